package com.torvolia.common.struct;

import com.torvolia.common.JsonUtil;
import com.google.gson.annotations.SerializedName;

/**
 * Package row whose balances and counts are all kept as strings, as in the sample below. For
 * example, moneyuse arrives as "328.8000" and no helper here turns it into a number.
 */
public class Result_TaoCan_MyListPage {
    // "incount":"29"
    // ,"moneygelation":"2"               //冻结余额
    // ,"pbuytype":"3"                    //售价方式 (如选择包年 其值为有效期x(月) ; 按申请次数收费 其值为申请次数 ; 单次可查 下单后自动获取关键字透传给数据源)
    // ,"lastoutdate":"2020-07-30 10:44:24"//最后一次消费时间
    // ,"adddate":"2020-07-18 02:41:21"   //创建日期
    // ,"domainname":"库存包"              //类型名称
    // ,"moneyuse":"328.8000"             //可用余额
    // ,"isbatch":"3"                     //是否为套餐（0否，1是）
    // ,"productname":"体验版(全量数据）限量版全国可查ISO9001质量程序文件套餐3"
    // ,"ptype":"4"                       //类型（1代征主体为账号，2代征主体为产品，3代征主体为服务，4代征主体为套餐）
    // ,"outcount":"11"
    // ,"lastindate":"2020-07-30 12:04:13" //最后一次充值时间

    @SerializedName("adddate")
    public String adddate;

    //到期时间  或者申请次数
    @SerializedName("pbuytype")
    public String pbuytype;

    //冻结余额
    @SerializedName("moneygelation")
    public String moneygelation;
    //可用余额
    @SerializedName("moneyuse")
    public String moneyuse;

    //最后一次消费时间
    @SerializedName("lastoutdate")
    public String lastoutdate;

    //最后一次充值时间
    @SerializedName("lastindate")
    public String lastindate;

    //类型名称
    @SerializedName("domainname")
    public String domainname;

    //"isbatch":"3"
    @SerializedName("isbatch")
    public String isbatch;

    @SerializedName("productname")
    public String productname;

    //类型（1代征主体为账号，2代征主体为产品，3代征主体为服务，4代征主体为套餐）
    @SerializedName("ptype")
    public String ptype;

    @SerializedName("incount")
    public String incount;

    @SerializedName("outcount")
    public String outcount;

    /**
     * Serializes through the shared JsonUtil.GLOBAL_GSON, so whatever settings that instance
     * carries apply here too.
     */
    public String toJson() {
        return JsonUtil.GLOBAL_GSON.toJson(this);
    }

    public static Result_TaoCan_MyListPage fromJson(String jsonString) {
        return JsonUtil.GLOBAL_GSON.fromJson(jsonString, Result_TaoCan_MyListPage.class);
    }

}
