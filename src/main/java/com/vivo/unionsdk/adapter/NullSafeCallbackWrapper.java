/*
 * Forwards SDK results to the wrapped callback and drops them when that callback is null, so
 * callers may pass null.
 */
package com.vivo.unionsdk.adapter;

import com.vivo.unionsdk.open.template.SdkCallback;

import java.util.Map;

class NullSafeCallbackWrapper implements SdkCallback {
    final SdkCallback callback;

    NullSafeCallbackWrapper(SdkCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSdkResult(Map<String, String> results) {
        if (callback != null) {
            callback.onSdkResult(results);
        }
    }
}
