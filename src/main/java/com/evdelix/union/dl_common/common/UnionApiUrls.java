package com.evdelix.union.dl_common.common;

import com.seldalor.union.b_common.priverio.PrizeSoutheastern;

/**
 * The SDK backend's endpoints, on the domain of the domain config.
 */
public final class UnionApiUrls {
    private static final String base = PrizeSoutheastern.surlyCougar().paragonChimp();
    /** user info */
    public static final String microprocessorMild = base + "/sdk/user/info";
    /** order creation */
    public static final String surlyCougar = base + "/sdk/order/create";
    /** login report (answers the zeus id) */
    public static final String wildlyLatterday = base + "/sdk/login/report";
    /** click report */
    public static final String listeningBlackout = base + "/sdk/click/report";
    /** role report */
    public static final String mathematicsNaturally = base + "/sdk/role/report";
    /** sign */
    public static final String perspirationStrikeout = base + "/sdk/sign";
    /** backup domains */
    public static final String paragonChimp = base + "/sdk/domains";
    /** update info */
    public static final String automaticFacet = base + "/sdk/update";
    /** agreement config */
    public static final String meetingThreat = base + "/sdk/agreement";
    /** the sdk_type sent with the agreement request */
    public static final String restructureCubic = "0";
}
