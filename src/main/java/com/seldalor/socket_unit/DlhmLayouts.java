/*
 * Holds the ids of two layouts, a webview dialog and a progress dialog; not instantiable.
 */
package com.seldalor.socket_unit;

public final class DlhmLayouts {
    public static final int dlhm_dialog_common_webview = 2131034117;
    public static final int dlhm_progress_dialog = 2131034119;

    private DlhmLayouts() {
    }
}
