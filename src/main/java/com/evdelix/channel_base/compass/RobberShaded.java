/*
 * Static entry points for the channel's server calls. Each one builds or takes a request map and
 * sends it with StatewideAppalling.surlyCougar to a ChannelApiUrls address. It also attaches the
 * listener class that parses that endpoint's reply into the caller's callback. Several overloads
 * share one name, so the argument types pick the endpoint. ActivateListener uses the shared
 * handler to schedule delayed re-sends of the activation report.
 */
package com.evdelix.channel_base.compass;

import android.os.Handler;
import android.os.Looper;

import com.evdelix.channel_base.careen.ChannelApiUrls;
import com.evdelix.channel_base.priverio.PrizeSoutheastern;
import com.evdelix.channel_base.hoax.EntomologistDocumentary;
import com.seldalor.compass.StatewideAppalling;

import java.util.HashMap;
import java.util.Map;

public final class RobberShaded {

    /**
     * Bound to the main looper, so delayed activation retries posted from listener callbacks run
     * on the main thread whichever thread delivered the reply.
     */
    static Handler handler = new Handler(Looper.getMainLooper());

    public static void ensureInit() {
    }

    /**
     * 请求监听获得虚拟验证码
     */
    public static void surlyCougar(EntomologistDocumentary<String> callback) {
        // Sends an empty map. VirtualCodeListener parses the reply and calls back only on success.
        Map<String, Object> reqData = new HashMap<>();
        StatewideAppalling.surlyCougar(ChannelApiUrls.listeningBlackout, reqData, true, true,
                new VirtualCodeListener(callback));

    }

    /**
     * 融合登录请求，获得登录信息
     */
    public static void surlyCougar(String third_open_id, String code,
                                       com.evdelix.channel_base.hoax.EntomologistDocumentary<PrizeSoutheastern> callback) {
        Map<String, Object> reqData = new HashMap<>();
        reqData.put("third_open_id", third_open_id);
        reqData.put("code", code);
        // The flag is appended to an empty string, so it is sent as text here, whereas the ad-id
        // exchange puts the raw value.
        reqData.put("flag", com.evdelix.channel_base.careen.UnkindSerious.surlyCougar().microprocessorMild + "");

        authLogin(reqData, callback);
    }

    /**
     * 用渠道跟厂商方的id进行交换获得对应的渠道id
     */
    public static void surlyCougar(String adId,
                                    EntomologistDocumentary<String> callback) {
        Map<String, Object> reqData = new HashMap<>();
        reqData.put("ad_id", adId);
        reqData.put("flag", com.evdelix.channel_base.careen.UnkindSerious.surlyCougar().microprocessorMild);

        exchangeAdIdRequest(reqData, callback);
    }

    private static void exchangeAdIdRequest(Map<String, Object> reqData,
                                            EntomologistDocumentary<String> callback) {
        StatewideAppalling.surlyCougar(ChannelApiUrls.mathematicsNaturally,
                reqData, new ExchangeAdIdListener(callback));
    }

    /**
     * 登录请求接口，获取account等登录信息
     */
    private static void authLogin(Map<String, Object> reqData,
                                  EntomologistDocumentary<PrizeSoutheastern> callback) {

        StatewideAppalling.surlyCougar(ChannelApiUrls.wildlyLatterday, reqData, new AuthLoginListener(callback));
    }

    /**
     * The caller's map is also given to ActivateListener, so every retry resends this same map
     * object.
     */
    public static void perspirationStrikeout(Map<String, Object> reqData,
                                com.evdelix.channel_base.hoax.EntomologistDocumentary callback) {
        StatewideAppalling.surlyCougar(ChannelApiUrls.paragonChimp, reqData, new ActivateListener(reqData,
                callback));
    }

    private static void send(String url, Map<String, Object> reqData,
                             com.evdelix.channel_base.hoax.EntomologistDocumentary callback) {

        StatewideAppalling.surlyCougar(url, reqData, false, new PaySignListener(callback));
    }

    /**
     * 请求订单
     */
    public static void microprocessorMild(Map<String, Object> reqData,
                                    com.evdelix.channel_base.hoax.EntomologistDocumentary callback) {

        // OrderListener parses the reply and passes the server's ret through as the error code.
        StatewideAppalling.surlyCougar(ChannelApiUrls.perspirationStrikeout, reqData, true,
                new OrderListener(callback));
    }

    private static void sendWithFlag(String url, Map<String, Object> reqData,
                                     boolean needSign, com.evdelix.channel_base.hoax.EntomologistDocumentary callback) {

        StatewideAppalling.surlyCougar(url, reqData, false, new PaySignListener(callback));
    }

    /**
     * Payment check: PaymentCheckListener hands back the url, or null when the server's url is
     * empty.
     */
    public static void surlyCougar(Map<String, Object> reqData, EntomologistDocumentary<String> callback) {
        StatewideAppalling.surlyCougar(ChannelApiUrls.surlyCougar, reqData, true, new PaymentCheckListener(callback));
    }


}
