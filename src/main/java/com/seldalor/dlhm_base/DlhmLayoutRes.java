/*
 * Two integer constants, named for a web view dialog layout and a progress dialog layout.
 */
package com.seldalor.dlhm_base;

public final class DlhmLayoutRes {
    private DlhmLayoutRes() {
    }

    public static final int dlhm_dialog_common_webview = 2131034117;
    public static final int dlhm_progress_dialog = 2131034119;
}
