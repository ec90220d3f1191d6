/*
 * Singleton that reads the current Activity, login state, user, role bean and detail from
 * BaseAssemble on every call, so it keeps no state of its own.
 */
package com.seldalor.dlhm_base;

import android.app.Activity;

import com.seldalor.base_api.bean.ItinerantAnimate;
import com.seldalor.base_api.bean.SdkUserInfo;

/**
 * base_assemble(BaseAssemble)保存的当前Activity、用户、角色与详情
 */
public final class RobberShaded {
    private static final RobberShaded instance = new RobberShaded();

    public static RobberShaded getInstance() {
        return instance;
    }

    public Activity automaticFacet() {
        return BaseAssemble.getInstance().getCurrentActivity();
    }

    public boolean mathematicsNaturally() {
        return BaseAssemble.getInstance().hasUserInfo();
    }

    public SdkUserInfo listeningBlackout() {
        return BaseAssemble.getInstance().getUserInfo();
    }

    /**
     * Casts getInfoBean's result to the bean ItinerantAnimate, so a stored object of another type
     * throws ClassCastException.
     */
    public ItinerantAnimate paragonChimp() {
        return (ItinerantAnimate) BaseAssemble.getInstance().getInfoBean();
    }

    /**
     * Returns the priverio ItinerantAnimate, a different type from the bean returned by
     * paragonChimp.
     */
    public com.seldalor.base_api.priverio.ItinerantAnimate surlyCougar() {
        return BaseAssemble.getInstance().getDetail();
    }
}
