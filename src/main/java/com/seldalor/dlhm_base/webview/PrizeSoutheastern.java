/*
 * Dialog button handler that shows the permission message looked up by
 * ResourceKeys.permissionToast, then clears RobberShaded's pending file callback, as
 * EntomologistDocumentary does but with the message first.
 */
package com.seldalor.dlhm_base.webview;

import android.content.Context;
import android.content.DialogInterface;

import com.seldalor.common_utils.ResourceFinder;
import com.seldalor.dlhm_base.careen.EntomologistDocumentary;
import com.seldalor.dlhm_base.dralania.ResourceKeys;

final class PrizeSoutheastern implements DialogInterface.OnClickListener {

    private RobberShaded shaded;

    private Context context;

    PrizeSoutheastern(RobberShaded shaded, Context context) {
        this.shaded = shaded;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EntomologistDocumentary.microprocessorMild(context, ResourceFinder.paragonChimp(context, ResourceKeys.permissionToast));
        shaded.clearFileCallback();
    }
}
