// Stands in for: the maker's query engine and its data providers. A result is built from the
// query's input: what the input itself tells is worked out (see Derive); what needs a provider
// (who holds a mobile number, court records, a company's registry entry, a vehicle's history) is
// looked up in stubdata/records.json by the input, and is "no record" for any other input.
package com.torvolia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds, per category, the stored result of a query and the detail/list objects shown for it. */
final class Results {
    static final String NO_RECORD = "查询无记录";

    private Results() { }

    static Store st() { return StubServer.store(); }
    static Data d() { return st().data; }

    static void put(JsonObject o, String k, String v) { o.addProperty(k, v == null ? "" : v); }
    static JsonObject ob() { return new JsonObject(); }
    static JsonObject base(Store.Query q) { return q.out.has("base") ? q.out.getAsJsonObject("base") : ob(); }
    static JsonArray list(Store.Query q, String k) { return q.out.has(k) ? q.out.getAsJsonArray(k) : new JsonArray(); }
    static String url(Store.Query q, String file) { return file.isEmpty() ? "" : q.in("__base") + "/upload/" + file; }
    static String dl(Store.Query q) { return "?id=" + q.id + "&key=" + q.key; }

    /** Lines of the file the download page serves (first line = column titles; cells split by tabs; a report: its title). */
    static void file(Store.Query q, String title, List<String> lines) {
        JsonArray a = new JsonArray();
        a.add(title);
        for (String l : lines) a.add(l);
        q.out.add("__file", a);
    }

    static JsonArray shaped(String shape, JsonArray src) {
        JsonArray a = new JsonArray();
        for (JsonElement e : src) a.add(d().shape(shape, e.getAsJsonObject()));
        return a;
    }

    /** sex, birthday, address from a valid ID number. */
    static void idFacts(JsonObject b, String id) {
        if (!Derive.idValid(id)) return;
        put(b, "sex", Derive.sex(id));
        put(b, "birthday", Derive.birthday(id));
        put(b, "address", Derive.region(id.substring(0, 6)));
    }

    static String payed(Store.Query q) {
        if (q.state.equals("unpaid")) return "0";
        return q.out.has("refunded") ? "2" : "1";
    }

    /** The main object of a query (querybase[0] / data[0]): its input, and what its run found (nothing while unpaid). */
    static JsonObject main(Store.Query q) {
        JsonObject o = ob();
        put(o, "id", String.valueOf(q.id));
        put(o, "buytype", String.valueOf(q.buytype));
        put(o, "buytypename", q.name);
        put(o, "adddate", q.adddate);
        put(o, "resultstring", q.resultstring);
        put(o, "payed", payed(q));
        switch (q.cat) {
            case "1" -> {
                for (String k : new String[]{"mobile", "mobilename", "idcardno", "mobilex"}) put(o, k, q.in(k));
                put(o, "provincenamex", Derive.regionName(q.in("provinceid")));
                put(o, "citynamex", Derive.regionName(q.in("cityid")));
                put(o, "extdataint", "0");
                put(o, "extstring1count", "0");
            }
            case "2" -> {
                for (String k : new String[]{"name", "idcardno", "mobile", "idcardnox"}) put(o, k, q.in(k));
                put(o, "xingbie", q.in("xingbie").equals("1") ? "男" : q.in("xingbie").equals("2") ? "女" : "");
                put(o, "headerphotourl", url(q, q.in("photourl")));
                put(o, "resultint", "0");
                put(o, "extstring1count", "0");
                for (String k : new String[]{"son_idcard_result", "son_mobile_result", "son_shixin1_result", "son_shixin2_result", "son_shixin3_result"}) put(o, k, "");
            }
            case "2orc" -> {
                put(o, "imgurl", url(q, q.in("file1")));
                put(o, "imgurlback", url(q, q.in("file2")));
            }
            case "3" -> {
                put(o, "platenumber", q.in("chenumber"));
                put(o, "cheownername", q.in("chezhuname"));
                put(o, "vin", q.in("chevin").toUpperCase());
                put(o, "platetype", q.in("chetype"));
                put(o, "platetypename", Derive.plateTypeName(q.in("chetype")));
            }
            case "4" -> {
                put(o, "platenumber", q.in("chenumber"));
                put(o, "vin", q.in("chevin").toUpperCase());
                put(o, "engineno", q.in("cheengineno"));
                put(o, "xinshizhenurl", url(q, q.in("XinShiZhenUrl")));
                put(o, "result", q.state.equals("unpaid") ? "0" : "");
            }
            case "5" -> {
                boolean company = q.in("idcardtype").equals("2");
                put(o, "idcardtype", company ? "2" : "1");
                put(o, "idcardtypename", company ? "企业" : "个人");
                for (String k : new String[]{"idcardname", "idcardno", "infoid"}) put(o, k, q.in(k));
            }
            case "6" -> {
                for (String k : new String[]{"companyname", "farenname", "pageno"}) put(o, k, q.in(k));
                if (q.in("pageno").isEmpty() || !q.in("pageno").matches("\\d+")) put(o, "pageno", "0");
                put(o, "farennametype", q.in("farennametype").isEmpty() ? "" : roleName(q.in("farennametype")));
                put(o, "resulttotalrecords", "0");
                put(o, "result", q.state.equals("unpaid") ? "-1" : "0");
            }
            case "7" -> {
                for (String k : new String[]{"bankcardno", "idcardname", "idcardno", "mobile", "tjbankname", "tjkeyword"}) put(o, k, q.in(k));
                put(o, "tjprovincename", Derive.regionName(q.in("tjprovinceid")));
                put(o, "tjcityname", Derive.regionName(q.in("tjcityid")));
                put(o, "tbranchcount", "0");
            }
            default -> { }
        }
        JsonObject b = base(q);
        for (String k : b.keySet()) o.add(k, b.get(k));
        String shape = switch (q.cat) {
            case "1" -> "mobile_item"; case "2" -> "idcard_base"; case "2orc" -> "idcardorc_item"; case "3" -> "che_base";
            case "4" -> "cheliang_base"; case "5" -> "shixin_base"; case "6" -> "qiye_base"; default -> "bank_base";
        };
        return d().shape(shape, o);
    }

    /** The {@code data} of the *_detailed reply. */
    static JsonElement detail(Store.Query q) {
        JsonObject m = main(q);
        JsonArray one = new JsonArray();
        one.add(m);
        if (q.cat.equals("1") || q.cat.equals("2orc")) return one;
        JsonObject o = ob();
        o.add("querybase", one);
        switch (q.cat) {
            case "2" -> o.add("queryinfos_1", shaped("idcard_tax", list(q, "queryinfos_1")));
            case "3" -> {
                o.add("queryinfos", shaped("che_info", list(q, "queryinfos")));
                o.add("queryatarea", shaped("che_area", list(q, "queryatarea")));
            }
            case "4" -> {
                for (int i = 1; i <= 5; i++) o.add("queryinfos_" + i, shaped("cheliang_info", list(q, "queryinfos_" + i)));
                o.add("lichengtongji", shaped("cheliang_licheng", list(q, "lichengtongji")));
                o.add("topview", q.out.has("topview") ? q.out.get("topview") : topview(null));
                o.add("fxicon", q.out.has("fxicon") ? q.out.get("fxicon") : fxicon(q, null));
            }
            case "5" -> {
                o.add("queryinfos_1", shaped("shixin_info1", list(q, "queryinfos_1")));
                JsonArray c = list(q, "queryinfos_2");
                o.add("queryinfos_2", c.isEmpty() ? shaped("shixin_info2", counts(q, new JsonArray())) : shaped("shixin_info2", c));
            }
            case "6" -> {
                o.add("queryinfos_1", shaped("qiye_info1", list(q, "queryinfos_1")));
                o.add("queryinfos_2", shaped("qiye_info2", list(q, "queryinfos_2")));
                o.add("queryinfos_3", shaped("qiye_info3", list(q, "queryinfos_3")));
            }
            case "7" -> {
                o.add("queryinfos_1", shaped("bank_info1", list(q, "queryinfos_1")));
                o.add("bankinfo", shaped("bank_info", list(q, "bankinfo")));
            }
            default -> { }
        }
        return o;
    }

    /** A history-list row: the row shape filled from the main object. */
    static JsonObject row(Store.Query q) {
        String shape = switch (q.cat) {
            case "1" -> "mobile_row"; case "2", "2orc" -> "idcard_row"; case "3" -> "che_row"; case "4" -> "cheliang_row";
            case "5" -> "shixin_row"; case "6" -> "qiye_row"; default -> "bank_row";
        };
        JsonObject m = main(q);
        if (q.cat.equals("2orc")) m.addProperty("resultstring", q.resultstring);
        return d().shape(shape, m);
    }

    // ======================================================================== running
    /** Runs a paid query: fills q.out and q.resultstring; q.state becomes "done" or "running". */
    static void run(Store.Query q) {
        q.state = "done";
        q.orderedAt = System.currentTimeMillis();
        JsonObject b = ob();
        q.out.add("base", b);
        switch (q.cat) {
            case "1" -> mobile(q, b);
            case "2" -> idcard(q, b);
            case "2orc" -> ocr(q, b);
            case "3" -> che(q, b);
            case "4" -> {
                if (q.buytype == 3 || q.buytype == 6) { q.state = "running"; put(b, "result", "5"); q.resultstring = "正在查询，请稍候"; }
                else cheliang(q, b);
            }
            case "5" -> shixin(q, b);
            case "6" -> {
                if (q.buytype == 11) { q.state = "running"; put(b, "result", "0"); q.resultstring = "正在生成报告，请稍候"; }
                else qiye(q, b);
            }
            case "7" -> bank(q, b);
            default -> { }
        }
        if (q.state.equals("done")) q.compleddate = Store.now();
    }

    /** Finishes a "running" query (vehicle 3/6, company 11) once it has been polled a few times. */
    static boolean advance(Store.Query q) {
        // In this stub no provider is waited on: the first poll of a running query only counts,
        // and the second one builds the result from the records, so finishing depends on the
        // number of polls and not on elapsed time.
        if (!q.state.equals("running")) return q.state.equals("done");
        q.polls++;
        if (q.polls < 2) return false;
        q.state = "done";
        q.compleddate = Store.now();
        if (q.cat.equals("4")) cheliang(q, base(q));
        else qiye(q, base(q));
        return true;
    }

    static void noRecord(Store.Query q, boolean refund) {
        q.found = false;
        q.resultstring = NO_RECORD;
        if (refund && !q.paidBy.isEmpty() && !q.out.has("refunded")) {
            st().refund(q, q.units, NO_RECORD + "，自动退款");
            q.out.addProperty("refunded", true);
        }
    }

    static String match(String a, String b) { return a.equals(b) ? "一致" : "不一致"; }

    // ------------------------------------------------------------------ 1 mobile
    static void mobile(Store.Query q, JsonObject b) {
        String m = q.in("mobile");
        put(b, "ispname", Derive.carrier(m));
        JsonObject seg = Derive.segment(m);
        if (seg != null) for (String k : new String[]{"provicename", "cityname", "zipcode", "zonedescription"}) put(b, k, Data.str(seg, k));
        idFacts(b, q.in("idcardno"));
        JsonObject rec = d().rec("mobiles", m);
        q.found = true;
        switch (q.buytype) {
            case 1 -> q.resultstring = rec == null ? NO_RECORD : "手机号与姓名" + match(Data.str(rec, "name"), q.in("mobilename"));
            case 2 -> q.resultstring = rec == null ? NO_RECORD : "手机号、姓名、身份证号"
                    + match(Data.str(rec, "name") + Data.str(rec, "idcardno"), q.in("mobilename") + q.in("idcardno").toUpperCase());
            case 9 -> q.resultstring = rec == null ? NO_RECORD : "手机号与身份证号" + match(Data.str(rec, "idcardno"), q.in("idcardno").toUpperCase());
            case 3 -> {
                q.resultstring = rec == null ? NO_RECORD : "查询成功";
                put(b, "shichang", rec == null ? "" : Data.str(rec, "shichang"));
            }
            case 4 -> q.resultstring = rec == null ? NO_RECORD : Data.str(rec, "status");
            case 10 -> {
                String isp = Derive.carrier(m);
                q.resultstring = isp.isEmpty() ? NO_RECORD : "查询成功";
                put(b, "ronguu1", isp);
                String now = rec == null ? "" : Data.str(rec, "isp");
                put(b, "rongyu2", isp.isEmpty() ? "" : now.isEmpty() || now.equals(isp) ? "入网运营商按号段判定；未发现携号转网记录" : "已携号转网，现运营商：" + now);
            }
            case 6 -> {
                JsonArray all = d().records.getAsJsonObject("mobile_lists").has(q.in("mobilex") + "|" + q.in("provinceid"))
                        ? d().records.getAsJsonObject("mobile_lists").getAsJsonArray(q.in("mobilex") + "|" + q.in("provinceid")) : new JsonArray();
                List<String> nums = new ArrayList<>();
                for (JsonElement e : all) nums.add(e.getAsString());
                put(b, "extdataint", String.valueOf(nums.size()));
                put(b, "extdatas", String.join(",", nums.subList(0, Math.min(10, nums.size()))));
                put(b, "extdatadownloadurl", dl(q));
                q.resultstring = nums.isEmpty() ? NO_RECORD : "共找到" + nums.size() + "个号码";
                file(q, "号码", nums);
            }
            default -> q.resultstring = rec == null ? NO_RECORD : "查询成功";
        }
        if (q.resultstring.equals(NO_RECORD)) q.found = false;
    }

    // ------------------------------------------------------------------ 2 idcard
    static void idcard(Store.Query q, JsonObject b) {
        String id = q.in("idcardno").toUpperCase();
        idFacts(b, id);
        JsonObject rec = d().rec("people", id);
        q.found = true;
        switch (q.buytype) {
            case 2, 11 -> {
                if (!Derive.idValid(id)) { q.resultstring = "身份证号无效"; put(b, "resultint", "3"); }
                else if (rec == null) { q.resultstring = NO_RECORD; q.found = false; }
                else { boolean ok = Data.str(rec, "name").equals(q.in("name")); q.resultstring = "姓名与身份证号" + (ok ? "一致" : "不一致"); put(b, "resultint", ok ? "1" : "2"); }
            }
            case 3 -> {
                // In this stub the comparison is an exact MD5 match of the uploaded bytes against
                // the record's photo_md5, so any other file, even a re-encoded photo of the same
                // person, counts as a different person, and the score is fixed at 95 or 30 rather
                // than measured.
                byte[] photo = st().uploads.get(q.in("photourl"));
                String want = rec == null ? "" : Data.str(rec, "photo_md5");
                if (rec == null || want.isEmpty() || photo == null || !Data.str(rec, "name").equals(q.in("name"))) { q.resultstring = NO_RECORD; q.found = false; }
                else {
                    boolean same = StubServer.md5(photo).equals(want);
                    q.resultstring = same ? "比对成功，系同一人" : "比对成功，非同一人";
                    put(b, "description", same ? "照片与身份证登记照片相似度高" : "照片与身份证登记照片相似度低");
                    put(b, "score", same ? "95" : "30");
                }
            }
            case 4, 5, 6, 9, 10 -> {
                List<String> ids = Derive.idComplete(q.buytype, q.in("idcardnox"), q.in("xingbie"));
                put(b, "extstring1", String.join(",", ids.subList(0, Math.min(10, ids.size()))));
                put(b, "extstring1count", String.valueOf(ids.size()));
                put(b, "downloadurl", dl(q));
                q.resultstring = ids.isEmpty() ? "没有符合条件的身份证号" : "共" + ids.size() + "个符合条件的身份证号";
                List<String> lines = new ArrayList<>();
                for (String x : ids) lines.add(x + "\t" + Derive.sex(x) + "\t" + Derive.birthday(x) + "\t" + Derive.region(x.substring(0, 6)));
                file(q, "身份证号\t性别\t出生日期\t地区", lines);
            }
            case 7 -> composite(q, b);
            case 8 -> q.resultstring = Derive.idValid(id) ? "身份证号有效" : "身份证号无效（地区、日期或校验位不符）";
            case 12, 13 -> {
                JsonArray tax = new JsonArray();
                for (String pid : d().records.getAsJsonObject("people").keySet()) {
                    JsonObject p = d().records.getAsJsonObject("people").getAsJsonObject(pid);
                    boolean hit = q.buytype == 13 ? pid.equals(id) : Data.str(p, "name").equals(q.in("name"));
                    if (hit) for (JsonElement e : Derive.arr(p, "tax")) tax.add(e);
                }
                q.out.add("queryinfos_1", tax);
                q.resultstring = tax.isEmpty() ? NO_RECORD : "发现" + tax.size() + "条税务违法记录";
            }
            default -> q.resultstring = rec == null ? NO_RECORD : "查询成功";
        }
        if (q.resultstring.equals(NO_RECORD)) q.found = false;
    }

    /** Buytype 7: runs the sub-queries (ID, mobile, mobile time, three court checks) as own records. */
    static void composite(Store.Query q, JsonObject b) {
        Store.Query s1 = child(q, "2", 2, Map.of("name", q.in("name"), "idcardno", q.in("idcardno")));
        Store.Query s2 = child(q, "1", 2, Map.of("mobile", q.in("mobile"), "mobilename", q.in("name"), "idcardno", q.in("idcardno")));
        Store.Query s3 = child(q, "1", 3, Map.of("mobile", q.in("mobile")));
        Store.Query[] sx = {
            child(q, "5", 1, Map.of("idcardname", q.in("name"), "idcardno", q.in("idcardno"), "idcardtype", "1")),
            child(q, "5", 2, Map.of("idcardname", q.in("name"), "idcardno", q.in("idcardno"), "idcardtype", "1")),
            child(q, "5", 3, Map.of("idcardname", q.in("name"), "idcardno", q.in("idcardno"), "idcardtype", "1"))};
        put(b, "son_idcard_id", String.valueOf(s1.id));
        put(b, "son_idcard_result", s1.resultstring.endsWith("一致") && !s1.resultstring.endsWith("不一致") ? "1" : "0");
        put(b, "son_mobile_id", String.valueOf(s2.id));
        put(b, "son_mobile_result", s2.resultstring.endsWith("一致") && !s2.resultstring.endsWith("不一致") ? "0" : "1");
        put(b, "son_mobiletime_id", String.valueOf(s3.id));
        put(b, "son_mobiletime_result", s3.found ? Data.str(base(s3), "shichang") : NO_RECORD);
        for (int i = 0; i < 3; i++) {
            put(b, "son_shixin" + (i + 1) + "_id", String.valueOf(sx[i].id));
            put(b, "son_shixin" + (i + 1) + "_result", String.valueOf(list(sx[i], "queryinfos_1").size()));
        }
        q.resultstring = "综合核验完成";
    }

    static Store.Query child(Store.Query parent, String cat, int buytype, Map<String, String> in) {
        Data.Product p = d().product(Integer.parseInt(cat), buytype);
        Map<String, String> m = new LinkedHashMap<>(in);
        m.put("__base", parent.in("__base"));
        Store.Query c = new Store.Query(st().nextId(), cat, parent.userid, buytype, Integer.parseInt(cat), m,
                p == null ? "" : p.name, BigDecimal.ZERO);
        st().queries.put(c.id, c);
        run(c);
        return c;
    }

    // ------------------------------------------------------------------ 2orc
    static void ocr(Store.Query q, JsonObject b) {
        // Recognition here reads nothing from the image: the MD5 of the uploaded front side is
        // looked up in the ocr records and any other upload is unrecognised, while the back side
        // (file2) plays no part in the result.
        byte[] front = st().uploads.get(q.in("file1"));
        JsonObject rec = front == null ? null : d().rec("ocr", StubServer.md5(front));
        if (rec == null) { q.resultstring = "未能识别"; q.found = false; return; }
        for (String k : rec.keySet()) b.add(k, rec.get(k));
        q.resultstring = "识别成功";
        q.found = true;
    }

    // ------------------------------------------------------------------ 3 vehicle
    static JsonObject vehicle(Store.Query q) {
        JsonObject v = d().rec("vehicles", q.in("chevin").toUpperCase());
        if (v == null) v = d().rec("vehicles", q.in("chenumber").toUpperCase());
        return v != null && v.has("see") ? d().rec("vehicles", Data.str(v, "see")) : v;
    }

    static void che(Store.Query q, JsonObject b) {
        JsonObject plate = Derive.plate(q.in("chenumber"));
        if (plate != null) {
            JsonObject a = plate.deepCopy();
            put(a, "queryid", String.valueOf(q.id));
            put(a, "platenumber", q.in("chenumber"));
            put(a, "adddate", q.adddate);
            JsonArray arr = new JsonArray();
            arr.add(a);
            q.out.add("queryatarea", arr);
        }
        JsonObject v = vehicle(q);
        String vin = q.in("chevin").toUpperCase();
        q.found = true;
        switch (q.buytype) {
            case 8 -> q.resultstring = plate == null ? NO_RECORD : "查询成功：" + Data.str(plate, "provicename") + Data.str(plate, "cityname");
            case 3 -> {
                if (!Derive.vinValid(vin)) { q.resultstring = "车架号无效"; q.found = false; }
                else {
                    JsonObject x = Derive.vin(vin);
                    JsonObject info = v != null && v.has("che") ? v.getAsJsonObject("che").deepCopy() : ob();
                    put(info, "vin", vin);
                    if (!Data.str(x, "maker").isEmpty()) put(info, "brandname", Data.str(x, "maker"));
                    put(info, "modelyear", Data.str(x, "modelyear"));
                    if (Data.str(info, "companyname").isEmpty()) put(info, "companyname", Data.str(x, "maker"));
                    JsonArray arr = new JsonArray();
                    arr.add(info);
                    q.out.add("queryinfos", arr);
                    q.resultstring = Data.str(x, "maker").isEmpty() ? "解析成功（制造商代码未收录）" : "解析成功：" + Data.str(x, "maker") + " " + Data.str(x, "modelyear") + "款";
                }
            }
            case 14 -> {
                JsonArray t = Derive.arr(v, "transfers");
                q.out.add("queryinfos", t);
                q.resultstring = v == null ? NO_RECORD : "共" + t.size() + "次过户";
            }
            case 2, 5, 12 -> q.resultstring = v == null ? NO_RECORD : "车主姓名" + match(Data.str(v, "owner"), q.in("chezhuname"));
            default -> {
                if (v == null || !v.has("che")) q.resultstring = NO_RECORD;
                else {
                    JsonArray arr = new JsonArray();
                    arr.add(v.getAsJsonObject("che"));
                    q.out.add("queryinfos", arr);
                    q.resultstring = "查询成功";
                }
            }
        }
        if (q.resultstring.equals(NO_RECORD)) noRecord(q, true);
    }

    // ------------------------------------------------------------------ 4 vehicle history
    static JsonObject topview(JsonObject src) {
        JsonObject o = ob();
        for (String k : new String[]{"_FRONT", "_BACK", "_TOP", "_BOT", "_FRONT_LEFT", "_BACK_LEFT", "_CENTER_LEFT", "_FRONT_RIGHT",
                "_BACK_RIGHT", "_CENTER_RIGHT", "_INTERNAL", "_ELSE"}) o.addProperty(k, src == null || !src.has(k) || src.get(k).getAsBoolean());
        return o;
    }

    static JsonObject fxicon(Store.Query q, JsonObject src) {
        JsonObject o = ob();
        o.addProperty("BuyType", q.buytype);
        for (String k : new String[]{"_daoqian", "_fire", "_shui", "_pengzhuang", "_tuobao", "_gaofenxiang", "_gujia", "_waiguang",
                "_fangdongji", "_qinang", "_jiaqiang"}) o.addProperty(k, src == null || !src.has(k) || src.get(k).getAsBoolean());
        return o;
    }

    static void cheliang(Store.Query q, JsonObject b) {
        JsonObject v = vehicle(q);
        JsonObject sec = v != null && v.has("cheliang") && v.getAsJsonObject("cheliang").has(String.valueOf(q.buytype))
                ? v.getAsJsonObject("cheliang").getAsJsonObject(String.valueOf(q.buytype)) : null;
        if (sec == null) {
            put(b, "result", "0");
            noRecord(q, true);
            return;
        }
        for (int i = 1; i <= 5; i++) if (sec.has("queryinfos_" + i)) q.out.add("queryinfos_" + i, sec.get("queryinfos_" + i));
        if (sec.has("lichengtongji")) q.out.add("lichengtongji", sec.get("lichengtongji"));
        q.out.add("topview", topview(sec.has("topview") ? sec.getAsJsonObject("topview") : null));
        q.out.add("fxicon", fxicon(q, sec.has("fxicon") ? sec.getAsJsonObject("fxicon") : null));
        put(b, "result", "1");
        if (v.has("platetype")) { put(b, "platetype", Data.str(v, "platetype")); put(b, "platetypename", Derive.plateTypeName(Data.str(v, "platetype"))); }
        q.resultstring = "查询成功";
        q.found = true;
    }

    // ------------------------------------------------------------------ 5 courts
    /** Record kinds per buytype: person page (pcat 5) and company queries routed here (pcat 6). */
    static String kinds(Store.Query q) {
        if (q.pcat == 6) return switch (q.buytype) {
            case 3, 14 -> "zx"; case 4 -> "sx"; case 5 -> "xg"; case 6 -> "ws"; case 7 -> "fygg"; case 13 -> "ktgg"; default -> "sx zx xg ws fygg ktgg";
        };
        return switch (q.buytype) {
            case 1 -> "sx"; case 2, 10 -> "zx"; case 3, 4 -> "xg"; case 5, 9, 15, 16, 17 -> "ws"; case 6 -> "fygg"; case 7 -> "ktgg";
            default -> "sx zx xg ws fygg ktgg";
        };
    }

    static JsonArray counts(Store.Query q, JsonArray all) {
        int[] n = new int[6];
        String[] k = {"ws", "ktgg", "zx", "sx", "fygg", "xg"};
        for (JsonElement e : all) {
            String kind = Data.str(e.getAsJsonObject(), "kind");
            for (int i = 0; i < 6; i++) if (k[i].equals(kind)) n[i]++;
        }
        JsonObject c = ob();
        put(c, "id", String.valueOf(q.id));
        put(c, "queryid", String.valueOf(q.id));
        put(c, "adddate", q.adddate);
        String[] keys = {"cpwscount", "ktggcount", "zxggcount", "sxggcount", "fyggcount", "xgxfcount"};
        for (int i = 0; i < 6; i++) put(c, keys[i], String.valueOf(n[i]));
        JsonArray a = new JsonArray();
        a.add(c);
        return a;
    }

    static void shixin(Store.Query q, JsonObject b) {
        String name = q.in("idcardname"), id = q.in("idcardno").toUpperCase(), infoid = q.in("infoid");
        JsonArray entity = new JsonArray(), hits = new JsonArray();
        idFacts(b, id);
        String kinds = kinds(q);
        for (JsonElement e : d().records.getAsJsonArray("courts")) {
            JsonObject c = e.getAsJsonObject();
            boolean of;
            if (q.pcat == 5 && q.buytype == 9) of = Data.str(c, "caseno").equals(name);
            else if (q.buytype >= 15 && q.buytype <= 17 && q.pcat == 5) of = Data.str(c, "infoid").equals(infoid) && !infoid.isEmpty();
            else of = Data.str(c, "entityname").equals(name) && (id.isEmpty() || Data.str(c, "entityid").isEmpty() || Data.str(c, "entityid").equals(id));
            if (!of) continue;
            entity.add(c);
            if (kinds.contains(Data.str(c, "kind"))) {
                JsonObject h = c.deepCopy();
                put(h, "id", Data.str(c, "infoid"));
                put(h, "queryid", String.valueOf(q.id));
                put(h, "adddate", q.adddate);
                // the app reads the document id as detailed3id, the record type as infotype (named
                // as the counts: cpws, xgxf, ...) and a full text's case number as casecode
                put(h, "detailed3id", Data.str(c, "infoid"));
                put(h, "infotype", switch (Data.str(c, "kind")) {
                    case "ws" -> "cpws"; case "xg" -> "xgxf"; case "zx" -> "zxgg"; case "sx" -> "sxgg"; default -> Data.str(c, "kind");
                });
                put(h, "casecode", Data.str(c, "caseno"));
                hits.add(h);
            }
        }
        q.out.add("queryinfos_1", hits);
        q.out.add("queryinfos_2", counts(q, entity));
        if (hits.isEmpty()) noRecord(q, true);
        else { q.found = true; q.resultstring = "发现" + hits.size() + "条记录"; }
    }

    // ------------------------------------------------------------------ 6 company
    static String roleName(String code) {
        return switch (code) { case "1" -> "法定代表人"; case "2" -> "股东"; case "3" -> "高管"; default -> "所有人员"; };
    }

    static void qiye(Store.Query q, JsonObject b) {
        String name = q.in("companyname");
        JsonObject c = d().rec("companies", name);
        q.found = true;
        switch (q.buytype) {
            case 9, 10 -> {
                String person = q.in("farenname"), role = q.buytype == 10 ? roleName(q.in("farennametype")) : "所有人员";
                JsonArray info = new JsonArray(), rel = new JsonArray();
                List<String> lines = new ArrayList<>();
                for (String cn : d().records.getAsJsonObject("companies").keySet()) {
                    JsonObject x = d().records.getAsJsonObject("companies").getAsJsonObject(cn);
                    for (JsonElement pe : Derive.arr(x, "persons")) {
                        JsonObject p = pe.getAsJsonObject();
                        if (!Data.str(p, "name").equals(person) || !(role.equals("所有人员") || Data.str(p, "role").contains(role))) continue;
                        JsonObject i1 = x.getAsJsonObject("info1").deepCopy();
                        put(i1, "id", String.valueOf(info.size() + 1));
                        info.add(i1);
                        JsonObject r3 = ob();
                        put(r3, "infosid", String.valueOf(info.size()));
                        put(r3, "relationdesc", Data.str(p, "role"));
                        put(r3, "relationvalue", person);
                        rel.add(r3);
                        lines.add(cn + "\t" + Data.str(p, "role"));
                    }
                }
                int page = Math.max(1, q.in("pageno").matches("\\d+") ? Integer.parseInt(q.in("pageno")) : 1);
                JsonArray pi = new JsonArray(), pr = new JsonArray();
                for (int i = (page - 1) * 10; i < Math.min(info.size(), page * 10); i++) { pi.add(info.get(i)); pr.add(rel.get(i)); }
                q.out.add("queryinfos_1", pi);
                q.out.add("queryinfos_3", pr);
                put(b, "resulttotalrecords", String.valueOf(info.size()));
                q.resultstring = info.isEmpty() ? NO_RECORD : person + "关联企业" + info.size() + "家";
            }
            case 22 -> {
                JsonArray tax = Derive.arr(c, "tax");
                q.out.add("queryinfos_1", tax);
                q.resultstring = tax.isEmpty() ? NO_RECORD : "发现" + tax.size() + "条税务违法记录";
            }
            case 2 -> {
                int n = 0;
                for (JsonElement e : d().records.getAsJsonArray("courts")) {
                    JsonObject x = e.getAsJsonObject();
                    if (Data.str(x, "entityname").equals(name) && Data.str(x, "kind").equals("sx")) n++;
                }
                q.resultstring = c == null && n == 0 ? NO_RECORD : n == 0 ? "未发现失信记录" : "发现" + n + "条失信记录";
            }
            default -> {
                if (c == null) { q.resultstring = NO_RECORD; break; }
                JsonObject i1 = c.getAsJsonObject("info1").deepCopy();
                put(i1, "id", "1");
                JsonArray a = new JsonArray();
                a.add(i1);
                q.out.add("queryinfos_1", a);
                q.out.add("queryinfos_2", Derive.arr(c, "contacts"));
                JsonArray rel = new JsonArray();
                for (JsonElement pe : Derive.arr(c, "persons")) {
                    JsonObject r3 = ob();
                    put(r3, "infosid", "1");
                    put(r3, "relationdesc", Data.str(pe.getAsJsonObject(), "role"));
                    put(r3, "relationvalue", Data.str(pe.getAsJsonObject(), "name"));
                    rel.add(r3);
                }
                q.out.add("queryinfos_3", rel);
                q.resultstring = "查询成功";
                if (q.buytype == 11) {
                    put(b, "downloadurl", dl(q));
                    List<String> lines = new ArrayList<>();
                    for (String k : i1.keySet()) if (!k.equals("id")) lines.add(k + "：" + i1.get(k).getAsString());
                    for (JsonElement e : Derive.arr(c, "contacts")) lines.add(Data.str(e.getAsJsonObject(), "note") + "：" + Data.str(e.getAsJsonObject(), "value"));
                    for (JsonElement e : rel) lines.add("关系：" + Data.str(e.getAsJsonObject(), "relationdesc") + "-" + Data.str(e.getAsJsonObject(), "relationvalue"));
                    file(q, "企业综合报告：" + name, lines);
                }
            }
        }
        put(b, "result", q.resultstring.equals(NO_RECORD) ? "2" : "1");
        if (q.resultstring.equals(NO_RECORD)) q.found = false;
    }

    // ------------------------------------------------------------------ 7 bank card
    static void bank(Store.Query q, JsonObject b) {
        String card = q.in("bankcardno");
        JsonObject bin = Derive.bin(card);
        JsonObject bankE = bin != null ? bin : Derive.bankByName(q.in("tjbankname"));
        if (bankE != null) {
            JsonObject bi = ob();
            for (String k : new String[]{"banklogo", "bankphone", "tel", "bankurl"}) put(bi, k, Data.str(bankE, k).replace("{host}", q.in("__base")));
            JsonArray a = new JsonArray();
            a.add(bi);
            q.out.add("bankinfo", a);
            put(b, "bankname", Data.str(bankE, "bankname"));
            put(b, "bankcode", Data.str(bankE, "bankcode"));
        }
        if (bin != null) for (String k : new String[]{"cardtype", "cardtypename"}) put(b, k, Data.str(bin, k));
        idFacts(b, q.in("idcardno").toUpperCase());
        JsonObject rec = d().rec("bankcards", card);
        q.found = true;
        switch (q.buytype) {
            case 1, 2, 3 -> {
                if (rec == null) q.resultstring = NO_RECORD;
                else {
                    String want = Data.str(rec, "name"), got = q.in("idcardname");
                    if (q.buytype >= 2) { want += Data.str(rec, "idcardno"); got += q.in("idcardno").toUpperCase(); }
                    if (q.buytype == 3) { want += Data.str(rec, "mobile"); got += q.in("mobile"); }
                    q.resultstring = "银行卡信息" + match(want, got);
                    put(b, "description", q.resultstring.endsWith("不一致") ? "所填信息与开户信息不符" : "所填信息与开户信息相符");
                }
            }
            case 5 -> {
                String bank = bankE == null ? "" : Data.str(bankE, "bankname");
                String prov = Derive.regionName(q.in("tjprovinceid")), city = Derive.regionName(q.in("tjcityid")), kw = q.in("tjkeyword");
                JsonArray all = new JsonArray();
                List<String> lines = new ArrayList<>();
                for (JsonElement e : d().records.getAsJsonArray("branches")) {
                    JsonObject br = e.getAsJsonObject();
                    if (!bank.isEmpty() && !Data.str(br, "bankname").equals(bank)) continue;
                    if (!prov.isEmpty() && !Data.str(br, "province").equals(prov)) continue;
                    if (!city.isEmpty() && !Data.str(br, "city").equals(city)) continue;
                    if (!kw.isEmpty() && !(Data.str(br, "lname").contains(kw) || Data.str(br, "address").contains(kw))) continue;
                    all.add(br);
                    lines.add(Data.str(br, "lname") + "\t" + Data.str(br, "lbankcode") + "\t" + Data.str(br, "province") + "\t"
                            + Data.str(br, "city") + "\t" + Data.str(br, "tel"));
                }
                JsonArray first = new JsonArray();
                for (int i = 0; i < Math.min(10, all.size()); i++) first.add(all.get(i));
                q.out.add("queryinfos_1", first);
                put(b, "tbranchcount", String.valueOf(all.size()));
                put(b, "downloadurl", dl(q));
                file(q, "网点名称\t联行号\t省份\t城市\t电话", lines);
                q.resultstring = all.isEmpty() ? NO_RECORD : "共" + all.size() + "个网点";
            }
            default -> {
                boolean ok = card.isEmpty() || Derive.luhn(card);
                if (bankE == null) q.resultstring = card.isEmpty() ? "未能识别银行" : ok ? "未能识别发卡行" : "银行卡号无效";
                else {
                    q.resultstring = ok ? "查询成功" : "银行卡号校验不通过";
                    if (bin != null) {
                        put(b, "cardarea", Data.str(bin, "cardarea"));
                        put(b, "banknumber", Data.str(bin, "banknumber"));
                    }
                }
            }
        }
        if (q.resultstring.equals(NO_RECORD)) q.found = false;
    }
}
