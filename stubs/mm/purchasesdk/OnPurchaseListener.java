// Stand-in for MM's billing core: the callbacks it makes.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onInitFinish(String code);
	void onBillingFinish(String code, HashMap<String, String> result);
	void onQueryFinish(String code, HashMap<String, String> result);
	void onUnsubscribeFinish(String code);
}
