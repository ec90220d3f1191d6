/*
 * Maps application creation, Activity creation, resume and pause onto four empty methods: the
 * surlyCougar overloads for the Application and for the Activity, microprocessorMild for resume,
 * and paragonChimp for pause.
 */
package com.seldalor.base_api.priverio.dralania;

import android.app.Activity;
import android.app.Application;

import com.seldalor.base_api.assemble.base.BaseAssembleModule;

/**
 * 模块基类: Application创建、Activity创建、恢复、暂停的回调
 */
public abstract class UnkindSerious extends BaseAssembleModule {

    @Override
    public void onApplicationCreate(Application application) {
        // The inherited onApplicationCreate runs before the subclass hook, so the base behaviour
        // comes first. The Activity hooks do not call super.
        super.onApplicationCreate(application);
        surlyCougar(application);
    }

    @Override
    public void onCreate(Activity activity) {
        surlyCougar(activity);
    }

    @Override
    public void onResume(Activity activity) {
        microprocessorMild(activity);
    }

    @Override
    public void onPause(Activity activity) {
        paragonChimp(activity);
    }

    public void surlyCougar(Application application) {
    }

    public void surlyCougar(Activity activity) {
    }

    public void microprocessorMild(Activity activity) {
    }

    public void paragonChimp(Activity activity) {
    }
}
