/*
 * Posts by passing the Runnable unchanged to UiThreadUtil.surlyCougar.
 */
package com.seldalor.common_utils;

/**
 * 在UI线程分发回调
 */
public final class CallbackDispatcher {

    public static void post(Runnable runnable) {
        UiThreadUtil.surlyCougar(runnable);
    }
}
