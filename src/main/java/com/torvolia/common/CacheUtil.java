/*
 * Keeps string values in one private SharedPreferences file with an optional expiry. put stores
 * the value and, for a positive lifetime, a companion entry under the key plus the postfix holding
 * the expiry in epoch seconds; get compares that entry with the current time before returning the
 * value.
 */
package com.torvolia.common;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUtil {
	/**
	 * 数据缓存专用类,本方法共解决两个问题：
	 * 1.缓存时本地有长期缓存功能。
	 * 2.判断缓存是否有效（未过期）,有效时返回有数据。否则返回空。
	 */
    private static final String SP_NAME = "mallStoreCache";

    /**
     * 获取缓存的SharedPreferences
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    // 过期时间戳的键后缀
    private static final String postfix = "_mallStore";

    /**
     * 存储数据（支持过期时间）
     */
    public static void put(Context context, String key, String value, long expireSeconds) {
        SharedPreferences sp = getSp(context);
        sp.edit().putString(key, value).apply();
        // A non-positive lifetime removes any earlier expiry, so saving a key again without one
        // makes it permanent.
        if (expireSeconds > 0) {
            // Example: saved at 1000 s with 1800 gives 2800; get at 2800 still returns the value,
            // at 2801 it returns an empty string.
            long expireTime = System.currentTimeMillis() / 1000 + expireSeconds;// 毫秒转秒
            sp.edit().putString(key + postfix, String.valueOf(expireTime)).apply(); // 存储过期时间戳
        } else {
            sp.edit().remove(key + postfix).apply(); // 永不过期则删除过期标记
        }
    }

    /**
     * 存储数据（永久有效）
     */
    public static void put(Context context, String key, String value) {
        put(context, key, value, 0);
    }

    /**
     * 获取数据（自动检查过期）
     * @param context 上下文
     * @param key 键名
     */
    public static String get(Context context, String key) {
        SharedPreferences sp = getSp(context);
        String expireTimeStr = sp.getString(key + postfix, ""); // 读取过期时间戳
        // A key never stored gives null and an expired one gives an empty string; expired data is
        // left in place, not deleted.
        if (!expireTimeStr.isEmpty()) {
            long expireTime = Long.parseLong(expireTimeStr);
            // 当前时间（毫秒转秒）
            long currentTime = System.currentTimeMillis() / 1000;

            if (expireTime < currentTime) {
                return ""; // 已过期，返回空
            }
        }
        return sp.getString(key, null); // 未过期或无过期时间，返回数据
    }

    // 等价于get()
    public static String getString(Context context, String key) {
    	return get(context, key);
    }
    
    /**
     * 清除指定key的缓存
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = getSp(context);
        sp.edit().remove(key).remove(key + postfix).apply(); // 同时删除数据和过期时间
    }

    /**
     * 清空所有缓存
     */
    public static void clear(Context context) {
        SharedPreferences sp = getSp(context);
        // Empties the whole file, including every expiry entry, for all callers of this class
        // since they share SP_NAME.
        sp.edit().clear().apply();
    }
}
