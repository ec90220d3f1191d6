/*
 * Constant-only holder of the corner_radius attribute id; the private constructor blocks
 * instances.
 */
package com.seldalor.compass;

public final class Attr {
    public static final int corner_radius = 0x7f010000;

    private Attr() {
    }
}
