package com.seldalor.determinant;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Initializes the socket with the channel's socket URL.
 */
public final class SocketInitializer {

    public final void surlyCougar(Activity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            SocketManager.getInstance().init(activity, url);
        }
    }
}
