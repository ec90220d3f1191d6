/*
 * Counts one finished image for FloatImageLoader and fires the loader's listener onSuccess once
 * eight images have finished.
 */
package com.seldalor.float_window.manager;

final class CountingListener implements DownloadListener {
    private FloatImageLoader owner;

    CountingListener(FloatImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess() {
        owner.completedCount++;
        if (owner.completedCount >= 8) {
            owner.listener.onSuccess();
        }
    }

    @Override
    public final void onFail(String msg) {
        // A failure also counts toward the eight, so the batch still completes.
        owner.completedCount++;
        if (owner.completedCount >= 8) {
            owner.listener.onSuccess();
        }
    }
}
