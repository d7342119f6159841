// Stand-in server for the app's backend: teams, roles, applications, team events, their groups, rankings and albums.
package stubserver;

import static stubserver.Store.*;

import com.google.gson.*;

import java.util.*;

class TeamApi {
    static final String[] REG = {"name", "phone", "wechat_num", "traffic_mode", "trip", "journey", "stay", "is_attend_dinner", "is_carry", "guest_data"};
    /** What a team's founder may do there; the other members may only add album photos, as styleUpload allows. */
    static final String[] PERMISSIONS = {"edit", "team_apply", "apply", "architecture_add", "architecture_edit", "architecture_delete",
            "add_member", "out_member", "add_album", "delete_album"};
    final Store db;

    TeamApi(StubServer s) {
        db = s.db;
        for (JsonObject t : load("teams")) seed(t);
        s.on("teamList", r -> (r.p.has("id") ? db.all("teams", t -> id(t) == r.i("id"))
                : db.all("teams", t -> member(id(t), r.uid()) != null)).stream().map(t -> team(t, r.uid())).toList());
        s.on("teamSearch", r -> db.all("teams", t -> r.p.has("team_id") ? id(t) == r.i("team_id")
                : I(t, "is_seek") == 0 && S(t, "team_place").contains(r.s("place")) && S(t, "team_name").contains(r.s("team_name")))
                .stream().map(t -> team(t, r.uid())).toList());
        s.on("creatTeam", r -> {
            if (r.s("team_name").isEmpty()) throw err("请输入球队名称");
            if (db.first("teams", t -> S(t, "team_name").equals(r.s("team_name")) && id(t) != r.i("id")) != null)
                throw err("球队名称已存在");
            JsonObject t = r.i("id") > 0 ? own(r.i("id"), r.uid()) : db.add("teams", o("founder", r.uid()));
            for (String k : new String[]{"team_name", "team_place", "team_slogan", "team_introduce"}) t.addProperty(k, r.s(k));
            for (String k : new String[]{"team_scale", "establish_time", "is_seek"}) t.addProperty(k, r.i(k));
            t.addProperty("team_image", r.s("team_icon"));
            if (r.i("id") == 0) {
                int cap = I(db.add("roles", o("team_id", id(t), "role_name", "队长", "sort", 1)), "id");
                db.add("roles", o("team_id", id(t), "role_name", "球员", "sort", 2));
                db.add("tmembers", o("team_id", id(t), "user_id", r.uid(), "role_id", cap));
            }
            return null;
        });
        s.on("joinTeam", r -> {
            JsonObject t = db.need("teams", r.i("team_id"), "球队");
            if (member(id(t), r.uid()) != null || pending(id(t), r.uid(), 1)) throw err("您已加入或已申请该球队");
            apply(t, r.uid(), 1, r.s("reason")).addProperty("recommend_name", r.s("recommend_name"));
            return null;
        });
        s.on("quitTeam", r -> {
            JsonObject t = db.need("teams", r.i("team_id"), "球队");
            if (I(t, "founder") == r.uid()) throw err("队长不能退出球队");
            if (member(id(t), r.uid()) == null || pending(id(t), r.uid(), 2)) throw err("您不在该球队或已申请退出");
            apply(t, r.uid(), 2, r.s("reason"));
            return null;
        });
        s.on("dissolveTeam", r -> {
            JsonObject t = own(r.i("team_id"), r.uid());
            for (JsonObject m : members(id(t))) apply(t, I(m, "user_id"), 0, r.s("reason")).addProperty("is_dissolve", 1);
            db.t("tmembers").removeIf(m -> I(m, "team_id") == id(t));
            db.t("teams").remove(t);
            return null;
        });
        s.on("kickOutTheTeam", r -> {
            JsonObject t = own(r.i("team_id"), r.uid()), m = member(id(t), r.i("user_id"));
            if (m == null || r.i("user_id") == r.uid()) throw err("不能移除该队员");
            db.t("tmembers").remove(m);
            apply(t, r.i("user_id"), 0, r.s("reason")).addProperty("is_kick", 1);
            return null;
        });
        s.on("schemaList", r -> db.all("roles", x -> I(x, "team_id") == r.i("team_id")).stream().sorted(Comparator.comparingInt(x -> I(x, "sort")))
                .map(x -> o("id", id(x), "role_name", S(x, "role_name"), "sort", I(x, "sort"), "person_num",
                        db.all("tmembers", m -> I(m, "role_id") == id(x)).size())).toList());
        s.on("addArchitecture", r -> {
            own(r.i("team_id"), r.uid());
            if (r.s("role_name").isEmpty()) throw err("请输入名称");
            if (r.i("role_id") > 0) db.need("roles", r.i("role_id"), "架构").addProperty("role_name", r.s("role_name"));
            else db.add("roles", o("team_id", r.i("team_id"), "role_name", r.s("role_name"), "sort", roles(r.i("team_id")).size() + 1));
            return null;
        });
        s.on("deleteSchema", r -> {
            JsonObject x = db.need("roles", r.i("role_id"), "架构");
            own(I(x, "team_id"), r.uid());
            if (db.first("tmembers", m -> I(m, "role_id") == id(x)) != null) throw err("该架构下还有队员");
            db.t("roles").remove(x);
            return null;
        });
        s.on("schemaSorting", r -> {
            own(r.i("team_id"), r.uid());
            List<JsonObject> l = roles(r.i("team_id"));
            JsonObject x = db.need("roles", r.i("role_id"), "架构");
            l.remove(x);
            l.add(Math.max(0, Math.min(l.size(), r.i("new_sort") - 1)), x);
            for (int i = 0; i < l.size(); i++) l.get(i).addProperty("sort", i + 1);
            return null;
        });
        s.on("playerList", r -> members(r.i("team_id")).stream().map(m -> {
            JsonObject u = db.get("users", I(m, "user_id"));
            return o("user_id", id(u), "im_username", S(u, "im_username"), "name", AccountApi.name(u), "phone", S(u, "phone"),
                    "avatar_url", S(u, "avatar_url"), "role_name", S(db.get("roles", I(m, "role_id")), "role_name"),
                    "is_founder", I(db.get("teams", r.i("team_id")), "founder") == id(u) ? 1 : 0);
        }).filter(m -> S(m, "phone").contains(r.s("phone")) && (S(m, "name") + S(m, "phone") + S(db.get("users", I(m, "user_id")), "name")).contains(r.s("search"))).toList());
        s.on("addPlayers", r -> {
            JsonObject t = own(r.i("team_id"), r.uid()), u = db.userByPhone(r.s("phone"));
            if (u == null) throw new StubServer.Err(121, "手机号未注册");
            if (member(id(t), id(u)) != null) throw err("该用户已是队员");
            join(id(t), id(u));
            return null;
        });
        s.on("applicationList", r -> {
            own(r.i("team_id"), r.uid());
            return db.all("tapply", a -> I(a, "team_id") == r.i("team_id") && I(a, "is_kick") + I(a, "is_dissolve") == 0
                    && (r.p.has("record_id") ? id(a) == r.i("record_id") : I(a, "type") == r.i("type"))).stream()
                    .sorted(Comparator.comparingInt((JsonObject a) -> I(a, "statue") == 0 ? 0 : 1).thenComparingInt(a -> -id(a))).map(a -> {
                        JsonObject u = db.get("users", I(a, "user_id")), j = pick(a, "id", "user_id", "type", "statue", "reason", "recommend_name", "not_pass_reason", "updated_at");
                        j.addProperty("name", AccountApi.name(u));
                        j.addProperty("avatar_url", S(u, "avatar_url"));
                        return j;
                    }).toList();
        });
        s.on("examine", r -> {
            own(r.i("team_id"), r.uid());
            JsonObject a = db.first("tapply", x -> id(x) == r.i("record_id") && I(x, "team_id") == r.i("team_id"));
            if (a == null || I(a, "statue") != 0) throw err("该申请已处理");
            a.addProperty("statue", r.i("status") == 1 ? 1 : 2);
            a.addProperty("not_pass_reason", r.s("not_pass_reason"));
            a.addProperty("updated_at", String.valueOf(now() / 1000));
            if (r.i("status") == 1 && I(a, "type") == 1) join(I(a, "team_id"), I(a, "user_id"));
            if (r.i("status") == 1 && I(a, "type") == 2) db.t("tmembers").remove(member(I(a, "team_id"), I(a, "user_id")));
            return null;
        });
        s.on("myselfTeam", r -> db.all("tapply", a -> I(a, "user_id") == r.uid() && (!r.p.has("id") || id(a) == r.i("id"))).stream()
                .sorted(Comparator.comparingInt(a -> -id(a))).map(a -> pick(a, "id", "team_name", "team_image", "type", "statue", "is_dissolve",
                        "is_kick", "reason", "recommend_name", "not_pass_reason", "updated_at")).toList());

        // events
        s.on("appEventList", r -> db.all("events", e -> I(e, "team_id") == r.i("team_id") && (!r.p.has("event_id") || id(e) == r.i("event_id"))
                        && (D(e, "end_time") * 1000 > now()) == (r.i("type") != 2)).stream()
                .sorted(Comparator.comparingDouble(e -> -D(e, "start_time"))).map(e -> event(e, r.uid())).toList());
        s.on("addNewRegistrants", r -> {
            JsonObject e = db.need("events", r.i("event_id"), "活动");
            if (member(I(e, "team_id"), r.uid()) == null) throw err("请先加入球队");
            if (D(e, "off_time") * 1000 < now()) throw err("报名已截止");
            if (A(r.p, "guest_data").size() > 2) throw err("最多携带2人");
            JsonObject reg = r.i("event_person_id") > 0 ? db.first("regs", x -> id(x) == r.i("event_person_id") && I(x, "user_id") == r.uid()) : null;
            if (reg == null && r.i("event_person_id") > 0) throw err("报名记录不存在");
            if (reg == null && db.first("regs", x -> I(x, "event_id") == id(e) && I(x, "user_id") == r.uid()) != null)
                throw err("您已报名");
            if (reg == null) reg = db.add("regs", o("event_id", id(e), "user_id", r.uid(), "phone", S(r.me, "phone")));
            for (String k : REG) if (r.p.has(k)) reg.add(k, k.equals("guest_data") ? A(r.p, k) : r.p.get(k));
            return null;
        });
        s.on("activityMembers", r -> db.all("regs", x -> I(x, "event_id") == r.i("event_id")
                && (!r.p.has("event_person_id") || id(x) == r.i("event_person_id"))).stream().map(this::reg).toList());
        s.on("appRegistrationStatus", r -> db.all("regs", x -> I(x, "event_id") == r.i("event_id")).stream().map(this::reg).toList());
        s.on("deleteRegistrants", r -> {
            JsonObject reg = db.need("regs", r.i("event_person_id"), "报名记录"), e = db.get("events", I(reg, "event_id"));
            if (I(reg, "user_id") != r.uid() && I(db.get("teams", I(e, "team_id")), "founder") != r.uid()) throw err("没有权限");
            db.t("regs").remove(reg);
            db.all("persons", p -> I(p, "user_id") == I(reg, "user_id") && I(db.get("groups", I(p, "group_id")), "event_id") == id(e)
                    && I(db.get("groups", I(p, "group_id")), "game_state") == 0).forEach(p -> p.addProperty("status", 3));
            return null;
        });
        s.on("configurationList", r -> db.all("configs", c -> I(c, "event_id") == r.i("event_id")).stream()
                .map(c -> pick(c, "id", "client_name", "start_time")).toList());
        s.on("eventGroupList", r -> {
            JsonObject c = db.need("configs", r.i("config_id"), "分组配置");
            List<JsonObject> gs = groups(c);
            return o("event_config", pick(c, "client_name", "start_time", "interval_time", "is_meanwhile"), "person_data", gs.stream().map(g -> o(
                    "app_id", I(g, "app_id"), "group_id", id(g), "departure_time", String.valueOf((long) D(g, "tee") / 1000),
                    "departure_hole", S(db.get("holes", I(g, "first_hole")), "part_name"), "person_data", db.players(id(g)).stream()
                            .map(p -> o("user_id", I(p, "user_id"), "image", S(p, "avatar_url"), "name", S(p, "name"))).toList()))
                    .toList());
        });
        s.on("eventRanking", r -> {
            JsonObject c = db.need("configs", r.i("config_id"), "分组配置");
            return db.all("persons", p -> I(p, "status") <= 1 && I(db.get("groups", I(p, "group_id")), "config_id") == id(c)).stream().map(p -> o(
                    "main_pole", db.all("scores", x -> I(x, "person_id") == id(p)).stream().mapToInt(x -> I(x, "reality")).sum(),
                    "name", S(p, "name"), "avatar_url", S(p, "avatar_url"), "user_id", I(p, "user_id")))
                    .filter(x -> I(x, "main_pole") > 0).sorted(Comparator.comparingInt(x -> I(x, "main_pole"))).toList();
        });
        s.on("activityStyle", r -> o("image", A(db.need("events", r.i("event_id"), "活动"), "image")));
        s.on("styleUpload", r -> {
            JsonObject e = db.need("events", r.i("event_id"), "活动");
            if (member(I(e, "team_id"), r.uid()) == null) throw err("请先加入球队");
            JsonArray img = A(e, "image"), add = A(r.p, "image");
            if (img.size() + add.size() > 50) throw err("相册最多50张");
            img.addAll(add);
            e.add("image", img);
            return null;
        });
        s.on("styleDeletion", r -> {
            JsonObject e = db.need("events", r.i("event_id"), "活动");
            own(I(e, "team_id"), r.uid());
            JsonArray img = A(e, "image"), keep = new JsonArray();
            for (int i = 0; i < img.size(); i++) if (!RoundApi.has(A(r.p, "key"), i)) keep.add(img.get(i));
            e.add("image", keep);
            return null;
        });
    }

    /** A seed team: its fields, roles (first for the founder), members by phone and events dated from today. */
    private void seed(JsonObject t) {
        JsonObject f = db.userByPhone(S(t, "founder_phone"));
        JsonArray roles = A(t, "roles"), members = A(t, "members"), events = A(t, "events");
        for (String k : new String[]{"founder_phone", "roles", "members", "events"}) t.remove(k);
        t.addProperty("founder", id(f));
        int tid = id(db.add("teams", t));
        for (int i = 0; i < roles.size(); i++) db.add("roles", o("team_id", tid, "role_name", roles.get(i).getAsString(), "sort", i + 1));
        for (JsonElement ph : members) {
            JsonObject u = db.userByPhone(ph.getAsString());
            db.add("tmembers", o("team_id", tid, "user_id", id(u), "role_id", id(roles(tid).get(u == f ? 0 : 1))));
        }
        long n = BookingApi.tee(time(now(), "yyyy-MM-dd"), "08:30") / 1000;
        for (JsonElement x : events) {
            JsonObject e = x.getAsJsonObject(), c = db.course(I(e, "client_id"));
            for (String k : new String[]{"start", "end", "off"}) e.addProperty(k + "_time", n + I(e, k + "_days") * 86400L);
            e.addProperty("team_id", tid);
            e.addProperty("team_name", S(t, "team_name"));
            e.addProperty("founder_id", id(f));
            e.addProperty("founder_name", S(f, "name"));
            e.addProperty("created_at", time(now(), "yyyy-MM-dd HH:mm:ss"));
            db.add("events", e);
            db.add("configs", o("event_id", id(e), "client_id", id(c), "client_name", S(c, "client_name"), "start_time", (long) D(e, "start_time"),
                    "interval_time", I(e, "interval_time"), "is_meanwhile", I(e, "is_meanwhile")));
        }
    }

    JsonObject member(int tid, int uid) { return db.first("tmembers", m -> I(m, "team_id") == tid && I(m, "user_id") == uid); }

    List<JsonObject> members(int tid) { return db.all("tmembers", m -> I(m, "team_id") == tid); }

    List<JsonObject> roles(int tid) {
        List<JsonObject> l = db.all("roles", x -> I(x, "team_id") == tid);
        l.sort(Comparator.comparingInt(x -> I(x, "sort")));
        return l;
    }

    /** A new member takes the team's last role (the plain player role by default). */
    void join(int tid, int uid) {
        List<JsonObject> l = roles(tid);
        db.add("tmembers", o("team_id", tid, "user_id", uid, "role_id", l.isEmpty() ? 0 : I(l.get(l.size() - 1), "id")));
    }

    JsonObject own(int tid, int uid) {
        JsonObject t = db.need("teams", tid, "球队");
        if (I(t, "founder") != uid) throw err("没有权限");
        return t;
    }

    boolean pending(int tid, int uid, int type) {
        return db.first("tapply", a -> I(a, "team_id") == tid && I(a, "user_id") == uid && I(a, "type") == type && I(a, "statue") == 0) != null;
    }

    /** An application (type 1 join, 2 quit) or a notice (type 0: dissolved, removed); statue 0 pending, 1 passed, 2 refused. */
    JsonObject apply(JsonObject t, int uid, int type, String reason) {
        return db.add("tapply", o("team_id", id(t), "team_name", S(t, "team_name"), "team_image", S(t, "team_image"), "user_id", uid,
                "type", type, "statue", type == 0 ? 1 : 0, "reason", reason, "recommend_name", "", "not_pass_reason", "",
                "is_dissolve", 0, "is_kick", 0, "updated_at", String.valueOf(now() / 1000)));
    }

    JsonObject team(JsonObject t, int uid) {
        JsonObject j = pick(t, "team_name", "team_image", "team_place", "team_slogan", "team_introduce", "team_scale", "establish_time", "is_seek");
        JsonObject m = member(id(t), uid);
        j.addProperty("team_id", id(t));
        j.addProperty("team_icon", S(t, "team_image"));
        j.addProperty("is_join", m != null || pending(id(t), uid, 1));
        j.addProperty("is_founder", I(t, "founder") == uid ? 1 : 0);
        j.add("permission", StubServer.G.toJsonTree(I(t, "founder") == uid ? PERMISSIONS : m != null ? new String[]{"add_album"} : new String[0]));
        j.addProperty("role_name", S(db.get("roles", I(m, "role_id")), "role_name"));
        j.addProperty("person_num", members(id(t)).size());
        return j;
    }

    /** event_state: 1 registering, 2 closed, 3 running, 4 over, 6 registered. */
    JsonObject event(JsonObject e, int uid) {
        JsonObject j = e.deepCopy(), reg = db.first("regs", x -> I(x, "event_id") == id(e) && I(x, "user_id") == uid);
        j.remove("image");
        double n = now() / 1000.0;
        j.addProperty("event_state", n >= D(e, "end_time") ? 4 : reg != null ? 6 : n < D(e, "off_time") ? 1 : n < D(e, "start_time") ? 2 : 3);
        j.addProperty("event_person_id", id(reg));
        j.addProperty("group_state", db.first("groups", g -> I(g, "event_id") == id(e)) == null ? 0 : 1);
        return j;
    }

    JsonObject reg(JsonObject x) {
        JsonObject u = db.get("users", I(x, "user_id")), e = db.get("events", I(x, "event_id")), m = member(I(e, "team_id"), I(x, "user_id"));
        JsonObject j = pick(x, REG);
        j.addProperty("event_person_id", id(x));
        j.addProperty("user_id", I(x, "user_id"));
        j.addProperty("image", S(u, "avatar_url"));
        j.addProperty("role_name", m == null ? "球员" : S(db.get("roles", I(m, "role_id")), "role_name"));
        if (!j.get("guest_data").isJsonArray()) j.add("guest_data", new JsonArray());
        return j;
    }

    /** The groups of an event configuration; registrants not yet placed fill groups of four in order. */
    List<JsonObject> groups(JsonObject c) {
        JsonObject e = db.get("events", I(c, "event_id")), course = db.course(I(c, "client_id"));
        JsonObject founder = db.get("users", I(db.get("teams", I(e, "team_id")), "founder"));
        for (JsonObject x : db.all("regs", x -> I(x, "event_id") == id(e))) {
            List<JsonObject> gs = db.all("groups", g -> I(g, "config_id") == id(c));
            if (gs.stream().anyMatch(g -> db.personOf(id(g), I(x, "user_id")) != null)) continue;
            JsonObject g = gs.stream().filter(y -> db.players(id(y)).size() < 4).findFirst().orElse(null);
            if (g == null) {
                int i = gs.size();
                long tee = (long) D(c, "start_time") * 1000 + (I(c, "is_meanwhile") == 0 ? 0 : i * I(c, "interval_time") * 60000L);
                JsonArray parts = BookingApi.parts(course, 1, 1);
                JsonObject sl = db.add("slots", o("client_id", id(course), "day", time(tee, "yyyy-MM-dd"), "out_time", time(tee, "HH:mm"),
                        "hole_num", 1, "is_am", 1, "partitions_id", id(course) * 10 + 1));
                g = db.newGroup(id(sl), id(course), parts, tee, founder == null ? new JsonObject() : founder, 1, 0);
                g.addProperty("config_id", id(c));
                g.addProperty("event_id", id(e));
                List<JsonObject> hs = db.holesOf(g);
                g.addProperty("first_hole", I(hs.get(I(c, "is_meanwhile") == 0 ? i % hs.size() : 0), "id"));
            }
            db.addPerson(id(g), db.get("users", I(x, "user_id")), S(x, "name"), S(x, "phone"), 1, 0, 0, 1);
        }
        return db.all("groups", g -> I(g, "config_id") == id(c));
    }
}
