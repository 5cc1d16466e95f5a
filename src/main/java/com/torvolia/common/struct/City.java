/*
 * Holds a city's id, its name and a raw county JSON array, and turns that array into County
 * objects on first request.
 */
package com.torvolia.common.struct;

import com.torvolia.common.JsonUtil;
import com.google.gson.JsonArray;

import java.util.List;

public class City {
	private transient List<County> countyList;
	private String cid;
	private String cname;
	private JsonArray countys;
	
	public String getCid() {
		return cid;
	}
	public String getCname() {
		return cname;
	}
	
	/**
	 * Caches the converted list; returns null while countys is null or empty.
	 */
	public List<County> getCountyList(){
		if(countyList==null){
			if(countys!=null&&countys.size()>0){
				JsonArray ja = JsonUtil.GLOBAL_GSON.fromJson(countys, JsonArray.class);
				countyList =  JsonUtil.jsonArrayToList(ja,County.class);
			}
		}
		return countyList;
	}
}
