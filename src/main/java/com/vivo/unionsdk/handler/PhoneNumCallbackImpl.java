/*
 * Relays the phone-number query result map unchanged to QueryPhoneNumHandler.doCallback, which
 * forwards it to the SdkCall's callback and logs anything that callback throws.
 */
package com.vivo.unionsdk.handler;

import com.vivo.unionsdk.open.template.SdkCall;
import com.vivo.unionsdk.open.template.SdkCallback;

import java.util.Map;

class PhoneNumCallbackImpl implements SdkCallback {
    final QueryPhoneNumHandler handler;
    final SdkCall call;

    PhoneNumCallbackImpl(QueryPhoneNumHandler handler, SdkCall call) {
        this.handler = handler;
        this.call = call;
    }

    @Override
    public void onSdkResult(Map<String, String> results) {
        handler.doCallback(results, call);
    }
}
