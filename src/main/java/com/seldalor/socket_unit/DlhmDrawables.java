/*
 * Holds the progress-bar background drawable id as a constant; the class cannot be instantiated.
 */
package com.seldalor.socket_unit;

public final class DlhmDrawables {
    public static final int dlhm_progress_bar_bg = 2130903054;

    private DlhmDrawables() {
    }
}
