/*
 * Holds seventeen public static int fields named after UI text, such as permission hints, photo
 * choices and web view loading states. Nothing here assigns them, so each stays 0 until set
 * elsewhere. The private constructor keeps the class from being instantiated.
 */
package com.seldalor.ads;

public final class Strings {
    public static int dlhm_permission_hint_title;
    public static int dlhm_no_call_app;
    public static int dlhm_take_photo;
    public static int dlhm_permission_toast;
    public static int dlhm_cancel;
    public static int dlhm_vip_save_album;
    public static int dlhm_no_apk_parser;
    public static int dlhm_permission_hint_content;
    public static int dlhm_sure;
    public static int dlhm_float_open_hint_text;
    public static int dlhm_allow_access_pic_content;
    public static int dlhm_choose_photo;
    public static int dlhm_webview_content_load_fail;
    public static int dlhm_float_close_hint_text;
    public static int dlhm_webview_content_loading;
    public static int dlhm_device_no_relation_app;
    public static int dlhm_change_icon;

    private Strings() {}
}
