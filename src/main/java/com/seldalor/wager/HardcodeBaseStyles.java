/*
 * Two int constants sit in a holder class that cannot be instantiated.
 */
package com.seldalor.wager;

public final  class HardcodeBaseStyles {
    private HardcodeBaseStyles() {
    }

    public static final int sdk_simple_dialog  = 0x7f080001;

    public static final int sdk_simple_dialog_fuzzy  = 0x7f080002;
}
