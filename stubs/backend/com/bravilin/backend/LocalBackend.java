/*
 * Stand-in for the app's backend server (not available here): a small HTTP server on a loopback port that keeps
 * its data in memory (accounts, tokens, posts ...) and answers in the envelope the app reads
 * (Status, ErrorMessage, ServerTime, Remark, Data). The app reaches it through its base-URL setting
 * (system property "bravilin.base_url").
 */
package com.bravilin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class LocalBackend {

    public static final int OK = 10000;
    public static final int EMPTY = 10001;
    public static final int NOT_LOGGED_IN = 11008;
    public static final int FAILED = 10002;

    /** One endpoint: answers the request with the Data of the envelope, or throws ApiError. */
    public interface Route {
        Object handle(Request request) throws ApiError;
    }

    /** A refused request: its status and message go into the envelope. */
    public static class ApiError extends Exception {
        final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** What an endpoint reads of a request: query, form or JSON fields, headers, the raw body. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        /** Uploaded files of a multipart request, by field name: file name and content. */
        public final Map<String, Map.Entry<String, byte[]>> files = new HashMap<>();
        public byte[] body = new byte[0];

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            String value = params.get(name.toLowerCase(Locale.ROOT));
            return value == null ? "" : value;
        }

        public long longParam(String name, long fallback) {
            try {
                return Long.parseLong(param(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String header(String name) {
            String value = headers.get(name.toLowerCase(Locale.ROOT));
            return value == null ? "" : value;
        }
    }

    public final Store store = new Store();
    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Finds a stored file for a path no route answers (uploads served back), or null. */
    private volatile java.util.function.Function<String, Raw> files;
    private HttpServer server;
    /** The chat's data and WebSocket requests (set by SocialEndpoints), and the front door that takes them. */
    ImEndpoints im;
    /** The mall (set by MallEndpoints), whose product searches are the mall's hot searches. */
    MallEndpoints mall;
    private ImServer front;

    public LocalBackend() {
        Endpoints.register(this);
    }

    /** Adds an endpoint under its path, case and leading slash aside (the app writes both forms). */
    public void route(String path, Route route) {
        routes.put(key(path), route);
    }

    /** The endpoint under a path, so that a test can wrap it and put it back. */
    public Route route(String path) {
        return routes.get(key(path));
    }

    /** Serves stored files under the paths that no route answers. */
    public void files(java.util.function.Function<String, Raw> finder) {
        files = finder;
    }

    private static String key(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.toLowerCase(Locale.ROOT);
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one). */
    public LocalBackend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        front = new ImServer(this, im, server.getAddress().getPort());
        return this;
    }

    public void stop() {
        if (front != null) {
            front.stop();
        }
        if (server != null) {
            server.stop(0);
        }
    }

    /** The base URL the app is pointed at, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + front.port() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = read(exchange);
        Route route = routes.get(key(request.path));
        JsonObject envelope = new JsonObject();
        int httpStatus = 200;
        Raw file = route == null && files != null ? files.apply(request.path) : null;
        if (file != null) {
            write(exchange, 200, file.contentType, file.bytes);
            return;
        }
        if (route == null) {
            httpStatus = 404;
            envelope = envelope(FAILED, "no such endpoint: " + request.path, null);
        } else {
            try {
                Object data = route.handle(request);
                envelope = data instanceof Raw ? null : envelope(OK, "", data);
                if (data instanceof Raw) {
                    write(exchange, 200, ((Raw) data).contentType, ((Raw) data).bytes);
                    return;
                }
            } catch (ApiError e) {
                envelope = envelope(e.status, e.getMessage(), null);
            } catch (RuntimeException e) {
                httpStatus = 500;
                envelope = envelope(FAILED, String.valueOf(e), null);
            }
        }
        write(exchange, httpStatus, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    JsonObject envelope(int status, String message, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Status", status);
        envelope.addProperty("ErrorMessage", message);
        envelope.addProperty("ServerTime", System.currentTimeMillis() / 1000);
        envelope.add("Remark", null);
        envelope.add("Data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return envelope;
    }

    /** A response sent as it is, without the envelope (files, pages). */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static void write(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath());
        exchange.getRequestHeaders().forEach((name, values) ->
                request.headers.put(name.toLowerCase(Locale.ROOT), values.isEmpty() ? "" : values.get(0)));
        parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            request.body = buffer.toByteArray();
        }
        String type = request.header("content-type").toLowerCase(Locale.ROOT);
        String text = new String(request.body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(text, request.params);
        } else if (type.startsWith("application/json") && !text.isEmpty()) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> request.params.put(e.getKey().toLowerCase(Locale.ROOT),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(request, type);
        }
        return request;
    }

    static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // a repeated field (a list, e.g. ids=1&ids=2) keeps all its values: "1,2"
            into.merge(URLDecoder.decode(name, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT),
                    URLDecoder.decode(value, StandardCharsets.UTF_8), (a, b) -> a + "," + b);
        }
    }

    /**
     * Loads a data file (JSON, see the README): "accounts" [{phone, password, nickname, id}] are made (with that id, if given), what only the
     * operators set up is kept as the app reads it: "huibas", "posters", "activities" (each given an ID when it has
     * none), "appTexts", "filteredWords", "versions"; then "calls" [{as: phone, path, params, save}] go to the endpoints as
     * those accounts would send them ("$name" in a param stands for the answer of the call saved as name); then
     * the shops' "vouchers" (ShopID may be "$name", the shop a call saved) are kept, each given an ID when it has none.
     */
    public LocalBackend load(java.nio.file.Path file) throws IOException {
        JsonObject data = JsonParser.parseString(java.nio.file.Files.readString(file)).getAsJsonObject();
        Map<String, String> saved = new HashMap<>();
        for (JsonElement element : section(data, "accounts")) {
            JsonObject account = element.getAsJsonObject();
            store.createAccount(account.has("id") ? account.get("id").getAsLong() : store.nextId(), account.get("phone").getAsString(),
                    account.has("password") ? account.get("password").getAsString() : "", account.get("nickname").getAsString());
        }
        synchronized (store) {
            for (JsonElement huiba : section(data, "huibas")) {
                store.huibas.put(withId(huiba), huiba.getAsJsonObject());
            }
            for (JsonElement poster : section(data, "posters")) {
                withId(poster);
                store.posters.add(poster.getAsJsonObject());
            }
            for (JsonElement activity : section(data, "activities")) {
                store.activities.put(withId(activity), activity.getAsJsonObject());
            }
            if (data.has("appTexts")) {
                data.getAsJsonObject("appTexts").entrySet().forEach(text -> store.appTexts.add(text.getKey(), text.getValue()));
            }
            section(data, "filteredWords").forEach(word -> store.filteredWords.add(word.getAsString()));
            section(data, "versions").forEach(version -> store.versions.add(version.getAsJsonObject()));
        }
        for (JsonElement element : section(data, "calls")) {
            JsonObject call = element.getAsJsonObject();
            Request request = new Request("POST", call.get("path").getAsString());
            Store.Account account = store.accountByPhone(call.get("as").getAsString());
            request.headers.put("bravilin_token", account == null ? "" : account.token);
            for (Map.Entry<String, JsonElement> param : call.getAsJsonObject("params").entrySet()) {
                String value = param.getValue().isJsonPrimitive() ? param.getValue().getAsString() : param.getValue().toString();
                request.params.put(param.getKey().toLowerCase(Locale.ROOT), value.startsWith("$") ? saved.get(value.substring(1)) : value);
            }
            try {
                Object answer = routes.get(key(request.path)).handle(request);
                if (call.has("save")) {
                    saved.put(call.get("save").getAsString(), String.valueOf(answer));
                }
            } catch (ApiError e) {
                throw new IOException(file + ": " + request.path + ": " + e.getMessage());
            }
        }
        synchronized (store) {
            for (JsonElement voucher : section(data, "vouchers")) {
                String shop = voucher.getAsJsonObject().get("ShopID").getAsString();
                voucher.getAsJsonObject().addProperty("ShopID", Long.parseLong(shop.startsWith("$") ? saved.get(shop.substring(1)) : shop));
                store.vouchers.put(withId(voucher), voucher.getAsJsonObject());
            }
        }
        return this;
    }

    private static com.google.gson.JsonArray section(JsonObject data, String name) {
        return data.has(name) ? data.getAsJsonArray(name) : new com.google.gson.JsonArray();
    }

    /** The ID of an entry of the data file, given one by the store when it has none. */
    private long withId(JsonElement entry) {
        if (!entry.getAsJsonObject().has("ID")) {
            entry.getAsJsonObject().addProperty("ID", store.nextId());
        }
        return entry.getAsJsonObject().get("ID").getAsLong();
    }

    /** Runs the backend on its own, e.g. beside a device: port from the first argument (default 8080), data file from the second. */
    public static void main(String[] args) throws IOException {
        LocalBackend backend = new LocalBackend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) {
            backend.load(java.nio.file.Paths.get(args[1]));
        }
        System.out.println("backend at " + backend.baseUrl());
    }
}
