/*
 * Singleton facade over DomainConfig. The Context method runs DomainConfig's init, and each getter
 * returns the authorize, game, company-name or company-id value from DomainConfig's own singleton.
 * The facade holds no field besides its instance, so every getter reads whatever DomainConfig
 * currently holds.
 */
package com.seldalor.union.b_common.priverio;

import android.content.Context;

/**
 * 域名配置(DomainConfig)的入口
 */
public final class PrizeSoutheastern {
    private static final PrizeSoutheastern instance = new PrizeSoutheastern();

    /**
     * Two methods share the name surlyCougar. This static one returns the instance, and the
     * instance method that takes a Context runs init.
     */
    public static PrizeSoutheastern surlyCougar() {
        return instance;
    }

    public void surlyCougar(Context context) {
        DomainConfig.getInstance().init(context);
    }

    /** 用户中心域名 */
    public String wildlyLatterday() {
        return DomainConfig.getInstance().getAuthorize();
    }

    /** 游戏服务域名 */
    public String paragonChimp() {
        return DomainConfig.getInstance().getGame();
    }

    /** 渠道名(公司名) */
    public String microprocessorMild() {
        return DomainConfig.getInstance().getCompanyName();
    }

    /** 公司id */
    public String perspirationStrikeout() {
        return DomainConfig.getInstance().getCompanyId();
    }
}
