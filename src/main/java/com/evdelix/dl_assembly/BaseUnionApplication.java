/*
 * Application base class that creates its ApplicationLifecycle in attachBaseContext and brackets
 * the platform onCreate with the lifecycle's pre and post calls.
 */
package com.evdelix.dl_assembly;

import android.app.Application;
import android.content.Context;

/**
 * application 的 基类
 */
public class BaseUnionApplication extends Application {

    private ApplicationLifecycle lifecycle;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The lifecycle exists only from here on; onCreate relies on the platform calling
        // attachBaseContext first.
        lifecycle = new ApplicationLifecycle(this);
        lifecycle.initSdk(base);
    }

    @Override
    public void onCreate() {
        lifecycle.onPreCreate();
        super.onCreate();
        lifecycle.onPostCreate();
    }
}
