/*
 * Holds string resource IDs as compile-time int constants for code that looks up text by ID. The
 * class has no behaviour of its own.
 */
package com.seldalor.totem.dralania;

/**
 * String resource IDs. Each value must match the packaged resource table, so never edit one by
 * hand.
 */
public final class UnionVivoStrings {
    /**
     * The private constructor leaves the class a constant holder only, so no instance can be
     * created.
     */
    private UnionVivoStrings() {}

    /**
     * Entries run one apart in declaration order, from 0x7f070000 to 0x7f07001a.
     */
    public static final int account_transaction_content1 = 0x7f070000;

    /**
     * Each value is a literal, not computed, so inserting a name between entries does not renumber
     * later ones. Every value has to be copied from the resource table.
     */
    public static final int account_transaction_content2 = 0x7f070001;

    public static final int app_name = 0x7f070002;

    public static final int dlhm_allow_access_pic_content = 0x7f070003;

    public static final int dlhm_cancel = 0x7f070004;

    public static final int dlhm_change_icon = 0x7f070005;

    public static final int dlhm_choose_photo = 0x7f070006;

    public static final int dlhm_device_no_relation_app = 0x7f070007;

    public static final int dlhm_float_close_hint_text = 0x7f070008;

    public static final int dlhm_float_open_hint_text = 0x7f070009;

    public static final int dlhm_no_apk_parser = 0x7f07000a;

    public static final int dlhm_no_call_app = 0x7f07000b;

    public static final int dlhm_permission_hint_content = 0x7f07000c;

    public static final int dlhm_permission_hint_title = 0x7f07000d;

    public static final int dlhm_permission_toast = 0x7f07000e;

    public static final int dlhm_sure = 0x7f07000f;

    public static final int dlhm_take_photo = 0x7f070010;

    public static final int dlhm_vip_save_album = 0x7f070011;

    public static final int dlhm_webview_content_load_fail = 0x7f070012;

    public static final int dlhm_webview_content_loading = 0x7f070013;

    /**
     * The names move from the dlhm group to the vivo group here, but the numbers continue in the
     * same run with no gap.
     */
    public static final int vivo_app_name = 0x7f070014;

    public static final int vivo_union_shortcut_game_calendar = 0x7f070015;

    public static final int vivo_union_shortcut_game_forum = 0x7f070016;

    public static final int vivo_union_shortcut_game_welfare = 0x7f070017;

    public static final int vivo_union_shortcut_hot_news = 0x7f070018;

    public static final int vivo_union_shortcut_player_video = 0x7f070019;

    /**
     * 0x7f07001a is the top of the run, so an entry added after it in the same pattern would take
     * 0x7f07001b.
     */
    public static final int vivo_union_shortcut_user_remarks = 0x7f07001a;
}
