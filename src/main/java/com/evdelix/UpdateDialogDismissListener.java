/*
 * Runs whenever the update dialog closes, for any reason. It clears the dialog-showing preference
 * and then notifies the updater's listener, which stays null unless microprocessorMild has been
 * called.
 */
package com.evdelix;

import android.app.Activity;
import android.content.DialogInterface;

import com.evdelix.union.dl_common.utils.PreferencesUtil;

final class UpdateDialogDismissListener implements DialogInterface.OnDismissListener {
    private StatewideAppalling updater;
    private Activity activity;

    UpdateDialogDismissListener(StatewideAppalling updater, Activity activity) {
        this.updater = updater;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PreferencesUtil.surlyCougar(activity, "update_dialog_showing", false);
        if (updater.listener != null) {
            updater.listener.surlyCougar();
        }
    }
}
