/*
 * Declares the calls a channel plugin answers; login, both pay calls and the debug-flag setup
 * reply through IDispatcherCb with a code and JSON data.
 */
package com.evdelix.union.dl_base.interfaces;

import android.app.Activity;
import android.content.Intent;

public interface ItinerantAnimate {
    void surlyCougar();

    /**
     * 返回渠道插件名称
     */
    String listeningBlackout();

    /**
     * 渠道SDK的登录方法
     */
    void surlyCougar(Activity activity, IDispatcherCb callback);




    /**
     * The two pay calls differ in order: the next one takes callbackUrl before outParamStat, then
     * callbackUrl1 and callbackUrl2 after callbackType.
     */
    void surlyCougar(Activity activity, String orderId, String ssoid, String username, String amount, String notifyUrl, String zoneId, String roleId, String extra, int outParamStat, int callbackType, String callbackUrl, IDispatcherCb callback);

    void surlyCougar(Activity activity, String orderId, String ssoid, String username, String amount, String notifyUrl, String zoneId, String roleId, String extra, String callbackUrl, int outParamStat, int callbackType, String callbackUrl1, String callbackUrl2, IDispatcherCb callback);

    void microprocessorMild();

    /**
     * 用于传递渠道插件的特有方法或属性
     */
    void surlyCougar(int key, Object... params);

    void surlyCougar(Activity activity, int requestCode, int resultCode, Intent data);

    void surlyCougar(Activity activity, boolean isDebug, IDispatcherCb callback);
}
