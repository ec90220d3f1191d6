/*
 * Runs submitted tasks on one process-wide thread pool.
 */
package com.seldalor.common_utils.priverio;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池
 */
public final class StatewideAppalling {
    /**
     * A cached pool reuses idle threads and otherwise starts a new one at once.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void surlyCougar(Runnable runnable) {
        executor.execute(runnable);
    }
}
