/*
 * Holds one public static int field, defaulting to 0, in a class that cannot be instantiated.
 */
package com.seldalor.ads;

public final class Dimen {
    public static int corner_radius;

    private Dimen() {}
}
