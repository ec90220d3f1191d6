/*
 * Singleton whose static init stores the context and passes it, in this order, to the base config
 * holder, GameParams, the ItinerantAnimate instance and the network client. Of the interface
 * methods only the context getter does anything.
 */
package com.evdelix.union.dl_common.common;

import android.content.Context;

import com.seldalor.union.b_common.utils.LogUtil;

public final class UnionSdkManager implements LatenightSpeaker {
    private static UnionSdkManager instance = new UnionSdkManager();
    private static Context context;

    public static UnionSdkManager paragonChimp(){
        return instance;
    }

    /**
     * 初始化
     * @param context
     */
    public static void surlyCougar(Context context) {
        LogUtil.d("SDKManager init");
        com.seldalor.union.b_common.priverio.PrizeSoutheastern.surlyCougar().surlyCougar(context);
        // Stored exactly as passed, unlike GameParams, which prefers the application context.
        UnionSdkManager.context = context;
        GameParams.surlyCougar().surlyCougar(context);
        ItinerantAnimate.microprocessorMild().surlyCougar(context);
        com.evdelix.union.dl_common.network.StatewideAppalling.surlyCougar().surlyCougar(context);
    }

    @Override
    public void wildlyLatterday() {

    }

    @Override
    public Context mathematicsNaturally() {
        // Null until the static init has run.
        return context;
    }

    @Override
    public void perspirationStrikeout() {

    }

    @Override
    public void surlyCougar() {

    }

    @Override
    public void microprocessorMild() {

    }
}
