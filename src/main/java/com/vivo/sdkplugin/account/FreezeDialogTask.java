/*
 * Opens the account freeze page for one package on top of the current activity;
 * AccountStateManager runs it through ThreadUtils.runOnUiThread.
 */
package com.vivo.sdkplugin.account;

import android.app.Activity;

import com.vivo.unionsdk.cmd.HookUtil;
import com.vivo.unionsdk.cmd.JumpUtils;
import com.vivo.unionsdk.device.DeviceInfo;
import com.vivo.unionsdk.utils.SafetyTask;

class FreezeDialogTask extends SafetyTask {
    final String pkgName;
    FreezeDialogTask(AccountStateManager accountStateManager, String str) {
        this.pkgName = str;
    }

    @Override
    public void doTask() {
        Activity activity = DeviceInfo.getInstance().getCurrentActivity();
        // Nothing is shown when there is no current activity or it is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Activity hookActivity = new HookUtil().hookActivity(activity, pkgName);
        JumpUtils.jumpToForceClient(hookActivity, 1005, pkgName, null);
    }
}
