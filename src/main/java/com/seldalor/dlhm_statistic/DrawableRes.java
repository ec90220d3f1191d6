/*
 * Integer identifier for the progress bar background drawable resource.
 */
package com.seldalor.dlhm_statistic;

public final class DrawableRes {
	private DrawableRes() {
	}

	public static final int dlhm_progress_bar_bg = 0x7F03000E;
}
