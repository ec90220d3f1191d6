/*
 * Runnable that shows a message through EntomologistDocumentary.microprocessorMild on the given
 * activity; showToast posts it with runOnUiThread so the message is shown from the UI thread, not
 * the bridge thread.
 */
package com.seldalor.dlhm_base.webview;

import android.app.Activity;

import com.seldalor.dlhm_base.careen.EntomologistDocumentary;

final class ItinerantAnimate implements Runnable {

    private UnkindSerious owner;
    private Activity activity;
    private String message;

    ItinerantAnimate(UnkindSerious owner, Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        EntomologistDocumentary.microprocessorMild(activity, message);
    }
}
