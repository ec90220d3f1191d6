/*
 * Wraps a caller's HttpCallback for one request. A failure asks RequestManager for the next backup
 * domain and resends the same params with this same wrapper, so the chain goes on until the
 * domains run out. A success unwraps the response envelope. The retry counter is a static field
 * shared by all requests, and it is reset to 0 on any response and when retries are used up.
 */
package com.evdelix.union.dl_common.common;

import android.text.TextUtils;

import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.seldalor.union.b_common.utils.LogUtil;

import java.util.Map;

import org.json.JSONObject;

final class RequestRetryCallback implements HttpCallback {

    private HttpCallback callback;
    private String url;
    private Map params;

    RequestRetryCallback(HttpCallback callback, String url, Map params) {
        this.callback = callback;
        this.url = url;
        this.params = params;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {

        LogUtil.d("request onFail: " + errorCode + ", " + errorMsg);
        com.evdelix.union.dl_common.dralania.UnkindSerious domain = RequestManager.getRetryUrlBean(url);
        // A retry happens only when a domain is left, its address is non-empty and its second
        // value is empty. Any other case ends the chain and reports failure.
        if (domain != null && !TextUtils.isEmpty(domain.surlyCougar()) && TextUtils.isEmpty(domain.microprocessorMild())) {
            com.evdelix.union.dl_common.network.StatewideAppalling.surlyCougar().microprocessorMild(domain.surlyCougar(), params, this);
            LogUtil.d("独代重试次数：" + RequestManager.retryTimes + " 域名=" + domain.surlyCougar());
        } else {
            // Resetting here makes the next request start again from the first backup domain.
            RequestManager.retryTimes = 0;
            if (callback != null) {
                // Every final network failure reaches the caller as -100, and an empty message is
                // replaced by a fixed text.
                callback.onFail(-100, TextUtils.isEmpty(errorMsg) ? "网络异常" : errorMsg);
            }
        }

    }

    @Override
    public void onSuccess(Object o) {

        // o must be a JSONObject or null, because any other type makes the cast throw.
        JSONObject result = (JSONObject) o;
        RequestManager.retryTimes = 0;
        if (result != null) {
            LogUtil.d("request onSuccess: " + result.toString());
            // Only ret 1 counts as success, and then only the content object is passed on, which
            // is null when absent. Any other value, including 0 for a missing key, becomes the
            // error code along with msg.
            int ret = result.optInt("ret");
            if (ret == 1) {
                JSONObject content = result.optJSONObject("content");
                if (callback != null) {
                    callback.onSuccess(content);
                }
            } else {
                String msg = result.optString("msg");
                if (callback != null) {
                    callback.onFail(ret, msg);
                }
            }
        } else {
            if (callback != null) {
                // A null body is also reported as -100, with its own message.
                callback.onFail(-100, "数据异常");
            }
        }
    }


    private void handleResponse(JSONObject result) {
        RequestManager.retryTimes = 0;
        if (result != null) {
            LogUtil.d("request onSuccess: " + result.toString());
            int ret = result.optInt("ret");
            if (ret == 1) {
                JSONObject content = result.optJSONObject("content");
                if (callback != null) {
                    callback.onSuccess(content);
                }
            } else {
                String msg = result.optString("msg");
                if (callback != null) {
                    callback.onFail(ret, msg);
                }
            }
        } else {
            if (callback != null) {
                callback.onFail(-100, "数据异常");
            }
        }
    }


}
