package com.torvolia.common.struct;

import java.util.List;

public class PeiZhi_ControlList {
	private int categoryint;	//商品分类 id
	private int buytype;		//购买按钮的 显示类型
	
	//buytypes 属性 注意 一定 要 和 buytype 属性  放在一块 使用
	private List<Integer> buytypes;	//购买按钮的 显示类型 多个相同类型的 显示同一个按钮
	
	/**
	 * 购买按钮标注 右上角标注
	 */
	private String controlname;	//按钮标注
	
	public int getBuytype() {
		return buytype;
	}
	public void setBuytype(int buytype) {
		this.buytype = buytype;
	}
	
	/**
	 * buytypes may be null. The index lookup checks buytype first, then this list, so several
	 * types can share one entry's button.
	 */
	public List<Integer> getBuytypes() {
		return buytypes;
	}
	public void setBuytypes(List<Integer> buytypes) {
		this.buytypes = buytypes;
	}
	
	public int getCategoryint() {
		return categoryint;
	}
	public void setCategoryint(int categoryint) {
		this.categoryint = categoryint;
	}
	public String getControlname() {
		return controlname;
	}
	public void setControlname(String controlname) {
		this.controlname = controlname;
	}
	
	
	
}
