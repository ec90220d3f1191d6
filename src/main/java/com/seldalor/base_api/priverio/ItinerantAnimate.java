/*
 * Four parameterless string getters; AssembleDetail extends this set with value and extra.
 */
package com.seldalor.base_api.priverio;

/**
 * base_assemble的详情: 广告id、设备附加信息、sdk类型、分享文案
 */
public interface ItinerantAnimate {
    String surlyCougar();

    String listeningBlackout();

    String meetingThreat();

    String wildlyLatterday();
}
