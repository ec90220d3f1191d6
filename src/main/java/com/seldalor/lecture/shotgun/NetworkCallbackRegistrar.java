/*
 * Hooks error reporting into network client classes found by name at runtime. For each pair of
 * client class and callback interface, it fetches the client's singleton, builds a proxy of the
 * interface backed by CallbackInvocationHandler, and adds the proxy as a result dispatcher. init
 * runs both registrations in order. A pair whose classes or methods are not present is skipped
 * with a log line.
 */
package com.seldalor.lecture.shotgun;

import android.util.Base64;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.lecture.seasoning.Reflector;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class NetworkCallbackRegistrar extends BaseNetworkHelper {
    @Override
    public final void init() {
        super.init();
        registerDefaultDispatcher();
    }

    /**
     * The second pair's class names are decoded from Base64 text at run time, but both pairs go
     * through the same registerDispatcher path.
     */
    private void registerDefaultDispatcher() {
        // 注册默认的回调
        registerDispatcher("com.bhmlagent.union.common.network.NetworkClient", "com.bhmlagent.union.common.network.interfaces.HttpDispatcherCallback");

        // 注册默认的回调
        registerDispatcher(new String(
                        Base64.decode("Y29tLmRhbGFuLnVuaW9uLmRsX2NvbW1vbi5uZXR3b3JrLk5ldHdvcmtDbGllbnQ=", Base64.NO_WRAP)), // Java类
                new String(
                        Base64.decode("Y29tLmRhbGFuLnVuaW9uLmRsX2NvbW1vbi5uZXR3b3JrLmludGVyZmFjZXMuSHR0cERpc3BhdGNoZXJDYWxsYmFjaw==", Base64.NO_WRAP))); // Java回调
    }

    /**
     * Both arguments are fully qualified class names. The client class must expose a static
     * no-argument getInstance and an addResultDispatcher method that takes exactly the callback
     * interface type.
     */
    private void registerDispatcher(final String networkClient, final String httpResultDispatcher) {
        try {

            /**
             * 获取NetworkClient单例
             */
            final Object network = Reflector.forName(networkClient)
                    .method("getInstance", new Class[0])
                    .invoke();

            /**
             * 回调代理的处理者
             */
            final InvocationHandler callbackInvocationHandler = new CallbackInvocationHandler(this);

            // The interface is loaded by name so the proxy can implement it. The handler keeps
            // this registrar as its owner but calls only the static reporters.
            final Class httpResultDispatcherClass = Class.forName(httpResultDispatcher);

            /**
             * Proxy.newProxyInstance
             * 1 classloader
             * 2 要代理的回调接口数组
             * 3 处理接口调用的 InvocationHandler
             */
            final Object delegate = Proxy
                    .newProxyInstance(CallbackInvocationHandler.class.getClassLoader(),
                            new Class[]{
                                    httpResultDispatcherClass
                            },
                            callbackInvocationHandler);

            // 通过addResultDispatcher把代理注册到上面获得的network
            Reflector.forName(networkClient)
                    .target(network)
                    .method("addResultDispatcher", new Class[]{httpResultDispatcherClass})
                    .invoke(new Object[]{delegate});
        } catch (final Exception e) {
            // Any failure, such as a missing class or method, ends just this registration, and the
            // next pair still runs.
            LatenightSpeaker.microprocessorMild("volley intercept fail ...");
        }
    }
}
