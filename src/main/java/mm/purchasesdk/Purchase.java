package mm.purchasesdk;

import android.content.Context;

import com.cmcc.security.CmccInterface;

import mm.purchasesdk.core.IPurchase;
import mm.purchasesdk.core.PurchaseCode;

/**
 * 购买组件接口
 */
public class Purchase {
	private static Purchase mPurchase = null;


	private IPurchase purchase = null;
	/**
	 * 应用ID
	 */
	private String appId;

	/**
	 * 应用key
	 */
	private String appKey;

	/**
	 * 支付渠道
	 */
	private int channel;


	/**
	 * 根据返回代码返回对应说明信息
	 * 
	 * @param retCode	返回代码
	 * @return 返回码说明
	 */
	public static String getDescription(String retCode) {
		return PurchaseCode.getDescription(retCode);
	}
	
	public static Purchase getInstance(){
		if(mPurchase == null){
			mPurchase = new Purchase();
		}
		return mPurchase;
	}

	/**
	 * 根据返回代码返回对应详细说明信息 
	 * 
	 * @param retCode	返回代码
	 * @return 详细说明
	 */
	public static String getReason(String retCode) {
		return PurchaseCode.getReason(retCode);
	}

	private void initPurchase(Context context) throws Exception {
		if(purchase == null){
			purchase = (IPurchase) CmccInterface.getClass(context, deobfuscate("")).newInstance();
			//设置应用信息，提前设置
			purchase.setAppInfo(this.appId, this.appKey, this.channel);
			purchase.initSo(context);
		}
	}
	
	/**
	 * 删除缓存的订购信息
	 * @param context 应用上下文
	 */
	public void clearCache(Context context) throws Exception{
		this.initPurchase(context);
		this.purchase.clearCache(context);
	}
	
	/**
	 * 设置是否启用缓存
	 * @param enable	是否启用缓存
	 */
	public void enableCache(boolean enable) {
		if(this.purchase != null){
			this.purchase.enableCache(enable);
		}
	}
	
	/**
	 * 获取SDK版本信息
	 * @param context	应用上下文对象
	 * @return SDK版本信息
	 * @throws Exception 
	 */
	public String getSDKVersion(Context context) throws Exception{
		this.initPurchase(context);
		return this.purchase.getSDKVersion(context);
	}

	/**
	 * 初始化数据
	 * 
	 * @param context	应用上下文对象
	 * @param listener	操作结果回调处理对象
	 * @throws Exception 
	 */
	public void init(Context context, OnPurchaseListener listener) throws Exception {
		this.initPurchase(context);
		this.purchase.init(context, listener);
	}

	/**
	 * 订购一个商品
	 * 
	 * @param context	应用上下文对象
	 * @param paycode	商品代码
	 * @param num		商品购买的数量
	 * @param cpparam	开发商参数
	 * @param enableCache	是否启用缓存
	 * @param listener	操作结果回调处理对象
	 * @return 订购结果
	 * @throws Exception 
	 */
	public String order(Context context, String paycode, int num, String cpparam, boolean enableCache,
	                    OnPurchaseListener listener) throws Exception {
		return this.order(context, paycode, num, cpparam, enableCache, listener, null, null);
	}

	/**
	 * 订购一个商品
	 * 
	 * @param context	应用上下文对象
	 * @param paycode	商品代码
	 * @param num		商品购买的数量
	 * @param cpparam	开发商参数
	 * @param enableCache	是否启用缓存
	 * @param listener	操作结果回调处理对象
	 * @param appid	应用ID
	 * @param key	应用key
	 * @return 订购结果
	 * @throws Exception 
	 */
	public String order(Context context, String paycode, int num, String cpparam, boolean enableCache,
	                    OnPurchaseListener listener, String appid, String key) throws Exception {
		this.initPurchase(context);
		return this.purchase.order(context, paycode, num, cpparam, enableCache, listener, appid, key);
	}

	/**
	 * 订购一个商品
	 * 
	 * @param context	应用上下文对象
	 * @param paycode	商品代码
	 * @param num		商品购买的数量
	 * @param listener	操作结果回调处理对象
	 * @return 订购结果
	 * @throws Exception 
	 */
	public String order(Context context, String paycode, int num, OnPurchaseListener listener) throws Exception {
		return this.order(context, paycode, num, null, false, listener);
	}

	/**
	 * 订购一个商品
	 * 
	 * @param context	应用上下文对象
	 * @param paycode	商品代码
	 * @param num		商品购买的数量
	 * @param enableCache	是否启用缓存
	 * @param listener	操作结果回调处理对象
	 * @return 订购结果
	 * @throws Exception 
	 */
	public String order(Context context, String paycode, int num, boolean enableCache, OnPurchaseListener listener) throws Exception{
		return this.order(context, paycode, num, null, enableCache, listener);
	}

	/**
	 * 订购一个商品
	 * 
	 * @param context	应用上下文对象
	 * @param paycode	商品代码
	 * @param listener	操作结果回调处理对象
	 * @return 订购结果
	 * @throws Exception 
	 */
	public String order(Context context, String paycode, OnPurchaseListener listener) throws Exception {
		return this.order(context, paycode, 1, null, false, listener);
	}


	/**
	 * 查询已订购的商品信息
	 * @param context	应用上下文
	 * @param paycode	商品代码
	 * @param transid	交易流水号
	 * @param listener	操作结果回调处理对象
	 * @throws Exception 
	 */
	public void query(Context context, String paycode, String transid, OnPurchaseListener listener)throws Exception {
		this.initPurchase(context);
		this.purchase.query(context, paycode, transid, listener);
	}

	/**
	 * 查询已订购的商品信息
	 * @param context	应用上下文
	 * @param paycode	商品代码
	 * @param listener	操作结果回调处理对象
	 * @throws Exception 
	 */
	public void query(Context context, String paycode, OnPurchaseListener listener) throws Exception {
		this.query(context, paycode, null, listener);
	}

	/**
	 * 设置应用的信息，渠道编号为0
	 * 
	 * @param appid		应用ID
	 * @param key		应用key
	 */
	public void setAppInfo(String appid, String key) throws Exception{
		this.setAppInfo(appid, key, 0);
	}

	/**
	 * 设置应用的信息,以及代理的渠道
	 * 
	 * @param appid		应用ID
	 * @param key		应用key
	 * @param channel	支付渠道编号
	 */
	public void setAppInfo(String appid, String key, int channel) throws Exception{
		this.appId = appid;
		this.appKey = key;
		this.channel = channel;
		if(this.purchase != null){
			this.purchase.setAppInfo(appid, key, channel);
		}
	}
	/**
	 * 设置超时时间
	 * @param connectTimeouts
	 * @param readTimeouts
	 */
	public void setTimeout(int connectTimeouts,int readTimeouts){
		if(this.purchase != null){
			this.purchase.setTimeout(connectTimeouts,readTimeouts);
		}
	}
	
	/**
	 * 退定商品
	 * 
	 * @param context	应用上下文
	 * @param paycode	商品代码
	 * @param listener	操作结果回调处理对象
	 * @throws Exception 
	 */
	public void unsubscribe(Context context,String paycode, OnPurchaseListener listener) throws Exception {
		this.initPurchase(context);
		this.purchase.unsubscribe(context, paycode, listener);
		
	}

	// Decodes a string using the calling class and method name as key
	public static String deobfuscate(String className) {
		StackTraceElement[] ste = new Exception().getStackTrace();
		StringBuffer deobfuscatedName = new StringBuffer (ste[1].getMethodName());
		deobfuscatedName.insert(0, ste[1].getClassName());
		int nameSeed = deobfuscatedName.length()-1;
		char[] charset = new char[className.length()];
		
		for (int ndx = className.length() - 1; ndx >= 0; ndx--) {
			charset[ndx] = (char) (className.charAt(ndx) ^ deobfuscatedName.charAt(nameSeed) ^ 0x40);
			if (--ndx < 0) 
				break;
			
			charset[ndx] = (char) (className.charAt(ndx) ^ deobfuscatedName.charAt(nameSeed) ^ 0x5f);
			
			if (--nameSeed < 0) {
				nameSeed = deobfuscatedName.length() - 1;
			}
		}
		
		return new String(charset);
	}
	
	
}
