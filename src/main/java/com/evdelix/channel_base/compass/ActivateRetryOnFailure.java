/*
 * Runnable posted after a network failure that resends the listener's stored request map and
 * callback as a new activation report.
 */
package com.evdelix.channel_base.compass;

final class ActivateRetryOnFailure implements Runnable {

    private ActivateListener listener;

    ActivateRetryOnFailure(ActivateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // 递归调用activate
        RobberShaded.perspirationStrikeout(listener.map, listener.callback);
    }
}
