// Stand-in for MM's billing core: takes no money, answers every order unpaid.
package mm.purchasesdk.core;

import android.content.Context;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

/**
 * Ignores paycode, count, keys and caches, and calls each listener back at once with a fixed
 * unpaid or no-order code, where the real billing core carries out and records the charge.
 */
public class UnpaidPurchase implements IPurchase {
	private String mAppId;

	public void setAppInfo(String appId, String appKey, int channel) {
		mAppId = appId;
	}

	public void initSo(Context context) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(mAppId == null || mAppId.isEmpty() ? PurchaseCode.APPID_MISSING : PurchaseCode.INIT_OK);
	}

	public String order(Context context, String paycode, int num, String cpparam, boolean enableCache,
	                    OnPurchaseListener listener, String appid, String key) {
		listener.onBillingFinish(PurchaseCode.ORDER_UNPAID, new HashMap<>());
		return PurchaseCode.ORDER_UNPAID;
	}

	public void query(Context context, String paycode, String transid, OnPurchaseListener listener) {
		listener.onQueryFinish(PurchaseCode.NO_ORDER, new HashMap<>());
	}

	public void unsubscribe(Context context, String paycode, OnPurchaseListener listener) {
		listener.onUnsubscribeFinish(PurchaseCode.NO_ORDER);
	}

	public void clearCache(Context context) {
	}

	public void enableCache(boolean enable) {
	}

	public String getSDKVersion(Context context) {
		return "stand-in";
	}

	public void setTimeout(int connectTimeouts, int readTimeouts) {
	}
}
