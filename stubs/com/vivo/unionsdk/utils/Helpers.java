/* Stand-in for the outside login/pay SDK's small helpers: parsing, device and app checks. */
package com.vivo.unionsdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import com.vivo.unionsdk.adapter.SdkInitManager;
import com.vivo.unionsdk.dynamic.client.internal.ContextHolder;

import org.json.JSONArray;

public final class Helpers {
    private Helpers() {
    }

    public static int stringToInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static long stringToLong(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static boolean stringToBoolean(String s, boolean def) {
        if ("true".equalsIgnoreCase(s)) {
            return true;
        }
        return "false".equalsIgnoreCase(s) ? false : def;
    }

    public static long[] stringToLongArray(String jsonArray, long[] def) {
        try {
            JSONArray array = new JSONArray(jsonArray);
            long[] result = new long[array.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = array.getLong(i);
            }
            return result;
        } catch (Exception e) {
            return def;
        }
    }

    /** True when the SDK runs from a loaded plugin rather than from the game's own class loader. */
    public static boolean isDynamicEnv() {
        return SdkInitManager.getInstance().getClassLoader2() != Helpers.class.getClassLoader();
    }

    /** True when the game is not a system app. */
    public static boolean isThirdApp() {
        Context context = ContextHolder.getContext();
        return context == null || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) == 0;
    }

    public static boolean isVivoMobile() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }

    public static void openByBrowser(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            LOG.e("Helpers", "openByBrowser", e);
        }
    }

    private static PackageInfo packageInfo(Context context, String pkg) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static long getAppVersionCode(Context context, String pkg) {
        PackageInfo info = packageInfo(context, pkg);
        return info == null ? -1 : info.getLongVersionCode();
    }

    public static String getAppVersionName(Context context, String pkg) {
        PackageInfo info = packageInfo(context, pkg);
        return info == null ? "" : info.versionName;
    }
}
