// Stands in for: the maker's account and billing service: balance and per-category record counts,
// the finance log, packages owned and their logs, the online-payment order (a real order record
// that stays unpaid: no payment service reaches this server), and the upload of images.
package com.torvolia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Account, payment and upload routes. */
final class Account {
    private Account() { }

    static void register(Map<String, StubServer.Handler> m) {
        m.put("newchaxun/my_account", Account::myAccount);
        m.put("payment/myfinance_list", Account::financeList);
        m.put("payment/myfinance_onlinepay_appgetpaytype", r -> {
            JsonObject o = new JsonObject();
            o.add("payments", StubServer.store().data.config.getAsJsonArray("payments"));
            return o;
        });
        m.put("payment/myfinance_onlinepay_appxiadan", Account::xiadan);
        m.put("payment/myfinance_onlinepay_checking", Account::checking);
        m.put("chaxun/taocan_getyuee", Account::yuee);
        m.put("chaxun/taocan_accountlist", Account::taocanAccounts);
        m.put("chaxun/taocan_loglistpage", Account::taocanLog);
        m.put("uploadfile/uploadcert", Account::upload);
    }

    static Store st() { return StubServer.store(); }

    /** newchaxun/my_account {userid}: {recordcount:[Result_MyAccountRecordCount]}. */
    static JsonObject myAccount(StubServer.Req r) {
        Store.User u = st().user(r.s("userid"));
        JsonObject c = new JsonObject();
        c.addProperty("moneyuse", Out.money(u == null ? BigDecimal.ZERO : u.balance));
        String[] cats = {"1", "2", "2orc", "3", "4", "5", "6", "7", "piliang"};
        String[] keys = {"p1_recordcount", "p2_recordcount", "p2orc_recordcount", "p3_recordcount", "p4_recordcount",
                "p5_recordcount", "p6_recordcount", "p7_recordcount", "piliang_recordcount"};
        for (int i = 0; i < cats.length; i++) {
            int n = 0;
            if (u != null) for (Store.Query q : st().queries.values()) {
                if (q.userid.equals(u.userid) && !q.deleted && q.cat.equals(cats[i])) n++;
            }
            c.addProperty(keys[i], n);
        }
        int packs = 0;
        if (u != null) for (Store.Pack p : st().packs.values()) if (p.userid.equals(u.userid) && p.left() > 0) packs++;
        c.addProperty("ptaocan_recordcount", packs);
        JsonArray a = new JsonArray();
        a.add(c);
        JsonObject o = new JsonObject();
        o.add("recordcount", a);
        return o;
    }

    static List<JsonObject> mine(List<JsonObject> rows, String userid) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (rows.get(i).get("__userid").getAsString().equals(userid)) l.add(rows.get(i));
        }
        return l;
    }

    /** payment/myfinance_list {userid, page}: LIST of Result_MyFinanceList, newest first. */
    static JsonObject financeList(StubServer.Req r) {
        return Out.page(mine(st().finance, r.s("userid")), r.i("page"));
    }

    /** payment/myfinance_onlinepay_appxiadan {userid, PayType, amount}: records an order to pay. */
    static JsonObject xiadan(StubServer.Req r) {
        Store.User u = st().user(r.s("userid"));
        String type = r.s("PayType");
        JsonObject o = new JsonObject();
        BigDecimal amount;
        try { amount = new BigDecimal(r.s("amount")); } catch (NumberFormatException e) { amount = BigDecimal.ZERO; }
        if (u == null || !(type.equals("1") || type.equals("2")) || amount.signum() <= 0 || amount.scale() > 2) {
            o.addProperty("xdres", "0");
            o.addProperty("errtxt", u == null ? "用户不存在" : "支付方式或金额不正确");
            return o;
        }
        int payid = st().nextId();
        Store.PayOrder po = new Store.PayOrder(payid, u.userid, type, amount);
        st().payOrders.put(payid, po);
        String orderNo = "STUB" + payid;
        String js;
        if (type.equals("1")) {
            // Unlike an Alipay app-pay order string, this one has no sign or sign_type field.
            js = "app_id=stub-alipay&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + orderNo
                    + "&total_amount=" + Out.money(amount) + "&subject=" + URLEncoder.encode("账户充值", StandardCharsets.UTF_8)
                    + "&timestamp=" + URLEncoder.encode(po.adddate, StandardCharsets.UTF_8);
        } else {
            JsonObject w = new JsonObject();
            // the app's WeChat app id (MyApplication.WX_APP_ID); the app refuses any other
            w.addProperty("appid", "YOUR_WX_APP_ID");
            w.addProperty("partnerid", "stub-partner");
            w.addProperty("prepayid", "wx" + orderNo);
            w.addProperty("package", "Sign=WXPay");
            w.addProperty("noncestr", StubServer.md5(orderNo).substring(0, 16));
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is an MD5 of the JSON text; WeChat Pay signs the key=value fields, sorted
            // by key, together with the merchant key.
            w.addProperty("sign", StubServer.md5(w.toString()).toUpperCase());
            js = URLEncoder.encode(w.toString(), StandardCharsets.UTF_8);
        }
        StubServer.log("payment order " + payid + ": user " + u.userid + " paytype " + type + " amount " + Out.money(amount) + " (unpaid)");
        o.addProperty("xdres", "1");
        o.addProperty("payid", String.valueOf(payid));
        o.addProperty("jsdata", js);
        return o;
    }

    /** payment/myfinance_onlinepay_checking {userid, payid}: always unpaid ("0"); unknown order "2". */
    static JsonObject checking(StubServer.Req r) {
        Store.PayOrder po = st().payOrders.get(r.i("payid"));
        if (po == null || !po.userid.equals(r.s("userid"))) return Out.err("2", "支付订单不存在");
        return Out.err("0", "订单未支付");
    }

    /** chaxun/taocan_getyuee {userid, PType, PBuyType, IsBatch}: package left and balance. */
    static JsonObject yuee(StubServer.Req r) {
        Store.User u = st().user(r.s("userid"));
        int left = 0;
        if (u != null) for (Store.Pack p : st().packs.values()) {
            if (p.userid.equals(u.userid) && p.ptype == r.i("PType") && p.pbuytype == r.i("PBuyType")
                    && p.isbatch == (r.s("IsBatch").equals("1") ? 1 : 2)) left += p.left();
        }
        JsonObject o = Out.err(u == null ? "1" : "0", u == null ? "用户不存在" : "");
        o.addProperty("_money", String.valueOf(left));
        o.addProperty("moneyuse", Out.money(u == null ? BigDecimal.ZERO : u.balance));
        return o;
    }

    /** chaxun/taocan_accountlist {userid, page}: {tablelist:[Result_TaoCan_MyListPage]}. */
    static JsonObject taocanAccounts(StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Pack p : st().packs.values()) {
            if (!p.userid.equals(r.s("userid"))) continue;
            JsonObject o = st().data.shape("taocan_account_row");
            o.addProperty("adddate", p.adddate);
            o.addProperty("pbuytype", String.valueOf(p.pbuytype));
            o.addProperty("moneygelation", "0");
            o.addProperty("moneyuse", String.valueOf(p.left()));
            o.addProperty("lastoutdate", p.lastout);
            o.addProperty("lastindate", p.lastin);
            o.addProperty("domainname", p.domain);
            o.addProperty("isbatch", String.valueOf(p.isbatch));
            o.addProperty("productname", p.productname);
            o.addProperty("ptype", String.valueOf(p.ptype));
            o.addProperty("incount", String.valueOf(p.incount));
            o.addProperty("outcount", String.valueOf(p.outcount));
            rows.add(o);
        }
        return Out.page(rows, r.i("page"));
    }

    /** chaxun/taocan_loglistpage {userid, page, isbatch, ptype, pbuytype}: LIST of package log rows. */
    static JsonObject taocanLog(StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : mine(st().packLogs, r.s("userid"))) {
            if (o.get("isbatch").getAsString().equals(r.s("isbatch")) && o.get("ptype").getAsString().equals(r.s("ptype"))
                    && o.get("pbuytype").getAsString().equals(r.s("pbuytype"))) rows.add(o);
        }
        return Out.page(rows, r.i("page"));
    }

    /** uploadfile/uploadcert (multipart "file" + UserID): {fileurl, filename}. */
    static JsonObject upload(StubServer.Req r) {
        byte[] b = r.files.get("file");
        JsonObject o = new JsonObject();
        if (st().user(r.s("UserID")) == null || b == null || b.length == 0) {
            o.addProperty("errcode", "1");
            o.addProperty("errtxt", b == null ? "没有收到文件" : "用户不存在");
            o.addProperty("fileurl", "");
            o.addProperty("filename", "");
            return o;
        }
        String orig = r.fileNames.getOrDefault("file", "file");
        String ext = orig.contains(".") ? orig.substring(orig.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
        String name = "u" + st().nextId() + "_" + StubServer.md5(b).substring(0, 12) + ext;
        st().uploads.put(name, b);
        o.addProperty("errcode", "0");
        o.addProperty("errtxt", "");
        o.addProperty("fileurl", r.base() + "/upload/" + name);
        o.addProperty("filename", name);
        return o;
    }
}
