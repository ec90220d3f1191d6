/*
 * Holds fixed request parameters in one shared instance returned by surlyCougar(); every value is
 * a constant, so all callers read the same ones.
 */
package com.evdelix.channel_base.careen;

/**
 * 渠道请求的固定参数
 */
public final class UnkindSerious {
    /**
     * Created eagerly when the class loads, so surlyCougar() never returns null.
     */
    private static final UnkindSerious instance = new UnkindSerious();

    /** 支付方式(method) */
    public final String surlyCougar = "vivo";
    /** 请求标记(flag) */
    public final int microprocessorMild = 1;
    /** 下单标记(flag) */
    public final int perspirationStrikeout = 1;
    /** 支付类型(pay_type) */
    public final String mathematicsNaturally = "vivo";
    /** 客户端类型(agent_type) */
    public final String wildlyLatterday = "android";
    /** SDK版本 */
    public final String paragonChimp = "1.0";

    public static UnkindSerious surlyCougar() {
        return instance;
    }
}
