/*
 * Holds one public static int field, defaulting to 0, in a class that cannot be instantiated.
 */
package com.seldalor.ads;

public final class Drawable {
    public static int dlhm_progress_bar_bg;

    private Drawable() {}
}
