/*
 * Holds two private static strings; the class offers no way to read them.
 */
package com.evdelix.union.dl_base.channelapi;

public final class VerifyConstants {

    private static String secondVerify = "second_verify";
    private static String role = "role";

}
