/*
 * Forwards a ping command's text to the TextCallback held by a LongPing, as LongPing.onResult
 * does. Its constructor is private.
 */
package com.seldalor.lecture.careen;

import com.seldalor.common_utils.Logger;

final class PingForwarder implements PingCallback {
    private LongPing ping;

    private PingForwarder(LongPing ping) {
        this.ping = ping;
    }

    @Override
    public final void onResult(String result) {
        Logger.debug("ping result ->" + result);
        if (this.ping.callback != null) {
            this.ping.callback.onResult(result);
        }
    }
}
