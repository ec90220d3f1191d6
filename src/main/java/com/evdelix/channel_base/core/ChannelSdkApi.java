package com.evdelix.channel_base.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evdelix.channel_base.bean.OrderRequest;
import com.seldalor.base_api.bean.SdkUserInfo;

import org.json.JSONObject;

/**
 * Contract for a channel integration. Lifecycle hooks come in overloads with and without an
 * Activity.
 */
public interface ChannelSdkApi {
    void initSdk(Activity activity);

    /**
     * Authorization reports its result through loginCallback rather than a return value.
     */
    void authorize(Activity activity, OrderRequest orderRequest, AuthCallback loginCallback);

    void checkLogin(Activity activity, AuthCallback authCallback);

    void submitData(Activity activity, JSONObject jsonExtraData);

    /**
     * init and initSdk are separate entry points, and an implementation may call initSdk from
     * init.
     */
    void init(Activity activity);

    void onStart(Activity activity);

    void onStop();

    void onResume();

    void onResume(Activity activity);

    void onPause();

    void onPause(Activity activity);

    void onDestroy(Activity activity);

    void login(Context context, AuthCallback authCallback);

    void logout(Context context, AuthCallback authCallback);

    void onLoginResult(Context context, SdkUserInfo userInfo);

    void exit(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);

    void setLoginCallback(AuthCallback loginCallback);

    boolean isLoggedIn();
}
