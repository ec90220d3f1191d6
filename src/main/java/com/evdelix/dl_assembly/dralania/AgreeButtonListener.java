package com.evdelix.dl_assembly.dralania;

import android.view.View;

/**
 * 点击同意
 *
 */
final class AgreeButtonListener implements View.OnClickListener {
    private UnkindSerious serious;

    AgreeButtonListener(UnkindSerious serious) {
        this.serious = serious;
    }

    @Override
    public final void onClick(View v) {
        // Agreement proceeds only while surlyCougar is checked; otherwise microscopeSparrowSimple
        // runs instead.
        if (serious.surlyCougar.isChecked()) {
            serious.privateWebView();
        } else {
            serious.microscopeSparrowSimple();
        }
    }
}
