/*
 * Holds a one-element int array and an int constant of 0, with no instances.
 */
package com.seldalor.wager;

public final  class HardcodeBaseStyleables {
    private HardcodeBaseStyleables() {
    }

    public static final int[] RoundedWebView  = {0x7f010000};

    public static final int RoundedWebView_corner_radius = 0;
}
