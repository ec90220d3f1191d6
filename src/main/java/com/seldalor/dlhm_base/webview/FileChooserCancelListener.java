/*
 * When the dialog is cancelled, delivers null to whichever pending file callback on the shared
 * RobberShaded is set, then clears that field so the callback is not answered twice.
 */
package com.seldalor.dlhm_base.webview;

import android.content.DialogInterface;

final class FileChooserCancelListener implements DialogInterface.OnClickListener {

    private RobberShaded shaded;

    FileChooserCancelListener(RobberShaded shaded) {
        this.shaded = shaded;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (shaded.fileCallback != null) {
            shaded.fileCallback.onReceiveValue(null);
            shaded.fileCallback = null;
            // This return means that when both callbacks are set, only fileCallback is answered.
            return;
        }
        if (shaded.singleCallback != null) {
            shaded.singleCallback.onReceiveValue(null);
            shaded.singleCallback = null;
        }
    }
}
