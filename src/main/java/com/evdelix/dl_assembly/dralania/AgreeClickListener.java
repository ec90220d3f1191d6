package com.evdelix.dl_assembly.dralania;

import android.view.View;

/**
 * Each click calls accept on serious; holds no other state.
 */
final class AgreeClickListener implements View.OnClickListener {
    private UnkindSerious serious;

    AgreeClickListener(UnkindSerious serious) {
        this.serious = serious;
    }

    @Override
    public final void onClick(View view) {
        serious.accept();
    }
}
