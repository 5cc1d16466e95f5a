/*
 * Holds one row of a mobile list page as text fields, using the same JSON keys as the matching
 * fields in Result_Mobile_Detaild_DataItem. Four fields carry @SerializedName and five do not, but
 * every annotation repeats its field name, so under Gson's default naming each key equals the
 * field name. A naming policy set on the Gson instance would change only the keys of the five
 * unannotated fields.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

public class Result_Mobile_ListPage {

    /**
     * Kept as text, so an id is stored and compared exactly as received, with any leading zeros
     * preserved.
     */
    private String id;
    private String resultstring;
    private String mobile;
    private String mobilename;
    @SerializedName("idcardno")
    private String idcardno;
    @SerializedName("mobilex")
    private String mobilex;
    @SerializedName("provincenamex")
    private String provincenamex;
    @SerializedName("citynamex")
    private String citynamex;
    /**
     * Left as raw text, so sorting rows by it compares strings character by character, not dates.
     */
    private String adddate;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobilename() {
        return mobilename;
    }

    public void setMobilename(String mobilename) {
        this.mobilename = mobilename;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getMobilex() {
        return mobilex;
    }

    public void setMobilex(String mobilex) {
        this.mobilex = mobilex;
    }

    public String getProvincenamex() {
        return provincenamex;
    }

    public void setProvincenamex(String provincenamex) {
        this.provincenamex = provincenamex;
    }

    public String getCitynamex() {
        return citynamex;
    }

    public void setCitynamex(String citynamex) {
        this.citynamex = citynamex;
    }

    public String getAdddate() {
        return adddate;
    }

    public void setAdddate(String adddate) {
        this.adddate = adddate;
    }
}
