/*
 * Maps the reply for a batch product query onto plain fields through Gson @SerializedName keys: an
 * outer code and message wrap a BatchConfigData, whose pricelist holds PriceListItem tiers. Every
 * scalar, including counts and prices, stays a String, so callers parse and check the values
 * themselves.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result_PiLiangQuery_Product {
    @SerializedName("code")
    public String code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public BatchConfigData data;

    // 数据实体类
    public static class BatchConfigData {
        @SerializedName("piliantype")
        public String piliantype;
        @SerializedName("inputwhere")
        public String inputwhere;
        @SerializedName("inputlizi")
        public String inputlizi;
        @SerializedName("istc")
        public String istc;
        @SerializedName("usehtml")
        public String usehtml;
        @SerializedName("usehtmlext")
        public String usehtmlext;
        /**
         * Stays null when the reply carries no pricelist key, so check for null before iterating.
         */
        @SerializedName("pricelist")
        public List<PriceListItem> pricelist;
        @SerializedName("buyttype")
        public String buyttype;
        @SerializedName("buytypename")
        public String buytypename;
        @SerializedName("pilianid")
        public String pilianid;
        @SerializedName("pricelisttml")
        public String pricelisttml;
        @SerializedName("bcontrolscategory")
        public String bcontrolscategory;
        @SerializedName("bdomainname")
        public String bdomainname;
        @SerializedName("controlsnote")
        public String controlsnote;
    }
    // 价格列表项
    public static class PriceListItem {
        /**
         * Quantity, price and offer are kept as text exactly as sent, and no numeric conversion
         * happens here.
         */
        @SerializedName("qty")
        public String qty;
        @SerializedName("price")
        public String price;
        @SerializedName("offer")
        public String offer;
    }
}
