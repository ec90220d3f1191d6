/*
 * Runnable that reports an init result. When run, it logs, then passes the stored code and JSON
 * message to owner.arbiter.callback.onFinished, so owner, its arbiter and that callback must all
 * be set by then.
 */
package com.evdelix.union.dl_base.channelapi;

import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONObject;

final class InitFinishedTask implements Runnable{

    private int code;
    private AgentSdkInitCallback owner;
    private JSONObject msg;

    InitFinishedTask(final AgentSdkInitCallback owner,
                     int code, JSONObject feedback) {
        this.owner = owner;
        this.code = code;
        this.msg = feedback;
    }

    @Override
    public void run() {
        LogUtil.d("BaseChannelEntrance init onFinished");
        owner.arbiter.callback.onFinished(code, msg);
    }
}
