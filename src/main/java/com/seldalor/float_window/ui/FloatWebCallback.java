/*
 * Declares four callbacks, for load start, load finish, retry and back.
 */
package com.seldalor.float_window.ui;

public interface FloatWebCallback {

    void onLoadStart();

    void onLoadFinish();

    void onRetry();

    void onBack();
}
