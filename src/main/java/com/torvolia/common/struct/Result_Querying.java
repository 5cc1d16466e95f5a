/*
 * Models the reply that signals a query is running, using private fields bound by Gson
 * @SerializedName and reached through getters and setters. Unlike the string-based results,
 * errcode and queryid are ints and the charge is a BigDecimal, so Gson converts them while parsing
 * instead of leaving the conversion to getters.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

//code	√	int	1:成功，0:失败	1:成功，0:失败
//msg	√	string	错误消息	错误消息
//data			返回查询正在执行标志实体类
public class Result_Querying {
    //code	√	int	1:成功，0:失败	1成功，0失败
    @SerializedName("code")
    private int code;
    //msg	√	string	错误消息	错误消息
    @SerializedName("msg")
    private String msg;
    //data			返回的数据型实体类
    @SerializedName("data")
    private Result_Querying_DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Result_Querying_DataBean getData() {
        return data;
    }

    public void setData(Result_Querying_DataBean data) {
        this.data = data;
    }

    public static class Result_Querying_DataBean {

        //errcode	√	string	错误码(通常是0)	错误码(通常是0)
        @SerializedName("errcode")
        private int errcode;
        //errtxt	√	string	错误信息	错误信息
        @SerializedName("errtxt")
        private String errtxt;
        //_money	√	decimal	当前费用	计费模式是0的时候，返回计算金额
        @SerializedName("_money")
        private BigDecimal _money;
        //queryid	√	string	发布的订单任务号	发布的订单任务号
        @SerializedName("queryid")
        private int queryid;

        public int getErrcode() {
            return errcode;
        }

        public void setErrcode(int errcode) {
            this.errcode = errcode;
        }

        public String getErrtxt() {
            return errtxt;
        }

        public void setErrtxt(String errtxt) {
            this.errtxt = errtxt;
        }


        /**
         * The accessor name drops the leading underscore, but the reply key is still "_money" from
         * the annotation. The result is null when that key is absent, so check it before doing
         * arithmetic.
         */
        public BigDecimal getMoney() {
            return _money;
        }

        public void setMoney(BigDecimal _money) {
            this._money = _money;
        }

        /**
         * Reads 0 when the reply omits queryid, since an int field keeps its default.
         */
        public int getQueryid() {
            return queryid;
        }

        public void setQueryid(int queryid) {
            this.queryid = queryid;
        }
    }
}
