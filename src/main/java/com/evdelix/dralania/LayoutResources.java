/*
 * Holds int constants for layouts in a class that cannot be instantiated. The last value skips
 * ahead, so no id follows from another.
 */
package com.evdelix.dralania;

public final class LayoutResources {
    public static final int dl_activity_agree_web = 2131034113;
    public static final int dl_activity_user_agreement = 2131034114;
    public static final int dl_check_dialog_agreement = 2131034115;
    public static final int dl_sure_user_agreement = 2131034116;
    public static final int dlhm_update_tips_native_dialog = 2131034120;

    private LayoutResources() {}
}
