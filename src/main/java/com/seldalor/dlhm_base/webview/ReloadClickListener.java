package com.seldalor.dlhm_base.webview;

import android.content.DialogInterface;

final class ReloadClickListener implements DialogInterface.OnClickListener {

    private RobberShaded shaded;

    ReloadClickListener(RobberShaded shaded) {
        this.shaded = shaded;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        shaded.microprocessorMild();
    }
}
