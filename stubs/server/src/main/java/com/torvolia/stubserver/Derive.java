// Stands in for: the part of the maker's data providers' answers that can be worked out from the
// input itself: an ID number's birth date, sex, region and check digit (and the ID numbers that
// fit a partial one), a bank card's issuer from its prefix, a mobile number's carrier from its
// prefix, a plate's region, a VIN's maker and model year. Tables are in stubdata/derive.json.
package com.torvolia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Facts derived from an input value, with no provider involved. */
final class Derive {
    private static final int[] W = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    private Derive() { }

    static JsonObject t(String table) { return StubServer.store().data.derive.getAsJsonObject(table); }

    // ------------------------------------------------------------------ ID numbers
    static char idCheck(String first17) {
        int s = 0;
        for (int i = 0; i < 17; i++) s += (first17.charAt(i) - '0') * W[i];
        return CHECK.charAt(s % 11);
    }

    static boolean validDate(String yyyymmdd) {
        try {
            LocalDate d = LocalDate.of(Integer.parseInt(yyyymmdd.substring(0, 4)), Integer.parseInt(yyyymmdd.substring(4, 6)),
                    Integer.parseInt(yyyymmdd.substring(6, 8)));
            return d.getYear() >= 1900 && !d.isAfter(LocalDate.now());
        } catch (RuntimeException e) { return false; }
    }

    /** True for an 18-character ID number with a valid date, a known province and check digit. */
    static boolean idValid(String id) {
        if (id == null || !id.matches("^\\d{17}[\\dXx]$")) return false;
        if (regionName(id.substring(0, 2)).isEmpty() || !validDate(id.substring(6, 14))) return false;
        return Character.toUpperCase(id.charAt(17)) == idCheck(id.substring(0, 17));
    }

    static String sex(String id) { return ((id.charAt(16) - '0') % 2 == 1) ? "男" : "女"; }

    static String birthday(String id) { return id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14); }

    /** "省 市 区" for the first 6 digits of an ID number, as far as the area tree names them. */
    static String region(String id6) {
        StringBuilder sb = new StringBuilder(regionName(id6.substring(0, 2)));
        String city = regionName(id6.substring(0, 4));
        String county = regionName(id6);
        if (!city.isEmpty() && !city.equals(sb.toString())) sb.append(' ').append(city);
        if (!county.isEmpty()) sb.append(' ').append(county);
        return sb.toString();
    }

    /** The name of an area code (2, 4 or 6 digits) in the area tree, or "". */
    static String regionName(String code) {
        for (JsonElement pe : StubServer.store().data.area) {
            JsonObject p = pe.getAsJsonObject();
            if (p.get("pid").getAsString().equals(code)) return p.get("pname").getAsString();
            for (JsonElement ce : p.getAsJsonArray("citys")) {
                JsonObject c = ce.getAsJsonObject();
                if (c.get("cid").getAsString().equals(code)) return c.get("cname").getAsString();
                for (JsonElement de : c.getAsJsonArray("countys")) {
                    JsonObject d = de.getAsJsonObject();
                    if (d.get("did").getAsString().equals(code)) return d.get("dname").getAsString();
                }
            }
        }
        return "";
    }

    /**
     * The valid ID numbers that fit a partial one: buytype 4 "pre6+year4+last4" (14 chars), 5/6/9/10
     * the first 14/15/16/17 digits; {@code xingbie} "1" male / "2" female narrows 5, 6 and 9.
     */
    static List<String> idComplete(int buytype, String x, String xingbie) {
        List<String> out = new ArrayList<>();
        x = x.replace("*", "").trim();
        if (buytype == 4) {
            if (!x.matches("^\\d{10}\\d{3}[\\dXx]$")) return out;
            String pre6 = x.substring(0, 6), year = x.substring(6, 10), last4 = x.substring(10).toUpperCase();
            LocalDate d = LocalDate.of(Integer.parseInt(year), 1, 1);
            while (d.getYear() == Integer.parseInt(year) && !d.isAfter(LocalDate.now())) {
                String first17 = pre6 + String.format("%04d%02d%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth()) + last4.substring(0, 3);
                if (idCheck(first17) == last4.charAt(3)) out.add(first17 + last4.charAt(3));
                d = d.plusDays(1);
            }
            return out;
        }
        int known = switch (buytype) { case 5 -> 14; case 6 -> 15; case 9 -> 16; case 10 -> 17; default -> -1; };
        if (known < 0 || !x.matches("^\\d{" + known + "}$") || !validDate(x.substring(6, 14))) return out;
        fill(x, known, xingbie, out);
        return out;
    }

    private static void fill(String prefix, int known, String xingbie, List<String> out) {
        if (prefix.length() == 17) {
            int sexDigit = prefix.charAt(16) - '0';
            if (known < 17 && xingbie.equals("1") && sexDigit % 2 == 0) return;
            if (known < 17 && xingbie.equals("2") && sexDigit % 2 == 1) return;
            out.add(prefix + idCheck(prefix));
            return;
        }
        for (char c = '0'; c <= '9'; c++) fill(prefix + c, known, xingbie, out);
    }

    // ------------------------------------------------------------------ mobiles
    /** The carrier of a mobile number from its prefix (4 digits first, then 3), or "". */
    static String carrier(String mobile) {
        if (mobile == null || mobile.length() < 4) return "";
        JsonObject c = t("carriers");
        if (c.has(mobile.substring(0, 4))) return c.get(mobile.substring(0, 4)).getAsString();
        return c.has(mobile.substring(0, 3)) ? c.get(mobile.substring(0, 3)).getAsString() : "";
    }

    /** The home area of a 7-digit number segment from the segment table, or null. */
    static JsonObject segment(String mobile) {
        if (mobile == null || mobile.length() < 7) return null;
        JsonObject s = t("segments");
        return s.has(mobile.substring(0, 7)) ? s.getAsJsonObject(mobile.substring(0, 7)) : null;
    }

    // ------------------------------------------------------------------ bank cards
    static boolean luhn(String card) {
        if (card == null || !card.matches("^\\d{12,19}$")) return false;
        int s = 0;
        for (int i = 0; i < card.length(); i++) {
            int d = card.charAt(card.length() - 1 - i) - '0';
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; }
            s += d;
        }
        return s % 10 == 0;
    }

    /** The issuer entry of a card number (longest matching prefix), with its bank's details, or null. */
    static JsonObject bin(String card) {
        if (card == null) return null;
        JsonObject bins = t("bins");
        for (int n = Math.min(10, card.length()); n >= 4; n--) {
            String k = card.substring(0, n);
            if (bins.has(k)) {
                JsonObject b = bins.getAsJsonObject(k).deepCopy();
                JsonObject bank = t("banks").getAsJsonObject(b.get("bankcode").getAsString());
                for (String key : bank.keySet()) b.add(key, bank.get(key));
                return b;
            }
        }
        return null;
    }

    /** The bank entry whose name contains (or is contained in) the given text, or null. */
    static JsonObject bankByName(String name) {
        if (name == null || name.length() < 2) return null;
        JsonObject banks = t("banks");
        for (String code : banks.keySet()) {
            JsonObject b = banks.getAsJsonObject(code);
            String bn = b.get("bankname").getAsString();
            if (bn.contains(name) || name.contains(bn) || b.get("abbr").getAsString().equals(name)) {
                JsonObject o = b.deepCopy();
                o.addProperty("bankcode", code);
                return o;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ vehicles
    /** The region of a plate from its first two characters: {provicename, cityname, postcode, telcode}. */
    static JsonObject plate(String plate) {
        if (plate == null || plate.length() < 2) return null;
        JsonObject p = t("plates");
        String k2 = plate.substring(0, 2).toUpperCase();
        if (p.has(k2)) return p.getAsJsonObject(k2);
        return null;
    }

    private static int vinValue(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        String s = "ABCDEFGHJKLMNPRSTUVWXYZ";
        int[] v = {1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 7, 9, 2, 3, 4, 5, 6, 7, 8, 9};
        int i = s.indexOf(c);
        return i < 0 ? -1 : v[i];
    }

    static boolean vinValid(String vin) {
        if (vin == null || !vin.toUpperCase().matches("^[A-HJ-NPR-Z0-9]{17}$")) return false;
        vin = vin.toUpperCase();
        int[] w = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
        int s = 0;
        for (int i = 0; i < 17; i++) s += vinValue(vin.charAt(i)) * w[i];
        char check = s % 11 == 10 ? 'X' : (char) ('0' + s % 11);
        return vin.charAt(8) == check;
    }

    /** What a VIN itself tells: {maker, country, modelyear}; maker "" when the WMI is unknown. */
    static JsonObject vin(String vin) {
        JsonObject o = new JsonObject();
        vin = vin == null ? "" : vin.toUpperCase();
        JsonObject wmi = t("wmi");
        String maker = vin.length() >= 3 && wmi.has(vin.substring(0, 3)) ? wmi.get(vin.substring(0, 3)).getAsString() : "";
        o.addProperty("maker", maker);
        String country = vin.isEmpty() ? "" : switch (vin.charAt(0)) {
            case 'L' -> "中国"; case 'J' -> "日本"; case 'K' -> "韩国"; case 'W' -> "德国"; case '1', '4', '5' -> "美国"; default -> "";
        };
        o.addProperty("country", country);
        String years = "ABCDEFGHJKLMNPRSTVWXY123456789";
        int yi = vin.length() >= 10 ? years.indexOf(vin.charAt(9)) : -1;
        int year = yi < 0 ? 0 : 2010 + yi;
        while (year > LocalDate.now().getYear() + 1) year -= 30;
        o.addProperty("modelyear", year == 0 ? "" : String.valueOf(year));
        return o;
    }

    static String plateTypeName(String code) {
        JsonObject p = t("platetypes");
        return p.has(code) ? p.get(code).getAsString() : "";
    }

    static JsonArray arr(JsonObject o, String k) { return o != null && o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }
}
