/*
 * Lazily created singleton that holds the WeChat payer; init must run before the other methods,
 * which otherwise find the payer null. The two getters join each fee point's ID or price with
 * commas in file order, for example "1,2,3" and "200,600,1000" in the tests.
 */
package wb.module.iap;

import android.app.Activity;

import java.util.stream.Collectors;

import wb.module.iap.payer.Payer;
import wb.module.iap.payer.WXPayer;

public class PayHelper {
	private static PayHelper mPayHelper = null;

	private Payer mWXpayer;

	public static PayHelper getInstance() {
		if (mPayHelper == null) {
			mPayHelper = new PayHelper();
		}
		return mPayHelper;
	}

	public void init(Activity activity) {
		mWXpayer = new WXPayer(activity, new FeeInfo(activity));
	}

	public Payer getWXpayer() {
		return mWXpayer;
	}

	/**
	 * 计费点ID, 以","分隔
	 */
	public String getFeePointsID() {
		return mWXpayer.getFeeInfo().getFeeItems().stream().map(item -> item.getId() + "").collect(Collectors.joining(","));
	}

	/**
	 * 计费点价格(分), 以","分隔
	 */
	public String getFeePoints() {
		return mWXpayer.getFeeInfo().getFeeItems().stream().map(item -> item.getPrice() + "").collect(Collectors.joining(","));
	}
}
