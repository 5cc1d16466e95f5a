package com.torvolia.common;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.torvolia.common.struct.PeiZhi_Config;

import java.util.ArrayList;

/**
 * APP 配置（index/peizhi）：返回缓存的配置，缓存没有或过期时在后台刷新。
 */
public class AppPeiZhi {

    // 缓存 key（长期保存），刷新标记 key 与有效期（1天）
    private static final String KEY_PEIZHI = "app_peizhi_config";
    private static final String KEY_PEIZHI_FRESH = "app_peizhi_config_fresh";
    private static final long PEIZHI_EXPIRE_SECONDS = 86400;

    // 最近一次取到的配置（缓存过期后仍可先用它）
    private static PeiZhi_Config lastConfig = null;
    // 正在刷新，避免重复请求
    private static boolean loading = false;

    /**
     * 获取配置，不会返回 null，里面的列表也不为 null
     */
    public static PeiZhi_Config getPeiZhiConfig(Context ctx) {
        String json = CacheUtil.get(ctx, KEY_PEIZHI);
        if (!PMethod.isEmpty(json)) {
            PeiZhi_Config config = parseConfig(json);
            if (config != null) lastConfig = config;
        }
        // 没有缓存或已过期：后台刷新，先返回已有的
        if (lastConfig == null || PMethod.isEmpty(CacheUtil.get(ctx, KEY_PEIZHI_FRESH))) refresh(ctx.getApplicationContext());
        if (lastConfig != null) return lastConfig;
        return fillEmpty(new PeiZhi_Config());
    }

    // 从服务器加载配置，把 data 写入缓存
    private static void refresh(Context appctx) {
        if (loading) return;
        loading = true;
        HttpRequest.post(appctx, HttpApi.Home.peizhi, null, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String result) {
                loading = false;
                try {
                    if (JsonUtil.isStringJsonObject(result)) {
                        JsonObject root = JsonUtil.GLOBAL_GSON.fromJson(result, JsonObject.class);
                        JsonObject data = JsonUtil.getObj(root, "data");
                        if (data != null) {
                            PeiZhi_Config config = parseConfig(data.toString());
                            if (config != null) {
                                CacheUtil.put(appctx, KEY_PEIZHI, data.toString());
                                CacheUtil.put(appctx, KEY_PEIZHI_FRESH, "1", PEIZHI_EXPIRE_SECONDS);
                                lastConfig = config;
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("AppPeiZhi", "配置解析失败", e);
                }
            }

            @Override
            public void fail(HttpError error) {
                loading = false;
            }
        });
    }

    private static PeiZhi_Config parseConfig(String json) {
        try {
            PeiZhi_Config config = JsonUtil.GLOBAL_GSON.fromJson(json, PeiZhi_Config.class);
            return config == null ? null : fillEmpty(config);
        } catch (Exception e) {
            return null;
        }
    }

    // JSON 中缺少的列表补为空列表，categoryvalue 补为 ""
    private static PeiZhi_Config fillEmpty(PeiZhi_Config config) {
        if (config.getCategoryvalue() == null) config.setCategoryvalue("");
        if (config.getControllist() == null) config.setControllist(new ArrayList<>());
        if (config.getHomepic() == null) config.setHomepic(new ArrayList<>());
        if (config.getDefaultkeyword() == null) config.setDefaultkeyword(new ArrayList<>());
        if (config.getPayments() == null) config.setPayments(new ArrayList<>());
        if (config.getWebviewurls() == null) config.setWebviewurls(new ArrayList<>());
        return config;
    }
}
