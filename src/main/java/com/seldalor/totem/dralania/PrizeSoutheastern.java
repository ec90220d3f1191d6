/*
 * Int constants numbered consecutively from 0x7f030000 to 0x7f03002e, forty-seven in all, with no
 * gaps; the private constructor means they are read only through the class name. Entries come in
 * families sharing a prefix: evdelix_agreement, darkhorse_agreement, dl, dlhm, dlhmsdk and
 * vivo_union_shortcut.
 */
package com.seldalor.totem.dralania;

public final class PrizeSoutheastern {
    private PrizeSoutheastern() {}

    /**
     * Base of the range; each later entry adds one, so an entry's offset from 0x7f030000 is its
     * position in the list, e.g. dl_agree_icon at 0x7f030009 is the tenth.
     */
    public static final int evdelix_agreement_agree = 0x7f030000;

    public static final int evdelix_agreement_agree_3dp = 0x7f030001;

    public static final int evdelix_agreement_all_cornor_bg = 0x7f030002;

    public static final int evdelix_agreement_bg = 0x7f030003;

    public static final int evdelix_agreement_cancel = 0x7f030004;

    public static final int evdelix_agreement_refuse = 0x7f030005;

    public static final int darkhorse_agreement_back = 0x7f030006;

    public static final int darkhorse_agreement_icon = 0x7f030007;

    public static final int darkhorse_agreement_top_bg = 0x7f030008;

    public static final int dl_agree_icon = 0x7f030009;

    public static final int dl_disagree_icon = 0x7f03000a;

    public static final int dl_splash_agree_check = 0x7f03000b;

    public static final int dlhm_agent_white_round_bg = 0x7f03000c;

    public static final int dlhm_float_tips_bg = 0x7f03000d;

    public static final int dlhm_progress_bar_bg = 0x7f03000e;

    /**
     * The tail entries form left and right pairs, plain at 0x7f03000f and 0x7f030010 and red at
     * 0x7f030011 and 0x7f030012.
     */
    public static final int dlhm_tail_l = 0x7f03000f;

    public static final int dlhm_tail_r = 0x7f030010;

    public static final int dlhm_tail_red_l = 0x7f030011;

    public static final int dlhm_tail_red_r = 0x7f030012;

    public static final int dlhm_uc_default_packet = 0x7f030013;

    /**
     * Four float_button_show variants follow in order: base, left_red, right and right_red, at
     * 0x7f030014 through 0x7f030017.
     */
    public static final int dlhm_uc_float_button_show = 0x7f030014;

    public static final int dlhm_uc_float_button_show_left_red = 0x7f030015;

    public static final int dlhm_uc_float_button_show_right = 0x7f030016;

    public static final int dlhm_uc_float_button_show_right_red = 0x7f030017;

    public static final int dlhm_uc_im_hide = 0x7f030018;

    public static final int dlhm_uc_im_show = 0x7f030019;

    public static final int dlhm_uc_mail_hide = 0x7f03001a;

    public static final int dlhm_uc_mail_show = 0x7f03001b;

    public static final int dlhm_uc_red_packet = 0x7f03001c;

    public static final int dlhm_uc_red_packet_2 = 0x7f03001d;

    public static final int dlhm_uc_red_packet_2_l = 0x7f03001e;

    public static final int dlhm_uc_red_packet_2_r = 0x7f03001f;

    /**
     * The red packet point entries are also paired by l and r suffix, from 0x7f030020 to
     * 0x7f030023.
     */
    public static final int dlhm_uc_red_packet_point_1_l = 0x7f030020;

    public static final int dlhm_uc_red_packet_point_1_r = 0x7f030021;

    public static final int dlhm_uc_red_packet_point_l = 0x7f030022;

    public static final int dlhm_uc_red_packet_point_r = 0x7f030023;

    public static final int dlhm_update_button_blue_r6 = 0x7f030024;

    public static final int dlhm_user_center_bg = 0x7f030025;

    public static final int dlhm_vivo_default_packet = 0x7f030026;

    public static final int dlhmsdk_download_icon = 0x7f030027;

    /**
     * These shortcut drawables share names with the shortcut strings in UnionVivoStrings but
     * have different IDs.
     */
    public static final int vivo_union_shortcut_default = 0x7f030028;

    /**
     * Continues the shortcut group that starts at 0x7f030028; the group's seven entries end at
     * 0x7f03002e.
     */
    public static final int vivo_union_shortcut_game_calendar = 0x7f030029;

    public static final int vivo_union_shortcut_game_forum = 0x7f03002a;

    public static final int vivo_union_shortcut_game_welfare = 0x7f03002b;

    public static final int vivo_union_shortcut_hot_news = 0x7f03002c;

    public static final int vivo_union_shortcut_player_video = 0x7f03002d;

    public static final int vivo_union_shortcut_user_remarks = 0x7f03002e;
}
