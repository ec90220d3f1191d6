/*
 * Hands MtrPinger's accumulated results list itself, not a copy, to its callback when one is set.
 */
package com.seldalor.lecture.careen;

final class ReportResultsTask implements Runnable {
    private MtrPinger mtr;

    ReportResultsTask(MtrPinger pinger) {
        this.mtr = pinger;
    }

    @Override
    public final void run() {
        if (this.mtr.callback != null) {
            this.mtr.callback.onResult(this.mtr.results);
        }
    }
}
