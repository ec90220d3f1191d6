/*
 * Passes every login result, code and JSON alike, unchanged to the callback held by the
 * LoginRequest that created it.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;

import org.json.JSONObject;

final class LoginResultForwarder implements IDispatcherCb {
    private LoginRequest request;

    LoginResultForwarder(LoginRequest loginRequest) {
        this.request = loginRequest;
    }

    @Override
    public final void onFinished(int code, JSONObject o) {
        this.request.callback.onFinished(code, o);
    }
}
