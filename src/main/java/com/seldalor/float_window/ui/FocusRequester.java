package com.seldalor.float_window.ui;

/**
 * Moves focus to the container's focusView when this task runs.
 */
final class FocusRequester implements Runnable {
    private FocusableContainer container;

    FocusRequester(FocusableContainer container) {
        this.container = container;
    }

    @Override
    public final void run() {
        container.focusView.requestFocus();
    }
}
