/*
 * Styleable whose single entry equals AttrRes.corner_radius, read at index 0.
 */
package com.seldalor.dlhm_statistic;

public final class Styleables {
	private Styleables() {
	}

	public static final int[] RoundedWebView = { 0x7F010000, };
	public static final int RoundedWebView_corner_radius = 0;
}
