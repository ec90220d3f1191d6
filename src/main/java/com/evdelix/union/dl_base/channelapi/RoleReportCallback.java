/*
 * HTTP callback for a role data report. Success only logs the reply; failure logs the message and
 * queues the same parameters, serialised as JSON, with the retry module as a POST to
 * UnionApiUrls.mathematicsNaturally.
 */
package com.evdelix.union.dl_base.channelapi;

import com.evdelix.net_retry.http.request.Request;
import com.evdelix.union.dl_common.network.interfaces.HttpCallback;
import com.seldalor.union.b_common.utils.LogUtil;

import java.util.Map;

import org.json.JSONObject;

final class RoleReportCallback implements HttpCallback {
    private Map params;

    RoleReportCallback(Map map) {
        this.params = map;
    }

    @Override
    public final void onSuccess(Object o) {
        logResponse((JSONObject) o);
    }

    @Override
    public final void onFail(int code, String msg) {
        LogUtil.d("reportRoleData " + msg);
        // 上报失败后交给重试模块
        com.evdelix.net_retry.RobberShaded agentRetryEntity = new com.evdelix.net_retry.RobberShaded(
                com.evdelix.union.dl_common.common.UnionApiUrls.mathematicsNaturally,
                Request.RequestMethod.POST, null, 0L, System.currentTimeMillis());
        // The map stored at construction is serialised only now, so changes made to it before the
        // failure are included in the retry.
        agentRetryEntity.setData(
                com.evdelix.union.dl_common.network.StatewideAppalling.surlyCougar().surlyCougar(this.params),
                Request.DataType.JSON);
        com.evdelix.net_retry.ItinerantAnimate.surlyCougar().surlyCougar(agentRetryEntity, true);
    }

    private static void logResponse(JSONObject json) {
        LogUtil.d(
                "reportRoleData " + json);
    }
}
