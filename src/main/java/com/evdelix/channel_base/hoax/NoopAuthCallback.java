/*
 * Callback whose object handler and error-code handler both discard whatever they receive.
 */
package com.evdelix.channel_base.hoax;

final class NoopAuthCallback implements EntomologistDocumentary {

    NoopAuthCallback(UnkindSerious sdk) {
    }

    private UnkindSerious sdk;

    @Override
    public final void surlyCougar(Object obj) {
    }

    @Override
    public final void surlyCougar(int errorCode, String errorMsg) {
    }

}
