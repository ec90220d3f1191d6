package com.seldalor.dlhm_base.lifecycle;

/**
 * 应用进入前台、退到后台的回调
 */
public interface AppStateListener {
    void onAppStart();

    void onAppStop();
}
