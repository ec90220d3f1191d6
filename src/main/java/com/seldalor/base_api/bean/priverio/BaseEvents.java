/*
 * Holds event names for permission-request results and Activity results, both prefixed with
 * base_event_on_.
 */
package com.seldalor.base_api.bean.priverio;

public final class BaseEvents {
    /**
     * 权限申请结果事件
     */
    private static String baseEventOnPermissionsResult = "base_event_on_permissions_result";
    /**
     * Activity 结果回调事件
     */
    private static String baseEventOnActivityResult = "base_event_on_activity_result";

}
