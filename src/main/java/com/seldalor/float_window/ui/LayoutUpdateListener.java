/*
 * Copies each animated int into the FloatView's window x and applies it, so the whole window moves
 * rather than the view's content.
 */
package com.seldalor.float_window.ui;

import android.animation.ValueAnimator;

final class LayoutUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private FloatView view;

    LayoutUpdateListener(FloatView paramView) {
        this.view = paramView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.layoutParams.x = Integer.valueOf(((Integer) animation.getAnimatedValue())).intValue();
        view.updateLayout();
    }
}
