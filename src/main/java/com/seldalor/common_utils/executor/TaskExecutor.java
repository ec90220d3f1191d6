/*
 * Hands runnables to the shared cached pool in priverio.StatewideAppalling, as AsyncExecutor does.
 */
package com.seldalor.common_utils.executor;

import com.seldalor.common_utils.priverio.StatewideAppalling;

/**
 * 后台执行任务
 */
public final class TaskExecutor {

    public static void execute(Runnable runnable) {
        StatewideAppalling.surlyCougar(runnable);
    }
}
