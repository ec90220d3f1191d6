/*
 * Holds layout ids for a simple dialog and its fuzzy variant.
 */
package com.seldalor.compass;

public final class SdkLayout {
    public static final int sdk_simple_dialog = 0x7f080001;
    public static final int sdk_simple_dialog_fuzzy = 0x7f080002;

    private SdkLayout() {
    }
}
