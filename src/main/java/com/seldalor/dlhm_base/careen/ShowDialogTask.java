/*
 * Shows the shared DialogHelper.dialog, built with a theme and a content layout looked up through
 * ResourceFinder. It does this only when the context is an Activity that is not finishing; any
 * other context does nothing.
 */
package com.seldalor.dlhm_base.careen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.seldalor.common_utils.ResourceFinder;
import com.seldalor.dlhm_base.dralania.UnkindSerious;

final class ShowDialogTask implements Runnable {

    private Context context;
    private boolean cancelable;

    ShowDialogTask(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    @Override
    public final void run() {
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
                // A previous dialog that is still showing is dismissed before the field is
                // replaced, so it is not left on screen without a reference. A held dialog that is
                // not showing is simply dropped.
                if (DialogHelper.dialog != null && DialogHelper.dialog.isShowing()) {
                    DialogHelper.dialog.dismiss();
                }
                DialogHelper.dialog = new Dialog(context, ResourceFinder.mathematicsNaturally(context, UnkindSerious.perspirationStrikeout));
                DialogHelper.dialog.setCancelable(cancelable);
                DialogHelper.dialog.setContentView(ResourceFinder.surlyCougar(context, UnkindSerious.surlyCougar));
                DialogHelper.dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
