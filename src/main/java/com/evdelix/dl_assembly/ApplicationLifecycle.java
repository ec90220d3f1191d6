/*
 * Forwards the Application's lifecycle to the channel layer through
 * ChannelInterface.onApplicationEvent, tagging each stage with a code: 3 from initSdk, 1 before
 * and 2 after the platform onCreate. BaseUnionApplication calls initSdk first, from
 * attachBaseContext, so loadChannelImp has run before events 1 and 2 are sent.
 */
package com.evdelix.dl_assembly;

import android.app.Application;
import android.content.Context;

import com.evdelix.union.dl_base.channelapi.ChannelInterface;
import com.evdelix.union.dl_common.common.GameParams;
import com.evdelix.union.dl_common.common.UnionSdkManager;
import com.seldalor.union.b_common.utils.LogUtil;

/**
 * 管理Application中的生命周期
 */
public final class ApplicationLifecycle {

    /**
     * Application 对象
     */
    private Application application;

    /**
     * 传入 Application 对象
     */
    public ApplicationLifecycle(Application application) {
        this.application = application;
    }

    /**
     * 在 super.onCreate() 之后通知渠道（事件 2）
     */
    public final void onPostCreate() {
        ChannelInterface.onApplicationEvent(2, application);
    }

    /**
     * 在 super.onCreate() 之前通知渠道（事件 1）
     */
    public final void onPreCreate() {
        ChannelInterface.onApplicationEvent(1, application);
    }

    /**
     * 初始化Sdk
     */
    public final void initSdk(Context context) {
        LogUtil.d("Application init, attachBaseContext");

        // Log output is switched on or off by what GameParams.microprocessorMild returns for this
        // application, before the SDK setup calls below run.
        if (GameParams.microprocessorMild(application)) {
            LogUtil.enableLog();
        } else {
            LogUtil.disableLog();
        }

        UnionSdkManager.surlyCougar(application);
        GameParams.surlyCougar().surlyCougar(application);

        // Runs after log and SDK setup and before event 3 below is sent.
        ChannelInterface.loadChannelImp();

        // Unlike events 1 and 2, event 3 also passes the base context that attachBaseContext
        // received.
        ChannelInterface.onApplicationEvent(3, application, context);
    }
}
