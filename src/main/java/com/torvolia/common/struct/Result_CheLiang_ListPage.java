/*
 * One row of a vehicle query list, mapped from JSON by Gson with keys equal to the field names.
 * Every value is a String.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

public class Result_CheLiang_ListPage {
	@SerializedName("resultstring")
	private String resultstring;
	@SerializedName("id")
	private String id;
	/**
	 * A String here, unlike the int buytype in PeiZhi_ControlList, so matching a row to a button
	 * entry requires parsing.
	 */
	@SerializedName("buytype")
	private String buytype;
	@SerializedName("platenumber")
	private String platenumber;
	/**
	 * Plate number and vin are separate fields, and either may be absent from the JSON and stay
	 * null.
	 */
	@SerializedName("vin")
	private String vin;
	@SerializedName("adddate")
	private String adddate;

	public String getResultstring() {
		return resultstring;
	}

	public void setResultstring(String resultstring) {
		this.resultstring = resultstring;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBuytype() {
		return buytype;
	}

	public void setBuytype(String buytype) {
		this.buytype = buytype;
	}

	public String getPlatenumber() {
		return platenumber;
	}

	public void setPlatenumber(String platenumber) {
		this.platenumber = platenumber;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getAdddate() {
		return adddate;
	}

	public void setAdddate(String adddate) {
		this.adddate = adddate;
	}

}
