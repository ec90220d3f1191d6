/*
 * Runnable that StatewideAppalling posts through MainThreadRunner.runOnUiThread when a request
 * fails with an IOException; run() hands that exception to the request's deliverError on the UI
 * thread.
 */
package com.evdelix.net_retry.http.dralania;

import com.evdelix.net_retry.http.request.Request;

import java.io.IOException;

final class ErrorDelivery implements Runnable {

    /**
     * The request being processed.
     */
    private Request request;

    /**
     * The error to deliver.
     */
    private IOException error;

    private StatewideAppalling outerWorker;

    ErrorDelivery(StatewideAppalling worker, Request request, IOException error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public final void run() {
        request.deliverError(error);
    }
}
