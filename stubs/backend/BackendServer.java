/*
 * Stand-in for the SDK's own backend servers, which can't be had here: a small HTTP (and
 * WebSocket) server on 127.0.0.1, over OkHttp's MockWebServer, that answers each endpoint from
 * the request it gets. The endpoints are registered by path, by the route classes beside this one.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer extends Dispatcher {

    /** The port that the domain config in the assets points at. */
    public static final int PORT = 18090;

    /** One endpoint: answers a request from its parameters (query, form or JSON body). */
    public interface Route {
        MockResponse answer(RecordedRequest request, Map<String, String> params) throws Exception;
    }

    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();

    private static MockWebServer server;

    private BackendServer() {}

    public static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    /** Starts the server once per process, with every area's routes. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        VivoRoutes.register();
        ModuleExtraRoutes.register();
        ModuleRoutes.register();
        ChannelRoutes.register();
        UnionRoutes.register();
        MockWebServer webServer = new MockWebServer();
        webServer.setDispatcher(new BackendServer());
        webServer.start(InetAddress.getByName("127.0.0.1"), PORT);
        server = webServer;
    }

    /** Shuts the server down, as with the network down; start() brings it back. */
    public static synchronized void stop() throws IOException {
        server.shutdown();
        server = null;
    }

    /**
     * A call of the backend's operators (a plugin release, a debug config, an account's state): a
     * post, or a get without a form. Prints the answer and gives its HTTP code.
     */
    public static int operate(String path, FormBody form) throws IOException {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + PORT + path);
        try (Response r = new OkHttpClient().newCall((form == null ? request : request.post(form)).build()).execute()) {
            System.out.println("> " + path + ": " + r.body().string());
            return r.code();
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend on 127.0.0.1:" + PORT);
        Thread.currentThread().join();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        Route route = url == null ? null : ROUTES.get(url.encodedPath());
        if (route == null) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            return route.answer(request, params(request));
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    /** The query parameters, then those of a form body or the fields of a JSON object body. */
    static Map<String, String> params(RecordedRequest request) {
        Map<String, String> params = new LinkedHashMap<>();
        HttpUrl url = request.getRequestUrl();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        String body = request.getBody().readUtf8();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** The backend's envelope: ret, msg and, where there is one, content. */
    static MockResponse answer(int ret, String msg, JsonObject content) {
        JsonObject body = envelope(ret, msg);
        if (content != null) {
            body.add("content", content);
        }
        return json(body);
    }

    /** The envelope's ret and msg, for an answer that adds fields of its own. */
    static JsonObject envelope(int ret, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("ret", ret);
        body.addProperty("msg", msg);
        return body;
    }

    public static MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
