/*
 * Adds six String getters, a boolean toggle and Activity overloads on top of the shared channel
 * hooks; several signatures match ItinerantAnimate's, so a class implementing both interfaces
 * writes one body for each.
 */
package com.evdelix.union.dl_base.interfaces;

import android.app.Activity;

import java.util.HashMap;

public interface UnkindSerious extends StatewideAppalling {

    String audibleChristianity();

    String southernAnnuity();

    /**
     * Same signature as ItinerantAnimate.listeningBlackout, so one implementation serves both
     * interfaces.
     */
    String listeningBlackout();

    String paralyzePrivy();

    String restructureCubic();

    String reekPoint();

    void microprocessorMild(Activity activity, boolean enabled);

    /**
     * Same signature as ChannelApi.payWithExtras, so one implementation satisfies both interfaces.
     */
    void surlyCougar(Activity activity, String orderId, String ssoid, String username, String amount, String notifyUrl, String zoneId, String roleId, String extra, String callbackUrl, int outParamStat, int callbackType, String callbackUrl1, String callbackUrl2, IDispatcherCb callback);

    void surlyCougar(Activity activity);

    void surlyCougar(Activity activity, HashMap<String, Object> extraData);
}
