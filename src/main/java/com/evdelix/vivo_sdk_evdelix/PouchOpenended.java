/*
 * On success, passes the order's transaction number and the flag from construction to the static
 * UnkindSerious.surlyCougar; failures are ignored.
 */
package com.evdelix.vivo_sdk_evdelix;

import com.vivo.unionsdk.open.OrderResultInfo;

final class PouchOpenended implements com.evdelix.channel_base.hoax.EntomologistDocumentary {
    PouchOpenended(UnkindSerious unkindSerious, OrderResultInfo orderInfo, boolean b) {
        this.orderInfo = orderInfo;
        this.flag = b;
    }

    private UnkindSerious serious;
    private OrderResultInfo orderInfo;
    private boolean flag;

    @Override
    public final void surlyCougar(int resultCode, String resultMsg) {

    }

    @Override
    public final void surlyCougar(Object result) {
        // The flag is fixed at construction, so each instance reports one outcome.
        UnkindSerious.surlyCougar(orderInfo.getTransNo(), this.flag);

    }
}
