// Stands in for: the reply conventions of the maker's server (the R_Q "errcode/_money/queryid"
// object, paged lists "pagecount/tablelist", and errcode objects).
package com.torvolia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/** Small builders for the reply shapes every caller shares. */
final class Out {
    static final int PAGE_SIZE = 10;

    private Out() { }

    /** R_Q: {errcode:int, errtxt, _money:number, queryid:int}. */
    static JsonObject rq(int errcode, String errtxt, BigDecimal money, int queryid) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", errcode);
        o.addProperty("errtxt", errtxt);
        o.addProperty("_money", money.setScale(2, RoundingMode.HALF_UP));
        o.addProperty("queryid", queryid);
        return o;
    }

    static JsonObject rqErr(String errtxt) { return rq(2, errtxt, BigDecimal.ZERO, 0); }

    /** {errcode:"n", errtxt} with string codes, as most non-query replies use. */
    static JsonObject err(String errcode, String errtxt) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", errcode);
        o.addProperty("errtxt", errtxt);
        return o;
    }

    /** LIST: {pagecount:"N", tablelist:[...]} for page {@code page} (1-based) of {@code rows}. */
    static JsonObject page(List<JsonObject> rows, int page) {
        int pages = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int pg = Math.min(Math.max(page, 1), pages);
        JsonArray a = new JsonArray();
        for (int i = (pg - 1) * PAGE_SIZE; i < Math.min(rows.size(), pg * PAGE_SIZE); i++) a.add(clean(rows.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("pagecount", String.valueOf(pages));
        o.add("tablelist", a);
        return o;
    }

    /** A copy without the server-side "__" keys. */
    static JsonObject clean(JsonObject o) {
        JsonObject c = new JsonObject();
        for (String k : o.keySet()) if (!k.startsWith("__")) c.add(k, o.get(k));
        return c;
    }

    static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }
}
