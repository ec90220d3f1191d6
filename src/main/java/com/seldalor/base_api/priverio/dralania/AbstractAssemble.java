/*
 * Renames four Activity hooks as onActivityCreated, onActivityResumed, onActivityPaused and
 * onActivityDestroyed, each passed the same Activity. Those targets are empty, so a subclass
 * overrides only the steps it handles. Start, stop and restart keep the inherited defaults, and a
 * subclass that overrides onCreate or the other three hooks directly skips the forwarding.
 */
package com.seldalor.base_api.priverio.dralania;

import android.app.Activity;

import com.seldalor.base_api.assemble.base.BaseAssembleModule;

/**
 * 模块基类: Activity创建、恢复、暂停、销毁的回调
 */
public abstract class AbstractAssemble extends BaseAssembleModule {

    @Override
    public void onCreate(Activity activity) {
        onActivityCreated(activity);
    }

    @Override
    public void onResume(Activity activity) {
        onActivityResumed(activity);
    }

    @Override
    public void onPause(Activity activity) {
        onActivityPaused(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        onActivityDestroyed(activity);
    }

    public void onActivityCreated(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
