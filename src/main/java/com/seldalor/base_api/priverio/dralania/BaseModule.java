/*
 * Forwards init to attachApplication, onCreate to attachActivity and onConfig to applyConfig,
 * passing each argument on unchanged. All three targets are empty, so a subclass overrides only
 * what it needs. A subclass that overrides init, onCreate or onConfig itself skips the matching
 * target unless it calls super.
 */
package com.seldalor.base_api.priverio.dralania;

import android.app.Activity;
import android.app.Application;

import com.seldalor.base_api.assemble.base.BaseAssembleModule;

import org.json.JSONObject;

/**
 * 模块基类: 绑定Application、Activity与配置
 */
public abstract class BaseModule extends BaseAssembleModule {

    @Override
    public void init(Application application) {
        attachApplication(application);
    }

    @Override
    public void onCreate(Activity activity) {
        attachActivity(activity);
    }

    @Override
    public void onConfig(JSONObject config) {
        applyConfig(config);
    }

    public void attachApplication(Application application) {
    }

    public void attachActivity(Activity activity) {
    }

    public void applyConfig(JSONObject config) {
    }
}
