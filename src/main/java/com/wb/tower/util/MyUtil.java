/*
 * Turns payment and exit requests into Handler messages posted to the running AppActivity, and
 * reads fee-point data from the PayHelper singleton.
 */
package com.wb.tower.util;

import android.os.Message;

import org.cocos2dx.cpp.AppActivity;

import wb.module.iap.PayHelper;

public class MyUtil {

	
	public native static void pay(int ID, String code, int version, int price, String name);

	public native static void exit();
	
	public static void payById(int id){
		Message msg = new Message();
		msg.arg1 = id;
		msg.what = Constant.MSG_PAY;
		// Needs AppActivity.getInstance() already set; arg1 carries the item id for the MSG_PAY
		// case.
		AppActivity.getInstance().mHandler.sendMessage(msg);
	}
	
	public static void exitGame(){

		Message msg = new Message();
		msg.what = Constant.MSG_EXIT;
		AppActivity.getInstance().mHandler.sendMessage(msg);
	}
	
	
	
	public static String getFeePointsID(){
		return PayHelper.getInstance().getFeePointsID();
	}
	
	public static String getFeePointsPrice(){
		return PayHelper.getInstance().getFeePoints();
	}
}
