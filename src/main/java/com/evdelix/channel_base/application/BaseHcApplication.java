package com.evdelix.channel_base.application;

import com.evdelix.dl_assembly.BaseUnionApplication;
import com.seldalor.dlhm_base.AssembleManager;

/**
 * The channel's Application. BaseUnionApplication starts the SDK; after onCreate the module host
 * gets the Application, and follows its foreground and background when surlyCougar() says so.
 */
public class BaseHcApplication extends BaseUnionApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AssembleManager.getInstance().onApplicationCreate(this);
        if (surlyCougar()) {
            AssembleManager.getInstance().initLifecycle(this);
        }
    }

    protected boolean surlyCougar() {
        return false;
    }
}
