/* Stand-in for the outside login/pay SDK's link to the vendor's client app: commands are skipped without it. */
package com.vivo.unionsdk.dynamic.client.internal;

import android.text.TextUtils;

public class DynamicClientManager {
    private static final DynamicClientManager INSTANCE = new DynamicClientManager();

    public static DynamicClientManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldSkipServerCommand() {
        return TextUtils.isEmpty(ClientInfo.getInstance().getHostVersion());
    }
}
