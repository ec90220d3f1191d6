/*
 * Counts one finished image for FloatImageLoader and writes an error-level log line with the
 * result. A success or a failure alike adds one to the loader's shared counter, and either fires
 * the loader's listener onSuccess at eight.
 */
package com.seldalor.float_window.manager;

import com.seldalor.common_utils.LogUtil;

final class LoggingListener implements DownloadListener {
    private FloatImageLoader owner;

    private LoggingListener(FloatImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess() {
        LogUtil.e("getLeft_expand onDownloadSuc");
        owner.completedCount++;
        if (owner.completedCount >= 8) {
            owner.listener.onSuccess();
        }
    }

    @Override
    public final void onFail(String msg) {
        LogUtil.e("getLeft_expand onDownloadFail: " + msg);
        owner.completedCount++;
        if (owner.completedCount >= 8) {
            owner.listener.onSuccess();
        }
    }
}
