/*
 * Runs the client load on a worker thread and, once loadClient returns, withdraws the pending
 * timeout task from the UI thread. If the timeout has already fired, loadClient finds no listener
 * and delivers nothing, so at most one delivery happens.
 */
package com.vivo.unionsdk.adapter;

import android.content.Context;

import com.vivo.unionsdk.utils.SafetyTask;
import com.vivo.unionsdk.utils.ThreadUtils;

class ClientLoadWorkerTask extends SafetyTask {
    final ClientLoader loader;
    final Context context;
    final int vivoMobileType;
    final SafetyTask timeoutTask;

    ClientLoadWorkerTask(ClientLoader loader, Context context, int vivoMobileType, SafetyTask timeoutTask) {
        this.loader = loader;
        this.context = context;
        this.vivoMobileType = vivoMobileType;
        this.timeoutTask = timeoutTask;
    }

    @Override
    public void doTask() {
        loader.loadClient(context, vivoMobileType);
        ThreadUtils.removeFromUiThread(timeoutTask);
    }
}
