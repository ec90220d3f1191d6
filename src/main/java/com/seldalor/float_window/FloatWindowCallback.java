/*
 * Listener bound to the float window view when a handler is set; on completion it asks the shared
 * manager to open the view's current URL with the stored handler.
 */
package com.seldalor.float_window;

import com.seldalor.float_window.core.FloatWindowListener;

final class FloatWindowCallback implements FloatWindowListener {
    private FloatWindowManager manager;

    FloatWindowCallback(FloatWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onComplete() {
        com.seldalor.float_window.manager.FloatWindowManager.getInstance().openView(manager.view.getUrl(), manager.loginInfo);
    }

    /**
     * The completion variant that takes a URL does nothing here.
     */
    @Override
    public final void onComplete(String url) {

    }
}
