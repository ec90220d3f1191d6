/*
 * Relays the channel query result map unchanged to QueryMsChannelHandler.doCallback, which
 * forwards it to the SdkCall's callback and logs anything that callback throws.
 */
package com.vivo.unionsdk.handler;

import com.vivo.unionsdk.open.template.SdkCall;
import com.vivo.unionsdk.open.template.SdkCallback;

import java.util.Map;

class MsChannelCallbackImpl implements SdkCallback {
    final QueryMsChannelHandler handler;
    final SdkCall call;

    MsChannelCallbackImpl(QueryMsChannelHandler handler, SdkCall call) {
        this.handler = handler;
        this.call = call;
    }

    @Override
    public void onSdkResult(Map<String, String> map) {
        handler.doCallback(map, call);
    }
}
