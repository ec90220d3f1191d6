package com.seldalor.float_window.manager;

import com.seldalor.common_utils.ThreadUtil;

final class BlinkTask implements Runnable {

    private FloatWindowManager manager;

    BlinkTask(FloatWindowManager manager) {
        this.manager = manager;
    }

    /**
     * While twinkling, flips alpha between 0 and 255 every 500 ms. Once stopped, the next run leaves
     * the image fully visible and posts nothing.
     */
    @Override
    public final void run() {
        if (!manager.twinkling) {
            manager.floatView.setImageAlpha(255);
            return;
        }

        if (manager.floatView.getImageAlpha() > 0) {
            manager.floatView.setImageAlpha(0);

        } else {
            manager.floatView.setImageAlpha(255);
        }

        ThreadUtil.postDelayed(this, 500);
    }
}
