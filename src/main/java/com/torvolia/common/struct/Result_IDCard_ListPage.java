/*
 * Gson target for one history row, with seven String fields read through getters. Each field is
 * null when its key is missing.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

/**
 * 身份证查询 / 身份证转文字 历史记录列表的一行（data.tablelist）
 */
public class Result_IDCard_ListPage {

    @SerializedName("id")
    private String id;
    @SerializedName("resultstring")
    private String resultstring;
    @SerializedName("idcardno")
    private String idcardno;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    /**
     * A key separate from idcardno. Both are filled independently, so a caller must pick the one
     * it means.
     */
    @SerializedName("idcardnox")
    private String idcardnox;
    /**
     * Date text as sent, with no parsing or ordering applied here.
     */
    @SerializedName("adddate")
    private String adddate;

    public String getId() {
        return id;
    }

    public String getResultstring() {
        return resultstring;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdcardnox() {
        return idcardnox;
    }

    public String getAdddate() {
        return adddate;
    }
}
