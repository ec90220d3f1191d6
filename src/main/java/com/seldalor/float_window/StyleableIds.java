/*
 * Styleable attribute array and index for RoundedWebView.
 */
package com.seldalor.float_window;

public final class StyleableIds {
    /**
     * Index 0 selects corner_radius from the RoundedWebView array, whose only entry equals
     * AttrIds.corner_radius.
     */
    public static final int RoundedWebView_corner_radius = 0;
    public static final int[] RoundedWebView = {
            2130771968
    };

    private StyleableIds() {
    }
}
