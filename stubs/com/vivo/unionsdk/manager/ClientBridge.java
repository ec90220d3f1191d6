/*
 * Stand-in for the outside login/pay SDK's bridge to the vendor's client app: a feature is
 * supported when the client app is installed; a failure goes to the running authentic session.
 */
package com.vivo.unionsdk.manager;

import android.text.TextUtils;

import com.vivo.sdkplugin.AuthenticSession;
import com.vivo.unionsdk.dynamic.client.internal.ClientInfo;

public class ClientBridge {
    private static final ClientBridge INSTANCE = new ClientBridge();
    private AuthenticSession session;

    public static ClientBridge getInstance() {
        return INSTANCE;
    }

    public void setSession(AuthenticSession session) {
        this.session = session;
    }

    public boolean isSupported(String feature) {
        return !TextUtils.isEmpty(ClientInfo.getInstance().getHostVersion());
    }

    public void notifyFailed(int code) {
        if (session != null && session.getCallback() != null) {
            session.getCallback().verifyFailed(code);
        }
    }
}
