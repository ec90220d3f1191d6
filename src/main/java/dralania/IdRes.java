/*
 * Holds 37 view identifiers as consecutive integer constants starting at 2130968576, one per name,
 * following the same compile-time-constant rules as the other resource holders.
 */
package dralania;

public final class IdRes {
    private IdRes() {
        //no instance
    }

    public static final int agree_webview = 2130968576;

    public static final int bt_login = 2130968577;

    public static final int bt_logout = 2130968578;

    public static final int bt_pay = 2130968579;

    public static final int bt_switch_account = 2130968580;

    public static final int bt_switch_domain = 2130968581;

    public static final int bt_upload_user_info = 2130968582;

    /**
     * The darkhorse_tv_ group has agree, content, refuse, tips and title members, while
     * drakhorse_cb_agree, declared further down, uses a different prefix spelling, so a search for
     * darkhorse_ will not find it.
     */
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

    public static final int dlhm_load = 2130968598;

    public static final int dlhm_load_fail_tips = 2130968599;

    public static final int dlhm_tv_back = 2130968600;

    public static final int dlhm_tv_full_screen = 2130968601;

    public static final int dlhm_tv_update_content = 2130968602;

    public static final int dlhm_update_cancel = 2130968603;

    public static final int dlhm_update_install = 2130968604;

    public static final int drakhorse_cb_agree = 2130968605;

    public static final int ll_splash_content = 2130968606;

    public static final int product_limit = 2130968607;

    public static final int product_money = 2130968608;

    public static final int root = 2130968609;

    public static final int tv_trip = 2130968610;

    /**
     * webView and webview are separate identifiers with different values, 2130968611 and
     * 2130968612; Java names are case-sensitive, so the two must not be mixed up.
     */
    public static final int webView = 2130968611;

    public static final int webview = 2130968612;
}
