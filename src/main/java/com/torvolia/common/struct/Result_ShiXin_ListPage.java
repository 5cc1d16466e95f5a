/*
 * Maps one entry of a listing, through Gson, to six String fields. getIdLong is the only
 * conversion: it turns id into a long and returns 0 when id is null or not a whole number. The
 * idcardname accessors are spelled getIdcardName and setIdcardName, but Gson binds the field
 * itself, so the JSON key idcardname still fills it.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

public class Result_ShiXin_ListPage {

    @SerializedName("resultstring")
    private String resultstring;

    @SerializedName("id")
    private String id;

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

    /**
     * For example, "42" becomes 42L. Null, "", "12a" or a value beyond the long range all fall
     * into the catch and give 0, so 0 also marks an unusable id.
     */
    public long getIdLong() {
        try {
            return Long.parseLong(id);
        } catch (Exception e) {
            return 0;
        }
    }

    @SerializedName("idcardno")
    private String idcardno;

    @SerializedName("idcardname")
    private String idcardname;

    @SerializedName("infoid")
    private String infoid;

    @SerializedName("adddate")
    private String adddate;

    public String getIdcardno() {
        return idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getIdcardName() {
        return idcardname;
    }

    public void setIdcardName(String idcardname) {
        this.idcardname = idcardname;
    }

    public String getInfoid() {
        return infoid;
    }

    public void setInfoid(String infoid) {
        this.infoid = infoid;
    }

    public String getAdddate() {
        return adddate;
    }

    public void setAdddate(String adddate) {
        this.adddate = adddate;
    }
}
