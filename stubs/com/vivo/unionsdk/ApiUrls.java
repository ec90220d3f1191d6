/*
 * Stand-in for the outside login/pay SDK's server addresses. The vendor's hosts can't be had:
 * SERVER, a setting, points every request of net.NetRequest at the backend stand-in on this machine.
 */
package com.vivo.unionsdk;

public final class ApiUrls {
    public static String SERVER = "http://127.0.0.1:18090";
    public static String COMMON_CONFIG_URL = "https://joint.sdk-host.example/config/common";

    private ApiUrls() {
    }
}
