// Stands in for: the maker's server's database (users, SMS codes, stored queries, orders, the
// finance log, packages owned and their logs, uploaded files), kept in memory, and its billing
// rules: what a query costs, what a balance or a package covers, and the deduction.
package com.torvolia.stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's state. Nothing in the server adds to a balance or marks an order paid: a balance
 * only grows by a refund of what a query took from it. Tests may set {@link User#balance}.
 */
public final class Store {
    /** An account. {@code balance} is public so that a test can credit it. */
    public static final class User {
        public final String userid;
        public String mobile = "";
        public String password = "";
        public String deviceId = "";
        public boolean guest;
        public BigDecimal balance = BigDecimal.ZERO;
        public final String adddate = now();
        User(String userid) { this.userid = userid; }
    }

    /** A stored query (single, batch, or a package purchase). */
    public static final class Query {
        public final int id;
        public final String cat;     // "1".."7", "2orc", "piliang", "taocan"
        public final String userid;
        public final int buytype;
        public final int pcat;       // category of the product it was priced from
        public final Map<String, String> in;
        public final String name;    // buytypename
        public BigDecimal price;
        public int units = 1;        // records a package must cover
        public final String adddate = now();
        public String state = "unpaid"; // unpaid, running, done
        public String resultstring = "未支付";
        public boolean found;
        public String paidBy = "";   // "balance" or "package"
        public boolean deleted;
        public final String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        public JsonObject out = new JsonObject(); // computed result parts
        public long orderedAt;
        public int polls;
        public String compleddate = "";
        public List<JsonObject> rows;  // batch rows
        public int processed, nocharge;
        public int packageId;          // taocan: the package bought

        Query(int id, String cat, String userid, int buytype, int pcat, Map<String, String> in, String name, BigDecimal price) {
            this.id = id; this.cat = cat; this.userid = userid; this.buytype = buytype; this.pcat = pcat;
            this.in = in; this.name = name; this.price = price;
        }

        public String in(String k) { String v = in.get(k); return v == null ? "" : v.trim(); }
        public boolean batch() { return cat.equals("piliang"); }
    }

    /** An online-payment order; it stays unpaid (no payment service reaches this server). */
    public static final class PayOrder {
        public final int payid;
        public final String userid, paytype;
        public final BigDecimal amount;
        public final String adddate = now();
        public final String status = "unpaid";
        PayOrder(int payid, String userid, String paytype, BigDecimal amount) {
            this.payid = payid; this.userid = userid; this.paytype = paytype; this.amount = amount;
        }
    }

    /** The remaining count of one package kind a user owns. */
    static final class Pack {
        String userid, domain, productname, lastin = "", lastout = "";
        int ptype, pbuytype, isbatch, incount, outcount;
        final String adddate = now();
        int left() { return incount - outcount; }
    }

    static final class Sms { String code = ""; long expires; String day = ""; int sent; }

    final Data data;
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Every SMS "sent", as "mobile code" (also written to the server's log). */
    public final List<String> smsLog = new ArrayList<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> acodes = new HashMap<>(); // acode -> DeviceId
    public final Map<Integer, Query> queries = new LinkedHashMap<>();
    public final Map<Integer, PayOrder> payOrders = new LinkedHashMap<>();
    final List<JsonObject> finance = new ArrayList<>();
    final Map<String, Pack> packs = new LinkedHashMap<>();
    final List<JsonObject> packLogs = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private int seq = 1000;
    private int userSeq = 100000;

    Store(Data data) { this.data = data; }

    int nextId() { return ++seq; }

    User newUser() { User u = new User(String.valueOf(++userSeq)); users.put(u.userid, u); return u; }

    /** The user with this id, or null. */
    public User user(String userid) { return userid == null ? null : users.get(userid.trim()); }

    /** The (non-guest) user with this mobile number, or null. */
    public User userByMobile(String mobile) {
        for (User u : users.values()) if (!u.guest && u.mobile.equals(mobile)) return u;
        return null;
    }

    /** The last SMS code sent to this mobile (as the log shows it), or null. */
    public String lastSmsCode(String mobile) {
        Sms s = sms.get(mobile);
        return s == null || s.code.isEmpty() ? null : s.code;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    // ---------------------------------------------------------------- billing
    private String packKey(String userid, int ptype, int pbuytype, int isbatch) {
        return userid + "|" + ptype + "|" + pbuytype + "|" + isbatch;
    }

    Pack pack(Query q) {
        if (q.cat.equals("taocan")) return null;
        return packs.get(packKey(q.userid, q.pcat, q.buytype, q.batch() ? 1 : 2));
    }

    /** What the user still has to pay for this query: 0 when a package or the balance covers it. */
    BigDecimal due(Query q) {
        Pack p = pack(q);
        if (p != null && p.left() >= q.units) return BigDecimal.ZERO;
        User u = user(q.userid);
        BigDecimal bal = u == null ? BigDecimal.ZERO : u.balance;
        BigDecimal d = q.price.subtract(bal);
        return d.signum() > 0 ? d : BigDecimal.ZERO;
    }

    /** Takes the price from a package or the balance; false (nothing taken) when neither covers it. */
    boolean charge(Query q) {
        User u = user(q.userid);
        if (u == null) return false;
        Pack p = pack(q);
        if (p != null && p.left() >= q.units) {
            p.outcount += q.units;
            p.lastout = now();
            packLog(p, q.units, "2", "使用", "查询编号" + q.id + "：" + q.name, q.id);
            q.paidBy = "package";
            return true;
        }
        if (u.balance.compareTo(q.price) >= 0) {
            u.balance = u.balance.subtract(q.price);
            financeLog(u.userid, q, q.price, "2", "2", q.cat.equals("taocan") ? "购买套餐" : "查询消费",
                    q.name + "（查询编号" + q.id + "）");
            q.paidBy = "balance";
            return true;
        }
        return false;
    }

    /** Gives back what {@code n} of the query's units took (for records that found nothing). */
    void refund(Query q, int n, String why) {
        if (n <= 0) return;
        if (q.paidBy.equals("package")) {
            Pack p = pack(q);
            if (p == null) return;
            p.outcount -= n;
            packLog(p, n, "1", "退回", why + "（查询编号" + q.id + "）", q.id);
        } else if (q.paidBy.equals("balance")) {
            BigDecimal amount = q.price.multiply(BigDecimal.valueOf(n)).divide(BigDecimal.valueOf(q.units), 2, RoundingMode.DOWN);
            if (amount.signum() <= 0) return;
            User u = user(q.userid);
            if (u == null) return;
            u.balance = u.balance.add(amount);
            financeLog(u.userid, q, amount, "1", "3", "查询退款", why + "（查询编号" + q.id + "）");
        }
    }

    void financeLog(String userid, Query q, BigDecimal amount, String inorout, String tradetype, String ttypename, String note) {
        JsonObject o = data.shape("finance_row");
        o.addProperty("id", String.valueOf(finance.size() + 1));
        o.addProperty("orderid", String.valueOf(q.id));
        o.addProperty("productid", String.valueOf(q.buytype));
        o.addProperty("proudcttype", q.cat);
        o.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("inorout", inorout);
        o.addProperty("tradetype", tradetype);
        o.addProperty("ttypename", ttypename);
        o.addProperty("adddate", now());
        o.addProperty("note", note);
        o.addProperty("__userid", userid);
        finance.add(o);
    }

    /** Adds {@code qty} to the package kind of {@code pkg} (a catalogue package) for the user. */
    void addPack(String userid, JsonObject pkg, int orderId) {
        int ptype = pkg.get("ptype").getAsInt(), pbuytype = pkg.get("pbuytype").getAsInt(), isbatch = pkg.get("isbatch").getAsInt();
        String k = packKey(userid, ptype, pbuytype, isbatch);
        Pack p = packs.get(k);
        if (p == null) {
            p = new Pack();
            p.userid = userid; p.ptype = ptype; p.pbuytype = pbuytype; p.isbatch = isbatch;
            Data.Product prod = isbatch == 1 ? data.batch(ptype, pbuytype, 0) : data.product(ptype, pbuytype);
            p.domain = prod == null ? "" : prod.domain;
            p.productname = prod == null ? "" : prod.name;
            packs.put(k, p);
        }
        int qty = pkg.get("numqty").getAsInt();
        p.incount += qty;
        p.lastin = now();
        packLog(p, qty, "1", "购买", "购买套餐：" + pkg.get("productname").getAsString(), orderId);
    }

    private void packLog(Pack p, int amount, String inorout, String tradetypename, String note, int orderId) {
        JsonObject o = data.shape("taocan_log_row");
        o.addProperty("id", String.valueOf(packLogs.size() + 1));
        o.addProperty("ptype", String.valueOf(p.ptype));
        o.addProperty("adddate", now());
        o.addProperty("pbuytype", String.valueOf(p.pbuytype));
        o.addProperty("note", note);
        o.addProperty("isbatch", String.valueOf(p.isbatch));
        o.addProperty("inorout", inorout);
        o.addProperty("domain", p.domain);
        o.addProperty("tradetypename", tradetypename);
        o.addProperty("orderid", String.valueOf(orderId));
        o.addProperty("amount", String.valueOf(amount));
        o.addProperty("tradetype", inorout);
        o.addProperty("__userid", p.userid);
        packLogs.add(o);
    }
}
