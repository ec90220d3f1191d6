/*
 * Holds two named int constants; the private constructor blocks instantiation.
 */
package com.seldalor.lecture;

public final class Styles {
    private Styles() {
    }

    public static final int sdk_simple_dialog = 2131230721;
    public static final int sdk_simple_dialog_fuzzy = 2131230722;
}
