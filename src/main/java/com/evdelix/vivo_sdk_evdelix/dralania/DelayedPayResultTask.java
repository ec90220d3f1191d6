/*
 * Runnable that, when run, passes the stored vivo order result and false to surlyCougar on the
 * object returned by paragonChimp.
 */
package com.evdelix.vivo_sdk_evdelix.dralania;

import com.vivo.unionsdk.open.OrderResultInfo;

final class DelayedPayResultTask implements Runnable {
    private PayResultCallback resultCallback;
    private OrderResultInfo resultInfo;

    DelayedPayResultTask(PayResultCallback payResultCallback, OrderResultInfo orderResultInfo) {
        this.resultInfo = orderResultInfo;
    }

    public final void run() {
        com.evdelix.vivo_sdk_evdelix.UnkindSerious.paragonChimp().surlyCougar(this.resultInfo, false);
    }
}
