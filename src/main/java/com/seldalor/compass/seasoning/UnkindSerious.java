/*
 * Builds the common parameter map with no extra entries and with both the role and detail flags
 * set.
 */
package com.seldalor.compass.seasoning;

import com.seldalor.compass.HttpUtil;

import java.util.Map;

/**
 * 公共参数
 */
public final class UnkindSerious {

    public static Map surlyCougar() {
        return HttpUtil.buildParams(null, true, true);
    }
}
