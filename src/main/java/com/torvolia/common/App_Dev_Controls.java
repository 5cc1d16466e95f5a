/*
 * Looks up entries of a control list read from the control_dev_list.json asset into a static
 * field. getDev_list loads the list on first use, getDev_Item returns the first entry whose
 * categoryint and buytype both match, and isDevControl reports whether such an entry exists.
 */
package com.torvolia.common;

import android.content.Context;

import com.torvolia.common.struct.PeiZhi_ControlList;
import com.google.gson.JsonObject;

import java.util.List;

public class App_Dev_Controls {

	private final static String peizhi_filename = "control_dev_list.json"; 
	private static List<PeiZhi_ControlList> dev_list;
	
	public static boolean isDevControl(Context _this, int _categoryInt, int _buyType) {
		PeiZhi_ControlList devitem = getDev_Item(_this, _categoryInt,  _buyType);
		if (devitem != null) {
			return true;
		}
		return false;
	}
	
	public static PeiZhi_ControlList getDev_Item(Context _this, int _categoryInt, int _buyType) {
		List<PeiZhi_ControlList> devlist = getDev_list(_this);
		if (devlist !=null && devlist.size() > 0) {
			for(int i = 0; i < devlist.size(); i++){
				if (devlist.get(i).getCategoryint() == _categoryInt && devlist.get(i).getBuytype() == _buyType) {
					return devlist.get(i);
				}
			}
		} 
		return null;
	}
	
	/**
	 * 获取控制列表，为空时从assets中读取
	 * @param context
	 */
	public static List<PeiZhi_ControlList> getDev_list(Context context)
	{
		// An empty list counts as not loaded, so an asset that parses to no entries is read again
		// on every call.
		if(dev_list ==null || dev_list.size() <= 0){
			setDevList_FromAssFile(context);
		}
		return dev_list;
	}

	/**
	 * 读取control_dev_list.json文件并解析转化
	 * @param context
	 */
	private static void setDevList_FromAssFile(Context context){
		String peizhi_str = FileAssetsUtil.readFromAssets(context, peizhi_filename);
		if(!PMethod.isEmpty(peizhi_str) && JsonUtil.isStringJsonObject(peizhi_str)){
			JsonObject peizhi_json = JsonUtil.GLOBAL_GSON.fromJson(peizhi_str, JsonObject.class);
			if(peizhi_json !=null){
				// Only the controllist array of the asset's top-level object is kept; a missing or
				// unreadable asset leaves the field unchanged.
				dev_list = JsonUtil.getList(peizhi_json, "controllist", PeiZhi_ControlList.class);
			}
		}
	}
	
}
