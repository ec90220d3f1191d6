/*
 * Posts, delays and cancels runnables on one Handler bound to the main looper. Immediate UI work
 * goes through UiThreadUtil instead.
 */
package com.seldalor.common_utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handler工具
 */
public final class ThreadUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Cancels only pending posts of this same Runnable instance on this handler.
     */
    public static void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        UiThreadUtil.surlyCougar(runnable);
    }
}
