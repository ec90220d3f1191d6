/*
 * Builds error log records for network monitoring and posts them to the static reportUrl;
 * ReportCallback then decides whether to cache a failed record or delete a resent one. reportError
 * fills a NetLogEntity stamped with seconds and the static traceId, then sends it as new.
 * resendCachedLogs loads up to five cached records and sends each one marked as coming from the
 * cache, so a failure does not cache it twice. If reportUrl is empty, the send is dropped with a
 * log line.
 */
package com.seldalor.lecture.seasoning;

import android.text.TextUtils;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.lecture.priverio.NetLogEntity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetReporter {
    public static String traceId = "";
    public static String reportUrl = "";
    private static Gson gson = new Gson();


    private static void sendReport(NetLogEntity entity, boolean isFromCache) {
        if (TextUtils.isEmpty(reportUrl)) {
            LatenightSpeaker.wildlyLatterday("report url is null!!!");
            return;
        }
        // Posts the entity's map. The callback receives the entity and its source flag so it can
        // save or delete the cached row.
        com.seldalor.compass.StatewideAppalling.surlyCougar(reportUrl, entity.toMap(), false, new ReportCallback(entity, isFromCache));

    }

    /**
     * Follows the same rule as ReportCallback: only records that are not already cached get saved.
     */
    private static void cacheOnFailure(NetLogEntity entity, boolean isFromCache) {
        if (!isFromCache) {
            //上传失败缓存
            LatenightSpeaker.microprocessorMild("cache fail net info");
            NetCacheStore.getInstance().saveLog(entity);
        }
    }

    /**
     * Turns a JSON object into pairs of key and string value, with "\/" replaced by "/". Malformed
     * JSON becomes a RuntimeException.
     */
    private static Map<String, Object> parseCommonData(String commonData) {
        Map<String, Object> result = new HashMap();
        try {
            JSONObject commonObject = new JSONObject(commonData);
            Iterator<String> keys = commonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = commonObject.optString(key);
                value = value.replace("\\/", "/");
                result.put(key, value);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    public static void resendCachedLogs() {
        List<NetLogEntity> cachedLogs = NetCacheStore.getInstance().loadCachedLogs();
        // An empty cache sends nothing.
        if (cachedLogs.size() > 0) {
            for (NetLogEntity entity : cachedLogs) {
                sendReport(entity, true);
            }
        }
    }

    private static Object readCommonData(String commonData) {
        try {
            // Gson parses a JSON object into a Map. On any parse failure, the raw string is
            // returned instead.
            return gson.fromJson(commonData, Map.class);
        } catch (RuntimeException e) {
            return commonData;
        }
    }

    public static void reportError(String reportUrl, String errorTitle, String errorMsg) {
        reportError(reportUrl, null, errorTitle, errorMsg);
    }

    /**
     * The reportUrl parameter hides the static field here. It becomes the record's url, while
     * sendReport still posts to the static reportUrl.
     */
    public static void reportError(String reportUrl, String commonData, String errorTitle, String errorMsg) {
        NetLogEntity el = new NetLogEntity();
        el.level = "error";
        el.type = "sdk";
        el.subType = "net_monitor";
        el.desc = "服务情况监控";
        // Whole seconds, so 12345678 ms becomes "12345". Together with url, this value is the
        // cache key.
        el.logAt = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> data = new HashMap<>();
        data.put("requestUrl", reportUrl);
        data.put("errorTitle", errorTitle);
        data.put("errorDetail", errorMsg);
        // A null or empty commonData falls back to UnkindSerious.surlyCougar(). A body that is not
        // a JSON object is reported as its text.
        data.put("commonData", TextUtils.isEmpty(commonData) ? com.seldalor.compass.seasoning.UnkindSerious.surlyCougar() : readCommonData(commonData));
        el.data = data;
        el.traceId = traceId;
        el.url = reportUrl;

        sendReport(el, false);
    }

}
