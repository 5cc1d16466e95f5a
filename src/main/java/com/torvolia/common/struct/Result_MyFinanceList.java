package com.torvolia.common.struct;

/**
 * 通过网络加载到的内容通过填充本对象-数据内容
 * 返回我的帐户-交易明细信息
 */

public class Result_MyFinanceList {
    //id	√	string		序号
    public String id;
    //orderid	√	string		-
    public String orderid;
    //productid	√	string		-
    public String productid;
    //proudcttype	√	string		产品类型
    public String proudcttype;
    //amount	√	string		余额
    public String amount;
    //inorout	√	string		收入/支出 ，0,1
    public String inorout;
    //tradetype	√	string		交易类别
    public String tradetype;
    //ttypename	√	string		交易类型名称
    public String ttypename;
    //adddate	√	string		日期
    public String adddate;
    //note	√	string		备注
    public String note;
}
