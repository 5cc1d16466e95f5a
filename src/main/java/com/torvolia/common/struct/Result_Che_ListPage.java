/*
 * Holds one entry of a short record list as a Gson bean: seven string fields, each filled from the
 * JSON key in its @SerializedName, with getters and setters that only read and write them.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

public class Result_Che_ListPage {
    @SerializedName("id")
    private String id;
    @SerializedName("buytype")
    private String buytype;

    @SerializedName("platenumber")
    private String platenumber;
    @SerializedName("cheownername")
    private String cheownername;
    @SerializedName("vin")
    private String vin;
    @SerializedName("adddate")
    private String adddate;

    /**
     * This class has fewer fields than Result_Che_Detaild_Querybase, yet a fuller JSON object can
     * still be read into it, because Gson skips keys that have no matching field.
     */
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

    public String getPlatenumber() {
        return platenumber;
    }

    public void setPlatenumber(String platenumber) {
        this.platenumber = platenumber;
    }

    public String getCheownername() {
        return cheownername;
    }

    public void setCheownername(String cheownername) {
        this.cheownername = cheownername;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getAdddate() {
        return adddate;
    }

    public void setAdddate(String adddate) {
        this.adddate = adddate;
    }


}
