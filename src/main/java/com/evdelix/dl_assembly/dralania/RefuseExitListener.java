package com.evdelix.dl_assembly.dralania;

import android.view.View;

/**
 * The refuse button of the second dialog: the player refuses again, so the app closes.
 */
final class RefuseExitListener implements View.OnClickListener {
    private UnkindSerious serious;

    RefuseExitListener(UnkindSerious serious) {
        this.serious = serious;
    }

    @Override
    public final void onClick(View v) {
        serious.exitApp();
    }
}
