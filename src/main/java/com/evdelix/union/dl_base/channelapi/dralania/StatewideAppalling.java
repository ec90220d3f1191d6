/*
 * Mutable holder for a user's login, role and payment details. The uid, token, user name, session
 * id and server name sit in public fields and can also be reached through accessors.
 * southernAnnuity(String) fills the uid and token from a login response and marks the user logged
 * in. Several same-named getter and setter pairs touch different fields, so a value written with
 * one overload is not always read back with the other.
 */
package com.evdelix.union.dl_base.channelapi.dralania;

import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatewideAppalling {
    private int status;
    private String roleName;
    /**
     * Session id, read and written through perspirationStrikeout().
     */
    public String mathematicsNaturally;
    // 用户名
    public String microprocessorMild;
    // token
    public String perspirationStrikeout;
    private int code;
    private String vipLevel;
    private String restMoney;
    private String serverId;
    private String extraInfo;
    private String roleId;
    // uid
    public String surlyCougar;
    private String roleLevel;
    /**
     * Server name: it is written by runnyCornerstone(String) and read by sharkCurbside().
     */
    public String wildlyLatterday;
    /**
     * Unset string fields from here on default to "" or "-1", and payChannel defaults to -1,
     * instead of null.
     */
    private String orderId = "";
    private String gameId = "";
    private String loginTime = "-1";
    private String zoneId = "-1";
    private String cpId = "-1";
    private String friendCount = "-1";
    private String extraParam = "-1";
    private String channelId = "";
    private String chargeAmount = "-1";
    private String vipPoints = "-1";
    private int payChannel = -1;
    private boolean loggedIn = false;
    private static String sessionIdKey = "session_id";
    private static String uidKey = "uid";
    private static String userNameKey = "user_name";
    private static String extraInfoKey = "extra_info";
    private static String serverIdKey = "server_id";
    private static String roleIdKey = "role_id";
    private static String roleNameKey = "role_name";
    private static String vipLevelKey = "vip_level";
    private static String roleLevelKey = "role_level";
    private static String serverNameKey = "server_name";
    private static String restMoneyKey = "rest_money";

    private int status() {
        return this.status;
    }

    private String serverId() {
        return this.serverId;
    }

    private void status(int status) {
        this.status = status;
    }

    private String roleLevel() {
        return this.roleLevel;
    }

    private void userName(String userName) {
        this.microprocessorMild = userName;
    }

    private String userName() {
        return this.microprocessorMild;
    }

    private void roleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    private String token() {
        return this.perspirationStrikeout;
    }

    private void serverId(String serverId) {
        this.serverId = serverId;
    }

    private void token(String token) {
        this.perspirationStrikeout = token;
    }

    public final String audibleChristianity() {
        return this.restMoney;
    }

    public final void audibleChristianity(String restMoney) {
        this.restMoney = restMoney;
    }

    public final String automaticFacet() {
        return this.cpId;
    }

    public final void automaticFacet(String cpId) {
        this.cpId = cpId;
    }

    public final String femaleConservative() {
        return this.extraInfo;
    }

    public final void femaleConservative(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final String horrificLinked() {
        return this.roleId;
    }

    public final void horrificLinked(String roleId) {
        this.roleId = roleId;
    }

    public final String listeningBlackout() {
        return this.zoneId;
    }

    public final void listeningBlackout(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Returns orderId, which is set by wildlyLatterday(String); the setter with this name writes
     * gameId.
     */
    public final String mathematicsNaturally() {
        return this.orderId;
    }

    public final void mathematicsNaturally(String gameId) {
        this.gameId = gameId;
    }

    public final String meetingThreat() {
        return this.extraParam;
    }

    public final void meetingThreat(String extraParam) {
        this.extraParam = extraParam;
    }

    /**
     * Returns vipPoints, which is set by the String overload below; the int overload writes
     * payChannel instead.
     */
    public final String microprocessorMild() {
        return this.vipPoints;
    }

    public final void microprocessorMild(int payChannel) {
        this.payChannel = payChannel;
    }

    public final void microprocessorMild(String vipPoints) {
        this.vipPoints = vipPoints;
    }

    public final String paragonChimp() {
        return this.loginTime;
    }

    public final void paragonChimp(String loginTime) {
        this.loginTime = loginTime;
    }

    public final String paralyzePrivy() {
        return this.surlyCougar;
    }

    public final void paralyzePrivy(String uid) {
        this.surlyCougar = uid;
    }

    public final String perspirationStrikeout() {
        return this.mathematicsNaturally;
    }

    public final void perspirationStrikeout(String sessionId) {
        this.mathematicsNaturally = sessionId;
    }

    public final String poutAdage() {
        return this.vipLevel;
    }

    public final void poutAdage(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * friendCount is written by sharkCurbside(String).
     */
    public final String prologueDivider() {
        return this.friendCount;
    }

    public final String reekPoint() {
        return this.roleName;
    }

    public final void reekPoint(String roleName) {
        this.roleName = roleName;
    }

    public final String restructureCubic() {
        return this.channelId;
    }

    public final void restructureCubic(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Returns code, which is set by surlyCougar(int); the String overload with this name writes
     * the server name.
     */
    public final int runnyCornerstone() {
        return this.code;
    }

    public final void runnyCornerstone(String serverName) {
        this.wildlyLatterday = serverName;
    }

    /**
     * Returns the server name; the String overload with this name writes friendCount.
     */
    public final String sharkCurbside() {
        return this.wildlyLatterday;
    }

    public final void sharkCurbside(String friendCount) {
        this.friendCount = friendCount;
    }

    public final boolean southernAnnuity() {
        return this.loggedIn;
    }

    /**
     * Returns true only when the JSON holds code 0 and a loginInfo object with both uid and token;
     * those two values are then stored and loggedIn is set. For
     * {"code":0,"loginInfo":{"uid":"u1","token":"t1"}}, the uid becomes u1 and the token becomes
     * t1. A non-zero code returns false and changes nothing, and a missing key or invalid JSON is
     * logged and returns false.
     */
    public final boolean southernAnnuity(String data) {
        LogUtil.d("UserInfo loadFromRsp");
        try {
            JSONObject obj = new JSONObject(data);
            int code = obj.getInt("code");
            LogUtil.i("userInformation response code: " + code);
            if (code == 0) {
                JSONObject loginInfo = obj.getJSONObject("loginInfo");
                // Both values are read before either is stored, so a response without "token"
                // leaves the uid, the token and loggedIn as they were.
                String uid = loginInfo.getString("uid");
                this.perspirationStrikeout = loginInfo.getString("token");
                this.surlyCougar = uid;
                this.loggedIn = true;
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.e("Fail to parse login json: " + e.getMessage());
            return false;
        }
    }

    /**
     * Returns chargeAmount; each surlyCougar setter writes a different field, chosen by argument
     * type: code, chargeAmount or loggedIn.
     */
    public final String surlyCougar() {
        return this.chargeAmount;
    }

    public final void surlyCougar(int code) {
        this.code = code;
    }

    public final void surlyCougar(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public final void surlyCougar(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override
    public final String toString() {
        // Returns an empty string whatever the fields hold, so printing this object shows none of
        // its values.
        return "";
    }

    public final int tossNautical() {
        return this.payChannel;
    }

    /**
     * Returns gameId, which is set by mathematicsNaturally(String); the setter with this name
     * writes orderId.
     */
    public final String wildlyLatterday() {
        return this.gameId;
    }

    public final void wildlyLatterday(String orderId) {
        this.orderId = orderId;
    }
}
