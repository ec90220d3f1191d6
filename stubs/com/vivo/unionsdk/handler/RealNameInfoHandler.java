/*
 * Stand-in for the outside login/pay SDK's client-side handler of "getRealNameInfo": it asks the
 * account service for the signed-in account's real-name record and answers success, isRealName and
 * age; without a signed-in account or an answer it answers success=false.
 */
package com.vivo.unionsdk.handler;

import com.vivo.sdkplugin.account.AccountInfo;
import com.vivo.sdkplugin.account.LoginEvents;
import com.vivo.unionsdk.UrlConfig;
import com.vivo.unionsdk.net.DataLoadListener;
import com.vivo.unionsdk.net.DataParser;
import com.vivo.unionsdk.net.LoadError;
import com.vivo.unionsdk.net.NetRequest;
import com.vivo.unionsdk.net.ParsedEntity;
import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.open.template.SdkCall;
import com.vivo.unionsdk.utils.ThreadUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class RealNameInfoHandler implements CallHandler {
    @Override
    public void call(ISdkClient client, SdkCall call) {
        Map<String, String> result = new HashMap<>();
        result.put("success", "false");
        AccountInfo account = call.getContext() == null ? null : LoginEvents.getInstance().getAccountInfo(call.getContext().getPackageName());
        if (account == null) {
            answer(call, result);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("openid", account.getOpenId());
        params.put("vivotoken", account.getVivoToken());
        NetRequest.request(UrlConfig.REAL_NAME_INFO_URL, params, new DataLoadListener() {
            @Override
            public void onDataLoadFailed(LoadError error) {
                answer(call, result);
            }

            @Override
            public void onDataLoadSucceeded(ParsedEntity entity) {
                JSONObject data = (JSONObject) entity.getData();
                if (entity.getCode() == 0 && data != null) {
                    result.put("success", "true");
                    result.put("isRealName", String.valueOf(data.optBoolean("isRealName")));
                    result.put("age", String.valueOf(data.optInt("age")));
                }
                answer(call, result);
            }
        }, new DataParser() {
            @Override
            protected ParsedEntity parseData(JSONObject json) {
                ParsedEntity entity = new ParsedEntity();
                entity.setCode(json.optInt("code", -1));
                entity.setData(json.optJSONObject("data"));
                return entity;
            }
        });
    }

    private static void answer(SdkCall call, Map<String, String> result) {
        if (call.getCallback() != null) {
            ThreadUtils.runOnUiThread(() -> call.getCallback().onSdkResult(result));
        }
    }
}
