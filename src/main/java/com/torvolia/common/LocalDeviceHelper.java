package com.torvolia.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * @description 本机静态信息采集工具类
 * @description 用于采集 android_id、制造商品牌名等本机静态信息
 * @description android_id 首次采集成功后缓存本地，后续直接复用
 */
public class LocalDeviceHelper {

    private static final String SP_NAME = "device_sp";
    private static final String KEY_ANDROID_ID = "local_android_id";

    /**
     * 获取本机 android_id
     * @description 优先读本地缓存，无缓存再采集并存入本地复用
     * @param context 上下文
     * @return android_id，采集失败返回空字符串
     */
    public static String getLocalDeviceId(Context context) {

        // 先读本地缓存
        String cacheId = CacheUtil.getString(context,KEY_ANDROID_ID);
        // Only a non-empty id is ever cached, so after a failed read the next call tries again.
        if (!PMethod.isEmpty(cacheId)) {
            return cacheId;
        }

        // 无缓存 → 重新采集
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId == null) androidId = "";
            // 采集成功 → 存入本地
            if (!PMethod.isEmpty(androidId)) {
                CacheUtil.put(context,KEY_ANDROID_ID, androidId);
            }
        } catch (Exception e) {
            // Any failure while reading returns an empty string rather than throwing.
            androidId = "";
        }
        return androidId;
    }

    /**
     * 获取本机制造商品牌名（如 Xiaomi / HUAWEI / OPPO）
     * @return 制造商品牌名
     */
    public static String getBrandName() {
        // Raw manufacturer string as the device reports it; casing varies between vendors.
        return Build.MANUFACTURER;
    }
}
