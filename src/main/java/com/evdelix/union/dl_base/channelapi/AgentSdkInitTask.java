/*
 * Runnable that starts initialisation through the sdk's surlyCougar field, passing the activity,
 * the autoLogin flag and an AgentSdkInitCallback built around this task.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

final class AgentSdkInitTask implements Runnable {

    /**
     * Package-visible, unlike autoLogin, so AgentSdkInitCallback can reach these fields through
     * the task.
     */
    final UnkindSerious sdk;
    final Activity activity;
    final IDispatcherCb callback;
    private boolean autoLogin;

    AgentSdkInitTask(UnkindSerious sdk, Activity activity, boolean autoLogin, IDispatcherCb callback) {
        this.sdk = sdk;
        this.activity = activity;
        this.autoLogin = autoLogin;
        this.callback = callback;
    }

    @Override
    public void run() {
        sdk.surlyCougar.surlyCougar(activity, autoLogin, new AgentSdkInitCallback(this));
    }

}
