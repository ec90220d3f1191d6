/*
 * Holds five public static int fields named after colors; each defaults to 0, and the private
 * constructor blocks instantiation.
 */
package com.seldalor.ads;

public final class Color {
    public static int dlhm_permission_button_color;
    public static int dlhm_main_color;
    public static int dlhm_progress_bar_center_color;
    public static int dlhm_permission_bg_color;
    public static int dlhm_progress_bar_end_color;

    private Color() {}
}
