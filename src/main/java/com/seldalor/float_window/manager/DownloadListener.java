/*
 * Callback pair for one image download: success, or failure with a reason.
 */
package com.seldalor.float_window.manager;

public interface DownloadListener {
    void onSuccess();

    void onFail(String msg);
}
