/*
 * Drives the dialog's loading overlay from page progress. At 100 it hides the overlay. At any
 * lower value it shows the overlay again if it was gone, so a new navigation brings the overlay
 * back after an earlier page finished. The activity is handed to the RobberShaded base
 * constructor.
 */
package com.seldalor.float_window.ui;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.seldalor.dlhm_base.webview.RobberShaded;

final class FloatChromeClient extends RobberShaded {

    private FloatWebDialog dialog;

    FloatChromeClient(FloatWebDialog pDialog, Activity pActivity) {
        super(pActivity);
        dialog = pDialog;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            dialog.loadingLayout.setVisibility(View.GONE);
        } else {
            int visibility = dialog.loadingLayout.getVisibility();
            if (visibility == View.GONE) {
                dialog.loadingLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
