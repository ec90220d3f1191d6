/*
 * Callback that forwards only the error code to the wrapped OrderCallback's callback, passing null
 * in place of the data the channel returned.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

import org.json.JSONObject;

final class SiloCallback implements IDispatcherCb {
    private OrderCallback silo;

    SiloCallback(OrderCallback silo) {
        this.silo = silo;
    }

    @Override
    public final void onFinished(int errorCode, JSONObject data) {
        silo.callback.onFinished(errorCode, null);
    }
}
