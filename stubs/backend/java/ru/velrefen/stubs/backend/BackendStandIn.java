/*
 * Stand-in for the app's backend: a small HTTP server on the loopback that serves the endpoints
 * the app reaches through RouterApi (version check, payment widget), APIMethodsNew and IntercomsApi,
 * plus stand-ins for the payment gateway, the ESIA sign-in and the push senders. Its state lives
 * in memory, seeded from backend-seed.json. For tests and local runs only; not part of the app.
 *
 * Tests:  BackendStandIn b = BackendStandIn.shared();  (or new BackendStandIn(0).start(), then stop())
 *         b.url() -> "http://127.0.0.1:PORT/", b.confirmationCode(phone), b.setGatewayPaid(true),
 *         b.signIn(), b.reset().
 * Run:    mvn -q test-compile exec:java -Dexec.classpathScope=test
 *             -Dexec.mainClass=ru.velrefen.stubs.backend.BackendStandIn [-Dvelrefen.backend.port=8085]
 */
package ru.velrefen.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public final class BackendStandIn {

    /** A route's work: returns a JsonElement, String, Number, Boolean, {@link Reply} or null (empty 200). */
    public interface Handler { Object handle(Call c) throws Exception; }

    /** A non-JSON answer (files, pages). */
    public record Reply(int status, String contentType, byte[] body) { }

    /** An error answer in the shape the app's ErrorParser reads (ErrorModelNew); code = the reason. */
    public static final class HttpError extends RuntimeException {
        final int status; final String code;
        HttpError(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) { }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final List<Route> routes = new ArrayList<>();
    private final int requestedPort;
    private HttpServer server;
    final JsonObject db;
    final Map<String, Long> sessions = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final JsonArray pushes = new JsonArray();
    final JsonArray orders = new JsonArray();
    final JsonArray doorOpenings = new JsonArray();
    final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(20000);
    private final AtomicLong served = new AtomicLong();
    private volatile boolean gatewayPaid;
    /** The SMS/e-mail sender stand-in: main() prints each code it "sends". */
    private volatile boolean printCodes;

    /** Port from the system property velrefen.backend.port (0 or unset = a free port). */
    public BackendStandIn() { this(Integer.getInteger("velrefen.backend.port", 0)); }

    public BackendStandIn(int port) {
        requestedPort = port;
        db = seed();
        AccountRoutes.register(this);
        PaymentRoutes.register(this);
        ServiceRoutes.register(this);
    }

    private static BackendStandIn shared;

    /**
     * The one server of this JVM for tests, started on first use, with the app's endpoint settings
     * (system properties velrefen.endpoint and velrefen.router_endpoint, read by BuildConfig)
     * pointing at it. Call {@link #reset()} between tests.
     */
    public static synchronized BackendStandIn shared() throws IOException {
        if (shared == null) {
            shared = new BackendStandIn().start();
            System.setProperty("velrefen.endpoint", shared.url());
            System.setProperty("velrefen.router_endpoint", shared.routerUrl());
        }
        return shared;
    }

    /** Back to the seed: state, sessions, codes, orders, pushes, door openings; the gateway unpaid. */
    public synchronized void reset() {
        JsonObject fresh = seed();
        new ArrayList<>(db.keySet()).forEach(db::remove);
        fresh.entrySet().forEach(e -> db.add(e.getKey(), e.getValue()));
        sessions.clear();
        codes.clear();
        for (JsonArray a : new JsonArray[]{pushes, orders, doorOpenings}) while (!a.isEmpty()) a.remove(0);
        gatewayPaid = false;
    }

    private static JsonObject seed() {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend-seed.json")) {
            if (in == null) throw new IllegalStateException("backend-seed.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- API for tests and main()

    public synchronized BackendStandIn start() throws IOException {
        if (server != null) return this;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public int port() { return server.getAddress().getPort(); }

    /** The company endpoint (LocalRepository.endpoint). */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** The base of IntercomsApi (LocalRepository.endpointWithGateKeeper). */
    public String gatekeeperUrl() { return url() + "gatekeeper/"; }

    /** The base of RouterApi (BuildConfig.ROUTER_ENDPOINT); its paths start with api/router/. */
    public String routerUrl() { return url(); }

    /** The last confirmation code this server generated for a phone (any format), or null. */
    public String confirmationCode(String phone) { return codes.get(phoneKey(phone)); }

    /** The last code generated for a second factor (EMAIL, PHONE, TOTP) of the seeded user. */
    public String secondFactorCode(String type) { return codes.get("factor:" + type); }

    /** Payment gateway stand-in: unpaid by default; tests may switch it to paid. */
    public void setGatewayPaid(boolean paid) { gatewayPaid = paid; }

    public boolean isGatewayPaid() { return gatewayPaid; }

    /** How many requests it has served since it started (a test bounds what a screen asks). */
    public long requests() { return served.get(); }

    /** A valid session token for the seeded user, as a phone login would give. */
    public synchronized String signIn() { return newSession(user(1)); }

    /** The live state (read it from tests; change it only through HTTP). */
    public JsonObject state() { return db; }

    /** Pushes the push-sender stand-in has sent (type, title, text, entityId, entityUuid of news, deviceAddress). */
    public synchronized JsonArray sentPushes() { return pushes.deepCopy(); }

    /** Door openings recorded by POST intercoms/{id}/open-door. */
    public synchronized JsonArray doorOpenings() { return doorOpenings.deepCopy(); }

    /** Push-sender stand-in: records a push for the user's registered device. */
    public synchronized JsonObject sendPush(String type, String title, String text, Long entityId) {
        JsonObject p = obj("id", nextId(), "type", type, "title", title, "text", text, "entityId", entityId,
                "deviceAddress", str(user(1), "deviceAddress"), "time", now());
        // a news push (NEWS, NEWS_COMMENT) carries the news item's uuid too
        JsonObject news = type.startsWith("NEWS") ? find("news", n -> entityId != null && id(n) == entityId) : null;
        if (news != null) p.addProperty("entityUuid", str(news, "uuid"));
        pushes.add(p);
        return p;
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn b = new BackendStandIn(args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("velrefen.backend.port", 0)).start();
        b.printCodes = true;
        System.out.println("Backend stand-in at " + b.url() + " (router and intercoms there too, or intercoms at "
                + b.gatekeeperUrl() + "); phone " + str(b.user(1), "mainPhone") + ". Ctrl-C stops it.");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    /** Registers a route that needs a session. Path like "api/api/billing/{id}"; "*&#47;" = any prefix. */
    void route(String method, String path, Handler h) { add(method, path, true, h); }

    /** Registers a route open without a session. */
    void open(String method, String path, Handler h) { add(method, path, false, h); }

    private void add(String method, String path, boolean auth, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder("^");
        String body = path.startsWith("*/") ? path.substring(2) : path;
        if (path.startsWith("*/")) re.append("(?:.*/)?");
        int last = 0;
        m = m.reset(body);
        while (m.find()) {
            re.append(Pattern.quote(body.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(body.substring(last))).append("/?$");
        routes.add(new Route(method, Pattern.compile(re.toString()), names, auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        served.incrementAndGet();
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceFirst("^/", "");
            path = URLDecoder.decode(path, StandardCharsets.UTF_8);
            Object result;
            int status = 200;
            try {
                result = dispatch(ex, path);
            } catch (HttpError e) {
                status = e.status;
                // The app keys its handling on errorCode as the HTTP status ("400" wrong code, "401" session);
                // the reason goes in techMessage.
                result = obj("traceId", UUID.randomUUID().toString(), "errorCode", String.valueOf(e.status), "title", e.getMessage(),
                        "errorMessage", e.getMessage(), "techMessage", e.code + ": " + e.getMessage(), "fields", null, "data", null);
            } catch (Exception e) {
                status = 500;
                result = obj("traceId", UUID.randomUUID().toString(), "errorCode", "500", "title", "Internal error",
                        "errorMessage", String.valueOf(e), "techMessage", String.valueOf(e), "fields", null, "data", null);
            }
            if (result instanceof Reply r) {
                ex.getResponseHeaders().set("Content-Type", r.contentType());
                ex.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
                if (r.body().length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(r.body()); }
                return;
            }
            if (result == null) {
                ex.sendResponseHeaders(status, -1);
                return;
            }
            JsonElement json = result instanceof JsonElement je ? je : GSON.toJsonTree(result);
            byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        }
    }

    private Object dispatch(HttpExchange ex, String path) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method().equals(ex.getRequestMethod())) continue;
            Call c = new Call(this, ex);
            for (int i = 0; i < r.names().size(); i++) c.path.put(r.names().get(i), m.group(i + 1));
            synchronized (this) {
                if (r.auth()) c.user = authenticate(c);
                return r.handler().handle(c);
            }
        }
        throw pathKnown ? new HttpError(405, "405", "Method not allowed") : new HttpError(404, "404", "Not found: " + path);
    }

    private JsonObject authenticate(Call c) {
        for (String h : new String[]{"X-Auth-Tenant-Token", "X-Authorization", "Authorization"}) {
            String token = c.header(h);
            if (token == null) continue;
            token = token.replaceFirst("^Bearer\\s+", "").trim();
            Long userId = sessions.get(token);
            JsonObject u = userId == null ? null : user(userId);
            if (u != null && !bool(u, "deleted")) {
                c.token = token;
                return u;
            }
        }
        throw new HttpError(401, "401", "Unauthorized");
    }

    // ---------------------------------------------------------------- state helpers used by the routes

    long nextId() { return ids.incrementAndGet(); }

    String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.get("id").getAsLong());
        return token;
    }

    /** A fresh numeric code of the length the auth settings give, kept under the key. */
    String newCode(String key) {
        int len = db.getAsJsonObject("authSettings").get("codeLength").getAsInt();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(random.nextInt(10));
        codes.put(key, sb.toString());
        if (printCodes) System.out.println("Code for " + key + ": " + sb);
        return sb.toString();
    }

    JsonObject user(long id) { return find("users", u -> u.get("id").getAsLong() == id); }

    JsonObject userByPhone(String phone) {
        String d = digits(phone);
        if (d.length() < 10) return null;
        String tail = d.substring(d.length() - 10);
        return find("users", u -> !bool(u, "deleted") && digits(str(u, "phone")).endsWith(tail));
    }

    JsonArray arr(String name) { return db.getAsJsonArray(name); }

    List<JsonObject> list(String name, Predicate<JsonObject> p) {
        return StreamSupport.stream(arr(name).spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(p).collect(Collectors.toList());
    }

    JsonObject find(String name, Predicate<JsonObject> p) {
        List<JsonObject> l = list(name, p);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject require(String name, Predicate<JsonObject> p, String what) {
        JsonObject o = find(name, p);
        if (o == null) throw new HttpError(404, "NOT_FOUND", what + " not found");
        return o;
    }

    /** The user's configuration items (addresses with their personal accounts). */
    List<JsonObject> items(JsonObject user) { return list("configurationItems", i -> i.get("userId").getAsLong() == id(user)); }

    JsonObject item(JsonObject user, long itemId) {
        return require("configurationItems", i -> i.get("userId").getAsLong() == id(user) && id(i) == itemId, "Configuration item");
    }

    JsonObject accountOwnerItem(JsonObject user, long accountId) {
        for (JsonObject i : items(user)) if (id(i.getAsJsonObject("personalAccount")) == accountId) return i;
        throw new HttpError(404, "NOT_FOUND", "Personal account not found");
    }

    /** A page in the shape of PageInfo: results, hasMore, total. */
    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        JsonArray results = new JsonArray();
        int from = Math.max(0, page * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) results.add(all.get(i));
        boolean more = from + size < all.size();
        return obj("results", results, "hasMore", more, "total", all.size());
    }

    /** A URL on this server for a relative file path from the seed. */
    String abs(String relative) { return relative == null || relative.startsWith("http") ? relative : url() + relative; }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof List<?> l) {
            JsonArray a = new JsonArray();
            l.forEach(x -> a.add(json(x)));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray array(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static long id(JsonObject o) { return o.get("id").getAsLong(); }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0.0 : e.getAsDouble();
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    /** The key of a phone's code: its last ten digits, so +7 999..., 8 999... and 999... agree. */
    static String phoneKey(String phone) {
        String d = digits(phone);
        return "phone:" + (d.length() > 10 ? d.substring(d.length() - 10) : d);
    }

    static String now() { return LocalDateTime.now().withNano(0).format(DATE_TIME); }

    static double round2(double v) { return Math.round(v * 100.0) / 100.0; }

    // ---------------------------------------------------------------- one request

    /** One HTTP request: path and query parameters, headers, the body (JSON or multipart). */
    public static final class Call {
        final BackendStandIn server;
        final HttpExchange ex;
        final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final byte[] body;
        JsonObject user;
        String token;
        private JsonElement json;

        Call(BackendStandIn server, HttpExchange ex) throws IOException {
            this.server = server;
            this.ex = ex;
            this.body = ex.getRequestBody().readAllBytes();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                String[] p = kv.split("=", 2);
                query.computeIfAbsent(URLDecoder.decode(p[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String p(String name) { return path.get(name); }

        long pl(String name) {
            try { return Long.parseLong(path.get(name)); }
            catch (NumberFormatException e) { throw new HttpError(400, "400", "Bad " + name); }
        }

        String q(String name) { List<String> v = query.get(name); return v == null || v.isEmpty() ? null : v.get(0); }

        int qi(String name, int def) { String v = q(name); return v == null || v.isEmpty() ? def : Integer.parseInt(v); }

        Long ql(String name) { String v = q(name); return v == null || v.isEmpty() || v.equals("null") ? null : Long.valueOf(v); }

        /** Multi-valued query parameter; also splits comma-joined values. */
        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) for (String s : v.split(",")) if (!s.isBlank()) out.add(s.trim());
            return out;
        }

        JsonElement json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                json = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
            }
            return json;
        }

        JsonObject obj() { return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject(); }

        /** The first present, non-null string among the body keys. */
        String s(String... keys) { return first(obj(), keys); }

        /** The first boolean in the body (a BooleanRequest has a single field). */
        Boolean flag() {
            JsonElement j = json();
            if (j.isJsonPrimitive()) return j.getAsBoolean();
            for (Map.Entry<String, JsonElement> e : obj().entrySet())
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isBoolean()) return e.getValue().getAsBoolean();
            throw new HttpError(400, "400", "A boolean value is required");
        }

        /** Multipart parts: name -> (filename, content type, bytes). */
        List<Part> parts() {
            String ct = header("Content-Type");
            if (ct == null || !ct.contains("boundary=")) return List.of();
            String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
            String all = new String(body, StandardCharsets.ISO_8859_1);
            List<Part> parts = new ArrayList<>();
            for (String chunk : all.split(Pattern.quote(boundary))) {
                int sep = chunk.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String headers = chunk.substring(0, sep);
                String content = chunk.substring(sep + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                parts.add(new Part(n.find() ? n.group(1) : "", f.find() ? f.group(1) : null,
                        t.find() ? t.group(1).trim() : "text/plain", content.getBytes(StandardCharsets.ISO_8859_1)));
            }
            return parts;
        }
    }

    public record Part(String name, String fileName, String contentType, byte[] bytes) {
        String text() { return new String(bytes, StandardCharsets.UTF_8); }
    }

    static String first(JsonObject o, String... keys) {
        for (String k : keys) { String v = str(o, k); if (v != null) return v; }
        return null;
    }
}
