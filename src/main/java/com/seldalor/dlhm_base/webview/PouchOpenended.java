/*
 * Dialog button handler that asks again for storage and camera permissions with request code 1002;
 * the context must be an Activity because of the cast. Below Android M it does nothing, as runtime
 * requests do not exist there.
 */
package com.seldalor.dlhm_base.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

final class PouchOpenended implements DialogInterface.OnClickListener {

    private RobberShaded shaded;

    private Context context;

    PouchOpenended(RobberShaded shaded, Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((Activity) context).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1002);
        }
    }
}
