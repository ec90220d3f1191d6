/*
 * Dialog button handler for photo access consent: it stores true under "allow_access_photo", which
 * PhotoSourceListener's gallery branch reads to go straight to the picker, then opens the picker
 * on RobberShaded.
 */
package com.seldalor.dlhm_base.webview;

import android.content.Context;
import android.content.DialogInterface;

import com.seldalor.common_utils.SharedPrefsUtil;

final class AllowPhotoAccessListener implements DialogInterface.OnClickListener {

    private RobberShaded shaded;
    private Context context;

    AllowPhotoAccessListener(RobberShaded shaded, Context context) {
        this.shaded = shaded;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPrefsUtil.surlyCougar(context, "allow_access_photo", true);
        shaded.openPicker();
    }
}
