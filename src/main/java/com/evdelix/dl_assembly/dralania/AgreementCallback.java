/*
 * Handles the reply to the agreement request: a failure schedules another request, a success with
 * ret 1 stores the content object on serious and shows the agreement dialog, and any other ret
 * calls serious.surlyCougar. It reads and writes the handler and config held by serious.
 */
package com.evdelix.dl_assembly.dralania;

import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONObject;

/**
 * 协议请求回调
 *
 */
final class AgreementCallback implements HttpCallback {

    final UnkindSerious serious;

    @SuppressWarnings("WeakerAccess")
    AgreementCallback(UnkindSerious serious) {
        this.serious = serious;
    }

    @Override
    public final void onFail(int code, String error) {
        LogUtil.d("requestAgreement onFail==>" + code + " error：" + error);
        // Retries after 1000 ms on the handler, with no limit on attempts.
        serious.handler.postDelayed(new RetryAgreementRequest(this), 1000);
    }


    @Override
    public final void onSuccess(Object object) {
        LogUtil.d("requestAgreement onSuccess==>" + object);

        // The cast throws if the reply is not a JSONObject.
        JSONObject data = (JSONObject) object;
        // 如果协议内容请求成功则展示
        if (data.optInt("ret") == 1) {
            // optJSONObject gives null when content is missing or not an object, so config may be
            // null when the dialog is shown.
            serious.config = data.optJSONObject("content");
            // 展示同意协议弹框
            serious.showAgreementDialog();
        } else {
            // Reached when ret is missing, which optInt turns into 0, or holds any value other
            // than 1.
            serious.surlyCougar();
        }
    }

}
