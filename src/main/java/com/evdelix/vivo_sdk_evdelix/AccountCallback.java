/*
 * Receives vivo account events: a login stores the open id on the shared SDK object and may start
 * token verification, while logout and cancel are ignored.
 */
package com.evdelix.vivo_sdk_evdelix;

import com.vivo.unionsdk.open.VivoAccountCallback;

final class AccountCallback implements VivoAccountCallback {

    private UnkindSerious sdk;

    AccountCallback(UnkindSerious sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void onVivoAccountLogin(String s, String openId, String token) {
        this.sdk.userId = openId;
        // Verification starts only once a login callback has been stored; the open id is saved
        // either way.
        if (this.sdk.loginCallback != null) {
            UnkindSerious.verifyLogin(this.sdk, openId, token);
        }
    }

    @Override
    public final void onVivoAccountLogout(int code) {
    }

    @Override
    public final void onVivoAccountLoginCancel() {
    }
}
