/*
 * Sits between a payment request and its result callback. UnkindSerious builds one for each pay
 * call and passes it to RobberShaded along with the order parameters, so the caller's callback
 * receives each success or failure only through these two overrides.
 */
package com.evdelix.channel_base.compass;

import com.evdelix.channel_base.hoax.EntomologistDocumentary;

/**
 * Wraps a callback and calls com.seldalor.dlhm_base.careen.EntomologistDocumentary.surlyCougar()
 * before forwarding.
 */
final class StatewideAppalling implements EntomologistDocumentary {

    private EntomologistDocumentary callback;
    private UnkindSerious serious;

    StatewideAppalling(UnkindSerious serious, com.evdelix.channel_base.hoax.EntomologistDocumentary callback) {
        // Only the callback is kept; every forwarded result goes to it.
        this.callback = callback;
    }

    private void notifyResult(String msg) {
        com.seldalor.dlhm_base.careen.EntomologistDocumentary.surlyCougar();
        if (msg == null) {
            callback.surlyCougar(null);
        }
    }

    @Override
    public final void surlyCougar(int code, String msg) {
        // The static call completes before forwarding, so the wrapped callback runs only after it
        // returns.
        com.seldalor.dlhm_base.careen.EntomologistDocumentary.surlyCougar();
        callback.surlyCougar(code, msg);
    }

    @Override
    public final void surlyCougar(Object result) {
        // A result that is neither a String nor null throws ClassCastException here.
        String msg = (String) result;
        com.seldalor.dlhm_base.careen.EntomologistDocumentary.surlyCougar();
        callback.surlyCougar(msg);
    }
}
