/*
 * Result handler for a retried login report: on code 0 with a non-null body it copies the body's
 * data value into the transport's statewideInfo.wildlyLatterday, and it ignores other codes.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONObject;

/**
 * 登录数据重试上报回调
 */
final class LoginRetryCallback implements IDispatcherCb {

    private LoginRetryTask task;

    LoginRetryCallback(LoginRetryTask task) {
        this.task = task;
    }

    @Override
    public final void onFinished(int code, JSONObject jsonObject) {
        LogUtil.d("reportLoginDataRetry end" + jsonObject);
        if (code == 0) {
            if (jsonObject != null) {
                // optString yields "" when "data" is missing, and that empty value still
                // overwrites the field.
                String zeusUserId = jsonObject.optString("data");
                this.task.transport.statewideInfo.wildlyLatterday = zeusUserId;
            }
        }
    }

}
