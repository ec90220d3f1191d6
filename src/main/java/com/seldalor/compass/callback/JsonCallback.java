package com.seldalor.compass.callback;

import com.seldalor.compass.priverio.PouchOpenended;

import org.json.JSONObject;

/**
 * JSON结果回调: ret为1时onSuccess, 否则onError
 */
public abstract class JsonCallback extends PouchOpenended {

    @Override
    public final void surlyCougar(JSONObject body) {
        onSuccess(body);
    }

    @Override
    public final void microprocessorMild(String msg) {
        onError(msg);
    }

    public abstract void onSuccess(JSONObject body);

    public abstract void onError(String msg);
}
