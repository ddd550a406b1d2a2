/*
 * Loads fee points from the feeinfo.json asset at construction into a version, an app ID and a
 * list of items. Each item reads its fields from its own JSON object on demand, so a missing field
 * gives 0 or an empty string.
 */
package wb.module.iap;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 计费点信息, 读自 assets/feeinfo.json
 */
public class FeeInfo {
	private int mVersion;
	private String mAppId;
	private List<FeeItem> mFeeItems = new ArrayList<>();

	public FeeInfo(Context context) {
		try {
			JSONObject json = new JSONObject(new String(context.getAssets().open("feeinfo.json").readAllBytes(), "UTF-8"));
			mVersion = json.getInt("version");
			mAppId = json.getString("appId");
			JSONArray points = json.getJSONArray("feePoints");
			for (int i = 0; i < points.length(); i++) {
				mFeeItems.add(new FeeItem(points.getJSONObject(i)));
			}
		} catch (Exception e) {
			// Any read or parse failure, including a missing version, appId or feePoints key, is
			// rethrown unchecked, so no half-filled instance is ever returned.
			throw new RuntimeException(e);
		}
	}

	public int getVersion() {
		return mVersion;
	}

	public String getmAppId() {
		return mAppId;
	}

	public List<FeeItem> getFeeItems() {
		return mFeeItems;
	}

	/**
	 * Returns the first item whose id matches, so with duplicate IDs the earliest entry wins;
	 * returns null when none matches.
	 */
	public FeeItem getFeeItemByID(int id) {
		for (FeeItem item : mFeeItems) {
			if (item.getId() == id) {
				return item;
			}
		}
		return null;
	}

	public static class FeeItem {
		private JSONObject mPoint;

		FeeItem(JSONObject point) {
			mPoint = point;
		}

		public int getId() {
			return mPoint.optInt("id");
		}

		public String getCode() {
			return mPoint.optString("code");
		}

		public int getPrice() {
			return mPoint.optInt("price");
		}

		public String getName() {
			return mPoint.optString("name");
		}
	}
}
