/*
 * Holds account event identifiers for the real-name result, logout and opening vip from the float.
 */
package com.seldalor.base_api.bean.priverio;

public final class AccountEvents {
    private static String realNameResult = "real_name_result";
    /**
     * 账号注销
     */
    private static String callLogout = "call_logout";
    private static String floatOpenVip = "float_open_vip";
}
