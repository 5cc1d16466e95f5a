/*
 * Holds one row of a company check list, with each private field bound to its JSON key by Gson
 * @SerializedName and exposed through plain getters and setters that store and return values
 * unchanged.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

/**
 * 企业核查
 */
public class Result_Qiye_ListPage {

    /**
     * Gson reads these annotations, not the getter names, so a field can be renamed without
     * changing parsing, but editing an annotation string changes which reply key fills it.
     */
    @SerializedName("adddate")
    private String adddate;
    @SerializedName("buytype")
    private String buytype;
    @SerializedName("companyname")
    private String companyname;
    @SerializedName("farenname")
    private String farenname;
    @SerializedName("id")
    private String id;
    @SerializedName("resultstring")
    private String resultstring;

    public String getResultstring() {
        return resultstring;
    }

    public void setResultstring(String resultstring) {
        this.resultstring = resultstring;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBuytype() {
        return buytype;
    }

    public void setBuytype(String buytype) {
        this.buytype = buytype;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getFarenname() {
        return farenname;
    }

    public void setFarenname(String farenname) {
        this.farenname = farenname;
    }

    public String getAdddate() {
        return adddate;
    }

    public void setAdddate(String adddate) {
        this.adddate = adddate;
    }
}
