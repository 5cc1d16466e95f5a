/*
 * Holds the parsed form of a JSON reply with an int code, a msg string and a data array whose
 * elements are mobile records, filled by Gson from the keys named in the annotations. Unlike the
 * ID card reply, data here is the list itself rather than an object wrapping lists. Every record
 * field is a String, so dates, counts and numbers stay raw text, and no parsing helpers are
 * provided.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result_Mobile_Detaild {

    /**
     * Left at 0 when the reply has no code key, as with the ID card reply.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    /**
     * Null when the key is absent and empty when the array is empty. Each array element becomes
     * one Result_Mobile_Detaild_DataItem.
     */
    @SerializedName("data")
    private List<Result_Mobile_Detaild_DataItem> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it affect this result.
     */
    public List<Result_Mobile_Detaild_DataItem> getData() {
        return data;
    }

    public void setData(List<Result_Mobile_Detaild_DataItem> data) {
        this.data = data;
    }

    /**
     * Declared without static, so each instance belongs to an enclosing Result_Mobile_Detaild.
     * Code that builds one by hand needs an outer instance, as in outer.new
     * Result_Mobile_Detaild_DataItem().
     */
    public class Result_Mobile_Detaild_DataItem {

        /**
         * Each field reads the JSON key written in its annotation, not its own name, so only the
         * annotation string decides which key fills it.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("resultstring")
        private String resultstring;
        @SerializedName("buytype")
        private String buytype;
        @SerializedName("buytypename")
        private String buytypename;
        @SerializedName("mobilename")
        private String mobilename;
        @SerializedName("mobilex")
        private String mobilex;
        @SerializedName("idcardno")
        private String idcardno;
        @SerializedName("provincenamex")
        private String provincenamex;
        @SerializedName("citynamex")
        private String citynamex;
        @SerializedName("sex")
        private String sex;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("address")
        private String address;
        @SerializedName("adddate")
        private String adddate;
        /**
         * Kept as text exactly as sent. Any unit or numeric meaning is left to the caller to
         * parse.
         */
        @SerializedName("shichang")
        private String shichang;
        @SerializedName("ronguu1")
        private String rongyu1;
        @SerializedName("rongyu2")
        private String rongyu2;
        /**
         * A separate key from mobilex and mobilename above. Each of the three is filled only from
         * its own key.
         */
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("extstring1")
        private String extstring1;
        /**
         * A count kept as text. Unlike the ID card item, this class has no AsInt helper, so
         * callers must parse it themselves and handle null or non-numeric values.
         */
        @SerializedName("extstring1count")
        private String extstring1count;
        @SerializedName("downloadurl")
        private String downloadurl;
        /**
         * provicename and cityname come from keys distinct from provincenamex and citynamex above.
         * Both pairs are stored, and nothing here fills one from the other.
         */
        @SerializedName("provicename")
        private String provicename;
        @SerializedName("cityname")
        private String cityname;
        @SerializedName("ispname")
        private String ispname;
        @SerializedName("zipcode")
        private String zipcode;
        @SerializedName("zonedescription")
        private String zonedescription;
        /**
         * extdatas, extdataint and extdatadownloadurl are three independent text fields.
         * extdataint stays a String, so any number in it must be parsed by the caller.
         */
        @SerializedName("extdatas")
        private String extdatas;
        @SerializedName("extdataint")
        private String extdataint;
        @SerializedName("extdatadownloadurl")
        private String extdatadownloadurl;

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

        public String getBuytypename() {
            return buytypename;
        }

        public void setBuytypename(String buytypename) {
            this.buytypename = buytypename;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobilename() {
            return mobilename;
        }

        public void setMobilename(String mobilename) {
            this.mobilename = mobilename;
        }

        public String getIdcardno() {
            return idcardno;
        }

        public void setIdcardno(String idcardno) {
            this.idcardno = idcardno;
        }

        public String getMobilex() {
            return mobilex;
        }

        public void setMobilex(String mobilex) {
            this.mobilex = mobilex;
        }

        public String getProvincenamex() {
            return provincenamex;
        }

        public void setProvincenamex(String provincenamex) {
            this.provincenamex = provincenamex;
        }

        public String getCitynamex() {
            return citynamex;
        }

        public void setCitynamex(String citynamex) {
            this.citynamex = citynamex;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAdddate() {
            return adddate;
        }

        public void setAdddate(String adddate) {
            this.adddate = adddate;
        }

        public String getShichang() {
            return shichang;
        }

        public void setShichang(String shichang) {
            this.shichang = shichang;
        }

        public String getRongyu1() {
            return rongyu1;
        }

        public void setRongyu1(String rongyu1) {
            this.rongyu1 = rongyu1;
        }

        public String getRongyu2() {
            return rongyu2;
        }

        public void setRongyu2(String rongyu2) {
            this.rongyu2 = rongyu2;
        }

        /**
         * Returns the URL text as received; nothing here checks its form or whether it is null.
         */
        public String getDownloadurl() {
            return downloadurl;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public String getExtstring1() {
            return extstring1;
        }

        public void setExtstring1(String extstring1) {
            this.extstring1 = extstring1;
        }

        public String getExtstring1count() {
            return extstring1count;
        }

        public void setExtstring1count(String extstring1count) {
            this.extstring1count = extstring1count;
        }

        public String getProvicename() {
            return provicename;
        }

        public void setProvicename(String provicename) {
            this.provicename = provicename;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getIspname() {
            return ispname;
        }

        public void setIspname(String ispname) {
            this.ispname = ispname;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        public String getZonedescription() {
            return zonedescription;
        }

        public void setZonedescription(String zonedescription) {
            this.zonedescription = zonedescription;
        }

        public String getExtdatas() {
            return extdatas;
        }

        public void setExtdatas(String extdatas) {
            this.extdatas = extdatas;
        }

        public String getExtdataint() {
            return extdataint;
        }

        public void setExtdataint(String extdataint) {
            this.extdataint = extdataint;
        }

        /**
         * The accessor uses DownloadUrl casing while the field and JSON key are
         * extdatadownloadurl. Gson reads the field directly, so the accessor names do not affect
         * parsing.
         */
        public String getExtdataDownloadUrl() {
            return extdatadownloadurl;
        }

        public void setExtdataDownloadUrl(String extdatadownloadurl) {
            this.extdatadownloadurl = extdatadownloadurl;
        }
    }
}
