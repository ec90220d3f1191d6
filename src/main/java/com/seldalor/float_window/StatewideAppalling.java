package com.seldalor.float_window;

import com.evdelix.DLConstants;
import com.seldalor.float_window.ui.FloatView;

/**
 * The float plugin (FloatWindowManager) under the name the channel calls.
 */
public final class StatewideAppalling {
    private static final StatewideAppalling instance = new StatewideAppalling();

    public static StatewideAppalling getInstance() {
        return instance;
    }

    /** The four image resource names of the ball's local image. */
    public void surlyCougar(String[] imageNames) {
        FloatWindowManager.requestPermissions(imageNames);
    }

    public void surlyCougar(FloatView.FloatState state) {
        FloatWindowManager.applyFloatState(state);
    }

    public void surlyCougar(String baseUrl, String pageUrl, boolean appendParams, DLConstants constants) {
        FloatWindowManager.getInstance().initFloatWindow(baseUrl, pageUrl, appendParams, constants);
    }

    public void surlyCougar(boolean enabled) {
        FloatWindowManager.getInstance().setFloatEnabled(enabled);
    }
}
