/*
 * Fallback for when client loading takes too long: under the loader's lock, if a listener is still
 * waiting it receives a locally built client with result code 3, and the listener is cleared so
 * that a later delivery from the worker is skipped.
 */
package com.vivo.unionsdk.adapter;

import android.content.Context;

import com.vivo.unionsdk.utils.SafetyTask;

class ClientLoadTimeoutTask extends SafetyTask {
    final ClientLoader loader;
    final Context context;
    final int vivoMobileType;

    ClientLoadTimeoutTask(ClientLoader loader, Context context, int vivoMobileType) {
        this.loader = loader;
        this.context = context;
        this.vivoMobileType = vivoMobileType;
    }

    @Override
    public void doTask() {
        synchronized (loader) {
        if (loader.listener != null) {
            loader.listener.onClientLoaded(loader.createLocalClient(context, vivoMobileType), 3);
            loader.listener = null;
        }
        }
    }
}
