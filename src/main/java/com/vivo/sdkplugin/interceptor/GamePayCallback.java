/*
 * Handles the pay result for one AuthenticSession. A result of 0 lets the session's chain
 * continue, -500 opens the client jump page, and any other code goes to the session callback's
 * verifyFailed.
 */
package com.vivo.sdkplugin.interceptor;

import android.app.Activity;

import com.vivo.sdkplugin.AuthenticSession;
import com.vivo.sdkplugin.callback.PayResultListener;
import com.vivo.unionsdk.cmd.JumpUtils;
import com.vivo.unionsdk.utils.UrlHelpers;

import java.util.HashMap;

class GamePayCallback implements PayResultListener {
    final AuthenticSession payRequest;

    GamePayCallback(GamePayInterceptor interceptor, AuthenticSession authenticSession) {
        this.payRequest = authenticSession;
    }

    @Override
    public void onPayResult(int result) {
        if (result == 0) {
            this.payRequest.proceed();
        } else if (result == -500) {
            Activity activity = this.payRequest.getActivity();
            HashMap<String, String> params = new HashMap<>();
            params.put("j_type", "1002");
            params.put("type", "2");
            String url = UrlHelpers.appendParams("appclient://client.example/openjump", params);
            JumpUtils.jumpToClientActivity(activity, url, activity.getPackageName(), params);
        } else {
            this.payRequest.getCallback().verifyFailed(result);
        }
    }
}
