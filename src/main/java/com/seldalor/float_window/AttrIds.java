/*
 * Holds the integer resource id of the corner radius attribute as a compile-time constant.
 */
package com.seldalor.float_window;

public final class AttrIds {
    public static final int corner_radius = 2130771968;

    private AttrIds() {
    }
}
