/*
 * Province entry holding an id, a name and its cities. It has getters only, and nothing here
 * assigns the fields.
 */
package com.torvolia.common.struct;

import java.util.List;

/**
 * 省份 列表
 */
public class Province {
	private String pid;
	private String pname;

	private List<City> citys;

	public String getPid() {
		return pid;
	}

	public String getPname() {
		return pname;
	}

	

	public List<City> getCitys() {
		return citys;
	}

}
