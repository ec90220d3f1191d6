/*
 * Stand-in for the SDK modules' core endpoints, which can't be had here: statistic event upload,
 * the push reg-id report, the map-signed event record, and file download with byte ranges.
 * What each endpoint received is kept below, as the backend's own store.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class ModuleRoutes {

    /** The key the app signs map-signed requests with (its DL_APP_SIGN meta-data). */
    static final String APP_SIGN = "example-app-sign";
    /** Every statistic event received, as {create_time, event, user_name}. */
    public static final List<JsonObject> EVENTS = new CopyOnWriteArrayList<>();
    /** The push reg id reported for each game user id. */
    public static final Map<String, String> REG_IDS = new ConcurrentHashMap<>();
    /** Every accepted record, as its verify object. */
    public static final List<JsonObject> RECORDS = new CopyOnWriteArrayList<>();
    /** The Range header of every download request, "" when absent. */
    public static final List<String> RANGES = new CopyOnWriteArrayList<>();

    private ModuleRoutes() {}

    static void register() {
        BackendServer.route("/v1/statistic/event", (request, params) -> {
            JsonArray click = JsonParser.parseString(params.get("verify")).getAsJsonObject().getAsJsonArray("click");
            for (JsonElement event : click) {
                EVENTS.add(event.getAsJsonObject());
            }
            return answer(click.size() > 0, "events " + click.size());
        });
        BackendServer.route("/v1/push/report", (request, params) -> {
            JsonObject verify = JsonParser.parseString(params.get("verify")).getAsJsonObject();
            String user = verify.get("game_user_id").getAsString();
            String regId = verify.get("reg_id").getAsString();
            if (user.isEmpty() || regId.isEmpty()) {
                return answer(false, "game_user_id and reg_id required");
            }
            REG_IDS.put(user, regId);
            return answer(true, "reported");
        });
        BackendServer.route("/v1/receive/record", (request, params) -> {
            // Signed as md5 of "k=v&k=v" over the sorted fields (values as JSON) plus the app key.
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
                if (!e.getKey().equals("sign")) {
                    text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
                }
            }
            if (!md5(text + APP_SIGN).equals(params.get("sign"))) {
                return answer(false, "bad sign");
            }
            RECORDS.add(JsonParser.parseString(params.get("verify")).getAsJsonObject());
            return answer(true, "recorded");
        });
        BackendServer.route("/v1/download", (request, params) -> {
            // The file's bytes follow from its size alone; "bytes=N-" gets the rest from N.
            int size = Integer.parseInt(params.get("size"));
            String range = request.getHeader("Range");
            RANGES.add(range == null ? "" : range);
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            Buffer body = new Buffer();
            for (int i = from; i < size; i++) {
                body.writeByte(content(i));
            }
            return new MockResponse().setResponseCode(range == null ? 200 : 206).setBody(body);
        });
    }

    /** The byte at offset i of every downloaded file. */
    public static int content(int i) {
        return (i * 31 + 7) & 0xff;
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static MockResponse answer(boolean ok, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("ret", ok ? 1 : 0);
        body.addProperty("msg", msg);
        return BackendServer.json(body);
    }
}
