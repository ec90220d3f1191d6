/*
 * Holds the anti-check endpoint URL, built once when the class loads as the base address plus
 * "/v1/userCenter/userAntiCheck".
 */
package com.evdelix.channel_base.dralania.dralania;

import com.seldalor.union.b_common.priverio.PrizeSoutheastern;

public final class UnkindSerious {
    /**
     * Static initialization reads the base address once, so later changes to it are not seen here.
     */
    private static String baseUrl = PrizeSoutheastern.surlyCougar().wildlyLatterday() + "/v1/";
    public static final String surlyCougar = (baseUrl + "userCenter/userAntiCheck");

    static {
        // The built addiction UI URL is never stored
        new StringBuilder().append(baseUrl).append("userCenter/addictionUI?from=android");
    }
}
