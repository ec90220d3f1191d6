/*
 * One step in an interceptor chain, handed the chain it may continue.
 */
package com.vivo.sdkplugin.interceptor;

public interface Interceptor2<T extends InterceptorChain> {
    void intercept(T t);
}
