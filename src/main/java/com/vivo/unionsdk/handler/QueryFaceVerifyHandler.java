/*
 * Serves the face-verification query. On a VivoSdkClient it asks DeviceInfo with a
 * FaceVerifyCallbackImpl, which later returns through doCallback; any other client gets an
 * immediate answer of retCode 2 and time 0. Every throwable, whether from here or from the
 * callback, is logged at debug level and swallowed.
 */
package com.vivo.unionsdk.handler;

import com.vivo.unionsdk.core.client.VivoSdkClient;
import com.vivo.unionsdk.device.DeviceInfo;
import com.vivo.unionsdk.open.FaceVerifyCallback;
import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.open.template.SdkCall;
import com.vivo.unionsdk.utils.LOG;

import java.util.HashMap;
import java.util.Map;

public class QueryFaceVerifyHandler implements CallHandler {
    void doCallback(int retCode, long timeStamp, SdkCall sdkCall) {
        try {
            // Both values travel as decimal strings; for example, the non-vivo reply becomes
            // {"retCode": "2", "time": "0"}.
            Map<String, String> results = new HashMap<>();
            results.put("retCode", String.valueOf(retCode));
            results.put("time", String.valueOf(timeStamp));
            sdkCall.getCallback().onSdkResult(results);
        } catch (Throwable e) {
            LOG.d("QueryFaceVerify", "doCallback", e);
        }
    }

    @Override
    public void call(ISdkClient iSdkClient, final SdkCall sdkCall) {
        boolean isVivo = iSdkClient instanceof VivoSdkClient;
        try {
            if (isVivo) {
                // for vivo
                FaceVerifyCallback oc = new FaceVerifyCallbackImpl(this, sdkCall);
                DeviceInfo.getInstance().queryFaceVerifyResult(sdkCall.getContext(), oc);
            } else {
                // for non vivo
                LOG.e("QueryFaceVerifyHandler", "handleCall: non vivo phone not support");
                doCallback(2, 0, sdkCall);
            }
        } catch (Throwable e) {
            LOG.d("QueryFaceVerify", "call", e);
        }
    }
}
