/* Stand-in for the outside login/pay SDK's URL helper. */
package com.vivo.unionsdk.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.vivo.unionsdk.report.DeviceIdProvider;

import java.util.HashMap;
import java.util.Map;

public final class UrlHelpers {
    private UrlHelpers() {
    }

    public static String appendParams(String url, HashMap<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.appendQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build().toString();
    }

    /** The URL without its query and fragment. */
    public static String getPureUrl(String url) {
        return Uri.parse(url).buildUpon().clearQuery().fragment(null).build().toString();
    }

    public static void appendDeviceParams(Context context, HashMap<String, String> params) {
        params.put("model", Device.getProductName());
        params.put("av", String.valueOf(Build.VERSION.SDK_INT));
        params.put("vaid", DeviceIdProvider.getInstance(context).getVaid());
    }
}
