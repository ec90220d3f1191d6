/*
 * Pairs a one-element int array with index 0 into it.
 */
package com.seldalor.lecture;

public final class Styleables {
    private Styleables() {
    }

    /**
     * Its only element has the same value as Attrs.corner_radius.
     */
    public static final int[] RoundedWebView = new int[] {
        2130771968
    };

    public static final int RoundedWebView_corner_radius = 0;
}
