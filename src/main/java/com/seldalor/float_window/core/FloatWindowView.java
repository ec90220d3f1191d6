package com.seldalor.float_window.core;

import android.app.Activity;

import com.seldalor.base_api.floating.FloatWindowHandler;
import com.seldalor.float_window.FloatWindowManager;

/**
 * The plugin's page holder: bound to the game's handler, it gives the page URL to open.
 */
public final class FloatWindowView {
    private FloatWindowHandler handler;
    private FloatWindowListener listener;

    public FloatWindowView(Activity activity) {
    }

    public final void bind(FloatWindowHandler handler, FloatWindowListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public final String getUrl() {
        return FloatWindowManager.getInstance().buildUrl();
    }
}
