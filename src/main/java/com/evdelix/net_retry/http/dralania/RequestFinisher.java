/*
 * Runnable that StatewideAppalling posts to the UI thread after each processed request, whether it
 * succeeded or failed; its run() does nothing.
 */
package com.evdelix.net_retry.http.dralania;

import com.evdelix.net_retry.http.request.Request;

final class RequestFinisher implements Runnable {

    private Request request;
    private StatewideAppalling outerWorker;

    RequestFinisher(StatewideAppalling worker, Request request) {
        this.request = request;
    }

    @Override
    public final void run() {
    }
}
