/*
 * Handles the server reply to the order request that the entrance's full purchase method sends.
 * Both the success and failure paths first dismiss the progress dialog that purchase showed. A
 * failure, a null body or a body missing order_sn or callback_url reaches the caller's callback as
 * code 11 with a msg field. A complete reply is passed, with the role and goods details captured
 * at construction, to the payment call on ChannelHolder.surlyCougar(), wrapped in a SiloCallback
 * that holds this object.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class OrderCallback implements HttpCallback {
    private String serverName;
    private int currencyType;
    private ProgressDialog progressDialog;
    private String roleId,roleName,roleLevel,serverId,goodsId,goodsName;
    private int amount;
    private String goodsTag;
    private String extraData;
    private String signInfo;
    private Activity activity;
    final IDispatcherCb callback;
    private UnkindSerious entrance;
    OrderCallback(
            UnkindSerious entrance,
            ProgressDialog progressDialog,
            IDispatcherCb callback,
            Activity activity, String roleId, String roleName, String roleLevel,
            String serverId,String serverName, String goodsId, String goodsName, String goodsTag,
            int currencyType, int amount,
            String extraData, String signInfo) {

        this.entrance = entrance;
        this.progressDialog = progressDialog;
        this.callback = callback;
        this.activity = activity;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.serverId = serverId;
        this.serverName = serverName;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsTag = goodsTag;
        this.currencyType = currencyType;
        this.amount = amount;
        this.extraData = extraData;
        this.signInfo = signInfo;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes the HTTP layer delivers a JSONObject; any other type throws
        // ClassCastException before the dialog is dismissed.
        JSONObject responseObj = (JSONObject) response;
        handleOrderResult(responseObj);
    }

    @Override
    public void onFail(int errCode, String errorMsg) {
        LogUtil.e("下单结果："+errorMsg);
        progressDialog.dismiss();
        try {
            JSONObject response = new JSONObject();
            // Example: errCode 500 with errorMsg "timeout" gives msg "timeout,code :500".
            response.put("msg", errorMsg + ",code :" + errCode);
            callback.onFinished(11, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleOrderResult(JSONObject jsonMessage) {
        progressDialog.dismiss();
        JSONObject feedback = new JSONObject();
        try {

            LogUtil.d("请求独代下单结果：" + jsonMessage);

            // A null body is reported like a failure: code 11 with a fixed payment-failed message.
            if (null == jsonMessage) {
                feedback.put("msg", "支付失败");
                callback.onFinished(11, feedback);
            } else {
                String order_sn = jsonMessage.optString("order_sn");
                String callback_url = jsonMessage.optString("callback_url");
                // optString yields an empty string for an absent key, so a missing or empty
                // order_sn or callback_url stops here, and no payment call is made.
                if (TextUtils.isEmpty(order_sn) || TextUtils.isEmpty(callback_url)) {
                    feedback.put("msg", "order_sn 或者 callback_url 为空");
                    callback.onFinished(11, feedback);
                    return;
                }
                ChannelHolder.surlyCougar().surlyCougar(activity, order_sn,
                        roleId, roleName, roleLevel, serverId,serverName, goodsName, goodsId, goodsTag,
                        currencyType,amount, callback_url, signInfo,
                        new SiloCallback(this));
            }
        } catch (JSONException e) {
            // If building feedback throws, the caller still gets code 11, possibly with an empty
            // feedback object.
            callback.onFinished(11, feedback);
        }
    }

}
