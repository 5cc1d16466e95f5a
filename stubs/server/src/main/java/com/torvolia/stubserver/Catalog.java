// Stands in for: the maker's configuration and catalogue service: index/peizhi (product control
// list per category, payment kinds, web-view urls, default keywords), the product lists and search,
// the package catalogue, the area tree and the app-version check. All from stubdata/*.json.
package com.torvolia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Configuration and catalogue routes. */
final class Catalog {
    private Catalog() { }

    static void register(Map<String, StubServer.Handler> m) {
        m.put("index/peizhi", Catalog::peizhi);
        m.put("index/area", r -> data().area);
        m.put("chaxun/appupdate_check", Catalog::appupdate);
        m.put("chaxun/cha_category_prod", Catalog::categoryProducts);
        m.put("chaxun/cha_search_prod", Catalog::search);
        m.put("chaxun/taocan_products_search", Catalog::taocanSearch);
        m.put("chaxun/taocan_product", Catalog::taocanProduct);
    }

    static Data data() { return StubServer.store().data; }

    /** "{host}" in a data-file url becomes this server's base url as the request reached it. */
    static String url(StubServer.Req r, String u) { return u.replace("{host}", r.base()); }

    /** index/peizhi: PeiZhi_Config. The control list is made from the catalogue, in its order. */
    static JsonObject peizhi(StubServer.Req r) {
        JsonObject c = data().config;
        JsonObject o = new JsonObject();
        o.addProperty("appnewver", data().appversion.getAsJsonArray("appversion").get(0).getAsJsonObject().get("newverstring").getAsString());
        o.addProperty("categoryvalue", "");
        JsonArray cl = new JsonArray();
        for (Data.Product p : data().products) {
            JsonObject x = new JsonObject();
            x.addProperty("categoryint", p.cat);
            x.addProperty("buytype", p.buytype);
            JsonArray bts = new JsonArray();
            bts.add(p.buytype);
            x.add("buytypes", bts);
            x.addProperty("controlname", p.name);
            cl.add(x);
        }
        o.add("controllist", cl);
        o.add("homepic", new JsonArray());
        o.add("defaultkeyword", c.getAsJsonArray("defaultkeyword"));
        o.add("payments", c.getAsJsonArray("payments"));
        JsonArray wv = new JsonArray();
        for (String key : c.getAsJsonObject("pages").keySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("urlkey", key);
            x.addProperty("url", r.base() + "/page/" + key);
            wv.add(x);
        }
        o.add("webviewurls", wv);
        return o;
    }

    /** chaxun/appupdate_check {currentVerInt, brand, packageName}: Result_AppUpdate_Version. */
    static JsonObject appupdate(StubServer.Req r) {
        // The request's currentVerInt, brand and packageName are not read, so every caller gets
        // the same version entry and download list, whatever version it runs.
        JsonObject v = data().appversion.deepCopy();
        v.remove("_about");
        for (JsonElement e : v.getAsJsonArray("downloadlist")) {
            JsonObject d = e.getAsJsonObject();
            d.addProperty("downloadurl", url(r, d.get("downloadurl").getAsString()));
        }
        return v;
    }

    static boolean hasPackages(Data.Product p) {
        for (JsonElement e : data().catalogue.getAsJsonArray("packages")) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("ptype").getAsInt() == p.cat && k.get("pbuytype").getAsInt() == p.buytype) return true;
        }
        return false;
    }

    /** ChaProductControlList of a single product. */
    static JsonObject control(Data.Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.buytype);
        o.addProperty("domainname", p.domain);
        o.addProperty("pldomainname", p.pldomain);
        o.addProperty("controlscategory", String.valueOf(p.cat));
        o.addProperty("categoryvalue", p.cat);
        o.addProperty("name", p.name);
        o.addProperty("note", p.note);
        o.addProperty("status", "1");
        o.addProperty("price", Out.money(p.price));
        o.addProperty("istc", hasPackages(p) ? "1" : "0");
        o.addProperty("usehtml", "<p>" + p.note + "</p><p>价格：" + Out.money(p.price) + "元/次。查询无记录的，部分产品自动退款。</p>");
        return o;
    }

    /** chaxun/cha_category_prod {cid}: {buytypelist:[ChaProductControlList]}. */
    static JsonObject categoryProducts(StubServer.Req r) {
        JsonArray a = new JsonArray();
        for (Data.Product p : data().products) if (p.cat == r.i("cid")) a.add(control(p));
        JsonObject o = new JsonObject();
        o.add("buytypelist", a);
        return o;
    }

    /** chaxun/cha_search_prod {IndexPage, cid, Keyword, SearchType}: data is an array of ChaProductList. */
    static JsonArray search(StubServer.Req r) {
        // IndexPage is not read, so every matching product comes back in one array with no paging.
        String kw = r.s("Keyword");
        boolean batch = r.s("SearchType").equals("1");
        String cid = r.s("cid");
        JsonArray a = new JsonArray();
        for (Data.Product p : batch ? data().batches : data().products) {
            if (!cid.isEmpty() && !cid.equals("0") && !cid.equals(String.valueOf(p.cat))) continue;
            if (!kw.isEmpty() && !(p.name.contains(kw) || p.note.contains(kw))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("name", p.name);
            o.addProperty("note", p.note);
            o.addProperty("categoryvalue", String.valueOf(p.cat));
            o.addProperty("price", p.price.setScale(2, RoundingMode.HALF_UP));
            o.addProperty("buytype", p.buytype);
            o.addProperty("domainname", p.domain);
            a.add(o);
        }
        return a;
    }

    static List<JsonObject> packages(int cat, int buytype, int isbatch) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data().catalogue.getAsJsonArray("packages")) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("ptype").getAsInt() == cat && k.get("pbuytype").getAsInt() == buytype && k.get("isbatch").getAsInt() == isbatch) l.add(k);
        }
        return l;
    }

    static JsonObject packageById(int id) {
        for (JsonElement e : data().catalogue.getAsJsonArray("packages")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    static BigDecimal unitPrice(JsonObject k) {
        return k.get("price").getAsBigDecimal().divide(k.get("numqty").getAsBigDecimal(), 2, RoundingMode.HALF_UP);
    }

    /** chaxun/taocan_products_search {isBatch (2 single, 1 batch), cid}: {tablelist:[...]} per product. */
    static JsonObject taocanSearch(StubServer.Req r) {
        int isbatch = r.s("isBatch").equals("1") ? 1 : 2;
        String cid = r.s("cid");
        JsonArray a = new JsonArray();
        int n = 0;
        for (Data.Product p : isbatch == 1 ? data().batches : data().products) {
            n++;
            if (!cid.isEmpty() && !cid.equals("0") && !cid.equals(String.valueOf(p.cat))) continue;
            List<JsonObject> ks = packages(p.cat, p.buytype, isbatch);
            if (ks.isEmpty()) continue;
            BigDecimal min = null, max = null;
            for (JsonObject k : ks) {
                BigDecimal u = unitPrice(k);
                if (min == null || u.compareTo(min) < 0) min = u;
                if (max == null || u.compareTo(max) > 0) max = u;
            }
            JsonObject o = data().shape("taocan_search_row");
            o.addProperty("buytype", String.valueOf(p.buytype));
            o.addProperty("maxsprice", Out.money(max));
            o.addProperty("minsprice", Out.money(min));
            o.addProperty("recordcount", String.valueOf(ks.size()));
            o.addProperty("id", String.valueOf(n));
            o.addProperty("controlscategory", String.valueOf(p.cat));
            o.addProperty("controlsname", p.name);
            o.addProperty("controlid", String.valueOf(n));
            o.addProperty("ordervalue", String.valueOf(n));
            o.addProperty("domainname", p.domain);
            a.add(o);
        }
        JsonObject o = new JsonObject();
        // The page count is fixed at "1" because tablelist always holds every matching product.
        o.addProperty("pagecount", "1");
        o.add("tablelist", a);
        return o;
    }

    static JsonObject packageItem(JsonObject k, Data.Product p) {
        JsonObject o = data().shape("taocan_item");
        o.addProperty("sprice", Out.money(unitPrice(k)));
        // Every package item carries the same fixed add date rather than a stored one.
        o.addProperty("adddate", "2024-01-01 00:00:00");
        o.addProperty("controlid", String.valueOf(p.buytype));
        o.addProperty("numqty", k.get("numqty").getAsString());
        o.addProperty("domainname", p.domain);
        o.addProperty("platformdomain", p.domain);
        o.addProperty("isbatch", k.get("isbatch").getAsString());
        o.addProperty("price", Out.money(k.get("price").getAsBigDecimal()));
        o.addProperty("pbuytype", String.valueOf(p.buytype));
        o.addProperty("productname", k.get("productname").getAsString());
        o.addProperty("ptype", String.valueOf(p.cat));
        o.addProperty("enabled", "1");
        o.addProperty("id", k.get("id").getAsString());
        o.addProperty("ptype_category", String.valueOf(p.cat));
        return o;
    }

    /** chaxun/taocan_product {isbatch, domain}: the packages of a product (single and batch). */
    static JsonObject taocanProduct(StubServer.Req r) {
        // The request's isbatch is not read: the single packages (tablelist) and the batch
        // packages (tablelistpi) are both filled from the domain alone.
        Data.Product p = data().byDomain(r.s("domain"));
        JsonObject o = new JsonObject();
        if (p == null) {
            o.add("tablelist", new JsonArray());
            o.add("tablelistpi", new JsonArray());
            for (String k : new String[]{"controlsnote", "controlscategory", "buytypename", "toptitle", "pricestring", "pricestringpi",
                    "buytype", "categoryvalue", "usehtml", "usehtmlext"}) o.addProperty(k, "");
            o.addProperty("buytype", "0");
            o.addProperty("categoryvalue", "0");
            return o;
        }
        Data.Product single = data().product(p.cat, p.buytype);
        Data.Product batch = data().batch(p.cat, p.buytype, 0);
        Data.Product main = single != null ? single : p;
        JsonArray tl = new JsonArray(), tlp = new JsonArray();
        StringBuilder ps = new StringBuilder(), psp = new StringBuilder();
        if (single != null) for (JsonObject k : packages(p.cat, p.buytype, 2)) {
            tl.add(packageItem(k, single));
            ps.append(k.get("numqty").getAsString()).append("次 ").append(Out.money(k.get("price").getAsBigDecimal())).append("元；");
        }
        if (batch != null) for (JsonObject k : packages(p.cat, p.buytype, 1)) {
            tlp.add(packageItem(k, batch));
            psp.append(k.get("numqty").getAsString()).append("条 ").append(Out.money(k.get("price").getAsBigDecimal())).append("元；");
        }
        o.addProperty("controlsnote", main.note);
        o.addProperty("controlscategory", String.valueOf(p.cat));
        o.addProperty("buytypename", main.name);
        o.addProperty("toptitle", main.name + "优惠套餐");
        o.addProperty("pricestring", ps.toString());
        o.addProperty("pricestringpi", psp.toString());
        o.addProperty("buytype", String.valueOf(p.buytype));
        o.addProperty("categoryvalue", String.valueOf(p.cat));
        o.addProperty("usehtml", "<p>套餐购买后长期有效，查询时优先使用套餐余量。</p>");
        o.addProperty("usehtmlext", "<p>本套餐仅用于“<!--buytypename-->”查询。</p>");
        o.add("tablelist", tl);
        o.add("tablelistpi", tlp);
        return o;
    }
}
