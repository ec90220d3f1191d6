/*
 * Decodes a result map from an SDK call into GameTaskCallback events. The gameTaskStatus value
 * selects which of the three callbacks runs, and taskId and reason are passed through. Unknown or
 * missing statuses and a null callback produce no call.
 */
package com.vivo.unionsdk.adapter;

import android.text.TextUtils;

import com.vivo.unionsdk.open.GameTaskCallback;
import com.vivo.unionsdk.open.template.SdkCallback;
import com.vivo.unionsdk.utils.Helpers;

import java.util.Map;

class GameTaskCallbackAdapter implements SdkCallback {
    final GameTaskCallback callback;

    GameTaskCallbackAdapter(GameTaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSdkResult(Map<String, String> results) {
        String gameTaskStatus = results.get("gameTaskStatus");
        String taskId = results.get("taskId");
        // Defaults to 0 when the value is absent; start events carry no reason.
        int reason = Helpers.stringToInt(results.get("reason"), 0);
        if (callback != null) {
            if (TextUtils.equals(gameTaskStatus, "onGameTaskStart")) {
                callback.onGameTaskStart(taskId);
            } else if (TextUtils.equals(gameTaskStatus, "onGameTaskFail")) {
                callback.onGameTaskFail(taskId, reason);
            } else if (TextUtils.equals(gameTaskStatus, "onGameTaskEnd")) {
                callback.onGameTaskEnd(taskId, reason);
            }
        }
    }
}
