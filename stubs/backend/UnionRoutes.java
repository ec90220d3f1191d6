/*
 * Stand-in for the union part of the SDK's backend (can't be had here): user info, backup
 * domains, update info, agreement config and pages, login report (zeus id), click report, role
 * report and order creation. Signed requests come as {channel_platform, other, device, game, agent,
 * verify, sign}; each answer is {ret, msg, content}, worked out from the request. Releases, zeus ids
 * and role reports live in memory.
 */
package backend;

import static backend.BackendServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class UnionRoutes {

    /** The newest release by game_channel_id, as published to /sdk/update/publish; the SDK compares versions. */
    private static final Map<String, JsonObject> RELEASES = new ConcurrentHashMap<>();
    private static final Map<String, Integer> ZEUS_IDS = new ConcurrentHashMap<>();
    /** The role reports received: the fields each one verifies. */
    public static final List<JsonObject> ROLE_REPORTS = new CopyOnWriteArrayList<>();

    private UnionRoutes() {}

    /** How many role reports for roleId have arrived. */
    public static int roleReports(String roleId) {
        return (int) ROLE_REPORTS.stream().filter(r -> str(r, "role_id").equals(roleId)).count();
    }

    static void register() {
        BackendServer.route("/sdk/user/info", (request, p) -> {
            JsonObject device = object(p.get("device")), game = object(p.get("game"));
            JsonObject content = new JsonObject();
            content.addProperty("device_id", str(device, "device_id"));
            content.addProperty("game_id", str(game, "game_id"));
            return answer(1, "success", content);
        });
        BackendServer.route("/sdk/domains", (request, p) -> {
            JsonObject domain = new JsonObject();
            domain.addProperty("url", "http://" + request.getHeader("Host"));
            JsonArray domains = new JsonArray();
            domains.add(domain);
            JsonObject content = new JsonObject();
            content.addProperty("switch", true);
            content.add("domain", domains);
            return answer(1, "success", content);
        });
        BackendServer.route("/sdk/update/publish", (request, p) -> {
            JsonObject release = new JsonObject();
            for (Map.Entry<String, String> e : p.entrySet()) {
                release.addProperty(e.getKey(), e.getValue());
            }
            RELEASES.put(p.getOrDefault("game_channel_id", ""), release);
            return answer(1, "success", release);
        });
        BackendServer.route("/sdk/update", (request, p) -> {
            JsonObject verify = object(p.get("verify"));
            JsonObject release = RELEASES.get(str(verify, "game_channel_id"));
            if (release == null) {
                JsonObject none = new JsonObject();
                none.addProperty("update_level", 0);
                return answer(1, "no update", none);
            }
            return answer(1, "success", release);
        });
        BackendServer.route("/sdk/agreement", (request, p) -> {
            if (p.getOrDefault("game_id", "").isEmpty()) {
                return answer(0, "game_id missing", null);
            }
            String base = "http://" + request.getHeader("Host") + "/agreement/";
            JsonObject content = new JsonObject();
            content.addProperty("title", "用户协议与隐私政策");
            content.addProperty("comment", "欢迎进入游戏（" + p.get("game_id") + "），请阅读并同意以下协议。");
            content.addProperty("click_agreement", "《用户协议》");
            content.addProperty("click_private", "《隐私政策》");
            content.addProperty("user_agreement_url", base + "user?game_id=" + p.get("game_id"));
            content.addProperty("private_url", base + "private?game_id=" + p.get("game_id"));
            return answer(1, "success", content);
        });
        BackendServer.route("/agreement/user", (request, p) -> page("用户协议", p.get("game_id")));
        BackendServer.route("/agreement/private", (request, p) -> page("隐私政策", p.get("game_id")));
        BackendServer.route("/sdk/login/report", (request, p) -> {
            String userId = str(object(p.get("verify")), "user_id");
            if (userId.isEmpty()) {
                return answer(0, "user_id missing", null);
            }
            JsonObject content = new JsonObject();
            content.addProperty("zeus_user_id", String.valueOf(ZEUS_IDS.computeIfAbsent(userId, k -> 10000 + ZEUS_IDS.size())));
            return answer(1, "success", content);
        });
        BackendServer.route("/sdk/click/report", (request, p) -> {
            JsonElement clicks = object(p.get("verify")).get("click");
            if (clicks == null || !clicks.isJsonArray() || clicks.getAsJsonArray().isEmpty()
                    || !clicks.getAsJsonArray().get(0).getAsJsonObject().has("event_tag")) {
                return answer(0, "event_tag missing", null);
            }
            return answer(1, "success", new JsonObject());
        });
        BackendServer.route("/sdk/role/report", (request, p) -> {
            JsonObject verify = object(p.get("verify"));
            if (str(verify, "role_id").isEmpty()) {
                return answer(0, "role_id missing", null);
            }
            ROLE_REPORTS.add(verify);
            return answer(1, "success", new JsonObject());
        });
        BackendServer.route("/sdk/order/create", (request, p) -> {
            JsonObject verify = object(p.get("verify"));
            if (str(verify, "trade_sn").isEmpty() || num(str(verify, "amount")) <= 0) {
                return answer(0, "trade_sn or amount missing", null);
            }
            JsonObject content = new JsonObject();
            content.addProperty("order_sn", "dl" + Integer.toHexString((str(verify, "trade_sn") + str(verify, "user_id")).hashCode()));
            content.addProperty("callback_url", str(verify, "callback_url"));
            return answer(1, "success", content);
        });
    }

    private static MockResponse page(String title, String gameId) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>" + title + "</h1><p>game " + gameId + "</p></body></html>");
    }

    private static JsonObject object(String json) {
        return json == null || !json.startsWith("{") ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
