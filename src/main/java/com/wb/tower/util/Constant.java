/*
 * Message codes that MyUtil posts to the activity handler, for exit and payment.
 */
package com.wb.tower.util;

public class Constant {
	
	public static final int MSG_EXIT = 10;
	public static final int MSG_PAY = 11;
	
}
