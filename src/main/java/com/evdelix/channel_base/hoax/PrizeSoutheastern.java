/*
 * Declares the channel operations a game Activity drives: setup, login and auth with callbacks,
 * role data, lifecycle and permission forwarding, activity results and a logged-in check.
 * UnkindSerious implements them, mostly by passing each event on to AssembleManager.
 */
package com.evdelix.channel_base.hoax;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.seldalor.base_api.bean.SdkUserInfo;

import org.json.JSONObject;

public interface PrizeSoutheastern {
    void surlyCougar(Activity activity);

    /**
     * The order request is com.evdelix.channel_base.priverio.EntomologistDocumentary, a different
     * type from this package's callback interface of the same simple name.
     */
    void surlyCougar(Activity activity, com.evdelix.channel_base.priverio.EntomologistDocumentary orderRequest, EntomologistDocumentary loginCallback);

    void surlyCougar(Activity activity, EntomologistDocumentary authCallback);

    void surlyCougar(Activity activity, JSONObject jsonExtraData);

    void microprocessorMild(Activity activity);

    void listeningBlackout(Activity activity);

    void onStop();

    void mathematicsNaturally();

    void perspirationStrikeout(Activity activity);

    void onPause();

    void mathematicsNaturally(Activity activity);

    void wildlyLatterday(Activity activity);

    void microprocessorMild(Context context, EntomologistDocumentary authCallback);

    void surlyCougar(Context context, EntomologistDocumentary authCallback);

    void surlyCougar(Context context, SdkUserInfo userInfo);

    void paragonChimp(Activity activity);

    void surlyCougar(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);

    void surlyCougar(EntomologistDocumentary loginCallback);

    /**
     * In UnkindSerious this becomes true on a login response.
     */
    boolean surlyCougar();
}
