/*
 * Listener that DelayedRequestTask attaches to each replayed request. A reply object is cast to
 * String and handled by onSuccess, which passes the pending entry's getDbId to
 * ItinerantAnimate.surlyCougar().surlyCougar(...). An IOException only leads to the
 * perspirationStrikeout() lookup, and the two no-argument callbacks do nothing.
 */
package com.evdelix.net_retry.http.dralania;

import java.io.IOException;

final class ResponseCallback implements com.evdelix.net_retry.http.priverio.StatewideAppalling {

    private DelayedRequestTask task;

    ResponseCallback(DelayedRequestTask source) {
        task = source;
    }

    private void onSuccess(String response) {
        com.evdelix.net_retry.ItinerantAnimate.surlyCougar().surlyCougar(task.pending.getDbId());
        if (com.evdelix.net_retry.ItinerantAnimate.surlyCougar().perspirationStrikeout() != null) {
            com.evdelix.net_retry.ItinerantAnimate.surlyCougar().perspirationStrikeout();
            com.evdelix.net_retry.RobberShaded pending = task.pending;
        }
    }


    @Override
    public final void surlyCougar() {

    }

    @Override
    public final void microprocessorMild() {

    }

    @Override
    public final void surlyCougar(IOException e) {
        if (com.evdelix.net_retry.ItinerantAnimate.surlyCougar().perspirationStrikeout() != null) {
            com.evdelix.net_retry.ItinerantAnimate.surlyCougar().perspirationStrikeout();
            com.evdelix.net_retry.RobberShaded pending = task.pending;
        }
    }

    @Override
    public final void surlyCougar(Object response) {
        // Throws ClassCastException when the reply object is not a String.
        onSuccess((String) response);
    }
}
