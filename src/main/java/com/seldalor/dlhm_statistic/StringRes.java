/*
 * Integer identifiers for the library's string resources, covering cancel and photo choices, icon
 * change, floating-window hints, missing-app and parser messages, album saving, and web view
 * loading states.
 */
package com.seldalor.dlhm_statistic;

public final class StringRes {
	private StringRes() {
	}

	public static final int dlhm_cancel = 0x7F070004;
	public static final int dlhm_change_icon = 0x7F070005;
	public static final int dlhm_choose_photo = 0x7F070006;
	public static final int dlhm_device_no_relation_app = 0x7F070007;
	public static final int dlhm_float_close_hint_text = 0x7F070008;
	public static final int dlhm_float_open_hint_text = 0x7F070009;
	public static final int dlhm_no_apk_parser = 0x7F07000A;
	public static final int dlhm_no_call_app = 0x7F07000B;
	public static final int dlhm_take_photo = 0x7F070010;
	public static final int dlhm_vip_save_album = 0x7F070011;
	public static final int dlhm_webview_content_load_fail = 0x7F070012;
	public static final int dlhm_webview_content_loading = 0x7F070013;
}
