/*
 * Wraps one lenient, non-HTML-escaping Gson instance and null-tolerant accessors for reading
 * fields out of Gson JsonObjects. The get helpers return defaults ("" for strings, 0 for ints,
 * null for objects, arrays and lists) when the object is null, the key is absent or the value is
 * JSON null; getList chains getArr into jsonArrayToList.
 */
package com.torvolia.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
* JSON 工具类：负责 JSON 的序列化/反序列化与键提取。
*/
public class JsonUtil {
/** 全局 Gson：宽松解析 + 关闭 HTML 转义，避免 HTML 特殊字符被转义 */
public static final Gson GLOBAL_GSON = new GsonBuilder()


.setLenient()


.disableHtmlEscaping()


.create();

/**
 * True only for Gson JsonObject instances; a String holding JSON text gives false.
 */
public static boolean isJsonObject(Object value) {
return value instanceof JsonObject;
}

/** 是否为字符串形式的 JSON 对象（以 { 开头、以 } 结尾，且可解析） */
public static boolean isStringJsonObject(String src) {
    if (src == null || src.trim().isEmpty()) return false;

    String trimmed = src.trim();
    // The brace check rejects arrays and scalars before any parsing; because the parser is
    // lenient, some non-strict text between the braces can still pass.
    if (!trimmed.startsWith("{") || !trimmed.endsWith("}")) {
        return false;
    }
    try {
        GLOBAL_GSON.fromJson(trimmed, JsonObject.class);
        return true;
    } catch (JsonSyntaxException e) {
        return false;
    }
}

/** 安全提取字符串字段 */
public static String getStr(JsonObject obj, String keys) {
    if (obj != null && obj.has(keys) && !obj.get(keys).isJsonNull()) {
        try {
            return obj.get(keys).getAsString();
        } catch (Exception e) {
            // getAsString fails on objects and arrays, so those come back as their JSON text; for
            // example, a value {"b":1} yields the string {"b":1}.
            return obj.get(keys).toString();
        }
    }
    return "";
}

/** 安全提取整型字段 */
public static int getInt(JsonObject obj, String keys) {
    if (obj != null && obj.has(keys) && !obj.get(keys).isJsonNull()){
        // A missing or null value gives 0, which cannot be told apart from a stored 0; a
        // non-numeric value is not caught here.
        return obj.get(keys).getAsInt();
    }
    return 0;
}

/** 安全提取对象字段 */
public static JsonObject getObj(JsonObject obj, String keys) {
    if (obj != null && obj.has(keys) && !obj.get(keys).isJsonNull() && obj.get(keys).isJsonObject()) {
        return obj.getAsJsonObject(keys);
    }
    return null;
}

/** 安全提取数组字段 */
public static JsonArray getArr(JsonObject obj, String keys) {
    if (obj != null && obj.has(keys) && !obj.get(keys).isJsonNull() && obj.get(keys).isJsonArray()) {
        return obj.getAsJsonArray(keys);
    }
    return null;
}

public static <T> List<T> jsonArrayToList(JsonArray jsonArray, Class<T> clazz) {
// Null input, empty input and a conversion failure all return null rather than an empty list, so
// callers must null-check the result.
if (jsonArray == null || jsonArray.size() == 0) {
return null;
}

try {
        Type listType = TypeToken.getParameterized(List.class, clazz).getType();
        return GLOBAL_GSON.fromJson(jsonArray, listType);
    } catch (Exception e) {
        e.printStackTrace();
        return null;
    }
}

/** JsonObject[keys] -> 指定类型 List */
public static <T> List<T> getList(JsonObject obj, String keys, Class<T> clazz) {
    JsonArray jsonArray = getArr(obj, keys);
    return jsonArrayToList(jsonArray, clazz);
}

/** 反转义处理：还原 HTML 实体中的双引号 */
public static String unEscapeQuote(String src) {
    if (src == null) {
        return null;
    }
    // Only &quot; is restored; other entities stay as they are.
    return src.replace("&quot;", "\"");
}
}
