/*
 * Holds two named int constants, and the private constructor prevents instantiation.
 */
package com.seldalor.wager;

public final  class EntomologistDocumentary {
    private EntomologistDocumentary() {
    }

    public static final int dlhm_dialog_common_webview  = 0x7f050005;

    public static final int dlhm_progress_dialog  = 0x7f050007;
}
