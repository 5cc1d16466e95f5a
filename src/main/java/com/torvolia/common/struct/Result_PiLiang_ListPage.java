package com.torvolia.common.struct;

/**
 * 我的批量数据-列表
 */
public class Result_PiLiang_ListPage {


    //piliangcontrolsname	√	string		批量控件
    public String piliangcontrolsname;
    //adddate	√	string		添加日期
    public String adddate;
    //buytype	√	string		购买类型
    public String buytype;
    //recordcount	√	int		-
    public String recordcount;
    //id	√	string		-
    public String id;
    //resultstring	√	string		-
    public String resultstring;

    /**
     * For example, "25" gives 25. Null, empty or non-numeric text such as "abc" gives 0.
     */
    public int getRecordcountInt()
    {
        try{
            return Integer.parseInt(recordcount);
        }catch (Exception ex){
            return 0;
        }
    }

}
