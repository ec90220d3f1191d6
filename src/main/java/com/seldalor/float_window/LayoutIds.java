/*
 * Integer resource ids for the layouts of the common web view dialog, the user center dialog, the
 * progress dialog and dlhm_windows_trip.
 */
package com.seldalor.float_window;

public final class LayoutIds {
    public static final int dlhm_dialog_common_webview = 2131034117;
    public static final int dlhm_dialog_user_center = 2131034118;
    public static final int dlhm_progress_dialog = 2131034119;
    public static final int dlhm_windows_trip = 2131034121;

    private LayoutIds() {
    }
}
