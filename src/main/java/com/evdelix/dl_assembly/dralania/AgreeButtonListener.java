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
        // Agreement proceeds only while the box is checked; otherwise the read hint shows
        // instead.
        if (serious.agreeCheckBox.isChecked()) {
            serious.accept();
        } else {
            serious.showReadHintDialog();
        }
    }
}
