package com.seldalor.determinant;

import android.app.Activity;
import android.text.TextUtils;

import com.seldalor.float_window.ui.FloatWebDialog;

/**
 * Opens the channel's page in the web dialog.
 */
public final class BirthdayInteraction {

    public final void surlyCougar(Activity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            FloatWebDialog.create(activity, url);
        }
    }
}
