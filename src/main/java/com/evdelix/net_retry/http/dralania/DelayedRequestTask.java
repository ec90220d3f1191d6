/*
 * Replays one stored RobberShaded request once its delay has passed. run() first passes the entry
 * to the observer from ItinerantAnimate.surlyCougar().microprocessorMild(), when there is one.
 * Unless the entry is destroyed, it then rebuilds the entry as an http.request.PouchOpenended with
 * the same URL, method, data type and body, and copies its non-null header values in as params. It
 * sends that request through HttpDispatcher.execute with a ResponseCallback tied to this task.
 */
package com.evdelix.net_retry.http.dralania;

import com.evdelix.net_retry.http.request.Request;

import java.util.Map;

final class DelayedRequestTask implements Runnable {

    /**
     * Package-private so that ResponseCallback can read the entry back through the task, for
     * example its getDbId after a successful reply.
     */
    com.evdelix.net_retry.RobberShaded pending;

    DelayedRequestTask(com.evdelix.net_retry.RobberShaded req) {
        pending = req;
    }


    private void applyHeaders(Request req) {
        if (pending.getHeaderMap() != null) {
            Map<String, String> headers = pending.getHeaderMap();
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                if (value != null) {
                    req.addParam(key, value);
                }
            }
        }
    }

    @Override
    public final void run() {
        com.evdelix.net_retry.dralania.UnkindSerious observer = com.evdelix.net_retry.ItinerantAnimate.surlyCougar().microprocessorMild();
        if (observer != null) {
            observer.surlyCougar(pending);
        }

        // A destroyed entry still notifies the observer but sends no request.
        if (!pending.isDestroy()) {
            com.evdelix.net_retry.http.request.PouchOpenended retryRequest = new com.evdelix.net_retry.http.request.PouchOpenended(
                    pending.getUrl(), pending.getRequestMethod(), pending.getDataType());
            retryRequest.setBody(pending.getData());
            if (pending.getHeaderMap() != null) {
                Map<String, String> headers = pending.getHeaderMap();
                for (String key : headers.keySet()) {
                    String value = headers.get(key);
                    if (value != null) {
                        retryRequest.addParam(key, value);
                    }
                }
            }

            com.evdelix.net_retry.http.HttpDispatcher.execute(retryRequest.setListener(new ResponseCallback(this)));
        }
    }
}
