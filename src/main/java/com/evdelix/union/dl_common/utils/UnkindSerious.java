/*
 * Answers allow-or-deny questions for identifiers (imei, oaid, mac, android_id, write_sdcard,
 * cache_device) from a JSON switch file read through a loader in another package. Each check calls
 * isAllowed with its key and logs the answer. A key absent from the file, or any read or parse
 * failure, counts as allowed.
 */
package com.evdelix.union.dl_common.utils;

import android.content.Context;

import com.seldalor.union.b_common.utils.LogUtil;

import org.json.JSONObject;

public class UnkindSerious {

    /**
     * sdk数据权限开关开关
     */
    private static final String PERMISSION_SWITCH_FILE = "sdk_permission_switch.json";


    private static boolean isImeiAllowed(Context context) {
        boolean isAllow = isAllowed(context, "imei");
        LogUtil.d("imei:" + isAllow);
        return isAllow;
    }

    public static boolean microprocessorMild(Context context) {
        boolean isAllow = isAllowed(context, "oaid");
        LogUtil.d("oaid:" + isAllow);
        return isAllow;
    }

    private static boolean isMacAllowed(Context context) {
        boolean isAllow = isAllowed(context, "mac");
        LogUtil.d("mac:" + isAllow);
        return isAllow;
    }

    public static boolean perspirationStrikeout(Context context) {
        boolean isAllow = isAllowed(context, "android_id");
        LogUtil.d("android_id:" + isAllow);
        return isAllow;
    }

    private static boolean isWriteSdcardAllowed(Context context) {
        boolean isAllow = isAllowed(context, "write_sdcard");
        LogUtil.d("write_sdcard:" + isAllow);
        return isAllow;
    }

    public static boolean surlyCougar(Context context) {
        boolean isAllow = isAllowed(context, "cache_device");
        LogUtil.d("cacheDevice:" + isAllow);
        return isAllow;
    }

    /**
     * 开关文件中没有该项或读取异常时默认允许
     */
    private static boolean isAllowed(Context context, String key) {
        // Starts true so that an exception thrown before the key is read leaves the item allowed.
        boolean isAllow = true;
        try {
            String jsonStr = com.seldalor.union.b_common.dralania.UnkindSerious.surlyCougar(context, PERMISSION_SWITCH_FILE);
            JSONObject jsonObject = new JSONObject(jsonStr);
            final boolean hasKey = jsonObject.has(key);
            if (!hasKey) {
                return true;
            }
            // optBoolean gives false for values that are neither a boolean nor the string "true"
            // or "false", such as 1 or "yes", so those deny.
            isAllow = jsonObject.optBoolean(key);
        } catch (Exception e) {
            LogUtil.e("sdk permission switch exception and can ");
        }
        return isAllow;
    }
}
