/*
 * Handles the vivo SDK's missed-order event by logging the list and posting a RobberShaded task
 * through UiThreadUtil to query each order. A null or empty list is passed on as is.
 */
package com.evdelix.vivo_sdk_evdelix;

import com.seldalor.common_utils.UiThreadUtil;
import com.vivo.unionsdk.open.MissOrderEventHandler;

import java.util.List;

final class ItinerantAnimate implements MissOrderEventHandler {
    final UnkindSerious serious;

    ItinerantAnimate(UnkindSerious self) {
        serious = self;
    }

    @Override
    public final void process(List orderResultInfos) {
        com.seldalor.common_utils.LatenightSpeaker.surlyCougar("registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
        UiThreadUtil.surlyCougar(new RobberShaded(this, orderResultInfos));
    }
}
