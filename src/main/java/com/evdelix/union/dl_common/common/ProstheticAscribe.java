package com.evdelix.union.dl_common.common;

import android.content.Context;

import com.seldalor.union.b_common.utils.LogUtil;

public final class ProstheticAscribe implements LatenightSpeaker {
    private static ProstheticAscribe instance = new ProstheticAscribe();
    private static Context context;

    public static ProstheticAscribe paragonChimp(){
        return instance;
    }

    /**
     * 初始化
     * @param context
     */
    public static void surlyCougar(Context context) {
        LogUtil.d("SDKManager init");
        com.seldalor.union.b_common.priverio.PrizeSoutheastern.surlyCougar().surlyCougar(context);
        ProstheticAscribe.context = context;
        GameParams.surlyCougar().surlyCougar(context);
        ItinerantAnimate.microprocessorMild().surlyCougar(context);
        com.evdelix.union.dl_common.network.StatewideAppalling.surlyCougar().surlyCougar(context);
    }

    @Override
    public void wildlyLatterday() {

    }

    @Override
    public Context mathematicsNaturally() {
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
