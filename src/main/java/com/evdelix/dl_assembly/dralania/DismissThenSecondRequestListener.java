package com.evdelix.dl_assembly.dralania;

import android.view.View;

final class DismissThenSecondRequestListener implements View.OnClickListener {
    private UnkindSerious serious;

    DismissThenSecondRequestListener(UnkindSerious serious) {
        this.serious = serious;
    }

    @Override
    public final void onClick(View v) {
        // Dismisses the dialog in microprocessorMild first, then calls interfacePackpersonStrike.
        serious.microprocessorMild.dismiss();
        serious.interfacePackpersonStrike();
    }
}
