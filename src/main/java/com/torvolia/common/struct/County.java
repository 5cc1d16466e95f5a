/*
 * Read-only holder of a county's id and name.
 */
package com.torvolia.common.struct;

public class County {
	private String did;
	private String dname;
	public String getDid() {
		return did;
	}
	public String getDname() {
		return dname;
	}
}
