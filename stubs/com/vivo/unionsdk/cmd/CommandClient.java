/*
 * Stand-in for the outside login/pay SDK's command channel to the vendor's client app, which
 * can't be had here: commands to it are logged; its answer to a pay check is made from the billing
 * stand-in pay.PayManager and comes back as its commands 50203 (the order it holds for the
 * check's key) and 50202 (the check's result), run by their Callbacks.
 */
package com.vivo.unionsdk.cmd;

import com.vivo.sdkplugin.callback.PayOrderInfoCallback;
import com.vivo.sdkplugin.callback.QueryAuthenticStatusCallback;
import com.vivo.sdkplugin.request.AuthRequestData;
import com.vivo.unionsdk.dynamic.client.internal.ContextHolder;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.pay.PayManager;
import com.vivo.unionsdk.utils.LOG;

import java.util.HashMap;
import java.util.Map;

public class CommandClient {
    private static final CommandClient INSTANCE = new CommandClient();
    private final Map<Integer, Callback> callbacks = new HashMap<>();

    private CommandClient() {
        callbacks.put(50202, new QueryAuthenticStatusCallback());
        callbacks.put(50203, new PayOrderInfoCallback());
    }

    public static CommandClient getInstance() {
        return INSTANCE;
    }

    public void sendCommandToServer(String pkg, SendChannelInfoCommand command) {
        LOG.d("CommandClient", "send " + command + " for " + pkg);
    }

    /** The client app checks the pay whose order number is the request's key. */
    public void requestPay(AuthRequestData data, String pkg) {
        LOG.d("CommandClient", "requestPay " + data.getParams() + " for " + pkg);
        VivoPayInfo pending = PayManager.getInstance().getPayInfo();
        Map<String, String> order = pending == null ? new HashMap<>() : pending.toMapParams();
        boolean known = pending != null && data.getParams().get("key").equals(order.get("cpOrderNumber"));
        order.put("resultCode", known ? "0" : "1");
        onCommand(50203, order);
        String result = String.valueOf(PayManager.getInstance().checkPay());
        Map<String, String> status = new HashMap<>();
        status.put("authenticOriginCode", result);
        status.put("authenticResultCode", result);
        onCommand(50202, status);
    }

    /** A command from the client app, run by its Callback. */
    void onCommand(int cmdId, Map<String, String> params) {
        callbacks.get(cmdId).exec(ContextHolder.getContext(), params, true);
    }
}
