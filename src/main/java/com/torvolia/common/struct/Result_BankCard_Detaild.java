/*
 * Mirrors the JSON reply of a bank card query detail so that Gson can fill it through reflection.
 * The root holds one data object, and that object holds three lists whose row types are nested
 * here. Every field is a String, even where it carries a date, a code or a number, so a caller
 * must parse a value before doing arithmetic or date work with it. There are no setters, so field
 * values come only from deserialization. A JSON key that is absent leaves its field or list null
 * rather than empty, so callers must null-check data and each list before they iterate.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 银行卡查询详情（newchaxun/bankcardquery_detailed）
 */
public class Result_BankCard_Detaild {

    /**
     * Null when the reply has no data key, so check getData() before reaching any of the lists.
     */
    @SerializedName("data")
    private Result_BankCard_Detaild_Data data;

    public Result_BankCard_Detaild_Data getData() {
        return data;
    }

    /**
     * Declared static, so it can be created without an enclosing Result_BankCard_Detaild instance.
     * It only groups the three lists.
     */
    public static class Result_BankCard_Detaild_Data {

        /**
         * Each list keeps the order of its JSON array. It may be empty, or null, independently of
         * the other two lists.
         */
        @SerializedName("querybase")
        private List<QuerybaseItem> querybase;
        /**
         * The underscore from the JSON key is kept in the field and getter names, which is why the
         * getter is getQueryinfos_1.
         */
        @SerializedName("queryinfos_1")
        private List<Queryinfos1Item> queryinfos_1;
        /**
         * This list is read separately from querybase, and nothing in this class links its rows to
         * a querybase row.
         */
        @SerializedName("bankinfo")
        private List<BankinfoItem> bankinfo;

        public List<QuerybaseItem> getQuerybase() {
            return querybase;
        }

        public List<Queryinfos1Item> getQueryinfos_1() {
            return queryinfos_1;
        }

        public List<BankinfoItem> getBankinfo() {
            return bankinfo;
        }
    }

    /** 查询基本信息（querybase） */
    public static class QuerybaseItem {

        /**
         * Gson reads a JSON number into a String field as its text, so an id sent as 42 arrives as
         * "42".
         */
        @SerializedName("id")
        private String id;
        /**
         * buytype and buytypename come from two separate keys, and neither is derived from the
         * other here.
         */
        @SerializedName("buytype")
        private String buytype;
        @SerializedName("buytypename")
        private String buytypename;
        @SerializedName("resultstring")
        private String resultstring;
        @SerializedName("description")
        private String description;
        /**
         * Kept exactly as the server sends it. Nothing here parses or normalizes the date format.
         */
        @SerializedName("adddate")
        private String adddate;
        /**
         * Held as text, so leading zeros and long digit runs survive, which an int or long could
         * lose or overflow.
         */
        @SerializedName("bankcardno")
        private String bankcardno;
        @SerializedName("idcardname")
        private String idcardname;
        @SerializedName("idcardno")
        private String idcardno;
        @SerializedName("mobile")
        private String mobile;
        /**
         * tjbankname, tjprovincename, tjcityname and tjkeyword are four independent keys. None of
         * them is computed from bankname or cardarea in this class.
         */
        @SerializedName("tjbankname")
        private String tjbankname;
        @SerializedName("tjprovincename")
        private String tjprovincename;
        @SerializedName("tjcityname")
        private String tjcityname;
        @SerializedName("tjkeyword")
        private String tjkeyword;
        @SerializedName("cardarea")
        private String cardarea;
        @SerializedName("cardtypename")
        private String cardtypename;
        @SerializedName("cardtype")
        private String cardtype;
        @SerializedName("banknumber")
        private String banknumber;
        @SerializedName("bankname")
        private String bankname;
        @SerializedName("bankcode")
        private String bankcode;
        @SerializedName("sex")
        private String sex;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("address")
        private String address;
        /**
         * Text even when it is numeric, so parse it before comparing. As Strings, "10" sorts
         * before "9".
         */
        @SerializedName("tbranchcount")
        private String tbranchcount;
        /**
         * Raw text. Nothing here checks that it is non-empty or a well-formed link.
         */
        @SerializedName("downloadurl")
        private String downloadurl;

        public String getId() {
            return id;
        }

        public String getBuytype() {
            return buytype;
        }

        public String getBuytypename() {
            return buytypename;
        }

        public String getResultstring() {
            return resultstring;
        }

        public String getDescription() {
            return description;
        }

        public String getAdddate() {
            return adddate;
        }

        public String getBankcardno() {
            return bankcardno;
        }

        public String getIdcardname() {
            return idcardname;
        }

        public String getIdcardno() {
            return idcardno;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTjbankname() {
            return tjbankname;
        }

        public String getTjprovincename() {
            return tjprovincename;
        }

        public String getTjcityname() {
            return tjcityname;
        }

        public String getTjkeyword() {
            return tjkeyword;
        }

        public String getCardarea() {
            return cardarea;
        }

        public String getCardtypename() {
            return cardtypename;
        }

        public String getCardtype() {
            return cardtype;
        }

        public String getBanknumber() {
            return banknumber;
        }

        public String getBankname() {
            return bankname;
        }

        public String getBankcode() {
            return bankcode;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }

        public String getTbranchcount() {
            return tbranchcount;
        }

        public String getDownloadurl() {
            return downloadurl;
        }
    }

    /** 支行列表（queryinfos_1） */
    public static class Queryinfos1Item {

        /**
         * Uses the same JSON key as QuerybaseItem.bankname, but it is a separate field on each row
         * of this list.
         */
        @SerializedName("bankname")
        private String bankname;
        @SerializedName("abbr")
        private String abbr;
        @SerializedName("lname")
        private String lname;
        /**
         * Kept as text, so any leading zeros in the code are preserved.
         */
        @SerializedName("lbankcode")
        private String lbankcode;
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("tel")
        private String tel;

        public String getBankname() {
            return bankname;
        }

        public String getAbbr() {
            return abbr;
        }

        public String getLname() {
            return lname;
        }

        public String getLbankcode() {
            return lbankcode;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getTel() {
            return tel;
        }
    }

    /** 银行信息（bankinfo） */
    public static class BankinfoItem {

        /**
         * These four link and contact fields are each filled on their own and may be null when
         * their key is missing.
         */
        @SerializedName("banklogo")
        private String banklogo;
        @SerializedName("bankphone")
        private String bankphone;
        /**
         * tel and bankphone come from different keys. Both are kept, and neither overrides the
         * other.
         */
        @SerializedName("tel")
        private String tel;
        @SerializedName("bankurl")
        private String bankurl;

        public String getBanklogo() {
            return banklogo;
        }

        public String getBankphone() {
            return bankphone;
        }

        public String getTel() {
            return tel;
        }

        public String getBankurl() {
            return bankurl;
        }
    }
}
