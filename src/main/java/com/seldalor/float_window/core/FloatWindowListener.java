package com.seldalor.float_window.core;

/**
 * Told by FloatWindowView when its page is ready to open.
 */
public interface FloatWindowListener {

    void onComplete();

    void onComplete(String url);
}
