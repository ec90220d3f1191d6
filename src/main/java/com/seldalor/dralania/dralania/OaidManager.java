/*
 * Obtains the OAID once, then serves it from a preferences cache. A non-empty cached value is
 * returned at once; otherwise the OAID library is queried asynchronously through
 * OaidGetterAdapter, which fills that cache. When the library is missing the callback is never
 * invoked, and every other failing path reports an empty string. The callback must not be null.
 */
package com.seldalor.dralania.dralania;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.seldalor.common_utils.PrefsCache;
import com.seldalor.common_utils.SdkLogger;
import com.seldalor.dralania.priverio.OaidCallback;
import com.github.gzuliyujiang.oaid.DeviceID;

public final class OaidManager {

    private static final String oaidCacheKey = "sdk_cache_oaid_key";

    public static void initOaid(Context context, OaidCallback callback) {
        if (!checkHasOaidLib()) return;
        String cache = PrefsCache.getString(context, oaidCacheKey);
        if (!TextUtils.isEmpty(cache)) {
            callback.onResult(cache);
            SdkLogger.debug("initOaid cache=" + cache);
            return;
        }
        try {
            // On API 26 and below the library is not queried and an empty result is reported at
            // once.
            if (Build.VERSION.SDK_INT <= 26) {
                callback.onResult("");
                return;
            }
            DeviceID.getOAID(context, new OaidGetterAdapter(context, callback));
        } catch (Throwable e) {
            e.printStackTrace();
            callback.onResult("");
        }
    }

    /**
     * Probes for the library class by name; on absence initOaid returns without calling the
     * callback.
     */
    private static boolean checkHasOaidLib() {
        try {
            Class.forName("com.github.gzuliyujiang.oaid.IGetter");
            return true;
        } catch (ClassNotFoundException e) {
            SdkLogger.debug("checkHasOaidLib false");
            return false;
        }
    }

}
