/*
 * Stands in for the app's REST backend (the hosts behind ApiConfig.BASE_URL: the main API, the
 * auth and functions host, the geo helper). A small HTTP server on a loopback port, plain JDK and
 * Gson, no Android classes. Its data lives in a Store seeded from seed.json beside this file and
 * changed by the app's POST, PUT and DELETE calls. Routes are added with route() and resource();
 * CoreRoutes and AuthRoutes add the start-up and sign-in ones.
 *
 * A feature adds its endpoints in its own stubs/backend/<Feature>Routes.java, a
 * "static void register(BackendServer s)" called from the constructor below, and its data in
 * stubs/backend/seed-<feature>.json ({"idKeys": {...}, "collections": {name: [items]}}).
 * Answers the app reads through ApiResponse7 / BaseResponse go in ok(...); errors via error(...).
 * Rules holds the rule-based tutor reply and writing/speaking grade.
 *
 * Start: java -cp <classes>:<gson.jar> backend.BackendServer [port]   (default port 18480; the game room server,
 * GameRoomServer, on 18481)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final int DEFAULT_PORT = 18480;
    /** The system property that ApiConfig.BASE_URL reads. */
    public static final String URL_PROPERTY = "backend.url";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static BackendServer running;

    public final Store store;
    /**
     * The lowest app version (the applicationVersion header the app sends) still served; 0, the default: any.
     * A call from an older version is answered with code 3, which the app reads as a forced update. Only a
     * test's own call sets it.
     */
    public volatile int minAppVersion;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private GameRoomServer game;
    private boolean setProperty;

    public BackendServer(Store store) {
        this.store = store;
        CoreRoutes.register(this);
        AuthRoutes.register(this);
        PurchaseRoutes.register(this);
        ReadingRoutes.register(this);
        YouTubeRoutes.register(this);
        VocabBoardRoutes.register(this);
        VocabularyRoutes.register(this);
        WidgetRoutes.register(this);
        IeltsRoutes.register(this);
        MiniRoutes.register(this);
        MiniRoutes.registerQuota(this);
        SpeakingRoutes.register(this);
        MissionRoutes.register(this);
        CampaignRoutes.register(this);
        VideoRoutes.register(this);
        TutorRoutes.register(this);
        FreeTalkRoutes.register(this);
        ShadowingRoutes.register(this);
        VocabPracticeRoutes.register(this);
        ConversationRoutes.register(this);
        HistoryRoutes.register(this);
        YouTubeAccountRoutes.register(this);
        DictRoutes.register(this);
        WebsiteRoutes.register(this);
        ContentRoutes.register(this);
        ListeningRoutes.register(this);
        SyncRoutes.register(this);
        DeepLinkRoutes.register(this);
        NewsHistoryRoutes.register(this);
        FeaturePackRoutes.register(this);
        DiscoveryRoutes.register(this);
        FavoriteRoutes.register(this);
        GameRoutes.register(this);
        NotiRoutes.register(this);
        FeedbackRoutes.register(this);
        LuckySpinRoutes.register(this);
        TranslateRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /**
     * Starts the server on 127.0.0.1 (port 0: any free port) with the seed data, unless one is
     * running already, and returns its port. Sets the backend.url property when it is unset, so
     * the app's base URLs read in this JVM point here.
     */
    public static synchronized int start(int port) throws IOException {
        if (running == null) {
            BackendServer server = new BackendServer(Store.seeded());
            try {
                // After a stop, "any port" takes the port used before: base URLs read once in this JVM keep working.
                server.listen(port == 0 ? lastPort : port);
            } catch (java.net.BindException e) {
                server.listen(port);
            }
            running = server;
        }
        return running.port();
    }

    private static int lastPort, lastGamePort;

    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        running.game.stop();
        lastPort = running.port();
        lastGamePort = running.game.port;
        if (running.setProperty) {
            System.clearProperty(URL_PROPERTY);
            System.clearProperty(GameRoomServer.URL_PROPERTY);
            System.clearProperty(TranslateRoutes.URL_PROPERTY);
        }
        running = null;
    }

    /** The running server, for tests that look at or add to its data. */
    public static synchronized BackendServer get() {
        return running;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        game = new GameRoomServer(store, port == DEFAULT_PORT ? DEFAULT_PORT + 1 : lastGamePort);
        if (System.getProperty(URL_PROPERTY) == null) {
            System.setProperty(URL_PROPERTY, url());
            System.setProperty(GameRoomServer.URL_PROPERTY, game.url());
            System.setProperty(TranslateRoutes.URL_PROPERTY, url());
            setProperty = true;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ---- routing ----

    /** What a route answers: a JsonElement (sent with status 200), or a Reply. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** An answer with a status other than 200, or thrown to stop a handler. */
    public static final class Reply extends RuntimeException {
        public final int status;
        public final JsonElement body;

        public Reply(int status, JsonElement body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    /** An error in the envelope the app's responses read: code, success, message. */
    public static Reply error(int status, int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("success", false);
        body.addProperty("message", message);
        body.addProperty("error", message);
        return new Reply(status, body);
    }

    /** The usual success envelope: code 0, success true, the value under "data". */
    public static JsonObject ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("success", true);
        body.addProperty("message", "OK");
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        return body;
    }

    /**
     * Adds a route. The pattern is a path ("/v2/users/me", "v1/notifications/{id}"); leading and
     * trailing slashes don't count, and {name} matches one segment, read with request.path(name).
     * Routes added later win over earlier ones with the same pattern.
     */
    public BackendServer route(String method, String pattern, Handler handler) {
        routes.add(0, new Route(method, split(pattern), handler));
        return this;
    }

    /** A generic collection at path, kept in the store's collection of that name. */
    public Resource resource(String path, String collection) {
        return new Resource(this, path, collection);
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) params.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return params;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            String[] path = split(exchange.getRequestURI().getRawPath());
            for (int i = 0; i < path.length; i++) path[i] = decode(path[i]);
            String method = exchange.getRequestMethod().toUpperCase();
            String version = exchange.getRequestHeaders().getFirst("applicationVersion");
            if (minAppVersion > 0 && version != null && Integer.parseInt(version.trim()) < minAppVersion) {
                throw error(200, 3, "This version is no longer supported: update the app");
            }
            Object result = null;
            boolean found = false;
            for (Route route : routes) {
                Map<String, String> params = route.match(method, path);
                if (params == null) continue;
                found = true;
                result = route.handler.handle(new Request(this, exchange, params));
                break;
            }
            if (!found) throw error(404, 404, "No route for " + method + " /" + String.join("/", path));
            if (result instanceof byte[]) {
                // A file (a book's EPUB), sent as it is.
                byte[] file = (byte[]) result;
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            body = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
        } catch (Reply reply) {
            status = reply.status;
            body = reply.body;
        } catch (Exception e) {
            status = 500;
            body = error(500, 500, String.valueOf(e)).body;
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One call: its path parameters, query, body (JSON, form or multipart text parts) and user. */
    public static final class Request {
        public final BackendServer server;
        public final HttpExchange exchange;
        private final Map<String, String> params;
        private final Map<String, String> query = new LinkedHashMap<>();
        private JsonObject body;
        private byte[] raw;

        Request(BackendServer server, HttpExchange exchange, Map<String, String> params) throws IOException {
            this.server = server;
            this.exchange = exchange;
            this.params = params;
            parsePairs(exchange.getRequestURI().getRawQuery(), query);
            raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            body = new JsonObject();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new LinkedHashMap<>();
                parsePairs(text, form);
                form.forEach(body::addProperty);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(text, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (!text.isBlank()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
                else body.add("body", parsed);
            }
        }

        private static void parsePairs(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) into.put(decode(pair), "");
                else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }

        /** Text parts become string fields; a file part is kept as its size only. */
        private void parseMultipart(String text, String boundary) {
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
                if (name.equals(head)) continue;
                String value = part.substring(split + 4).replaceAll("\r\n$", "");
                if (head.contains("filename=")) body.addProperty(name + "_size", value.length());
                else body.addProperty(name, value);
            }
        }

        /** The bytes of a multipart file part (as sent), or null when the call has none of that name. */
        public byte[] file(String name) {
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (!type.startsWith("multipart/form-data")) return null;
            String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            // ISO-8859-1 maps each byte to one char, so a part's chars give its bytes back.
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                if (head.contains("filename=") && name.equals(head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1"))) {
                    String data = part.substring(split + 4);
                    if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                    return data.getBytes(StandardCharsets.ISO_8859_1);
                }
            }
            return null;
        }

        public String path(String name) {
            return params.get(name);
        }

        public Map<String, String> query() {
            return query;
        }

        public String query(String name, String otherwise) {
            String v = query.get(name);
            return v == null ? otherwise : v;
        }

        public int queryInt(String name, int otherwise) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (RuntimeException e) {
                return otherwise;
            }
        }

        public JsonObject body() {
            return body;
        }

        /** A body field as text, or null when absent or JSON null. */
        public String field(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The signed-in user, or null. */
        public JsonObject userOrNull() {
            return AuthRoutes.userFor(server.store, header("Authorization"));
        }

        /** The signed-in user; answers 401 when the Authorization header names none. */
        public JsonObject user() {
            JsonObject user = userOrNull();
            if (user == null) throw error(401, 10, "Not signed in");
            return user;
        }
    }
}
