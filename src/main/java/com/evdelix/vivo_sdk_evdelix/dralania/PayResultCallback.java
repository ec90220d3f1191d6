/*
 * Maps the vivo payment result to the caller's callback. Code 0 reports the transaction number as
 * success and schedules a DelayedPayResultTask 1200 ms later on the shared main handler. Code -1
 * reports code 20 as cancelled, and any other code reports code 20 as failed.
 */
package com.evdelix.vivo_sdk_evdelix.dralania;

import com.seldalor.common_utils.LatenightSpeaker;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;

final class PayResultCallback implements VivoPayCallback {
    private VivoPayStarter starter;

    PayResultCallback(VivoPayStarter vivoPayStarter) {
        this.starter = vivoPayStarter;
    }

    public final void onVivoPayResult(int i, OrderResultInfo orderResultInfo) {
        if (i == 0) {
            LatenightSpeaker.microprocessorMild("vivo支付成功");
            this.starter.callback.surlyCougar(orderResultInfo.getTransNo());
            UnkindSerious.mainHandler.postDelayed(new DelayedPayResultTask(this, orderResultInfo), 1200);
        } else if (i == -1) {
            this.starter.callback.surlyCougar(20, "支付取消");
        } else {
            this.starter.callback.surlyCougar(20, "支付失败");
        }
    }
}
