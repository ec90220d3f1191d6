/*
 * Touch handler that closes a TransparentDialog on the first finger-down, calling the dialog's
 * listener first when one is set.
 */
package com.evdelix.channel_base.lecture;

import android.view.MotionEvent;
import android.view.View;

final class TouchDismissListener implements View.OnTouchListener {
    private TransparentDialog dialog;

    TouchDismissListener(TransparentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN acts, so the later events of the same gesture do nothing.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (dialog.dismissListener != null) {
                dialog.dismissListener.onDismiss();
            }
            dialog.dismiss();
        }
        // Returning true consumes every event, so no view beneath receives it.
        return true;
    }
}
