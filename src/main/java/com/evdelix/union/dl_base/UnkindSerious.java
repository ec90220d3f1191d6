/*
 * Keeps packaging settings in private static fields, with the package name set to this module's
 * package. configSummary joins the channel name with the capitalised update, application,
 * agreement, environment and app-type values. The class has no methods, so nothing here reads or
 * changes them.
 */
package com.evdelix.union.dl_base;

//打包版本信息
public final class UnkindSerious {

    // 更新相关配置
    private static String featureUpdate = "withUpdate";
    // 渠道标识
    private static String channelName = "evdelix_vivo";
    // 配置版本
    private static int configVersion = 1;
    // Application相关配置
    private static String featureApplication = "withApplication";
    // 包名
    private static String packageName = "com.evdelix.union.dl_base";
    // 版本号
    private static String sdkVersion = "1.0";
    // 打包的模块类型
    private static String appType = "app";
    // 编译构建环境
    private static String buildType = "release";
    // 协议与闪屏相关配置
    private static String featureAgreement = "withAgreementObsSplash";
    // 正式环境与测试环境标识
    private static String environment = "online";
    /**
     * Starts false, as no initializer sets it.
     */
    private static boolean initialized;
    // 配置信息摘要部分
    private static String configSummary = "evdelix_vivoWithUpdateWithApplicationWithAgreementObsSplashOnlineApp";
}
