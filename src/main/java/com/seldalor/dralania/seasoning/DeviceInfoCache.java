/*
 * Memoises device identifiers in a string map keyed by small integer codes, loading each value
 * through DeviceIdReader on a miss. For IMEI, IMSI, Android ID and MAC, a lookup that finds
 * nothing stores the placeholder, and the getters turn that into an empty string without retrying.
 * An empty or "0" entry instead causes a reload. getUuid derives a UUID from the device id, IMSI
 * and MAC, then hands the shared map to DeviceCacheStorage. All map reads and writes go through
 * blocks synchronized on the instance.
 */
package com.seldalor.dralania.seasoning;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.seldalor.common_utils.SdkLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class DeviceInfoCache {

    // Cached when a lookup found nothing, so the lookup is not repeated
    private static final String placeholder = "dlhm_0";
    /**
     * A cached "0" is treated like a missing entry and causes the getters to reload.
     */
    private static String zeroValue = "0";
    /**
     * Stored for the SSID when no name could be read, so the read is not repeated.
     */
    private static final String unknownSsid = "<unknown ssid>";

    /**
     * Codes become map keys through String.valueOf, so the device id lives under "1".
     */
    private static int keyDeviceId = 1;
    private static int keyUuid = 2;
    private static int keyAndroidId = 3;
    private static int keyImsi = 4;
    private static int keyImei = 5;
    private static int keySsid = 6;
    private static int keyMac = 7;
    private static int keyBluetooth = 8;
    private static int spareKey;

    private Map<String, String> cache = new HashMap<>();

    public static DeviceInfoCache getInstance() {
        return DeviceInfoCacheHolder.INSTANCE;
    }

    /**
     * Returns the live map itself, so callers that iterate or change it do so outside the lock.
     */
    public Map getCache() {
        synchronized (this) {
            return cache;
        }
    }

    /**
     * Only a null or empty entry triggers a read. Whatever DeviceIdReader returns is stored, even
     * an empty result, and an empty result is read again on the next call.
     */
    public final String getDeviceId(Context context) {
        String deviceId = getCached(keyDeviceId);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = com.seldalor.dralania.shotgun.DeviceIdReader.readDeviceId(context);
            putCached(keyDeviceId, deviceId);
        }
        return deviceId;
    }

    /**
     * Computed once and then served from the cache; the MAC goes through the same placeholder and
     * "0" rules as resolveMac.
     */
    public final String getUuid(Context context) {
        String uuid = getCached(keyUuid);
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
        if (TextUtils.isEmpty(uuid)) {
            String im = getImsi(context);
            String sm = getCached(keyMac);
            if (placeholder.equals(sm)) {
                sm = "";
            } else if (TextUtils.isEmpty(sm) || TextUtils.equals(sm, zeroValue)) {
                sm = filterPlaceholder(loadMac(context));
            }
            // Device id hash in the high half, imsi and mac hashes in the low half
            long id1 = getDeviceId(context).hashCode();
            // Example: with IMSI "" and MAC "" both hashes are 0, so the low half is 0 and the
            // UUID varies only with the device id hash.
            long id = ((long) im.hashCode() << 32) | (long) sm.hashCode();
            uuid = new UUID(id1, id).toString();
            SdkLogger.debug("uud=" + uuid + " im=" + im + " sm=" + sm);
            putCached(keyUuid, uuid);
            // Persists the shared instance's whole map, including entries loaded while building
            // the UUID.
            DeviceCacheStorage.save(context, getInstance().getCache());
        }
        return uuid;
    }

    /**
     * A placeholder means an earlier load found nothing, so it returns empty without retrying. An
     * empty or "0" entry triggers a reload, and a reload that again finds nothing stores the
     * placeholder and returns empty.
     */
    public final String getImei(Context context) {
        String im = getCached(keyImei);
        if (isPlaceholder(im)) {
            return "";
        }
        if (TextUtils.isEmpty(im) || TextUtils.equals(im, zeroValue)) {
            return filterPlaceholder(loadImei(context));
        }
        return im;
    }

    /**
     * Follows the same placeholder, "0" and reload rules as getImei, on the IMSI entry.
     */
    public final String getImsi(Context context) {
        String im = getCached(keyImsi);
        if (isPlaceholder(im)) {
            return "";
        }
        if (TextUtils.isEmpty(im) || TextUtils.equals(im, zeroValue)) {
            return filterPlaceholder(loadImsi(context));
        }
        return im;
    }

    /**
     * Always reads afresh but still overwrites the cached entry. When nothing is found it returns
     * the raw placeholder, not an empty string.
     */
    public final String getImeiNoCache(Context context) {
        return loadImei(context);
    }

    public final String getImsiNoCache(Context context) {
        return loadImsi(context);
    }

    /**
     * Follows the same rules as getImei on the Android ID entry, except that a null or empty entry
     * also reloads through isInvalid.
     */
    public final String getAndroidId(Context context) {
        String id = getCached(keyAndroidId);
        if (isPlaceholder(id)) {
            return "";
        }
        if (isInvalid(id) || TextUtils.equals(id, zeroValue)) {
            return filterPlaceholder(loadAndroidId(context));
        }
        return id;
    }

    public final String getAndroidIdNoCache(Context context) {
        return loadAndroidId(context);
    }

    public final String getMacNoCache(Context context) {
        return loadMac(context);
    }

    /**
     * Keys are the decimal text of the code, matching putCached.
     */
    private String getCached(int key) {
        synchronized (this) {
            return cache.get(String.valueOf(key));
        }
    }

    /**
     * Public, so outside code can seed or overwrite any entry, including with null, which the
     * getters then treat as missing.
     */
    public final void putCached(int key, String value) {
        synchronized (this) {
            cache.put(String.valueOf(key), value);
        }
    }

    /**
     * Falls back to readFallbackId when the IMEI read is empty, then to the placeholder, and
     * caches whichever result it ends with.
     */
    private String loadImei(Context context) {
        String imei = com.seldalor.dralania.shotgun.DeviceIdReader.readImei(context);
        if (TextUtils.isEmpty(imei)) {
            imei = com.seldalor.dralania.shotgun.DeviceIdReader.readFallbackId(context);
        }
        if (TextUtils.isEmpty(imei)) {
            imei = placeholder;
        }
        putCached(keyImei, imei);
        return imei;
    }

    private String loadImsi(Context context) {
        String imsi = com.seldalor.dralania.shotgun.DeviceIdReader.readImsi(context);
        if (TextUtils.isEmpty(imsi)) {
            imsi = com.seldalor.dralania.shotgun.DeviceIdReader.readFallbackId(context);
        }
        if (TextUtils.isEmpty(imsi)) {
            imsi = placeholder;
        }
        putCached(keyImsi, imsi);
        return imsi;
    }

    /**
     * Unlike IMEI and IMSI, there is no fallback reader before the placeholder.
     */
    private String loadAndroidId(Context context) {
        String id = com.seldalor.dralania.shotgun.DeviceIdReader.readAndroidId(context);
        if (TextUtils.isEmpty(id)) {
            id = placeholder;
        }
        putCached(keyAndroidId, id);
        return id;
    }

    /**
     * Returns a cached value only when it is valid. Otherwise it stores and returns an empty
     * string, which later calls still judge invalid.
     */
    private String resolveBluetooth(Context context) {
        String bluetooth = getCached(keyBluetooth);
        if (!isInvalid(bluetooth)) {
            return bluetooth;
        }
        putCached(keyBluetooth, "");
        return "";
    }

    private String loadMac(Context context) {
        String sm = com.seldalor.dralania.shotgun.DeviceIdReader.readMac(context);
        if (TextUtils.isEmpty(sm)) {
            sm = placeholder;
        }
        putCached(keyMac, sm);
        return sm;
    }

    /**
     * Follows the same placeholder and "0" rules as getImei, on the MAC entry.
     */
    private String resolveMac(Context context) {
        String sm = getCached(keyMac);
        if (placeholder.equals(sm)) return "";
        if (TextUtils.isEmpty(sm) || TextUtils.equals(sm, zeroValue)) {
            sm = filterPlaceholder(loadMac(context));
        }
        return sm;
    }

    /**
     * The first read is cached even when no name was found, in which case unknownSsid is stored.
     */
    private String loadSsid(Context context) {
        String ssidValue = getCached(keySsid);
        if (TextUtils.isEmpty(ssidValue)) {
            String ssid = "";
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo info = wifiManager.getConnectionInfo();
                if (info != null) {
                    ssid = info.getSSID();
                    // The platform wraps the name in double quotes; a length above 2 keeps
                    // something between them, so "\"home\"" becomes home while "\"\"" is kept as
                    // it is.
                    if (!TextUtils.isEmpty(ssid) && ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                        ssid = ssid.substring(1, ssid.length() - 1);
                    } else {
                        // Concatenation turns a null SSID into the text "null", which is then
                        // cached as the name.
                        ssid = "" + ssid;
                    }
                }
            }
            if (TextUtils.isEmpty(ssid)) {
                ssidValue = unknownSsid;
            } else {
                ssidValue = ssid;
            }
            putCached(keySsid, ssidValue);
        }
        return ssidValue;
    }

    /**
     * Counts the placeholder, "0", null and empty as invalid.
     */
    private static boolean isInvalid(String value) {
        return placeholder.equals(value) || zeroValue.equals(value) || TextUtils.isEmpty(value);
    }

    private static boolean isPlaceholder(String value) {
        return placeholder.equals(value);
    }

    /**
     * Callers see an empty string instead of the placeholder or "0"; null passes through
     * unchanged.
     */
    private String filterPlaceholder(String value) {
        return (placeholder.equals(value) || zeroValue.equals(value)) ? "" : value;
    }

    /**
     * Example: valueOrDefault("0", "n/a") gives "n/a", while null is returned as null.
     */
    private static String valueOrDefault(String value, String def) {
        return (placeholder.equals(value) || zeroValue.equals(value)) ? def : value;
    }
}
