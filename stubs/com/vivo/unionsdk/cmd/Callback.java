/* Stand-in for the outside login/pay SDK's handler of one command from the vendor's client app. */
package com.vivo.unionsdk.cmd;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class Callback {
    private final int cmdId;
    private final Map<String, String> params = new HashMap<>();

    protected Callback(int cmdId) {
        this.cmdId = cmdId;
    }

    /** Runs the command with the params the client app sent. */
    public void exec(Context context, Map<String, String> commandParams, boolean success) {
        params.clear();
        params.putAll(commandParams);
        doExec(context, success);
    }

    protected String getParam(String key) {
        return params.get(key);
    }

    protected abstract void doExec(Context context, boolean success);
}
