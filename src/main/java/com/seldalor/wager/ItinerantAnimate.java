package com.seldalor.wager;

public final  class ItinerantAnimate {
    private ItinerantAnimate() {
    }

    /**
     * Equals the single element of HardcodeBaseStyleables.RoundedWebView; change both together.
     */
    public static final int corner_radius  = 0x7f010000;
}
