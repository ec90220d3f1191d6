/*
 * Integer identifiers for the simple dialog style and its fuzzy variant.
 */
package com.seldalor.dlhm_statistic;

public final class StyleRes {
	private StyleRes() {
	}

	public static final int sdk_simple_dialog = 0x7F080001;
	public static final int sdk_simple_dialog_fuzzy = 0x7F080002;
}
