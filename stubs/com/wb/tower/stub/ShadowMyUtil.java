// Stand-in for the game's native library: a Robolectric shadow that records MyUtil's native calls.
package com.wb.tower.stub;

import com.wb.tower.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MyUtil.class)
public class ShadowMyUtil {
	public static final List<String> mCalls = new ArrayList<>();

	@Implementation
	protected static void pay(int ID, String code, int version, int price, String name) {
		mCalls.add("pay " + ID + " " + code + " " + version + " " + price + " " + name);
	}

	@Implementation
	protected static void exit() {
		mCalls.add("exit");
	}
}
