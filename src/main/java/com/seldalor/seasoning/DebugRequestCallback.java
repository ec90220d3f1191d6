/*
 * Handles the debug-mode query reply: logs failures and each success body, and passes a present
 * content object to DebugManager.applyDebugConfig.
 */
package com.seldalor.seasoning;

import com.seldalor.common_utils.LogUtils;
import com.seldalor.compass.priverio.JsonCallback;

import org.json.JSONObject;

final class DebugRequestCallback extends JsonCallback {
    private DebugManager manager;

    DebugRequestCallback(DebugManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure(String msg) {
        LogUtils.d("requestDebugMode:" + msg);
    }

    @Override
    public final void onSuccess(JSONObject res) {
        LogUtils.d("requestDebugMode:" + res.toString());
        // A reply without a content object is ignored after logging.
        JSONObject value = res.optJSONObject("content");
        if (value != null) {
            manager.applyDebugConfig(value);
        }
    }
}
