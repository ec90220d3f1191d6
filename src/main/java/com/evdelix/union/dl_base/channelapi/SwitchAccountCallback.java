/*
 * Second half of an account switch: when the logout step reports back, it logs the result and
 * starts login through transport whatever retCode is.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONObject;

final class SwitchAccountCallback implements IDispatcherCb {

    private SingleSdkChannelApi transport;
    private Activity activity;
    private IDispatcherCb callback;

    SwitchAccountCallback(SingleSdkChannelApi transport, Activity activity, IDispatcherCb cb) {
        this.transport = transport;
        this.activity = activity;
        this.callback = cb;
    }

    @Override
    public void onFinished(int retCode, JSONObject data) {
        LogUtil.d("SingleSDKChannelAPI.SingleSDK switchAccount, 先logout。 retCode: " + retCode + ", data: " + data);
        LogUtil.d("SingleSDKChannelAPI.SingleSDK无论 logout 成功与否，都调用 login");

        // Login receives the original caller's callback and transport's perspirationStrikeout,
        // read at the moment logout finishes.
        transport.surlyCougar(activity, callback, transport.perspirationStrikeout);
    }

}
