/*
 * Maps onCreate to attach and onDestroy to detach, passing the same Activity. Both targets are
 * empty, so a subclass overrides only what it needs, and the other hooks keep the inherited
 * defaults.
 */
package com.seldalor.base_api.module.base;

import android.app.Activity;

import com.seldalor.base_api.assemble.base.BaseAssembleModule;

/**
 * 模块基类: Activity绑定与解绑
 */
public abstract class BaseModule extends BaseAssembleModule {

    @Override
    public void onCreate(Activity activity) {
        attach(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        detach(activity);
    }

    public void attach(Activity activity) {
    }

    public void detach(Activity activity) {
    }
}
