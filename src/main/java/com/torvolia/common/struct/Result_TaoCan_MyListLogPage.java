/*
 * Flat Gson-mapped record with twelve public String fields and no methods. Callers read and write
 * the fields directly and do any numeric conversion, such as of amount or pbuytype, themselves. A
 * key missing from the JSON leaves its field null.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

public class Result_TaoCan_MyListLogPage {

    @SerializedName("id")
    public String id;

    //2处查询记录
    @SerializedName("ptype")
    public String ptype;

    @SerializedName("adddate")
    public String adddate;

    //售价（包年=1，批量=2.1，单次可查=3）
    @SerializedName("pbuytype")
    public String pbuytype;

    @SerializedName("note")
    public String note;
    //是否为套餐（0否，1是）";
    @SerializedName("isbatch")
    public String isbatch;

    //0:产品 1:服务

    @SerializedName("inorout")
    public String inorout;

    //域名
    @SerializedName("domain")
    public String domain;

    //"充值类型";
    @SerializedName("tradetypename")
    public String tradetypename;

    @SerializedName("orderid")
    public String orderid;
    @SerializedName("amount")
    public String amount;
    @SerializedName("tradetype")
    public String tradetype;
}
