/*
 * Returns HttpUtil.buildParams for the map and passes the role and detail flags through unchanged.
 */
package com.seldalor.compass;

import java.util.Map;

/**
 * 构建带签名的公共参数(HttpUtil.buildParams)
 */
public final class ParamsBuilder {

    public static Map build(Map<String, Object> map, boolean includeRole, boolean isDetail) {
        return HttpUtil.buildParams(map, includeRole, isDetail);
    }
}
