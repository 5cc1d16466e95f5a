package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

/**
 * 搜索到的查询产品（chaxun/cha_search_prod 的 data 数组）
 */
public class ChaProductList {

    @SerializedName("name")
    private String name;
    @SerializedName("note")
    private String note;
    // 产品分类（1-7），字符串，调用处 parseInt
    @SerializedName("categoryvalue")
    private String categoryvalue;
    // 最低价，调用处按 %.2f 格式化，所以是数值
    @SerializedName("price")
    private double price;
    @SerializedName("buytype")
    private int buytype;
    @SerializedName("domainname")
    private String domainname;

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getCategoryvalue() {
        return categoryvalue;
    }

    public double getPrice() {
        return price;
    }

    public int getBuytype() {
        return buytype;
    }

    public String getDomainname() {
        return domainname;
    }
}
