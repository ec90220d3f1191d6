/*
 * Adapts the OAID library's IGetter callbacks to an OaidCallback. A successful lookup is written
 * to preferences under the key OaidManager checks before querying, then passed on. A failure is
 * logged and reported as an empty string.
 */
package com.seldalor.dralania.dralania;

import android.content.Context;

import com.seldalor.common_utils.PrefsCache;
import com.seldalor.common_utils.SdkLogger;
import com.seldalor.dralania.priverio.OaidCallback;
import com.github.gzuliyujiang.oaid.IGetter;

final class OaidGetterAdapter implements IGetter {

    private OaidCallback callback;
    private Context context;

    OaidGetterAdapter(Context context, OaidCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        SdkLogger.debug("oaid 基础库==>" + oaid);
        // Caching before the callback lets the next initOaid call answer from preferences without
        // querying the library.
        PrefsCache.putString(context, "sdk_cache_oaid_key", oaid);
        if (callback != null) {
            callback.onResult(oaid);
        }
    }

    @Override
    public void onOAIDGetError(Exception e) {
        SdkLogger.debug("oaid 基础库==>" + e.toString());
        e.printStackTrace();
        if (callback != null) {
            // Callers get an empty string on error, never the exception.
            callback.onResult("");
        }
    }

}
