/*
 * Static holder that pairs a one-element int array with an index field defaulting to 0.
 */
package com.seldalor.ads;

public final class Styleable {
    public static int   RoundedWebView_corner_radius;
    public static int[] RoundedWebView;

    static {
        RoundedWebView = new int[]{0};
    }

    private Styleable() {}
}
