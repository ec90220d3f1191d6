package com.evdelix.dl_assembly.dralania;

import android.view.View;

final class DismissThenSecondRequestListener implements View.OnClickListener {
    private UnkindSerious serious;

    DismissThenSecondRequestListener(UnkindSerious serious) {
        this.serious = serious;
    }

    @Override
    public final void onClick(View v) {
        // Dismisses the agreement dialog first, then shows the refuse dialog.
        serious.agreementDialog.dismiss();
        serious.showRefuseDialog();
    }
}
