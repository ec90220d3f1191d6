/*
 * View resource ids for the trip text, the web views, the back and full screen controls, and the
 * loading and load failure tips.
 */
package com.seldalor.float_window;

public final class ViewIds {
    public static final int tv_trip = 2130968610;
    /**
     * webview and webView are distinct ids that differ only in case.
     */
    public static final int webview = 2130968612;
    public static final int webView = 2130968611;
    public static final int dlhm_tv_back = 2130968600;
    public static final int dlhm_tv_full_screen = 2130968601;
    public static final int dlhm_load = 2130968598;
    public static final int dlhm_load_fail_tips = 2130968599;

    private ViewIds() {
    }
}
