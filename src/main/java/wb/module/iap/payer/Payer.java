/*
 * Base for payment channels: it holds the activity and fee info, and each pay call records the fee
 * point ID and listener, replacing the previous pair, so a later answer reaches only the latest
 * payment's listener.
 */
package wb.module.iap.payer;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import wb.module.iap.FeeInfo;
import wb.module.iap.PayListener;

public abstract class Payer {
	protected Activity mActivity;
	protected FeeInfo mFeeInfo;
	private int mId;
	private PayListener mListener;

	public Payer(Activity activity, FeeInfo feeInfo) {
		mActivity = activity;
		mFeeInfo = feeInfo;
	}

	public FeeInfo getFeeInfo() {
		return mFeeInfo;
	}

	public int getId() {
		return mId;
	}

	public PayListener getListener() {
		return mListener;
	}

	public HashMap<String, String> genarateMap(String orderId, String tradeId, String payCode, String result) {
		// Map.of rejects null keys and values, so all four arguments must be non-null; the HashMap
		// copy makes the result mutable.
		return new HashMap<>(Map.of("orderId", orderId, "tradeId", tradeId, "payCode", payCode, "result", result));
	}

	/**
	 * 支付计费点id, 结果交给listener
	 */
	public void pay(int id, PayListener listener) {
		mId = id;
		mListener = listener;
	}
}
