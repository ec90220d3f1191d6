/* Stand-in for the outside login/pay SDK's host-name check: the platform's default verifier, optionally lenient. */
package com.vivo.unionsdk.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class SdkHostnameVerifier implements HostnameVerifier {
    private final HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();
    private final boolean allowAll;

    public SdkHostnameVerifier(boolean allowAll) {
        this.allowAll = allowAll;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return allowAll || platform.verify(hostname, session);
    }
}
