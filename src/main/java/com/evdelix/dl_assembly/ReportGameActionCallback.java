/*
 * Logs the outcome of the game-action report: a success logs the reply as JSON, a failure logs
 * only the error text.
 */
package com.evdelix.dl_assembly;

import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONObject;

/**
 * 上报游戏行为数据的回调
 */
final class ReportGameActionCallback implements HttpCallback {
    @Override
    public final void onSuccess(Object data) {
        // The cast throws ClassCastException if the reply is not a JSONObject.
        logSuccess((JSONObject) data);
    }

    private static void logSuccess(JSONObject JSONObject) {
        LogUtil.d("reportGameActionData onSuccess:" + JSONObject);
    }

    @Override
    public final void onFail(int code, String error) {
        // The code argument is not logged.
        LogUtil.d("reportGameActionData onFail:" + error);
    }
}
