/*
 * Holds login data as a Gson-mapped bean: an AuserinfoBean plus a lastdate string. toJsonStr
 * serializes it and parseFromJson rebuilds it, both through the shared JsonUtil.GLOBAL_GSON
 * instance. Most numeric values arrive as strings. The getint helpers and getIntLastdate turn them
 * into numbers through strToInt and strToLong, which fall back to 0 instead of throwing.
 */
package com.torvolia.common.struct;

import com.torvolia.common.JsonUtil;
import com.google.gson.annotations.SerializedName;

/**
 * 统一的用户登录信息数据Bean
 */
public class LoginUserinfo {

	public AuserinfoBean getAuserinfo() {
		return auserinfo;
	}

	public void setAuserinfo(AuserinfoBean auserinfo) {
		this.auserinfo = auserinfo;
	}

	public String getLastdate() {
		return lastdate;
	}

	public void setLastdate(String lastdate) {
		this.lastdate = lastdate;
	}

	/**
	 * Gson fills this field from either the auserinfo or the newlogininfo key, and writes it back
	 * under auserinfo.
	 */
	@SerializedName(value="auserinfo", alternate = {"newlogininfo"})
	private AuserinfoBean auserinfo;
	private String lastdate;

	/**
	 * 把该对象转换成json字符串
	 */
	public String toJsonStr()
	{
		return JsonUtil.GLOBAL_GSON.toJson(this);
	}

	/**
	 * Example: " 42 " gives 42 after trimming, while null, blank or "4x" gives 0.
	 */
	public long getIntLastdate() {
		return strToLong(lastdate);
	}

	/**
	 * Trims before parsing, so surrounding spaces are allowed; any parse failure, including
	 * overflow past the long range, leaves the result at 0.
	 */
	private static long strToLong(String str) {
		long i = 0;
		if(str != null && !str.trim().isEmpty()) {
			try {
				i = Long.parseLong(str.trim());
			}
			catch (NumberFormatException nfe) {
				// 无法解析时返回0
			}
		}
		return i;
	}

	/**
	 * Same rule as strToLong but for int: values beyond the int range, such as 3000000000, fail to
	 * parse and give 0.
	 */
	private static int strToInt(String str) {
		int i = 0;
		if(str != null && !str.trim().isEmpty()) {
			try {
				i = Integer.parseInt(str.trim());
			}
			catch (NumberFormatException nfe) {
				// 无法解析时返回0
			}
		}
		return i;
	}

	/**
	 * 从json字符串解析出对象
	 * @return 解析出的对象
	 */
	public static LoginUserinfo parseFromJson(String json) {
		return JsonUtil.GLOBAL_GSON.fromJson(json, LoginUserinfo.class);
	}


	/**
	 * Static nested bean holding the user fields; all are Strings except issafemobile, which is an
	 * int.
	 */
	public static class AuserinfoBean {

		public int getIssafemobile() {
			return issafemobile;
		}

		public void setIssafemobile(int issafemobile) {
			this.issafemobile = issafemobile;
		}

		/**
		 * Each getint method parses its String field on every call and returns 0 when it is null,
		 * blank or not an integer; the plain getters return the raw text.
		 */
		public int getintUsertype() {
			return strToInt(usertype);
		}

		public int getintIssupplier() {
			return strToInt(issupplier);
		}

		public int getintApp() {
			return strToInt(app);
		}

		public int getintEnabled() {
			return strToInt(enabled);
		}

		public int getintProvinceid() {
			return strToInt(provinceid);
		}

		public int getintCityid() {
			return strToInt(cityid);
		}

		public int getintCountyid() {
			return strToInt(countyid);
		}

		public int getintHightrade() {
			return strToInt(hightrade);
		}

		public String getUserid() {
			return userid;
		}

		public void setUserid(String userid) {
			this.userid = userid;
		}

		public String getUsername() {
			return username;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public String getUsertype() {
			return usertype;
		}

		public void setUsertype(String usertype) {
			this.usertype = usertype;
		}

		public String getIssupplier() {
			return issupplier;
		}

		public void setIssupplier(String issupplier) {
			this.issupplier = issupplier;
		}

		public String getApp() {
			return app;
		}

		public void setApp(String app) {
			this.app = app;
		}

		public String getEnabled() {
			return enabled;
		}

		public void setEnabled(String enabled) {
			this.enabled = enabled;
		}

		public String getProvinceid() {
			return provinceid;
		}

		public void setProvinceid(String provinceid) {
			this.provinceid = provinceid;
		}

		public String getCityid() {
			return cityid;
		}

		public void setCityid(String cityid) {
			this.cityid = cityid;
		}

		public String getCountyid() {
			return countyid;
		}

		public void setCountyid(String countyid) {
			this.countyid = countyid;
		}

		public String getHightrade() {
			return hightrade;
		}

		public void setHightrade(String hightrade) {
			this.hightrade = hightrade;
		}

		public String getCompanyname() {
			return companyname;
		}

		public void setCompanyname(String companyname) {
			this.companyname = companyname;
		}

		public String getFromcode() {
			return fromcode;
		}

		public void setFromcode(String fromcode) {
			this.fromcode = fromcode;
		}

		private String userid;
		private String username;
		private String usertype;
		private String issupplier;
		private String app;
		private String enabled;
		private String provinceid;
		private String cityid;
		private String countyid;
		private String hightrade;
		private String companyname;
		private String fromcode;
		/**
		 * The only field stored as an int; it is 0 when never set.
		 */
		private int issafemobile;
	}

}
