/*
 * Stand-in for the outside login/pay SDK's account-service addresses (see ApiUrls.SERVER) and the
 * addresses of its H5 login and pay pages, settings on a host that web.WebActivity trusts.
 */
package com.vivo.unionsdk;

public final class UrlConfig {
    public static String ACCOUNT_STATE_URL = "https://account.sdk-host.example/account/state";
    public static String LOGIN_PAGE_URL = "https://passport.vivo.com.cn/h5/login";
    public static String PAY_PAGE_URL = "https://pay.vivo.com.cn/h5/cashier";
    public static String REAL_NAME_INFO_URL = "https://account.sdk-host.example/account/realNameInfo";

    private UrlConfig() {
    }
}
