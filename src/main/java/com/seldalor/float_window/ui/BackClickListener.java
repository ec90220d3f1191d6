/*
 * Steps the dialog's WebView back one entry in its history each time the attached view is tapped.
 */
package com.seldalor.float_window.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private FloatWebDialog dialog;

    BackClickListener(FloatWebDialog pDialog) {
        dialog = pDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.webView.goBack();
    }
}
