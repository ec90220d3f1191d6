/*
 * Runnable that, when run, passes its stored activity and params JSON to the surlyCougar method of
 * the singleton from com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp(). UnkindSerious
 * posts it through UiThreadUtil for actions 1 to 3.
 */
package com.evdelix.wager.dralania;

import android.app.Activity;

import org.json.JSONObject;

final class EntomologistDocumentary implements Runnable {

    private Activity activity;
    private JSONObject params;
    private UnkindSerious owner;

    EntomologistDocumentary(UnkindSerious owner, Activity activity, JSONObject params) {
        this.activity = activity;
        this.params = params;
    }


    @Override
    public final void run() {
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().surlyCougar(activity, params);
    }

}
