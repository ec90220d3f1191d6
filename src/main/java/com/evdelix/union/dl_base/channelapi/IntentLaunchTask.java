package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;
import android.content.Intent;

final class IntentLaunchTask implements Runnable {

    private UnkindSerious sdk;
    private Activity activity;
    private Intent intent;

    IntentLaunchTask(UnkindSerious sdk, Activity activity, Intent intent) {
        this.sdk = sdk;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        // Passes activity and intent on to the instance returned by
        // ChannelHolder.microprocessorMild() each time it runs.
        ChannelHolder.microprocessorMild().surlyCougar(activity, intent);
    }
}
