package com.torvolia.common.struct;

import java.util.List;

public class Result_TaoCan_Product {

    /*
{
  "msg": "获取成功",
  "data": {
    "pricestringpi": "",
    "toptitle": "全国范围限量可查产品套餐3次",
    "usehtmlext": "",
    "controlsnote": "1、适用于企业信用申请、授信审批、授权管理、监管审计等场景，可灵活选择查询次数，满足企业不同时期需求，降低查询成本。2、提供全面、详细、精准的个人征信服务，支持查询历史记录回溯，后台有保存查询记录，轻松跟踪查询状态。3、毫秒飞速响应，即时获取查询结果信息，最快1秒成单，为信用管理提速。4、申请套餐包后生成接口地址、机构号等参数，配置到对应系统per接口即可直接调用，授权服务需指定具体的查询对象或账号을 5、充值金额定义C端可自主定义公司及个人账号在平台上的充值金额，授权查询次数。",
    "controlscategory": "征信产品",
    "buytypename": "套餐",
    "buytype": "标准化套餐购买",
    "pricestring": "",
    "categoryvalue": "4",
    "tablelist": [
      {
        "sprice": "1",
        "adddate": "",
        "controlid": "21",
        "numqty": "3",
        "domainname": "库存包",
        "platformdomain": "20",
        "isbatch": "3",
        "price": "1",
        "pbuytype": "3",
        "productname": "全国范围限量可查产品套餐3",
        "ptype": "4",
        "enabled": "1",
        "id": "3",
        "ptype_category": "投资理财P2p"
      }
    ],
    "tablelistpi": [
      {
        "sprice": "1",
        "adddate": "",
        "controlid": "21",
        "numqty": "",
        "domainname": "库存包",
        "platformdomain": "20",
        "isbatch": "3",
        "price": "1",
        "pbuytype": "3",
        "productname": "全国范围限量可查产品套餐3",
        "ptype": "4",
        "enabled": "1",
        "id": "3",
        "ptype_category": "投资理财P2p"
      }
    ],
    "usehtml": ""
  },
  "code": 200
}
    */

    public int code;
    /**
     * code is an int while every other value is a string. In the sample it arrives as the bare
     * number 200.
     */
    public String msg;
    public TaoCanProductData data;

    public static class TaoCanProductData {
        //"controlsnote":"1、适用于企业信用申请、授信审批、授权管理、监管审计等场景，可灵活选择查询次数，满足企业不同时期需求，降低查询成本。2、提供全面、详细、精准的个人征信服务，支持查询历史记录回溯，后台有保存查询记录，轻松跟踪查询状态。3、毫秒飞速响应，即时获取查询结果信息，最快1秒成单，为信用管理提速。4、申请套餐包后生成接口地址、机构号等参数，配置到对应系统per接口即可直接调用，授权服务需指定具体的查询对象或账号을 5、充值金额定义C端可自主定义公司及个人账号在平台上的充值金额，授权查询次数。",
        //"controlscategory":"征信产品",
        //"buytypename":"套餐","toptitle":"全国范围限量可查产品套餐3次","pricestring":"","pricestringpi":"","buytype":"标准化套餐购买","categoryvalue":"4","usehtml":"","usehtmlext":"","tablelist":[],"tablelistpi":[]}
        public String controlsnote;
        public String controlscategory;
        public String buytypename;
        public String toptitle;
        public String pricestring;
        public String pricestringpi;
        public String buytype;
        public String categoryvalue;
        public String usehtml;
        public String usehtmlext;
        /**
         * tablelist and tablelistpi share one item type. Either list is null when its key is
         * missing, and empty when [] is sent.
         */
        public List<TaoCanPriceListItem> tablelist;
        public List<TaoCanPriceListItem> tablelistpi;

    }

    public static class TaoCanPriceListItem {


        //{"sprice":"1","adddate":"","controlid":"19","numqty":"2","domainname":"库存包","platformdomain":"20","isbatch":"3","price":"1",
        // "pbuytype":"3","productname":"全国范围限量可查产品套餐2","ptype":"4","enabled":"1","id":"2","ptype_category":"投资理财P2p"}
        public String sprice;
        public String adddate;
        public String controlid;
        /**
         * numqty can be an empty string, as in the tablelistpi sample. Check for that before
         * parsing it as a number.
         */
        public String numqty;
        public String domainname;
        public String platformdomain;
        public String isbatch;
        public String price;
        public String pbuytype;
        public String productname;
        public String ptype;
        public String enabled;
        public String id;
        /**
         * ptype_category keeps its underscore because the field name itself is the JSON key.
         */
        public String ptype_category;
    }
}
