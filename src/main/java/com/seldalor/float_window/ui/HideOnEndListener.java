/*
 * Runs FloatView.scheduleHide when the settle animation started by onRelease ends, which chains
 * the edge snap into the delayed slide-out.
 */
package com.seldalor.float_window.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class HideOnEndListener extends AnimatorListenerAdapter {

    private FloatView view;

    HideOnEndListener(FloatView paramView) {
        this.view = paramView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.scheduleHide();

    }
}
