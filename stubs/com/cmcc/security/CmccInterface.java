// Stand-in for MM's billing core: hands back the billing stand-in's class.
package com.cmcc.security;

import android.content.Context;

import mm.purchasesdk.core.UnpaidPurchase;

public class CmccInterface {
	public static Class<?> getClass(Context context, String name) {
		return UnpaidPurchase.class;
	}
}
