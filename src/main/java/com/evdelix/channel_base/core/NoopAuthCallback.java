package com.evdelix.channel_base.core;

/**
 * Ignores every result. The constructor does not keep its sdk argument.
 */
final class NoopAuthCallback implements AuthCallback {

    NoopAuthCallback(BaseChannelSdk sdk) {
    }

    private BaseChannelSdk sdk;

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
    }

}
