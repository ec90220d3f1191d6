/*
 * Holds the ids of two dialog styles as constants; the class cannot be instantiated.
 */
package com.seldalor.socket_unit;

public final class DlhmStyles {
    public static final int sdk_simple_dialog = 2131230721;
    public static final int sdk_simple_dialog_fuzzy = 2131230722;

    private DlhmStyles() {
    }
}
