/*
 * Builds signed JSON request bodies and sends them as asynchronous OkHttp posts, plus plain GETs.
 * buildParamsFull assembles a body from the caller's map and client, ad, device, game and optional
 * role sections, replaces nulls, and signs it either as one JSON string with a fixed secret or as
 * a map with appSignKey. postInternal serializes the body with the shared gson and enqueues it on
 * the shared client with a PostCallback, which on failure calls resolveUrl and resends the same
 * body through postFull or postJson. The static initializer creates client and gson first, and
 * initClient may replace both later.
 */
package com.seldalor.compass;

import android.text.TextUtils;
import android.util.Base64;

import com.seldalor.common_utils.AppIdUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class HttpUtil {
    /**
     * Shared by postInternal and the GET methods; initClient replaces it wholesale, so only calls
     * made afterwards see a new interceptor.
     */
    private static OkHttpClient client;
    static Gson gson;
    /**
     * Read only on the map-signing path and set only through setAppSignKey; buildParamsFull throws
     * when it is empty there.
     */
    private static String appSignKey;
    private static final int connectTimeoutSeconds = 20;
    private static final int readTimeoutSeconds = 20;
    private static final int writeTimeoutSeconds = 20;

    static {
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("BHttpUtil class start load");
        initClient(null);
    }

    /**
     * Forwards true for both signing flags, so the result is signed over JSON with the fixed
     * secret and, with includeRole, carries buildRoleDetails.
     */
    public static Map buildParams(Map<String, Object> map, boolean includeRole, boolean isDetail) {
        return buildParamsKeyed(map, includeRole, true, null, true);
    }

    private static Map buildParamsNoSecret(Map<String, Object> map, boolean includeRole, boolean isDetail, boolean isSign) {
        return buildParamsWithSecret(map, includeRole, isDetail, null);
    }

    private static Map buildParamsWithSecret(Map<String, Object> map, boolean includeRole, boolean isDetail, String secret) {
        return buildParamsKeyed(map, includeRole, isDetail, secret, true);
    }

    /**
     * isSign is passed twice, so one flag picks both the signing method and the role variant: true
     * gives signJson and buildRoleDetails.
     */
    private static Map buildParamsKeyed(Map<String, Object> map, boolean includeRole, boolean isDetail, String secret, boolean isSign) {
        return buildParamsFull(map, includeRole, isDetail, secret, isSign, isSign);
    }

    /**
     * The TreeMap keeps keys sorted, e.g. channel_platform, device, game, other, role, sign,
     * verify, which fixes the order seen by signing and serialization.
     */
    private static Map buildParamsFull(Map<String, Object> map, boolean includeRole, boolean isDetail, String secret, boolean isSign, boolean isManual) {

        Map params = new TreeMap();
        if (map != null){
            // The caller's map is stored by reference, so replaceNullValues below also rewrites
            // nulls inside it.
            params.put("verify", map);
        }

        params.put("other", buildClientInfo());
        params.put("channel_platform", buildAdInfo());

        Map device = com.seldalor.dralania.StatewideAppalling.getInstance().surlyCougar();
        // Adds an extra entry to the map returned for device info before nesting it.
        device.put("extra", UnkindSerious.listeningBlackout());

        params.put("device", device);

        params.put("game", buildGameInfo());

        if (includeRole) {
            params.put("role", isManual ? buildRoleDetails() : buildRoleMap());
        }

        // Runs before signing, so the signed content and the sent JSON both carry "" wherever a
        // nested map value was null.
        replaceNullValues(params);
        // All callers here pass a null secret, so signJson always gets this fixed literal.
        if (TextUtils.isEmpty(secret)) {
            secret = "YOUR_SIGN_SECRET";
        }
        // With isDetail false nothing is signed and no sign key is added; the map branch throws
        // before any request is built if setAppSignKey never supplied a non-empty key.
        if (isDetail) {
            if (isSign) {
                signJson(params, secret);
            } else {
                if (TextUtils.isEmpty(appSignKey)) {
                    throw new RuntimeException("lumen post mAppSignKey is can not be null");
                }
                signMap(params, appSignKey);
            }
        }
        return params;
    }

    /**
     * Each value is turned into its JSON text before hashing, so a string abc is hashed as "abc"
     * with quotes and a nested map as its whole JSON object; sign is added afterwards and is not
     * part of its own input.
     */
    private static Map<String, Object> signMap(Map<String, Object> map, String appSignKey) {
        Map sortMap = new TreeMap();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sortMap.put(entry.getKey(), gson.toJson(entry.getValue()));
        }
        String sign = com.seldalor.common_utils.Md5Util.surlyCougar(sortMap, appSignKey);
        map.put("sign", sign);
        return map;
    }

    /**
     * Same per-value JSON conversion as signMap, but the sorted map is wrapped in a JSONObject and
     * hashed as one string, so each section appears there as an escaped string value.
     */
    private static void signJson(Map<String, Object> map, String appSignKey) {
        Map sortMap = new TreeMap();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sortMap.put(entry.getKey(), gson.toJson(entry.getValue()));
        }
        String sign = com.seldalor.common_utils.Md5Util.surlyCougar(new JSONObject(sortMap).toString(), appSignKey);
        map.put("sign", sign);
    }

    /**
     * Role section used when the role variant flag is false; a missing current role yields an
     * empty ItinerantAnimate, and fields not read from the role get fixed values such as "-1" and
     * "male".
     */
    public static HashMap<String, Object> buildRoleMap() {

        com.seldalor.base_api.bean.ItinerantAnimate roleInfo = com.seldalor.dlhm_base.RobberShaded.getInstance().paragonChimp();

        if (roleInfo == null){
            roleInfo = new com.seldalor.base_api.bean.ItinerantAnimate();
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("role_name",roleInfo.mathematicsNaturally()); //角色名
        map.put("role_server",roleInfo.automaticFacet());//角色所在服
        map.put("role_server_id",roleInfo.listeningBlackout());//区服ID
        map.put("role_id",roleInfo.wildlyLatterday());  //角色ID
        map.put("role_type", "-1");
        map.put("role_gender", "male");
        map.put("association_id", "-1");
        map.put("association_name", "-1");
        map.put("association_rank", "-1");
        map.put("role_level", roleInfo.paragonChimp());//角色等级
        map.put("role_online_time", "-1");
        return map;
    }

    /**
     * client_ts is in whole seconds: integer division truncates, so 12,999 ms gives 12.
     */
    public static HashMap<String, Object> buildClientInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("client_time_zone", com.seldalor.common_utils.ClientTimeZone.surlyCougar());
        map.put("client_ts", System.currentTimeMillis() / 1000);

        return map;
    }

    /**
     * Role section used when the role variant flag is true; it uses the keys server_name and
     * server_id where buildRoleMap uses role_server and role_server_id, and Base64-encodes the
     * extra field.
     */
    public static HashMap<String, Object> buildRoleDetails() {

        com.seldalor.base_api.bean.ItinerantAnimate roleInfo = com.seldalor.dlhm_base.RobberShaded.getInstance().paragonChimp();

        if (roleInfo == null){
            roleInfo = new com.seldalor.base_api.bean.ItinerantAnimate();
        }
        HashMap<String, Object> map = new HashMap<>();

        map.put("role_id",roleInfo.wildlyLatterday());  //角色ID
        map.put("role_name",roleInfo.mathematicsNaturally()); //角色名
        map.put("role_level",roleInfo.paragonChimp());//角色等级
        map.put("server_name",roleInfo.automaticFacet());//角色所在服
        map.put("server_id",roleInfo.listeningBlackout());//区服ID
        map.put("server_zone_id",roleInfo.restructureCubic());//区服ID
        map.put("server_zone_name",roleInfo.southernAnnuity());//区服名
        map.put("role_power",roleInfo.surlyCougar());//战力
        map.put("role_vip_level",roleInfo.microprocessorMild());//VIP等级
        map.put("role_extra",encodeBase64(roleInfo.perspirationStrikeout()));//扩展字段
        return map;
    }

    public static HashMap<String, Object> buildGameInfo() {
        HashMap<String, Object> map = new HashMap<>();

        // A null game id becomes "" here; the other three values are stored as returned.
        String gameId = AppIdUtil.surlyCougar(UnkindSerious.surlyCougar);

        map.put("game_id", gameId == null ? "" : gameId);
        map.put("game_name", com.seldalor.common_utils.PackageInfoUtil.perspirationStrikeout(UnkindSerious.surlyCougar));
        map.put("game_ver", com.seldalor.common_utils.PackageInfoUtil.microprocessorMild(UnkindSerious.surlyCougar));
        map.put("game_ver_code", com.seldalor.common_utils.PackageInfoUtil.surlyCougar(UnkindSerious.surlyCougar));

        return map;
    }

    public static HashMap<String, Object> buildAdInfo() {

        HashMap<String, Object> map = new HashMap<>();

        // ad_id falls back to the AppIdUtil value only when the first source is null or empty;
        // sdk_type is left out when empty rather than sent as "".
        String appKey = UnkindSerious.mathematicsNaturally();

        if (TextUtils.isEmpty(appKey)){
            appKey = AppIdUtil.microprocessorMild(UnkindSerious.surlyCougar);
        }

        map.put("ad_id", appKey);
        String sdkType = UnkindSerious.paragonChimp();

        if (!TextUtils.isEmpty(sdkType)){
            map.put("sdk_type", sdkType);
        }
        return map;
    }

    /**
     * Null or empty input gives ""; otherwise the bytes in the platform default charset are
     * encoded without line breaks, e.g. "ab" becomes "YWI=".
     */
    private static String encodeBase64(String str) {
        if (str != null && !"".equals(str)) {
            byte[] bytes = str.getBytes();
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        }
        return "";
    }


    /**
     * Rebuilds gson and the shared client with 20-second connect, read and write timeouts; a
     * non-null interceptor is added as an application interceptor, and passing null drops any
     * earlier one.
     */
    public static void initClient(Interceptor interceptor) {
        gson = com.seldalor.dlhm_base.careen.RobberShaded.surlyCougar();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS).
                readTimeout(readTimeoutSeconds, TimeUnit.SECONDS).
                writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS);
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        client = builder.build();
    }

    private static OkHttpClient getClient() {
        return client;
    }


    /**
     * Walks nested Maps and Lists: a null map value becomes "", a null list item stays null, other
     * values are left as they are. Replacing the value of an existing key is not a structural
     * change, so it does not break the keySet iteration for the HashMap and TreeMap built here.
     */
    private static void replaceNullValues(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                if (map.get(key) == null) {
                    map.put(key, "");
                } else {
                    replaceNullValues(map.get(key));
                }
            }
        } else if (obj instanceof List) {
            for (Object item : (List) obj) {
                if (item != null) {
                    replaceNullValues(item);
                }
            }
        }
    }

    /**
     * Must be called before any post that takes the map-signing path, such as postRequest.
     */
    static void setAppSignKey(String appSignKey) {
        HttpUtil.appSignKey = appSignKey;
    }

    /**
     * Sends params as given, without building or signing, on a client created for this one call
     * whose HostInterceptor swaps the URL's host for host; the shared client and its initClient
     * interceptor are not used.
     */
    static void postJson(String url, String host, Map params, Callback postCallback) {
        HostInterceptor interceptor = new HostInterceptor(host);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS).
                        readTimeout(readTimeoutSeconds, TimeUnit.SECONDS).
                        writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
                .build();
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        String json = gson.toJson(params);
        RequestBody json_request = RequestBody.create(jsonType, json);

        Request request = new Request.Builder()
                .url(url)
                .addHeader("content-type", "application/json")
                .post(json_request)
                .build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(postCallback);
    }

    /**
     * Builds with buildRoleMap and signs through signMap with appSignKey (isDetail true, isSign
     * false), so it throws RuntimeException before enqueueing if setAppSignKey was not called.
     */
    public static void postRequest(String url, Map<String, Object> body, boolean buildParams, boolean useSignKey, com.seldalor.compass.priverio.UnkindSerious listener) {
        boolean append = true;
        postFull(url, body, append, append, append, false, listener, null);
    }

    private static void postPlain(String url, Map body, com.seldalor.compass.priverio.UnkindSerious listener) {
        postFull(url, body, false, false, false, true, listener, null);
    }

    /**
     * The listener goes straight to enqueue, so it gets OkHttp's raw callbacks on OkHttp's
     * threads, with no retry.
     */
    public static void getWithListener(String url, com.seldalor.compass.priverio.RobberShaded listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(listener);
    }

    private static void getWithCallback(String url, Callback postCallback) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(postCallback);
    }

    /**
     * Builds without a role section and signs over JSON with the fixed secret.
     */
    public static void postDefault(String url, Map<String, Object> body, com.seldalor.compass.priverio.UnkindSerious listener) {
        boolean append = true;
        postFull(url, body, append, false, append, append, listener, null);
    }

    /**
     * When buildParams is true the body gets buildRoleDetails and a JSON signature; when false the
     * caller's body, or {} for null, is sent as is.
     */
    public static void postWithFlag(String url, Map<String, Object> body, boolean buildParams, com.seldalor.compass.priverio.UnkindSerious listener) {
        boolean append = true;
        postFull(url, body, buildParams, append, append, append, listener, null);
    }

    /**
     * Same result as postWithFlag with buildParams true: role details plus a JSON signature,
     * whatever the two flags say.
     */
    public static void postAll(String url, Map<String, Object> body, boolean buildParams,
                               boolean bool, com.seldalor.compass.priverio.UnkindSerious listener) {
        boolean append = true;
        postFull(url, body, append, append, append, append, listener, null);
    }

    /**
     * omitSignParam feeds both isSign and the role variant of buildParamsFull, useSignKey sets
     * includeRole and appendRole sets isDetail; PostCallback passes itself as existingCallback
     * when retrying.
     */
    public static void postFull(String url, Map<String, Object> body, boolean buildParams, boolean useSignKey, boolean appendRole, boolean omitSignParam, com.seldalor.compass.priverio.UnkindSerious listener, RetryingCallback existingCallback) {
        postInternal(url, body, buildParams, useSignKey, appendRole, omitSignParam, omitSignParam, listener, existingCallback);
    }

    private static void postInternal(String url, Map<String, Object> body, boolean buildParams, boolean useSignKey, boolean appendRole, boolean omitSignParam, boolean requireSignKey, com.seldalor.compass.priverio.UnkindSerious listener, RetryingCallback existingCallback) {
        // An empty url is reported on the caller's thread with code 4098, and nothing is enqueued.
        if (TextUtils.isEmpty(url)) {
            listener.surlyCougar(4098, new IOException("url is null"));
            return;
        }
        if (body == null) {
            body = new HashMap();
        }

        if (buildParams){
            body = buildParamsFull(body, useSignKey, appendRole, null, omitSignParam, requireSignKey);
        }

        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

        String json = gson.toJson(body);

        // Logs the whole body, sign included.
        com.seldalor.common_utils.LatenightSpeaker.microprocessorMild("request json = " + json);

        RequestBody json_request = RequestBody.create(jsonType, json);

        Request request = new Request.Builder()
                .url(url)
                .addHeader("content-type", "application/json")
                .post(json_request)
                .build();

        // Reusing the retrying callback keeps its attemptIndex, so each retry moves to the next
        // alternative; a first call gets a new PostCallback holding the built body, so retries
        // resend it unchanged.
        if (existingCallback != null) {
            client.newCall(request).enqueue(existingCallback);
        } else {
            client.newCall(request).enqueue(new PostCallback(listener, url, body, useSignKey, appendRole, omitSignParam));
        }
    }

    /**
     * Returns the index-th alternative for url, rebuilt as that entry's surlyCougar followed by
     * url's path, or null when url has no host, the lookup finds nothing or index is past the end;
     * e.g. with two entries, index 2 gives null.
     */
    static com.seldalor.compass.dralania.StatewideAppalling resolveUrl(String url, int index) {

        String host = "";
        try {
            host = new URL(url).getHost();        //从url中获取host
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(host)) {
            return null;
        }

        // Takes the text after the first occurrence of host and strips a leading port, so a host
        // followed by ":8080/v1/x?y=1" yields "/v1/x?y=1".
        String path = url.substring(url.indexOf(host) + host.length()).replaceFirst("^:\\d+", "");
        List<com.seldalor.compass.dralania.StatewideAppalling> ips = com.seldalor.compass.dralania.UnkindSerious.surlyCougar().surlyCougar(url);

        if (ips == null || ips.size() == 0) {
            return null;
        }
        if (index >= ips.size()) {
            return null;
        }
        com.seldalor.compass.dralania.StatewideAppalling info = ips.get(index);
        String tempUrl = info.surlyCougar + path;
        // Returns a new entry, leaving the listed one untouched; the kept microprocessorMild later
        // decides whether PostCallback uses postFull or postJson.
        info = new com.seldalor.compass.dralania.StatewideAppalling(tempUrl, info.microprocessorMild);
        return info;
    }
}
