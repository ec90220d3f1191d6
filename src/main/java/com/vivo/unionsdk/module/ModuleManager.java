/*
 * Keeps SDK modules in registration order and initialises them in that order. A module whose init
 * throws is logged and reported, and the remaining modules still run.
 */
package com.vivo.unionsdk.module;

import android.content.Context;

import com.vivo.unionsdk.dynamic.stability.StabilityReporter;
import com.vivo.unionsdk.utils.LOG;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理所有sdk模块初始化
 */
public class ModuleManager {
    private List<SdkModule> modules = new ArrayList<>();

    ModuleManager() {
    }

    public static ModuleManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void initModules(Context context) {
        for (SdkModule module : modules) {
            try {
                module.init(context);
            } catch (Throwable t) {
                LOG.e("ModuleManager", "module init error", t);
                StabilityReporter.getInstance().report(t, false);
            }
        }
    }

    public void registerModule(SdkModule module) {
        modules.add(module);
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect later initModules runs.
     */
    public List<SdkModule> getModules() {
        return modules;
    }
}
