/*
 * ProgressDialog made only through show, which sets the title as the dialog's message, shows it at
 * once and returns it so the caller can dismiss it later.
 */
package com.seldalor.float_window.ui;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner with a title, shown until dismissed.
 */
public final class LoadingDialog extends ProgressDialog {

    private LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog show(Context context, String title) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage(title);
        dialog.show();
        return dialog;
    }
}
