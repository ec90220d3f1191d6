/*
 * Stand-in for the outside login/pay SDK's servers (channel check, SDK config, account state,
 * real-name records, plugin update check, event reports): each answer is computed from the request
 * and from the account records that /account/freeze and /account/realname set.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class VivoRoutes {
    /** The open ids whose accounts are frozen. */
    private static final Set<String> FROZEN = ConcurrentHashMap.newKeySet();
    /** The real-name record of each open id: whether it is verified, and the age. */
    private static final Map<String, JsonObject> REAL_NAMES = new ConcurrentHashMap<>();

    private VivoRoutes() {
    }

    private static JsonObject answer(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return body;
    }

    static void register() {
        // A channel is allowed when it is a plain name: letters, digits, '.', '_' or '-'.
        BackendServer.route("/ops/allowChannelInfo", (request, params) -> {
            String channel = params.get("channelInfo");
            if (params.get("appPackage") == null || channel == null) {
                return BackendServer.json(answer(1, "appPackage and channelInfo are required"));
            }
            boolean allowed = channel.matches("[A-Za-z0-9._-]{1,64}");
            JsonObject body = answer(0, allowed ? "" : "channel " + channel + " is not allowed");
            body.addProperty("data", allowed);
            return BackendServer.json(body);
        });
        // The SDK config of one game: its players are watched for account freezes.
        BackendServer.route("/config/common", (request, params) -> {
            JsonObject value = new JsonObject();
            value.addProperty("interval", "60");
            value.addProperty("useSdkLoad", "1");
            value.addProperty("hostBlockSwitch", "false");
            value.addProperty("logUploadSwitch", "false");
            value.addProperty("frozenFlag", "true");
            value.addProperty("frozenInterval", "120");
            value.addProperty("packageName", params.get("packageName"));
            JsonObject data = new JsonObject();
            data.addProperty("value", value.toString());
            JsonObject body = answer(0, "");
            body.add("data", data);
            return BackendServer.json(body);
        });
        BackendServer.route("/account/state", (request, params) ->
                BackendServer.json(answer(FROZEN.contains(params.get("openid")) ? 1 : 0, "")));
        // The account service freezes (frozen=true) or frees an open id.
        BackendServer.route("/account/freeze", (request, params) -> {
            String openId = params.getOrDefault("openid", "");
            if (Boolean.parseBoolean(params.get("frozen"))) {
                FROZEN.add(openId);
            } else {
                FROZEN.remove(openId);
            }
            return BackendServer.json(answer(openId.isEmpty() ? 1 : 0, openId));
        });
        // Sets an open id's real-name record: realName=true and the age the check found.
        BackendServer.route("/account/realname", (request, params) -> {
            JsonObject record = new JsonObject();
            record.addProperty("isRealName", Boolean.parseBoolean(params.get("realName")));
            record.addProperty("age", Integer.parseInt(params.getOrDefault("age", "0")));
            REAL_NAMES.put(params.getOrDefault("openid", ""), record);
            JsonObject body = answer(0, "");
            body.add("data", record);
            return BackendServer.json(body);
        });
        // An account without a record has not been verified.
        BackendServer.route("/account/realNameInfo", (request, params) -> {
            JsonObject none = new JsonObject();
            none.addProperty("isRealName", false);
            none.addProperty("age", 0);
            JsonObject body = answer(params.get("openid") == null ? 1 : 0, "");
            body.add("data", REAL_NAMES.getOrDefault(params.get("openid"), none));
            return BackendServer.json(body);
        });
        // This server holds no plugin newer than the one the SDK runs.
        BackendServer.route("/base/sdkUpdateCheck", (request, params) -> {
            JsonObject body = new JsonObject();
            body.addProperty("needUpdate", false);
            body.addProperty("version", Integer.parseInt(params.getOrDefault("version", "0")));
            return BackendServer.json(body);
        });
        BackendServer.route("/report/event", (request, params) -> BackendServer.json(answer(0, params.get("key"))));
    }
}
