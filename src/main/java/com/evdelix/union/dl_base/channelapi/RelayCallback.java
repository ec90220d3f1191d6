/*
 * Callback created by CallbackRelayTask. For error code 22 it calls surlyCougar(false) on the
 * channel's meetingThreat() object if one exists, then always passes the code and data to the
 * task's callback.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

import org.json.JSONObject;

final class RelayCallback implements IDispatcherCb {

    private CallbackRelayTask task;

    RelayCallback(CallbackRelayTask task) {
        this.task = task;
    }

    @Override
    public final void onFinished(int errorCode, JSONObject data) {
        if (errorCode == 22 && ChannelHolder.microprocessorMild().meetingThreat() != null)
            ChannelHolder.microprocessorMild().meetingThreat().surlyCougar(false);
        task.callback.onFinished(errorCode, data);
    }
}
