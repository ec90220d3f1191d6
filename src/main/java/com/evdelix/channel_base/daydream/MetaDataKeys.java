/*
 * Holds meta-data key names for several app stores' app ids, cp ids, app keys and secrets, plus a
 * key for the upload server time. All of them are private, so only this class can read them.
 */
package com.evdelix.channel_base.daydream;

public final class MetaDataKeys {

    private static String vivoAppId = "vivo_appid";

    /**
     * 上传服务器时间key
     */
    private static String uploadServerTimeKey = "UPLOAD_SERVER_TIME";

    private static String vivoCpid = "vivo_cpid";

    private static String miAppId = "mi_appid";

    private static String miAppKey = "mi_appkey";

    private static String oppoAppSecret = "oppo_app_secret";

    private static String huaweiAppIdKey = "com.huawei.hms.client.appid";
    private static String huaweiCpIdKey = "com.huawei.hms.client.cpid";
}
