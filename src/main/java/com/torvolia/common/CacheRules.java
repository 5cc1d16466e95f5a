/*
 * Fixes the cache keys and lifetimes for three kinds of product query results stored through
 * CacheUtil; each getter builds the same key as its setter, so the two must stay in step.
 */
package com.torvolia.common;

import android.content.Context;

/**
 * 缓存策略
 */
public class CacheRules {
	
	// key = Cha_Category_Products_分类id
	public static String getCha_Category_Products(Context _this, int catid) {
		// Example: catid 7 gives the key Cha_Category_Products_7; after 259200 seconds (three
		// days) the getter returns an empty string.
		return CacheUtil.getString(_this, "Cha_Category_Products_"+catid);// 查询分类产品
	}

	public static void setCha_Category_Products(Context _this, int catid,  String str_value) {
		CacheUtil.put(_this, "Cha_Category_Products_"+catid,  str_value,259200);// 每3天更新1次（259200）
	}
	
	// key = Cha_TaoCan_Product_分类id_product_hashid
	public static String getCha_TaoCan_Product(Context _this, int catind, String pro_hashid) {
		// The key joins category and product hash with underscores, and entries last 1800 seconds.
		return CacheUtil.getString(_this, "Cha_TaoCan_Product_"+catind+"_"+pro_hashid);// 查询套餐产品
	}

	public static void setCha_TaoCan_Product(Context _this, int catind, String pro_hashid,  String str_value) {
		CacheUtil.put(_this, "Cha_TaoCan_Product_"+catind+"_"+pro_hashid,  str_value,1800);// 每0.5小时更新1次（1800）
	}
	
	//批量
	// key = Cha_PiLiang_Product_批量买的hashid
	public static String getCha_PiLiang_Product(Context _this, String buyparm_hashid) {
		return CacheUtil.getString(_this, "Cha_PiLiang_Product_"+buyparm_hashid);// 查询批量产品
	}

	//每0.5小时更新1次（1800）
	public static void setCha_PiLiang_Product(Context _this, String buyparm_hashid,  String str_value) {
		CacheUtil.put(_this, "Cha_PiLiang_Product_"+buyparm_hashid, str_value, 1800);// 每0.5小时更新1次（1800）
	}
}
