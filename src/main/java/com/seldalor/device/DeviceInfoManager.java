/*
 * Lazily created singleton module that gathers device identifiers and SDK metadata into a flat map
 * for reporting. On attach, or through the private init, it either writes back the JSON already
 * stored through SharedPreferenceUtils or, when none is stored, reads identifiers into integer
 * slots of the shared DeviceInfoCache and saves that cache. It then records the root state and
 * starts an asynchronous OAID request, whose result OaidListener writes into the oaid field.
 * getDeviceMap reads live values through DeviceInfo and falls back lazily to the bound SdkInfo for
 * the SDK version and virtual code. It fills many keys with fixed placeholders and merges extras
 * last.
 */
package com.seldalor.device;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.seldalor.base_api.device.DeviceInfoApi;
import com.seldalor.base_api.device.SdkInfo;
import com.seldalor.base_api.module.base.BaseModule;
import com.seldalor.dralania.dralania.OaidManager;
import com.seldalor.dralania.priverio.OaidCallback;
import com.seldalor.dralania.seasoning.DeviceInfo;
import com.seldalor.dralania.seasoning.DeviceInfoCache;
import com.seldalor.dralania.shotgun.DeviceIdReader;
import com.seldalor.device.utils.SharedPreferenceUtils;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class DeviceInfoManager extends BaseModule implements DeviceInfoApi {
    /**
     * Set by getInstance; attach and init do nothing while it is null.
     */
    private static DeviceInfoManager instance;

    /**
     * Fallback source for the SDK version and virtual code; it is set through setSdkInfo or bind
     * and may stay null.
     */
    private SdkInfo baseInfo;
    /**
     * Stays 0 until attach or init stores DeviceInfo.getRootState; it goes into the map as an
     * Integer rather than a String.
     */
    private int            isRoot   = 0;
    /**
     * Package-private so that OaidListener can write the asynchronous result; it stays empty until
     * that callback fires.
     */
    String                 oaid     = "";
    private String         userAgent = "";
    private String         virtualCode = "";
    /**
     * Optional forward target for the OAID; OaidListener calls it after storing the value.
     */
    OaidCallback oaidListener;
    /**
     * Created on the first putExtra call; getDeviceMap merges it last, so its entries overwrite
     * built-in keys of the same name.
     */
    private HashMap<String, Object> extras;
    /**
     * Captured by attach or init; getDeviceMap dereferences it, so one of those must run first.
     */
    private Context appContext;
    public String sdkVer = "";


    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static DeviceInfoManager getInstance() {
        if (instance == null) {
            instance = new DeviceInfoManager();
        }
        return instance;
    }

    /**
     * Writes back stored JSON if any exists. Otherwise it fills DeviceInfoCache slots 1, 4, 5, 3
     * and 7 from the device id, IMSI, IMEI, Android ID and MAC reads, leaves slot 8 empty, and
     * saves the whole cache as JSON so that later runs skip these reads.
     */
    private static void prepare(Context context) {
        JSONObject object = SharedPreferenceUtils.load(context);
        if (object != null) {
            SharedPreferenceUtils.save(context, object);
        } else {
            DeviceInfoCache.getInstance().putCached(1, DeviceIdReader.readDeviceId(context));
            DeviceInfoCache.getInstance().putCached(4, DeviceInfoCache.getInstance().getImsiNoCache(context));
            DeviceInfoCache.getInstance().putCached(5, DeviceInfoCache.getInstance().getImeiNoCache(context));
            DeviceInfoCache.getInstance().putCached(3, DeviceInfoCache.getInstance().getAndroidIdNoCache(context));
            DeviceInfoCache.getInstance().putCached(7, DeviceInfoCache.getInstance().getMacNoCache(context));
            DeviceInfoCache.getInstance().putCached(8, "");
            SharedPreferenceUtils.save(context, new JSONObject(DeviceInfoCache.getInstance().getCache()));
        }
    }


    /**
     * The second SIM slot's IMEI, or "" without the phone-state permission.
     */
    private static String getImei2(Context context) {
        try {
            // The index is zero-based, so 1 is the second slot; a null service also lands in the
            // catch through a NullPointerException.
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei(1);
        } catch (Exception e) {
            return "";
        }
    }

    private String getOaid() {
        return this.oaid;
    }


    /**
     * Returns the cached value when it is non-empty; otherwise it copies the value from baseInfo,
     * so an empty result is looked up again on every call.
     */
    private String getVirtualCode() {
        if (!TextUtils.isEmpty(this.virtualCode)) {
            return this.virtualCode;
        }
        if (this.baseInfo != null) {
            this.virtualCode = this.baseInfo.getVirtualCode();
        }
        return this.virtualCode;
    }


    private DeviceInfoManager setVirtualCode(String virtualCode) {
        this.virtualCode = virtualCode;
        return this;
    }


    /**
     * Uses the same lazy fallback as getVirtualCode, taking baseInfo's SDK version and caching it
     * once it is non-empty.
     */
    private String getSdkVer() {
        if (!TextUtils.isEmpty(this.sdkVer)) {
            return this.sdkVer;
        }
        if (this.baseInfo != null) {
            this.sdkVer = this.baseInfo.getSdkVersion();
        }
        return this.sdkVer;
    }


    private void setOaid(String oaid) {
        this.oaid = oaid;
    }


    private DeviceInfoManager setSdkVer(String sdkVer) {
        this.sdkVer = sdkVer;
        return this;
    }


    /**
     * Stores the pair for getDeviceMap to merge last; for example, putExtra("os_type", "x")
     * replaces "android" in the map.
     */
    private DeviceInfoManager putExtra(String key, String value) {
        if (this.extras == null) {
            this.extras = new HashMap<>();
        }
        this.extras.put(key, value);
        return this;
    }


    private void setOaidListener(OaidCallback oaidListener) {
        this.oaidListener = oaidListener;
    }


    /**
     * Runs the same startup as attach from any Context and returns the singleton so calls can
     * chain; it does nothing while instance is null.
     */
    private DeviceInfoManager init(Context context) {
        if (instance != null) {
            this.appContext = context.getApplicationContext();
            JSONObject userAgentJson = SharedPreferenceUtils.load(context);
            if (userAgentJson != null) {
                SharedPreferenceUtils.save(context, userAgentJson);
            } else {
                DeviceInfoCache.getInstance().putCached(1, DeviceIdReader.readDeviceId(context));
                DeviceInfoCache.getInstance().putCached(4, DeviceInfoCache.getInstance().getImsiNoCache(context));
                DeviceInfoCache.getInstance().putCached(5, DeviceInfoCache.getInstance().getImeiNoCache(context));
                DeviceInfoCache.getInstance().putCached(3, DeviceInfoCache.getInstance().getAndroidIdNoCache(context));
                DeviceInfoCache.getInstance().putCached(7, DeviceInfoCache.getInstance().getMacNoCache(context));
                DeviceInfoCache.getInstance().putCached(8, "");
                SharedPreferenceUtils.save(context, new JSONObject(DeviceInfoCache.getInstance().getCache()));
            }
            // Root state is read again on every call, unlike the identifiers, which are collected
            // only when nothing is stored.
            this.isRoot = DeviceInfo.getRootState();
            // The OAID arrives later through the listener, so a getDeviceMap call before then
            // reports an empty oaid.
            OaidManager.initOaid(this.appContext, new OaidListener(this));
        }
        return instance;
    }


    @Override
    public final void detach(Activity activity) {

    }


    /**
     * Builds a fresh map on each call. Most values are Strings, but is_root is an Integer. For
     * example, a 1080x2340 screen gives screen_width "1080" and screen_height "2340".
     */
    public final HashMap<String, Object> getDeviceMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("screen_height", "" + DeviceInfo.getScreenSize(this.appContext).y);
        map.put("screen_width", "" + DeviceInfo.getScreenSize(this.appContext).x);
        map.put("device_id", DeviceInfo.getDeviceId(this.appContext));
        map.put("android_imei", DeviceInfo.getImei(this.appContext));
        map.put("android_imei2", getImei2(this.appContext));
        map.put("android_adv_id", "");
        map.put("android_id", DeviceInfo.getAndroidId(this.appContext));
        map.put("device_name", DeviceInfo.getManufacturerModel());
        map.put("os_ver", "" + Build.VERSION.SDK_INT);
        // Same lazy fallback as getSdkVer: sdkVer is cached once baseInfo supplies a non-empty
        // value.
        if (TextUtils.isEmpty(this.sdkVer) && this.baseInfo != null) {
            this.sdkVer = this.baseInfo.getSdkVersion();
        }
        map.put("sdk_ver", this.sdkVer);
        map.put("package_name", this.appContext.getPackageName());
        map.put("os_type", "android");
        map.put("user_agent", "" + this.userAgent);
        map.put("imsi", DeviceInfo.getImsi(this.appContext));
        map.put("model", "" + DeviceInfo.getModel());
        map.put("brand", "" + DeviceInfo.getManufacturer());
        map.put("cpu_type", DeviceInfo.getCpuAbi());
        if (TextUtils.isEmpty(this.virtualCode) && this.baseInfo != null) {
            this.virtualCode = this.baseInfo.getVirtualCode();
        }
        map.put("virtual_code", this.virtualCode);
        map.put("oaid", this.oaid);
        // Two-letter language code of the default locale, such as "en".
        map.put("language", Locale.getDefault().getLanguage());
        map.put("is_root", this.isRoot);
        // From this key through is_light_sensor, every value is a fixed placeholder rather than a
        // measured reading.
        map.put("net_type", "");
        map.put("wifi_name", "");
        map.put("bluetooth", "");
        map.put("mac", "");
        map.put("battery_level", "0");
        map.put("screen_brightness", "");
        map.put("charge", "0");
        map.put("usb", "");
        map.put("baseband", "");
        map.put("gravity_sensor", "");
        map.put("ios_idfa", "");
        map.put("inner_ip", "");
        map.put("orientation_sensor", "");
        map.put("is_light_sensor", "0");
        // Merged last, so extras take precedence over any built-in key with the same name.
        HashMap<String, Object> hashMap = this.extras;
        if (hashMap != null) {
            map.putAll(hashMap);
        }
        return map;
    }


    /**
     * Uses the Activity for the application context and for preference access. It repeats the same
     * store-or-collect step as prepare, then refreshes the root state and starts another OAID
     * request each time it runs.
     */
    @Override
    public final void attach(Activity activity) {
        if (instance != null) {
            this.appContext = activity.getApplicationContext();
            JSONObject userAgentJson = SharedPreferenceUtils.load(activity);
            if (userAgentJson != null) {
                SharedPreferenceUtils.save(activity, userAgentJson);
            } else {
                DeviceInfoCache.getInstance().putCached(1, DeviceIdReader.readDeviceId(activity));
                DeviceInfoCache.getInstance().putCached(4, DeviceInfoCache.getInstance().getImsiNoCache(activity));
                DeviceInfoCache.getInstance().putCached(5, DeviceInfoCache.getInstance().getImeiNoCache(activity));
                DeviceInfoCache.getInstance().putCached(3, DeviceInfoCache.getInstance().getAndroidIdNoCache(activity));
                DeviceInfoCache.getInstance().putCached(7, DeviceInfoCache.getInstance().getMacNoCache(activity));
                DeviceInfoCache.getInstance().putCached(8, "");
                SharedPreferenceUtils.save(activity, new JSONObject(DeviceInfoCache.getInstance().getCache()));
            }
            this.isRoot = DeviceInfo.getRootState();
            OaidManager.initOaid(this.appContext, new OaidListener(this));
        }
    }

    @Override
    public final void setSdkInfo(SdkInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    @Override
    public final void bind(com.seldalor.base_api.device.DeviceCallback callback) {
        // Keeps only callbacks that also implement SdkInfo; any other callback is ignored.
        if (callback instanceof SdkInfo) {
            setSdkInfo((SdkInfo) callback);
        }
    }
}
