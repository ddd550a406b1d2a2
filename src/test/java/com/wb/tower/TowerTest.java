/*
 * Robolectric tests that launch the app's launcher activity and drive it through MyUtil, with
 * native calls recorded by ShadowMyUtil. A payment test idles the main looper so the handler runs,
 * then takes the intent the WeChat stub started and builds that intent's target activity to
 * deliver the answer.
 */
package com.wb.tower;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;

import com.wb.tower.stub.ShadowMyUtil;
import com.wb.tower.util.MyUtil;

import java.util.*;

import mm.purchasesdk.*;

import org.cocos2dx.cpp.AppActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import wb.module.extra.WXResultActivity;

@RunWith(RobolectricTestRunner.class)
public class TowerTest {
	private Activity mActivity;

	@Before
	public void start() throws Exception {
		// The recorded call list is static and shared by all tests, so it is emptied before each
		// one.
		ShadowMyUtil.mCalls.clear();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.wb.tower");
		// setup takes the activity through create and resume, so onCreate has stored the instance
		// and built the payer before any test runs.
		mActivity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
	}

	private void answer(Intent intent) throws Exception {
		// The started intent names an activity alias; its targetActivity gives the class that is
		// created with the intent to receive the answer.
		String target = mActivity.getPackageManager().resolveActivity(intent, 0).activityInfo.targetActivity;
		Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), intent).create();
	}

	@Test
	public void startsAppActivityWithItsName() {
		assertEquals(AppActivity.getInstance(), mActivity);
		assertEquals("Tower", mActivity.getString(wb.iap.module.R.string.app_name));
	}

	@Test
	public void exitGameReachesNativeExitAndFinishes() {
		MyUtil.exitGame();
		// Idling the main looper runs any message the call posted to AppActivity's handler.
		idleMainLooper();
		assertEquals(List.of("exit"), ShadowMyUtil.mCalls);
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void feePoints() {
		assertEquals("1,2,3", MyUtil.getFeePointsID());
		assertEquals("200,600,1000", MyUtil.getFeePointsPrice());
	}

	@Test
	public void payByIdIsAnsweredUnpaid() throws Exception {
		MyUtil.payById(2);
		idleMainLooper();
		// The stub factory answers errCode -1, which is expected to end in the failure toast.
		answer(shadowOf(mActivity).getNextStartedActivity());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelThenSuccessForTheSamePoint() throws Exception {
		MyUtil.payById(3);
		idleMainLooper();
		Intent intent = shadowOf(mActivity).getNextStartedActivity();
		// putExtra overwrites errCode on the same intent: -2 gives the cancel toast, then 0
		// reaches MyUtil.pay with point 3's code P003, fee file version 1, price 1000 and name,
		// showing the listener survives a cancel.
		answer(intent.putExtra("errCode", -2));
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		answer(intent.putExtra("errCode", 0));
		assertEquals(List.of("pay 3 P003 1 1000 解锁全部关卡"), ShadowMyUtil.mCalls);
	}

	@Test
	public void intentWithoutAnswerReachesNoListener() {
		MyUtil.payById(1);
		idleMainLooper();
		// Without an errCode extra the stub's handleIntent returns false, so no toast and no
		// native pay call follow.
		Robolectric.buildActivity(WXResultActivity.class, new Intent()).create();
		assertNull(ShadowToast.getLatestToast());
		assertEquals(List.of(), ShadowMyUtil.mCalls);
	}

	@Test
	public void mmBillingAnswersUnpaid() throws Exception {
		List<String> codes = new ArrayList<>();
		OnPurchaseListener listener = new OnPurchaseListener() {
			public void onInitFinish(String code) { codes.add("init " + code); }
			public void onBillingFinish(String code, HashMap<String, String> result) { codes.add("order " + code); }
			public void onQueryFinish(String code, HashMap<String, String> result) { codes.add("query " + code); }
			public void onUnsubscribeFinish(String code) { codes.add("unsubscribe " + code); }
		};
		Purchase purchase = Purchase.getInstance();
		// The first init runs before an app ID is set and gets 101; after setAppInfo the second
		// init gets 100.
		purchase.init(mActivity, listener);
		purchase.setAppInfo("300001", "KEY");
		purchase.init(mActivity, listener);
		assertEquals("401", purchase.order(mActivity, "001", listener));
		purchase.query(mActivity, "001", listener);
		purchase.unsubscribe(mActivity, "001", listener);
		assertEquals(List.of("init 101", "init 100", "order 401", "query 402", "unsubscribe 402"), codes);
		assertEquals("未支付", Purchase.getDescription("401"));
		assertEquals("订单未支付", Purchase.getReason("401"));
		assertEquals("未知返回码 999", Purchase.getDescription("999"));
	}
}
