/*
 * One row of a bank-card query list, mapped from JSON by Gson. Every value is kept as a String,
 * including id, buytype and adddate, so callers convert them themselves.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

public class Result_BankCard_ListPage {

	@SerializedName("resultstring")
	private String resultstring;
	@SerializedName("id")
	private String id;
	/**
	 * Stored as a String here, while PeiZhi_ControlList keeps buytype as an int, so a comparison
	 * between the two needs a conversion.
	 */
	@SerializedName("buytype")
	private String buytype;
	@SerializedName("bankcardno")
	private String bankcardno;
	/**
	 * The card holder's identity details sit next to the card number and mobile in the same plain
	 * object.
	 */
	@SerializedName("idcardno")
	private String idcardno;
	@SerializedName("idcardname")
	private String idcardname;
	@SerializedName("mobile")
	private String mobile;
	/**
	 * The tj-prefixed fields hold bank, province, city and keyword as separate strings, with no
	 * link to the Province type.
	 */
	@SerializedName("tjbankname")
	private String tjbankname;
	@SerializedName("tjprovincename")
	private String tjprovincename;
	@SerializedName("tjcityname")
	private String tjcityname;
	@SerializedName("tjkeyword")
	private String tjkeyword;
	/**
	 * Kept as an unparsed string, so sorting by it compares text and not dates.
	 */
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

	public String getBankcardno() {
		return bankcardno;
	}

	public void setBankcardno(String bankcardno) {
		this.bankcardno = bankcardno;
	}

	public String getIdcardno() {
		return idcardno;
	}

	public void setIdcardno(String idcardno) {
		this.idcardno = idcardno;
	}

	public String getIdcardname() {
		return idcardname;
	}

	public void setIdcardname(String idcardname) {
		this.idcardname = idcardname;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getTjbankname() {
		return tjbankname;
	}

	public void setTjbankname(String tjbankname) {
		this.tjbankname = tjbankname;
	}

	public String getTjprovincename() {
		return tjprovincename;
	}

	public void setTjprovincename(String tjprovincename) {
		this.tjprovincename = tjprovincename;
	}

	public String getTjcityname() {
		return tjcityname;
	}

	public void setTjcityname(String tjcityname) {
		this.tjcityname = tjcityname;
	}

	public String getTjkeyword() {
		return tjkeyword;
	}

	public void setTjkeyword(String tjkeyword) {
		this.tjkeyword = tjkeyword;
	}

	public String getAdddate() {
		return adddate;
	}

	public void setAdddate(String adddate) {
		this.adddate = adddate;
	}


}
