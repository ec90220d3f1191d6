/*
 * Lists drawable resource ids as integer constants, grouped by use: tail images, float button
 * states, show and hide icons, packet and mail icons, red packet markers, and backgrounds.
 */
package com.seldalor.float_window;

public final class DrawableIds {
    /**
     * Tail images come in left and right variants, each with a separate red version.
     */
    public static final int dlhm_tail_red_r = 2130903058;
    public static final int dlhm_tail_red_l = 2130903057;
    public static final int dlhm_tail_l = 2130903055;
    public static final int dlhm_tail_r = 2130903056;

    /**
     * Float button images, with red versions for both the left and the right side.
     */
    public static final int dlhm_uc_float_button_show_right_red = 2130903063;
    public static final int dlhm_uc_float_button_show_left_red = 2130903061;
    public static final int dlhm_uc_float_button_show_right = 2130903062;
    public static final int dlhm_uc_float_button_show = 2130903060;

    public static final int dlhm_uc_im_hide = 2130903064;
    public static final int dlhm_uc_im_show = 2130903065;
    public static final int dlhm_uc_red_packet = 2130903068;
    public static final int dlhm_uc_default_packet = 2130903059;

    /**
     * Red packet images and point markers, each in a left and a right form.
     */
    public static final int dlhm_uc_red_packet_2_l = 2130903070;
    public static final int dlhm_uc_red_packet_2_r = 2130903071;
    public static final int dlhm_uc_red_packet_2 = 2130903069;
    public static final int dlhm_uc_red_packet_point_1_l = 2130903072;
    public static final int dlhm_uc_red_packet_point_1_r = 2130903073;
    public static final int dlhm_uc_red_packet_point_l = 2130903074;
    public static final int dlhm_uc_red_packet_point_r = 2130903075;
    public static final int dlhm_uc_mail_show = 2130903067;
    public static final int dlhm_uc_mail_hide = 2130903066;

    /**
     * Background drawables for the user center, the progress bar and the float tips.
     */
    public static final int dlhm_user_center_bg = 2130903077;
    public static final int dlhm_progress_bar_bg = 2130903054;
    public static final int dlhm_float_tips_bg = 2130903053;

    private DrawableIds() {
    }
}
