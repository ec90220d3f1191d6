/*
 * Dialog button handler whose only action is to have RobberShaded clear its pending file callback,
 * whichever button was pressed.
 */
package com.seldalor.dlhm_base.webview;

import android.content.DialogInterface;

final class EntomologistDocumentary implements DialogInterface.OnClickListener {

    private RobberShaded shaded;

    EntomologistDocumentary(RobberShaded shaded) {
        this.shaded = shaded;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        shaded.clearFileCallback();
    }
}
