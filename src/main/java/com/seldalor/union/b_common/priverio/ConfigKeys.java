/*
 * Holds five private static string codes, one digit each, two equal.
 */
package com.seldalor.union.b_common.priverio;

public final class ConfigKeys {
	/**
	 * 4
	 */
	private static String codeFour = "4";
	/**
	 * 1
	 */
	private static String codeOne = "1";
	/**
	 * 2
	 */
	private static String codeTwo = "2";
	/**
	 * 1
	 */
	private static String codeOneAlt = "1";
	/**
	 * 3
	 */
	private static String codeThree = "3";
}
