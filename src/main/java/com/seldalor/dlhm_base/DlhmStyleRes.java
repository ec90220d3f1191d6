/*
 * Two integer constants, named for a simple dialog style and its fuzzy variant.
 */
package com.seldalor.dlhm_base;

public final class DlhmStyleRes {
    private DlhmStyleRes() {
    }

    public static final int sdk_simple_dialog = 2131230721;
    public static final int sdk_simple_dialog_fuzzy = 2131230722;
}
