/*
 * Wraps another HttpCallback so that a successful request passes on only the "sign" string of its
 * JSON result. A null result becomes onFail(-1, ...) and failures are forwarded unchanged. When
 * the wrapped callback is null, every call does nothing.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_common.network.interfaces.HttpCallback;

import org.json.JSONObject;

/**
 * 提取 sign 字段的回调包装.
 *
 */
final class SignResultCallback implements HttpCallback {

    private HttpCallback callback;

    /**
     * 构造方法.
     *
     * @param callback HttpCallback
     */
    SignResultCallback(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * 请求结果处理.
     *
     * @param dataObject JSONObject
     */
    private void handleResult(JSONObject dataObject) {
        // Applies the same mapping as onSuccess, but to a result that is already typed as a
        // JSONObject.
        if (null != dataObject) {
            String sign = dataObject.optString("sign");
            if (null != this.callback) {
                this.callback.onSuccess(sign);
            }
        } else if (null != this.callback) {
            this.callback.onFail(-1, "数据异常");
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        if (null != this.callback) {
            this.callback.onFail(errorCode, errorMsg);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result that is not a JSONObject throws ClassCastException here; a result without
        // "sign" passes on an empty string, because optString returns "" for a missing key.
        JSONObject dataObject = (JSONObject) obj;
        if (null != dataObject) {
            String sign = dataObject.optString("sign");
            if (null != this.callback) {
                this.callback.onSuccess(sign);
            }
        } else if (null != this.callback) {
            this.callback.onFail(-1, "数据异常");
        }
    }
}
