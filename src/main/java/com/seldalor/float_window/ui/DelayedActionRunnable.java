package com.seldalor.float_window.ui;

/**
 * Wraps scheduleHide so it can be posted as a Runnable.
 */
final class DelayedActionRunnable implements Runnable {
    private FloatView view;

    DelayedActionRunnable(FloatView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.scheduleHide();
    }
}
