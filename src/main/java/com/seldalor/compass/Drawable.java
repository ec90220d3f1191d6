/*
 * Holds the progress bar background drawable id; the class cannot be instantiated.
 */
package com.seldalor.compass;

public final class Drawable {
    public static final int dlhm_progress_bar_bg = 0x7f03000e;

    private Drawable() {
    }
}
