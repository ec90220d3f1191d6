/* Stand-in for the outside login/pay SDK's account-service addresses (see ApiUrls.SERVER). */
package com.vivo.unionsdk;

public final class UrlConfig {
    public static String ACCOUNT_STATE_URL = "https://account.sdk-host.example/account/state";
    public static String REAL_NAME_INFO_URL = "https://account.sdk-host.example/account/realNameInfo";

    private UrlConfig() {
    }
}
