package com.evdelix.union.dl_common.common;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * The device ids read at start, by key: 1 android_id, 2 device_id, 3 imsi, 4 imei, 5 imei2.
 */
public final class DeviceIdStore {
    private static final DeviceIdStore instance = new DeviceIdStore();
    final Map<String, String> ids = new ConcurrentHashMap<>();

    public static DeviceIdStore surlyCougar() {
        return instance;
    }

    public final void surlyCougar(int key, String value) {
        ids.put(String.valueOf(key), value == null ? "" : value);
    }

    /** All ids, keyed by their number as text (the form of the device-info cache). */
    public final JSONObject microprocessorMild() {
        return new JSONObject(ids);
    }

    public final String surlyCougar(Context context) {
        return get(1);
    }

    public final String microprocessorMild(Context context) {
        return get(2);
    }

    public final String perspirationStrikeout(Context context) {
        return get(3);
    }

    public final String wildlyLatterday(Context context) {
        return get(4);
    }

    public final String mathematicsNaturally(Context context) {
        return get(5);
    }

    private String get(int key) {
        String value = ids.get(String.valueOf(key));
        return value == null ? "" : value;
    }
}
