package com.seldalor.dlhm_base.webview;

import android.content.Context;
import android.content.DialogInterface;

import com.seldalor.common_utils.ProstheticAscribe;

final class AllowPhotoClickListener implements DialogInterface.OnClickListener {

    private RobberShaded shaded;
    private Context context;

    AllowPhotoClickListener(RobberShaded shaded, Context context) {
        this.shaded = shaded;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ProstheticAscribe.surlyCougar(context, "allow_access_photo", true);
        RobberShaded.access$2600(shaded);
    }
}
