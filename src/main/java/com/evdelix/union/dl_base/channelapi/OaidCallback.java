/*
 * Receives an OAID string and reports it to the callback as code 0 with a JSON object holding it
 * under "OAID"; if put throws, only the stack trace is printed and the callback gets nothing.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

import org.json.JSONException;
import org.json.JSONObject;

final class OaidCallback implements com.evdelix.union.dl_common.priverio.UnkindSerious {
    private SingleSdkChannelApi transport;
    private IDispatcherCb callback;

    OaidCallback(SingleSdkChannelApi roilTransport, IDispatcherCb callback) {
        this.callback = callback;
    }

    @Override
    public final void surlyCougar(String oaid) {
        JSONObject json = new JSONObject();

        try {
            // With org.json, put with a null value removes the key, so a null oaid reaches the
            // callback as an empty object.
            json.put("OAID", oaid);
            this.callback.onFinished(0, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
