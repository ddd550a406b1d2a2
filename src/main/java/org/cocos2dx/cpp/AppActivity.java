/*
 * Activity that turns messages posted to its main-thread handler into a payment or an exit.
 * onCreate records the instance for getInstance and builds the shared PayHelper's payer, so a
 * MSG_PAY message must not arrive before the activity is created. Payment results come back
 * through a listener: success reports the fee point to MyUtil.pay, while failure and cancel only
 * show a toast.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.wb.tower.util.Constant;
import com.wb.tower.util.MyUtil;

import java.util.HashMap;

import wb.module.iap.FeeInfo;
import wb.module.iap.PayHelper;
import wb.module.iap.PayListener;

public class AppActivity extends Activity {
	private static AppActivity mAppActivity = null;

	/**
	 * Bound to the main looper, so messages sent from any thread are handled on the UI thread; for
	 * MSG_PAY, arg1 carries the fee point ID.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case Constant.MSG_PAY:
				pay(msg.arg1);
				break;
			case Constant.MSG_EXIT:
				MyUtil.exit();
				finish();
				break;
			}
		}
	};

	public static AppActivity getInstance() {
		return mAppActivity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mAppActivity = this;
		PayHelper.getInstance().init(this);
	}

	private void pay(final int id) {
		PayHelper.getInstance().getWXpayer().pay(id, new PayListener() {
			@Override
			public void onSuccess(HashMap<String, String> map) {
				// The item is looked up again by the ID captured from pay, so the code, price and
				// name reported come from the same fee file the request was built from.
				FeeInfo feeInfo = PayHelper.getInstance().getWXpayer().getFeeInfo();
				FeeInfo.FeeItem item = feeInfo.getFeeItemByID(id);
				MyUtil.pay(id, item.getCode(), feeInfo.getVersion(), item.getPrice(), item.getName());
			}

			@Override
			public void onFailed(HashMap<String, String> map) {
				Toast.makeText(AppActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancel(HashMap<String, String> map) {
				Toast.makeText(AppActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
