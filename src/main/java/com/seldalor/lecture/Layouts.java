/*
 * Holds two named int constants; the private constructor blocks instantiation.
 */
package com.seldalor.lecture;

public final class Layouts {
    private Layouts() {
    }

    public static final int dlhm_dialog_common_webview = 2131034117;
    public static final int dlhm_progress_dialog = 2131034119;
}
