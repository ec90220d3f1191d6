/* Stand-in for the outside login/pay SDK's holder of the game's application context. */
package com.vivo.unionsdk.dynamic.client.internal;

import android.content.Context;

public final class ContextHolder {
    private static Context context;

    private ContextHolder() {
    }

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
