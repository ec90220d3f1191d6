package com.evdelix.channel_base.application;

import com.evdelix.dl_assembly.BaseUnionApplication;
import com.seldalor.dlhm_base.AssembleManager;

/**
 * The channel's Application. BaseUnionApplication starts the SDK; after onCreate the module host
 * gets the Application and follows its foreground and background, and the channel's login/pay SDK
 * starts here when surlyCougar() says so, with the app id of the meta-data "vivo_appid".
 */
public class BaseHcApplication extends BaseUnionApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AssembleManager.getInstance().onApplicationCreate(this);
        AssembleManager.getInstance().initLifecycle(this);
        if (surlyCougar()) {
            com.vivo.unionsdk.open.VivoUnionSDK.initSdk(this, com.evdelix.channel_base.daydream.EntomologistDocumentary.surlyCougar(this, "vivo_appid"), false);
        }
    }

    /** Whether the channel's login/pay SDK starts with the Application. */
    protected boolean surlyCougar() {
        return false;
    }
}
