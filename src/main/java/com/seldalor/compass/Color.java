/*
 * Holds int color resource ids under the dlhm_ prefix for main, permission and progress-bar
 * colors; the class cannot be instantiated.
 */
package com.seldalor.compass;

public final class Color {
    public static final int dlhm_main_color = 0x7f020001;
    public static final int dlhm_permission_bg_color = 0x7f020002;
    public static final int dlhm_permission_button_color = 0x7f020003;
    public static final int dlhm_progress_bar_center_color = 0x7f020004;
    public static final int dlhm_progress_bar_end_color = 0x7f020005;

    private Color() {
    }
}
