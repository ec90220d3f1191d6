/*
 * Reports one user action on the agreement screens to the backend: reportAction wraps the action
 * tag and the current time in seconds into a one-element JSON array and posts it through
 * RequestManager, and ReportGameActionCallback logs the reply. The static strings hold tags for
 * the agreement dialog, the second request dialog and their buttons.
 */
package com.evdelix.dl_assembly;

import com.evdelix.union.dl_common.common.UnionApiUrls;
import com.evdelix.union.dl_common.common.RequestManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏后端埋点
 *
 */
public final class GameActionReporter {
    /**
     * Each tag below is a value that can be sent as event_tag.
     */
    @SuppressWarnings("unused")
    /**
     * 首次用户协议弹框
     */
    private static String firstUserAgreePageOpen = "first_user_agree_page_open";

    @SuppressWarnings("unused")
    /**
     * 点击看用户协议文字内容
     */
    private static String seeUserAgreeTextContentClick = "see_user_agree_text_content_click";

    @SuppressWarnings("unused")
    /**
     * 点击看隐私协议文字内容
     */
    private static String seePrivateTextContentClick = "see_private_text_content_click";

    @SuppressWarnings("unused")
    /**
     * 点击二次申请弹框同意
     */
    private static String secondRequestAgreeClick = "second_request_agree_click";

    @SuppressWarnings("unused")
    /**
     * 点击二次申请弹框拒绝按钮
     */
    private static String secondRequestRefuseClick = "second_request_refuse_click";

    @SuppressWarnings("unused")
    /**
     * 二次申请弹框打开
     */
    private static String secondRequestPageOpen = "second_request_page_open";

    @SuppressWarnings("unused")
    /**
     * 点击拒绝按钮
     */
    private static String refuseButtonClick = "refuse_button_click";

    @SuppressWarnings("unused")
    /**
     * 点击同意按钮
     */
    private static String agreeButtonClick = "agree_button_click";

    /**
     * 提交点击事件
     *
     * @param action 事件类型
     */
    @SuppressWarnings("unused")
    private static void reportAction(String action) {
        Map<String, Object> params = new HashMap<String, Object>();

        JSONObject clickObject = new JSONObject();
        JSONArray clickArray = new JSONArray();
        try {
            clickObject.put("event_tag", action);
            // Integer division drops the milliseconds: 12999 ms becomes 12.
            clickObject.put("click_time", System.currentTimeMillis() / 1000);

            // Reached only if both puts succeed; if one throws, the trace is printed, the array
            // stays empty and the request is still sent with it.
            clickArray.put(clickObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.put("user_id", "");
        params.put("click", clickArray);

        // The reply reaches only ReportGameActionCallback, which logs success or failure; no retry
        // is made.
        RequestManager.request(UnionApiUrls.listeningBlackout, params, new ReportGameActionCallback());
    }
}
