/*
 * Decides HTTPS host acceptance by first rejecting any host in a configured comma-separated list,
 * then handing every other host to the manager's own verifier. An exception from that verifier is
 * logged and counts as a rejection, so no host is accepted after a failure.
 */
package com.vivo.unionsdk.adapter;

import android.text.TextUtils;

import com.vivo.unionsdk.utils.LOG;

import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class BlacklistHostnameVerifier implements HostnameVerifier {
    final SdkInitManager manager;
    final String blackList;

    BlacklistHostnameVerifier(SdkInitManager m, String str) {
        manager = m;
        blackList = str;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The list is comma-separated; an empty list skips this check.
        if (!TextUtils.isEmpty(blackList) && Arrays.asList(blackList.split(",")).contains(hostname)) {
            // Pieces are compared by exact equality: with list "a.com,b.com" the host "b.com" is
            // rejected here and the delegate never runs.
            LOG.e("SdkInitManager", "verify, is in the blacklist");
            return false;
        }
        try {
            return manager.hostnameVerifier.verify(hostname, session);
        } catch (Exception e) {
            LOG.e("SdkInitManager", "verify, hostname verification failed", e);
            return false;
        }
    }
}
