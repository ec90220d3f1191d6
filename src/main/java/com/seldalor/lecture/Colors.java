/*
 * Holds five named int constants as static fields; the private constructor means the class is
 * never instantiated, so callers read them as Colors.name.
 */
package com.seldalor.lecture;

public final class Colors {
    private Colors() {
    }

    public static final int dlhm_main_color = 2130837505;
    public static final int dlhm_permission_bg_color = 2130837506;
    public static final int dlhm_permission_button_color = 2130837507;
    public static final int dlhm_progress_bar_center_color = 2130837508;
    public static final int dlhm_progress_bar_end_color = 2130837509;
}
