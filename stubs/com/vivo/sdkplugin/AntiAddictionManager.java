/* Stand-in for the outside login/pay SDK's anti-addiction form result from its H5 page: logged. */
package com.vivo.sdkplugin;

import android.content.Context;

import com.vivo.unionsdk.utils.LOG;

public class AntiAddictionManager {
    private static final AntiAddictionManager INSTANCE = new AntiAddictionManager();

    public static AntiAddictionManager getInstance() {
        return INSTANCE;
    }

    public void handleAntiAddiction(Context context, String params, boolean success) {
        LOG.i("AntiAddictionManager", "anti-addiction " + (success ? "done" : "failed") + ": " + params);
    }
}
