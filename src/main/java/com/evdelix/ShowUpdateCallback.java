/*
 * Handles the check started by microprocessorMild: the task is notified at once when no update
 * qualifies, or when a dialog exists but is not showing.
 */
package com.evdelix;

import com.seldalor.union.b_common.utils.LogUtil;

final class ShowUpdateCallback implements UpdateCheckCallback {
    private StatewideAppalling updater;
    private UnkindSerious task;

    ShowUpdateCallback(StatewideAppalling updater, UnkindSerious task) {
        this.updater = updater;
        this.task = task;
    }

    @Override
    public void onResult(boolean can) {
        LogUtil.d("showUpdate can=" + can);
        if (!can) {
            task.surlyCougar();
        } else {
            if (updater.updateDialog != null && !updater.updateDialog.isShowing()) {
                task.surlyCougar();
            }
        }
    }
}
