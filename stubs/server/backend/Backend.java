/*
 * Stand-in for the app's own server (the API behind AppConfig's base URL that
 * unnamed.SquirrelApiService declares), which can't be had. Small, in-memory, plain JDK
 * com.sun.net.httpserver + Gson. It listens on 127.0.0.1 on a free port, reads requests the way the
 * app sends them (query / form / multipart / JSON body, plus the common parameters token_app, t, u,
 * s, v, vc that unnamed.CommonParamsInterceptor adds) and answers in the envelope that
 * core.http.BaseResponse reads: {"code": 200 | error code, "message": text, "data": ...}.
 * Seed content comes from stubs/server/backend/seed.json (read relative to the project directory,
 * falling back to the class path resource backend/seed.json).
 *
 * From a test: Backend backend = Backend.start(); ... backend.baseUrl(); backend.log(); backend.store;
 * backend.stop(). From a shell: java -cp ... backend.Backend [port]
 */
package backend;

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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Backend {

    /** BaseResponse.isOk() reads code 200 as success. */
    static final int OK = 200;
    /** Any other business refusal. */
    static final int FAIL = 400;
    /** TokenExpiryInterceptor sends the app to login on this code. */
    static final int TOKEN_EXPIRED = 10013;
    /** Real-name verification missing: TaskDetailsViewModel and WithdrawViewModel open RealNameAuthActivity. */
    static final int NOT_VERIFIED = 50003;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson REPLY = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** The in-memory state; tests read what the backend recorded from here. */
    public final Store store;
    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    interface Handler {
        Object handle(Req r) throws Fail;
    }

    /** A refused request: becomes {"code": code, "message": message}. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(FAIL, message);
        }
    }

    private Backend(Path seed, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(this, readSeed(seed));
        new Users(this);
        new Tasks(this);
        new Content(this);
        server.createContext("/", this::exchange);
        server.start();
        store.seedAccounts();
    }

    /** Starts a fresh backend on a free port, seeded from stubs/server/backend/seed.json. */
    public static Backend start() {
        return start(Paths.get("stubs/server/backend/seed.json"), 0);
    }

    public static Backend start(Path seed, int port) {
        try {
            return new Backend(seed, port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        Backend b = start(Paths.get("stubs/server/backend/seed.json"), args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.baseUrl());
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Everything the backend "sent" out of band (SMS codes, pay orders, withdrawals), in order. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The last SMS code sent to this phone number, or null. */
    public String lastSmsCode(String phone) {
        Store.Sms sms = store.sms.get(phone);
        return sms == null ? null : sms.code;
    }

    /** Moves the backend's clock on, so time limits (accept, review, top, end date) can pass. */
    public void advanceClock(long millis) {
        store.clockOffset += millis;
    }

    void log(String line) {
        log.add(line);
    }

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    private static JsonObject readSeed(Path seed) throws IOException {
        if (Files.exists(seed)) {
            return JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not found at " + seed.toAbsolutePath() + " nor on the class path");
            }
            return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            Req r = new Req(ex.getRequestMethod(), path);
            r.readQuery(ex.getRequestURI().getRawQuery());
            r.readBody(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
            Map<String, Object> reply = new LinkedHashMap<>();
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (store) {
                store.settle();
                try {
                    Object data = h.handle(r);
                    reply.put("code", OK);
                    reply.put("message", "success");
                    reply.put("data", data);
                } catch (Fail f) {
                    reply.put("code", f.code);
                    reply.put("message", f.getMessage());
                    reply.put("data", null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8",
                    REPLY.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Store.Upload u = store.uploads.get(name);
        if (u == null) {
            send(ex, 404, "text/plain", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentType(u.ext), u.bytes);
    }

    static String contentType(String ext) {
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "mp4": return "video/mp4";
            case "apk": return "application/vnd.android.package-archive";
            default: return "application/octet-stream";
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ request

    /** One request: every parameter the app sent (query, form, multipart field or top-level JSON member) by name. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> p = new HashMap<>();
        byte[] file;
        String fileName;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        void readQuery(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                p.put(decode(k), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        void readBody(String type, byte[] body) {
            if (body.length == 0 || type == null) {
                return;
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                readQuery(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                readMultipart(type.substring(type.indexOf("boundary=") + "boundary=".length()), body);
            } else if (type.contains("json")) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    p.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }

        /** Parts come in as ISO-8859-1 text so the bytes of a file part stay as they are. */
        private void readMultipart(String boundary, byte[] body) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary.replace("\"", ""))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attr(headers, "name");
                String filename = attr(headers, "filename");
                if (filename != null) {
                    if (!filename.isEmpty() && !content.isEmpty()) {
                        file = content.getBytes(StandardCharsets.ISO_8859_1);
                        fileName = new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    }
                } else if (name != null) {
                    p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        long l(String k) {
            String v = s(k);
            return v.isEmpty() || "null".equals(v) ? 0 : (long) Double.parseDouble(v);
        }

        int i(String k) {
            return (int) l(k);
        }

        double d(String k) {
            String v = s(k);
            return v.isEmpty() || "null".equals(v) ? 0 : Double.parseDouble(v);
        }

        /** 1-based page number, at least 1. */
        int page() {
            return Math.max(1, i("page"));
        }

        int pageSize() {
            int n = i("page_size");
            return n <= 0 ? 10 : n;
        }
    }

    // ------------------------------------------------------------------ small helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static <T> List<T> page(List<T> all, Req r) {
        int from = (r.page() - 1) * r.pageSize();
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + r.pageSize())));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static List<String> splitList(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) {
            for (String x : s.split(",")) {
                if (!x.trim().isEmpty()) {
                    out.add(x.trim());
                }
            }
        }
        return out;
    }
}
