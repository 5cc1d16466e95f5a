// Stands in for: the maker's server's data (its product catalogue, settings, area tree, app
// version, reply shapes, and the look-up tables of its data providers), read here from the small
// JSON files in src/main/resources/stubdata on the class path.
package com.torvolia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Everything read from stubdata/*.json, plus the product look-ups built from it. */
final class Data {
    /** One product of the catalogue (a single query, or a batch query when {@code batch}). */
    static final class Product {
        int cat;            // category 1..7
        int buytype;
        String name;
        String note;
        BigDecimal price;   // per query (single) or per record (batch)
        String domain;      // single: its domain; batch: the batch domain
        String pldomain = ""; // single: the domain of its batch product, if any
        boolean batch;
        int pilianid;
        JsonArray fields;   // batch: the input columns
        String lizi = "";   // batch: input example
        JsonArray pricelist; // batch: qty tiers
    }

    final JsonObject config, catalogue, records, derive, shapes, appversion;
    final JsonArray area;
    final List<Product> products = new ArrayList<>();
    final List<Product> batches = new ArrayList<>();

    private Data(JsonObject config, JsonObject catalogue, JsonArray area, JsonObject appversion,
                 JsonObject records, JsonObject derive, JsonObject shapes) {
        this.config = config; this.catalogue = catalogue; this.area = area; this.appversion = appversion;
        this.records = records; this.derive = derive; this.shapes = shapes;
        for (JsonElement e : catalogue.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.cat = o.get("cat").getAsInt();
            p.buytype = o.get("buytype").getAsInt();
            p.name = o.get("name").getAsString();
            p.note = str(o, "note");
            p.price = o.get("price").getAsBigDecimal();
            p.domain = "q" + p.cat + "-" + p.buytype;
            products.add(p);
        }
        for (JsonElement e : catalogue.getAsJsonArray("batch")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.batch = true;
            p.cat = o.get("cat").getAsInt();
            p.buytype = o.get("buytype").getAsInt();
            p.name = o.get("name").getAsString();
            p.note = str(o, "note");
            p.price = o.get("price").getAsBigDecimal();
            p.domain = "pl" + p.cat + "-" + p.buytype;
            p.pilianid = o.get("pilianid").getAsInt();
            p.fields = o.getAsJsonArray("fields");
            p.lizi = str(o, "lizi");
            p.pricelist = o.getAsJsonArray("pricelist");
            batches.add(p);
            Product single = product(p.cat, p.buytype);
            if (single != null) single.pldomain = p.domain;
        }
        for (Product p : products) {
            if (p.price.signum() <= 0) throw new IllegalStateException("stubdata: product price must be positive: " + p.name);
        }
        for (Product p : batches) {
            if (p.price.signum() <= 0) throw new IllegalStateException("stubdata: batch price must be positive: " + p.name);
        }
        for (JsonElement e : catalogue.getAsJsonArray("packages")) {
            if (e.getAsJsonObject().get("price").getAsBigDecimal().signum() <= 0) {
                throw new IllegalStateException("stubdata: package price must be positive");
            }
        }
    }

    static Data load() {
        return new Data(obj("config.json"), obj("catalogue.json"), obj("area.json").getAsJsonArray("provinces"),
                obj("appversion.json"), obj("records.json"), obj("derive.json"), obj("shapes.json"));
    }

    private static JsonObject obj(String name) { return JsonParser.parseString(text(name)).getAsJsonObject(); }

    private static String text(String name) {
        try (InputStream in = Data.class.getClassLoader().getResourceAsStream("stubdata/" + name)) {
            if (in == null) throw new IllegalStateException("missing class-path resource stubdata/" + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    Product product(int cat, int buytype) {
        for (Product p : products) if (p.cat == cat && p.buytype == buytype) return p;
        return null;
    }

    Product batch(int cat, int buytype, int pilianid) {
        for (Product p : batches) if (p.cat == cat && p.buytype == buytype && (pilianid == 0 || p.pilianid == pilianid)) return p;
        return null;
    }

    Product byDomain(String domain) {
        for (Product p : products) if (p.domain.equals(domain)) return p;
        for (Product p : batches) if (p.domain.equals(domain)) return p;
        return null;
    }

    /** A record of a provider table, e.g. rec("mobiles", "13800138000"); null when there is none. */
    JsonObject rec(String table, String key) {
        if (key == null || key.isEmpty()) return null;
        JsonObject t = records.getAsJsonObject(table);
        return t != null && t.has(key) ? t.getAsJsonObject(key) : null;
    }

    /** An object holding every key of the named reply shape, each "" until filled. */
    JsonObject shape(String name) {
        JsonObject o = new JsonObject();
        for (JsonElement k : shapes.getAsJsonArray(name)) o.addProperty(k.getAsString(), "");
        return o;
    }

    /** A shape filled from {@code src} (only keys of the shape; values as strings). */
    JsonObject shape(String name, JsonObject src) {
        JsonObject o = shape(name);
        if (src != null) {
            for (String k : src.keySet()) {
                if (!o.has(k)) continue;
                JsonElement v = src.get(k);
                o.addProperty(k, v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return o;
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
