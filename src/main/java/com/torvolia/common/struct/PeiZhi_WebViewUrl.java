/*
 * Pairs one URL key with its address as Gson parses them. Each String stays null when its JSON key
 * is absent.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

/**
 * 网页地址配置：标识 urlkey（xieyi、zhengce、contactus、aboutus 等）对应的地址
 */
public class PeiZhi_WebViewUrl {

    @SerializedName("urlkey")
    private String urlkey;
    @SerializedName("url")
    private String url;

    public String getUrlkey() {
        return urlkey;
    }

    public String getUrl() {
        return url;
    }
}
