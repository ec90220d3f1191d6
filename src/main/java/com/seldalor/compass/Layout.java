/*
 * Holds layout ids for the common webview dialog and progress dialog.
 */
package com.seldalor.compass;

public final class Layout {
    public static final int dlhm_dialog_common_webview = 0x7f050005;
    public static final int dlhm_progress_dialog = 0x7f050007;

    private Layout() {
    }
}
