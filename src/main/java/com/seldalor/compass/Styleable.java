/*
 * RoundedWebView lists one attribute id, equal to Attr.corner_radius, found at index
 * RoundedWebView_corner_radius.
 */
package com.seldalor.compass;

public final class Styleable {
    public static final int RoundedWebView_corner_radius = 0;
    public static final int[] RoundedWebView = { 0x7f010000 };

    private Styleable() {
    }
}
