/*
 * Forwards a negative-button click to the wrapped listener unchanged; that listener must be
 * non-null, because onClick calls it without a check.
 */
package com.seldalor.dlhm_base.careen;

import android.content.DialogInterface;

final class ForwardingNegativeListener implements DialogInterface.OnClickListener {

    private DialogInterface.OnClickListener listener;

    ForwardingNegativeListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }

}
