/*
 * Builds the request addresses once, when the class loads, from the hosts in the domain
 * configuration. The user, pay and data bases each end in /v1/, and each constant adds a path to
 * one of them. The float page and the long-connection address come from their own settings.
 */
package com.evdelix.channel_base.careen;

import com.seldalor.union.b_common.priverio.DomainConfig;

/**
 * 接口地址, 由assets中的域名配置拼出
 */
public final class ChannelApiUrls {
    /**
     * Computed during class initialisation, so a later change to the domain config does not reach
     * these strings; an authorize host h gives h/v1/ and login becomes h/v1/user/authLogin.
     */
    private static final String user = DomainConfig.getInstance().getAuthorize() + "/v1/";
    private static final String pay = DomainConfig.getInstance().getPay() + "/v1/";
    private static final String data = DomainConfig.getInstance().getData() + "/v1/";

    /** 查询支付结果 */
    public static final String surlyCougar = pay + "pay/checkPayment";
    /** 渠道支付参数签名 */
    public static final String microprocessorMild = pay + "pay/sign";
    /** 下单 */
    public static final String perspirationStrikeout = pay + "pay/order";
    /** 登录验证 */
    public static final String wildlyLatterday = user + "user/authLogin";
    /** 换取广告id */
    public static final String mathematicsNaturally = user + "user/exchangeAdId";
    /** 激活 */
    public static final String paragonChimp = user + "user/activate";
    /** 虚拟码 */
    public static final String listeningBlackout = user + "user/virtualCode";
    /** 订单支付状态 */
    public static final String automaticFacet = pay + "pay/orderStatus";
    /** 悬浮窗页面 */
    public static final String meetingThreat = DomainConfig.getInstance().getM() + "/float/index.html?from=android";
    /** 长连接初始化 */
    public static final String restructureCubic = DomainConfig.getInstance().getWebSocketIp();
    /** 渠道支付结果通知 */
    public static final String audibleChristianity = pay + "pay/notify";
    /** 推送reg id上报 */
    public static final String femaleConservative = data + "push/report";
}
