package com.seldalor.dlhm_base.webview;

import android.content.DialogInterface;

final class FileChooserCancelListener implements DialogInterface.OnClickListener {

    private RobberShaded shaded;

    FileChooserCancelListener(RobberShaded shaded) {
        this.shaded = shaded;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (shaded.listeningBlackout != null) {
            shaded.listeningBlackout.onReceiveValue(null);
            shaded.listeningBlackout = null;
            return;
        }
        if (shaded.paragonChimp != null) {
            shaded.paragonChimp.onReceiveValue(null);
            shaded.paragonChimp = null;
        }
    }
}
