/*
 * Integer identifiers for the common web view dialog and progress dialog layouts.
 */
package com.seldalor.dlhm_statistic;

public final class LayoutRes {
	private LayoutRes() {
	}

	public static final int dlhm_dialog_common_webview = 0x7F050005;
	public static final int dlhm_progress_dialog = 0x7F050007;
}
