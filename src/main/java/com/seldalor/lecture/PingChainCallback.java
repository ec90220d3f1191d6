/*
 * Continues NetMonitor's MTR chain: when one host's hop list arrives, it uploads the list through
 * uploadMtrResults, which ignores null or empty lists, and then starts mtrFrom at the next index.
 */
package com.seldalor.lecture;

import com.seldalor.lecture.careen.ListCallback;
import com.seldalor.lecture.priverio.MtrInfo;

import java.util.List;

final class PingChainCallback implements ListCallback {
    private NetMonitor monitor;
    private String[] hosts;
    private int index;

    PingChainCallback(NetMonitor monitor, String[] hosts, int index) {
        this.monitor = monitor;
        this.hosts = hosts;
        this.index = index;
    }

    @Override
    public final void onResult(List<MtrInfo> results) {
        NetMonitor.uploadMtrResults(results);
        this.monitor.mtrFrom(this.hosts, this.index + 1);
    }
}
