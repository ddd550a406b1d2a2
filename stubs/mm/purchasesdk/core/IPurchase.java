// Stand-in for MM's billing core: what Purchase calls.
package mm.purchasesdk.core;

import android.content.Context;

import mm.purchasesdk.OnPurchaseListener;

public interface IPurchase {
	void setAppInfo(String appId, String appKey, int channel);
	void initSo(Context context);
	void init(Context context, OnPurchaseListener listener);
	String order(Context context, String paycode, int num, String cpparam, boolean enableCache,
	             OnPurchaseListener listener, String appid, String key);
	void query(Context context, String paycode, String transid, OnPurchaseListener listener);
	void unsubscribe(Context context, String paycode, OnPurchaseListener listener);
	void clearCache(Context context);
	void enableCache(boolean enable);
	String getSDKVersion(Context context);
	void setTimeout(int connectTimeouts, int readTimeouts);
}
