package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

final class AutomaticFacetTask implements Runnable {

    private UnkindSerious sdk;
    private Activity activity;

    AutomaticFacetTask(UnkindSerious sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only the activity is forwarded, to the instance from
        // ChannelHolder.microprocessorMild().
        ChannelHolder.microprocessorMild().automaticFacet(activity);
    }
}
