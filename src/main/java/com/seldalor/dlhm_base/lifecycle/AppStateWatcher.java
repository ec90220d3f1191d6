/*
 * Registers itself with the Application in its constructor and counts started Activities. For
 * example: A starts (0 to 1, onAppStop), B starts (2), A stops (1), B stops (0, onAppStart).
 * Moving between two Activities fires nothing.
 */
package com.seldalor.dlhm_base.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 按已启动的Activity数判断应用前后台: 0变1为进入前台(onAppStop), 1变0为退到后台(onAppStart).
 * ForwardingListener hands onAppStop on as onReady and onAppStart as onPrepare.
 */
public final class AppStateWatcher implements Application.ActivityLifecycleCallbacks {
    private AppStateListener listener;
    /**
     * Changed only in the start and stop callbacks. A listener set later misses any transition
     * that has already happened.
     */
    private int startedCount;

    public AppStateWatcher(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void setListener(AppStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old value, so only the first start passes the check.
        if (startedCount++ == 0 && listener != null) {
            listener.onAppStop();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement compares the new value, so only the last stop fires.
        if (--startedCount == 0 && listener != null) {
            listener.onAppStart();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
