/*
 * Submits runnables to the cached pool held by StatewideAppalling.
 */
package com.seldalor.common_utils.priverio;

/**
 * 后台执行任务
 */
public final class AsyncExecutor {

    public static void execute(Runnable runnable) {
        StatewideAppalling.surlyCougar(runnable);
    }
}
