/*
 * Holds int constants named for agreement, splash-permission and update views. The class has only
 * a private constructor, so it is never instantiated and serves only as a namespace for these ids.
 */
package com.evdelix.dralania;

public final class ViewIds {
    /**
     * The values are not consecutive; this one is followed by 2130968583. Each id must therefore
     * be referenced by its constant and never by adding an offset to another.
     */
    public static final int agree_webview = 2130968576;
    public static final int darkhorse_tv_agree = 2130968583;
    public static final int darkhorse_tv_content = 2130968584;
    public static final int darkhorse_tv_refuse = 2130968585;
    public static final int darkhorse_tv_tips = 2130968586;
    public static final int darkhorse_tv_title = 2130968587;
    public static final int dk_ll_splash_permission = 2130968588;
    public static final int dk_tv_splash_permission_content = 2130968589;
    public static final int dk_tv_splash_permission_title = 2130968590;
    public static final int dl_agent_agree_agree = 2130968591;
    public static final int dl_agent_agree_refuse = 2130968592;
    public static final int dl_agent_agree_sure_content = 2130968593;
    public static final int dl_agent_agree_tv_back = 2130968594;
    public static final int dl_agent_agree_tv_cancel = 2130968595;
    public static final int dl_agent_check_hint_content = 2130968596;
    public static final int dl_agent_image_back = 2130968597;
    public static final int dlhm_tv_update_content = 2130968602;
    public static final int dlhm_update_cancel = 2130968603;
    public static final int dlhm_update_install = 2130968604;
    public static final int drakhorse_cb_agree = 2130968605;
    public static final int ll_splash_content = 2130968606;
    public static final int root = 2130968609;

    private ViewIds() {}
}
