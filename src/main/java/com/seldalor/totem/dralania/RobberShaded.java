/*
 * Six int constants with consecutive values 0x7f020000 to 0x7f020005, one per name, reachable only
 * statically because the constructor is private.
 */
package com.seldalor.totem.dralania;

public final class RobberShaded {
    private RobberShaded() {}

    public static final int dl_agent_common_theme = 0x7f020000;

    public static final int dlhm_main_color = 0x7f020001;

    public static final int dlhm_permission_bg_color = 0x7f020002;

    public static final int dlhm_permission_button_color = 0x7f020003;

    public static final int dlhm_progress_bar_center_color = 0x7f020004;

    public static final int dlhm_progress_bar_end_color = 0x7f020005;
}
