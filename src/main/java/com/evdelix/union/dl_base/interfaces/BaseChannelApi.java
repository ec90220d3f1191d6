package com.evdelix.union.dl_base.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Map;

import org.json.JSONObject;

/**
 * Lifecycle, account, float and reporting hooks shared by channel plugins.
 */
public  interface BaseChannelApi {
    boolean checkPermission(Activity activity, IDispatcherCb callback);

    void hideFloat(Activity activity);

    JSONObject getExtraData();

    boolean hasFeature(String feature);

    boolean isLoggedIn();

    /**
     * Same signature as ChannelApi.invoke, so a class implementing both interfaces provides one
     * method for both.
     */
    void invoke(int key, Object... params);

    void onConfigurationChanged(Activity activity, Configuration configuration);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void onNewIntent(Activity activity, Intent intent);

    /**
     * Same signature as ChannelApi.onActivityResult, so one implementation serves both interfaces.
     */
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onDestroy(Activity activity);

    void onPause(Activity activity);

    void onRestoreState(Activity activity, Bundle bundle);

    void clear();

    void onCreate(Activity activity);

    void submitRoleInfo(Activity activity, JSONObject roleInfo);

    void logout(Activity activity, IDispatcherCb callback);

    void showFloat(Activity activity, IDispatcherCb callback);

    void setFloatVisible(Activity activity, boolean isVisible, IDispatcherCb callback);

    void uploadRoleInfo(Activity activity, JSONObject roleInfo);

    void sendEvent(String eventName, IDispatcherCb callback);

    void sendEvent(Map<String, Object> eventData, IDispatcherCb callback);

    void share(Activity activity, String content, String[] channels);

    void switchAccount(Activity activity, IDispatcherCb callback);

    /**
     * Overload that also takes an IAccountActionListener. Both overloads must be implemented.
     */
    void switchAccount(Activity activity, IDispatcherCb cb, IAccountActionListener listener);

    void setExitCallback(IDispatcherCb callback);

    /**
     * Deprecated, but every implementer still needs a body.
     */
    @Deprecated
    void onBackPressed(Activity activity);

    void showUserCenter(Activity activity, IDispatcherCb callback);

    void openUrl(Activity activity, IDispatcherCb callback);

    void showUserCenter(Activity activity);

    String getChannelCode();

    String getVersion();

    String getUserId();

    boolean isDebug();

    /**
     * Overload without a callback. Both setFloatVisible versions must be implemented.
     */
    void setFloatVisible(Activity activity, boolean visible);

    void setCallback(IDispatcherCb callback);

    void showFloat(Activity activity);

    void initSdk(Activity context);

    boolean isInitialized();

    int getSdkCode();

    com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling getChannelInstance();
}
