/*
 * Handles the result of the check run after the update reply arrives, opening the update dialog on
 * the request callback's activity when an update qualifies.
 */
package com.evdelix;

import com.seldalor.union.b_common.utils.LogUtil;

final class CheckUpdateCallback implements UpdateCheckCallback {
    private UpdateRequestCallback requestCallback;

    CheckUpdateCallback(UpdateRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onResult(boolean can) {
        LogUtil.d("checkUpdate canUpdate can=" + can);
        if (can) {
            requestCallback.updater.showUpdateDialog(requestCallback.activity);
        }
    }
}
