/*
 * Builds report payloads as parameter maps and posts them through RequestManager as login,
 * click-event and role-data reports. The public login overload recovers a previous zeus id from a
 * '##'-separated cache entry and keeps the user and callback in static fields. These fields are
 * shared by every caller.
 */
package com.evdelix.union.dl_base.channelapi;

import android.os.Handler;
import android.text.TextUtils;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_common.common.UnionApiUrls;
import com.evdelix.union.dl_common.common.RequestManager;
import com.seldalor.union.b_common.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上报管理
 */
public final class ReportManager {

    // 暂存
    static com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling perspirationStrikeout;

    /**
     * Replaced, together with perspirationStrikeout, by each public login report.
     */
    static IDispatcherCb wildlyLatterday;

    // 上报后台对应的点击事件
    private static HashMap<String, String> eventTags = new HashMap<>();



    static Handler microprocessorMild = new AilingMessageHandler();

    /**
     * Posts a login report without the cache lookup or static state of the public overload;
     * callback goes straight to LoginReportCallback.
     */
    private static void reportLoginData(com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling user, IDispatcherCb callback) {
        LogUtil.d("reportLoginData start");

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user.surlyCougar);
        // A null zeus id is sent as "".
        params.put("zeus_user_id", user.wildlyLatterday == null ? "" : user.wildlyLatterday);


        // 请求上报
        RequestManager.request(UnionApiUrls.wildlyLatterday, params, new LoginReportCallback(user, callback));
    }

    /**
     * Sends {"msg": msg} with code unchanged; a null msg leaves the object empty, because
     * JSONObject.put drops nulls.
     */
    static void handleFailResult(IDispatcherCb callback, int code, String msg) {
        LogUtil.d("reportLoginData handleFailResult " + msg);
        JSONObject result = new JSONObject();
        try {
            result.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.onFinished(code, result);
    }

    /**
     * Posts one click event for zeusId, sent as "" when null. For example, eventId 13 sends
     * event_tag "2" with the current time in seconds. An id without a tag gets no event_tag key,
     * because put drops the null.
     */
    public static void surlyCougar(int eventId, String zeusId) {
        if (eventTags.size() == 0) {
            eventTags.put("8", "1");
            eventTags.put("13", "2");
            eventTags.put("11", "3");
            eventTags.put("12", "4");
        }

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", zeusId == null ? "" : zeusId);

        JSONArray detaulList = new JSONArray();

        JSONObject detaulBean = new JSONObject();
        try {
            detaulBean.put("event_tag", eventTags.get(eventId + ""));
            // Integer division: 12,999 ms gives 12.
            detaulBean.put("click_time", System.currentTimeMillis() / 1000);
            detaulList.put(detaulBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("click", detaulList);
        RequestManager.request(UnionApiUrls.listeningBlackout, params, new GameActionReportCallback());
    }

    /**
     * 数据上报(角色数据)
     *
     * @param type 上报类型
     */
    public static void surlyCougar(com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling user, int type) {

        // role_power reads the field mathematicsNaturally while role_type calls the method of the
        // same name; a null zeus id is put as null here, not "".
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user.surlyCougar);
        // zeus平台id
        params.put("zeus_user_id", user.wildlyLatterday);
        // 角色名
        params.put("role_name", user.poutAdage());
        // 角色id
        params.put("role_id", user.horrificLinked());
        // 角色等级
        params.put("role_level", user.femaleConservative());
        // 服务器id
        params.put("server_id", user.reekPoint());
        // 服务器名
        params.put("server_name", user.audibleChristianity());
        // 角色类型
        params.put("role_type", user.mathematicsNaturally());
        // vip等级
        params.put("vip_level", user.runnyCornerstone());
        // 角色性别
        params.put("role_gender", user.wildlyLatterday());
        // 游戏币余额
        params.put("balance", user.tossNautical());
        // 战队id
        params.put("camp_id", user.meetingThreat());
        // 战队名字
        params.put("camp_name", user.restructureCubic());
        // 帮派id
        params.put("association_id", user.paragonChimp());
        // 帮派名
        params.put("association_name", user.listeningBlackout());
        // 帮派等级
        params.put("association_rank", user.automaticFacet());
        // 帮派职位
        params.put("association_position", user.prologueDivider());
        // 分区id
        params.put("zone_id", user.surlyCougar());
        // 分区name
        params.put("zone_name", user.microprocessorMild());
        // 角色战力
        params.put("role_power", user.mathematicsNaturally);
        // 上报类型
        params.put("type", type);
        RequestManager.request(UnionApiUrls.mathematicsNaturally, params, new RoleReportCallback(params));
    }

    /**
     * The cached 'cache_user_info_agent_id' entry is used only when it splits into exactly two
     * parts on '##' and the second part equals the agent id. For example, "z9##a1" with agent id
     * "a1" sends zeus_user_id "z9", while agent id "a2" or entry "z9" sends "".
     */
    public static void surlyCougar(com.evdelix.union.dl_base.channelapi.dralania.StatewideAppalling user, IDispatcherCb callback) {
        // 读取缓存
        String oldZeusId = null;
        String agentId = user.surlyCougar;
        // Without ChannelInterface.sActivity the cache is not read and the zeus id stays null.
        if (ChannelInterface.sActivity == null ) {
            LogUtil.e("CacheManager context is empty");
        } else {
            String cacheInfo = com.evdelix.union.dl_base.priverio.UnkindSerious.surlyCougar(ChannelInterface.sActivity, "cache_user_info_agent_id");
            if (!TextUtils.isEmpty(cacheInfo)) {
                LogUtil.e("CacheManager " + cacheInfo);
                // An entry like "a##b##c" gives three parts and is ignored.
                String[] cacheInfos = cacheInfo.split("##");
                if (cacheInfos.length == 2) {
                    // Requires user.surlyCougar to be non-null here.
                    if (agentId.equals(cacheInfos[1])) {
                        oldZeusId = cacheInfos[0];
                    }
                }
            } else {
                LogUtil.e("CacheManager saveInfo empty");
            }
        }

        // 暂存
        perspirationStrikeout = user;
        wildlyLatterday = callback;
        // Overwrites any zeus id already on user, leaving null unless the cache matched.
        user.wildlyLatterday = oldZeusId;
        // LoginReportCallback gets this wrapper, while the static field keeps the unwrapped
        // callback.
        InitRetryCallback callback1 = new InitRetryCallback(callback);
        LogUtil.d("reportLoginData start");

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user.surlyCougar);
        params.put("zeus_user_id", user.wildlyLatterday == null ? "" : user.wildlyLatterday);


        // 请求上报
        RequestManager.request(UnionApiUrls.wildlyLatterday, params, new LoginReportCallback(user, callback1));
    }

    /**
     * 初始化事件tag
     */
    private static void initEventTags() {
        // Fills the four event-to-tag pairs only while the map is empty, so repeat calls change
        // nothing.
        if (eventTags.size() == 0) {
            eventTags.put("8", "1");
            eventTags.put("13", "2");
            eventTags.put("11", "3");
            eventTags.put("12", "4");
        }
    }
}
