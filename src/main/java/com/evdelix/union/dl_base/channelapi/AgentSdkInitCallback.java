/*
 * Receives the Agent SDK init result, sets the SDK's microprocessorMild flag on code 0, and posts
 * InitFinishedTask with the same code and params onto the activity's UI thread.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONObject;

/**
 * Agent SDK初始化回调
 */
final class AgentSdkInitCallback implements IDispatcherCb {

    final AgentSdkInitTask arbiter;

    AgentSdkInitCallback(AgentSdkInitTask agentSdkManager) {
        this.arbiter = agentSdkManager;
    }

    @Override
    public final void onFinished(final int code, final JSONObject params) {
        LogUtil.d("BaseChannelEntrance AgentSDK init retCode = " + code);
        if (code == 0) {
            // Only code 0 sets the flag; other codes leave it as it was but still reach
            // InitFinishedTask.
            this.arbiter.sdk.microprocessorMild = true;
        }

        this.arbiter.activity.runOnUiThread(
                new InitFinishedTask(this, code, params));
    }

}
