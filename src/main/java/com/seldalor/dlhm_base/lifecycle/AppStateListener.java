/*
 * AppStateWatcher calls onAppStop at the first start and onAppStart at the last stop.
 */
package com.seldalor.dlhm_base.lifecycle;

/**
 * 应用退到后台(onAppStart)、进入前台(onAppStop)的回调
 */
public interface AppStateListener {
    void onAppStart();

    void onAppStop();
}
