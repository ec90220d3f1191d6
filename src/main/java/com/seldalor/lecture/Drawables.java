/*
 * Holds one named int constant; the private constructor blocks instantiation.
 */
package com.seldalor.lecture;

public final class Drawables {
    private Drawables() {
    }

    public static final int dlhm_progress_bar_bg = 2130903054;
}
