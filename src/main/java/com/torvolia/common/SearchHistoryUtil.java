/*
 * Keeps a newest-first list of search strings, at most 24 entries, stored as a Gson JSON array
 * under one cache key. addHistory and deleteHistory each read the whole list through
 * getAllHistory, edit it and write all of it back. clearAllHistory removes the key.
 */
package com.torvolia.common;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName SearchHistoryUtil
 * @Description 搜索历史记录工具类
 */
public class SearchHistoryUtil {
    // 缓存键名（唯一标识）
    private static final String KEY_SEARCH_HISTORY = "search_history_list";
	/**
	 * When an add pushes the list to 25 entries, the oldest is dropped.
	 */
	private static final int MAX_HISTORY_COUNT = 24;
    
    /**
     * 添加一条历史记录
     * @param context 上下文
     * @param content 搜索内容
     */
    public static void addHistory(Context context, String content) {
        if (PMethod.isEmpty(content)) return;
        // The trimmed value is what gets stored and compared, so " abc " and "abc" count as one
        // entry.
        content = content.trim();
        // 1. 获取现有历史记录
        List<String> historyList = getAllHistory(context);
        
        // 2. 去重：移除已存在的相同内容（保证最新在顶部）
        historyList.remove(content);
        // 3. 把新记录添加到列表顶部
		historyList.add(0, content);
		// 4.控制最大数量：移除列表末尾（最旧的记录）
		while (historyList.size() > MAX_HISTORY_COUNT) {
			int lastIndex = historyList.size() - 1;
			// Example: the list [b, a] plus a new "a" becomes [a, b], since the old copy is
			// removed before insertion. A full list of 24 plus a new term loses its last entry
			// here.
			historyList.remove(lastIndex);
		}
        
        // 5. 转换为JSON字符串
        String historyJson = JsonUtil.GLOBAL_GSON.toJson(historyList);
        // 6. 写入缓存
        CacheUtil.put(context, KEY_SEARCH_HISTORY, historyJson);
    }
    
    /**
     * 获取所有搜索历史记录
     * @param context 上下文
     * @return 历史记录列表（无数据时返回空列表）
     */
    public static List<String> getAllHistory(Context context) {
        // 1. 从缓存中获取JSON字符串（无数据时返回null）
        String historyJson = CacheUtil.get(context, KEY_SEARCH_HISTORY);
        
        // 2. 无数据时返回空列表，避免空指针
        if (historyJson == null || historyJson.length() == 0) {
            // A missing or empty stored value yields a new mutable list, so callers can add to it
            // directly.
            return new ArrayList<>();
        }
        
        // 3. 把JSON字符串转换回List<String>（Gson泛型解析核心）
        // 注意：Type必须加TypeToken包裹，否则泛型会被擦除
        Type listType = new TypeToken<List<String>>() {}.getType();
        try {
            // Malformed stored JSON gives an empty list, and the next add then overwrites the
            // stored value.
            List<String> historyList = JsonUtil.GLOBAL_GSON.fromJson(historyJson, listType);
            // 解析结果为null时也返回空列表
            return historyList == null ? new ArrayList<>() : historyList;
        } catch (Exception e) {
            // 解析异常时返回空列表
            return new ArrayList<>();
        }
    }
    
    /**
     * 删除一条历史记录
     * @param context 上下文
     * @param contentToDelete 要删除的内容
     */
    public static void deleteHistory(Context context, String contentToDelete) {
        // Only null is rejected; the value is trimmed so it matches what addHistory stored.
        if (contentToDelete == null) return;
        contentToDelete = contentToDelete.trim();
        
        // 1. 获取现有历史记录
        List<String> historyList = getAllHistory(context);
        // 2. 移除目标内容
        historyList.remove(contentToDelete);
        
        // 3. 重新写入缓存
        String historyJson = JsonUtil.GLOBAL_GSON.toJson(historyList);
        // The list is written back even when nothing was removed.
        CacheUtil.put(context, KEY_SEARCH_HISTORY, historyJson);
    }
    
    /**
     * 清空所有搜索历史记录
     * @param context 上下文
     */
    public static void clearAllHistory(Context context) {
        // 直接移除缓存中的历史记录键
        CacheUtil.remove(context, KEY_SEARCH_HISTORY);
    }
}
