/*
 * Int constants in the 0x7f04xxxx range, read statically since the private constructor blocks
 * instances. Values rise in the order listed but skip 0x7f040001 to 0x7f040006 and 0x7f04001f to
 * 0x7f040020.
 */
package com.seldalor.totem.dralania;

public final class PouchOpenended {
    private PouchOpenended() {}

    /**
     * Only this entry sits below the first gap; the next value is 0x7f040007.
     */
    public static final int agree_webview = 0x7f040000;

    public static final int darkhorse_tv_agree = 0x7f040007;

    public static final int darkhorse_tv_content = 0x7f040008;

    public static final int darkhorse_tv_refuse = 0x7f040009;

    public static final int darkhorse_tv_tips = 0x7f04000a;

    public static final int darkhorse_tv_title = 0x7f04000b;

    public static final int dk_ll_splash_permission = 0x7f04000c;

    public static final int dk_tv_splash_permission_content = 0x7f04000d;

    public static final int dk_tv_splash_permission_title = 0x7f04000e;

    public static final int dl_agent_agree_agree = 0x7f04000f;

    public static final int dl_agent_agree_refuse = 0x7f040010;

    public static final int dl_agent_agree_sure_content = 0x7f040011;

    public static final int dl_agent_agree_tv_back = 0x7f040012;

    public static final int dl_agent_agree_tv_cancel = 0x7f040013;

    public static final int dl_agent_check_hint_content = 0x7f040014;

    public static final int dl_agent_image_back = 0x7f040015;

    public static final int dlhm_load = 0x7f040016;

    public static final int dlhm_load_fail_tips = 0x7f040017;

    public static final int dlhm_tv_back = 0x7f040018;

    public static final int dlhm_tv_full_screen = 0x7f040019;

    public static final int dlhm_tv_update_content = 0x7f04001a;

    public static final int dlhm_update_cancel = 0x7f04001b;

    public static final int dlhm_update_install = 0x7f04001c;

    public static final int drakhorse_cb_agree = 0x7f04001d;

    /**
     * After 0x7f04001e the values jump to 0x7f040021 for root.
     */
    public static final int ll_splash_content = 0x7f04001e;

    public static final int root = 0x7f040021;

    public static final int tv_trip = 0x7f040022;

    /**
     * webView and webview differ only in letter case and hold different values, 0x7f040023 and
     * 0x7f040024, so each reference must use the exact spelling.
     */
    public static final int webView = 0x7f040023;

    public static final int webview = 0x7f040024;
}
