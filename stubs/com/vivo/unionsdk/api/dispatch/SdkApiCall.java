/* Stand-in for the outside login/pay SDK's queued open-API call: the method and its arguments, run on the client. */
package com.vivo.unionsdk.api.dispatch;

import com.vivo.unionsdk.open.shared.ISdkClient;
import com.vivo.unionsdk.utils.LOG;

import java.lang.reflect.Method;

public class SdkApiCall {
    private final Method method;
    private final Object[] args;

    public SdkApiCall(Method method, Object[] args) {
        this.method = method;
        this.args = args;
    }

    public void execute(ISdkClient client) {
        try {
            method.invoke(client, args);
        } catch (Exception e) {
            LOG.e("ApiDispatcher", "call " + method.getName() + " failed", e);
        }
    }
}
