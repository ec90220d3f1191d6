package com.evdelix.vivo_sdk_evdelix;

import com.vivo.unionsdk.open.OrderResultInfo;

import java.util.List;

final class PrizeSoutheastern implements com.evdelix.channel_base.hoax.EntomologistDocumentary {
    PrizeSoutheastern(UnkindSerious unkindSerious, List orderResultInfos, int i) {
        this.serious = unkindSerious;
        this.orderList = orderResultInfos;
        this.index = i;
    }

    private UnkindSerious serious;
    private List orderList;
    private int index;

    /**
     * There is one instance per order, and index selects it. Failure reports the order with true.
     * The callback that answers last flushes the collected list.
     */
    @Override
    public final void surlyCougar(int resultCode, String resultMsg) {
        serious.surlyCougar((OrderResultInfo) orderList.get(index), true);
        if (++serious.answered == orderList.size()) {
            UnkindSerious.microprocessorMild(serious.orderIds);
        }
    }

    @Override
    public final void surlyCougar(Object result) {
        // Success adds this order's transaction number to the shared list.
        serious.orderIds.add(((OrderResultInfo) orderList.get(index)).getTransNo());
        if (++serious.answered == orderList.size()) {
            UnkindSerious.microprocessorMild(serious.orderIds);
        }
    }
}
