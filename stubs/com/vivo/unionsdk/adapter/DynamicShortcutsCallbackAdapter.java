/* Stand-in for the outside login/pay SDK's adapter: the shortcut map (success) to the typed callback. */
package com.vivo.unionsdk.adapter;

import com.vivo.unionsdk.open.DynamicShortcutsCallback;
import com.vivo.unionsdk.open.template.SdkCallback;
import com.vivo.unionsdk.utils.Helpers;

import java.util.Map;

class DynamicShortcutsCallbackAdapter implements SdkCallback {
    final DynamicShortcutsCallback callback;

    DynamicShortcutsCallbackAdapter(DynamicShortcutsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSdkResult(Map<String, String> results) {
        if (callback != null) {
            callback.onResult(Helpers.stringToBoolean(results.get("success"), false));
        }
    }
}
