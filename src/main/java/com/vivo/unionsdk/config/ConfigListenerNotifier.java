/*
 * Runs each queued config listener, then empties the queue so later notifies do not call them
 * again.
 */
package com.vivo.unionsdk.config;

import java.util.Iterator;

class ConfigListenerNotifier implements Runnable {
    final CommonConfigManager manager;

    ConfigListenerNotifier(CommonConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Iterator iterator = this.manager.listeners.iterator();

        while(iterator.hasNext()) {
            ConfigListener listener = (ConfigListener)iterator.next();
            listener.onConfigUpdated();
        }

        this.manager.listeners.clear();
    }
}
