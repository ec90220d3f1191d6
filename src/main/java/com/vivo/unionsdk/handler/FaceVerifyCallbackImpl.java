/*
 * Relays a face-verification result from the device layer back into the originating SdkCall by
 * passing result and time to QueryFaceVerifyHandler.doCallback, which packs them into a result
 * map.
 */
package com.vivo.unionsdk.handler;

import com.vivo.unionsdk.open.FaceVerifyCallback;
import com.vivo.unionsdk.open.template.SdkCall;

class FaceVerifyCallbackImpl implements FaceVerifyCallback {
    final QueryFaceVerifyHandler handler;
    final SdkCall sdkCall;

    FaceVerifyCallbackImpl(QueryFaceVerifyHandler handler, SdkCall sdkCall) {
        this.handler = handler;
        this.sdkCall = sdkCall;
    }

    @Override
    public void onGetFaceVerifyResult(int result, long time) {
        handler.doCallback(result, time, sdkCall);
    }
}
