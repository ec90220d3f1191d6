/* Stand-in for the outside login/pay SDK's deep links into the vendor's client app. */
package com.vivo.unionsdk.cmd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.vivo.unionsdk.PageTracker;
import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.UrlHelpers;

import java.util.HashMap;

public final class JumpUtils {
    private JumpUtils() {
    }

    /** Opens the client app's page pageId (1005 = account frozen) for the game pkg. */
    public static void jumpToForceClient(Activity activity, int pageId, String pkg, HashMap<String, String> extra) {
        HashMap<String, String> params = extra == null ? new HashMap<>() : extra;
        params.put("j_type", String.valueOf(pageId));
        jumpToClientActivity(activity, UrlHelpers.appendParams("appclient://client.example/openjump", params), pkg, params);
        PageTracker.getInstance().addPage(pkg, pageId);
    }

    public static void jumpToClientActivity(Activity activity, String url, String pkg, HashMap<String, String> params) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("pkgName", pkg);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            LOG.e("JumpUtils", "no client app for " + url, e);
        }
    }
}
