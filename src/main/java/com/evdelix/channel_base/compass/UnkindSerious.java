/*
 * Keeps the current order, user and login info in one lazily created shared instance and turns
 * them into a sorted parameter map for the request calls in RobberShaded. The login info must be
 * set through the single-argument surlyCougar before either request method runs, because
 * buildOrderParams reads platUserId and microprocessorMild from it. Both request methods first
 * replace the stored order and then build the map from it. Responses go to the StatewideAppalling
 * or ItinerantAnimate wrapper, which gets this instance and the caller's callback.
 */
package com.evdelix.channel_base.compass;

import com.evdelix.DLConstants;
import com.evdelix.channel_base.priverio.PrizeSoutheastern;
import com.evdelix.channel_base.hoax.EntomologistDocumentary;
import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.common_utils.LatenightSpeaker;

import java.util.Map;
import java.util.TreeMap;

public class UnkindSerious {
    private DLConstants constants;
    private SdkUserInfo userInfo;
    private com.evdelix.channel_base.priverio.EntomologistDocumentary orderInfo;
    private PrizeSoutheastern loginInfo;
    public EntomologistDocumentary<String> callback;

    /**
     * Volatile is needed for the double-checked locking below, so that another thread never sees a
     * reference to an object that is only partly built.
     */
    private static volatile UnkindSerious instance;

    private UnkindSerious() {
    }

    private void setConstants(DLConstants constants) {
    }

    private SdkUserInfo getUserInfo() {
        return userInfo;
    }

    private PrizeSoutheastern getLoginInfo() {
        return loginInfo;
    }

    private com.evdelix.channel_base.priverio.EntomologistDocumentary getOrderInfo() {
        return orderInfo;
    }

    public static UnkindSerious surlyCougar() {
        if (instance == null) {
            synchronized (UnkindSerious.class) {
                // Checked again under the lock because two threads can both pass the outer check
                // before one of them creates the instance.
                if (instance == null)
                    instance = new UnkindSerious();
            }
        }
        return instance;
    }

    /**
     * Stores the order and user, sets the order's currency to CNY, adds the "method" entry from
     * the careen settings to the map, and sends it through RobberShaded.surlyCougar.
     */
    public final void surlyCougar(SdkUserInfo remote, com.evdelix.channel_base.priverio.EntomologistDocumentary order, EntomologistDocumentary<String> cb) {
        orderInfo = order;
        userInfo = remote;
        orderInfo.currencyCode("CNY");
        Map<String, Object> params = buildOrderParams();
        params.put("method", com.evdelix.channel_base.careen.UnkindSerious.surlyCougar().surlyCougar);
        RobberShaded.surlyCougar(params, new StatewideAppalling(this, cb));
    }


    /**
     * Sends the same order map without a "method" entry through RobberShaded.microprocessorMild,
     * and leaves the stored user info as it is.
     */
    public final void surlyCougar(com.evdelix.channel_base.priverio.EntomologistDocumentary info, EntomologistDocumentary cb) {
        orderInfo = info;
        Map<String, Object> orderParams = buildOrderParams();
        RobberShaded.microprocessorMild(orderParams, new ItinerantAnimate(this, cb));
    }

    /**
     * TreeMap keeps the keys in natural String order, so the map and its logged JSON always list
     * access_token first and total_charge last, whatever order the puts run in.
     */
    private Map<String, Object> buildOrderParams() {
        Map<String, Object> map = new TreeMap<>();
        // 用户令牌
        map.put("access_token", orderInfo.accessToken());
        // CP 订单号
        map.put("out_trade_no", orderInfo.outTradeNo());
        map.put("async_callback_url", orderInfo.asyncCallbackUrl());
        map.put("callback_url", orderInfo.asyncCallbackUrl());
        map.put("plat_user_id", loginInfo.platUserId());
        map.put("game_user_id", loginInfo.microprocessorMild());
        map.put("cp_trade_sn", orderInfo.outTradeNo());
        map.put("flag", com.evdelix.channel_base.careen.UnkindSerious.surlyCougar().perspirationStrikeout);
        // String.valueOf turns the numeric order fields into text, so an amount of 600 is sent as
        // "600".
        map.put("product_amount", String.valueOf(orderInfo.productAmount()));
        map.put("product_desc", orderInfo.perspirationStrikeout());
        map.put("product_id", orderInfo.productId());
        map.put("product_name", orderInfo.wildlyLatterday());
        map.put("rate", String.valueOf(orderInfo.rate()));
        map.put("role_id", orderInfo.automaticFacet());
        map.put("role_name", orderInfo.meetingThreat());
        map.put("total_charge", String.valueOf(orderInfo.femaleConservative()));
        // 货币代码
        map.put("currency_code", "CNY");
        map.put("server_id", orderInfo.serverId());
        map.put("pay_type", com.evdelix.channel_base.careen.UnkindSerious.surlyCougar().mathematicsNaturally);
        map.put("agent_type", com.evdelix.channel_base.careen.UnkindSerious.surlyCougar().wildlyLatterday);
        map.put("platform_id", orderInfo.platformId());
        LatenightSpeaker.microprocessorMild("orderParams = "
                + com.seldalor.dlhm_base.careen.RobberShaded.surlyCougar().toJson(map));
        return map;
    }

    private Map<String, Object> buildRequestParams() {
        Map<String, Object> map = buildOrderParams();
        map.put("method", com.evdelix.channel_base.careen.UnkindSerious.surlyCougar().surlyCougar);
        return map;
    }

    public final void setUserInfo(SdkUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * This is the only setter for loginInfo, which buildOrderParams reads on every request.
     */
    public final void surlyCougar(PrizeSoutheastern loginInfo) {
        this.loginInfo = loginInfo;
    }


}
