/*
 * Parses a detail reply whose data member is a JSON array itself rather than an object that wraps
 * lists, so getData() yields the rows directly. Each row carries two image links, the fields read
 * from the card and a record date, all as Strings. A missing data key makes getData() return null,
 * while an empty array gives an empty list.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 身份证转文字详情（newchaxun/idcardorc_detailed），data 为列表
 */
public class Result_IDCardOrc_Detaild {

    /**
     * Typed as a List because the data value in this reply is an array; an object there would fail
     * to parse into this type.
     */
    @SerializedName("data")
    private List<IdCardItem> data;

    public List<IdCardItem> getData() {
        return data;
    }

    /** 身份证识别结果 */
    public static class IdCardItem {

        @SerializedName("id")
        private String id;
        @SerializedName("imgurl")
        private String imgurl;
        /**
         * Independent of imgurl, and either one may be null when its key is absent.
         */
        @SerializedName("imgurlback")
        private String imgurlback;
        /**
         * Kept as text, which preserves a trailing letter or leading zero that a numeric type
         * could not hold.
         */
        @SerializedName("idcardno")
        private String idcardno;
        @SerializedName("name")
        private String name;
        @SerializedName("sex")
        private String sex;
        @SerializedName("nationality")
        private String nationality;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("address")
        private String address;
        @SerializedName("issuingauthority")
        private String issuingauthority;
        /**
         * dateissue and dateexpiration stay raw text, so any check against today's date must first
         * parse them in the server's format.
         */
        @SerializedName("dateissue")
        private String dateissue;
        @SerializedName("dateexpiration")
        private String dateexpiration;
        /**
         * Record date as sent. It is unrelated to the two card dates above and is not compared
         * with them here.
         */
        @SerializedName("adddate")
        private String adddate;

        public String getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getImgurlback() {
            return imgurlback;
        }

        public String getIdcardno() {
            return idcardno;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getNationality() {
            return nationality;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }

        public String getIssuingauthority() {
            return issuingauthority;
        }

        public String getDateissue() {
            return dateissue;
        }

        public String getDateexpiration() {
            return dateexpiration;
        }

        public String getAdddate() {
            return adddate;
        }
    }
}
