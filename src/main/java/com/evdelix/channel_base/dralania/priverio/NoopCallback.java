/*
 * Callback that ignores both the error and the success result; UnkindSerious hands it to the
 * launcher when it forces a logout.
 */
package com.evdelix.channel_base.dralania.priverio;

final class NoopCallback implements com.evdelix.channel_base.hoax.EntomologistDocumentary {
    private UnkindSerious manager;

    NoopCallback(UnkindSerious manager) {
    }

    @Override
    public void surlyCougar(int code, String errMsg) {

    }

    @Override
    public void surlyCougar(Object response) {

    }
}
