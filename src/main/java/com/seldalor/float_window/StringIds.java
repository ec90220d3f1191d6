/*
 * Integer resource ids for user-facing strings: photo choice prompts, permission hints and toasts,
 * web view loading states, float open and close hints, and messages about missing apps or parsers
 * and saving to the album.
 */
package com.seldalor.float_window;

public final class StringIds {
    /**
     * Prompts for choosing or taking a photo and for asking picture access permission.
     */
    public static final int dlhm_change_icon = 2131165189;
    public static final int dlhm_cancel = 2131165188;
    public static final int dlhm_choose_photo = 2131165190;
    public static final int dlhm_allow_access_pic_content = 2131165187;
    public static final int dlhm_permission_hint_title = 2131165197;
    public static final int dlhm_permission_hint_content = 2131165196;
    public static final int dlhm_sure = 2131165199;
    public static final int dlhm_permission_toast = 2131165198;
    public static final int dlhm_take_photo = 2131165200;

    /**
     * Shown when web view content fails to load.
     */
    public static final int dlhm_webview_content_load_fail = 2131165202;

    /**
     * Shown while web view content is loading.
     */
    public static final int dlhm_webview_content_loading = 2131165203;

    /**
     * Hints for opening and closing the float, plus messages for a missing related or calling app,
     * a missing APK parser and saving to the album.
     */
    public static final int dlhm_device_no_relation_app = 2131165191;
    public static final int dlhm_float_open_hint_text = 2131165193;
    public static final int dlhm_float_close_hint_text = 2131165192;
    public static final int dlhm_no_call_app = 2131165195;
    public static final int dlhm_no_apk_parser = 2131165194;
    public static final int dlhm_vip_save_album = 2131165201;

    private StringIds() {
    }
}
