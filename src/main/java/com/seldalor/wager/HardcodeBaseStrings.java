/*
 * Constant holder for string resource IDs. Each name here also appears in UnionVivoStrings with
 * the same value, covering its entries from app_name to dlhm_webview_content_loading.
 */
package com.seldalor.wager;

/**
 * Holds int constants only, never instances. Values run consecutively from 0x7f070002 to
 * 0x7f070013; any new entry needs a value outside that run to stay unique.
 */
public final  class HardcodeBaseStrings {
    private HardcodeBaseStrings() {
    }

    /**
     * Has the same value as UnionVivoStrings.app_name. Changing one without the other makes the
     * two classes disagree about the same name.
     */
    public static final int app_name  = 0x7f070002;

    public static final int dlhm_allow_access_pic_content  = 0x7f070003;

    public static final int dlhm_cancel  = 0x7f070004;

    public static final int dlhm_change_icon  = 0x7f070005;

    public static final int dlhm_choose_photo  = 0x7f070006;

    public static final int dlhm_device_no_relation_app  = 0x7f070007;

    public static final int dlhm_float_close_hint_text  = 0x7f070008;

    public static final int dlhm_float_open_hint_text  = 0x7f070009;

    public static final int dlhm_no_apk_parser  = 0x7f07000a;

    public static final int dlhm_no_call_app  = 0x7f07000b;

    public static final int dlhm_permission_hint_content  = 0x7f07000c;

    public static final int dlhm_permission_hint_title  = 0x7f07000d;

    public static final int dlhm_permission_toast  = 0x7f07000e;

    public static final int dlhm_sure  = 0x7f07000f;

    public static final int dlhm_take_photo  = 0x7f070010;

    public static final int dlhm_vip_save_album  = 0x7f070011;

    public static final int dlhm_webview_content_load_fail  = 0x7f070012;

    /**
     * This is the top of the run stated above. The next value after it, 0x7f070014, is already
     * used by UnionVivoStrings.vivo_app_name.
     */
    public static final int dlhm_webview_content_loading  = 0x7f070013;
}
