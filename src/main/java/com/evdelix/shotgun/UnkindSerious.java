package com.evdelix.shotgun;

import android.app.Activity;

/**
 * 组件需要实现的接口
 */
public interface UnkindSerious {

    /**
     * 准备就绪
     */
    void surlyCougar();

    /**
     * 登录
     *
     * @param activity 调用登录的 Activity
     * @param callback 登录结果回调
     */
    void microprocessorMild(Activity activity, com.evdelix.UnkindSerious callback);

    /**
     * 登出
     *
     * @param activity 调用登出的 Activity
     * @param callback 登出结果回调
     */
    void surlyCougar(Activity activity, com.evdelix.UnkindSerious callback);
}
