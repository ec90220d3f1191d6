/*
 * Turns typed game-task events from the device layer back into result maps for the SdkCall's
 * callback, which is the reverse of GameTaskCallbackAdapter. gameTaskStatus names the event,
 * alongside taskId and the reason as a decimal string.
 */
package com.vivo.unionsdk.handler;

import com.vivo.unionsdk.open.GameTaskCallback;
import com.vivo.unionsdk.open.template.SdkCall;

import java.util.HashMap;
import java.util.Map;

class GameTaskCallbackImpl implements GameTaskCallback {
    final SdkCall call;

    /**
     * The handler argument is not kept.
     */
    GameTaskCallbackImpl(GameTaskRegisterHandler handler, SdkCall call) {
        this.call = call;
    }

    @Override
    public void onGameTaskEnd(String taskId, int reason) {
        Map<String, String> results = new HashMap<>();
        results.put("gameTaskStatus", "onGameTaskEnd");
        results.put("taskId", taskId);
        results.put("reason", String.valueOf(reason));
        // The call's callback is used without a null check.
        call.getCallback().onSdkResult(results);
    }

    @Override
    public void onGameTaskFail(String taskId, int reason) {
        Map<String, String> results = new HashMap<>();
        results.put("gameTaskStatus", "onGameTaskFail");
        results.put("taskId", taskId);
        results.put("reason", String.valueOf(reason));
        call.getCallback().onSdkResult(results);
    }

    @Override
    public void onGameTaskStart(String taskId) {
        Map<String, String> results = new HashMap<>();
        results.put("gameTaskStatus", "onGameTaskStart");
        results.put("taskId", taskId);
        // No reason entry is added, so the decoding side reads a reason of 0.
        call.getCallback().onSdkResult(results);
    }
}
