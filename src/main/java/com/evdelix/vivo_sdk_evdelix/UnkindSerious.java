/*
 * Lazily created singleton that adapts the channel base class to the vivo union SDK.
 * microprocessorMild(Activity) must run first. It stores the activity that later calls use, starts
 * the SDK, registers the account and missing-order handlers, and sets up the float window. Login
 * goes through either a vivo login or a real-name query; AccountCallback then stores userId and
 * verifies the token. Payment and order reporting both hand off to the dralania helper with
 * callbacks bound to this instance.
 */
package com.evdelix.vivo_sdk_evdelix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.common_utils.SharedPrefsUtil;
import com.seldalor.float_window.ui.FloatView;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnkindSerious extends com.evdelix.channel_base.hoax.UnkindSerious {
    private static final String FIRST_IN_FLAG = "Dl_sdk_Is_Not_First_In";
    private static UnkindSerious instance;
    /**
     * Set by microprocessorMild(Activity); the SDK calls and preference reads below that use it
     * depend on that call having run.
     */
    Activity activity;
    /**
     * Written by RealNameCallback when the real-name query succeeds.
     */
    int age;
    String channelCode;
    /**
     * AccountCallback verifies a login only while this is non-null.
     */
    com.evdelix.channel_base.hoax.EntomologistDocumentary loginCallback;
    /**
     * Stored by surlyCougar(EntomologistDocumentary) and answered by surlyCougar(Context,
     * EntomologistDocumentary).
     */
    private com.evdelix.channel_base.hoax.EntomologistDocumentary pendingCallback;
    private String lastValue;
    /**
     * Stays empty until a vivo login stores the open id here.
     */
    String userId = "";
    /**
     * Stays false until microprocessorMild(Activity) reads IS_SHOW_EVDELIX_FLOAT; it is logged
     * before and after that read.
     */
    private boolean floatShown = false;
    /**
     * Bound to this instance and registered with vivo during microprocessorMild(Activity).
     */
    private MissOrderEventHandler missOrderHandler = new ItinerantAnimate(this);
    /**
     * Both this list and the counter below are reset by surlyCougar(List) before a batch of order
     * lookups starts.
     */
    List<String> orderIds = new ArrayList();
    int answered;

    private UnkindSerious() {
    }

    private Activity getActivity() {
        return this.activity;
    }

    private void setActivity(Activity act) {
        this.activity = act;
    }

    private String getChannelCode() {
        return this.channelCode;
    }

    private void setUserId(String userId2) {
        this.userId = userId2;
    }

    /**
     * Marks a batch of orders complete with a fixed true flag; a null or empty list does nothing.
     */
    public static void microprocessorMild(List<String> list) {
        if (list != null && !list.isEmpty()) {
            VivoUnionSDK.reportOrderComplete(list, true);
            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("核销vivo订单列表:" + list);
        }
    }

    public static UnkindSerious paragonChimp() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (UnkindSerious.class) {
                if (instance == null) {
                    instance = new UnkindSerious();
                }
            }
        }
        return instance;
    }

    private void requestRealNameInfo() {
        VivoUnionSDK.getRealNameInfo(this.activity, new RealNameLoginCallback(this));
    }

    /**
     * The channel result goes to an EntomologistDocumentary callback bound to this instance.
     */
    private void requestChannelInfo() {
        VivoUnionSDK.getChannelInfo(new EntomologistDocumentary(this));
    }

    private SdkUserInfo getUserInfo() {
        return surlyCougar;
    }

    // Returns the cached ad id, otherwise requests it for the given channel.
    static void loadAdId(UnkindSerious sdk, String channel, com.evdelix.channel_base.hoax.EntomologistDocumentary callback) {
        // A stored "evdelix_default" counts as no id, so the request is made again.
        String evdelix = SharedPrefsUtil.surlyCougar(sdk.activity, "evdelix_ad_id");
        if (!TextUtils.isEmpty(evdelix) && !TextUtils.equals(evdelix, "evdelix_default")) {
            callback.surlyCougar(evdelix);
            return;
        }
        // For example, channel "0" with nothing cached writes "evdelix_default" under "ad_id" and
        // then still makes the request.
        if (channel.equals("0")) {
            SharedPrefsUtil.surlyCougar(sdk.activity, "ad_id", "evdelix_default");
            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("独代网盟标识0");
        }
        // The wrapper forwards the result to the caller first and then stores a non-empty id.
        com.evdelix.channel_base.compass.RobberShaded.surlyCougar(channel, new AdIdCallback(sdk, callback, channel));
    }

    static void verifyLogin(UnkindSerious sdk, String openId, String token) {
        // Server-side check of the vivo token; AuthLoginCallback keeps the open id for the answer.
        com.evdelix.channel_base.compass.RobberShaded.surlyCougar(openId, token, new AuthLoginCallback(sdk, openId));
    }

    private void setChannelCode(String channelCode2) {
        this.channelCode = channelCode2;
    }

    private void loadAdId(String str, com.evdelix.channel_base.hoax.EntomologistDocumentary<String> entomologistDocumentary) {
        String evdelix = SharedPrefsUtil.surlyCougar(this.activity, "evdelix_ad_id");
        // Same steps as the static loadAdId, with the test inverted: an empty or placeholder id
        // leads to a request, and any other stored id is returned at once.
        if (TextUtils.isEmpty(evdelix) || TextUtils.equals(evdelix, "evdelix_default")) {
            if (str.equals("0")) {
                SharedPrefsUtil.surlyCougar(this.activity, "ad_id", "evdelix_default");
                com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("独代网盟标识0");
            }
            com.evdelix.channel_base.compass.RobberShaded.surlyCougar(str, new AdIdCallback(this, entomologistDocumentary, str));
            return;
        }
        entomologistDocumentary.surlyCougar(evdelix);
    }

    private void verifyLogin(String str, String str2) {
        com.evdelix.channel_base.compass.RobberShaded.surlyCougar(str, str2, new AuthLoginCallback(this, str));
    }

    public static void surlyCougar(String str, boolean isFirstPay) {
        // A null or empty order id is ignored; unlike the list variant, the caller's flag is
        // passed through to reportOrderComplete.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(str);
        VivoUnionSDK.reportOrderComplete(arrayList, isFirstPay);
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("核销vivo订单:" + str);
    }

    public final String listeningBlackout() {
        return this.userId;
    }

    @Override
    public final void listeningBlackout(Activity act) {
        super.listeningBlackout(act);
    }

    @Override
    public final void mathematicsNaturally() {
        // When perspirationStrikeout is set but the shared surlyCougar flag is not, the query is
        // skipped and perspirationStrikeout is cleared. The next call therefore queries again.
        if (this.perspirationStrikeout) {
            if (!com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar) {
                this.perspirationStrikeout = false;
                return;
            }
        }
        VivoUnionSDK.getRealNameInfo(this.activity, new RealNameCallback(this));
    }

    @Override
    public final void mathematicsNaturally(Activity activity) {
        super.mathematicsNaturally(activity);
    }

    @Override
    public final void microprocessorMild(Activity activity) {
        super.microprocessorMild(activity);
        new com.seldalor.determinant.SocketInitializer().surlyCougar(activity, com.evdelix.channel_base.careen.ChannelApiUrls.restructureCubic);
        // Logs whether the activity is null; a null activity cannot get past initSdk, which
        // dereferences it.
        com.seldalor.common_utils.LatenightSpeaker.wildlyLatterday(String.valueOf(activity == null));
        this.activity = activity;
        com.seldalor.vivo.AngloAmericanMarsh.surlyCougar().surlyCougar(activity);
        com.evdelix.channel_base.shotgun.PrizeSoutheastern.surlyCougar().surlyCougar(activity);
        // The app id is read under "vivo_appid" through the daydream helper.
        VivoUnionSDK.initSdk(activity.getApplicationContext(), com.evdelix.channel_base.daydream.EntomologistDocumentary.surlyCougar(activity, "vivo_appid"), false);
        VivoUnionSDK.onPrivacyAgreed(activity);
        // Registered before any login, so that the open id from vivo's login reaches
        // AccountCallback.
        VivoUnionSDK.registerAccountCallback(activity, new AccountCallback(this));
        requestChannelInfo();
        VivoUnionSDK.registerMissOrderEventHandler(activity, this.missOrderHandler);
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo大蓝悬浮球 isShowFloat 1=" + this.floatShown);
        this.floatShown = com.evdelix.channel_base.daydream.EntomologistDocumentary.microprocessorMild(activity, "IS_SHOW_EVDELIX_FLOAT");
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo大蓝悬浮球 isShowFloat 2=" + this.floatShown);
        // When the float is enabled, it gets four copies of one image name, local-image mode, and
        // a URL that carries the company id. The early return keeps the disable call below for the
        // disabled case only.
        if (this.floatShown) {
            com.seldalor.float_window.StatewideAppalling.getInstance().surlyCougar(new String[]{"dlhm_vivo_default_packet", "dlhm_vivo_default_packet", "dlhm_vivo_default_packet", "dlhm_vivo_default_packet"});
            com.seldalor.float_window.StatewideAppalling.getInstance().surlyCougar(FloatView.FloatState.LOCAL_IMAGE);
            com.seldalor.float_window.StatewideAppalling.getInstance().surlyCougar(com.evdelix.channel_base.careen.ChannelApiUrls.meetingThreat + "&company_id=" + com.evdelix.channel_base.careen.RobberShaded.perspirationStrikeout, "", false, null);
            return;
        }
        com.seldalor.float_window.StatewideAppalling.getInstance().surlyCougar(false);
    }

    @Override
    public final void microprocessorMild(Context context, com.evdelix.channel_base.hoax.EntomologistDocumentary loginCallback) {
        this.loginCallback = loginCallback;
        // While the shared surlyCougar flag is raised, a real-name query runs instead of vivo
        // login. The context must be an Activity for the login cast.
        if (com.evdelix.channel_base.dralania.priverio.UnkindSerious.microprocessorMild().surlyCougar) {
            VivoUnionSDK.getRealNameInfo(this.activity, new RealNameLoginCallback(this));
            return;
        }
        VivoUnionSDK.login((Activity) context);
    }

    @Override
    public final void paragonChimp(Activity activity) {
        super.paragonChimp(activity);
    }

    @Override
    public final void perspirationStrikeout(Activity activity) {
        super.perspirationStrikeout(activity);
    }

    @Override
    public final void surlyCougar(int requestCode, int resultCode, Intent data) {
        super.surlyCougar(requestCode, resultCode, data);
    }

    @Override
    public final void surlyCougar(Activity activity) {
        super.surlyCougar(activity);
        // After the base handling, the "permission_can_request" preference is set to false.
        SharedPrefsUtil.surlyCougar(activity, "permission_can_request", false);
    }

    @Override
    public final void surlyCougar(Activity activity, com.evdelix.channel_base.priverio.EntomologistDocumentary entomologistDocumentary, com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary2) {
        // Without cached user info the request is only logged, and neither callback is invoked.
        if (this.surlyCougar == null) {
            com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("pay...... please second login first");
            return;
        }
        // The order is filled with the user's access token and a value from the careen singleton
        // before the dralania helper takes over, with PayResultToastCallback receiving the
        // outcome.
        entomologistDocumentary.southernAnnuity(this.surlyCougar.getAccess_token());
        entomologistDocumentary.microprocessorMild(com.evdelix.channel_base.careen.UnkindSerious.surlyCougar().microprocessorMild);
        com.evdelix.vivo_sdk_evdelix.dralania.UnkindSerious.surlyCougar(activity, this.surlyCougar, entomologistDocumentary, new PayResultToastCallback(this, entomologistDocumentary2, activity));
    }

    @Override
    public final void surlyCougar(Activity activity, com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary) {
        super.surlyCougar(activity, entomologistDocumentary);
        // The vivo exit dialog runs after the base handling, and ExitConfirmCallback carries the
        // caller's callback.
        VivoUnionSDK.exit(activity, new ExitConfirmCallback(this, entomologistDocumentary));
    }

    @Override
    public final void surlyCougar(Activity activity, JSONObject jSONObject) {
        super.surlyCougar(activity, jSONObject);
        if (jSONObject != null) {
            // A missing "action" reads as 0, so role info is still reported; only action 4 skips
            // it.
            int optInt = jSONObject.optInt("action");
            if (optInt != 4) {
                com.evdelix.channel_base.priverio.ItinerantAnimate itinerantAnimate = new com.evdelix.channel_base.priverio.ItinerantAnimate();
                com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("" + jSONObject);
                itinerantAnimate.surlyCougar(jSONObject.optString("roleID"));
                itinerantAnimate.perspirationStrikeout(jSONObject.optString("roleLevel"));
                itinerantAnimate.microprocessorMild(jSONObject.optString("roleName"));
                itinerantAnimate.wildlyLatterday(jSONObject.optString("serverID"));
                itinerantAnimate.mathematicsNaturally(jSONObject.optString("serverName"));
                com.evdelix.channel_base.shotgun.UnkindSerious.surlyCougar().surlyCougar(itinerantAnimate);
                com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("gameInfo:" + itinerantAnimate.toString());
                int i = 0;
                try {
                    // A level that does not parse falls back to 0: "12" is reported as "12", but
                    // "Lv5" becomes "0".
                    i = Integer.parseInt(itinerantAnimate.perspirationStrikeout());
                } catch (Exception ignored) {
                }
                VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(itinerantAnimate.surlyCougar(), "" + i, itinerantAnimate.microprocessorMild(), itinerantAnimate.wildlyLatterday(), itinerantAnimate.mathematicsNaturally()));
            }
            // Action 1 also passes the union user id to AngloAmericanMarsh, which needs the user
            // info to be set.
            if (optInt == 1) {
                com.seldalor.vivo.AngloAmericanMarsh.surlyCougar().surlyCougar(this.surlyCougar.getUnion_user_id());
            }
        }
    }

    @Override
    public final void surlyCougar(Context context, com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary) {
        super.surlyCougar(context, entomologistDocumentary);
        // With a stored callback, a set microprocessorMild flag gives a null success and clears
        // the flag, so the next call reports error -1 instead.
        if (this.pendingCallback != null) {
            if (this.microprocessorMild) {
                this.pendingCallback.surlyCougar((String) null);
                this.microprocessorMild = false;
                return;
            }
            this.pendingCallback.surlyCougar(-1, "请先登录");
        }
    }

    @Override
    public final void surlyCougar(Context context, SdkUserInfo sdkUserInfo) {
        super.surlyCougar(context, sdkUserInfo);
        // The context must be an Activity; the real-name result goes to a LatenightSpeaker
        // callback that holds the context and user info.
        VivoUnionSDK.getRealNameInfo((Activity) context, new LatenightSpeaker(this, context, sdkUserInfo));
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("vivo大蓝悬浮球 isShowFloat=" + this.floatShown);
    }

    @Override
    public final void surlyCougar(com.evdelix.channel_base.hoax.EntomologistDocumentary entomologistDocumentary) {
        this.pendingCallback = entomologistDocumentary;
    }

    @Override
    public final boolean surlyCougar() {
        return this.microprocessorMild;
    }

    @Override
    public final void wildlyLatterday(Activity activity) {
        super.wildlyLatterday(activity);
    }

    public final void surlyCougar(OrderResultInfo orderResultInfo, boolean reportFlag) {
        // Looks up the order by its CP order number; PouchOpenended receives the order and
        // reportFlag for the reply.
        com.evdelix.vivo_sdk_evdelix.dralania.UnkindSerious.surlyCougar(orderResultInfo.getCpOrderNumber(), new PouchOpenended(this, orderResultInfo, reportFlag));
    }

    public final void surlyCougar(List<OrderResultInfo> list) {
        this.orderIds.clear();
        this.answered = 0;
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                // One lookup starts per order, each with a PrizeSoutheastern callback that gets
                // the whole list and the order's index.
                com.evdelix.vivo_sdk_evdelix.dralania.UnkindSerious.microprocessorMild(list.get(i).getCpOrderNumber(), new PrizeSoutheastern(this, list, i));
            }
        }
    }
}
