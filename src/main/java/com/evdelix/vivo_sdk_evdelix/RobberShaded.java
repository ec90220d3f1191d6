/*
 * Runs one batch of missed orders. It resets the shared id list and answer counter on the channel
 * object, then queries each order by its cp order number. Each query gets a PrizeSoutheastern
 * callback indexed to its order, which collects results and flushes after the last answer.
 */
package com.evdelix.vivo_sdk_evdelix;

import com.vivo.unionsdk.open.OrderResultInfo;

import java.util.List;

final class RobberShaded implements Runnable {
    private List orders;
    private ItinerantAnimate animate;

    RobberShaded(ItinerantAnimate self, List orderResultInfos) {
        animate = self;
        orders = orderResultInfos;
    }

    @Override
    public final void run() {

        UnkindSerious serious = animate.serious;

        List orderResultInfos = this.orders;
        // The reset must come before the loop, so counts left from an earlier batch cannot reach
        // the list size early.
        serious.orderIds.clear();
        serious.answered = 0;

        // For null or empty input nothing is queried and no flush happens.
        if (orderResultInfos == null || orderResultInfos.isEmpty()) {
            return;
        }
        for (int i = 0; i < orderResultInfos.size(); i++) {
            // Index i ties each callback to its order: three orders create callbacks 0, 1 and 2,
            // and the third answer triggers the flush.
            com.evdelix.vivo_sdk_evdelix.dralania.UnkindSerious.microprocessorMild(((OrderResultInfo) orderResultInfos.get(i)).getCpOrderNumber(), new PrizeSoutheastern(serious, orderResultInfos, i));
        }

    }
}
