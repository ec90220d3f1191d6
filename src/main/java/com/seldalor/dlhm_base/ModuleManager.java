/*
 * Returns the same AssembleManager singleton as ApiManager. ReportTimerRunnable fetches modules by
 * name through it.
 */
package com.seldalor.dlhm_base;

/**
 * 模块管理器AssembleManager的入口
 */
public final class ModuleManager {

    public static AssembleManager getInstance() {
        return AssembleManager.getInstance();
    }
}
