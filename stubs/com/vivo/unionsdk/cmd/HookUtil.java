/* Stand-in for the outside login/pay SDK's Activity wrapper for client-app jumps: the Activity itself. */
package com.vivo.unionsdk.cmd;

import android.app.Activity;

public class HookUtil {
    public Activity hookActivity(Activity activity, String pkg) {
        return activity;
    }
}
