/*
 * Static front for DialogHelper. It offers a short toast, a confirm dialog with negative and
 * positive listeners, and showing or dismissing a dialog for an Activity.
 */
package com.seldalor.dlhm_base.careen;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示与对话框(DialogHelper)
 */
public final class EntomologistDocumentary {

    public static void microprocessorMild(Context context, String message) {
        DialogHelper.showShortToast(context, message);
    }

    /**
     * The listeners go in negative-then-positive order, matching showConfirmDialog's parameters.
     */
    public static void surlyCougar(Context context, String message,
                                   DialogInterface.OnClickListener negativeListener,
                                   DialogInterface.OnClickListener positiveListener) {
        DialogHelper.showConfirmDialog(context, message, negativeListener, positiveListener);
    }

    public static void surlyCougar(Activity activity) {
        DialogHelper.showDialog(activity);
    }

    public static void surlyCougar() {
        DialogHelper.dismissDialog();
    }
}
