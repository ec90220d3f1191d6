/*
 * Hands runnables to MainThreadRunner.runOnUiThread. ThreadUtil.runOnUiThread routes through here.
 */
package com.seldalor.common_utils;

import com.evdelix.net_retry.priverio.MainThreadRunner;

/**
 * 主线程执行工具: 在UI线程执行任务
 */
public final class UiThreadUtil {

    public static void surlyCougar(Runnable runnable) {
        MainThreadRunner.runOnUiThread(runnable);
    }
}
