/*
 * Rebuilds a GameTaskInfo from a game-task notify call's string parameters and passes it to
 * DeviceInfo, but only when the client is a VivoSdkClient. Any other client only gets an error
 * log, and no callback is involved either way.
 */
package com.vivo.unionsdk.handler;

import com.vivo.unionsdk.core.client.VivoSdkClient;
import com.vivo.unionsdk.device.DeviceInfo;
import com.vivo.unionsdk.open.GameTaskInfo;
import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.open.template.SdkCall;
import com.vivo.unionsdk.utils.Helpers;
import com.vivo.unionsdk.utils.JsonParser;
import com.vivo.unionsdk.utils.LOG;

public class GameTaskNotifyHandler implements CallHandler {
    @Override
    public void call(ISdkClient iSdkClient, SdkCall sdkCall) {
        if (iSdkClient instanceof VivoSdkClient) {
            // Each value is parsed with the second argument as its fallback: progress -1,
            // currentPart 1, totalPart 1, leftTime -1 and remindTimes null. These mirror the
            // decimal and JSON strings that SdkCallAdapter.notifyGameTask sends.
            GameTaskInfo gti = new GameTaskInfo.Builder()
                    .setId((String) sdkCall.getCallParams().get("id"))
                    .setType((String) sdkCall.getCallParams().get("type"))
                    .setStatus((String) sdkCall.getCallParams().get("status"))
                    .setProgress(Helpers.stringToInt((String) sdkCall.getCallParams().get("progress"), -1))
                    .setCurrentPart(Helpers.stringToInt((String) sdkCall.getCallParams().get("currentPart"), 1))
                    .setTotalPart(Helpers.stringToInt((String) sdkCall.getCallParams().get("totalPart"), 1))
                    .setLeftTime(Helpers.stringToLong((String) sdkCall.getCallParams().get("leftTime"), -1))
                    .setRemindTimes(Helpers.stringToLongArray((String) sdkCall.getCallParams().get("remindTimes"), null))
                    .setExtraParams(JsonParser.jsonToStringMap((String) sdkCall.getCallParams().get("extraParams")))
                    .build();
            DeviceInfo.getInstance().notifyGameTask(sdkCall.getContext(), gti);
        } else {
            LOG.e("OnGameTaskNotifyCallHandler", "onGameTaskNotify: is not vivo phone");
        }
    }
}
