/*
 * Builds the parameter maps sent with SDK requests. getAppParams reads five values from the given
 * Context and platform: app id, SDK version, IMEI, Android release and app version. getBaseParams
 * nests five maps from InfoProvider and SdkManager under the keys other, channel_platform, game,
 * device and role. The private getters are one-line delegates, so every call reads current values
 * and nothing is cached in this class.
 */
package com.seldalor.info.params;

import android.content.Context;
import android.os.Build;

import com.seldalor.api.SdkManager;
import com.seldalor.api.params.DeviceParams;
import com.seldalor.common_utils.AppConfigUtils;
import com.seldalor.common_utils.PackageUtils;
import com.seldalor.info.InfoProvider;

import java.util.HashMap;
import java.util.Map;

public final class AppParams {
    //游戏信息
    private final static Map<String, Object> getGameInfo() {
        return InfoProvider.getGameInfo();
    }

    //渠道平台信息
    private final static Map<String, Object> getChannelPlatformInfo() {
        return InfoProvider.getChannelPlatformInfo();
    }

    /**
     * 角色信息
     */
    private static Map<String, Object> getRoleInfo() {
        return InfoProvider.getRoleInfo();
    }

    /**
     * 获取sdk基本信息
     */
    public static Map<String, Object> getAppParams(Context context) {
        // A fresh HashMap is built on each call, so callers can add keys without affecting one
        // another; HashMap also accepts null values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", AppConfigUtils.getAppId(context));
        params.put("sdkVersion", SdkManager.getInstance().sdkVersion);
        params.put("imei", DeviceParams.getImei(context));
        // Build.VERSION.RELEASE is the user-visible Android version string, for example "13".
        params.put("systemVersion", Build.VERSION.RELEASE);
        params.put("application_version", PackageUtils.getAppVersion(context));
        return params;
    }

    /**
     * 设备信息
     */
    private static Map<String, Object> getDeviceInfo() {
        return SdkManager.getInstance().getDeviceInfo();
    }

    /**
     * 其他信息
     */
    private static Map<String, Object> getOtherMap() {
        return InfoProvider.getOtherMap();
    }

    private static Map<String, Object> getOtherInfo() {
        return InfoProvider.getOtherInfo();
    }

    /**
     * Each returned map is stored as is, without being copied here, so the result holds the
     * sources' own map objects.
     */
    public static Map<String, Object> getBaseParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("other", getOtherMap());
        params.put("channel_platform", getChannelPlatformInfo());
        params.put("game", getGameInfo());
        params.put("device", getDeviceInfo());
        params.put("role", getRoleInfo());
        return params;
    }
}
