/*
 * Continues NetMonitor's long-ping chain: it uploads one host's ping output through the statistic
 * API and then starts longPingFrom at the next index.
 */
package com.seldalor.lecture;

import android.text.TextUtils;

import com.seldalor.lecture.careen.TextCallback;

final class PingStepCallback implements TextCallback {
    private NetMonitor monitor;
    private String[] hosts;
    private int index;

    PingStepCallback(NetMonitor monitor, String[] hosts, int index) {
        this.monitor = monitor;
        this.hosts = hosts;
        this.index = index;
    }

    @Override
    public final void onResult(String text) {
        // Null or empty output is not uploaded, but the chain still moves on to the next host.
        if (!TextUtils.isEmpty(text)) {
            ((com.seldalor.base_api.daydream.StatisticApi) com.seldalor.dlhm_base.ApiManager.getInstance()
                    .getApi("statistic_assemble"))
                    .upload(new com.evdelix.channel_base.careen.ReportData(text, null, true));
        }
        this.monitor.longPingFrom(this.hosts, this.index + 1);
    }
}
