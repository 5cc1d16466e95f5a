package com.torvolia.common.struct;

/**
 * 车辆各部位 显示配置
 * */
public class Result_CheLiang_TopView {
	//前面
	public boolean _FRONT = true;   
	
	//后部
	public boolean _BACK = true;   
	
	//顶部
	public boolean _TOP = true; 
	
	//底部
	public boolean _BOT = true;  
	
	//左前门
	public boolean _FRONT_LEFT = true;   
	
	//左后门
	public boolean _BACK_LEFT = true;   
	
	//左中柱
	public boolean _CENTER_LEFT = true;   
	
	//右前门
	public boolean _FRONT_RIGHT = true;  
	
	//右后门 
	public boolean _BACK_RIGHT= true;   
	
	//右中柱
	public boolean _CENTER_RIGHT= true;   
	
	//内部件
	public boolean _INTERNAL = true;   
	
	 //其他 
	 public boolean _ELSE = true;
	
	
}
