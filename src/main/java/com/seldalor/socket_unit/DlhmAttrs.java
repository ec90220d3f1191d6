/*
 * Holds the corner_radius attribute id as a constant; the class cannot be instantiated.
 */
package com.seldalor.socket_unit;

public final class DlhmAttrs {
    public static final int corner_radius = 2130771968;

    private DlhmAttrs() {
    }
}
