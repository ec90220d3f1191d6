/*
 * RoundedWebView holds the same id as DlhmAttrs.corner_radius, and RoundedWebView_corner_radius is
 * that id's index, 0.
 */
package com.seldalor.socket_unit;

public final class DlhmStyleables {
    public static final int[] RoundedWebView = new int[]{2130771968};
    public static final int RoundedWebView_corner_radius = 0;

    private DlhmStyleables() {
    }
}
