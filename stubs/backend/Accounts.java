/*
 * Part of the backend stand-in (see Backend): accounts. Image check codes (a PNG the app loads
 * from imageKey), SMS codes (printed on the stand-in's console, as the SMS would arrive), register,
 * login with a stored mobile and password, logout, password reset, the account's data and
 * settings, platform (WeChat) binding, QR login, uploads, the app version check and regions.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

final class Accounts {
    private final Backend b;
    private final Db.Table users;
    private final Db.Table platforms;
    private final Db.Table files;
    private final Db.Table qrLogins;
    private final Db.Table regions;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> imageCodes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Accounts(Backend b) {
        this.b = b;
        users = b.db.table("users", "userId");
        platforms = b.db.table("platforms", "platformId");
        files = b.db.table("files", "fileId");
        qrLogins = b.db.table("qrLogins", "qrLoginId");
        regions = b.db.table("regions", "id").oldestFirst();
        seedRegions();

        b.open("GET", "app/version/update", this::versionCheck);
        b.open("GET", "user/account/imageCheckCode", q -> {
            String name = UUID.randomUUID().toString().replace("-", "");
            String code = randomText("ABCDEFGHJKLMNPQRSTUVWXY3456789", 4);
            imageCodes.put(name, code);
            b.send("image check code " + name + " = " + code);
            JsonObject o = new JsonObject();
            o.addProperty("imageName", name);
            o.addProperty("imageKey", b.apiUrl() + "user/account/imageCheckCode/" + name + ".png");
            return o;
        });
        b.openRaw("GET", "user/account/imageCheckCode/{file}", "image/png", q -> {
            String code = imageCodes.get(q.str("file").replace(".png", ""));
            if (code == null) throw new Backend.HttpFail(404, "no such check code image");
            return png(code);
        });
        b.open("POST", "user/account/checkCode", this::sendSms);
        b.open("POST", "user/account/mobileAvailable", q -> {
            if (byMobile(q.str("mobile")) != null) throw new Backend.Fail("400", "该手机号已注册");
            return Backend.ok();
        });
        b.open("POST", "user/account/register", q -> {
            String mobile = need(q, "mobile");
            if (byMobile(mobile) != null) throw new Backend.Fail("400", "该手机号已注册");
            checkSms(mobile, q.str("checkCode"));
            JsonObject u = new JsonObject();
            u.addProperty("mobile", mobile);
            u.addProperty("password", need(q, "password"));
            u.addProperty("userName", q.has("userName") ? q.str("userName") : mobile);
            u.addProperty("avatar", q.has("avatar") ? q.str("avatar") : "");
            u.addProperty("defaultCompanyId", 0);
            return session(users.insert(u));
        });
        b.open("POST", "user/account/login", q -> {
            JsonObject u = byMobile(need(q, "mobile"));
            if (u == null || !Db.str(u, "password").equals(q.str("password")))
                throw new Backend.Fail("400", "账号或密码错误");
            return session(u);
        });
        b.on("POST", "user/account/logout", q -> {
            tokens.remove(q.headers.get("authorization"));
            return Backend.ok();
        });
        b.open("PUT", "user/account/password", q -> {
            JsonObject u = byMobile(need(q, "mobile"));
            if (u == null) throw new Backend.Fail("400", "该手机号未注册");
            checkSms(Db.str(u, "mobile"), q.str("checkCode"));
            u.addProperty("password", need(q, "newPassword"));
            return Backend.ok();
        });
        b.on("GET", "user/account", q -> {
            JsonObject u = publicUser(q.user);
            // the user's mini-program code (the card's QR image), rendered by the stand-in
            u.addProperty("appCodeUrl", b.apiUrl() + "user/account/appcode/" + q.userId() + ".png");
            if (!u.has("pics")) u.add("pics", new JsonArray());
            return Backend.field("user", u);
        });
        b.openRaw("GET", "user/account/appcode/{file}", "image/png", q -> {
            long userId = Long.parseLong(q.str("file").replace(".png", ""));
            if (users.get(userId) == null) throw new Backend.HttpFail(404, "no such user");
            return png("U" + userId);
        });
        b.on("PUT", "user/account", q -> {
            JsonObject patch = Db.copy(q.body);
            patch.remove("password");
            patch.remove("mobile");
            patch.remove("appCodeUrl");
            if (patch.has("pics") && patch.get("pics").isJsonPrimitive()) {
                // the card's pictures come as comma-joined ids of uploaded pictures
                JsonArray pics = new JsonArray();
                for (String id : patch.get("pics").getAsString().split(",")) {
                    if (id.trim().isEmpty()) continue;
                    JsonObject pic = new JsonObject();
                    pic.addProperty("picId", Long.parseLong(id.trim()));
                    pic.addProperty("picKey", b.apiUrl() + "files/" + id.trim());
                    pics.add(pic);
                }
                patch.add("pics", pics);
            }
            users.update(q.userId(), patch);
            return Backend.ok();
        });
        b.on("GET", "user/account/settings", q -> {
            JsonObject o = new JsonObject();
            long companyId = Db.num(q.user, "defaultCompanyId");
            JsonObject c = companyId == 0 ? null : b.db.table("companys", "companyId").get(companyId);
            o.addProperty("companyId", c == null ? 0 : companyId);
            o.addProperty("companyName", c == null ? "" : Db.str(c, "name"));
            return o;
        });
        b.on("PUT", "user/account/settings", q -> {
            long companyId = q.num("companyId");
            b.companies.member(companyId, q.userId());
            q.user.addProperty("defaultCompanyId", companyId);
            return Backend.ok();
        });

        // platform (WeChat) accounts
        b.on("GET", "user/account/platform", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : platforms.where("userId", q.userId())) list.add(Db.copy(p));
            return Backend.field("platform", list);
        });
        b.on("POST", "user/account/platform/bind", q -> {
            // the app sends WeChat's authorization code; the stand-in takes it as the openId
            String openId = q.has("platCode") ? q.str("platCode") : need(q, "openId");
            for (JsonObject p : platforms.all())
                if (Db.str(p, "openId").equals(openId)) throw new Backend.Fail("400", "该账号已被绑定");
            JsonObject p = new JsonObject();
            p.addProperty("userId", q.userId());
            p.addProperty("platType", q.num("platType", 1));
            p.addProperty("openId", openId);
            p.addProperty("account", q.has("account") ? q.str("account") : openId);
            p.addProperty("isBind", 1);
            platforms.insert(p);
            return Backend.ok();
        });
        b.on("POST", "user/account/platform/unbind", q -> {
            long platType = q.num("platType", 1);
            List<JsonObject> mine = platforms.where(p -> Db.num(p, "userId") == q.userId() && Db.num(p, "platType") == platType);
            if (mine.isEmpty()) throw new Backend.Fail("400", "未绑定该平台");
            for (JsonObject p : mine) platforms.remove(Db.num(p, "platformId"));
            return Backend.ok();
        });
        b.open("POST", "user/account/platform/login", q -> {
            String openId = q.has("platCode") ? q.str("platCode") : need(q, "openId");
            for (JsonObject p : platforms.all()) {
                if (Db.str(p, "openId").equals(openId) || Db.str(p, "unionId").equals(openId)) {
                    JsonObject o = session(users.need(Db.num(p, "userId")));
                    o.addProperty("isBind", 1);
                    o.addProperty("unionId", openId);
                    return o;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("isBind", 0);
            o.addProperty("unionId", openId);
            return o;
        });
        b.open("POST", "user/account/weixinapp/bind", q -> {
            String mobile = need(q, "mobile");
            checkSms(mobile, q.str("checkCode"));
            JsonObject u = byMobile(mobile);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("mobile", mobile);
                u.addProperty("password", need(q, "password"));
                u.addProperty("userName", q.has("nickName") ? q.str("nickName") : mobile);
                u.addProperty("avatar", q.has("headimgurl") ? q.str("headimgurl") : "");
                u.addProperty("defaultCompanyId", 0);
                u = users.insert(u);
            }
            JsonObject p = new JsonObject();
            p.addProperty("userId", Db.num(u, "userId"));
            p.addProperty("platType", 1);
            p.addProperty("openId", need(q, "unionId"));
            p.addProperty("unionId", q.str("unionId"));
            p.addProperty("account", q.has("nickName") ? q.str("nickName") : q.str("unionId"));
            p.addProperty("isBind", 1);
            platforms.insert(p);
            return session(u);
        });

        // scan-to-login on another screen: the code is scanned, then confirmed or cancelled
        b.on("PUT", "app/qrcodeLogin/update", q -> qrState(q, 1));
        b.on("POST", "app/qrcodeLogin/confirm", q -> qrState(q, 2));
        b.on("POST", "app/qrcodeLogin/cancel", q -> qrState(q, 3));
        b.on("GET", "app/qrcodeLogin/check", q -> Db.copy(qr(q)));

        // uploads: the bytes are kept and served back under the returned key
        b.on("POST", "upload/pic", q -> {
            JsonArray ids = new JsonArray();
            JsonArray keys = new JsonArray();
            for (JsonObject f : store(q)) {
                ids.add(f.get("fileId"));
                keys.add(f.get("key"));
            }
            JsonObject o = new JsonObject();
            o.add("picIds", ids);
            o.add("picKeys", keys);
            return o;
        });
        b.on("POST", "upload/attachment", q -> Backend.field("attachmentId", first(store(q)).get("fileId")));
        b.on("POST", "upload/avatar", q -> {
            JsonObject f = first(store(q));
            String url = b.apiUrl() + "files/" + Db.num(f, "fileId");
            q.user.addProperty("avatar", url);
            return Backend.field("avatarUrl", new com.google.gson.JsonPrimitive(url));
        });
        b.openRaw("GET", "files/{id}", "application/octet-stream", q -> {
            JsonObject f = files.get(q.num("id"));
            if (f == null) throw new Backend.HttpFail(404, "no such file");
            return java.util.Base64.getDecoder().decode(Db.str(f, "data"));
        });

        b.on("GET", "colla/region", q -> {
            long parent = q.num("parentId", 0);
            return Backend.field("regions", Db.array(regions.where("parentId", parent)));
        });
    }

    /** The user of a token (the "authorization" header), or null. */
    JsonObject userOf(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject user(long userId) {
        return users.get(userId);
    }

    JsonObject byMobile(String mobile) {
        for (JsonObject u : users.all()) if (Db.str(u, "mobile").equals(mobile)) return u;
        return null;
    }

    private JsonObject session(JsonObject u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, Db.num(u, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("authorization", token);
        o.add("userId", u.get("userId"));
        o.add("userName", u.get("userName"));
        o.add("avatar", u.get("avatar"));
        o.add("mobile", u.get("mobile"));
        return o;
    }

    static JsonObject publicUser(JsonObject u) {
        JsonObject o = Db.copy(u);
        o.remove("password");
        return o;
    }

    private static String need(Backend.Req q, String name) {
        if (!q.has(name)) throw new Backend.Fail("400", "缺少参数" + name);
        return q.str(name);
    }

    /**
     * Sends an SMS code: the image check code must match first; businessType 0 (register) wants
     * a new mobile, 1 (password) a registered one.
     */
    private JsonObject sendSms(Backend.Req q) {
        String mobile = need(q, "mobile");
        String want = imageCodes.remove(String.valueOf(q.str("imageName")));
        if (want == null || !want.equalsIgnoreCase(String.valueOf(q.str("imageCheckCode"))))
            throw new Backend.Fail("400", "图形验证码错误");
        long type = q.num("businessType", 0);
        if (type == 0 && byMobile(mobile) != null) throw new Backend.Fail("400", "该手机号已注册");
        if (type == 1 && byMobile(mobile) == null) throw new Backend.Fail("400", "该手机号未注册");
        String code = randomText("0123456789", 6);
        smsCodes.put(mobile, code);
        b.send("SMS to " + mobile + ": 验证码 " + code);
        return Backend.ok();
    }

    private void checkSms(String mobile, String code) {
        String want = smsCodes.get(mobile);
        if (want == null || !want.equals(code)) throw new Backend.Fail("400", "短信验证码错误");
        smsCodes.remove(mobile);
    }

    /**
     * Compares the app-version header with the newest version setting, part by part; none is
     * newer when the setting is empty.
     */
    private JsonObject versionCheck(Backend.Req q) {
        String latest = Backend.setting("backend.latestVersion", "");
        String mine = q.headers.getOrDefault("app-version", "0");
        boolean newer = !latest.isEmpty() && compareVersions(latest, mine) > 0;
        JsonObject o = new JsonObject();
        o.addProperty("hasNewVersion", newer ? 1 : 0);
        o.addProperty("haveToUpdate", newer && Boolean.parseBoolean(Backend.setting("backend.forceUpdate", "false")) ? 1 : 0);
        o.addProperty("downloadUrl", newer ? Backend.setting("backend.downloadUrl", "") : "");
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? parse(x[i]) : 0;
            long r = i < y.length ? parse(y[i]) : 0;
            if (p != r) return Long.compare(p, r);
        }
        return 0;
    }

    private static long parse(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }

    private JsonObject qr(Backend.Req q) {
        String code = need(q, "code");
        for (JsonObject r : qrLogins.all()) if (Db.str(r, "code").equals(code)) return r;
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("status", 0);
        return qrLogins.insert(r);
    }

    private JsonObject qrState(Backend.Req q, int status) {
        JsonObject r = qr(q);
        long now = Db.num(r, "status");
        if (now >= 2) throw new Backend.Fail("400", "二维码已失效");
        if (status == 2 && now != 1) throw new Backend.Fail("400", "请先扫码");
        r.addProperty("status", status);
        r.addProperty("userId", q.userId());
        return Backend.ok();
    }

    private List<JsonObject> store(Backend.Req q) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (Backend.Part p : q.parts) {
            if (p.filename == null) continue;
            JsonObject f = new JsonObject();
            f.addProperty("name", p.filename);
            f.addProperty("size", p.data.length);
            f.addProperty("data", java.util.Base64.getEncoder().encodeToString(p.data));
            f = files.insert(f);
            f.addProperty("key", b.apiUrl() + "files/" + Db.num(f, "fileId"));
            out.add(f);
        }
        if (out.isEmpty()) throw new Backend.Fail("400", "文件上传失败");
        return out;
    }

    private static JsonObject first(List<JsonObject> list) {
        return list.get(0);
    }

    private String randomText(String alphabet, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    static byte[] png(String code) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 16, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The region table: countries (parent 0), provinces, cities and districts (levelType 0-3). */
    private void seedRegions() {
        String[] rows = {
                "100000,0,0,中国",
                "110000,100000,1,北京市", "110100,110000,2,北京市", "110101,110100,3,东城区", "110105,110100,3,朝阳区",
                "310000,100000,1,上海市", "310100,310000,2,上海市", "310101,310100,3,黄浦区", "310115,310100,3,浦东新区",
                "330000,100000,1,浙江省", "330100,330000,2,杭州市", "330102,330100,3,上城区", "330106,330100,3,西湖区",
                "330600,330000,2,绍兴市", "330602,330600,3,越城区", "330603,330600,3,柯桥区",
                "440000,100000,1,广东省", "440100,440000,2,广州市", "440104,440100,3,越秀区", "440106,440100,3,天河区",
        };
        for (String row : rows) {
            String[] f = row.split(",");
            JsonObject r = new JsonObject();
            r.addProperty("parentId", Long.parseLong(f[1]));
            r.addProperty("levelType", Integer.parseInt(f[2]));
            r.addProperty("name", f[3]);
            regions.insertAt(Long.parseLong(f[0]), r);
        }
    }
}
