// Stand-in server for the app's backend: the API paths, OSS uploads and downloads, over an in-memory store.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Set<String> OPEN = Set.of("verificationCodes/sendCode", "user/login", "wechatLogin", "bindMobile");

    public interface Api { Object run(Req r) throws Exception; }

    /** An API answer with a non-zero errno. */
    public static class Err extends RuntimeException {
        final int errno;
        public Err(int errno, String msg) { super(msg); this.errno = errno; }
    }

    /** One call: its merged query, form and JSON parameters and the caller. */
    public static class Req {
        public final JsonObject p;
        public JsonObject me;
        Req(JsonObject p) { this.p = p; }
        public int i(String k) { return Store.I(p, k); }
        public String s(String k) { return Store.S(p, k); }
        public int uid() { return Store.id(me); }
    }

    final Store db = new Store();
    final Map<String, Api> routes = new HashMap<>();
    final AccountApi acc;
    /** Stored objects (OSS uploads and downloadable files) by path. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Other services the app calls (the weather service) by path, answered in their own shape, not wrapped. */
    final Map<String, Api> services = new HashMap<>();
    /** Milliseconds a route (as named in on) waits before it answers, so a test can choose which answer comes last. */
    public final Map<String, Long> delays = new ConcurrentHashMap<>();
    private HttpServer http;

    public StubServer() {
        acc = new AccountApi(this);
        new BookingApi(this);
        new RoundApi(this);
        new TeamApi(this);
        files.put("files/golf-update.apk", "golf update package 1.10.0".getBytes(StandardCharsets.UTF_8));
    }

    void on(String path, Api a) { routes.put(path, a); }

    public StubServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** The last SMS code sent to a phone, as the phone would receive it; null if none. */
    public String smsCode(String phone) {
        synchronized (db) {
            return db.t("codes").stream().filter(c -> Store.S(c, "phone").equals(phone))
                    .reduce((a, b) -> b).map(c -> Store.S(c, "code")).orElse(null);
        }
    }

    /** Registers a course membership for a phone (the course's member check then finds it). */
    public void addMember(int clientId, String phone, String cardNum) {
        synchronized (db) {
            db.add("members", Store.o("client_id", clientId, "phone", phone, "vip_card_num", cardNum, "play_ball_num", "0"));
        }
    }

    /** The in-memory store, for assertions and set-up in tests. */
    public Store store() { return db; }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String m = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (services.containsKey(path)) {
            JsonObject q = new JsonObject();
            parseForm(q, ex.getRequestURI().getRawQuery());
            Object d;
            synchronized (db) {
                try {
                    d = services.get(path).run(new Req(q));
                } catch (Exception e) {
                    d = Store.o("code", 500, "msg", String.valueOf(e));
                }
            }
            send(ex, 200, G.toJson(d).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            return;
        }
        if (!path.startsWith("api/")) {
            if (m.equals("GET") || m.equals("HEAD")) {
                byte[] b = files.get(path);
                send(ex, b == null ? 404 : 200, b == null ? new byte[0] : b, "application/octet-stream");
            } else {
                files.put(path, body);
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
                send(ex, 200, new byte[0], "application/xml");
            }
            return;
        }
        JsonObject p = new JsonObject();
        parseForm(p, ex.getRequestURI().getRawQuery());
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        } else if (ct.contains("form")) {
            parseForm(p, text);
        }
        snake(p);
        String key = path.replaceFirst("^api/v1/(front/)?", "");
        try {
            Thread.sleep(delays.getOrDefault(key, 0L));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Req r = new Req(p);
        JsonObject res = new JsonObject();
        synchronized (db) {
            try {
                Api a = routes.get(key);
                if (a == null) throw new Err(404, "not found: " + key);
                String tok = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "");
                r.me = db.userByToken(tok);
                if (r.me == null && !OPEN.contains(key)) throw new Err(777, "登录已失效，请重新登录");
                Object d = a.run(r);
                res.addProperty("errno", 0);
                res.addProperty("msg", "success");
                res.add("data", G.toJsonTree(d));
            } catch (Err e) {
                res.addProperty("errno", e.errno);
                res.addProperty("msg", e.getMessage());
            } catch (Exception e) {
                res.addProperty("errno", 500);
                res.addProperty("msg", String.valueOf(e));
            }
        }
        send(ex, 200, G.toJson(res).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** Gives every camelCase key of the request (at any depth) a snake_case twin, the form the handlers read. */
    private static void snake(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(StubServer::snake);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            snake(o.get(k));
            String s = k.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
            if (!o.has(s)) o.add(s, o.get(k));
        }
    }

    private static void parseForm(JsonObject p, String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8).replace("[]", "");
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            p.addProperty(k, v);
        }
    }

    private static void send(HttpExchange ex, int code, byte[] b, String type) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head || b.length == 0 ? -1 : b.length);
        if (!head && b.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(b); }
        ex.close();
    }
}
