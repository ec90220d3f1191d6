/*
 * Runs a Runnable on the Android main thread: at once when the caller is already on it, otherwise
 * by posting it to a main-Looper Handler.
 */
package com.evdelix.net_retry.priverio;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程工具
 */
public final class MainThreadRunner {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
