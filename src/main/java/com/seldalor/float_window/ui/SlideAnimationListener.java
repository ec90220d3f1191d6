/*
 * Advances the FloatView's image only when the slide-out finishes by itself, since Android still
 * calls onAnimationEnd after a cancel.
 */
package com.seldalor.float_window.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SlideAnimationListener extends AnimatorListenerAdapter {

    /**
     * Never reset, so each listener serves one run; scheduleHide attaches a fresh one each time.
     */
    private boolean cancelled;

    private FloatView view;

    SlideAnimationListener(FloatView paramView) {
        this.view = paramView;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.cancelled) return;
        view.onHideAnimationEnd();
    }
}
