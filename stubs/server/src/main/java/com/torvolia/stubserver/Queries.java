// Stands in for: the maker's single-query service: *_submit (stores the query and answers what is
// left to pay), *_submit_order (charges a balance or package and runs the query, or answers
// errcode 1 = unpaid), *_listpage, *_detailed, *_userdelete, the ID-card OCR pair, package
// purchase, the company-name check and the vehicle/company result polling.
package com.torvolia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Query routes for categories 1..7, "2orc" (ID-card OCR) and "taocan" (package purchase). */
final class Queries {
    private Queries() { }

    static final Set<String> NOT_INPUT = Set.of("s", "t", "v", "sign", "userid", "buytype");

    static void register(Map<String, StubServer.Handler> m) {
        String[][] cats = {{"1", "mobilequery"}, {"2", "idcardquery"}, {"3", "chequery"}, {"4", "cheliangquery"},
                {"5", "shixinquery"}, {"6", "qiyequery"}, {"7", "bankcardquery"}};
        for (String[] c : cats) {
            String cat = c[0], n = "newchaxun/" + c[1];
            // Each route calls a handler in this class with the category bound in, and the map key
            // is the path the app posts to; the same five handlers serve categories 1 to 7 and
            // 2orc, and the cat argument is what keeps their stored queries apart.
            m.put(n + "_submit", r -> submit(r, cat));
            m.put(n + "_submit_order", r -> order(r, cat));
            m.put(n + "_listpage", r -> listpage(r, cat));
            m.put(n + "_detailed", r -> detailed(r, cat));
            m.put(n + "_userdelete", r -> delete(r, cat));
        }
        m.put("newchaxun/idcardorc_submit", r -> submit(r, "2orc"));
        m.put("newchaxun/idcardorc_order", r -> order(r, "2orc"));
        m.put("newchaxun/idcardorc_listpage", r -> listpage(r, "2orc"));
        m.put("newchaxun/idcardorc_detailed", r -> detailed(r, "2orc"));
        m.put("newchaxun/idcardorc_userdelete", r -> delete(r, "2orc"));
        m.put("newchaxun/taocanbuy_submit", Queries::taocanSubmit);
        m.put("newchaxun/taocanbuy_submit_order", r -> order(r, "taocan"));
        m.put("newchaxun/qiye_namesearch", Queries::namesearch);
        m.put("newchaxun/cheliangquery_submit_order_check", r -> poll(r, "4"));
        m.put("newchaxun/qiyequery_submit_order_exec", r -> poll(r, "6"));
    }

    static Store st() { return StubServer.store(); }

    /** Company queries 3-7 and 12-14 are court queries: stored and shown as category 5. */
    static boolean courtViaCompany(int bt) { return bt > 2 && bt < 8 || bt >= 12 && bt <= 14; }

    /** The input a buytype needs but lacks ("" when complete). */
    static String missing(String cat, int bt, Map<String, String> in) {
        List<String> need = new ArrayList<>();
        switch (cat) {
            case "1" -> {
                if (bt == 6) { need.add("mobilex"); need.add("provinceid"); } else need.add("mobile");
                if (bt == 1 || bt == 2) need.add("mobilename");
                if (bt == 2 || bt == 9) need.add("idcardno");
            }
            case "2" -> {
                if (bt == 2 || bt == 3 || bt == 7 || bt == 11 || bt == 12) need.add("name");
                if (bt == 2 || bt == 3 || bt == 7 || bt == 11 || bt == 13 || bt == 8) need.add("idcardno");
                if (bt == 7) need.add("mobile");
                if (bt == 3) need.add("photourl");
                if (bt == 4 || bt == 5 || bt == 6 || bt == 9 || bt == 10) need.add("idcardnox");
            }
            case "2orc" -> need.add("file1");
            case "3" -> { if (blank(in, "chenumber") && blank(in, "chevin")) need.add("chenumber"); }
            case "4" -> {
                need.add(bt == 5 ? "chenumber" : "chevin");
                if (bt == 3 || bt == 6) need.add("XinShiZhenUrl");
            }
            case "5" -> need.add(bt >= 15 && bt <= 17 ? "infoid" : "idcardname");
            case "6" -> { need.add("companyname"); if (bt == 9 || bt == 10) need.add("farenname"); }
            case "7" -> { if (bt == 4 || bt == 5) { if (blank(in, "bankcardno") && blank(in, "tjbankname")) need.add("bankcardno"); } else need.add("bankcardno"); }
            default -> { }
        }
        for (String k : need) if (blank(in, k)) return k;
        return "";
    }

    static boolean blank(Map<String, String> in, String k) { return in.get(k) == null || in.get(k).trim().isEmpty(); }

    /** *_submit: stores the query; answers R_Q with what is left to pay after balance or package. */
    static JsonObject submit(StubServer.Req r, String cat) {
        Store.User u = st().user(r.s("userid"));
        if (u == null) return Out.rqErr("请先登录");
        int bt = r.i("buytype");
        String storeCat = cat;
        int pcat = cat.equals("2orc") ? 2 : Integer.parseInt(cat);
        if (cat.equals("2orc")) bt = 1;
        Data.Product p = st().data.product(pcat, bt);
        if (p == null) return Out.rqErr("该查询产品不存在或已下架");
        Map<String, String> in = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.p.entrySet()) if (!NOT_INPUT.contains(e.getKey())) in.put(e.getKey(), e.getValue().trim());
        String miss = missing(cat, bt, in);
        if (!miss.isEmpty()) return Out.rqErr("请填写查询条件：" + miss);
        if (cat.equals("6") && courtViaCompany(bt)) {
            storeCat = "5";
            in.put("idcardname", in.getOrDefault("companyname", ""));
            in.put("idcardtype", "2");
        } else if (cat.equals("5")) {
            in.put("idcardtype", "1");
        }
        in.put("__base", r.base());
        Store.Query q = new Store.Query(st().nextId(), storeCat, u.userid, bt, pcat, in, p.name, p.price);
        st().queries.put(q.id, q);
        return Out.rq(0, "", st().due(q), q.id);
    }

    /** newchaxun/taocanbuy_submit {userid, tcpid}: a package purchase, paid from the balance only. */
    static JsonObject taocanSubmit(StubServer.Req r) {
        Store.User u = st().user(r.s("userid"));
        if (u == null) return Out.rqErr("请先登录");
        if (u.guest) return Out.rqErr("请使用手机号登录后再购买套餐");
        JsonObject k = Catalog.packageById(r.i("tcpid"));
        if (k == null) return Out.rqErr("套餐不存在");
        Map<String, String> in = new LinkedHashMap<>();
        in.put("tcpid", k.get("id").getAsString());
        Store.Query q = new Store.Query(st().nextId(), "taocan", u.userid, k.get("pbuytype").getAsInt(), k.get("ptype").getAsInt(), in,
                k.get("productname").getAsString(), k.get("price").getAsBigDecimal());
        q.packageId = k.get("id").getAsInt();
        st().queries.put(q.id, q);
        return Out.rq(0, "", st().due(q), q.id);
    }

    static Store.Query find(StubServer.Req r, String cat) {
        Store.Query q = st().queries.get(r.i("queryid"));
        if (q == null || q.deleted || !q.userid.equals(r.s("userid"))) return null;
        return q.cat.equals(cat) ? q : null;
    }

    /** *_submit_order {queryid, userid}: runs a covered query (errcode 0, _money 0); else errcode 1. */
    static JsonObject order(StubServer.Req r, String cat) {
        Store.Query q = find(r, cat);
        if (q == null) return Out.rqErr("查询不存在");
        if (!q.state.equals("unpaid")) return Out.rq(0, "", BigDecimal.ZERO, q.id);
        if (!st().charge(q)) return Out.rq(1, "未支付", st().due(q), q.id);
        if (q.cat.equals("taocan")) {
            st().addPack(q.userid, Catalog.packageById(q.packageId), q.id);
            q.state = "done";
            q.resultstring = "购买成功";
        } else if (q.batch()) {
            Batch.start(q);
        } else {
            Results.run(q);
        }
        StubServer.log("query " + q.id + " (" + q.cat + "/" + q.buytype + ") paid by " + q.paidBy + ": " + q.resultstring);
        return Out.rq(0, "", BigDecimal.ZERO, q.id);
    }

    static List<JsonObject> rows(String userid, String cat) {
        List<JsonObject> l = new ArrayList<>();
        List<Store.Query> qs = new ArrayList<>(st().queries.values());
        for (int i = qs.size() - 1; i >= 0; i--) {
            Store.Query q = qs.get(i);
            if (q.userid.equals(userid) && q.cat.equals(cat) && !q.deleted) l.add(Results.row(q));
        }
        return l;
    }

    static JsonObject listpage(StubServer.Req r, String cat) { return Out.page(rows(r.s("userid"), cat), r.i("page")); }

    /** *_detailed {userid, queryid}: the stored result (mobile and OCR answer an array). */
    static JsonElement detailed(StubServer.Req r, String cat) {
        Store.Query q = find(r, cat);
        if (q == null) {
            if (cat.equals("1") || cat.equals("2orc")) return new JsonArray();
            JsonObject o = new JsonObject();
            o.add("querybase", new JsonArray());
            return o;
        }
        return Results.detail(q);
    }

    static JsonObject delete(StubServer.Req r, String cat) {
        Store.Query q = find(r, cat);
        if (q == null) return Out.rqErr("查询不存在");
        q.deleted = true;
        return Out.rq(0, "", BigDecimal.ZERO, q.id);
    }

    /** newchaxun/qiye_namesearch {userid, companyname}: {namelist:[names]} exact match first. */
    static JsonObject namesearch(StubServer.Req r) {
        String n = r.s("companyname");
        JsonArray a = new JsonArray();
        Set<String> names = st().data.records.getAsJsonObject("companies").keySet();
        if (names.contains(n)) a.add(n);
        String core = n.replace("有限责任公司", "").replace("股份有限公司", "").replace("有限公司", "").replace("公司", "");
        for (String k : names) {
            if (k.equals(n) || n.length() < 2) continue;
            if (k.contains(n) || (core.length() >= 2 && k.contains(core))) a.add(k);
        }
        JsonObject o = new JsonObject();
        o.add("namelist", a);
        return o;
    }

    /**
     * Polling of a running query (R_OE, all strings). Vehicle (cheliangquery_submit_order_check):
     * "0" running, "9" done. Company (qiyequery_submit_order_exec): "3" running, "1" done, "2" done
     * with no data.
     */
    static JsonObject poll(StubServer.Req r, String cat) {
        Store.Query q = st().queries.get(r.i("queryid"));
        JsonObject o = new JsonObject();
        o.addProperty("queryid", q == null ? "0" : String.valueOf(q.id));
        o.addProperty("rcount", "1");
        o.addProperty("recordnocharging", "0");
        o.addProperty("taskqty", "1");
        o.addProperty("delaytime", cat.equals("4") ? "5000" : "800");
        String code, txt = "";
        if (q == null || q.deleted || !q.cat.equals(cat)) { code = "8"; txt = "查询不存在"; }
        else if (q.state.equals("unpaid")) { code = "8"; txt = "查询未支付"; }
        else {
            // In this stub a running query completes on its second poll (see Results.advance),
            // however much time has passed, and not when a data provider answers.
            boolean done = Results.advance(q);
            if (cat.equals("4")) code = done ? "9" : "0";
            else code = !done ? "3" : q.found ? "1" : "2";
        }
        o.addProperty("comledcount", q != null && q.state.equals("done") ? "1" : "0");
        o.addProperty("errcode", code);
        o.addProperty("errtxt", txt);
        return o;
    }
}
