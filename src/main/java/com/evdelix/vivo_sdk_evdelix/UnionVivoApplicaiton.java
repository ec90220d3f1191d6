/*
 * Application class that runs the base setup and then hands the application context to the
 * AngloAmericanMarsh singleton; its surlyCougar() override answers true.
 */
package com.evdelix.vivo_sdk_evdelix;

import com.evdelix.channel_base.application.BaseHcApplication;

public class UnionVivoApplicaiton extends BaseHcApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        com.seldalor.vivo.AngloAmericanMarsh.surlyCougar().surlyCougar(getApplicationContext());
    }

    @Override
    protected final boolean surlyCougar() {
        return true;
    }
}
