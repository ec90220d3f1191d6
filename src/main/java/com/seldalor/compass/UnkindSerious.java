/*
 * Hooks application start for the compass package. It stores the application as a static Context,
 * reloads saved domain mappings into the in-memory cache and sets the HTTP signing key from
 * manifest meta-data. The static getters read strings from the service registered under
 * "base_assemble", and one of them is memoized in cachedValue. The instance overrides turn
 * configuration and device data into JSON with the shared Gson from RobberShaded. saveDomains and
 * microprocessorMild read the static Context, so surlyCougar(Application) has to run before them.
 */
package com.seldalor.compass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.seldalor.common_utils.AppIdUtil;
import okhttp3.Interceptor;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class UnkindSerious extends com.seldalor.base_api.priverio.dralania.UnkindSerious implements com.seldalor.base_api.hoax.UnkindSerious {
    /**
     * Each call looks the "base_assemble" service up again and casts it, so a registered object of
     * any other type throws ClassCastException here.
     */
    public static String listeningBlackout() {
        return ((com.seldalor.base_api.priverio.StatewideAppalling) com.seldalor.dlhm_base.UnkindSerious.surlyCougar().surlyCougar("base_assemble")).surlyCougar().listeningBlackout();
    }

    public static String mathematicsNaturally() {
        // The empty string marks "not loaded yet", so a lookup that returns null or empty is not
        // kept and is repeated on every call.
        if (!TextUtils.isEmpty(cachedValue)) return cachedValue;
        return cachedValue = ((com.seldalor.base_api.priverio.StatewideAppalling) com.seldalor.dlhm_base.UnkindSerious.surlyCougar().surlyCougar("base_assemble")).surlyCougar().surlyCougar();
    }

    public static String paragonChimp() {
        return ((com.seldalor.base_api.priverio.StatewideAppalling) com.seldalor.dlhm_base.UnkindSerious.surlyCougar().surlyCougar("base_assemble")).surlyCougar().meetingThreat();
    }

    private static void addInterceptor(Interceptor interceptor) {
        StatewideAppalling.surlyCougar(interceptor);
    }
    public static void saveDomains(JSONObject domain_key, JSONObject domain_host) {
        com.seldalor.compass.dralania.UnkindSerious.surlyCougar().surlyCougar(surlyCougar, domain_key, domain_host);
    }

    /**
     * Null until surlyCougar(Application) assigns it; this is the Context that saveDomains passes
     * along and that microprocessorMild reads.
     */
    public static Context surlyCougar;

    @Override
    public final void surlyCougar(final Application application) {
        super.surlyCougar(application);
        UnkindSerious.surlyCougar = application;

        // Restores the domain JSON written by an earlier saveDomains call, so prefix lookups work
        // before any new domains arrive.
        com.seldalor.compass.dralania.UnkindSerious.surlyCougar().surlyCougar(UnkindSerious.surlyCougar);
        // 签名用的key来自meta-data DL_APP_SIGN
        HttpUtil.setAppSignKey(com.seldalor.common_utils.MetaDataUtil.surlyCougar(application, "DL_APP_SIGN"));
    }

    @Override
    public final void surlyCougar(final Activity activity) {
        super.surlyCougar(activity);
    }

    @Override
    public final String surlyCougar() {
        return com.seldalor.dlhm_base.careen.RobberShaded.surlyCougar().toJson(com.seldalor.dralania.StatewideAppalling.getInstance().surlyCougar());
    }

    @Override
    public final String perspirationStrikeout() {
        Map args = StatewideAppalling.surlyCougar(null, true, true);
        return com.seldalor.dlhm_base.careen.RobberShaded.surlyCougar().toJson(args);
    }

    @Override
    public final String microprocessorMild() {
        Gson gson = com.seldalor.dlhm_base.careen.RobberShaded.surlyCougar();
        Map<String, Object> map = new HashMap<>();
        Context context = surlyCougar;

        // Every value except systemVersion, which is the Android release string, and sdkVersion,
        // which comes from the base config singleton, is read through the Context stored at start.
        String appId = AppIdUtil.surlyCougar(context);
        com.seldalor.dralania.StatewideAppalling baseConfig = com.seldalor.dralania.StatewideAppalling.getInstance();
        String sdkVersion = baseConfig.surlyCougar;
        String imei = com.seldalor.dralania.seasoning.DeviceIdUtil.microprocessorMild(context);
        String systemVersion = Build.VERSION.RELEASE;
        String application_version = com.seldalor.common_utils.PackageInfoUtil.surlyCougar(context);

        map.put("appId", appId);
        map.put("sdkVersion", sdkVersion);
        map.put("imei", imei);
        map.put("systemVersion", systemVersion);
        map.put("application_version", application_version);
        return gson.toJson(map);
    }

    /**
     * 缓存
     */
    private static String cachedValue = "";
}
