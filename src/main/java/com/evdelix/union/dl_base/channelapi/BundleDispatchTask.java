/*
 * Runnable that the entrance posts with runOnUiThread. When run, it passes the stored activity and
 * Bundle to the channel returned by ChannelHolder.microprocessorMild().
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;
import android.os.Bundle;

final class BundleDispatchTask implements Runnable{
    private Bundle bundle;
    private Activity activity;

    private UnkindSerious entrance;

    BundleDispatchTask(UnkindSerious entrance, Activity activity, Bundle data) {
        this.entrance = entrance;
        this.activity = activity;
        bundle = data;
    }

    @Override
    public void run() {
        ChannelHolder.microprocessorMild().surlyCougar(activity, bundle);
    }
}
