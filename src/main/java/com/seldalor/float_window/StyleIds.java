/*
 * Style resource ids for the plain and the fuzzy simple dialog themes.
 */
package com.seldalor.float_window;

public final class StyleIds {
    public static final int sdk_simple_dialog = 2131230721;
    public static final int sdk_simple_dialog_fuzzy = 2131230722;

    private StyleIds() {
    }
}
