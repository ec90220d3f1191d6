/*
 * Singleton that sets up the shared domain configuration from an activity. It hands DomainConfig
 * the application context rather than the activity itself.
 */
package com.seldalor.union.b_common.manager;

import android.app.Activity;

import com.seldalor.union.b_common.priverio.DomainConfig;

/**
 * 联运公共配置的初始化
 */
public final class UnionManager {
    private static final UnionManager instance = new UnionManager();

    public static UnionManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        DomainConfig.getInstance().init(activity.getApplicationContext());
    }
}
