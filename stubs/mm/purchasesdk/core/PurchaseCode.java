// Stand-in for MM's billing core: the codes its stand-in answers, with their texts.
package mm.purchasesdk.core;

public class PurchaseCode {
	public static final String INIT_OK = "100";
	public static final String APPID_MISSING = "101";
	public static final String ORDER_UNPAID = "401";
	public static final String NO_ORDER = "402";

	private static final String[][] TEXTS = {
		{INIT_OK, "初始化成功", "计费初始化成功"},
		{APPID_MISSING, "初始化失败", "未设置应用ID"},
		{ORDER_UNPAID, "未支付", "订单未支付"},
		{NO_ORDER, "无订购", "没有该商品的订购记录"},
	};

	public static String getDescription(String retCode) {
		return text(retCode, 1);
	}

	public static String getReason(String retCode) {
		return text(retCode, 2);
	}

	private static String text(String retCode, int column) {
		for (String[] row : TEXTS) {
			if (row[0].equals(retCode)) {
				return row[column];
			}
		}
		return "未知返回码 " + retCode;
	}
}
