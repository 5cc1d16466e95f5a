// Stands in for: the maker's user service: SMS codes (sent by writing them to this server's log),
// the daily SMS quota, login by SMS code or password, guest login per device, the login refresh,
// password change, account deletion, and the device code of newusers/getcode.
package com.torvolia.stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Map;

/** The user routes. Replies use string errcodes ("0" = success), as the app reads them. */
final class Users {
    static final int SMS_DAILY_QUOTA = 10;
    static final long SMS_VALID_MS = 10 * 60 * 1000L;
    private static final SecureRandom RND = new SecureRandom();

    private Users() { }

    static void register(Map<String, StubServer.Handler> m) {
        m.put("newusers/getcode", Users::getcode);
        m.put("users2_0/mobilevcode", Users::mobilevcode);
        m.put("users2_0/userlogin_app", Users::login);
        m.put("newusers/getautouser", Users::guest);
        m.put("users2_0/userloging_refu", Users::refresh);
        m.put("users2_0/forgeteditpassword_app", Users::editPassword);
        m.put("newusers/userlogin_app_deluser", Users::delete);
    }

    static Store st() { return StubServer.store(); }

    static boolean isMobile(String m) { return m.matches("^1[3-9]\\d{9}$"); }

    /** newusers/getcode {DeviceId}: a device code (acode) that guest login and the app keep. */
    static JsonObject getcode(StubServer.Req r) {
        String dev = r.s("DeviceId");
        if (dev.isEmpty()) return withAcode(Out.err("1", "缺少设备编号"), "");
        String acode = StubServer.md5(dev + ":" + System.nanoTime() + ":" + RND.nextLong());
        st().acodes.put(acode, dev);
        return withAcode(Out.err("0", ""), acode);
    }

    private static JsonObject withAcode(JsonObject o, String acode) { o.addProperty("acode", acode); return o; }

    /** users2_0/mobilevcode {vtype, mobile, gtResponseStr}: "sends" a 6-digit code. */
    static JsonObject mobilevcode(StubServer.Req r) {
        String mobile = r.s("mobile");
        JsonObject o = new JsonObject();
        o.addProperty("elseid", "");
        if (r.s("gtResponseStr").isEmpty()) return vc(o, "3", 0, "请完成人机验证");
        if (!isMobile(mobile)) return vc(o, "2", 0, "手机号不正确");
        Store.Sms s = st().sms.computeIfAbsent(mobile, k -> new Store.Sms());
        String today = LocalDate.now().toString();
        if (!today.equals(s.day)) { s.day = today; s.sent = 0; }
        if (s.sent >= SMS_DAILY_QUOTA) return vc(o, "4", 0, "今日验证码次数已用完");
        s.sent++;
        s.code = String.format("%06d", RND.nextInt(1_000_000));
        s.expires = System.currentTimeMillis() + SMS_VALID_MS;
        st().smsLog.add(mobile + " " + s.code);
        StubServer.log("SMS to " + mobile + ": code " + s.code + " (vtype " + r.s("vtype") + ", " + s.sent + "/" + SMS_DAILY_QUOTA + " today)");
        return vc(o, "0", SMS_DAILY_QUOTA - s.sent, "");
    }

    private static JsonObject vc(JsonObject o, String code, int left, String txt) {
        o.addProperty("errorcode", code);
        o.addProperty("leave_num", String.valueOf(left));
        o.addProperty("errtxt", txt);
        return o;
    }

    /** True when {@code code} is the live code last sent to {@code mobile}; the code is used up. */
    static boolean takeCode(String mobile, String code) {
        Store.Sms s = st().sms.get(mobile);
        if (s == null || s.code.isEmpty() || code.isEmpty()) return false;
        if (System.currentTimeMillis() > s.expires || !s.code.equals(code)) return false;
        s.code = "";
        return true;
    }

    /** users2_0/userlogin_app: logintype "mcode" (SMS code) or anything else (password). */
    static JsonObject login(StubServer.Req r) {
        String mobile = r.s("mobile");
        if (r.s("gtResponseStr").isEmpty()) return Out.err("3", "请完成人机验证");
        if (!isMobile(mobile)) return Out.err("2", "手机号不正确");
        Store.User u = st().userByMobile(mobile);
        if (r.s("logintype").equals("mcode")) {
            if (!takeCode(mobile, r.s("mcode"))) return Out.err("5", "验证码错误或已过期");
            if (u == null) { u = st().newUser(); u.mobile = mobile; }
        } else {
            if (u == null || u.password.isEmpty() || !u.password.equals(r.s("password"))) return Out.err("6", "手机号或密码错误");
        }
        if (!r.s("DeviceId").isEmpty()) u.deviceId = r.s("DeviceId");
        return loginInfo(u, "auserinfo");
    }

    /** newusers/getautouser {code, DeviceId}: one guest account per device. */
    static JsonObject guest(StubServer.Req r) {
        String dev = r.s("DeviceId");
        String owner = st().acodes.get(r.s("code"));
        if (dev.isEmpty() || owner == null || !owner.equals(dev)) return Out.err("1", "设备码无效，请重新获取");
        Store.User u = null;
        for (Store.User x : st().users.values()) if (x.guest && x.deviceId.equals(dev)) u = x;
        if (u == null) { u = st().newUser(); u.guest = true; u.deviceId = dev; }
        return loginInfo(u, "newlogininfo");
    }

    /** users2_0/userloging_refu {userid, code}: the same login block again, with a new lastdate. */
    static JsonObject refresh(StubServer.Req r) {
        Store.User u = st().user(r.s("userid"));
        if (u == null) return Out.err("1", "用户不存在");
        return loginInfo(u, "auserinfo");
    }

    /** users2_0/forgeteditpassword_app {gtResponseStr, userid, mobile, mcode, password}. */
    static JsonObject editPassword(StubServer.Req r) {
        Store.User u = st().user(r.s("userid"));
        String mobile = r.s("mobile"), pw = r.s("password");
        if (r.s("gtResponseStr").isEmpty()) return Out.rqErr("请完成人机验证");
        if (u == null || u.guest || !u.mobile.equals(mobile)) return Out.rqErr("手机号与账号不符");
        if (!pw.matches("^\\w{6,}$")) return Out.rqErr("密码至少6位，只能是字母、数字或下划线");
        if (!takeCode(mobile, r.s("mcode"))) return Out.rqErr("验证码错误或已过期");
        u.password = pw;
        return Out.rq(0, "", java.math.BigDecimal.ZERO, 0);
    }

    /** newusers/userlogin_app_deluser {userid, gtResponseStr, [mobile, mcode], code}. */
    static JsonObject delete(StubServer.Req r) {
        Store.User u = st().user(r.s("userid"));
        if (r.s("gtResponseStr").isEmpty()) return Out.rqErr("请完成人机验证");
        if (u == null) return Out.rqErr("用户不存在");
        if (!u.guest) {
            if (!u.mobile.equals(r.s("mobile"))) return Out.rqErr("手机号与账号不符");
            if (!takeCode(u.mobile, r.s("mcode"))) return Out.rqErr("验证码错误或已过期");
        }
        st().users.remove(u.userid);
        for (Store.Query q : st().queries.values()) if (q.userid.equals(u.userid)) q.deleted = true;
        st().packs.values().removeIf(p -> p.userid.equals(u.userid));
        return Out.rq(0, "", java.math.BigDecimal.ZERO, 0);
    }

    /** The LoginUserinfo shape: {errcode, errtxt, <key>:{userid,...,issafemobile:int}, lastdate}. */
    static JsonObject loginInfo(Store.User u, String key) {
        JsonObject info = StubServer.store().data.shape("user");
        info.addProperty("userid", u.userid);
        info.addProperty("username", u.guest ? u.userid : u.mobile);
        info.addProperty("usertype", u.guest ? "2" : "1");
        info.addProperty("issupplier", "0");
        info.addProperty("app", "1");
        info.addProperty("enabled", "1");
        info.addProperty("provinceid", "0");
        info.addProperty("cityid", "0");
        info.addProperty("countyid", "0");
        info.addProperty("hightrade", "0");
        info.addProperty("companyname", u.guest ? "" : u.mobile);
        info.addProperty("fromcode", "app");
        info.addProperty("issafemobile", u.guest ? 0 : 1);
        JsonObject o = Out.err("0", "");
        o.add(key, info);
        o.addProperty("lastdate", String.valueOf(System.currentTimeMillis()));
        return o;
    }
}
