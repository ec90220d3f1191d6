/*
 * Holds one named int constant; the private constructor blocks instantiation.
 */
package com.seldalor.lecture;

public final class Attrs {
    private Attrs() {
    }

    public static final int corner_radius = 2130771968;
}
