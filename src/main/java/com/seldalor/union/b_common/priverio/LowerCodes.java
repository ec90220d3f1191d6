package com.seldalor.union.b_common.priverio;

/**
 * 小写代码
 */
public final class LowerCodes {
	/**
	 * xy
	 */
	private static String xy = "xy";
	/**
	 * hy
	 */
	private static String hy = "hy";
	/**
	 * hm
	 */
	private static String hm = "hm";
	/**
	 * ld
	 */
	private static String ld = "ld";
}
