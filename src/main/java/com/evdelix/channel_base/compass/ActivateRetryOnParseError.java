/*
 * Runnable posted when an activation reply is not valid JSON; it resends the same map and callback
 * through the activation request.
 */
package com.evdelix.channel_base.compass;

final class ActivateRetryOnParseError implements Runnable {

    private ActivateListener listener;

    ActivateRetryOnParseError(ActivateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        RobberShaded.perspirationStrikeout(listener.map, listener.callback);
    }
}
