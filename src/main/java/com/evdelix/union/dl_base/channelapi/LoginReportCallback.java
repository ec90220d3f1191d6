/*
 * Turns the server reply to a login report into the result for the login callback. A reply with a
 * non-empty zeus_user_id caches that id in AgentIdCache against the channel user id and calls back
 * with code 0 and a data field holding the id. An empty id is reported to
 * ReportManager.handleFailResult as code 27, and HTTP failures pass on their own code and message.
 */
package com.evdelix.union.dl_base.channelapi;

import android.text.TextUtils;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginReportCallback implements HttpCallback {
    private IDispatcherCb callback;
    private com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling appalling;

    LoginReportCallback(com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling
                              loginData, IDispatcherCb callback) {

        this.appalling = loginData;
        this.callback = callback;
    }

    /**
     * A null body is reported to the callback as code 27.
     */
    @Override
    public final void onSuccess(Object o) {

        JSONObject jsonObject = (JSONObject) o;

        LogUtil.d("reportLoginData end " + jsonObject);

        if (jsonObject != null) {

            // optString returns "" when the key is missing, so a missing id and an empty id both
            // take the code 27 path.
            String zeusUserId = jsonObject.optString("zeus_user_id");

            if (TextUtils.isEmpty(zeusUserId)) {

                ReportManager.handleFailResult(this.callback, 27, "数据异常");

                return;
            }

            // This user id becomes the cache key; getAgentId later returns the cached agent id
            // only for this same user.
            String userId = this.appalling.surlyCougar;

            // 缓存用户id与代理id
            AgentIdCache.save(userId, zeusUserId);

            JSONObject json = new JSONObject();
            // If put throws, the exception is only printed and the callback is not called.
            try {

                json.put("data", zeusUserId);

                this.callback.onFinished(0, json);
            } catch (JSONException e) {

                e.printStackTrace();

            }
        } else {

            ReportManager.handleFailResult(this.callback, 27, "数据异常");
        }
    }

    @Override
    public final void onFail(int code, String msg) {

        ReportManager.handleFailResult(this.callback, code, msg);

    }

}
