/*
 * A third entry to the AssembleManager singleton, beside ApiManager and ModuleManager.
 */
package com.seldalor.dlhm_base;

/**
 * 模块管理器AssembleManager的入口
 */
public final class UnkindSerious {

    public static AssembleManager surlyCougar() {
        return AssembleManager.getInstance();
    }
}
