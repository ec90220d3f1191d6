package com.seldalor.base_api.assemble.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seldalor.base_api.bean.SdkUserInfo;

import org.json.JSONObject;

/**
 * SDK模块: 接收AssembleManager分发的生命周期与SDK回调
 */
public interface AssembleModule {
    void onPrepare();

    void onReady();

    void onRelease();

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onApplicationCreate(Application application);

    void onLoginSuccess(SdkUserInfo userInfo);

    void uploadRoleInfo(JSONObject obj);

    void onOrderResult(boolean state, String desc);
}
