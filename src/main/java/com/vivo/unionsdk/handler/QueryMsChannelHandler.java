/*
 * Serves the channel query. On a VivoSdkClient it asks DeviceInfo with an MsChannelCallbackImpl
 * that returns through doCallback. Any other client gets an immediate errCode "1" reply, and then
 * an event with key "442" and result "-1" is reported through SdkReportHelper. Throwables are
 * logged at debug level and swallowed.
 */
package com.vivo.unionsdk.handler;

import com.vivo.unionsdk.core.client.VivoSdkClient;
import com.vivo.unionsdk.device.DeviceInfo;
import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.open.template.SdkCall;
import com.vivo.unionsdk.open.template.SdkCallback;
import com.vivo.unionsdk.report.SdkReportHelper;
import com.vivo.unionsdk.utils.LOG;

import java.util.HashMap;
import java.util.Map;

public class QueryMsChannelHandler implements CallHandler {

    void doCallback(Map<String, String> results, SdkCall sdkCall) {
        try {
            sdkCall.getCallback().onSdkResult(results);
        } catch (Throwable e) {
            LOG.d("QueryMsChannelHandler", "doCallback", e);
        }
    }

    @Override
    public void call(ISdkClient iSdkClient, final SdkCall sdkCall) {
        boolean isVivo = iSdkClient instanceof VivoSdkClient;
        try {
            if (isVivo) {
                // for vivo
                SdkCallback oc = new MsChannelCallbackImpl(this, sdkCall);
                DeviceInfo.getInstance().queryMsChannelResult(sdkCall.getContext(), oc);
            } else {
                // for non vivo
                LOG.e("QueryMsChannelHandler", "handleCall: non vivo phone not support");
                Map<String, String> resultMap = new HashMap<>();
                resultMap.put("errCode", "1");
                resultMap.put("errInfo", "non vivo phone not support");
                // doCallback catches its own throwables, so the report below still runs if the
                // caller's callback throws.
                doCallback(resultMap, sdkCall);
                HashMap<String, String> params = new HashMap<>();
                params.put("key", "442");
                params.put("result", "-1");
                // If reporting throws, the outer catch logs it after the caller has already been
                // answered.
                SdkReportHelper.report(params, sdkCall.getContext());
            }
        } catch (Throwable e) {
            LOG.d("QueryMsChannelHandler", "call", e);
        }
    }
}
