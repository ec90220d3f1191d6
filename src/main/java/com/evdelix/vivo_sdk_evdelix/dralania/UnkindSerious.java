/*
 * Static entry points for the vivo payment chain and for pay-status queries. A payment starts in
 * surlyCougar(Activity, SdkUserInfo, ...) and continues through PayFlow and OrderCreateCallback
 * back into surlyCougar(Activity, pay request, ...), which posts the order fields for signing.
 * VivoPayStarter then opens vivo payment, and PayResultCallback reports the result. The two
 * methods that take an order_sn post it to the same query URL and differ only in which class
 * parses the reply.
 */
package com.evdelix.vivo_sdk_evdelix.dralania;

import android.app.Activity;
import android.os.Handler;

import com.evdelix.channel_base.careen.ChannelApiUrls;
import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.common_utils.LatenightSpeaker;
import com.vivo.unionsdk.open.VivoPayInfo;

import java.util.HashMap;

public final class UnkindSerious {
    /**
     * PayResultCallback uses it to run the delayed result task. The no-argument Handler binds to
     * the Looper of the thread that first loads this class.
     */
    static Handler mainHandler = new Handler();

    private static VivoPayInfo buildPayInfo() {
        return null;
    }

    /**
     * Posts order_sn to the pay-status URL; PayStatusQueryCallback parses the reply for the
     * caller's callback.
     */
    public static void microprocessorMild(String str, com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary) {
        HashMap hashMap = new HashMap();
        hashMap.put("order_sn", str);
        com.seldalor.compass.StatewideAppalling.surlyCougar(ChannelApiUrls.automaticFacet, hashMap, true, true, new PayStatusQueryCallback(entomologistDocumentary));
    }

    public static void surlyCougar(Activity activity, com.evdelix.channel_base.priverio.UnkindSerious unkindSerious, com.evdelix.channel_base.priverio.EntomologistDocumentary entomologistDocumentary, com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary2) {
        String appId = com.evdelix.channel_base.daydream.EntomologistDocumentary.surlyCougar(activity, "vivo_appid");
        HashMap hashMap = new HashMap();
        hashMap.put("appId", appId);
        hashMap.put("cpOrderNumber", unkindSerious.surlyCougar());
        hashMap.put("productName", unkindSerious.microprocessorMild());
        hashMap.put("productDesc", unkindSerious.perspirationStrikeout());
        // Appending an empty string turns the amount into its text form, e.g. an amount of 600
        // becomes "600".
        hashMap.put("orderAmount", unkindSerious.wildlyLatterday() + "");
        hashMap.put("notifyUrl", ChannelApiUrls.audibleChristianity);
        hashMap.put("roleId", entomologistDocumentary.automaticFacet());
        hashMap.put("roleName", entomologistDocumentary.meetingThreat());
        hashMap.put("serverName", entomologistDocumentary.listeningBlackout());
        // extInfo reuses the cpOrderNumber value, matching what VivoPayStarter sets as the SDK ext
        // info.
        hashMap.put("extInfo", unkindSerious.surlyCougar());
        // This locally computed signature is only logged; the signature used for payment comes
        // back in the server reply.
        LatenightSpeaker.microprocessorMild("Vivo本地签名：" + LocalPaySigner.surlyCougar(hashMap, "YOUR_VIVO_APP_KEY"));
        // VivoPayStarter receives the signing reply and keeps the app id, pay request, role info
        // and activity so it can build VivoPayInfo.
        com.seldalor.compass.StatewideAppalling.surlyCougar(ChannelApiUrls.microprocessorMild, hashMap, true, new VivoPayStarter(appId, unkindSerious, entomologistDocumentary, activity, entomologistDocumentary2));
    }

    /**
     * Starts the payment chain by wrapping the activity, role info and callback in a PayFlow,
     * which continues once this channel step succeeds.
     */
    public static void surlyCougar(Activity activity, SdkUserInfo sdkUserInfo, com.evdelix.channel_base.priverio.EntomologistDocumentary entomologistDocumentary, com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary2) {
        com.seldalor.dlhm_base.careen.EntomologistDocumentary.surlyCougar(activity);
        com.evdelix.channel_base.compass.UnkindSerious.surlyCougar();
        com.evdelix.channel_base.compass.UnkindSerious.surlyCougar().surlyCougar(sdkUserInfo, entomologistDocumentary, new PayFlow(activity, entomologistDocumentary, entomologistDocumentary2));
    }

    /**
     * Sends the same order_sn query as microprocessorMild, but OrderPayStatusCallback parses the
     * reply.
     */
    public static void surlyCougar(String str, com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary) {
        HashMap hashMap = new HashMap();
        hashMap.put("order_sn", str);
        com.seldalor.compass.StatewideAppalling.surlyCougar(ChannelApiUrls.automaticFacet, hashMap, true, true, new OrderPayStatusCallback(entomologistDocumentary));
    }
}
