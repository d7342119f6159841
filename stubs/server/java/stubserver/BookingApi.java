// Stand-in server for the app's backend: courses, tee-time booking, invitations and virtual rounds; and the weather service's forecast.
package stubserver;

import static stubserver.Store.*;

import com.google.gson.*;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;

class BookingApi {
    final StubServer s;
    final Store db;

    BookingApi(StubServer s) {
        this.s = s;
        db = s.db;
        s.on("parkList", r -> db.t("courses").stream().map(c -> park(c, r.me)).toList());
        s.on("getClient", r -> {
            r.me.addProperty("position", r.s("latitude_longitude"));
            return db.t("courses").stream().map(c -> park(c, r.me)).sorted(Comparator.comparingDouble(c -> D(c, "distance"))).toList();
        });
        s.on("isVip", r -> {
            String phone = S(r.me, "phone");
            JsonObject m = db.first("members", x -> I(x, "client_id") == r.i("id") && S(x, "phone").equals(phone));
            return m == null ? null : o("id", r.uid(), "name", S(r.me, "name"), "sex", I(r.me, "sex"), "tel", phone,
                    "vip_card_num", S(m, "vip_card_num"), "play_ball_num", S(m, "play_ball_num"));
        });
        s.on("impose", r -> restriction(r.uid(), r.i("client_id")));
        s.on("getDate", r -> {
            db.course(r.i("id"));
            JsonArray month = new JsonArray();
            long day = 86400000L;
            for (int i = 0; i < 30; i++) month.add(o("day", time(now() + i * day, "yyyy-MM-dd"), "status", i < 14 ? 1 : 0));
            boolean late = Integer.parseInt(time(now(), "HHmm")) >= 1630;
            return o("recently", time(now() + (late ? day : 0), "yyyy-MM-dd"), "month", month);
        });
        s.on("baseInfo", r -> {
            JsonObject c = db.course(r.i("id"));
            JsonArray parts = A(c, "parts"), st = new JsonArray();
            for (int i = 0; i < parts.size(); i++) st.add(o("id", id(c) * 10 + i + 1, "status", 1, "part_name", parts.get(i).getAsString(), "style_id", 1));
            return o("price", List.of(o("golf_role_name", "会员", "golf_role_type", 1, "id", 1, "is_vip", 1, "price", S(c, "member_price")),
                    o("golf_role_name", "访客", "golf_role_type", 2, "id", 2, "is_vip", 0, "price", S(c, "price"))), "partitions_status", st);
        });
        s.on("queryList", r -> {
            JsonObject c = db.course(r.i("id"));
            int pid = r.i("partitions_id") > 0 ? r.i("partitions_id") : id(c) * 10 + 1, am = r.i("is_am");
            String day = time(Long.parseLong(r.s("appointment_time")) * 1000, "yyyy-MM-dd");
            List<JsonObject> l = new ArrayList<>();
            for (int m = am == 1 ? 420 : 720; m <= (am == 1 ? 690 : 990); m += 30) {
                String t = String.format("%02d:%02d", m / 60, m % 60);
                if (tee(day, t) < now()) continue;
                JsonObject sl = db.slot(id(c), day, t, r.i("hole_num"), am, pid);
                int vac = 4 - booked(id(sl));
                if (vac > 0) l.add(o("id", id(sl), "vacancy_number", vac, "out_time", t));
            }
            return l.isEmpty() ? null : l;
        });
        s.on("createAppointment", r -> {
            JsonObject c = db.course(r.i("client_id")), sl = db.need("slots", r.i("appointment_id"), "预约时段");
            if (I(c, "status") == 1) throw err("球场尚未开放");
            if (I(c, "reserve_astrict_type") == 1 && !db.isMember(id(c), S(r.me, "phone"))) throw err("该球场仅限会员预订");
            if (restriction(r.uid(), id(c)) != null) throw err("您本月在此球场的订单多次出现人员未到，暂时不能预订该球场");
            JsonArray guests = A(r.p, "guest_info");
            long tee = tee(S(sl, "day"), S(sl, "out_time"));
            if (tee < now()) throw err("该时段已过");
            if (Math.max(r.i("people_number"), guests.size()) > 4 - booked(id(sl))) throw err("该时段剩余名额不足");
            JsonObject g = db.newGroup(id(sl), id(c), parts(c, I(sl, "partitions_id"), I(sl, "hole_num")), tee, r.me, r.i("appointment_type"), 0);
            g.addProperty("comment", r.s("comment_info"));
            int gid = id(g);
            for (JsonElement e : guests) {
                JsonObject x = e.getAsJsonObject();
                JsonObject u = I(x, "is_appointment") == 1 ? r.me : I(x, "book_id") > 0 ? db.get("users", I(x, "book_id")) : null;
                db.addPerson(gid, u, S(x, "name"), S(x, "tel"), I(x, "sex"), I(x, "is_appointment"), I(x, "is_virtual_person"), u == r.me ? 1 : 0);
            }
            for (JsonObject p : db.players(gid)) if (I(p, "user_id") == 0) p.addProperty("status", 1);
            return o("client_id", id(c), "appointment_id", id(sl), "group_id", gid);
        });
        s.on("screenBook", r -> r.s("search").isEmpty() ? List.of() : db.all("users", u -> id(u) != r.uid()
                        && (S(u, "name").contains(r.s("search")) || S(u, "phone").startsWith(r.s("search")))).stream().limit(10)
                .map(u -> o("book_id", id(u), "name", S(u, "name"), "tel", S(u, "phone"), "sex", I(u, "sex"))).toList());
        s.on("shareGame", r -> o("url", picture(db.course(I(db.group(r.i("group_id")), "client_id")))));
        s.on("myReservation", r -> AccountApi.page(db.all("groups", g -> I(g, "booker") == r.uid() || db.personOf(id(g), r.uid()) != null)
                .stream().filter(g -> (I(g, "app_state") <= 1 && I(g, "is_end") == 0) == (r.i("type") == 1))
                .sorted(Comparator.comparingDouble(g -> (r.i("type") == 1 ? 1 : -1) * D(g, "tee")))
                .map(g -> o("phone", S(g, "phone"), "client_id", I(g, "client_id"), "appointment_id", I(g, "app_id"), "group_id", id(g),
                        "appointment_state", I(g, "appointment_state"), "appointment_type", I(g, "appointment_type"),
                        "client_name", S(db.course(I(g, "client_id")), "client_name"), "tee_time", time((long) D(g, "tee"), "yyyy-MM-dd HH:mm"),
                        "number_people", db.players(id(g)).size(), "order_ref", S(g, "order_ref"))).toList(), r.i("page"), 10));
        s.on("getBookingDetails", r -> details(db.group(r.i("group_id")), r.uid()));
        s.on("cancelOrder", r -> {
            JsonObject g = db.group(r.i("group_id"));
            if (I(g, "booker") != r.uid()) throw err("只有发起人可以取消预约");
            if (I(g, "appointment_state") != 0) throw err("当前状态不能取消");
            g.addProperty("appointment_state", 3);
            g.addProperty("app_state", 2);
            g.addProperty("cancel_info", r.s("cancel_info"));
            return "取消成功";
        });
        s.on("wechat/qrcode", r -> o("code", s.acc.qr(201, r.s("virtual_key").isEmpty()
                ? o("group_id", r.i("group_id"), "appointment_id", r.i("appointment_id"), "client_id", r.i("client_id"))
                : o("virtual_key", r.s("virtual_key")))));
        s.on("havePk", r -> {
            if (db.first("pksets", x -> I(x, "group_num") == r.i("group_id")) == null) throw err("未设置PK规则");
            return null;
        });
        s.on("saveGamePerson", r -> {
            JsonObject g = open(r.i("group_id"));
            if (r.s("name").isEmpty()) throw err("请输入姓名");
            JsonObject u = db.userByPhone(r.s("tel"));
            takeSeat(g, u);
            db.addPerson(id(g), u, r.s("name"), r.s("tel"), r.i("sex"), 0, 0, u == null ? 1 : 0);
            return null;
        });
        s.on("removePlayer", r -> {
            JsonObject p = db.first("persons", x -> id(x) == r.i("person_id") && I(x, "group_id") == r.i("group_id"));
            if (p == null) throw err("球员不存在");
            if (I(p, "is_appointment") == 1) throw err("不能移除发起人");
            leave(p, 3);
            if (db.first("pksets", x -> I(x, "group_num") == r.i("group_id")) != null) db.group(r.i("group_id")).addProperty("pk_dirty", 1);
            return null;
        });
        s.on("attendGame", r -> {
            JsonObject g = open(r.i("group_id"));
            takeSeat(g, r.me);
            db.addPerson(id(g), r.me, "", "", I(r.me, "sex"), 0, 0, 1);
            return null;
        });
        s.on("noTimeToAttend", r -> {
            JsonObject p = db.personOf(r.i("group_id"), r.uid());
            if (p == null) throw err("您不在该预约中");
            leave(p, 4);
            return null;
        });
        s.on("savePlayingPersonnel", r -> {
            JsonObject q = db.first("qrcodes", x -> S(x, "key").equals(r.s("key")) && I(x, "type") == 201);
            if (q == null) throw err("邀请已失效");
            JsonObject info = q.getAsJsonObject("info");
            if (info.has("virtual_key")) join(virtual(S(info, "virtual_key")), r.uid());
            else db.addPerson(I(open(I(info, "group_id")), "id"), r.me, "", "", I(r.me, "sex"), 0, 0, 1);
            return null;
        });
        s.on("ballFriendList", r -> {
            JsonObject g = db.group(Integer.parseInt(r.s("key")));
            return o("vacancy_num", 4 - db.players(id(g)).size(), "person_data", s.acc.friends(r.uid()).stream().map(u -> o(
                    "is_selected", db.personOf(id(g), id(u)) == null ? 0 : 1, "friend_id", id(u), "avatar_url", S(u, "avatar_url"),
                    "area", S(u, "area"), "username", AccountApi.name(u), "phone", S(u, "phone"))).toList());
        });
        s.on("chooseFriend", r -> {
            JsonObject g = open(Integer.parseInt(r.s("key")));
            List<JsonObject> picked = new ArrayList<>();
            for (JsonElement e : A(r.p, "user_ids")) {
                JsonObject u = db.get("users", e.getAsInt());
                if (u != null && s.acc.relation(r.uid(), id(u)) == 2 && db.players(id(g)).stream().noneMatch(p -> I(p, "user_id") == id(u))) picked.add(u);
            }
            // vacancy_num answers how many of the picked are over the free places (then nobody is invited)
            int over = picked.size() - (4 - db.players(id(g)).size());
            if (over <= 0) for (JsonObject u : picked) db.addPerson(id(g), u, "", "", I(u, "sex"), 0, 0, 0);
            return o("key", r.s("key"), "vacancy_num", Math.max(0, over));
        });

        // virtual rounds
        s.on("wechat/virtualGame", r -> {
            r.me.addProperty("position", r.s("latitude_longitude"));
            JsonObject c = db.t("courses").stream().min(Comparator.comparingDouble(x -> D(park(x, r.me), "distance"))).get();
            JsonObject v = db.add("virtual", o("key", Long.toHexString(RND.nextLong()), "client_id", id(c), "adapter", "",
                    "users", List.of(r.uid()), "creator", r.uid()));
            return o("client_id", id(c), "key", S(v, "key"), "adapter", "", "client_name", S(c, "client_name"));
        });
        s.on("wechat/changeClient", r -> {
            JsonObject v = virtual(r.s("virtual_key"));
            v.addProperty("client_id", I(db.course(r.i("client_id")), "id"));
            v.addProperty("adapter", "");
            return null;
        });
        s.on("wechat/changeAdapter", r -> { virtual(r.s("virtual_key")).addProperty("adapter", r.s("adapter")); return null; });
        s.on("wechat/virtualGameList", r -> {
            JsonObject v = virtual(r.s("virtual_key"));
            JsonArray l = new JsonArray();
            for (JsonElement e : A(v, "users")) {
                JsonObject u = db.get("users", e.getAsInt());
                if (u != null) l.add(o("id", id(u), "name", S(u, "name"), "nick_name", S(u, "nick_name"), "avatar_url", S(u, "avatar_url"),
                        "phone", S(u, "phone"), "sex", I(u, "sex"), "is_appointee", id(u) == I(v, "creator") ? 1 : 0));
            }
            return o("user_data", l, "adapter", S(v, "adapter"), "client_id", I(v, "client_id"));
        });
        s.on("chooseBallMate", r -> { join(virtual(r.s("virtual_key")), r.i("user_id")); return null; });
        s.on("wechat/delvirtualGame", r -> {
            JsonObject v = virtual(r.s("virtual_key"));
            if (r.i("user_id") == I(v, "creator")) throw err("不能移除创建者");
            A(v, "users").remove(new com.google.gson.JsonPrimitive(r.i("user_id")));
            return null;
        });
        s.on("checkHowManyFairways", r -> o("num", db.all("holes", h -> I(h, "client_id") == r.i("client_id")).size()));
        s.on("getPartInfo", r -> {
            JsonObject c = db.course(r.i("client_id"));
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; i < A(c, "parts").size(); i++) l.add(o("id", id(c) * 10 + i + 1, "part_num", A(c, "parts").get(i).getAsString()));
            return l;
        });
        // the weather service: 15 days from the request's time, each the nearest place's forecast for that day of its week
        List<JsonObject> places = load("weather");
        s.services.put("whapi/v2/weather", r -> {
            JsonObject w = places.stream().min(Comparator.comparingDouble(x -> Math.hypot(D(x, "lat") - D(r.p, "lat"), D(x, "lon") - D(r.p, "lon")))).get();
            LocalDate d = Instant.ofEpochMilli(Long.parseLong(r.s("timestamp"))).atZone(ZoneId.systemDefault()).toLocalDate();
            JsonArray daily = new JsonArray();
            for (int i = 0; i < 15; i++, d = d.plusDays(1)) {
                JsonObject day = A(w, "week").get(d.getDayOfWeek().getValue() - 1).getAsJsonObject().deepCopy();
                day.addProperty("predict_date", d.toString());
                daily.add(day);
            }
            return o("code", 0, "msg", "success", "data", o("city", o("name", S(w, "city")), "daily", daily));
        });
        s.on("createVirtual", r -> {
            JsonObject c = db.course(r.i("client_id"));
            JsonArray parts = new JsonArray();
            for (JsonElement e : A(r.p, "part_id")) parts.add(A(c, "parts").get(e.getAsInt() % 10 - 1));
            if (parts.size() == 0 && A(c, "parts").size() > 2) throw err("请选择前九洞和后九洞");
            if (parts.size() == 0) parts = A(c, "parts");
            JsonObject sl = db.add("slots", o("client_id", id(c), "day", time(now(), "yyyy-MM-dd"), "out_time", time(now(), "HH:mm"),
                    "hole_num", parts.size() > 1 ? 1 : 0, "is_am", Integer.parseInt(time(now(), "H")) < 12 ? 1 : 0, "partitions_id", 0));
            JsonObject g = db.newGroup(id(sl), id(c), parts, now(), r.me, 1, 1);
            for (JsonElement e : A(r.p, "guest_info")) {
                JsonObject x = e.getAsJsonObject();
                JsonObject u = db.get("users", I(x, "user_id"));
                db.addPerson(id(g), u, S(x, "name"), S(x, "tel"), I(x, "sex"), u == r.me ? 1 : 0, 0, 1);
            }
            if (db.personOf(id(g), r.uid()) == null) db.addPerson(id(g), r.me, "", "", I(r.me, "sex"), 1, 0, 1);
            return "创建成功";
        });
    }

    static long tee(String day, String hm) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + " " + hm).getTime();
        } catch (Exception e) {
            throw err("时间格式错误");
        }
    }

    /** Holes played from a partition: it alone for 9 holes (hole_num 0), it and the next for 18. */
    static JsonArray parts(JsonObject c, int partId, int holeNum) {
        JsonArray all = A(c, "parts"), l = new JsonArray();
        int i = Math.max(0, partId % 10 - 1) % all.size();
        l.add(all.get(i));
        if (holeNum != 0 && all.size() > 1) l.add(all.get((i + 1) % all.size()));
        return l;
    }

    int booked(int slotId) {
        return db.all("groups", g -> I(g, "app_id") == slotId && I(g, "app_state") != 2).stream().mapToInt(g -> db.players(id(g)).size()).sum();
    }

    /** Three of my bookings at a course this month whose tee time passed without the round being entered bar booking there for 7 days after the last. */
    JsonObject restriction(int uid, int cid) {
        List<JsonObject> l = db.all("groups", g -> I(g, "booker") == uid && I(g, "client_id") == cid && I(g, "is_virtual") == 0 && I(g, "app_state") != 2
                && I(g, "game_state") == 0 && D(g, "tee") < now() && time((long) D(g, "tee"), "yyyy-MM").equals(time(now(), "yyyy-MM")));
        long until = l.size() < 3 ? 0 : l.stream().mapToLong(g -> (long) D(g, "tee")).max().getAsLong() + 7L * 86400000;
        return until > now() ? o("time", time(until, "yyyy-MM-dd HH:mm")) : null;
    }

    /** Someone not yet seated who joins a booking takes the seat of one of its placeholders ("待确认"), if any. */
    void takeSeat(JsonObject g, JsonObject u) {
        JsonObject p = u == null ? null : db.personOf(id(g), id(u));
        if (p == null || I(p, "status") > 1) db.t("persons").remove(db.first("persons", x -> I(x, "group_id") == id(g) && I(x, "is_virtual_person") == 1 && I(x, "status") <= 1));
    }

    /** A player who leaves a booking (removed, or no time) leaves a placeholder ("待确认") in the seat. */
    void leave(JsonObject p, int status) {
        if (I(p, "status") <= 1) db.addPerson(I(p, "group_id"), null, "待确认", "", 1, 0, 1, 1);
        p.addProperty("status", status);
    }

    JsonObject open(int gid) {
        JsonObject g = db.group(gid);
        if (I(g, "app_state") >= 2 || I(g, "is_end") == 1) throw err("该预约已结束或已取消");
        return g;
    }

    JsonObject virtual(String key) {
        JsonObject v = db.first("virtual", x -> S(x, "key").equals(key));
        if (v == null) throw err("球局不存在");
        return v;
    }

    void join(JsonObject v, int uid) {
        JsonArray us = A(v, "users");
        if (db.get("users", uid) == null) throw err("用户不存在");
        if (us.contains(new com.google.gson.JsonPrimitive(uid))) return;
        if (us.size() >= 4) throw err("球局人数已满");
        us.add(uid);
    }

    JsonObject park(JsonObject c, JsonObject me) {
        JsonObject p = pick(c, "id", "status", "phone", "client_name", "address", "position", "reserve_astrict_type", "reserve_message_type");
        p.addProperty("hole_number", db.all("holes", h -> I(h, "client_id") == id(c)).size());
        p.addProperty("client_image", s.url() + "files/share.png");
        p.addProperty("price", D(c, "price"));
        String[] a = S(me, "position").split(","), b = S(c, "position").split(",");
        if (a.length == 2) {
            double la1 = Math.toRadians(Double.parseDouble(a[0])), la2 = Math.toRadians(Double.parseDouble(b[0]));
            double dl = Math.toRadians(Double.parseDouble(b[1]) - Double.parseDouble(a[1]));
            double km = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
            p.addProperty("distance", Math.round(km * 100) / 100.0);
        }
        return p;
    }

    /** The course's picture, drawn from its holes (a fairway from the back tee to the green each), made on first use. */
    String picture(JsonObject c) {
        String path = "files/course" + id(c) + ".png";
        s.files.computeIfAbsent(path, k -> {
            List<double[]> hs = db.all("holes", h -> I(h, "client_id") == id(c)).stream()
                    .map(h -> Arrays.stream((S(h, "blank_tee_coord") + "," + S(h, "putting_green")).split(",")).mapToDouble(Double::parseDouble).toArray()).toList();
            DoubleSummaryStatistics la = new DoubleSummaryStatistics(), lo = new DoubleSummaryStatistics();
            hs.forEach(h -> { la.accept(h[0]); la.accept(h[2]); lo.accept(h[1]); lo.accept(h[3]); });
            double sx = 180 / Math.max(1e-6, lo.getMax() - lo.getMin()), sy = 130 / Math.max(1e-6, la.getMax() - la.getMin());
            BufferedImage img = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x2E7D32));
            g.fillRect(0, 0, 200, 150);
            g.setStroke(new BasicStroke(5, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            for (double[] h : hs) {
                int x1 = 10 + (int) ((h[1] - lo.getMin()) * sx), y1 = 140 - (int) ((h[0] - la.getMin()) * sy);
                int x2 = 10 + (int) ((h[3] - lo.getMin()) * sx), y2 = 140 - (int) ((h[2] - la.getMin()) * sy);
                g.setColor(new Color(0x9CCC65));
                g.drawLine(x1, y1, x2, y2);
                g.setColor(Color.WHITE);
                g.fillOval(x2 - 3, y2 - 3, 6, 6);
            }
            g.dispose();
            return AccountApi.png(img);
        });
        return s.url() + path;
    }

    /** A booking is full when no placeholder ("待确认") is left among its players. */
    JsonObject details(JsonObject g, int uid) {
        int gid = id(g), n = db.players(gid).size(), real = (int) db.players(gid).stream().filter(p -> I(p, "is_virtual_person") == 0).count();
        JsonObject c = db.course(I(g, "client_id")), mine = db.personOf(gid, uid);
        int st = mine == null ? 0 : I(mine, "status");
        int ps = st >= 3 ? st : (st == 1 || mine == null) && real >= n ? 2 : st;
        return o("client_id", id(c), "appointment_id", I(g, "app_id"), "group_id", gid, "client_name", S(c, "client_name"),
                "client_address", S(c, "address"), "client_phone", S(c, "phone"), "order_ref", S(g, "order_ref"),
                "place_order_time", time((long) D(g, "created"), "yyyy-MM-dd HH:mm:ss"), "tee_time", time((long) D(g, "tee"), "yyyy-MM-dd HH:mm"),
                "appointment_type", I(g, "appointment_type"), "appointment_state", I(g, "appointment_state"), "person_state", ps,
                "number_people", n, "person_num", real + "/" + n, "game_state", I(g, "game_state"), "app_state", I(g, "app_state"), "is_automatic", 0,
                "play_staff", db.players(gid).stream().map(p -> o("id", id(p), "name", S(p, "name"), "tel", S(p, "tel"), "sex", I(p, "sex"),
                        "is_appointment", I(p, "is_appointment"), "is_virtual_person", I(p, "is_virtual_person"), "self", I(p, "user_id") == uid))
                        .toList(),
                "checkNoTime", db.all("persons", p -> I(p, "group_id") == gid && I(p, "status") == 4).stream()
                        .map(p -> pick(p, "name", "tel", "sex")).toList());
    }
}
