/* Stand-in for the outside login/pay SDK's repeat guard: a call repeated within 1 s is intercepted. */
package com.vivo.unionsdk.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class DoubleCallInterceptor {
    private static final Map<String, Long> LAST_CALLS = new HashMap<>();

    private DoubleCallInterceptor() {
    }

    public static synchronized boolean intercept(String signature) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CALLS.put(signature, now);
        return last != null && now - last < 1000;
    }
}
