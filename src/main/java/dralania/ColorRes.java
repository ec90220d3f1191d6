/*
 * Holds integer identifiers for six color resources as compile-time constants, with values running
 * consecutively from 2130837504.
 */
package dralania;

public final class ColorRes {
    /**
     * Private so the class is only ever a holder of static constants.
     */
    private ColorRes() {
        //no instance
    }

    public static final int dl_agent_common_theme = 2130837504;

    public static final int dlhm_main_color = 2130837505;

    public static final int dlhm_permission_bg_color = 2130837506;

    public static final int dlhm_permission_button_color = 2130837507;

    public static final int dlhm_progress_bar_center_color = 2130837508;

    public static final int dlhm_progress_bar_end_color = 2130837509;
}
