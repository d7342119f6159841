// Stand-in server for the app's backend: accounts, profile, QR codes, friends, coupons, slips and tips.
package stubserver;

import static stubserver.Store.*;

import com.google.gson.*;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.*;
import javax.imageio.ImageIO;

class AccountApi {
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
    static final Set<String> PROFILE = Set.of("name", "nick_name", "avatar_url", "sex", "ball_age", "company", "industry", "area", "golf_handicap", "clothes_size");
    final StubServer s;
    final Store db;

    AccountApi(StubServer s) {
        this.s = s;
        db = s.db;
        s.files.put("files/share.png", PNG);
        s.on("verificationCodes/sendCode", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw err("手机号格式不正确");
            String key = Long.toHexString(RND.nextLong()), code = String.valueOf(100000 + RND.nextInt(900000));
            db.add("codes", o("key", key, "phone", phone, "code", code, "exp", now() + 300000));
            return o("key", key);
        });
        s.on("user/login", r -> {
            JsonObject c = db.first("codes", x -> S(x, "key").equals(r.s("verification_key")));
            if (c == null || D(c, "exp") < now() || !S(c, "code").equals(r.s("verification_code")))
                throw err("验证码错误或已过期");
            db.t("codes").remove(c);
            JsonObject u = db.userByPhone(S(c, "phone"));
            return db.token(u != null ? u : db.newUser(o("phone", S(c, "phone"))));
        });
        s.on("user/refresh", r -> db.token(r.me));
        s.on("user/logout", r -> { db.expireTokens(r.uid()); return "退出成功"; });
        s.on("accountCancellation", r -> {
            db.expireTokens(r.uid());
            db.t("users").remove(r.me);
            return null;
        });
        s.on("user/me", r -> pick(r.me, "id", "name", "nick_name", "avatar_url", "sex", "ball_age", "phone", "im_username",
                "company", "industry", "area", "golf_handicap", "clothes_size"));
        s.on("user/update", r -> {
            for (String k : PROFILE) if (r.p.has(k) && !r.p.get(k).isJsonNull()) r.me.add(k, r.p.get(k));
            r.me.addProperty("is_update", S(r.me, "name").isEmpty() ? 0 : 1);
            return "修改成功";
        });
        s.on("isUpdate", r -> o("is_update", I(r.me, "is_update")));
        s.on("user/hotUpdate", r -> o("version_name", "1.10.0", "version_code", 19, "is_force_update", 0,
                "url", s.url() + "files/golf-update.apk", "size", String.valueOf(s.files.get("files/golf-update.apk").length),
                "msg", "1. 记分卡支持更多PK玩法\n2. 修复已知问题"));
        s.on("wechatLogin", r -> {
            if (r.s("code").isEmpty()) throw err("微信授权失败");
            String union = "union_" + r.s("code");
            JsonObject u = db.first("users", x -> S(x, "unionid").equals(union));
            return u == null || S(u, "phone").isEmpty() ? o("unionid", union, "phone", "") : wx(u);
        });
        s.on("bindMobile", r -> {
            if (!r.s("phone").matches("1\\d{10}") || r.s("unionid").isEmpty()) throw err("参数错误");
            JsonObject u = db.userByPhone(r.s("phone"));
            if (u == null) u = db.newUser(o("phone", r.s("phone")));
            u.addProperty("unionid", r.s("unionid"));
            return wx(u);
        });

        // QR codes
        s.on("getQrCode", r -> {
            int type = r.i("type");
            JsonObject info = obj(r.p, "info");
            return o("code", qr(type, type == 101 ? card(r.me) : info));
        });
        s.on("user/qrcode", r -> o("code", qr(101, card(r.me))));
        s.on("parsingCode", r -> {
            String k = r.s("code_key").replaceAll(".*/", "").replace(".png", "");
            JsonObject q = db.first("qrcodes", x -> S(x, "key").equals(k));
            if (q == null) throw err("二维码无效");
            return o("type", I(q, "type"), "info", q.get("info"));
        });

        // friends
        s.on("historyAddition", r -> db.all("friends", f -> I(f, "from") == r.uid()).stream()
                .sorted(Comparator.comparingInt(f -> -id(f))).map(f -> {
                    JsonObject u = db.get("users", I(f, "to"));
                    return o("name", S(u, "name"), "phone", S(u, "phone"), "avatar_url", S(u, "avatar_url"), "status", I(f, "status"));
                }).toList());
        s.on("accurateUser", r -> db.all("users", u -> S(u, "phone").equals(r.s("tel")) && id(u) != r.uid()).stream()
                .map(u -> o("status", String.valueOf(relation(r.uid(), id(u))), "user_id", id(u), "im_username", S(u, "im_username"),
                        "name", S(u, "name"), "phone", S(u, "phone"), "avatar_url", S(u, "avatar_url"))).toList());
        s.on("insertFriend", r -> {
            int other = r.i("from_uid") == r.uid() ? r.i("uid") : r.i("from_uid");
            if (r.i("status") == 0) {
                if (db.get("users", other) == null || other == r.uid()) throw err("用户不存在");
                if (relation(r.uid(), other) == 2) throw err("你们已经是球友了");
                db.t("friends").removeIf(f -> I(f, "status") != 1 && pair(f, r.uid(), other));
                db.add("friends", o("from", r.uid(), "to", other, "status", 0, "reason", r.s("reason"), "time", now() / 1000));
            } else {
                JsonObject f = db.first("friends", x -> I(x, "to") == r.uid() && I(x, "status") == 0
                        && (id(x) == r.i("id") || I(x, "from") == other));
                if (f == null) throw err("好友申请不存在");
                f.addProperty("status", r.i("status") == 1 ? 1 : 2);
            }
            return null;
        });
        s.on("queryFriendshipApplication", r -> page(db.all("friends", f -> I(f, "to") == r.uid() && I(f, "status") == 0).stream().map(f -> {
            JsonObject u = db.get("users", I(f, "from"));
            return o("id", id(f), "from_uid", I(f, "from"), "username", name(u), "phone", S(u, "phone"),
                    "avatar_url", S(u, "avatar_url"), "reason", S(f, "reason"));
        }).toList(), r.i("page"), r.i("limit")));
        s.on("queryfriendshipList", r -> o("data", friends(r.uid()).stream()
                .filter(u -> (name(u) + S(u, "name") + S(u, "phone")).contains(r.s("search")) && S(u, "area").contains(r.s("area")))
                .map(u -> o("friend_id", id(u), "im_username", S(u, "im_username"), "username", name(u), "phone", S(u, "phone"),
                        "area", S(u, "area"), "sex", I(u, "sex"), "avatar_url", S(u, "avatar_url"))).toList()));
        s.on("isUserFriendship", r -> relation(r.uid(), r.i("from_uid") == r.uid() ? r.i("uid") : r.i("from_uid")));
        s.on("delFriend", r -> {
            int other = r.i("from_uid") == r.uid() ? r.i("uid") : r.i("from_uid");
            db.t("friends").removeIf(f -> pair(f, r.uid(), other));
            return null;
        });
        s.on("getMetadataFromImUser", r -> {
            JsonObject u = db.first("users", x -> S(x, "im_username").equals(r.s("im_username")));
            if (u == null) throw err("用户不存在");
            return pick(u, "id", "im_username", "name", "nick_name", "phone", "avatar_url", "company", "clothes_size", "ball_age",
                    "industry", "golf_handicap", "area");
        });

        // coupons, consumption slips, tips
        s.on("getCouponsList", r -> {
            Map<Integer, JsonArray> by = new LinkedHashMap<>();
            for (JsonObject c : db.all("coupons", c -> S(c, "phone").equals(S(r.me, "phone")) && I(c, "num") > 0)) {
                boolean vip = db.isMember(I(c, "client_id"), S(r.me, "phone"));
                if (r.i("type") == 0 || (r.i("type") == 1) == vip)
                    by.computeIfAbsent(I(c, "client_id"), k -> new JsonArray()).add(o("coupon_name", S(c, "coupon_name"), "num", I(c, "num"), "amount", S(c, "amount")));
            }
            List<JsonObject> l = new ArrayList<>();
            by.forEach((cid, a) -> l.add(o("client_id", cid, "client_name", S(db.course(cid), "client_name"), "coupon_data", a)));
            return l;
        });
        s.on("consumptionSlipsList", r -> page(mySlips(r).stream().filter(x -> (I(x, "status") > 0 ? 1 : 0) == r.i("status")).map(x -> {
            JsonArray det = new JsonArray();
            det.add(o("golfer_name", name(r.me), "price", money(total(A(x, "myself"))), "golfer_image", S(r.me, "avatar_url")));
            for (String k : new String[]{"behalf", "payer"})
                for (JsonElement e : A(x, k)) det.add(o("golfer_name", S(e.getAsJsonObject(), "name"), "price", money(total(A(e.getAsJsonObject(), "orders"))), "golfer_image", ""));
            return o("golfer_id", r.uid(), "client_id", I(x, "client_id"), "slips_id", I(x, "slips_id"), "moudel_id", I(x, "moudel_id"),
                    "status", I(x, "status"), "time", S(x, "time"), "client_name", S(db.course(I(x, "client_id")), "client_name"),
                    "count_price", money(slipTotal(x)), "details", det);
        }).toList(), r.i("page"), 10));
        s.on("slipsInfo", r -> {
            JsonObject x = slip(r);
            JsonArray cs = A(x, "coupons");
            int count = 0;
            for (JsonElement c : cs) count += I(c.getAsJsonObject(), "num");
            return o("order_info", o("order_num", S(x, "order_num"), "time", S(x, "time"), "client_name", S(db.course(I(x, "client_id")), "client_name"),
                            "order_type", S(x, "order_type"), "count_price", money(slipTotal(x)), "status", I(x, "status")),
                    "coupons_info", o("count", count, "coupon_data", cs),
                    "myself_order_info", o("golfer_name", name(r.me), "passport", S(x, "passport"), "count_price", money(total(A(x, "myself"))),
                            "order_list", orders(A(x, "myself"))),
                    "pay_behalf_order_info", others(A(x, "behalf")), "payer_order_info", others(A(x, "payer")));
        });
        s.on("confirmConsumption", r -> {
            JsonObject x = slip(r);
            if (I(x, "status") != 0) throw err("该消费单已确认");
            x.addProperty("status", 1);
            return null;
        });
        s.on("rewardRecord", r -> page(db.all("tips", t -> I(t, "uid") == r.uid() && S(t, "created_at").startsWith(r.s("time"))), r.i("page"), 10));
        s.on("searchPayStatus", r -> "unpaid");
    }

    /** A stored QR code; its image URL and the link its picture encodes carry the key that a scan gives back. */
    String qr(int type, JsonObject info) {
        String key = Long.toHexString(RND.nextLong());
        if (!info.has("key")) info.addProperty("key", key);
        JsonObject low = new JsonObject();
        info.entrySet().forEach(e -> low.add(e.getKey().toLowerCase(), e.getValue()));
        db.add("qrcodes", o("key", key, "type", type, "info", low));
        s.files.put("qr/" + key + ".png", qrPng(s.url() + "scan?code_key=" + key));
        return s.url() + "qr/" + key + ".png";
    }

    /** A QR picture of a text. */
    static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            return png(img);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static JsonObject card(JsonObject u) {
        return o("user_id", id(u), "im_username", S(u, "im_username"), "name", S(u, "name"), "avatar_url", S(u, "avatar_url"));
    }

    JsonObject wx(JsonObject u) {
        JsonObject t = db.token(u);
        t.addProperty("phone", S(u, "phone"));
        t.addProperty("unionid", S(u, "unionid"));
        return t;
    }

    static String name(JsonObject u) { return S(u, "nick_name").isEmpty() ? S(u, "name") : S(u, "nick_name"); }

    static boolean pair(JsonObject f, int a, int b) {
        return I(f, "from") == a && I(f, "to") == b || I(f, "from") == b && I(f, "to") == a;
    }

    /** 2 friends, 1 my request pending, 0 none. */
    int relation(int me, int other) {
        if (db.first("friends", f -> I(f, "status") == 1 && pair(f, me, other)) != null) return 2;
        return db.first("friends", f -> I(f, "status") == 0 && I(f, "from") == me && I(f, "to") == other) != null ? 1 : 0;
    }

    List<JsonObject> friends(int me) {
        return db.all("friends", f -> I(f, "status") == 1 && (I(f, "from") == me || I(f, "to") == me)).stream()
                .map(f -> db.get("users", I(f, "from") == me ? I(f, "to") : I(f, "from"))).filter(u -> u != null).toList();
    }

    /** One page (1-based) of a list, as {data, last_page}; size 0 means all. */
    static JsonObject page(List<JsonObject> l, int page, int size) {
        if (size <= 0 || size > 1000) size = Math.max(1, l.size());
        int p = Math.max(1, page), from = Math.min(l.size(), (p - 1) * size);
        return o("data", l.subList(from, Math.min(l.size(), from + size)), "last_page", Math.max(1, (l.size() + size - 1) / size));
    }

    List<JsonObject> mySlips(StubServer.Req r) { return db.all("slips", x -> S(x, "phone").equals(S(r.me, "phone"))); }

    JsonObject slip(StubServer.Req r) {
        return mySlips(r).stream().filter(x -> I(x, "slips_id") == r.i("slips_id")).findFirst()
                .orElseThrow(() -> err("消费单不存在"));
    }

    static String money(double v) { return String.format("%.2f", v); }

    static double total(JsonArray shops) {
        double t = 0;
        for (JsonElement sh : shops) for (JsonElement g : A(sh.getAsJsonObject(), "goods")) t += g.getAsJsonArray().get(1).getAsInt() * g.getAsJsonArray().get(2).getAsDouble();
        return t;
    }

    static double slipTotal(JsonObject x) {
        double t = total(A(x, "myself"));
        for (String k : new String[]{"behalf", "payer"}) for (JsonElement e : A(x, k)) t += total(A(e.getAsJsonObject(), "orders"));
        return t;
    }

    static JsonArray orders(JsonArray shops) {
        JsonArray a = new JsonArray();
        for (JsonElement sh : shops) {
            JsonArray l = new JsonArray();
            for (JsonElement g : A(sh.getAsJsonObject(), "goods")) {
                JsonArray v = g.getAsJsonArray();
                l.add(o("goods_name", v.get(0).getAsString(), "goods_num", v.get(1).getAsInt(), "goods_price", v.get(2).getAsString()));
            }
            a.add(o("shop_name", S(sh.getAsJsonObject(), "shop_name"), "shop_list", l));
        }
        return a;
    }

    static JsonObject others(JsonArray people) {
        JsonArray d = new JsonArray();
        double t = 0;
        for (JsonElement e : people) {
            JsonObject p = e.getAsJsonObject();
            t += total(A(p, "orders"));
            d.add(o("name", S(p, "name"), "order_list", orders(A(p, "orders"))));
        }
        return o("count_price", money(t), "data", d);
    }
}
