/*
 * Stand-in for the channel's part of the SDK's backend (can't be had here): login token check,
 * ad id exchange, device activation, virtual code, payment check, channel order, pay signature,
 * order pay status and the anti-addiction online time. Each answer is {ret, msg, content}, worked
 * out from the request; orders live in memory. The paths are those of careen.ChannelApiUrls
 * and the anti-addiction URL on the domain config.
 */
package backend;

import static backend.BackendServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

/**
 * Registers each endpoint through on(), which copies the request's parameters into a sorted map
 * and lays the fields of a JSON "verify" parameter over them before the handler runs. Ids are MD5
 * digests of the inputs, so the same open id and token always give the same user and order ids.
 * Within this class, only /v1/pay/order writes ORDERS, which /v1/pay/sign and /v1/pay/orderStatus
 * read. AGES is kept in memory per access token, so a user's age stays known only while this
 * process runs.
 */
final class ChannelRoutes {

    /** Channel orders by order_sn. */
    static final Map<String, Map<String, String>> ORDERS = new ConcurrentHashMap<>();
    /** The age of each access token's user, as the anti-addiction start reported it. */
    private static final Map<String, Integer> AGES = new ConcurrentHashMap<>();

    private ChannelRoutes() {}

    static void register() {
        on("/v1/user/authLogin", (request, p) -> {
            String openId = p.get("third_open_id"), token = p.get("code");
            if (isEmpty(openId) || isEmpty(token) || !token.matches("[0-9a-f]{32}")) {
                return answer(0, "token verification failed", null);
            }
            JsonObject user = new JsonObject();
            user.addProperty("plat_user_id", "p" + md5(openId).substring(0, 10));
            user.addProperty("game_user_id", new BigInteger(md5(openId).substring(0, 8), 16).toString());
            JsonArray users = new JsonArray();
            users.add(user);
            JsonObject content = new JsonObject();
            content.addProperty("authorize_code", md5(openId + token));
            content.addProperty("union_user_account", "vivo_" + openId.substring(0, Math.min(8, openId.length())));
            content.add("game_user_list", users);
            return answer(1, "success", content);
        });
        on("/v1/user/exchangeAdId", (request, p) -> {
            String adId = p.getOrDefault("ad_id", "");
            JsonObject content = new JsonObject();
            content.addProperty("channel", adId.isEmpty() || adId.equals("0") ? "" : "ad_" + adId);
            return answer(1, "success", content);
        });
        on("/v1/user/activate", (request, p) -> {
            JsonElement deviceId = JsonParser.parseString(p.getOrDefault("device", "{}")).getAsJsonObject().get("device_id");
            if (deviceId == null || isEmpty(deviceId.getAsString())) {
                return answer(0, "device_id missing", null);
            }
            return answer(1, "success", null);
        });
        on("/v1/user/virtualCode", (request, p) -> {
            JsonObject content = new JsonObject();
            content.addProperty("virtual_code", md5(new TreeMap<>(p).toString()).substring(0, 16));
            return answer(1, "success", content);
        });
        on("/v1/pay/checkPayment", (request, p) -> {
            if (isEmpty(p.get("out_trade_no")) || isEmpty(p.get("access_token"))) {
                return answer(0, "order or token missing", new JsonObject());
            }
            JsonObject content = new JsonObject();
            content.addProperty("url", "");
            return answer(1, "success", content);
        });
        on("/v1/pay/order", (request, p) -> {
            if (isEmpty(p.get("out_trade_no")) || isEmpty(p.get("access_token"))) {
                return answer(0, "order or token missing", null);
            }
            String orderSn = "vo" + md5(p.get("out_trade_no") + p.get("access_token")).substring(0, 16);
            ORDERS.put(orderSn, new TreeMap<>(p));
            JsonObject order = new JsonObject();
            order.addProperty("order_sn", orderSn);
            order.addProperty("callback_url", p.getOrDefault("async_callback_url", ""));
            JsonObject content = new JsonObject();
            content.add("order_info", order);
            return answer(1, "success", content);
        });
        on("/v1/pay/sign", (request, p) -> {
            if (!ORDERS.containsKey(p.getOrDefault("cpOrderNumber", ""))) {
                return answer(0, "unknown order", null);
            }
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
                signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            JsonObject body = new JsonObject();
            body.addProperty("ret", 1);
            body.addProperty("msg", "success");
            body.addProperty("content", md5(signed.toString()));
            return BackendServer.json(body);
        });
        on("/v1/pay/orderStatus", (request, p) -> {
            JsonObject content = new JsonObject();
            content.addProperty("pay_success", ORDERS.containsKey(p.getOrDefault("order_sn", "")));
            return answer(1, "success", content);
        });
        on("/v1/userCenter/userAntiCheck", (request, p) -> {
            // Adults play freely; minors get an hour a day; users without real name are
            // treated as minors. The age reported at the start stays with the access token.
            if (!isEmpty(p.get("age"))) {
                AGES.put(p.getOrDefault("access_token", ""), Integer.parseInt(p.get("age")));
            }
            boolean adult = AGES.getOrDefault(p.getOrDefault("access_token", ""), 0) >= 18;
            int played = isEmpty(p.get("online_time")) ? 0 : Integer.parseInt(p.get("online_time"));
            JsonObject content = new JsonObject();
            content.addProperty("online_time", adult ? -1 : Math.max(0, 3600 - played));
            content.addProperty("user_anti_type", adult ? 1 : 0);
            content.addProperty("anti_notify", "未成年人每日限玩1小时");
            content.addProperty("wallow_notify", "今日游戏时间已用完");
            return answer(1, "success", content);
        });
    }

    /** Routes a path; the SDK's own parameters come under "verify", beside the device and game. */
    private static void on(String path, BackendServer.Route route) {
        BackendServer.route(path, (request, p) -> {
            Map<String, String> params = new TreeMap<>(p);
            if (p.containsKey("verify")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(p.get("verify")).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
            return route.answer(request, params);
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
