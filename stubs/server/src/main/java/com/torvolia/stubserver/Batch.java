// Stands in for: the maker's batch-query (piliang) service: the batch product page, recognising
// pasted or uploaded input (txt/csv/xls/xlsx), submit and order (priced per record, covered by the
// balance or a batch package), step-by-step execution with progress, the history list, the detail
// and the stored rows that the download page turns into a file.
package com.torvolia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Batch routes. Rows run through the same result builders as single queries. */
final class Batch {
    static final int TASK_QTY = 5;
    static final int MIN_ROWS = 5;

    private Batch() { }

    static void register(Map<String, StubServer.Handler> m) {
        m.put("chaxun/piliangquery_product", Batch::product);
        m.put("chaxun/piliangquery_discinput", r -> recognise(r, r.p.getOrDefault("inputtext", "")));
        m.put("chaxun/piliangquery_upfile", Batch::upfile);
        m.put("newchaxun/piliangquery_submit", Batch::submit);
        m.put("newchaxun/piliangquery_submit_order", r -> Queries.order(r, "piliang"));
        m.put("chaxun/piliangquery_submit_order_exec", Batch::exec);
        m.put("newchaxun/piliangquery_submit_order_exec", Batch::exec);
        m.put("chaxun/piliangquery_listpage", Batch::listpage);
        m.put("chaxun/piliangquery_detailed", Batch::detailed);
    }

    static Store st() { return StubServer.store(); }

    static Data.Product find(StubServer.Req r) {
        return st().data.batch(r.i("piliantype"), r.i("buytype"), r.i("pilianid"));
    }

    /** chaxun/piliangquery_product {domain}: Result_PiLiangQuery_Product data (all strings). */
    static JsonObject product(StubServer.Req r) {
        Data.Product p = st().data.byDomain(r.s("domain"));
        if (p != null && !p.batch) p = st().data.batch(p.cat, p.buytype, 0);
        JsonObject o = new JsonObject();
        if (p == null) {
            for (String k : new String[]{"inputwhere", "inputlizi", "istc", "usehtml", "usehtmlext", "buytypename", "pricelisttml",
                    "bcontrolscategory", "bdomainname", "controlsnote"}) o.addProperty(k, "");
            o.addProperty("piliantype", "0");
            o.addProperty("buyttype", "0");
            o.addProperty("pilianid", "0");
            o.add("pricelist", new JsonArray());
            return o;
        }
        StringBuilder where = new StringBuilder(), tml = new StringBuilder("<table><tr><th>数量</th><th>单价</th></tr>");
        for (JsonElement f : p.fields) where.append(where.length() == 0 ? "" : "、").append(f.getAsJsonObject().get("inputname").getAsString());
        for (JsonElement e : p.pricelist) {
            JsonObject t = e.getAsJsonObject();
            tml.append("<tr><td>").append(t.get("qty").getAsString()).append("条起</td><td>").append(t.get("price").getAsString()).append("元/条</td></tr>");
        }
        o.addProperty("piliantype", String.valueOf(p.cat));
        o.addProperty("inputwhere", "每行一条：" + where + "（多项用空格或逗号隔开）");
        o.addProperty("inputlizi", p.lizi);
        o.addProperty("istc", Catalog.packages(p.cat, p.buytype, 1).isEmpty() ? "0" : "1");
        o.addProperty("usehtml", "<p>" + p.note + "</p>");
        o.addProperty("usehtmlext", "<p>批量查询" + MIN_ROWS + "条起，查询无记录的条目自动退款。</p>");
        o.add("pricelist", p.pricelist);
        o.addProperty("buyttype", String.valueOf(p.buytype));
        o.addProperty("buytypename", p.name);
        o.addProperty("pilianid", String.valueOf(p.pilianid));
        o.addProperty("pricelisttml", tml.append("</table>").toString());
        o.addProperty("bcontrolscategory", String.valueOf(p.cat));
        o.addProperty("bdomainname", p.domain);
        o.addProperty("controlsnote", p.note);
        return o;
    }

    static boolean valid(String check, String v) {
        return switch (check) {
            case "mobile" -> Users.isMobile(v);
            case "idcard" -> Derive.idValid(v.toUpperCase());
            case "bankcard" -> Derive.luhn(v);
            case "name" -> v.matches("^[\\u4e00-\\u9fa5·]{2,}$");
            case "mobilex" -> v.matches("^1\\d{2}\\*{4}\\d{4}$");
            case "province" -> v.matches("^\\d{2}$") && !Derive.regionName(v).isEmpty();
            default -> !v.isEmpty();
        };
    }

    /** Splits lines into rows of the product's fields: {id, isyx, remarks, <field>...}. */
    static JsonObject recognise(StubServer.Req r, String text) {
        Data.Product p = find(r);
        JsonObject o = Out.err("0", "");
        JsonArray rows = new JsonArray(), titles = new JsonArray();
        if (p == null) {
            o = Out.err("1", "批量查询产品不存在");
        } else {
            for (JsonElement f : p.fields) {
                JsonObject t = new JsonObject();
                for (String k : new String[]{"fieldname", "inputname", "isbixuan"}) t.add(k, f.getAsJsonObject().get(k));
                titles.add(t);
            }
            int n = 0, ok = 0;
            for (String line : text.replace("\uFEFF", "").split("\\r?\\n")) {
                String l = line.trim();
                if (l.isEmpty()) continue;
                String[] tok = l.split("[\\s,，;；]+");
                JsonObject row = new JsonObject();
                row.addProperty("id", String.valueOf(++n));
                boolean good = true;
                StringBuilder bad = new StringBuilder();
                for (int i = 0; i < p.fields.size(); i++) {
                    JsonObject f = p.fields.get(i).getAsJsonObject();
                    String v = i < tok.length ? tok[i] : "";
                    row.addProperty(f.get("fieldname").getAsString(), v);
                    if (!valid(f.get("check").getAsString(), v)) { good = false; bad.append(f.get("inputname").getAsString()).append("格式不正确；"); }
                }
                row.addProperty("isyx", good ? "1" : "0");
                row.addProperty("remarks", bad.toString());
                if (good) ok++;
                rows.add(row);
            }
            o.addProperty("rowcount", String.valueOf(ok));
            if (n == 0) { o.addProperty("errcode", "1"); o.addProperty("errtxt", "没有识别到查询内容"); }
        }
        if (!o.has("rowcount")) o.addProperty("rowcount", "0");
        o.add("queryjson", rows);
        o.add("queryjsontitle", titles);
        return o;
    }

    /** chaxun/piliangquery_upfile: a txt/csv file, or the first sheet of an xls or xlsx file. */
    static JsonObject upfile(StubServer.Req r) {
        byte[] b = r.files.get("file");
        String name = r.fileNames.getOrDefault("file", "").toLowerCase();
        if (b == null || b.length == 0) return recognise(r, "");
        if (name.endsWith(".xlsx") || (b.length > 1 && b[0] == 'P' && b[1] == 'K')) {
            try { return recognise(r, xlsx(b)); } catch (IOException e) { return err(r, "xlsx文件无法读取"); }
        }
        if (name.endsWith(".xls")) {
            try { return recognise(r, xls(b)); } catch (IOException | RuntimeException e) { return err(r, "xls文件无法读取"); }
        }
        return recognise(r, new String(b, StandardCharsets.UTF_8));
    }

    static JsonObject err(StubServer.Req r, String txt) {
        JsonObject o = recognise(r, "");
        o.addProperty("errcode", "1");
        o.addProperty("errtxt", txt);
        return o;
    }

    /** The first worksheet of an xlsx file as text: one line per row, cells separated by tabs. */
    static String xlsx(byte[] b) throws IOException {
        Map<String, String> parts = new HashMap<>();
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(b))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.getName().equals("xl/sharedStrings.xml") || e.getName().equals("xl/worksheets/sheet1.xml")) {
                    parts.put(e.getName(), new String(z.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        }
        List<String> shared = new ArrayList<>();
        Matcher si = Pattern.compile("<si>(.*?)</si>", Pattern.DOTALL).matcher(parts.getOrDefault("xl/sharedStrings.xml", ""));
        while (si.find()) {
            StringBuilder sb = new StringBuilder();
            Matcher t = Pattern.compile("<t[^>]*>(.*?)</t>", Pattern.DOTALL).matcher(si.group(1));
            while (t.find()) sb.append(t.group(1));
            shared.add(xml(sb.toString()));
        }
        StringBuilder out = new StringBuilder();
        Matcher row = Pattern.compile("<row[^>]*>(.*?)</row>", Pattern.DOTALL).matcher(parts.getOrDefault("xl/worksheets/sheet1.xml", ""));
        Pattern cell = Pattern.compile("<c([^>]*?)(?:/>|>(.*?)</c>)", Pattern.DOTALL);
        while (row.find()) {
            Matcher c = cell.matcher(row.group(1));
            List<String> vals = new ArrayList<>();
            while (c.find()) {
                String attrs = c.group(1), inner = c.group(2) == null ? "" : c.group(2);
                Matcher v = Pattern.compile("<v>(.*?)</v>|<t[^>]*>(.*?)</t>", Pattern.DOTALL).matcher(inner);
                String val = v.find() ? (v.group(1) != null ? v.group(1) : v.group(2)) : "";
                if (attrs.contains("t=\"s\"") && val.matches("\\d+")) val = shared.get(Integer.parseInt(val));
                vals.add(xml(val).trim());
            }
            out.append(String.join("\t", vals)).append('\n');
        }
        return out.toString();
    }

    /** The first worksheet of an xls file (POI HSSF) as text: one line per row, cells separated by tabs. */
    static String xls(byte[] b) throws IOException {
        StringBuilder out = new StringBuilder();
        DataFormatter fmt = new DataFormatter();
        try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(b))) {
            for (Row row : wb.getSheetAt(0)) {
                List<String> vals = new ArrayList<>();
                for (int i = 0; i < row.getLastCellNum(); i++) vals.add(fmt.formatCellValue(row.getCell(i)).trim());
                out.append(String.join("\t", vals)).append('\n');
            }
        }
        return out.toString();
    }

    static String xml(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    static BigDecimal unit(Data.Product p, int n) {
        BigDecimal u = p.price;
        for (JsonElement e : p.pricelist) {
            JsonObject t = e.getAsJsonObject();
            if (n >= t.get("qty").getAsInt()) u = t.get("price").getAsBigDecimal();
        }
        return u;
    }

    /** newchaxun/piliangquery_submit: stores the chosen valid rows; R_Q with what is left to pay. */
    static JsonObject submit(StubServer.Req r) {
        Store.User u = st().user(r.s("userid"));
        if (u == null) return Out.rqErr("请先登录");
        Data.Product p = find(r);
        if (p == null) return Out.rqErr("批量查询产品不存在");
        JsonArray all;
        try { all = JsonParser.parseString(r.s("inputtext")).getAsJsonArray(); }
        catch (RuntimeException e) { return Out.rqErr("查询内容格式不正确"); }
        Set<String> chosen = new HashSet<>();
        for (String id : r.s("chooseids").split(",")) if (!id.isBlank()) chosen.add(id.trim());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject row = e.getAsJsonObject();
            if (!chosen.contains(Data.str(row, "id"))) continue;
            boolean good = true;
            JsonObject clean = new JsonObject();
            for (JsonElement f : p.fields) {
                JsonObject fo = f.getAsJsonObject();
                String k = fo.get("fieldname").getAsString(), v = Data.str(row, k).trim();
                if (!valid(fo.get("check").getAsString(), v)) good = false;
                clean.addProperty(k, v);
            }
            if (good) rows.add(clean);
        }
        if (rows.size() < MIN_ROWS) return Out.rqErr("批量查询一次必须" + MIN_ROWS + "条以上有效记录");
        Map<String, String> in = new LinkedHashMap<>();
        in.put("pilianid", String.valueOf(p.pilianid));
        in.put("__base", r.base());
        Store.Query q = new Store.Query(st().nextId(), "piliang", u.userid, p.buytype, p.cat, in, p.name,
                unit(p, rows.size()).multiply(BigDecimal.valueOf(rows.size())));
        q.units = rows.size();
        q.rows = rows;
        st().queries.put(q.id, q);
        return Out.rq(0, "", st().due(q), q.id);
    }

    static void start(Store.Query q) {
        q.state = "running";
        q.orderedAt = System.currentTimeMillis();
        q.resultstring = "等待执行";
    }

    /** Runs the next rows of a batch; true once every row has run. */
    static boolean step(Store.Query q) {
        Data.Product p = st().data.batch(q.pcat, q.buytype, Integer.parseInt(q.in("pilianid")));
        for (int k = 0; k < TASK_QTY && q.processed < q.rows.size(); k++) {
            JsonObject row = q.rows.get(q.processed++);
            Map<String, String> in = new LinkedHashMap<>();
            for (String key : row.keySet()) if (!key.startsWith("_")) in.put(key, row.get(key).getAsString());
            in.put("__base", q.in("__base"));
            Store.Query one = new Store.Query(0, String.valueOf(q.pcat), q.userid, q.buytype, q.pcat, in, p.name, BigDecimal.ZERO);
            Results.run(one);
            if (one.state.equals("running")) Results.advance(one);
            JsonObject m = Results.main(one);
            StringBuilder facts = new StringBuilder();
            for (String key : new String[]{"ispname", "provicename", "cityname", "bankname", "cardtypename", "sex", "birthday", "address"}) {
                if (m.has(key) && !m.get(key).getAsString().isEmpty()) facts.append(facts.length() == 0 ? "" : " ").append(m.get(key).getAsString());
            }
            row.addProperty("_result", one.resultstring);
            row.addProperty("_facts", facts.toString());
            // a query that lists what it found (the segment search) gives the file a line per item
            if (one.out.has("__file")) {
                JsonArray items = one.out.getAsJsonArray("__file").deepCopy();
                items.remove(0);
                row.add("_items", items);
            }
            if (!one.found) q.nocharge++;
        }
        if (q.processed < q.rows.size()) { q.resultstring = "正在查询：" + q.processed + "/" + q.rows.size(); return false; }
        q.state = "done";
        q.compleddate = Store.now();
        st().refund(q, q.nocharge, "批量查询无记录条目退款");
        q.resultstring = "查询完成：有结果" + (q.rows.size() - q.nocharge) + "条，无记录" + q.nocharge + "条" + (q.nocharge > 0 ? "（已退款）" : "");
        List<String> lines = new ArrayList<>();
        StringBuilder head = new StringBuilder();
        for (JsonElement f : p.fields) head.append(f.getAsJsonObject().get("inputname").getAsString()).append('\t');
        for (JsonObject row : q.rows) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement f : p.fields) sb.append(Data.str(row, f.getAsJsonObject().get("fieldname").getAsString())).append('\t');
            sb.append(Data.str(row, "_result")).append('\t');
            JsonArray items = row.has("_items") ? row.getAsJsonArray("_items") : new JsonArray();
            if (items.isEmpty()) lines.add(sb + Data.str(row, "_facts"));
            for (JsonElement e : items) lines.add(sb + e.getAsString());
        }
        Results.file(q, head + "查询结果\t信息", lines);
        return true;
    }

    /** chaxun/piliangquery_submit_order_exec {queryid}: R_OE; "1" running, "9" finished. */
    static JsonObject exec(StubServer.Req r) {
        Store.Query q = st().queries.get(r.i("queryid"));
        JsonObject o = new JsonObject();
        String code, txt = "";
        if (q == null || !q.batch() || q.deleted) { code = "8"; txt = "批量查询不存在"; }
        else if (q.state.equals("unpaid")) { code = "8"; txt = "批量查询未支付"; }
        else if (q.state.equals("done")) code = "9";
        else code = step(q) ? "9" : "1";
        int n = q == null || q.rows == null ? 0 : q.rows.size();
        int nc = q == null ? 0 : q.nocharge, pr = q == null ? 0 : q.processed;
        o.addProperty("queryid", q == null ? "0" : String.valueOf(q.id));
        o.addProperty("rcount", String.valueOf(n));
        o.addProperty("comledcount", String.valueOf(pr - nc));
        o.addProperty("recordnocharging", String.valueOf(nc));
        o.addProperty("taskqty", String.valueOf(TASK_QTY));
        o.addProperty("delaytime", "800");
        o.addProperty("errcode", code);
        o.addProperty("errtxt", txt);
        return o;
    }

    static JsonObject base(Store.Query q) {
        JsonObject o = st().data.shape("piliang_base");
        Data.Product p = st().data.batch(q.pcat, q.buytype, Integer.parseInt(q.in("pilianid")));
        Results.put(o, "adddate", q.adddate);
        Results.put(o, "buytype", String.valueOf(q.buytype));
        Results.put(o, "compleddate", q.compleddate);
        Results.put(o, "domain", p == null ? "" : p.domain);
        Results.put(o, "downloadurl", q.state.equals("done") ? Results.dl(q) : "");
        Results.put(o, "id", String.valueOf(q.id));
        Results.put(o, "ipaddress", "127.0.0.1");
        Results.put(o, "istcpay", q.paidBy.equals("package") ? "1" : "0");
        Results.put(o, "payamount", q.paidBy.equals("balance") ? Out.money(q.price) : "0.00");
        Results.put(o, "payamountretun", q.paidBy.equals("balance") && q.state.equals("done")
                ? Out.money(q.price.multiply(BigDecimal.valueOf(q.nocharge)).divide(BigDecimal.valueOf(q.units), 2, java.math.RoundingMode.DOWN)) : "0.00");
        Results.put(o, "payed", q.state.equals("unpaid") ? "0" : "1");
        Results.put(o, "paytype", q.paidBy);
        Results.put(o, "piliangcontrolsname", q.name);
        Results.put(o, "pilianproductid", q.in("pilianid"));
        Results.put(o, "piliantype", String.valueOf(q.pcat));
        Results.put(o, "priceone", Out.money(q.price.divide(BigDecimal.valueOf(q.units), 2, java.math.RoundingMode.HALF_UP)));
        Results.put(o, "recordcount", String.valueOf(q.units));
        Results.put(o, "recordnocharging", String.valueOf(q.nocharge));
        Results.put(o, "recordqueryed", String.valueOf(q.processed));
        Results.put(o, "result", switch (q.state) { case "unpaid" -> "-1"; case "running" -> q.processed == 0 ? "0" : "1"; default -> "2"; });
        Results.put(o, "resultstring", q.resultstring);
        Results.put(o, "status", q.state);
        return o;
    }

    static JsonObject listpage(StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        List<Store.Query> qs = new ArrayList<>(st().queries.values());
        for (int i = qs.size() - 1; i >= 0; i--) {
            Store.Query q = qs.get(i);
            if (q.batch() && !q.deleted && q.userid.equals(r.s("userid"))) rows.add(st().data.shape("piliang_row", base(q)));
        }
        return Out.page(rows, r.i("page"));
    }

    /** chaxun/piliangquery_detailed {userid, queryid}: {querybase:[...]}. */
    static JsonObject detailed(StubServer.Req r) {
        Store.Query q = st().queries.get(r.i("queryid"));
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        if (q != null && q.batch() && !q.deleted && q.userid.equals(r.s("userid"))) a.add(base(q));
        o.add("querybase", a);
        return o;
    }
}
