package wb.module.iap;

import android.app.Activity;

import java.util.stream.Collectors;

import wb.module.iap.payer.Payer;
import wb.module.iap.payer.WXPayer;

public class PayHelper {
	private static PayHelper mPayHelper = null;

	private FeeInfo mFeeInfo;
	private Payer mWXpayer;

	public static PayHelper getInstance() {
		if (mPayHelper == null) {
			mPayHelper = new PayHelper();
		}
		return mPayHelper;
	}

	public void init(Activity activity) {
		mFeeInfo = new FeeInfo(activity);
		mWXpayer = new WXPayer(activity, mFeeInfo);
	}

	public Payer getWXpayer() {
		return mWXpayer;
	}

	/**
	 * 计费点ID, 以","分隔
	 */
	public String getFeePointsID() {
		return mFeeInfo.getFeeItems().stream().map(item -> item.getId() + "").collect(Collectors.joining(","));
	}

	/**
	 * 计费点价格(分), 以","分隔
	 */
	public String getFeePoints() {
		return mFeeInfo.getFeeItems().stream().map(item -> item.getPrice() + "").collect(Collectors.joining(","));
	}
}
