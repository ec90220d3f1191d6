/*
 * Holds ten layout identifiers as consecutive integer constants from 2131034112, one per layout
 * name.
 */
package dralania;

public final class LayoutRes {
    private LayoutRes() {
        //no instance
    }

    /**
     * activity_main is the only name here without a dl or dlhm prefix.
     */
    public static final int activity_main = 2131034112;

    public static final int dl_activity_agree_web = 2131034113;

    public static final int dl_activity_user_agreement = 2131034114;

    public static final int dl_check_dialog_agreement = 2131034115;

    public static final int dl_sure_user_agreement = 2131034116;

    public static final int dlhm_dialog_common_webview = 2131034117;

    public static final int dlhm_dialog_user_center = 2131034118;

    public static final int dlhm_progress_dialog = 2131034119;

    public static final int dlhm_update_tips_native_dialog = 2131034120;

    public static final int dlhm_windows_trip = 2131034121;
}
