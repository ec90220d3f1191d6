package com.seldalor.union.b_common.priverio;

/**
 * SDK类型值
 */
public final class SdkTypes {
	/**
	 * 值为大写的XY
	 */
	private static String valueXy = "XY";
	/**
	 * 值为大写BL
	 */
	private static String valueBl = "BL";
}
