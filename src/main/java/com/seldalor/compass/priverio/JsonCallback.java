/*
 * Maps PouchOpenended's surlyCougar(JSONObject) to onSuccess and microprocessorMild(String) to
 * onFailure. Both are sealed, so subclasses only see the named pair.
 */
package com.seldalor.compass.priverio;

import org.json.JSONObject;

/**
 * JSON结果回调: ret为1时onSuccess, 否则onFailure
 */
public abstract class JsonCallback extends PouchOpenended {

    @Override
    public final void surlyCougar(JSONObject body) {
        onSuccess(body);
    }

    @Override
    public final void microprocessorMild(String msg) {
        onFailure(msg);
    }

    public abstract void onSuccess(JSONObject body);

    public abstract void onFailure(String msg);
}
