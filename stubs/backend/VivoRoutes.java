/*
 * Stand-in for the outside login/pay SDK's servers (channel check, SDK config, H5 page sign-in,
 * account state, real-name records, plugin update check and file, event reports): each answer is
 * computed from the request and from what was set through its routes (a game's config, the plugin
 * release, the account records that /account/freeze and /account/realname set).
 */
package backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class VivoRoutes {
    /** The open ids whose accounts are frozen. */
    private static final Set<String> FROZEN = ConcurrentHashMap.newKeySet();
    /** The real-name record of each open id: whether it is verified, and the age. */
    private static final Map<String, JsonObject> REAL_NAMES = new ConcurrentHashMap<>();
    /** The keys of the events reported so far. */
    public static final Set<String> REPORTED = ConcurrentHashMap.newKeySet();
    /** The log uploads (event 439) so far: their scene, then the lines uploaded. */
    public static final List<String> LOG_UPLOADS = new CopyOnWriteArrayList<>();
    /** The SDK config by game package, as set through /config/set. */
    private static final Map<String, JsonObject> CONFIGS = new ConcurrentHashMap<>();
    /** The plugin release set through /base/sdkPublish, or null. */
    private static volatile Map<String, String> plugin;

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
        // Sets the SDK config that one game (packageName) gets: the posted keys and values.
        BackendServer.route("/config/set", (request, params) -> {
            JsonObject value = new JsonObject();
            params.forEach(value::addProperty);
            CONFIGS.put(String.valueOf(params.get("packageName")), value);
            return BackendServer.json(answer(0, ""));
        });
        // The SDK config of one game, as set; by default its players are watched for account freezes.
        BackendServer.route("/config/common", (request, params) -> {
            JsonObject value = CONFIGS.get(String.valueOf(params.get("packageName")));
            if (value == null) {
                value = new JsonObject();
                value.addProperty("interval", "60");
                value.addProperty("useSdkLoad", "1");
                value.addProperty("hostBlockSwitch", "false");
                value.addProperty("logUploadSwitch", "false");
                value.addProperty("frozenFlag", "true");
                value.addProperty("frozenInterval", "120");
                value.addProperty("packageName", params.get("packageName"));
            }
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
        // Sets the plugin release: its version (code), versionName and file (a path on this machine).
        BackendServer.route("/base/sdkPublish", (request, params) -> {
            plugin = params;
            return BackendServer.json(answer(0, params.get("versionName")));
        });
        // An update is needed when the release is newer than the version the SDK runs: the newer
        // of the built-in SDK (sdkVersion) and the installed plugin (version).
        BackendServer.route("/base/sdkUpdateCheck", (request, params) -> {
            Map<String, String> release = plugin;
            int version = Math.max(Integer.parseInt(params.getOrDefault("version", "0")), Integer.parseInt(params.getOrDefault("sdkVersion", "0")));
            int latest = release == null ? version : Integer.parseInt(release.get("version"));
            boolean newer = latest > version;
            JsonObject body = new JsonObject();
            body.addProperty("needUpdate", newer);
            body.addProperty("version", Math.max(latest, version));
            if (newer) {
                byte[] file = Files.readAllBytes(Paths.get(release.get("file")));
                body.addProperty("versionName", release.get("versionName"));
                body.addProperty("downloadUrl", "https://joint.sdk-host.example/base/sdkDownload?version=" + release.get("version"));
                body.addProperty("fileSize", file.length);
                body.addProperty("fileMd5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(file))));
            }
            return BackendServer.json(body);
        });
        // The release's file.
        BackendServer.route("/base/sdkDownload", (request, params) -> {
            Map<String, String> release = plugin;
            if (release == null || !release.get("version").equals(params.get("version"))) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get(release.get("file")))));
        });
        // The H5 login page's sign-in: the account of the name the player signs in with.
        BackendServer.route("/h5/login", (request, params) -> {
            String name = params.getOrDefault("name", "");
            if (name.isEmpty()) {
                return BackendServer.json(answer(1, "name is required"));
            }
            JsonObject account = new JsonObject();
            account.addProperty("name", name);
            account.addProperty("openid", UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
            account.addProperty("authtoken", UUID.randomUUID().toString().replace("-", ""));
            account.addProperty("secret", UUID.randomUUID().toString());
            return BackendServer.json(account);
        });
        BackendServer.route("/report/event", (request, params) -> {
            REPORTED.add(String.valueOf(params.get("key")));
            if ("439".equals(params.get("key"))) {
                LOG_UPLOADS.add(params.get("log_scene") + " " + params.get("logs_upload"));
            }
            return BackendServer.json(answer(0, params.get("key")));
        });
    }
}
