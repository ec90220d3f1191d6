package com.seldalor.float_window.ui;

/**
 * Moves focus to the dialog's web view when this task runs.
 */
final class FocusRequester implements Runnable {
    private FloatWebDialog container;

    FocusRequester(FloatWebDialog container) {
        this.container = container;
    }

    @Override
    public final void run() {
        container.webView.requestFocus();
    }
}
