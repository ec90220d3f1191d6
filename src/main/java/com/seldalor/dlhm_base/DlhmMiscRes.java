/*
 * One integer constant, named for the progress bar background.
 */
package com.seldalor.dlhm_base;

public final class DlhmMiscRes {
    private DlhmMiscRes() {
    }

    public static final int dlhm_progress_bar_bg = 2130903054;
}
