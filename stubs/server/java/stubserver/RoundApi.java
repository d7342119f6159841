// Stand-in server for the app's backend: rounds, scoring, PK rule sets and results, ranging, caddies and sync.
package stubserver;

import static stubserver.Store.*;

import com.google.gson.*;

import java.util.*;

class RoundApi {
    static final Set<String> TEES = Set.of("blank_tee_distance", "gold_tee_distance", "blue_tee_distance", "white_tee_distance", "red_tee_distance");
    static final long TWO_HOURS_MS = 7200000;
    /** A rule's settings as stored: what its screen left out keeps the column's default. */
    static final JsonObject OTHER = o("score", null, "yield_score", "1", "score_type", 1, "score_type_filed", List.of(), "type", 1, "fight", 0,
            "package_hole", "1", "surplus_adit", "1", "class_person", 0, "is_let_rod", 2, "three", "0", "four", "0", "five", "0",
            "let_rod_person", List.of(), "let_hole", List.of());
    final Store db;

    RoundApi(StubServer s) {
        db = s.db;
        s.on("getTrip", r -> AccountApi.page(r.p.has("group_id") ? List.of(trip(db.group(r.i("group_id"))))
                : mine(r.uid(), false).stream().filter(g -> !r.p.has("app_id") || I(g, "app_id") == r.i("app_id"))
                .map(this::trip).toList(), r.i("page"), 10));
        s.on("getHistoryTrip", r -> AccountApi.page(mine(r.uid(), true).stream().map(this::trip).toList(), r.i("page"), 10));
        s.on("enterBall", r -> {
            JsonObject g = live(db.group(r.i("group_id")));
            long tee = (long) D(g, "tee");
            if (now() < tee - TWO_HOURS_MS) return o("tee_time", time(tee, "yyyy-MM-dd HH:mm"), "allowed_entry_time", time(tee - TWO_HOURS_MS, "yyyy-MM-dd HH:mm"));
            g.addProperty("game_state", 1);
            g.addProperty("appointment_state", Math.max(1, I(g, "appointment_state")));
            g.addProperty("app_state", 1);
            JsonObject p = db.personOf(id(g), r.uid());
            if (p != null && I(p, "status") == 0) p.addProperty("status", 1);
            return null;
        });

        // scoring
        s.on("getFigureInfo", r -> {
            JsonObject g = db.group(Integer.parseInt(r.s("orderRef")));
            int gid = id(g);
            List<JsonObject> ps = db.players(gid), hs = db.holesOf(g);
            JsonArray fw = new JsonArray();
            for (JsonObject h : hs) {
                JsonArray y = new JsonArray();
                for (JsonObject p : ps) {
                    JsonObject sc = db.score(gid, id(p), id(h));
                    y.add(o("person_id", id(p), "yardage", I(h, S(p, "tee_ground")), "fairwayData", sc == null ? null : o("id", id(sc),
                            "person_id", id(p), "user_id", I(p, "user_id"), "fairway_id", id(h), "app_id", I(g, "app_id"),
                            "part_num", S(h, "part_num"), "standard", I(h, "standard"), "reality", I(sc, "reality"), "frirways_num", S(h, "frirways_num"),
                            "group_id", gid, "fine_rod", I(sc, "fine_rod"), "push_rod", I(sc, "push_rod"), "show_pole", I(sc, "show_pole"))));
                }
                fw.add(o("id", id(h), "part_num", S(h, "part_num"), "frirways_num", S(h, "frirways_num"), "standard", I(h, "standard"),
                        "part_name", S(h, "part_name"), "yardage", y));
            }
            return o("tee_hole", Math.max(0, hs.indexOf(db.get("holes", firstHole(g)))), "fairway", fw, "personData", ps.stream().map(p -> o(
                    "person_id", id(p), "user_id", I(p, "user_id"), "guest_id", I(p, "guest_id"), "name", S(p, "name"), "image", S(p, "avatar_url"),
                    "is_vip", I(p, "is_vip"), "tee_ground", S(p, "tee_ground"))).toList());
        });
        s.on("addFigureInfo", r -> {
            JsonArray items = r.p.has("data") ? A(r.p, "data") : new JsonArray();
            if (items.size() == 0) items.add(r.p);
            for (JsonElement e : items) {
                JsonObject x = e.getAsJsonObject(), g = live(db.group(I(x, "group_id"))), h = db.need("holes", I(x, "fairway_id"), "球洞");
                JsonObject p = player(g, I(x, "person_id"));
                int par = I(h, "standard"), strokes = I(x, "score_type") == 2 ? par + I(x, "reality") : I(x, "reality");
                score(g, p, h, strokes, x.has("push_pole_num") ? I(x, "push_pole_num") : -1, x.has("fine_pole_num") ? I(x, "fine_pole_num") : -1);
            }
            return "保存成功";
        });
        s.on("emptyScore", r -> {
            db.t("scores").removeIf(x -> I(x, "group_id") == r.i("group_id") && I(x, "fairway_id") == r.i("fairway_id"));
            return null;
        });
        s.on("addTeeDistance", r -> {
            if (!TEES.contains(r.s("tee_ground"))) throw err("发球台不存在");
            db.need("persons", r.i("person_id"), "球员").addProperty("tee_ground", r.s("tee_ground"));
            return "修改成功";
        });
        s.on("isEnd", r -> o("is_end", I(app(r), "is_end")));
        s.on("scoreEnd", r -> {
            JsonObject g = r.i("group_id") > 0 ? db.group(r.i("group_id")) : app(r);
            if (r.i("is_end") == 1 && I(g, "is_end") == 0) {
                g.addProperty("is_end", 1);
                g.addProperty("appointment_state", 2);
                g.addProperty("app_state", 3);
                g.addProperty("ended", now());
            }
            return "操作成功";
        });
        s.on("residue", r -> {
            JsonObject g = db.group(r.i("group_id"));
            List<String> l = db.holesOf(g).stream().filter(h -> db.players(id(g)).stream()
                    .anyMatch(p -> db.score(id(g), id(p), id(h)) == null)).map(h -> S(h, "part_name")).toList();
            return l.isEmpty() ? null : o("fairway", l);
        });
        s.on("getFirstHole", r -> o("first_hole", firstHole(db.group(r.i("group_id")))));
        s.on("changeFairwayOrder", r -> {
            JsonObject g = db.group(r.i("group_id"));
            if (db.holesOf(g).stream().noneMatch(h -> id(h) == r.i("first_id"))) throw err("球洞不存在");
            g.addProperty("first_hole", r.i("first_id"));
            return "修改成功";
        });
        s.on("isSupported", r -> o("status", I(db.course(r.i("client_id")), "ranging") == 1));

        // PK rule sets
        s.on("getPkRule", r -> db.t("pk_rules"));
        s.on("getFairway", r -> db.holesOf(db.group(r.i("group_id"))).stream().map(h -> {
            JsonObject f = h.deepCopy();
            f.addProperty("all_fence", S(h, "fence"));
            f.addProperty("isSelect", 0);
            f.addProperty("status", 1);
            return f;
        }).toList());
        s.on("researchersList", r -> o("is_draw_lots", sets(r.i("group_id")).stream().anyMatch(x -> I(x, "is_draw_lots") == 1) ? "1" : "0",
                "person_sort", db.players(r.i("group_id")).stream().map(p -> o("avatar_url", S(p, "avatar_url"), "name", S(p, "name"),
                        "person_id", id(p), "status", 1)).toList()));
        s.on("fullStaff", r -> o("status", I(db.group(r.i("group_id")), "pk_dirty")));
        s.on("setPk", r -> { db.group(r.i("group_id")).addProperty("is_setpk", 1); return "设置成功"; });
        s.on("addPkRuleSet", r -> {
            JsonObject g = live(db.group(r.i("group_num")));
            if (I(g, "pk_dirty") == 1) db.t("pksets").removeIf(x -> I(x, "group_num") == id(g));
            g.addProperty("pk_dirty", 0);
            JsonObject set = rule(o("group_num", id(g), "app_id", I(g, "app_id"), "client_id", I(g, "client_id"), "created_at", time(now(), "yyyy-MM-dd HH:mm:ss")), r, g);
            if (sets(id(g)).size() >= 4) db.t("pksets").remove(sets(id(g)).get(0)); // a fifth rule deletes the one in position 1
            sets(id(g)).forEach(x -> x.addProperty("status", 0));
            db.add("pksets", set).addProperty("status", 1);
            return "设置成功";
        });
        s.on("updatePkRule", r -> {
            JsonObject set = db.need("pksets", r.i("id"), "PK规则");
            rule(set, r, db.group(I(set, "group_num")));
            return "修改成功";
        });
        s.on("detailPkRule", r -> {
            JsonObject x = db.need("pksets", r.i("pk_set_id"), "PK规则"), d = pick(x, "id", "app_id", "pk_id", "basic_unit", "person_num", "award",
                    "adit", "put_adit", "status", "created_at", "order", "is_draw_lots");
            d.addProperty("group_num", S(x, "group_num"));
            d.addProperty("updated_at", S(x, "updated_at").isEmpty() ? S(x, "created_at") : S(x, "updated_at"));
            JsonObject other = OTHER.deepCopy();
            obj(x, "other").entrySet().forEach(e -> other.add(e.getKey(), e.getValue()));
            d.add("other", other);
            JsonArray ps = new JsonArray();
            for (JsonElement e : A(x, "person")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("img", S(p, "avatar_url"));
                ps.add(p);
            }
            d.add("person", ps);
            return d;
        });
        s.on("pkRuleAll", r -> o("rule", sets(r.i("group_id")).stream().map(x -> o("id", id(x), "status", I(x, "status"), "pk_id", I(x, "pk_id"),
                "app_id", I(x, "app_id"), "pk_name", S(db.get("pk_rules", I(x, "pk_id")), "pk_name"), "other", obj(x, "other"))).toList()));
        s.on("selectPkRule", r -> {
            JsonObject set = db.need("pksets", r.i("pk_set_id"), "PK规则");
            sets(I(set, "group_num")).forEach(x -> x.addProperty("status", x == set ? 1 : 0));
            return "切换成功";
        });
        s.on("delPkRule", r -> {
            JsonObject set = db.need("pksets", r.i("pk_set_id"), "PK规则");
            db.t("pksets").remove(set);
            List<JsonObject> rest = sets(I(set, "group_num"));
            if (I(set, "status") == 1 && !rest.isEmpty()) rest.get(rest.size() - 1).addProperty("status", 1);
            return "删除成功";
        });
        s.on("changePkRule", r -> {
            List<JsonObject> l = sets(r.i("group_num"));
            return l.size() < 4 ? null : o("id", I(l.get(0), "pk_id"), "pk_set_id", I(l.get(0), "id"));
        });
        s.on("getScoreCard", r -> {
            JsonObject g = db.group(r.i("group_num")), set = db.get("pksets", r.i("rule_id"));
            int gid = id(g);
            List<JsonObject> ps = db.players(gid), hs = db.holesOf(g);
            Map<Integer, int[]> tm = new HashMap<>();
            Map<Integer, double[]> pm = new HashMap<>(), pk = pk(set, gid, hs, ps, tm, pm);
            JsonArray fd = new JsonArray();
            for (JsonObject h : hs) {
                int fid = id(h);
                JsonArray pa = new JsonArray();
                for (int i = 0; i < ps.size(); i++) {
                    JsonObject p = ps.get(i), sc = db.score(gid, id(p), fid);
                    pa.add(o("push_rod", I(sc, "push_rod"), "id", id(sc), "status", in(set, p) ? 1 : 0, "fine_rod", I(sc, "fine_rod"),
                            "user_id", I(p, "user_id"), "person_id", id(p), "yardage", I(h, S(p, "tee_ground")), "reality", I(sc, "reality"),
                            "show_pole", I(sc, "show_pole"), "pk_score", pk.containsKey(fid) ? pk.get(fid)[i] : 0,
                            "team", tm.containsKey(fid) ? tm.get(fid)[i] : 0, "pump_score", pm.containsKey(fid) ? pm.get(fid)[i] : 0));
                }
                fd.add(o("fairway_status", pk.containsKey(fid) ? 0 : 1, "standard", I(h, "standard"),
                        "count_pump_score", pm.containsKey(fid) ? Arrays.stream(pm.get(fid)).sum() : 0, "fairway_id", fid,
                        "part_num", S(h, "part_num"), "fairways_num", S(h, "fairways_num"), "part_name", S(h, "part_name"),
                        "status", valid(set, fid) ? 1 : 0, "person", pa));
            }
            return o("is_set_pk", I(g, "is_setpk"), "fairway_data", fd, "person_ata", ps.stream().map(p -> o("status", in(set, p) ? 1 : 0,
                    "is_vip", I(p, "is_vip"), "id", id(p), "user_id", I(p, "user_id"), "tee_ground", S(p, "tee_ground"), "name", S(p, "name"),
                    "guest_id", I(p, "guest_id"))).toList());
        });
        s.on("getHistoricalGamesDetails", r -> {
            JsonObject g = db.group(r.i("group_num"));
            int gid = id(g);
            List<JsonObject> ps = db.players(gid), hs = db.holesOf(g);
            JsonObject set = sets(gid).stream().filter(x -> I(x, "status") == 1).findFirst().orElse(null);
            Map<Integer, double[]> pk = pk(set, gid, hs, ps, new HashMap<>(), new HashMap<>());
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; i < ps.size(); i++) {
                final int k = i;
                JsonObject p = ps.get(i);
                int tot = db.all("scores", x -> I(x, "group_id") == gid && I(x, "person_id") == id(p)).stream().mapToInt(x -> I(x, "reality")).sum();
                l.add(o("name", S(p, "name"), "image", S(p, "avatar_url"), "pole_number", tot, "pk_score", pk.values().stream().mapToDouble(v -> v[k]).sum()));
            }
            l.sort(Comparator.comparingInt(x -> I(x, "pole_number") == 0 ? Integer.MAX_VALUE : I(x, "pole_number")));
            for (int i = 0; i < l.size(); i++) {
                l.get(i).addProperty("sort", String.valueOf(i + 1));
                l.get(i).addProperty("is_win", i == 0 ? 1 : 0);
            }
            return o("score", l, "client_name", S(db.course(I(g, "client_id")), "client_name"), "tee_time", time((long) D(g, "tee"), "yyyy-MM-dd HH:mm"));
        });

        // caddies
        s.on("getCaddieInfo", r -> {
            JsonObject g = app(r), cad = db.get("caddies", I(g, "caddie_id")), p = db.personOf(id(g), r.uid());
            JsonObject bag = cad == null ? null : cad.getAsJsonObject("bag").deepCopy(); // the clubs, balls and umbrella the caddie carries
            if (bag != null) bag.addProperty("person_id", id(p));
            return o("caddieData", cad == null ? List.of() : List.of(o("caddie_name", S(cad, "caddie_name"), "caddie_id", id(cad),
                            "job_num", S(cad, "job_num"), "client_name", S(db.course(I(g, "client_id")), "client_name"), "head_image", "",
                            "IsSelect", 0, "msg", "")),
                    "rodData", bag);
        });
        s.on("caddieEvaluate", r -> {
            JsonObject g = app(r);
            g.addProperty("evaluated", 1);
            db.add("evaluations", r.p.deepCopy()).addProperty("uid", r.uid());
            JsonArray rc = A(r.p, "reward_caddie_id");
            double money = D(r.p, "money");
            int order = 0;
            for (JsonElement e : money > 0 ? rc : new JsonArray()) {
                JsonObject cad = db.need("caddies", e.getAsInt(), "球童"), t = db.add("tips", o("uid", r.uid(), "caddie_id", id(cad),
                        "caddie_name", S(cad, "caddie_name"), "job_num", S(cad, "job_num"), "client_name", S(db.course(I(cad, "client_id")), "client_name"),
                        "avatar", "", "money", AccountApi.money(money / rc.size()), "status", r.i("pay_type") == 1 ? 1 : 0, "pay_type", r.i("pay_type"),
                        "created_at", time(now(), "yyyy-MM-dd HH:mm:ss")));
                t.addProperty("out_trade_no", "T" + time(now(), "yyyyMMddHHmmss") + id(t));
                order = id(t);
            }
            return o("order_id", order, "wechat", o("appid", "", "partnerid", "", "prepayid", "", "noncestr", Long.toHexString(RND.nextLong()),
                    "timestamp", String.valueOf(now() / 1000), "package", "Sign=WXPay", "sign", ""));
        });
        s.on("switchTheCaddy", r -> { // the round's caddie to take over ranging and scoring: 0 not an exclusive booking, 1 refused
            JsonObject g = app(r), c = db.get("caddies", I(g, "caddie_id"));
            if (I(g, "appointment_type") != 1) return o("status", 0);
            if (c == null || I(g, "caddie_scoring") == 1) return o("status", 1);
            return o("caddie_id", id(c), "job_num", S(c, "job_num"), "caddie_name", S(c, "caddie_name"), "status", 2);
        });
        s.on("notarizeChangeCaddie", r -> {
            JsonObject g = mine(r.uid(), false).stream().filter(x -> I(x, "caddie_id") == r.i("caddie_id") && I(x, "game_state") == 1)
                    .findFirst().orElseThrow(() -> err("没有进行中的球局"));
            g.addProperty("caddie_scoring", 1);
            return "切换成功";
        });

        // ranging
        s.on("stadiometryFairway", r -> {
            List<JsonObject> hs = db.holesOf(db.group(r.i("group_id"))), l = new ArrayList<>();
            for (JsonObject h : hs) {
                JsonObject f = h.deepCopy();
                f.addProperty("fairways_id", id(h));
                f.addProperty("fairway", l.size() + 1);
                f.addProperty("partitions", S(h, "part_num"));
                f.addProperty("partitions_id", I(h, "client_id") * 10 + S(h, "part_num").charAt(0) - 'A' + 1);
                f.add("all_fence", h.get("fence"));
                l.add(f);
            }
            return l;
        });
        s.on("getTestDistanceInfo", r -> {
            JsonObject g = db.group(r.i("group_id")), h = db.need("holes", r.i("fairway_id"), "球洞"), p = db.personOf(id(g), r.i("user_id"));
            List<JsonObject> poles = poles(id(g), id(p), id(h));
            String tee = p == null ? "blue_tee_distance" : S(p, "tee_ground");
            return o("scoreData", o("standard", I(h, "standard"), "tee_ground", tee.replace("distance", "coord"), "overall_length", S(h, tee), "putting_green", S(h, "putting_green"),
                    "point", poles.isEmpty() ? S(h, tee.replace("distance", "coord")) : S(poles.get(poles.size() - 1), "point")), "personData", poles);
        });
        s.on("addTestDistance", r -> {
            JsonObject g = live(db.group(r.i("group_id"))), p = db.personOf(id(g), r.i("user_id"));
            if (p == null) throw err("您不在该球局中");
            if (poles(id(g), id(p), r.i("fairway_id")).stream().anyMatch(x -> I(x, "is_end") == 1)) throw err("该球洞已结束");
            JsonObject x = db.add("poles", o("app_id", I(g, "app_id"), "fairway_id", r.i("fairway_id"), "group_id", id(g), "person_id", id(p),
                    "tee_ground", r.s("tee_ground").isEmpty() ? S(p, "tee_ground") : r.s("tee_ground"), "is_end", 0, "pole_type", r.i("pole_type"),
                    "num_or_yard", r.i("num_or_yard"), "point", r.s("point"), "standard", r.i("standard")));
            x.addProperty("poleId", id(x));
            return "添加成功";
        });
        s.on("delTestDistance", r -> {
            if (!db.t("poles").removeIf(x -> id(x) == r.i("pole_id") && I(x, "is_end") == 0)) throw err("记录不存在或球洞已结束");
            return "删除成功";
        });
        s.on("alterTestState", r -> {
            JsonObject g = live(db.group(r.i("group_id"))), h = db.need("holes", r.i("fairway_id"), "球洞");
            JsonObject p = db.personOf(id(g), r.i("user_id"));
            if (p == null) p = player(g, r.i("person_id"));
            List<JsonObject> ps = poles(id(g), id(p), id(h));
            int n = ps.isEmpty() ? r.i("reality") : 0; // strokes from the hole's records: a shot each, penalties and putts as counted
            for (JsonObject x : ps) n += I(x, "pole_type") == 1 ? 1 : I(x, "num_or_yard");
            ps.forEach(x -> x.addProperty("is_end", 1));
            score(g, p, h, n, -1, -1);
            return "保存成功";
        });

        // sync from another golfer, live position
        s.on("syncGolfersData", r -> {
            JsonObject g = db.group(r.i("group_id")), c = db.course(I(g, "client_id"));
            List<JsonObject> ps = db.players(id(g));
            return o("base_data", o("game_name", S(c, "client_name") + " " + time((long) D(g, "tee"), "MM-dd"), "client_name", S(c, "client_name"),
                            "tee_time", time((long) D(g, "tee"), "yyyy-MM-dd HH:mm")),
                    "person_data", ps.stream().filter(p -> I(p, "user_id") > 0).map(p -> o("name", S(p, "name"), "image", S(p, "avatar_url"))).toList(),
                    "not_sync_info", ps.stream().filter(p -> I(p, "user_id") == 0 && I(p, "is_virtual_person") == 0).map(p -> o("client_id", id(c),
                            "person_id", id(p), "guest_id", I(p, "guest_id"), "name", S(p, "name"), "image", S(p, "avatar_url"))).toList());
        });
        s.on("syncGolfers", r -> {
            JsonObject p = db.need("persons", r.i("person_id"), "球员");
            if (I(p, "user_id") > 0) throw err("该球员已同步");
            if (db.personOf(I(p, "group_id"), r.uid()) != null) throw err("您已在该球局中");
            p.addProperty("user_id", r.uid());
            p.addProperty("guest_id", 0);
            db.all("scores", x -> I(x, "person_id") == id(p)).forEach(x -> x.addProperty("user_id", r.uid()));
            return "同步成功";
        });
        s.on("golfRealTime", r -> {
            String[] pt = r.s("point").split(",");
            if (pt.length == 2) r.me.addProperty("position", pt[1] + "," + pt[0]);
            return o("is_upload", mine(r.uid(), false).stream().anyMatch(g -> I(g, "game_state") == 1) ? 1 : 0);
        });
    }

    /** The caller's groups: ended ones (history) or the others not cancelled. */
    List<JsonObject> mine(int uid, boolean ended) {
        return db.all("groups", g -> (I(g, "is_end") == 1) == ended && (ended || I(g, "app_state") <= 1)
                        && db.players(id(g)).stream().anyMatch(p -> I(p, "user_id") == uid)).stream()
                .sorted(Comparator.comparingDouble(g -> (ended ? -1 : 1) * D(g, "tee"))).toList();
    }

    JsonObject trip(JsonObject g) {
        JsonObject c = db.course(I(g, "client_id")), cad = db.get("caddies", I(g, "caddie_id"));
        long tee = (long) D(g, "tee");
        return o("group_id", id(g), "appointment_id", I(g, "app_id"), "client_id", id(c), "client_name", S(c, "client_name"),
                "game_name", S(c, "client_name") + " " + time(tee, "MM-dd HH:mm"), "order_ref", S(g, "order_ref"), "tee_time", time(tee, "yyyy-MM-dd HH:mm"),
                "caddie_name", S(cad, "caddie_name"), "golf_car_num", S(g, "golf_car_num"), "tool_num", S(g, "tool_num"), "is_setpk", I(g, "is_setpk"),
                "is_virtual", I(g, "is_virtual"), "is_sync", 0, "state", cad == null || I(g, "evaluated") == 1 ? 2 : 1,
                "user_info", db.players(id(g)).stream().map(p -> o("user_id", I(p, "user_id"), "name", S(p, "name"), "avatar_url", S(p, "avatar_url"),
                        "is_vip", I(p, "is_vip"), "person_id", id(p), "status", I(p, "status"))).toList());
    }

    JsonObject live(JsonObject g) {
        if (I(g, "app_state") == 2) throw err("预约已取消");
        if (I(g, "is_end") == 1) throw err("球局已结束");
        return g;
    }

    JsonObject app(StubServer.Req r) {
        int app = r.p.has("appointment_id") ? r.i("appointment_id") : r.i("app_id");
        JsonObject g = db.groupOfApp(app, r.uid());
        if (g == null) throw err("球局不存在");
        return g;
    }

    JsonObject player(JsonObject g, int personId) {
        JsonObject p = db.first("persons", x -> id(x) == personId && I(x, "group_id") == id(g) && I(x, "status") <= 1);
        if (p == null) throw err("球员不在该球局中");
        return p;
    }

    int firstHole(JsonObject g) {
        List<JsonObject> hs = db.holesOf(g);
        return I(g, "first_hole") > 0 ? I(g, "first_hole") : hs.isEmpty() ? 0 : I(hs.get(0), "id");
    }

    /** Records strokes on a hole; the score shown is relative to par. A negative rod count keeps the stored one. */
    void score(JsonObject g, JsonObject p, JsonObject h, int strokes, int push, int fine) {
        JsonObject sc = db.score(id(g), id(p), id(h));
        if (sc == null) sc = db.add("scores", o("group_id", id(g), "app_id", I(g, "app_id"), "person_id", id(p),
                "user_id", I(p, "user_id"), "fairway_id", id(h), "standard", I(h, "standard"), "push_rod", 0, "fine_rod", 0));
        strokes = Math.max(1, strokes);
        sc.addProperty("reality", strokes);
        sc.addProperty("show_pole", strokes - I(h, "standard"));
        if (push >= 0) sc.addProperty("push_rod", push);
        if (fine >= 0) sc.addProperty("fine_rod", fine);
        g.addProperty("game_state", 1);
    }

    List<JsonObject> poles(int gid, int personId, int fid) {
        return db.all("poles", x -> I(x, "group_id") == gid && I(x, "person_id") == personId && I(x, "fairway_id") == fid);
    }

    List<JsonObject> sets(int gid) { return db.all("pksets", x -> I(x, "group_num") == gid); }

    /** Copies a rule set's settings from the request after checking the head count against the rule. */
    JsonObject rule(JsonObject set, StubServer.Req r, JsonObject g) {
        JsonObject def = db.need("pk_rules", r.i("pk_id"), "PK规则");
        JsonArray person = A(r.p, "person");
        long n = 0;
        for (JsonElement e : person) if (I(e.getAsJsonObject(), "status") == 1) n++;
        if (person.size() == 0) n = db.players(id(g)).size();
        if (n < I(def, "min_person") || n > I(def, "max_person"))
            throw err(S(def, "pk_name") + "需要" + I(def, "min_person") + "-" + I(def, "max_person") + "人");
        for (String k : new String[]{"pk_id", "person_num", "basic_unit", "award", "adit", "put_adit", "is_draw_lots"}) set.addProperty(k, r.i(k));
        set.add("person", person);
        set.add("order", A(r.p, "order"));
        set.add("other", obj(r.p, "other"));
        set.addProperty("updated_at", time(now(), "yyyy-MM-dd HH:mm:ss"));
        return set;
    }

    static boolean in(JsonObject set, JsonObject p) {
        JsonArray a = A(set, "person");
        if (a.size() == 0) return set != null;
        for (JsonElement e : a) if (I(e.getAsJsonObject(), "person_id") == id(p)) return I(e.getAsJsonObject(), "status") == 1;
        return false;
    }

    static boolean valid(JsonObject set, int fid) {
        for (JsonElement e : A(set, "order")) if (I(e.getAsJsonObject(), "fairway_id") == fid) return I(e.getAsJsonObject(), "status") == 1;
        return true;
    }

    /**
     * Strokes given to a player on a hole by the rule's handicap (让杆): three/four/five by the hole's par;
     * is_let_rod 1 gives them always, 3 not on a par or better.
     */
    static int let(JsonObject oth, int pid, int fid, int par, int strokes) {
        JsonArray holes = A(oth, "let_hole");
        int mode = I(oth, "is_let_rod");
        if (mode != 1 && (mode != 3 || strokes <= par) || !has(A(oth, "let_rod_person"), pid) || holes.size() > 0 && !has(holes, fid)) return 0;
        return I(oth, par <= 3 ? "three" : par == 4 ? "four" : "five");
    }

    static boolean has(JsonArray a, int v) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(v))) return true;
        return false;
    }

    static int indexOf(List<JsonObject> ps, int pid) {
        for (int i = 0; i < ps.size(); i++) if (I(ps.get(i), "id") == pid) return i;
        return -1;
    }

    static int pts(int toPar) { return toPar <= -2 ? 8 : toPar == -1 ? 4 : toPar == 0 ? 2 : toPar == 1 ? 1 : 0; }

    static final int[][] AWARD = {{2, 5, 10}, {2, 10, 20}, {2, 4, 8}, {2, 16, 32}};

    /** A won contest's points after 鸟鹰奖励 (award 2-9 as labelled): a birdie, eagle or double eagle adds 2/5/10... (鸟+2鹰+5双鹰+10) or multiplies (鸟*2...). */
    static double award(int a, int toPar, double m) {
        if (a < 2 || a > 9 || toPar > -1) return m;
        int x = AWARD[(a - 2) % 4][Math.min(2, -toPar - 1)];
        return a < 6 ? m + x : m * x;
    }

    /** Carried holes a win takes (收洞, put_adit): 1 赢则全收, 2 帕收1/鸟收2/鹰全收, 3 帕收1/鸟收2/鹰收4, 4 赢收1/鸟收2/鹰全收. */
    static int takes(int put, int toPar) {
        if (put < 2 || put != 3 && toPar <= -2) return Integer.MAX_VALUE;
        return toPar <= -2 ? 4 : toPar == -1 ? 2 : toPar == 0 || put == 4 ? 1 : 0;
    }

    /** One player against another: d > 0 means x won by d; the winner's points go by the award. */
    static void duel(double[] v, int x, int y, int d, int[] r, int par, int a, double u) {
        if (d == 0) return;
        int w = d > 0 ? x : y;
        double p = award(a, r[w] - par, Math.abs(d)) * u;
        v[w] += p;
        v[x + y - w] -= p;
    }

    /**
     * Side a's points over side b by score_type: 1 1/2/3分 (a point each for the chosen best ball 1, worst ball 2, total 3),
     * 2 8421, 3 杆数相加, 4 杆数相乘 (斗地主's 3); a lone player's strokes count once for each of the other side.
     */
    static int sides(JsonObject oth, int rule, int[] s, int par, List<Integer> a, List<Integer> b) {
        int st = rule == 4 && I(oth, "score_type") == 3 ? 4 : I(oth, "score_type"), mn = Math.min(a.size(), b.size());
        JsonArray f = A(oth, "score_type_filed");
        IntSummaryStatistics x = a.stream().mapToInt(i -> s[i]).summaryStatistics(), y = b.stream().mapToInt(i -> s[i]).summaryStatistics();
        if (st <= 1) return (f.size() == 0 || has(f, 1) ? Integer.signum(y.getMin() - x.getMin()) : 0) + (f.size() == 0 || has(f, 2)
                ? Integer.signum(y.getMax() - x.getMax()) : 0) + (f.size() == 0 || has(f, 3) ? Long.signum(y.getSum() * a.size() - x.getSum() * b.size()) : 0);
        double p = st == 4 ? 1 : 0, q = p;
        for (int i : a) p = st == 4 ? p * Math.pow(s[i], b.size() / mn) : p + b.size() / mn * (st == 2 ? -pts(s[i] - par) : s[i]);
        for (int i : b) q = st == 4 ? q * Math.pow(s[i], a.size() / mn) : q + a.size() / mn * (st == 2 ? -pts(s[i] - par) : s[i]);
        return (int) (q - p);
    }

    /**
     * PK points of each player (in the order of ps) on each hole the rule counts; teams (1/2) go to tm, 抽水 to pm.
     * A hole counts once every player in the rule has scored it, and its points are in basic units.
     * Holes go in playing order, from the group's first hole round to the one before it.
     */
    Map<Integer, double[]> pk(JsonObject set, int gid, List<JsonObject> hs, List<JsonObject> ps, Map<Integer, int[]> tm, Map<Integer, double[]> pm) {
        Map<Integer, double[]> out = new HashMap<>();
        if (set == null) return out;
        int n = ps.size(), rule = I(set, "pk_id"), adit = I(set, "adit"), aw = I(set, "award"), put = I(set, "put_adit");
        double u = Math.max(1, I(set, "basic_unit")), pumped = 0;
        JsonObject oth = obj(set, "other");
        List<Double> pot = new ArrayList<>(); // carried holes' points, each kept for the pairing that left it (剩洞 留给原组合收) or open (null)
        List<String> keys = new ArrayList<>();
        List<Integer> ix = new ArrayList<>();
        for (int i = 0; i < n; i++) if (in(set, ps.get(i))) ix.add(i);
        int k = ix.size();
        int[] prev = null;
        hs = new ArrayList<>(hs);
        Collections.rotate(hs, -Math.max(0, hs.indexOf(db.get("holes", firstHole(db.group(gid))))));
        for (JsonObject h : hs) {
            int fid = id(h), par = I(h, "standard");
            if (!valid(set, fid) || k < 2) continue;
            int[] s = new int[n], r = new int[n];
            boolean all = true;
            for (int i : ix) {
                JsonObject sc = db.score(gid, I(ps.get(i), "id"), fid);
                if (sc == null) all = false;
                else s[i] = (r[i] = I(sc, "reality")) - let(oth, I(ps.get(i), "id"), fid, par, I(sc, "reality"));
            }
            if (!all) continue;
            double[] v = new double[n];
            int[] team = new int[n], g = new int[n]; // g: contests each player takes part in on the hole's game, won (+) or lost (-) by m points
            int m = 0;
            int best = ix.stream().mapToInt(i -> s[i]).min().getAsInt();
            List<Integer> bests = ix.stream().filter(i -> s[i] == best).toList();
            if (rule == 4) { // 斗地主: the named hitter, else the hole's single best, against the others
                int l = indexOf(ps, I(oth, "fight"));
                if (l < 0 && bests.size() == 1) l = bests.get(0);
                if (l >= 0 && ix.contains(l)) {
                    final int L = l;
                    List<Integer> f = ix.stream().filter(i -> i != L).toList();
                    m = sides(oth, rule, s, par, List.of(l), f);
                    for (int i : ix) {
                        team[i] = i == l ? 1 : 2;
                        g[i] = i == l ? k - 1 : -1;
                    }
                }
            } else if (rule == 5) { // 打老虎: the fixed tiger, else the last hole's best, against each other player, 比洞 (1) or 比杆 (2)
                int t = indexOf(ps, I(oth, "class_person"));
                if (t < 0 || !ix.contains(t)) {
                    t = ix.get(0);
                    if (prev != null) for (int i : ix) if (prev[i] < prev[t]) t = i;
                }
                for (int i : ix) {
                    team[i] = i == t ? 1 : 2;
                    if (i != t) duel(v, t, i, I(oth, "score_type") == 2 ? s[i] - s[t] : Integer.signum(s[i] - s[t]), r, par, aw, u);
                }
            } else if (rule == 7) { // 拉斯: two pairs, points by score_type; 平洞 by norm_adit
                List<Integer> a = new ArrayList<>(), b = new ArrayList<>();
                JsonArray fix = A(oth, "fix_person"), hi = A(oth, "high");
                if (fix.size() == 2 && fix.get(0).isJsonArray()) {
                    for (JsonElement e : fix.get(0).getAsJsonArray()) a.add(indexOf(ps, e.getAsInt()));
                    for (JsonElement e : fix.get(1).getAsJsonArray()) b.add(indexOf(ps, e.getAsInt()));
                } else if (k == 4) {
                    List<Integer> ord = new ArrayList<>(ix);
                    final int[] pv = prev;
                    if (pv != null) ord.sort(Comparator.comparingInt(i -> pv[i]));
                    a = List.of(ord.get(0), ord.get(3));
                    b = List.of(ord.get(1), ord.get(2));
                    if (hi.size() == 2 && a.contains(indexOf(ps, hi.get(0).getAsInt())) == a.contains(indexOf(ps, hi.get(1).getAsInt()))) {
                        a = List.of(ord.get(0), ord.get(2)); // 选择高手: the two strong players never pair up
                        b = List.of(ord.get(1), ord.get(3));
                    }
                }
                if (a.size() != 2 || b.size() != 2 || a.contains(-1) || b.contains(-1)) continue;
                m = sides(oth, rule, s, par, a, b);
                int na = I(oth, "norm_adit"), a0 = s[a.get(0)], a1 = s[a.get(1)], b0 = s[b.get(0)], b1 = s[b.get(1)];
                if (na == 2 ? Math.min(a0, a1) == Math.min(b0, b1) && Math.max(a0, a1) == Math.max(b0, b1) : na > 2 && Math.abs(m) <= na - 2) m = 0;
                for (int i : a) { team[i] = 1; g[i] = 1; }
                for (int i : b) { team[i] = 2; g[i] = -1; }
            } else if (rule == 6) { // 8421: eagle 8, birdie 4, par 2, bogey 1, against each other player
                for (int i : ix) for (int j : ix) v[i] += (pts(s[i] - par) - pts(s[j] - par)) * u;
            } else { // 1 比杆 (each pair), 2 比洞 / 8 抢洞 (single best takes the hole), 3 both
                if (rule == 1 || rule == 3) for (int i : ix) for (int j : ix) if (i < j) duel(v, i, j, Integer.signum(s[j] - s[i]), r, par, aw, u);
                if (rule != 1 && bests.size() == 1) {
                    m = 1;
                    for (int i : ix) g[i] = i == bests.get(0) ? k - 1 : -1;
                }
            }
            if (m < 0) {
                m = -m;
                for (int i : ix) g[i] = -g[i];
            }
            if (rule != 1 && rule != 5 && rule != 6 && m == 0 && adit > 1) { // 下洞加N分 / 下洞加倍: the tie carries on
                pot.add(adit == 5 ? pot.stream().mapToDouble(x -> x).sum() + 1 : adit - 1);
                keys.add(null);
            } else if (m > 0) {
                int w = ix.stream().filter(i -> g[i] > 0).min(Comparator.comparingInt(i -> r[i])).get(), ph = I(oth, "package_hole");
                List<Integer> lose = ix.stream().filter(i -> g[i] < 0).toList();
                for (int p : lose) // 包洞: a loser on double par or more (2), or by the hole's par over a partner (3), loses for the side
                    if (lose.size() > 1 && (ph == 2 && r[p] >= 2 * par || ph == 3 && lose.stream().anyMatch(q -> r[p] - r[q] >= par))) {
                        int sum = lose.stream().mapToInt(q -> g[q]).sum();
                        for (int q : lose) g[q] = q == p ? sum : 0;
                        break;
                    }
                String key = ix.stream().map(i -> team[i] == team[ix.get(0)] ? "1" : "2").reduce("", String::concat);
                double c = 0;
                int t = takes(put, r[w] - par);
                for (int q = 0; q < pot.size(); q++)
                    if (t > 0 && (keys.get(q) == null || keys.get(q).equals(key))) {
                        c += pot.remove(q);
                        keys.remove(q--);
                        t--;
                    } else if (I(oth, "surplus_adit") == 1 && keys.get(q) == null) keys.set(q, key);
                double p = award(aw, r[w] - par, m + c) * u;
                for (int i : ix) v[i] += g[i] * p;
            }
            // 抽水: the winners' points on the chosen holes (2), or until the set score is reached (3), taking by pump_score
            // the winners' points (1 赢全抽), 1 point of each winner's (2 赢家抽1分) or 1 point more of each loser's (3 输家抽1分)
            double[] pv = new double[n];
            int pump = I(oth, "pump"), side = I(oth, "pump_score");
            for (int i : ix) if (pump == 2 ? v[i] > 0 && has(A(oth, "pump_fairway"), fid) : pump == 3 && (side == 3 ? v[i] < 0 : v[i] > 0)) {
                pv[i] = pump == 2 ? v[i] : Math.min(side == 3 ? 1 : side == 2 ? Math.min(1, v[i]) : v[i], Math.max(0, D(oth, "score") - pumped));
                v[i] -= pv[i];
                pumped += pv[i];
            }
            out.put(fid, v);
            tm.put(fid, team);
            pm.put(fid, pv);
            prev = s;
        }
        return out;
    }
}
