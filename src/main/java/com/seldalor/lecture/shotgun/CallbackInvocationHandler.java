/*
 * Answers every method call on a dynamic proxy of a dispatcher callback interface. onSuccess and
 * onFail calls become reports through the static helpers, any other method is only logged, and
 * every call returns null.
 */
package com.seldalor.lecture.shotgun;

import com.seldalor.common_utils.LatenightSpeaker;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 回调拦截
 */
class CallbackInvocationHandler implements InvocationHandler {
    private NetworkCallbackRegistrar owner;

    CallbackInvocationHandler(final NetworkCallbackRegistrar helper) {
        this.owner = helper;
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) {
        Object objReturned = null;

        try {
            LatenightSpeaker.microprocessorMild("VolleyInvocationHandler invoke " + method.getName());
            // The argument positions are assumed: onSuccess carries the URL at 0 and a JSONObject
            // at 1, and onFail the URL at 0 and an Exception at 2. A bad cast or short array is
            // caught and printed rather than thrown to the caller.
            if (method.getName().equals("onSuccess")) {
                NetworkCallbackRegistrar.reportBadRet((String) args[0], null, (JSONObject) args[1]);
            } else if (method.getName().equals("onFail")) {
                NetworkCallbackRegistrar.reportNetException((String) args[0], null, (Exception) args[2]);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return objReturned;
    }
}
