package com.torvolia.common.struct;

/**
 * Search result row. The "by2" key in the sample has no field here, so it is not kept. Prices such
 * as minsprice "400" stay strings.
 */
public class Result_TaoCan_Products_Search {
    /*

    {
      "buytype": "标准化套餐购买",
      "maxsprice": "600",
      "recordcount": "20",
      "by2": 0,
      "id": "4",
      "controlscategory": "征信产品",
      "controlsname": "全国范围不限量可查产品套餐4次",
      "controlid": "22",
      "ordervalue": "2",
      "minsprice": "400",
      "domainname": "库存包"
    }

    */

    public String buytype;
    public String maxsprice;
    public String recordcount;
    public String id;
    public String controlscategory;
    public String controlsname;
    public String controlid;
    public String ordervalue;
    public String minsprice;
    public String domainname;
}
