/*
 * Holds private string constants for a loginInfo key and for the uid, code and token key names.
 */
package com.evdelix.union.dl_common.utils;

/**
 *  登陆相关的 key 名
 */
public final class LoginKeys {
    private static String loginInfo = "loginInfo";

    private static String uid = "uid";
    private static String code = "code";
    private static String token = "token";
}
