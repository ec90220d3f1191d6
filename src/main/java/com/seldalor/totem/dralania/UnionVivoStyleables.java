/*
 * RoundedWebView holds one value, 0x7f010000, and RoundedWebView_corner_radius is its index, 0.
 */
package com.seldalor.totem.dralania;

public final class UnionVivoStyleables {
    private UnionVivoStyleables() {}

    public static final int RoundedWebView_corner_radius = 0;

    public static final int[] RoundedWebView = {
            0x7f010000
    };
}
