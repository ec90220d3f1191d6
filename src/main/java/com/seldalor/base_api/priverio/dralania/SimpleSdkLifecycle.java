/*
 * Adapter over AssembleModule that gives each callback it declares an empty body, so subclasses
 * override only what they need. Four module callbacks forward to simpler hooks: application create
 * goes to init, login success to onLogin, role upload to onConfig and order result to onResult.
 * The back-press, Activity-result, permission-result and onResult hooks are final and empty.
 */
package com.seldalor.base_api.priverio.dralania;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seldalor.base_api.assemble.base.AssembleModule;
import com.seldalor.base_api.bean.SdkUserInfo;

import org.json.JSONObject;

public abstract class SimpleSdkLifecycle implements AssembleModule {
    @Override
    public void onPrepare() {
    }

    @Override
    public void onReady() {
    }

    public void init(Application app) {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    /**
     * Final and empty, so a subclass cannot handle back presses through this method.
     */
    public final void onBackPressed(Activity activity) {
    }

    /**
     * Final with empty bodies, so subclasses of this adapter cannot receive Activity or permission
     * results here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onLogin(SdkUserInfo userInfo) {
    }

    public void onConfig(JSONObject sdkConfig) {
    }

    /**
     * Final and empty. Because onOrderResult forwards here, a subclass sees order results only by
     * overriding onOrderResult itself.
     */
    public final void onResult(boolean state, String desc) {
    }

    // AssembleModule的回调转到本类同义的回调
    @Override
    public void onApplicationCreate(Application application) {
        // Subclasses override init, not onApplicationCreate, to run setup with the Application.
        init(application);
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onLoginSuccess(SdkUserInfo userInfo) {
        onLogin(userInfo);
    }

    @Override
    public void uploadRoleInfo(JSONObject obj) {
        // Uploaded role JSON arrives in onConfig, so a subclass overriding onConfig receives role
        // info as well as any other config it is given.
        onConfig(obj);
    }

    @Override
    public void onOrderResult(boolean state, String desc) {
        onResult(state, desc);
    }
}
