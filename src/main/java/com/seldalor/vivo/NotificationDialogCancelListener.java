/*
 * Listener for the permission dialog's cancel button. Its onClick does nothing, so pressing cancel
 * only dismisses the dialog.
 */
package com.seldalor.vivo;

import android.content.DialogInterface;

final class NotificationDialogCancelListener implements DialogInterface.OnClickListener {
    private AngloAmericanMarsh manager;
    NotificationDialogCancelListener(AngloAmericanMarsh manager) {
        
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
