/*
 * RoundedWebView holds one value, equal to DlhmAttrs.corner_radius, and
 * RoundedWebView_corner_radius is its index, 0.
 */
package com.seldalor.dlhm_base;

public final class DlhmStyleableRes {
    private DlhmStyleableRes() {
    }

    public static final int[] RoundedWebView = {
            2130771968
    };
    public static final int RoundedWebView_corner_radius = 0;
}
