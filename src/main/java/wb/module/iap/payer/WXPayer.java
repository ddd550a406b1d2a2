/*
 * WeChat payment channel: it records the ID and listener through the base class, then sends a pay
 * request whose app ID comes from the fee file and whose prepay ID is the fee point's code.
 */
package wb.module.iap.payer;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import wb.module.iap.FeeInfo;
import wb.module.iap.PayListener;

/**
 * 微信支付, 结果由WXResultActivity返回
 */
public class WXPayer extends Payer {
	public WXPayer(Activity activity, FeeInfo feeInfo) {
		super(activity, feeInfo);
	}

	@Override
	public void pay(int id, PayListener listener) {
		// The listener must be stored before sending, because the answer may arrive through
		// another activity before or after sendReq returns.
		super.pay(id, listener);
		PayReq req = new PayReq();
		req.appId = mFeeInfo.getmAppId();
		req.prepayId = mFeeInfo.getFeeItemByID(id).getCode();
		WXAPIFactory.createWXAPI(mActivity, req.appId).sendReq(req);
	}
}
