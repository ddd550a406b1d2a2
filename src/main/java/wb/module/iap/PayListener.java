/*
 * Callbacks for a payment's outcome, each given a map of string details.
 */
package wb.module.iap;

import java.util.HashMap;

/**
 * 支付结果回调
 */
public interface PayListener {
	void onSuccess(HashMap<String, String> map);
	void onFailed(HashMap<String, String> map);
	void onCancel(HashMap<String, String> map);
}
