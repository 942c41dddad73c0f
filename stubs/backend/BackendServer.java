/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that
 * speaks the app's protocol (every call a POST whose body is Base64(AES/ECB/PKCS5(JSON)) signed
 * with a salted MD5 of its sorted fields; replies encrypted the same way) and does the real work
 * of each endpoint on state held in memory, seeded from stubs/backend/seed.json.
 *
 * Settings (system properties): backend.port (else seed settings.port, else 18080),
 * backend.seed (default stubs/backend/seed.json), backend.log (default target/backend.log).
 * Start: BackendServer.start(port) / ensureStarted() / main(args); stop with stop().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    /** One endpoint: returns the reply's data (may be null) or throws ApiError. */
    interface Handler {
        Object handle(Req req);
    }

    /** A reply with a code other than 1; data is optional (quick match -15 carries a ticket). */
    static final class ApiError extends RuntimeException {
        final int code;
        final Object data;

        ApiError(int code, String msg) {
            this(code, msg, null);
        }

        ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static BackendServer shared;

    final State state;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final byte[] aesKey;
    private final String signSalt;

    private BackendServer(State state, int port) throws IOException {
        this.state = state;
        this.aesKey = state.settings.get("aesKey").getAsString().getBytes(StandardCharsets.UTF_8);
        this.signSalt = state.settings.get("signSalt").getAsString();
        AccountHandlers.register(routes, state);
        MatchHandlers.register(routes, state);
        MoneyHandlers.register(routes, state);
        OtherHandlers.register(routes, state);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // No executor: requests run one at a time on the server thread.
        http.createContext("/", this::exchange);
        http.start();
        state.baseUrl = "http://127.0.0.1:" + port() + "/";
        log("listening on " + state.baseUrl + " with " + routes.size() + " endpoints");
    }

    /** Starts a server with fresh state from the seed file on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(new State(seedPath()), port);
    }

    /** Starts the shared server on the configured port unless it already runs; returns it. */
    public static synchronized BackendServer ensureStarted() throws IOException {
        if (shared == null) shared = start(configuredPort());
        return shared;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : configuredPort());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        synchronized (BackendServer.class) {
            if (shared == this) shared = null;
        }
        log("stopped");
    }

    /**
     * Stands for the payment service's notice that an outside payment (Alipay, WeChat) went
     * through. Nothing in the server calls it: orders paid outside stay unpaid unless a test
     * settles one itself. Returns false for an unknown or already paid order.
     */
    public boolean settleOrder(String orderId) {
        synchronized (state) {
            return state.settle(orderId);
        }
    }

    static int configuredPort() {
        String p = System.getProperty("backend.port");
        if (p != null && !p.isEmpty()) return Integer.parseInt(p);
        JsonObject settings = State.readSeed(seedPath()).getAsJsonObject("settings");
        return settings != null && settings.has("port") ? settings.get("port").getAsInt() : 18080;
    }

    static String seedPath() {
        return System.getProperty("backend.seed", "stubs/backend/seed.json");
    }

    /** Writes one line to stdout and appends it to the log file. */
    static synchronized void log(String line) {
        String text = "[backend] " + line;
        System.out.println(text);
        File file = new File(System.getProperty("backend.log", "target/backend.log"));
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (FileWriter w = new FileWriter(file, StandardCharsets.UTF_8, true)) {
                w.write(text + "\n");
            }
        } catch (IOException e) {
            System.out.println("[backend] cannot write log " + file + ": " + e);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("pay/")) {
                send(ex, 200, state.payPage(path.substring(4)), "text/html; charset=utf-8");
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "no such endpoint: " + ex.getRequestMethod() + " /" + path, "text/plain");
                return;
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                Req req = new Req(state, decode(ex.getRequestBody().readAllBytes()));
                Object data;
                synchronized (state) {
                    data = handler.handle(req);
                }
                reply.put("code", 1);
                reply.put("msg", req.msg);
                reply.put("data", data);
            } catch (ApiError e) {
                reply.put("code", e.code);
                reply.put("msg", e.getMessage());
                reply.put("data", e.data);
            }
            log("POST /" + path + " -> " + reply.get("code") + " " + reply.get("msg"));
            send(ex, 200, encrypt(GSON.toJson(reply)), "text/plain; charset=utf-8");
        } catch (RuntimeException e) {
            log("POST /" + path + " failed: " + e);
            send(ex, 500, "server error: " + e, "text/plain");
        }
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Decrypts the body, parses it and checks its sign; a failure is an ApiError reply. */
    JsonObject decode(byte[] body) {
        JsonObject json;
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(new String(body, StandardCharsets.UTF_8).trim()));
            json = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new ApiError(-100, "请求数据无法解密");
        }
        JsonElement sign = json.get("sign");
        if (sign == null || !sign.isJsonPrimitive() || !sign.getAsString().equals(sign(json, signSalt))) {
            throw new ApiError(-101, "签名错误");
        }
        return json;
    }

    String encrypt(String json) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(aesKey, "AES"));
        return c;
    }

    /**
     * The sign as the app makes it: every key but "sign" in String order, each as key=value with
     * the value as org.json's getString renders it, then the salt, all lower-cased, MD5 in hex.
     * Numbers keep their integer text; a fraction or exponent renders as Java's Double.toString.
     */
    static String sign(JsonObject json, String salt) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            if (!e.getKey().equals("sign")) sorted.put(e.getKey(), render(e.getValue(), true));
        }
        StringBuilder sb = new StringBuilder();
        sorted.forEach((k, v) -> sb.append(k).append('=').append(v));
        sb.append(salt);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A value as org.json renders it: top level as getString, nested as JSONObject.toString. */
    private static String render(JsonElement v, boolean top) {
        if (v == null || v.isJsonNull()) return "null";
        if (v.isJsonObject()) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                if (sb.length() > 1) sb.append(',');
                sb.append(quote(e.getKey())).append(':').append(render(e.getValue(), false));
            }
            return sb.append('}').toString();
        }
        if (v.isJsonArray()) {
            StringBuilder sb = new StringBuilder("[");
            for (JsonElement e : v.getAsJsonArray()) {
                if (sb.length() > 1) sb.append(',');
                sb.append(render(e, false));
            }
            return sb.append(']').toString();
        }
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isString()) return top ? p.getAsString() : quote(p.getAsString());
        if (p.isBoolean()) return String.valueOf(p.getAsBoolean());
        String text = p.getAsString();
        if (!text.contains(".") && !text.contains("e") && !text.contains("E")) {
            try {
                return String.valueOf(Long.parseLong(text));
            } catch (NumberFormatException ignored) {
                // too long for a long: org.json reads it as a double
            }
        }
        double d = Double.parseDouble(text);
        return !top && d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': case '\\': case '/': sb.append('\\').append(c); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\f': sb.append("\\f"); break;
                default: if (c <= 0x1f) sb.append(String.format("\\u%04x", (int) c)); else sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    /** Reads a text file as UTF-8 (used for the seed). */
    static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend seed " + new File(path).getAbsolutePath(), e);
        }
    }
}
