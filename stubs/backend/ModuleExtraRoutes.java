/*
 * Stand-in for the SDK modules' own endpoints, which can't be had here: the floating ball's
 * red-dot state, the debug-mode query, the net monitor's report URL, and the socket unit's
 * WebSocket (key exchange, bind, role/user report acknowledgement and server push).
 * State set through the /float/red_dot, /debug/config and /socket/push routes stands in for the
 * operators' side of the backend.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

public final class ModuleExtraRoutes {

    /** The key the socket unit signs and unwraps the session key with (SocketManager.DEFAULT_KEY). */
    static final String SOCKET_KEY = "<SOCKET_AES_KEY>";

    /** Per union user id: "red_packet" or "content" while the user has one waiting. */
    static final Map<String, String> RED_DOTS = new ConcurrentHashMap<>();
    /** The debug config the next debug-mode query gets. */
    static volatile JsonObject debugConfig = new JsonObject();
    /** Every net monitor report received. */
    public static final List<JsonObject> REPORTS = new CopyOnWriteArrayList<>();
    /** Every decrypted socket message, as {"cmd", "data"}. */
    public static final List<JsonObject> SOCKET_MESSAGES = new CopyOnWriteArrayList<>();
    /** The bound sockets by user id. */
    static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();

    private ModuleExtraRoutes() {}

    static void register() {
        BackendServer.route("/float/state", (request, params) -> {
            JsonObject body = ok();
            // The SDK's signed posts carry the caller's own fields under "verify".
            JsonObject verify = JsonParser.parseString(params.getOrDefault("verify", "{}")).getAsJsonObject();
            String dot = RED_DOTS.getOrDefault(verify.has("union_user_id") ? verify.get("union_user_id").getAsString() : "", "");
            body.addProperty("red_packet", dot.equals("red_packet"));
            body.addProperty("content", dot.equals("content"));
            body.addProperty("space_time", dot.isEmpty() ? 0 : 30);
            return BackendServer.json(body);
        });
        BackendServer.route("/float/red_dot", (request, params) -> {
            RED_DOTS.put(params.get("union_user_id"), params.getOrDefault("type", ""));
            return BackendServer.json(ok());
        });
        BackendServer.route("/debug/config", (request, params) -> {
            JsonObject content = new JsonObject();
            content.addProperty("is_debug", Boolean.parseBoolean(params.get("is_debug")));
            content.addProperty("ping", params.getOrDefault("ping", ""));
            content.addProperty("mtr", params.getOrDefault("mtr", ""));
            if (params.containsKey("clear_type")) {
                JsonObject clear = new JsonObject();
                clear.addProperty("type", Integer.parseInt(params.get("clear_type")));
                clear.addProperty("message", params.getOrDefault("clear_message", ""));
                content.add("clear_cache", clear);
            }
            debugConfig = content;
            return BackendServer.json(ok());
        });
        BackendServer.route("/debug/query", (request, params) -> {
            JsonObject body = ok();
            body.add("content", debugConfig);
            return BackendServer.json(body);
        });
        BackendServer.route("/netmonitor/report", (request, params) -> {
            JsonObject report = new JsonObject();
            params.forEach(report::addProperty);
            boolean complete = params.containsKey("log_at") && params.containsKey("data");
            if (complete) {
                REPORTS.add(report);
            }
            // The backend's envelope, beside the status the net monitor reads.
            JsonObject body = BackendServer.envelope(complete ? 1 : 0, complete ? "success" : "log_at and data are required");
            body.addProperty("status", complete);
            return BackendServer.json(body);
        });
        BackendServer.route("/ws", (request, params) -> new MockResponse().withWebSocketUpgrade(new Session()));
        BackendServer.route("/socket/push", (request, params) -> {
            Session session = SESSIONS.get(params.getOrDefault("user_id", ""));
            JsonObject body = new JsonObject();
            body.addProperty("ret", session == null ? 0 : 1);
            if (session != null) {
                JsonObject push = new JsonObject();
                push.addProperty("cmd", params.get("cmd"));
                session.send("server_push", new JsonPrimitive(encrypt(push.toString(), session.key)), null);
            }
            return BackendServer.json(body);
        });
    }

    private static JsonObject ok() {
        JsonObject body = new JsonObject();
        body.addProperty("ret", 1);
        return body;
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    static String encrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String decrypt(String base64, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** One client socket: {"cmd","data","ext"} frames in, {"code","msg","data","ext"} frames out. */
    static final class Session extends WebSocketListener {
        private WebSocket socket;
        String key;

        @Override
        public void onOpen(WebSocket webSocket, okhttp3.Response response) {
            socket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            onMessage(webSocket, bytes.utf8());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            socket = webSocket;
            JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
            String cmd = msg.get("cmd").getAsString();
            try {
                if (cmd.equals("server.get_key")) {
                    JsonObject data = msg.getAsJsonObject("data");
                    String time = data.get("time").getAsString();
                    if (!md5("time=" + time + SOCKET_KEY).equals(data.get("sign").getAsString())) {
                        reply(1, "sign error", null, null);
                        return;
                    }
                    key = String.format("%016x", new SecureRandom().nextLong());
                    JsonObject reply = new JsonObject();
                    reply.addProperty("key", encrypt(key, SOCKET_KEY));
                    send("server.get_key", reply, null);
                    return;
                }
                if (key == null) {
                    reply(1, "no key", null, null);
                    return;
                }
                JsonObject data = JsonParser.parseString(decrypt(msg.get("data").getAsString(), key)).getAsJsonObject();
                JsonObject record = new JsonObject();
                record.addProperty("cmd", cmd);
                record.add("data", data);
                SOCKET_MESSAGES.add(record);
                if (cmd.equals("server.bind")) {
                    SESSIONS.put(data.get("user_id").getAsString(), this);
                    send("server.bind", null, null);
                } else if (cmd.equals("summary.report_role")) {
                    JsonArray uuids = new JsonArray();
                    for (JsonElement event : data.getAsJsonObject("verify").getAsJsonArray("role_events")) {
                        uuids.add(event.getAsJsonObject().get("uuid"));
                    }
                    send("report_role", null, uuids);
                } else if (cmd.equals("summary.report_user")) {
                    send("report_user", null, null);
                }
            } catch (Exception e) {
                reply(1, String.valueOf(e), null, null);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }

        void send(String event, JsonElement data, JsonArray uuids) {
            JsonObject ext = new JsonObject();
            ext.addProperty("event", event);
            if (uuids != null) {
                ext.add("uuid", uuids);
            }
            reply(0, "ok", data, ext);
        }

        private void reply(int code, String text, JsonElement data, JsonObject ext) {
            JsonObject out = new JsonObject();
            out.addProperty("code", code);
            out.addProperty("msg", text);
            out.add("data", data);
            out.add("ext", ext);
            socket.send(out.toString());
        }
    }
}
