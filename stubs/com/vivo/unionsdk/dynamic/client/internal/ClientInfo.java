/* Stand-in for the outside login/pay SDK's view of the vendor's client app (HOST_PACKAGE) on this device. */
package com.vivo.unionsdk.dynamic.client.internal;

import android.content.Context;

public class ClientInfo {
    public static final String HOST_PACKAGE = "com.vivo.sdkplugin";
    private static final ClientInfo INSTANCE = new ClientInfo();

    public static ClientInfo getInstance() {
        return INSTANCE;
    }

    /** The installed client app's version name, or "" when it is not installed. */
    public String getHostVersion() {
        Context context = ContextHolder.getContext();
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(HOST_PACKAGE, 0).versionName);
        } catch (Exception e) {
            return "";
        }
    }
}
