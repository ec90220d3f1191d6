/*
 * Finishes the hide animation, then moves the float view to the x value captured at construction
 * and reapplies its layout.
 */
package com.seldalor.float_window.ui;

final class PositionUpdater implements Runnable {
    private FloatView view;
    private int       x;

    PositionUpdater(FloatView view, int x) {
        this.view = view;
        this.x = x;
    }

    @Override
    public final void run() {
        view.onHideAnimationEnd();
        view.layoutParams.x = x;
        view.updateLayout();
    }
}
