/* Stand-in for the outside login/pay SDK's interceptor chain: proceed() runs the next interceptor. */
package com.vivo.sdkplugin.interceptor;

public interface InterceptorChain {
    void proceed();
}
