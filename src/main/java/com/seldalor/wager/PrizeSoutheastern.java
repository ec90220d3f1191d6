/*
 * Holds one int constant, and the private constructor blocks instantiation.
 */
package com.seldalor.wager;

public final  class PrizeSoutheastern {
    private PrizeSoutheastern() {
    }

    public static final int dlhm_progress_bar_bg  = 0x7f03000e;
}
