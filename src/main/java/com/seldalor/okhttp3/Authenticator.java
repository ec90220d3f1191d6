package com.seldalor.okhttp3;

/**
 * Returning null declines a challenge, and NONE always does.
 */
public interface Authenticator {
    /**
     * An authenticator that knows no credentials and makes no attempt to authenticate.
     */
    Authenticator NONE = new NoneAuthenticator();

    /**
     * Returns a request that includes a credential to satisfy an authentication challenge in {@code
     * response}. Returns null if the challenge cannot be satisfied.
     */
    Request authenticate(Route route, Response response);
}
