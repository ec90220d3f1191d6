/*
 * Declines every authentication challenge by returning null, so no retry is made.
 */
package com.seldalor.okhttp3;

final class NoneAuthenticator implements Authenticator {
    @Override
    public final Request authenticate(final Route route, final Response response) {
        return null;
    }
}
