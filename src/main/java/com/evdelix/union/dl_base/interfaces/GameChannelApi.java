package com.evdelix.union.dl_base.interfaces;

import android.app.Activity;

import java.util.HashMap;

public interface GameChannelApi extends BaseChannelApi {

    String getAppId();

    String getChannelId();

    String getChannelName();

    String getGameChannelId();

    String getGameId();

    String getServerId();

    void setLogEnabled(Activity activity, boolean enabled);

    /**
     * Same signature as ChannelApi.payWithExtras, so one implementation satisfies both interfaces.
     */
    void payWithExtras(Activity activity, String orderId, String ssoid, String username, String amount, String notifyUrl, String zoneId, String roleId, String extra, String callbackUrl, int outParamStat, int callbackType, String callbackUrl1, String callbackUrl2, IDispatcherCb callback);

    void startGame(Activity activity);

    void submitExtraData(Activity activity, HashMap<String, Object> extraData);
}
