package com.evdelix.channel_base.dralania.dralania;

import com.seldalor.union.b_common.priverio.PrizeSoutheastern;

public final class AppUrls {
    private static String baseUrl = PrizeSoutheastern.surlyCougar().wildlyLatterday() + "/v1/";
    public static final String userAntiCheckUrl = (baseUrl + "userCenter/userAntiCheck");

    static {
        // The built addiction UI URL is never stored
        new StringBuilder().append(baseUrl).append("userCenter/addictionUI?from=android");
    }
}
