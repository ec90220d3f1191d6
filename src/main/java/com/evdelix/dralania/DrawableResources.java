/*
 * Holds named int constants for drawables in a class that cannot be instantiated because its only
 * constructor is private. The values rise but are not all consecutive, so code must reference each
 * one by its constant rather than compute it from a neighbour.
 */
package com.evdelix.dralania;

public final class DrawableResources {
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
    public static final int dlhm_update_button_blue_r6 = 2130903076;
    public static final int dlhmsdk_download_icon = 2130903079;

    private DrawableResources() {}
}
