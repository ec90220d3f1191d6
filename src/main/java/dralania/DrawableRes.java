/*
 * Holds 47 drawable resource identifiers as static final int constants, numbered consecutively
 * upward from 2130903040 in declaration order. Because each is a compile-time constant, Java
 * inlines its value into the code that reads it, so changing a value here takes effect only after
 * those callers are recompiled.
 */
package dralania;

public final class DrawableRes {
    private DrawableRes() {
        //no instance
    }

    public static final int evdelix_agreement_agree = 2130903040;

    public static final int evdelix_agreement_agree_3dp = 2130903041;

    public static final int evdelix_agreement_all_cornor_bg = 2130903042;

    public static final int evdelix_agreement_bg = 2130903043;

    public static final int evdelix_agreement_cancel = 2130903044;

    public static final int evdelix_agreement_refuse = 2130903045;

    public static final int darkhorse_agreement_back = 2130903046;

    public static final int darkhorse_agreement_icon = 2130903047;

    public static final int darkhorse_agreement_top_bg = 2130903048;

    public static final int dl_agree_icon = 2130903049;

    public static final int dl_disagree_icon = 2130903050;

    public static final int dl_splash_agree_check = 2130903051;

    public static final int dlhm_agent_white_round_bg = 2130903052;

    public static final int dlhm_float_tips_bg = 2130903053;

    public static final int dlhm_progress_bar_bg = 2130903054;

    /**
     * Tail identifiers form _l/_r pairs, one plain and one red, declared as four consecutive
     * values.
     */
    public static final int dlhm_tail_l = 2130903055;

    public static final int dlhm_tail_r = 2130903056;

    public static final int dlhm_tail_red_l = 2130903057;

    public static final int dlhm_tail_red_r = 2130903058;

    public static final int dlhm_uc_default_packet = 2130903059;

    /**
     * The float button set has a base entry plus _right, _left_red and _right_red variants; there
     * is no plain _left constant in this class.
     */
    public static final int dlhm_uc_float_button_show = 2130903060;

    public static final int dlhm_uc_float_button_show_left_red = 2130903061;

    public static final int dlhm_uc_float_button_show_right = 2130903062;

    public static final int dlhm_uc_float_button_show_right_red = 2130903063;

    /**
     * dlhm_uc_im and dlhm_uc_mail each have a _hide and a _show identifier.
     */
    public static final int dlhm_uc_im_hide = 2130903064;

    public static final int dlhm_uc_im_show = 2130903065;

    public static final int dlhm_uc_mail_hide = 2130903066;

    public static final int dlhm_uc_mail_show = 2130903067;

    public static final int dlhm_uc_red_packet = 2130903068;

    public static final int dlhm_uc_red_packet_2 = 2130903069;

    public static final int dlhm_uc_red_packet_2_l = 2130903070;

    public static final int dlhm_uc_red_packet_2_r = 2130903071;

    public static final int dlhm_uc_red_packet_point_1_l = 2130903072;

    public static final int dlhm_uc_red_packet_point_1_r = 2130903073;

    public static final int dlhm_uc_red_packet_point_l = 2130903074;

    public static final int dlhm_uc_red_packet_point_r = 2130903075;

    public static final int dlhm_update_button_blue_r6 = 2130903076;

    public static final int dlhm_user_center_bg = 2130903077;

    public static final int dlhm_vivo_default_packet = 2130903078;

    public static final int dlhmsdk_download_icon = 2130903079;

    /**
     * Apart from _default, each vivo_union_shortcut name here also appears in StringRes with a
     * different value, so the drawable and string constants of one name cannot be swapped for each
     * other.
     */
    public static final int vivo_union_shortcut_default = 2130903080;

    public static final int vivo_union_shortcut_game_calendar = 2130903081;

    public static final int vivo_union_shortcut_game_forum = 2130903082;

    public static final int vivo_union_shortcut_game_welfare = 2130903083;

    public static final int vivo_union_shortcut_hot_news = 2130903084;

    public static final int vivo_union_shortcut_player_video = 2130903085;

    public static final int vivo_union_shortcut_user_remarks = 2130903086;
}
