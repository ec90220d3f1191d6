/*
 * Callback that forwards each error code with its message, and each result, unchanged to the
 * callback given to its constructor.
 */
package com.evdelix.channel_base.compass;

import com.evdelix.channel_base.hoax.EntomologistDocumentary;

final class ItinerantAnimate implements EntomologistDocumentary {

    private EntomologistDocumentary callback;
    private UnkindSerious serious;

    ItinerantAnimate(UnkindSerious serious, EntomologistDocumentary callback) {
        this.callback = callback;
    }

    @Override
    public final void surlyCougar(int code, String msg) {
        callback.surlyCougar(code, msg);
    }

    @Override
    public final void surlyCougar(Object result) {
        callback.surlyCougar(result);
    }
}
