/*
 * Captures an activity result so it can be delivered later as a Runnable. When run, it hands the
 * activity, request code, result code and data Intent to the static ChannelHolder.surlyCougar.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;
import android.content.Intent;

final class ActivityResultTask implements Runnable {

    private UnkindSerious sdk;
    private Activity activity;
    private int requestCode;
    private int resultCode;
    private Intent data;

    ActivityResultTask(UnkindSerious sdk, Activity activity, int requestCode, int resultCode, Intent data) {
        this.sdk = sdk;
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void run() {
        // Values are passed exactly as captured at construction.
        ChannelHolder.surlyCougar(activity,requestCode,resultCode,data);
    }
}
