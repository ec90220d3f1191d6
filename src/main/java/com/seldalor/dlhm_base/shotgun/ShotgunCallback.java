/*
 * A readiness check, plus methods that take user info or either of two same-named adapter types
 * and return a ShotgunCallback, so calls can be chained.
 */
package com.seldalor.dlhm_base.shotgun;

import com.seldalor.base_api.bean.ItinerantAnimate;
import com.seldalor.base_api.bean.SdkUserInfo;

/**
 * @Desc 回调接口
 */
public interface ShotgunCallback {

    boolean checkReady();

    ShotgunCallback withUserInfo(SdkUserInfo userInfo);

    ShotgunCallback apply(ItinerantAnimate sdkFlashAdapter);

    ShotgunCallback apply(com.seldalor.base_api.priverio.ItinerantAnimate sdkFlashAdapter);

}
