/*
 * Dispatcher callback that discards every result; onFinished ignores both the code and the data.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

import org.json.JSONObject;

final class NoOpDispatcherCb implements IDispatcherCb {

    private ModuleConversely module;

    NoOpDispatcherCb(ModuleConversely module) {
    }

    @Override
    public void onFinished(int retCode, JSONObject data) {
        // do nothing
    }
}
