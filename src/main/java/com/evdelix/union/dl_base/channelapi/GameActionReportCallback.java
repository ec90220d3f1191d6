/*
 * HTTP callback for a game action report that only logs: the reply on success and the message on
 * failure; nothing is retried or passed on.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONObject;

final class GameActionReportCallback implements HttpCallback {
    GameActionReportCallback() {
    }

    @Override
    public final void onSuccess(Object o) {
        // The reply is cast to JSONObject, so a reply of any other type throws ClassCastException
        // here.
        logResponse((JSONObject) o);
    }

    @Override
    public final void onFail(int code, String msg) {
        LogUtil.d("reportGameActionData onFail:" + msg);
    }

    private static void logResponse(JSONObject json) {
        LogUtil.d(
                "reportGameActionData onSuccess:" + json);
    }
}
