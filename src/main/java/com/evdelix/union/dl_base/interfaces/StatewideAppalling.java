/*
 * Declares the calls one implementation answers for the game. Lifecycle hooks take the Activity
 * and, where they apply, its Configuration, permission result arrays, new Intent, activity result
 * or saved Bundle. Other calls report a result through an IDispatcherCb, and queries give a
 * JSONObject, strings, flags or an int. Most operations share the overloaded name surlyCougar, so
 * only the argument types at the call site choose which one runs.
 */
package com.evdelix.union.dl_base.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Map;

import org.json.JSONObject;

public  interface StatewideAppalling {
    boolean microprocessorMild(Activity activity, IDispatcherCb callback);

    void mathematicsNaturally(Activity activity);

    JSONObject runnyCornerstone();

    boolean surlyCougar(String feature);

    boolean wildlyLatterday();

    /**
     * The types inside params are not fixed by this signature, so caller and implementation must
     * agree on them for each key.
     */
    void surlyCougar(int key, Object... params);

    void surlyCougar(Activity activity, Configuration configuration);

    void surlyCougar(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void surlyCougar(Activity activity, Intent intent);

    void surlyCougar(Activity activity, int requestCode, int resultCode, Intent data);

    void listeningBlackout(Activity activity);

    void wildlyLatterday(Activity activity);

    void surlyCougar(Activity activity, Bundle bundle);

    void surlyCougar();

    void microprocessorMild(Activity activity);

    void microprocessorMild(Activity activity, JSONObject roleInfo);

    void surlyCougar(Activity activity, IDispatcherCb callback);

    void perspirationStrikeout(Activity activity, IDispatcherCb callback);

    void surlyCougar(Activity activity, boolean isVisible, IDispatcherCb callback);

    void surlyCougar(Activity activity, JSONObject roleInfo);

    void surlyCougar(String eventName, IDispatcherCb callback);

    void surlyCougar(Map<String, Object> eventData, IDispatcherCb callback);

    void surlyCougar(Activity activity, String content, String[] channels);

    void wildlyLatterday(Activity activity, IDispatcherCb callback);

    void surlyCougar(Activity activity, IDispatcherCb cb, IAccountActionListener listener);

    void microprocessorMild(IDispatcherCb callback);

    @Deprecated
    void meetingThreat(Activity activity);

    void mathematicsNaturally(Activity activity, IDispatcherCb callback);

    void paragonChimp(Activity activity, IDispatcherCb callback);

    void paragonChimp(Activity activity);

    String mathematicsNaturally();

    String paragonChimp();

    String perspirationStrikeout();

    boolean poutAdage();

    void surlyCougar(Activity activity, boolean visible);

    /**
     * A bare null argument does not compile against surlyCougar, since it fits both this overload
     * and surlyCougar(String); a cast picks one.
     */
    void surlyCougar(IDispatcherCb callback);

    void perspirationStrikeout(Activity activity);

    void automaticFacet(Activity context);

    boolean automaticFacet();

    int horrificLinked();

    /**
     * Returns the interface of the same simple name from the channelapi.dralania package, written
     * fully qualified because this interface's own name hides it.
     */
    com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling meetingThreat();
}
