/*
 * Serves the phone-number query. On a VivoSdkClient it passes the call's openid to DeviceInfo with
 * a PhoneNumCallbackImpl that returns through doCallback. Any other client gets an immediate
 * errCode "1" reply. Throwables from either path are logged at debug level and swallowed.
 */
package com.vivo.unionsdk.handler;

import com.vivo.unionsdk.core.client.VivoSdkClient;
import com.vivo.unionsdk.device.DeviceInfo;
import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.open.template.SdkCall;
import com.vivo.unionsdk.open.template.SdkCallback;
import com.vivo.unionsdk.utils.LOG;

import java.util.HashMap;
import java.util.Map;

public class QueryPhoneNumHandler implements CallHandler {
    void doCallback(Map<String, String> results, SdkCall sdkCall) {
        try {
            sdkCall.getCallback().onSdkResult(results);
        } catch (Throwable e) {
            LOG.d("QueryPhoneNumHandler", "doCallback", e);
        }
    }

    @Override
    public void call(ISdkClient iSdkClient, final SdkCall sdkCall) {
        boolean isVivo = iSdkClient instanceof VivoSdkClient;
        try {
            if (isVivo) {
                // for vivo
                SdkCallback oc = new PhoneNumCallbackImpl(this, sdkCall);
                // A non-String openid makes the cast throw; the catch below logs it, and the
                // caller gets no callback.
                DeviceInfo.getInstance().queryPhoneNum(sdkCall.getContext(), (String) sdkCall.getCallParams().get("openid"), oc);
            } else {
                // for non vivo
                LOG.e("QueryPhoneNumHandler", "handleCall: non vivo phone not support");
                Map<String, String> resultMap = new HashMap<>();
                resultMap.put("errCode", "1");
                resultMap.put("errInfo", "non vivo phone not support");
                // Uses the same error map shape as the channel query's non-vivo reply.
                doCallback(resultMap, sdkCall);
            }
        } catch (Throwable e) {
            LOG.d("QueryPhoneNumHandler", "call", e);
        }
    }
}
