/*
 * Reports logged in exactly when BaseAssemble holds user info, the same check as
 * RobberShaded.mathematicsNaturally.
 */
package com.seldalor.dlhm_base;

/**
 * 登录状态
 */
public final class SdkSession {
    private static final SdkSession instance = new SdkSession();

    public static SdkSession getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return BaseAssemble.getInstance().hasUserInfo();
    }
}
