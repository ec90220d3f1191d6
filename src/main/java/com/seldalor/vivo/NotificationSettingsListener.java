/*
 * Listener for the permission dialog's confirm button. It opens the app's notification settings
 * for the activity given at construction, through openNotificationSettings, which falls back to
 * the app details page.
 */
package com.seldalor.vivo;

import android.app.Activity;
import android.content.DialogInterface;

final class NotificationSettingsListener implements DialogInterface.OnClickListener {
    private Activity activity;
    private AngloAmericanMarsh manager;

    NotificationSettingsListener(AngloAmericanMarsh manager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AngloAmericanMarsh.openNotificationSettings(activity);
    }
}
