/*
 * Copies each animated value into the float view's window x position and reapplies the layout,
 * sliding the view sideways frame by frame. The animator must produce Integer values.
 */
package com.seldalor.float_window.ui;

import android.animation.ValueAnimator;

final class PositionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private FloatView view;

    PositionAnimatorListener(FloatView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.layoutParams.x = (Integer) animation.getAnimatedValue();
        view.updateLayout();
    }
}
