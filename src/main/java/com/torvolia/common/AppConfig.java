package com.torvolia.common;

/**
 * 应用地址配置。接口地址和下载地址是设置项：各由一个 Java 系统属性给出，每次调用时读取，
 * 默认指向本地桩服务器（stub server）。
 */
public class AppConfig {

    // 系统属性名及默认值
    private static final String PROP_APIHOST = "renrenchaxun.apihost";
    private static final String DEF_APIHOST = "http://127.0.0.1:8787/api?s=";
    private static final String PROP_DOWNLOADURL = "renrenchaxun.downloadurl";
    private static final String DEF_DOWNLOADURL = "http://127.0.0.1:8787/download/";

    /**
     * 接口地址，以查询串前缀结尾（HttpRequest 直接在后面拼接 "index/peizhi&t=..."）
     */
    public static String getAPIHOST() {
        return System.getProperty(PROP_APIHOST, DEF_APIHOST);
    }

    /**
     * 与 getAPIHOST 相同
     */
    public static String getAPIKEYHOST() {
        return getAPIHOST();
    }

    /**
     * 下载页面的根地址，以 "/" 结尾（HttpApi 在后面拼接 "PiLiang/DownLoad.aspx" 等）
     */
    public static String getDownloadUrl() {
        return System.getProperty(PROP_DOWNLOADURL, DEF_DOWNLOADURL);
    }

    /**
     * 查询结果说明页面：接口主机根地址 + "page/resultdesc_分类_购买类型"
     */
    public static String getQueryResultDescUrl(int categoryValue, int buytype) {
        String host = getAPIHOST();
        int pos = host.indexOf("api?s=");
        String root = pos >= 0 ? host.substring(0, pos) : host;
        return root + "page/resultdesc_" + categoryValue + "_" + buytype;
    }

    /**
     * 隐私串：type=1 时把手机号中间4位替换为*（13812341234 -> 138****1234），其它原样返回
     */
    public static String getysstr(String s, int type) {
        if (type == 1 && s != null && s.matches("^1\\d{10}$")) {
            return s.substring(0, 3) + "****" + s.substring(7);
        }
        return s;
    }

    /**
     * 产品分类名称 -> 分类值（1-7，同“我的”页面的分类名称；已经是 "1"-"7" 的原样返回），未知名称返回 ""
     */
    public static String ControlsCategory_to_CategoryValue(String controlscategory) {
        if (controlscategory == null) return "";
        switch (controlscategory) {
            case "1": case "2": case "3": case "4": case "5": case "6": case "7":
                return controlscategory;
            case "手机号查询":
                return "1";
            case "身份和个人风险":
                return "2";
            case "车辆信息查询":
                return "3";
            case "车辆车况查询":
                return "4";
            case "案件/老赖/限高":
                return "5";
            case "企业公司查询":
                return "6";
            case "银行/银行卡":
                return "7";
            default:
                return "";
        }
    }
}
