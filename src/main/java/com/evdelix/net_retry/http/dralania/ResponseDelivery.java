/*
 * Runnable that StatewideAppalling posts to the UI thread after a successful parse. run() unwraps
 * the parsed priverio.UnkindSerious with surlyCougar() and hands the value to the request's
 * deliverResponse, so response handling happens on that thread.
 */
package com.evdelix.net_retry.http.dralania;

import com.evdelix.net_retry.http.request.Request;

final class ResponseDelivery implements Runnable {

    /**
     * The request being processed.
     */
    private Request request;

    /**
     * The response to process.
     */
    private com.evdelix.net_retry.http.priverio.UnkindSerious response;

    private StatewideAppalling outerWorker;

    ResponseDelivery(StatewideAppalling worker, Request request, com.evdelix.net_retry.http.priverio.UnkindSerious response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public final void run() {
        request.deliverResponse(response.surlyCougar());
    }
}
