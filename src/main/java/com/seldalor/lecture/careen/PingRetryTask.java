/*
 * Runnable for one MtrPinger TTL step, using the pinger's current attempt as the TTL.
 */
package com.seldalor.lecture.careen;

final class PingRetryTask implements Runnable {
    private MtrPinger mtr;

    PingRetryTask(MtrPinger pinger) {
        this.mtr = pinger;
    }

    @Override
    public final void run() {
        this.mtr.pingWithTtl(this.mtr.attempt);
    }
}
