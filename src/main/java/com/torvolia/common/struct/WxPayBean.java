/*
 * Carries the seven String fields of a WeChat pay request, filled by Gson from JSON keys, some of
 * which differ from the Java names.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数（payment/myfinance_onlinepay_appxiadan 的 data.jsdata，URL 解码后的 JSON）
 */
public class WxPayBean {

    @SerializedName("appid")
    private String appid;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    // package 是 Java 关键字
    @SerializedName("package")
    private String packageValue;
    @SerializedName("noncestr")
    private String noncestr;
    /**
     * Kept as a String, so a numeric JSON timestamp arrives as its decimal text.
     */
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * The JSON key is sign, while the Java name is paySign. Only the annotation ties them, so keep
     * it if the field is renamed.
     */
    @SerializedName("sign")
    private String paySign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
