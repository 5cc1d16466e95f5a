/*
 * Carries the reply that sets up batch input fields: queryjsontitle gives each input's field name,
 * label and required flag, while queryjson holds rows as untyped key-value maps.
 */
package com.torvolia.common.struct;

import java.util.List;
import java.util.Map;

/**
 * 初始化批量内控字段
 */

public class Result_PiLiang_InputDisc {
    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public String errcode;
        public String errtxt;
        public List<Map<String,Object>> queryjson;
        public List<InputWhereTitle> queryjsontitle;
        public String rowcount;
    }

    public static class InputWhereTitle {
        public String fieldname;
        public String inputname;
        public String isbixuan;
    }

}
