/*
 * Represents the reply to starting a batch check query: code and msg wrap a data object with the
 * task id, record counts, polling delay and error fields. Every data value arrives as a string,
 * and paired getters convert each one to an int, returning 0 when the text is null or not a whole
 * number.
 */
package com.torvolia.common.struct;

//发起批量核查查询-返回结果
public class Result_QueryOrdered_Exec {


    public int code;
    public Result_QueryOrdered_DataBean data;
    public String msg;


    /**
     * Declared non-static, so code that builds one by hand needs an enclosing instance, as in
     * exec.new Result_QueryOrdered_DataBean().
     */
    public class Result_QueryOrdered_DataBean {

        //queryid	√	string	发布的订单任务号	发布的订单任务号
        public String queryid;
        //rcount	√	string	记录数	记录数
        public String rcount;
        //comledcount	√	string	完成数	完成数
        public String comledcount;
        //recordnocharging	√	string	免费记录数	免费记录数
        public String recordnocharging;
        //taskqty	√	string	提交订单任务数	提交订单任务数
        public String taskqty;
        //delaytime	√	string	轮询时长（秒）	轮询时长（秒）
        public String delaytime;


        //errcode	√	string	错误码(通常是0)	错误码(通常是0)
        public String errcode;
        //errtxt	√	string	错误信息	错误信息
        public String errtxt;

        public int getQueryidInt()
        {
            try {
                return Integer.parseInt(queryid);
            }catch (Exception e)
            {
                return 0;
            }
        }

        public int getRcountInt()
        {
            try {
                return Integer.parseInt(rcount);
            }catch (Exception e)
            {
                return 0;
            }
        }

        public int getComledcountInt()
        {
            try {
                return Integer.parseInt(comledcount);
            }catch (Exception e)
            {
                return 0;
            }
        }

        public int getTaskQtyInt()
        {
            try {
                return Integer.parseInt(taskqty);
            }catch (Exception e)
            {
                return 0;
            }
        }

        public int getRecordNoChargingInt(){
            try {
                return Integer.parseInt(recordnocharging);
            }catch (Exception e)
            {
                return 0;
            }
        }

        /**
         * A failed parse gives 0 seconds, which is also what an explicit "0" gives, so a caller
         * cannot tell the two cases apart.
         */
        public int getDelayTimeInt()
        {
            try {
                return Integer.parseInt(delaytime);
            }catch (Exception e)
            {
                return 0;
            }
        }


    }

}
