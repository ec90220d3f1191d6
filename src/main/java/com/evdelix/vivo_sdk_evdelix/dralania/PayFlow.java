/*
 * First link of a payment. When its success method runs, it calls surlyCougar with the activity
 * and then submits the role info to the channel order request. It attaches an OrderCreateCallback
 * bound to this flow. That callback reads the three final fields to build the pay request and
 * report results. Failures go unchanged to the caller's callback.
 */
package com.evdelix.vivo_sdk_evdelix.dralania;

import android.app.Activity;

final class PayFlow implements com.evdelix.channel_base.hoax.EntomologistDocumentary {
    final Activity activity;
    final com.evdelix.channel_base.priverio.EntomologistDocumentary roleInfo;
    final com.evdelix.channel_base.hoax.EntomologistDocumentary callback;

    PayFlow(Activity activity2, com.evdelix.channel_base.priverio.EntomologistDocumentary entomologistDocumentary, com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary2) {
        this.activity = activity2;
        this.roleInfo = entomologistDocumentary;
        this.callback = entomologistDocumentary2;
    }

    private void requestOrder() {
        com.seldalor.dlhm_base.careen.EntomologistDocumentary.surlyCougar(this.activity);
        com.evdelix.channel_base.compass.UnkindSerious.surlyCougar().surlyCougar(this.roleInfo, new OrderCreateCallback(this));
    }

    /**
     * The payload obj is ignored; only the stored role info is sent to the order request.
     */
    public final void surlyCougar(Object obj) {
        com.seldalor.dlhm_base.careen.EntomologistDocumentary.surlyCougar(this.activity);
        com.evdelix.channel_base.compass.UnkindSerious.surlyCougar().surlyCougar(this.roleInfo, new OrderCreateCallback(this));
    }

    /**
     * Forwards code and message as they are, without the mapping to 20 that later steps apply.
     */
    public final void surlyCougar(int i, String str) {
        this.callback.surlyCougar(i, str);
    }
}
