/* Stand-in for the outside login/pay SDK's adapter: the face-verify map (retCode, time) to the typed callback. */
package com.vivo.unionsdk.adapter;

import com.vivo.unionsdk.open.FaceVerifyCallback;
import com.vivo.unionsdk.open.template.SdkCallback;
import com.vivo.unionsdk.utils.Helpers;

import java.util.Map;

class FaceVerifyCallbackAdapter implements SdkCallback {
    final FaceVerifyCallback callback;

    FaceVerifyCallbackAdapter(FaceVerifyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSdkResult(Map<String, String> results) {
        callback.onGetFaceVerifyResult(Helpers.stringToInt(results.get("retCode"), 2), Helpers.stringToLong(results.get("time"), 0));
    }
}
