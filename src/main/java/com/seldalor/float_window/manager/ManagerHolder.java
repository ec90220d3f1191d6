/*
 * Class initialisation runs once, when getInstance first reads INSTANCE, so only one manager is
 * built.
 */
package com.seldalor.float_window.manager;

/**
 * 单例持有类，首次访问时创建实例
 */
final class ManagerHolder {
    static final FloatWindowManager INSTANCE = new FloatWindowManager();

    private ManagerHolder() {
    }
}
