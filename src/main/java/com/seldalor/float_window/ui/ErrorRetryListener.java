/*
 * On a tap, hides the tapped view (the load-failure tip), makes the dialog's WebView visible again
 * and reloads the dialog's url field.
 */
package com.seldalor.float_window.ui;

import android.view.View;

final class ErrorRetryListener implements View.OnClickListener {
    private FloatWebDialog dialog;

    ErrorRetryListener(FloatWebDialog pDialog) {
        dialog = pDialog;
    }

    @Override
    public final void onClick(View v) {
        v.setVisibility(View.GONE);
        dialog.webView.setVisibility(View.VISIBLE);
        dialog.webView.loadUrl(dialog.url);
    }
}
