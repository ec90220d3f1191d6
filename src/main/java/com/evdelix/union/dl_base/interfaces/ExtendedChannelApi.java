/*
 * Declares the operations a channel integration exposes to the game: order lookup, update and
 * login checks, account binding and switching, payment, event reporting, sharing, permissions,
 * lifecycle forwarding and exit. Many actions take the current Activity and report their outcome
 * through an IDispatcherCb, while the query methods return their answer directly.
 */
package com.evdelix.union.dl_base.interfaces;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Map;

import org.json.JSONObject;

public interface ExtendedChannelApi extends StatewideAppalling{

    JSONObject getOrderInfo();

    boolean checkUpdate(Activity activity, IDispatcherCb callback);

    boolean isRealNameVerified();

    com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling getPluginApi();

    int getPlatformCode();

    void checkLogin(Activity activity, IDispatcherCb callback);

    void bindAccount(Activity activity, IDispatcherCb callback);

    /**
     * Generic entry point chosen by an integer key, with any number of untyped arguments.
     */
    void callFunction(int key, Object... params);

    void onPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void onConfigChanged(Activity activity, Configuration configuration);

    void onRestoreInstanceState(Activity activity, Bundle bundle);

    void shareContent(Activity activity, String shareContent, String[] shareChannels);

    void reportEvent(String eventName, IDispatcherCb callback);

    /**
     * Overload of the method above that takes event data as a map instead of a single name.
     */
    void reportEvent(Map<String, Object> eventData, IDispatcherCb callback);

    void openUserCenter(Activity activity, IDispatcherCb callback);

    /**
     * Takes both a dispatcher callback and a separate IAccountActionListener.
     */
    void changeAccount(Activity activity, IDispatcherCb accountCallback, IAccountActionListener listener);

    void updateRoleInfo(Activity activity, JSONObject roleInfo);

    void setLogoutCallback(IDispatcherCb callback);

    String getAppVersion();

    boolean isPaySupported();

    /**
     * Deprecated; the overload below takes the same Activity plus an IDispatcherCb.
     */
    @Deprecated
    void exitGame(Activity activity);

    void exitGame(Activity activity, IDispatcherCb callback);

    String getUserToken();

    void reset();

    boolean isLoginSupported();

    void requestPermission(Activity activity, IDispatcherCb callback);

    String getSessionId();

    void submitOrder(Activity activity, JSONObject orderInfo);

    void setMode(Activity activity, boolean enabled, IDispatcherCb callback);

    void setLoginCallback(IDispatcherCb callback);

    boolean isFeatureEnabled(String featureName);
}
