/*
 * Routes the parent's onFailure to onError and seals it, so subclasses implement onSuccess and
 * onError.
 */
package com.seldalor.compass.callback;

/**
 * JSON结果回调: ret为1时onSuccess, 否则onError
 */
public abstract class JsonCallback extends com.seldalor.compass.priverio.JsonCallback {

    @Override
    public final void onFailure(String msg) {
        onError(msg);
    }

    public abstract void onError(String msg);
}
