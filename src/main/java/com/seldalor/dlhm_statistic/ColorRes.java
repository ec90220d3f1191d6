/*
 * Integer identifiers for the library's color resources: main color, permission background and
 * button, and progress bar center and end colors.
 */
package com.seldalor.dlhm_statistic;

public final class ColorRes {
	private ColorRes() {
	}

	public static final int dlhm_main_color = 0x7F020001;
	public static final int dlhm_permission_bg_color = 0x7F020002;
	public static final int dlhm_permission_button_color = 0x7F020003;
	public static final int dlhm_progress_bar_center_color = 0x7F020004;
	public static final int dlhm_progress_bar_end_color = 0x7F020005;
}
