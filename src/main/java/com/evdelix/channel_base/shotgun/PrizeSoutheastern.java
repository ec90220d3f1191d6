/*
 * Keeps one process-wide instance that stores an Android Context on its first successful init and
 * then answers questions about the host app from it: its package name, its display label and an
 * app key read from manifest meta-data. The first init with a non-null context also records a
 * timestamp in seconds, chooses between two permission paths and logs a version; each later call
 * only logs that it is ignored. The public accessors read the stored context, so init must run
 * first (getAppKey only until its value is cached).
 */
package com.evdelix.channel_base.shotgun;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.WindowManager;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.common_utils.SharedPrefsUtil;

public final class PrizeSoutheastern {
    private static final String APP_ID_META = "DL_APPID";
    private static final String APP_KEY_META = "DL_APPKEY";
    private static final String CHANNEL_NAME = "JUNHAI Channel";
    /**
     * Static caches shared by every caller for the life of the process; a null lookup result is
     * not kept, so the next call tries again.
     */
    private static String cachedAppId;
    private static String cachedAppKey;
    private static String cachedChannel;
    private static PrizeSoutheastern instance = new PrizeSoutheastern();
    private static String permissionRequestKey = "permission_can_request";
    private Context context;
    private String packageName;

    private PrizeSoutheastern() {
    }

    public static PrizeSoutheastern surlyCougar() {
        return instance;
    }

    public final void surlyCougar(Context appContext) {
        // A null context is only logged, leaving the instance uninitialized so a later call with a
        // real context still runs the setup.
        if (appContext == null) {
            LatenightSpeaker.wildlyLatterday(getClass().getSimpleName() + ", context is null");
        } else if (this.context == null) {
            // Milliseconds divided by 1000 and narrowed to int, e.g. 1,700,000,000,123 ms becomes
            // 1,700,000,000 s.
            UnkindSerious.surlyCougar().setTimestamp((int) (System.currentTimeMillis() / 1000));
            LatenightSpeaker.microprocessorMild(getClass().getSimpleName() + ", init common sdk info");
            this.context = appContext;
            // The first path runs only when the app targets API 23 or higher, the device runs API
            // 23 or higher, the RobberShaded check passes and the stored flag under
            // permissionRequestKey is true, which it is when never set; an app targeting API 22
            // always takes the else branch.
            if (appContext.getApplicationInfo().targetSdkVersion >= 23 && Build.VERSION.SDK_INT >= 23 && com.evdelix.channel_base.daydream.RobberShaded.surlyCougar(appContext) && SharedPrefsUtil.microprocessorMild(appContext, permissionRequestKey, true)) {
                com.evdelix.channel_base.wager.UnkindSerious.surlyCougar().surlyCougar(appContext);
            } else {
                com.evdelix.channel_base.wager.UnkindSerious.surlyCougar().surlyCougar(2);
            }
            LatenightSpeaker.microprocessorMild(getClass().getSimpleName() + ", version: " + com.evdelix.channel_base.careen.UnkindSerious.surlyCougar().paragonChimp);
        } else {
            LatenightSpeaker.microprocessorMild("SdkInfo 只初始化一次, 忽略重复调用");
        }
    }

    private int getRotation() {
        return ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay().getRotation();
    }

    private String getExternalId() {
        return com.seldalor.common_utils.ItinerantAnimate.surlyCougar(this.context);
    }

    public final String wildlyLatterday() {
        // Read once from the context and cached; the first call needs init to have stored a
        // context.
        if (this.packageName == null) {
            this.packageName = this.context.getPackageName();
        }
        return this.packageName;
    }

    public final String getAppKey() {
        LatenightSpeaker.microprocessorMild("getAppKey.....................................");
        try {
            // The cache is checked before the context, so after one successful lookup no
            // PackageManager call is made.
            if (cachedAppKey != null) {
                return cachedAppKey;
            }
            // Bundle.getString returns null when the value is not a String, such as a numeric
            // meta-data entry; an app with no meta-data bundle at all gets a NullPointerException,
            // which this catch does not handle.
            cachedAppKey = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(APP_KEY_META);
            return cachedAppKey;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getAppId() {
        try {
            if (cachedAppId != null) {
                return cachedAppId;
            }
            if (this.context == null) {
                LatenightSpeaker.wildlyLatterday("context is null");
                return null;
            }
            PackageManager packageManager = this.context.getPackageManager();
            Object appIdValue = packageManager.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(APP_ID_META);
            cachedAppId = appIdValue != null ? String.valueOf(appIdValue) : null;
            return cachedAppId;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String microprocessorMild() {
        String appName = null;
        try {
            appName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).applicationInfo.loadLabel(this.context.getPackageManager()).toString();
            return appName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return appName;
        }
    }
}
