/*
 * Writes a debug-level message to Android's log under the tag MDebug.
 */
package wb.module.extra;

public class MDebug {
	public static void Log(String msg) {
		android.util.Log.d("MDebug", msg);
	}
}
