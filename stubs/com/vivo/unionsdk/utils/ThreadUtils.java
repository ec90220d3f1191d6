/* Stand-in for the outside login/pay SDK's thread helper: the main looper and one worker pool. */
package com.vivo.unionsdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
    private static final Handler UI = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static void runOnUiThread(Runnable task) {
        UI.post(task);
    }

    public static void runOnUiThread(long delayMs, SafetyTask task) {
        UI.postDelayed(task, delayMs);
    }

    public static void removeFromUiThread(SafetyTask task) {
        UI.removeCallbacks(task);
    }

    public static void runOnWorkerThread(SafetyTask task) {
        WORKER.execute(task);
    }
}
