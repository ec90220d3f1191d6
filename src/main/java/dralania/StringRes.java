/*
 * Holds 27 string resource identifiers as consecutive integer constants starting at 2131165184.
 * Entries are sorted by name, and their values increase in that same order.
 */
package dralania;

public final class StringRes {
    private StringRes() {
        //no instance
    }

    public static final int account_transaction_content1 = 2131165184;

    public static final int account_transaction_content2 = 2131165185;

    /**
     * app_name and vivo_app_name are separate entries with different values.
     */
    public static final int app_name = 2131165186;

    public static final int dlhm_allow_access_pic_content = 2131165187;

    public static final int dlhm_cancel = 2131165188;

    public static final int dlhm_change_icon = 2131165189;

    public static final int dlhm_choose_photo = 2131165190;

    public static final int dlhm_device_no_relation_app = 2131165191;

    public static final int dlhm_float_close_hint_text = 2131165192;

    public static final int dlhm_float_open_hint_text = 2131165193;

    public static final int dlhm_no_apk_parser = 2131165194;

    public static final int dlhm_no_call_app = 2131165195;

    public static final int dlhm_permission_hint_content = 2131165196;

    public static final int dlhm_permission_hint_title = 2131165197;

    public static final int dlhm_permission_toast = 2131165198;

    public static final int dlhm_sure = 2131165199;

    public static final int dlhm_take_photo = 2131165200;

    public static final int dlhm_vip_save_album = 2131165201;

    public static final int dlhm_webview_content_load_fail = 2131165202;

    public static final int dlhm_webview_content_loading = 2131165203;

    public static final int vivo_app_name = 2131165204;

    /**
     * These names match the vivo_union_shortcut drawables in DrawableRes but not their values, so
     * pick the class that matches the resource kind.
     */
    public static final int vivo_union_shortcut_game_calendar = 2131165205;

    public static final int vivo_union_shortcut_game_forum = 2131165206;

    public static final int vivo_union_shortcut_game_welfare = 2131165207;

    public static final int vivo_union_shortcut_hot_news = 2131165208;

    public static final int vivo_union_shortcut_player_video = 2131165209;

    public static final int vivo_union_shortcut_user_remarks = 2131165210;
}
