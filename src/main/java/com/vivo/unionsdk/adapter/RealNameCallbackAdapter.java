/*
 * Maps a real-name query result onto VivoRealNameInfoCallback: a success value of true yields the
 * real-name flag and age, and anything else yields the failure call.
 */
package com.vivo.unionsdk.adapter;

import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.template.SdkCallback;
import com.vivo.unionsdk.utils.Helpers;

import java.util.Map;

class RealNameCallbackAdapter implements SdkCallback {
    final VivoRealNameInfoCallback callback;

    RealNameCallbackAdapter(VivoRealNameInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSdkResult(Map<String, String> results) {
        boolean success = Helpers.stringToBoolean(results.get("success"), false);
        if (success) {
            // Missing values fall back to false and 0; the callback is used without a null check,
            // so it must be non-null.
            boolean isReal = Helpers.stringToBoolean(results.get("isRealName"), false);
            int age = Helpers.stringToInt(results.get("age"), 0);
            callback.onGetRealNameInfoSucc(isReal, age);
        } else {
            callback.onGetRealNameInfoFailed();
        }
    }
}
