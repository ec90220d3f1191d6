/*
 * Registers the caller's game-task callback with DeviceInfo through a GameTaskCallbackImpl bound
 * to the SdkCall, on a VivoSdkClient only. Any other client gets an immediate onGameTaskFail
 * result with reason -3 and no taskId, which decodes to a null taskId.
 */
package com.vivo.unionsdk.handler;

import com.vivo.unionsdk.core.client.VivoSdkClient;
import com.vivo.unionsdk.device.DeviceInfo;
import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.open.template.SdkCall;

import java.util.HashMap;
import java.util.Map;

public class GameTaskRegisterHandler implements CallHandler {

    @Override
    public void call(ISdkClient iSdkClient, SdkCall sdkCall) {
        final GameTaskCallbackImpl cb = new GameTaskCallbackImpl(this, sdkCall);
        if (!(iSdkClient instanceof VivoSdkClient)) {
            Map<String, String> results = new HashMap<>();
            results.put("gameTaskStatus", "onGameTaskFail");
            results.put("reason", "-3");
            sdkCall.getCallback().onSdkResult(results);
            return;
        }
        DeviceInfo.getInstance().registerGameTaskCallback(sdkCall.getContext(), cb);
    }
}
