/*
 * Describes a batch order detail reply: code and msg sit beside data, whose querybase list carries
 * one QueryBaseItemBean per record. Item fields are all strings, and four helpers turn the count
 * and money fields into numbers, each returning 0 when parsing fails.
 */
package com.torvolia.common.struct;

import java.util.List;

/**
 * 我的批量数据明细
 */
public class Result_PiLiang_Detaild {

    public int code;
    public QueryListDataBean data;
    public String msg;

        public static class QueryListDataBean {
        public List<QueryBaseItemBean> querybase;
    }

        public static class QueryBaseItemBean {
            public String adddate;

            public String buytype;
            public String compleddate;
            public String domain;
            public String downloadurl;
            public String id;
            public String ipaddress;
            public String istcpay;
            public String payamount;
            public String payamountretun;
            public String payed;
            public String paytype;
            public String piliangcontrolsname;
            public String pilianproductid;
            public String piliantype;
            public String priceone;
            public String recordcount;
            public String recordnocharging;
            public String recordqueryed;
            public String result;
            public String resultstring;
            public String status;

            /**
             * Integer.parseInt rejects null, blank text, padding spaces and decimals such as
             * "3.0", so any of those reads as 0 records.
             */
            public int getRecordcountInt() {
                try{
                    return Integer.parseInt(recordcount);
                }catch (Exception ex){
                    return 0;
                }
            }

            public int getRecordqueryedInt(){
            try{
                return Integer.parseInt(recordqueryed);
            }catch (Exception ex){
                return 0;
            }
        }

            /**
             * Double.parseDouble tolerates surrounding spaces, so " 1.5 " gives 1.5, while null or
             * non-numeric text falls to the catch and yields 0.0.
             */
            public double getPriceoneDouble(){
                try{
                    return Double.parseDouble(priceone);
                }catch (Exception ex){
                    return 0;
                }
            }

            /**
             * Uses the same fallback as getPriceoneDouble, so a missing amount and a real zero
             * both read as 0.0.
             */
            public double getPayamountDouble(){
            try{
                return Double.parseDouble(payamount);
            }catch (Exception ex){
                return 0;
            }
        }

    }

}
