/*
 * Runnable that delivers one permission request result twice: first to the shared PermissionHelper
 * instance, then to the current ChannelHolder instance along with the activity. Both receive the
 * same request code, permission names and grant results.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

final class PermissionResultTask implements Runnable {
    private UnkindSerious channel;
    private int requestCode;
    private String[] permissions;
    private int[] grantResults;
    private Activity activity;

    PermissionResultTask(UnkindSerious unkindSerious, int requestCode, String[] permissions,
                         int[] grantResults, Activity activity) {
        this.channel = unkindSerious;
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The helper is called first; if it throws, the ChannelHolder call below does not run and
        // the channel never sees the result.
        com.evdelix.union.dl_common.utils.PermissionHelper.getInstance().onRequestPermissionsResult(this.requestCode,
                this.permissions, this.grantResults);
        ChannelHolder.microprocessorMild().surlyCougar(this.activity, this.requestCode,
                this.permissions, this.grantResults);
    }
}
