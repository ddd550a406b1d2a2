/*
 * Receives WeChat SDK callbacks and reports the payment outcome to the listener of the WeChat
 * payer held by PayHelper. onCreate builds the API from that payer's app id, and both onCreate and
 * onNewIntent hand the intent to handleIntent, which calls onResp. onResp maps errCode 0 to
 * success, -2 to cancel and any other value to failure.
 */
package wb.module.extra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;

import wb.module.iap.PayHelper;
import wb.module.iap.payer.Payer;

/**
 * 微信返回的接口调用类
 */
public class WXResultActivity extends Activity implements IWXAPIEventHandler{
	private IWXAPI api;
	private Payer wxPayer = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxPayer = PayHelper.getInstance().getWXpayer();
		// PayHelper must already hold a WeChat payer, or this dereference throws.
		api = WXAPIFactory.createWXAPI(this, wxPayer.getFeeInfo().getmAppId());
		
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Keeps getIntent() in step with the latest callback.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		MDebug.Log("IWXAPIEventHandler   onPayFinish, errCode = " + resp.errCode);  

		MDebug.Log("WXPayer ---   onResp --- errCode = "+resp.errCode+"   errstr = "+resp.errStr);
		if(resp.errCode == 0){	// 支付成功
			// Transaction fields stay empty; the item code comes from the payer's stored id, and
			// errCode 0 is sent as "0".
			HashMap<String, String> map = wxPayer.genarateMap("","", wxPayer.getFeeInfo().getFeeItemByID(wxPayer.getId()).getCode(), resp.errCode+"");
			wxPayer.getListener().onSuccess(map);
		}else if(resp.errCode == -2){ //取消
			HashMap<String, String> map = wxPayer.genarateMap("","", wxPayer.getFeeInfo().getFeeItemByID(wxPayer.getId()).getCode(), resp.errCode+"");
			wxPayer.getListener().onCancel(map);
		}else{	//支付失败
			HashMap<String, String> map = wxPayer.genarateMap("","", wxPayer.getFeeInfo().getFeeItemByID(wxPayer.getId()).getCode(), resp.errCode+"");
			wxPayer.getListener().onFailed(map);
		}
	}

}
