/*
 * Queue worker that delays stored RobberShaded entries. process wraps each entry in a
 * DelayedRequestTask and posts it on a Handler after the entry's getDelayMillis.
 * microprocessorMild, which the base surlyCougar shutdown calls, drops every task still waiting.
 */
package com.evdelix.net_retry.http.dralania;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public final class PouchOpenended extends UnkindSerious {

    /**
     * Built on the constructing thread, so that thread's Looper runs the delayed tasks.
     */
    private Handler handler = new Handler();

    public PouchOpenended(BlockingQueue q) {
        super(q);
    }

    private void schedule(com.evdelix.net_retry.RobberShaded req) {
        handler.postDelayed(new DelayedRequestTask(req),
                req.getDelayMillis());
    }

    @Override
    protected final void process(Object o) {
        com.evdelix.net_retry.RobberShaded pending = (com.evdelix.net_retry.RobberShaded) o;
        handler.postDelayed(new DelayedRequestTask(pending),
                pending.getDelayMillis());
    }

    @Override
    public final void microprocessorMild() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected final void onStart() {

    }

}
