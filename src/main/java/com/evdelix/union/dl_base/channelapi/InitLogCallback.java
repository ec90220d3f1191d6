/*
 * HTTP callback that only logs an init request: the response JSON on success, and the code and
 * message on failure.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONObject;

final class InitLogCallback implements HttpCallback {

    private UnkindSerious sdk;

    InitLogCallback(UnkindSerious sdk) {
    }

    private static void logSuccess(JSONObject jsonObject) {
        if (jsonObject != null){
            LogUtil.d("init onSuccess" + jsonObject.toString());
        }
    }

    @Override
    public void onSuccess(Object response) {
        // The cast requires a JSONObject response; another type throws ClassCastException, and a
        // null response is skipped.
        JSONObject jsonObject = (JSONObject) response;
        if (jsonObject != null){
            LogUtil.d("init onSuccess" + jsonObject.toString());
        }
    }

    @Override
    public void onFail(int retCode, String error) {
        // Failure is only logged; no retry or notification follows.
        LogUtil.d("init onFail code:" + retCode + ",error" + error);
    }
}
