/*
 * Callback contract with SDK-wide events (prepare, ready, application creation, release, login
 * success, role upload, order result) and one hook for each Activity lifecycle step, each given
 * the Activity it concerns. The module base classes here override a few of these Activity hooks
 * and forward them to narrower methods of their own.
 */
package com.seldalor.base_api.assemble.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seldalor.base_api.bean.SdkUserInfo;

import org.json.JSONObject;

/**
 * SDK-wide callbacks plus per-Activity hooks. SimpleSdkLifecycle gives empty defaults and makes
 * the back-press, activity-result, permission and onResult hooks final no-ops.
 */
public interface AssembleModule {

    void onPrepare();

    void onReady();

    void onApplicationCreate(Application app);

    void onRelease();

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    /**
     * Arguments as in Activity.onActivityResult: the request code, result code and result Intent.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Arguments as in Activity.onRequestPermissionsResult, where permissions and grantResults are
     * parallel arrays.
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onLoginSuccess(SdkUserInfo userInfo);

    void uploadRoleInfo(JSONObject sdkConfig);

    void onOrderResult(boolean state, String desc);
}
