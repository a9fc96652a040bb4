/*
 * Stand-in for the app's API server, which cannot be had. A small HTTP server on 127.0.0.1 that
 * serves every path the app's Retrofit interfaces declare ("api/<group>/<method>") from in-memory
 * state seeded by seed.json beside this file (see Store and Api). Each reply is the envelope
 * {"code", "msg", "data"} that the app's ApiResponse reads.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The HTTP side: routing by path, request parsing (query, form, multipart), the token header and
 * the reply envelope. Endpoints are registered by {@link Api}.
 */
public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One endpoint: answers with data, or throws {@link Fail}. */
    interface Handler {
        Object handle(Req req) throws Fail;
    }

    /** A refused request: the envelope carries this code and message. */
    static final class Fail extends Exception {
        final int code;
        final int status;

        Fail(int code, String msg) {
            this(code, msg, 200);
        }

        Fail(int code, String msg, int status) {
            super(msg);
            this.code = code;
            this.status = status;
        }
    }

    /** A parsed request: form/query fields, uploaded files and the signed-in user, if any. */
    static final class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        Store.User user;

        String str(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }

        /** A required field: missing or blank gives error 400 naming it. */
        String need(String name) throws Fail {
            String v = str(name);
            if (v.isEmpty()) throw new Fail(400, "Please fill in " + name.replace('_', ' '));
            return v;
        }

        long num(String name, long def) throws Fail {
            String v = str(name);
            if (v.isEmpty() || v.equals("null")) return def;
            try {
                return Long.parseLong(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "Invalid " + name.replace('_', ' '));
            }
        }
    }

    private static final class Route {
        final int okCode;
        final boolean login;
        final Handler handler;

        Route(int okCode, boolean login, Handler handler) {
            this.okCode = okCode;
            this.login = login;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private final Api api;

    private BackendServer(HttpServer http) {
        this.http = http;
        this.store = new Store(baseUrl());
        this.api = new Api(this, store);
        http.createContext("/", this::serve);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer server = new BackendServer(http);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The text a captcha picture shows: a person reads it off the picture, a test asks here. */
    public String captchaText(String token) {
        synchronized (store) {
            return store.captchas.get(token);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    /**
     * Registers "api/&lt;name&gt;", name being "group/method". okCode is the code the app's
     * caller reads as success; login makes a request without a valid token fail with 401.
     */
    void on(String name, int okCode, boolean login, Handler handler) {
        routes.put(name, new Route(okCode, login, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req req = parse(ex);
            if (!path.startsWith("/api/")) {
                Page page;
                synchronized (store) {
                    page = api.web(path, req);
                }
                if (page == null) page = new Page("text/plain", "Not found".getBytes(StandardCharsets.UTF_8), 404);
                send(ex, page.status, page.body, page.type);
                return;
            }
            Route route = routes.get(path.substring(5).replaceAll("/+$", ""));
            if (route == null) {
                reply(ex, 404, 404, "No such path: " + path, null);
                return;
            }
            String token = ex.getRequestHeaders().getFirst("token");
            synchronized (store) {
                req.user = token == null ? null : store.byToken(token.trim());
                if (route.login && req.user == null) {
                    // A stale token gets HTTP 401, on which the app logs out; none gets code 401.
                    if (token != null && !token.trim().isEmpty()) {
                        throw new Fail(401, "Please log in again, the token is invalid", 401);
                    }
                    throw new Fail(401, "Please log in first");
                }
                Object data = route.handler.handle(req);
                reply(ex, 200, route.okCode, data instanceof Msg ? ((Msg) data).msg : "success",
                        data instanceof Msg ? ((Msg) data).data : data);
            }
        } catch (Fail f) {
            reply(ex, f.status, f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            reply(ex, 500, 500, "Server error: " + e, null);
        } finally {
            ex.close();
        }
    }

    /** A reply outside the API: a picture, an upload or a plain page. */
    static final class Page {
        final String type;
        final byte[] body;
        final int status;

        Page(String type, byte[] body, int status) {
            this.type = type;
            this.body = body;
            this.status = status;
        }
    }

    /** A success reply with its own message (shown by callers that toast the message). */
    static final class Msg {
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static void reply(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        send(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        decodeForm(ex.getRequestURI().getRawQuery(), req.fields);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return req;
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), req);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), req.fields);
        } else if (type.startsWith("application/json")) {
            JsonObject json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            if (json != null) {
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    req.fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        }
        return req;
    }

    private static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body on its boundary; parts with a filename are files. */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                req.files.put(name, content);
                req.fileNames.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                req.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** One page of a list, by the request's "page" (from 1) and "limit" (default 10). */
    static JsonArray page(List<JsonObject> all, Req req) throws Fail {
        long page = Math.max(1, req.num("page", 1));
        long limit = req.num("limit", 10);
        if (limit <= 0) throw new Fail(400, "Invalid limit");
        JsonArray out = new JsonArray();
        for (long i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            out.add(all.get((int) i));
        }
        return out;
    }
}
