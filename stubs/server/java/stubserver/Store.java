// Stand-in server for the app's backend: its in-memory store, seed data and shared look-ups.
package stubserver;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

public class Store {
    public static final int TOKEN_MS = 7200000;
    static final SecureRandom RND = new SecureRandom();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();

    Store() {
        for (JsonObject c : load("courses")) {
            int cid = id(c);
            JsonArray parts = A(c, "parts"), hs = c.remove("holes").getAsJsonArray();
            for (int n = 0; n < hs.size(); n++) add("holes", hole(cid, parts.get(n / 9).getAsString(), n, hs.get(n).getAsJsonArray()));
            add("courses", c);
        }
        for (JsonObject c : load("caddies")) { c.addProperty("id", I(c, "caddie_id")); add("caddies", c); }
        for (JsonObject r : load("pk_rules")) add("pk_rules", r);
        for (JsonObject u : load("users")) newUser(u);
        for (JsonObject c : load("coupons")) add("coupons", c);
        for (JsonObject c : load("slips")) { c.addProperty("id", I(c, "slips_id")); add("slips", c); }
    }

    // ---- tables

    public List<JsonObject> t(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    public JsonObject add(String tbl, JsonObject row) {
        int id = seq.merge(tbl, 1, Integer::sum);
        if (!row.has("id")) row.addProperty("id", id);
        else seq.put(tbl, Math.max(id, id(row)));
        t(tbl).add(row);
        return row;
    }

    public JsonObject get(String tbl, int id) { return first(tbl, r -> id(r) == id); }

    public JsonObject first(String tbl, Predicate<JsonObject> f) { return t(tbl).stream().filter(f).findFirst().orElse(null); }

    public List<JsonObject> all(String tbl, Predicate<JsonObject> f) { return new ArrayList<>(t(tbl).stream().filter(f).toList()); }

    JsonObject need(String tbl, int id, String what) {
        JsonObject r = get(tbl, id);
        if (r == null) throw err(what + "不存在");
        return r;
    }

    // ---- JSON helpers

    static StubServer.Err err(String msg) { return new StubServer.Err(1, msg); }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], StubServer.G.toJsonTree(kv[i + 1]));
        return j;
    }

    static double D(JsonObject o, String k) {
        if (o == null || !o.has(k) || !o.get(k).isJsonPrimitive()) return 0;
        JsonPrimitive p = o.getAsJsonPrimitive(k);
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try { return Double.parseDouble(p.getAsString().trim()); } catch (NumberFormatException e) { return 0; }
    }

    static int I(JsonObject o, String k) { return (int) D(o, k); }

    static int id(JsonObject o) { return I(o, "id"); }

    static String S(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An array parameter, also when it came as JSON text or as comma-separated form text. */
    static JsonArray A(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        if (e != null && e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) return JsonParser.parseString(s).getAsJsonArray();
            for (String x : s.split(",")) if (!x.isBlank()) a.add(x.trim());
        }
        return a;
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("{")) e = JsonParser.parseString(e.getAsString());
        if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) e = e.getAsJsonArray().get(0);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject j = new JsonObject();
        for (String k : keys) j.add(k, o.has(k) ? o.get(k) : null);
        return j;
    }

    static String time(long ms, String f) { return new SimpleDateFormat(f).format(new Date(ms)); }

    static long now() { return System.currentTimeMillis(); }

    static double r6(double v) { return Math.round(v * 1e6) / 1e6; }

    static String ll(double lat, double lng) { return String.format("%.6f,%.6f", lat, lng); }

    static List<JsonObject> load(String name) {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/data/" + name + ".json"), StandardCharsets.UTF_8)) {
            List<JsonObject> l = new ArrayList<>();
            JsonParser.parseReader(r).getAsJsonArray().forEach(e -> l.add(e.getAsJsonObject()));
            return l;
        } catch (Exception e) {
            throw new IllegalStateException("seed data " + name, e);
        }
    }

    /** A hole from its seed row [par, 5 tee yardages black..red, tee lat, lng, green lat, lng]. */
    private static JsonObject hole(int cid, String part, int n, JsonArray h) {
        int k = n % 9 + 1, fid = cid * 100 + n + 1;
        double tl = h.get(6).getAsDouble(), tg = h.get(7).getAsDouble(), gl = h.get(8).getAsDouble(), gg = h.get(9).getAsDouble();
        JsonObject o = o("id", fid, "fairway_id", fid, "client_id", cid, "part_num", part, "frirways_num", "" + k, "fairways_num", "" + k,
                "part_name", part + k, "fairway_name", part + k, "standard", h.get(0).getAsInt(), "putting_green", ll(gl, gg), "img_url", "");
        String[] tees = {"blank", "gold", "blue", "white", "red"};
        double[] at = {0, .03, .06, .09, .15};
        for (int i = 0; i < 5; i++) {
            o.addProperty(tees[i] + "_tee_distance", h.get(1 + i).getAsInt());
            o.addProperty(tees[i] + "_tee_coord", ll(tl + (gl - tl) * at[i], tg + (gg - tg) * at[i]));
        }
        double p = .0008, a = Math.min(tl, gl) - p, b = Math.min(tg, gg) - p, c = Math.max(tl, gl) + p, d = Math.max(tg, gg) + p;
        o.add("point", StubServer.G.toJsonTree(List.of(ll(c, d), ll(a, b)))); // north-east, south-west corner of the hole image
        o.add("fence", StubServer.G.toJsonTree(new double[][]{{r6(b), r6(a)}, {r6(d), r6(a)}, {r6(d), r6(c)}, {r6(b), r6(c)}}));
        String rot = String.format("%.1f", Math.toDegrees(Math.atan2((gg - tg) * Math.cos(Math.toRadians(tl)), gl - tl)));
        o.add("android_angle", o("rotation_angle", rot, "zoom", "17", "design_angle", "0"));
        o.add("ios_angle", o("rotation_angle", rot, "zoom", "17", "padding", "0"));
        return o;
    }

    // ---- accounts

    JsonObject newUser(JsonObject u) {
        JsonObject d = o("name", "", "nick_name", "", "avatar_url", "", "sex", 1, "ball_age", 0, "company", "", "industry", "",
                "clothes_size", "", "golf_handicap", "", "area", "", "unionid", "");
        u.entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
        d.addProperty("is_update", S(d, "name").isEmpty() ? 0 : 1);
        add("users", d);
        d.addProperty("im_username", "golfer" + id(d));
        d.addProperty("im_password", Long.toHexString(RND.nextLong()));
        return d;
    }

    public JsonObject userByPhone(String phone) { return phone.isEmpty() ? null : first("users", u -> S(u, "phone").equals(phone)); }

    JsonObject userByToken(String tok) {
        JsonObject t = first("tokens", r -> S(r, "token").equals(tok) && D(r, "exp") > now());
        return t == null ? null : get("users", I(t, "uid"));
    }

    /** A new token for the user, answered as the login bean. */
    JsonObject token(JsonObject u) {
        String tok = Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong());
        add("tokens", o("token", tok, "uid", id(u), "exp", now() + TOKEN_MS));
        return o("access_token", tok, "token_type", "Bearer", "expires_in", TOKEN_MS,
                "im_username", S(u, "im_username"), "im_password", S(u, "im_password"));
    }

    /** Ends every token of the user at once (logout, cancellation, tests of a lost session). */
    public void expireTokens(int uid) { t("tokens").removeIf(r -> I(r, "uid") == uid); }

    public boolean isMember(int clientId, String phone) {
        return first("members", m -> I(m, "client_id") == clientId && S(m, "phone").equals(phone)) != null;
    }

    // ---- courses and rounds

    JsonObject course(int id) { return need("courses", id, "球场"); }

    List<JsonObject> holesOf(int clientId, JsonArray parts) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement p : parts) l.addAll(all("holes", h -> I(h, "client_id") == clientId && S(h, "part_num").equals(p.getAsString())));
        return l;
    }

    List<JsonObject> holesOf(JsonObject g) { return holesOf(I(g, "client_id"), A(g, "parts")); }

    /** Players of a group: invited (0) or joined (1). */
    List<JsonObject> players(int gid) { return all("persons", p -> I(p, "group_id") == gid && I(p, "status") <= 1); }

    JsonObject personOf(int gid, int uid) { return first("persons", p -> I(p, "group_id") == gid && I(p, "user_id") == uid); }

    JsonObject group(int gid) { return need("groups", gid, "球局"); }

    /** The caller's group of a tee time (app_id), or else its first group. */
    JsonObject groupOfApp(int appId, int uid) {
        List<JsonObject> l = all("groups", g -> I(g, "app_id") == appId);
        return l.stream().filter(g -> personOf(id(g), uid) != null).findFirst().orElse(l.isEmpty() ? null : l.get(0));
    }

    /** A tee time of a course (the app's appointment_id), made on first use. */
    JsonObject slot(int cid, String day, String time, int holeNum, int isAm, int partId) {
        JsonObject x = first("slots", s -> I(s, "client_id") == cid && S(s, "day").equals(day) && S(s, "out_time").equals(time)
                && I(s, "hole_num") == holeNum && I(s, "partitions_id") == partId);
        return x != null ? x : add("slots", o("client_id", cid, "day", day, "out_time", time, "hole_num", holeNum, "is_am", isAm, "partitions_id", partId));
    }

    /** A playing group (booking, virtual round or event group) on a tee time; the course's least busy caddie serves it. */
    JsonObject newGroup(int appId, int cid, JsonArray parts, long tee, JsonObject booker, int type, int virtual) {
        JsonObject cad = all("caddies", c -> I(c, "client_id") == cid).stream().min(java.util.Comparator.comparingLong(
                c -> t("groups").stream().filter(g -> I(g, "caddie_id") == id(c)).count())).orElse(null);
        JsonObject g = add("groups", o("app_id", appId, "client_id", cid, "parts", parts, "tee", tee, "booker", id(booker),
                "phone", S(booker, "phone"), "appointment_type", type, "appointment_state", virtual, "app_state", virtual, "game_state", 0,
                "is_end", 0, "is_setpk", 0, "is_virtual", virtual, "caddie_id", virtual == 1 || cad == null ? 0 : id(cad),
                "first_hole", 0, "created", now(), "pk_dirty", 0, "evaluated", 0));
        int id = id(g);
        g.addProperty("order_ref", "GO" + time(now(), "yyyyMMdd") + String.format("%05d", id));
        g.addProperty("golf_car_num", "C" + (id % 60 + 1));
        g.addProperty("tool_num", "B" + (100 + id));
        return g;
    }

    /**
     * Seats a person in a group: a registered user (found by id or phone) or a guest. In a full group
     * a real person takes the seat of a placeholder ("待确认"). Status 0 invited, 1 joined, 3 removed, 4 no time.
     */
    JsonObject addPerson(int gid, JsonObject u, String name, String tel, int sex, int isApp, int isVirtual, int status) {
        if (u == null) u = userByPhone(tel);
        JsonObject g = group(gid), p = u == null ? null : personOf(gid, id(u));
        if (isVirtual == 0 && (p == null || I(p, "status") > 1) && players(gid).size() >= 4) {
            JsonObject ph = first("persons", x -> I(x, "group_id") == gid && I(x, "is_virtual_person") == 1 && I(x, "status") <= 1);
            if (ph == null) throw err("已满员");
            t("persons").remove(ph);
        }
        if (first("pksets", x -> I(x, "group_num") == gid) != null) g.addProperty("pk_dirty", 1);
        if (p != null) { p.addProperty("status", status); return p; }
        p = add("persons", o("group_id", gid, "user_id", u == null ? 0 : id(u), "name", name.isEmpty() && u != null ? AccountApi.name(u) : name,
                "tel", tel.isEmpty() && u != null ? S(u, "phone") : tel, "sex", sex, "avatar_url", S(u, "avatar_url"),
                "is_vip", u != null && isMember(I(g, "client_id"), S(u, "phone")) ? 1 : 0, "is_appointment", isApp,
                "is_virtual_person", isVirtual, "status", status, "tee_ground", "blue_tee_distance"));
        p.addProperty("guest_id", u == null ? id(p) : 0);
        return p;
    }

    JsonObject score(int gid, int personId, int fid) {
        return first("scores", s -> I(s, "group_id") == gid && I(s, "person_id") == personId && I(s, "fairway_id") == fid);
    }
}
