/*
 * Holds a Gson-mapped response whose top level carries an int code, a msg string and a data
 * object, and whose data object holds three lists of nested record types read from the keys
 * queryinfos_2, querybase and queryinfos_1. Every leaf value is kept as the raw String from the
 * JSON. Some count and type-code fields also get AsInt helpers that parse on each call and fall
 * back to 0 instead of throwing. Nothing here checks the lists or ties their records together, so
 * any validation of contents is left to callers. Keys are bound through @SerializedName, so the
 * annotation string, not the Java name, decides which JSON key fills each field.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this envelope by reflection on its fields, so the setters matter only to code that
 * builds or alters an instance by hand.
 */
public class Result_ShiXin_Detaild {

    /**
     * Null when the response has no data key or sends null for it. A caller reaching into
     * getData().getQuerybase() has to check both the envelope's data and the list it wants.
     */
    @SerializedName("data")
    private Result_ShiXin_Detaild_Data data;

    /**
     * Primitive int, so a response without a code key leaves 0 here rather than null. A missing
     * code and an explicit 0 look the same to callers.
     */
    @SerializedName("code")
    private int code;

    /**
     * Null when the key is absent; the text is stored exactly as sent.
     */
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Result_ShiXin_Detaild_Data getData() {
        return data;
    }

    public void setData(Result_ShiXin_Detaild_Data data) {
        this.data = data;
    }

    /**
     * Each of the three lists is null when its key is missing and empty when the JSON sends an
     * empty array. The getters return the same list object Gson built, so changes made through a
     * getter are seen by every holder of this instance.
     */
    public static class Result_ShiXin_Detaild_Data {

        /**
         * The JSON key has an underscore that the Java name drops; the annotation bridges them, so
         * renaming the field is harmless but editing the key string changes what is read.
         */
        @SerializedName("queryinfos_2")
        private List<Result_ShiXin_Detaild_Data_QueryInfo_2> queryinfos2;

        /**
         * Entries become Result_ShiXin_Detaild_Data_QueryBase objects; an entry that is not a JSON
         * object makes Gson's parse fail for the whole response, not just this list.
         */
        @SerializedName("querybase")
        private List<Result_ShiXin_Detaild_Data_QueryBase> querybase;

        @SerializedName("queryinfos_1")
        private List<Result_ShiXin_Detaild_Data_QueryInfo_1> queryinfos1;

        /**
         * Returns the live list or null, with no defensive copy and no empty-list substitute.
         */
        public List<Result_ShiXin_Detaild_Data_QueryBase> getQuerybase() {
            return querybase;
        }

        public void setQuerybase(List<Result_ShiXin_Detaild_Data_QueryBase> querybase) {
            this.querybase = querybase;
        }

        public List<Result_ShiXin_Detaild_Data_QueryInfo_1> getQueryinfos1() {
            return queryinfos1;
        }

        public void setQueryinfos1(List<Result_ShiXin_Detaild_Data_QueryInfo_1> queryinfos1) {
            this.queryinfos1 = queryinfos1;
        }

        public List<Result_ShiXin_Detaild_Data_QueryInfo_2> getQueryinfos2() {
            return queryinfos2;
        }

        public void setQueryinfos2(List<Result_ShiXin_Detaild_Data_QueryInfo_2> queryinfos2) {
            this.queryinfos2 = queryinfos2;
        }
    }

    /**
     * All count values arrive quoted in the sample above, so the fields are Strings and six of
     * them have a paired AsInt method that converts on demand without changing the stored text.
     */
    public static class Result_ShiXin_Detaild_Data_QueryInfo_2 {
        //{"fyggcount":"8","zxggcount":"0","cpwscount":"8","xgxfcount":"0","ktggcount":"2","sxggcount":"0","adddate":"2020-07-13 14:14:05","id":"34820","queryid":"163909"}

        @SerializedName("id")
        private String id;

        /**
         * Kept as text and never parsed here. The same key name also appears in
         * Result_ShiXin_Detaild_Data_QueryInfo_1, but nothing in this file links the two.
         */
        @SerializedName("queryid")
        private String queryid;

        /**
         * Date text is stored as received; no format is checked, so parsing and time-zone handling
         * belong to the reader.
         */
        @SerializedName("adddate")
        private String adddate;

        @SerializedName("cpwscount")
        private String cpwscount;

        @SerializedName("ktggcount")
        private String ktggcount;
        //执行裁定
        @SerializedName("zxggcount")
        private String zxggcount;
        //失信公告
        @SerializedName("sxggcount")
        private String sxggcount;
        //法院公告
        @SerializedName("fyggcount")
        private String fyggcount;
        //限消费令
        @SerializedName("xgxfcount")
        private String xgxfcount;

        /**
         * The plain getters hand back the raw string, which may be null, empty or non-numeric; use
         * the AsInt variants where a number is needed.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQueryid() {
            return queryid;
        }

        public void setQueryid(String queryid) {
            this.queryid = queryid;
        }

        public String getAdddate() {
            return adddate;
        }

        public void setAdddate(String adddate) {
            this.adddate = adddate;
        }

        public String getCpwscount() {
            return cpwscount;
        }

        public void setCpwscount(String cpwscount) {
            this.cpwscount = cpwscount;
        }

        public String getKtggcount() {
            return ktggcount;
        }

        public void setKtggcount(String ktggcount) {
            this.ktggcount = ktggcount;
        }

        public String getZxggcount() {
            return zxggcount;
        }

        public void setZxggcount(String zxggcount) {
            this.zxggcount = zxggcount;
        }

        public String getSxggcount() {
            return sxggcount;
        }

        public void setSxggcount(String sxggcount) {
            this.sxggcount = sxggcount;
        }

        public String getFyggcount() {
            return fyggcount;
        }

        public void setFyggcount(String fyggcount) {
            this.fyggcount = fyggcount;
        }

        public String getXgxfcount() {
            return xgxfcount;
        }

        public void setXgxfcount(String xgxfcount) {
            this.xgxfcount = xgxfcount;
        }

        /**
         * Parses on every call, with no caching. Null makes parseInt throw NumberFormatException,
         * which the catch turns into 0, so an entry without cpwscount reads as 0.
         */
        public int getCpwscountAsInt() {
            // Integer.parseInt accepts an optional sign and decimal digits only.
            try {
                return Integer.parseInt(cpwscount);
            } catch (Exception e) {
                // This fallback means 0 stands for both a real zero count and an unusable value.
                return 0;
            }
        }

        /**
         * Unlike Result_YuEYuLiang, nothing is trimmed first, so " 2" with a space fails to parse
         * and yields 0, while "2" yields 2.
         */
        public int getKtggcountAsInt() {
            try {
                return Integer.parseInt(ktggcount);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * A leading minus is accepted, so "-1" returns -1; the helper does not clamp to
         * non-negative values.
         */
        public int getZxggcountAsInt() {
            try {
                return Integer.parseInt(zxggcount);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * Values beyond the int range, such as "3000000000", overflow parseInt and end in the
         * catch, so they read as 0 rather than wrapping.
         */
        public int getSxggcountAsInt() {
            try {
                return Integer.parseInt(sxggcount);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * Worked with the sample above: fyggcount "8" returns 8, while a decimal such as "8.0"
         * returns 0 because parseInt rejects the point.
         */
        public int getFyggcountAsInt() {
            try {
                return Integer.parseInt(fyggcount);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * Same rule as the other five count helpers; an empty string "" also throws inside
         * parseInt and returns 0.
         */
        public int getXgxfcountAsInt() {
            try {
                return Integer.parseInt(xgxfcount);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * Represents one entry of the querybase list. Only buytype, idcardtype and payed get numeric
     * helpers; every other field, resultstring included, is returned exactly as Gson read it.
     */
    public static class Result_ShiXin_Detaild_Data_QueryBase {
        @SerializedName("id")
        private String id;

        @SerializedName("buytype")
        private String buytype;

        @SerializedName("buytypename")
        private String buytypename;

        /**
         * The code value and its display text arrive under separate keys; nothing here checks that
         * idcardtype and idcardtypename agree.
         */
        @SerializedName("idcardtype")
        private String idcardtype;

        @SerializedName("idcardname")
        private String idcardname;

        /**
         * Keeping this as a String preserves any leading zeros or non-digit characters in the
         * value, which a numeric field would lose or reject.
         */
        @SerializedName("idcardno")
        private String idcardno;

        @SerializedName("idcardtypename")
        private String idcardtypename;

        @SerializedName("infoid")
        private String infoid;

        @SerializedName("sex")
        private String sex;

        @SerializedName("birthday")
        private String birthday;

        @SerializedName("address")
        private String address;

        /**
         * Read as a number only through getPayedAsInt; the raw getter keeps the original text.
         */
        @SerializedName("payed")
        private String payed;

        @SerializedName("adddate")
        private String adddate;

        /**
         * Held as one opaque string. If it carries structured text, this class does not parse it,
         * and the caller must decode it separately.
         */
        @SerializedName("resultstring")
        private String resultstring;

        /**
         * Accessor order has no effect on Gson, which binds fields rather than methods.
         */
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

        public String getBuytypename() {
            return buytypename;
        }

        public void setBuytypename(String buytypename) {
            this.buytypename = buytypename;
        }

        public String getIdcardtype() {
            return idcardtype;
        }

        public void setIdcardtype(String idcardtype) {
            this.idcardtype = idcardtype;
        }

        public String getIdcardtypename() {
            return idcardtypename;
        }

        public void setIdcardtypename(String idcardtypename) {
            this.idcardtypename = idcardtypename;
        }

        public String getIdcardname() {
            return idcardname;
        }

        public void setIdcardname(String idcardname) {
            this.idcardname = idcardname;
        }

        public String getIdcardno() {
            return idcardno;
        }

        public void setIdcardno(String idcardno) {
            this.idcardno = idcardno;
        }

        public String getInfoid() {
            return infoid;
        }

        public void setInfoid(String infoid) {
            this.infoid = infoid;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPayed() {
            return payed;
        }

        public void setPayed(String payed) {
            this.payed = payed;
        }

        public String getAdddate() {
            return adddate;
        }

        public void setAdddate(String adddate) {
            this.adddate = adddate;
        }

        /**
         * A missing or non-integer buytype reads as 0, so 0 cannot be used to tell "no value" from
         * a real 0 code.
         */
        public int getBuytypeAsInt() {
            try {
                return Integer.parseInt(buytype);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * parseInt accepts leading zeros, so "01" and "1" both return 1. Comparing the raw string
         * instead would treat them as different.
         */
        public int getIdcardtypeAsInt() {
            try {
                return Integer.parseInt(idcardtype);
            } catch (Exception e) {
                return 0;
            }
        }


        /**
         * "1" returns 1, but a word such as "true" or an empty value returns 0; only base-10
         * integers count.
         */
        public int getPayedAsInt() {
            try {
                return Integer.parseInt(payed);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * Flat record for entries of the queryinfos_1 list, with fifty String fields and no conversion
     * helpers. Numeric or date-like values here must be converted by the caller, and any key
     * absent from an entry leaves its field null.
     */
    public static class Result_ShiXin_Detaild_Data_QueryInfo_1 {
        @SerializedName("id")
        private String id;

        @SerializedName("queryid")
        private String queryid;

        @SerializedName("adddate")
        private String adddate;

        @SerializedName("entityname")
        private String entityname;

        @SerializedName("entityid")
        private String entityid;

        @SerializedName("courtname")
        private String courtname;

        @SerializedName("caseno")
        private String caseno;

        @SerializedName("regdate")
        private String regdate;

        @SerializedName("relatetype")
        private String relatetype;

        /**
         * Stored as text with no helper; a caller needing a number must parse it and handle
         * failures itself.
         */
        @SerializedName("age")
        private String age;

        @SerializedName("sex")
        private String sex;

        @SerializedName("bussinessentity")
        private String bussinessentity;

        @SerializedName("province")
        private String province;

        @SerializedName("partytypename")
        private String partytypename;

        @SerializedName("gistid")
        private String gistid;

        @SerializedName("gistunit")
        private String gistunit;

        @SerializedName("duty")
        private String duty;

        @SerializedName("performance")
        private String performance;

        @SerializedName("performedpart")
        private String performedpart;

        @SerializedName("unperformpart")
        private String unperformpart;

        @SerializedName("publishdate")
        private String publishdate;
        /**
         * The comment line between them does not detach the annotation: it still applies to the
         * field that follows, so the key disrupttypename fills it.
         */
        @SerializedName("disrupttypename")
        //失信被执行人行为具体情形
        private String disrupttypename;

        @SerializedName("company")
        private String company;

        @SerializedName("casestate")
        private String casestate;

        /**
         * Kept as text with no numeric helper; any arithmetic needs the caller's own parse and its
         * own handling of blank or malformed values.
         */
        @SerializedName("execmoney")
        private String execmoney;

        @SerializedName("detailed3id")
        private String detailed3id;

        /**
         * Like the other date fields in this record, it is kept unparsed and unvalidated.
         */
        @SerializedName("judgedate")
        private String judgedate;

        @SerializedName("winlosse")
        private String winlosse;

        @SerializedName("standpoint")
        private String standpoint;

        @SerializedName("reason")
        private String reason;

        @SerializedName("realpricesum")
        private String realpricesum;
        //案件标题
        @SerializedName("title")
        private String title;
        //案件类型
        @SerializedName("tag")
        private String tag;

        @SerializedName("infotype")
        private String infotype;

        @SerializedName("courtroom")
        private String courtroom;
        //执行案号
        @SerializedName("layout")
        private String layout;

        @SerializedName("finaldate")
        private String finaldate;

        @SerializedName("status")
        private String status;

        @SerializedName("casecode")
        private String casecode;

        /**
         * Stored whole; nothing here trims or limits its length.
         */
        @SerializedName("contenttext")
        private String contenttext;

        /**
         * Bound to the key type, separately from casetype, doctype and infotype, each of which
         * maps its own key.
         */
        @SerializedName("type")
        private String type;

        @SerializedName("litigant")
        private String litigant;

        @SerializedName("areaname")
        private String areaname;

        @SerializedName("areacode")
        private String areacode;

        @SerializedName("casetype")
        private String casetype;

        @SerializedName("doctype")
        private String doctype;

        @SerializedName("casecause")
        private String casecause;

        @SerializedName("program")
        private String program;

        @SerializedName("clausecontent")
        private String clausecontent;

        @SerializedName("resultcontent")
        private String resultcontent;

        /**
         * Each accessor below is a plain get/set pair over the field above, with no conversion,
         * trimming or null handling.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQueryid() {
            return queryid;
        }

        public void setQueryid(String queryid) {
            this.queryid = queryid;
        }

        public String getAdddate() {
            return adddate;
        }

        public void setAdddate(String adddate) {
            this.adddate = adddate;
        }

        public String getEntityname() {
            return entityname;
        }

        public void setEntityname(String entityname) {
            this.entityname = entityname;
        }

        public String getEntityid() {
            return entityid;
        }

        public void setEntityid(String entityid) {
            this.entityid = entityid;
        }

        public String getCourtname() {
            return courtname;
        }

        public void setCourtname(String courtname) {
            this.courtname = courtname;
        }

        public String getCaseno() {
            return caseno;
        }

        public void setCaseno(String caseno) {
            this.caseno = caseno;
        }

        public String getRegdate() {
            return regdate;
        }

        public void setRegdate(String regdate) {
            this.regdate = regdate;
        }

        public String getRelatetype() {
            return relatetype;
        }

        public void setRelatetype(String relatetype) {
            this.relatetype = relatetype;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBussinessentity() {
            return bussinessentity;
        }

        public void setBussinessentity(String bussinessentity) {
            this.bussinessentity = bussinessentity;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getPartytypename() {
            return partytypename;
        }

        public void setPartytypename(String partytypename) {
            this.partytypename = partytypename;
        }

        public String getGistid() {
            return gistid;
        }

        public void setGistid(String gistid) {
            this.gistid = gistid;
        }

        public String getGistunit() {
            return gistunit;
        }

        public void setGistunit(String gistunit) {
            this.gistunit = gistunit;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getPerformance() {
            return performance;
        }

        public void setPerformance(String performance) {
            this.performance = performance;
        }

        public String getPerformedpart() {
            return performedpart;
        }

        public void setPerformedpart(String performedpart) {
            this.performedpart = performedpart;
        }

        public String getUnperformpart() {
            return unperformpart;
        }

        public void setUnperformpart(String unperformpart) {
            this.unperformpart = unperformpart;
        }

        public String getPublishdate() {
            return publishdate;
        }

        public void setPublishdate(String publishdate) {
            this.publishdate = publishdate;
        }

        public String getDisrupttypename() {
            return disrupttypename;
        }

        public void setDisrupttypename(String disrupttypename) {
            this.disrupttypename = disrupttypename;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCasestate() {
            return casestate;
        }

        public void setCasestate(String casestate) {
            this.casestate = casestate;
        }

        public String getExecmoney() {
            return execmoney;
        }

        public void setExecmoney(String execmoney) {
            this.execmoney = execmoney;
        }

        public String getDetailed3id() {
            return detailed3id;
        }

        public void setDetailed3id(String detailed3id) {
            this.detailed3id = detailed3id;
        }

        public String getJudgedate() {
            return judgedate;
        }

        public void setJudgedate(String judgedate) {
            this.judgedate = judgedate;
        }

        public String getWinlosse() {
            return winlosse;
        }

        public void setWinlosse(String winlosse) {
            this.winlosse = winlosse;
        }

        public String getStandpoint() {
            return standpoint;
        }

        public void setStandpoint(String standpoint) {
            this.standpoint = standpoint;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRealpricesum() {
            return realpricesum;
        }

        public void setRealpricesum(String realpricesum) {
            this.realpricesum = realpricesum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getInfotype() {
            return infotype;
        }

        public void setInfotype(String infotype) {
            this.infotype = infotype;
        }

        public String getCourtroom() {
            return courtroom;
        }

        public void setCourtroom(String courtroom) {
            this.courtroom = courtroom;
        }

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public String getFinaldate() {
            return finaldate;
        }

        public void setFinaldate(String finaldate) {
            this.finaldate = finaldate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCasecode() {
            return casecode;
        }

        public void setCasecode(String casecode) {
            this.casecode = casecode;
        }

        public String getContenttext() {
            return contenttext;
        }

        public void setContenttext(String contenttext) {
            this.contenttext = contenttext;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLitigant() {
            return litigant;
        }

        public void setLitigant(String litigant) {
            this.litigant = litigant;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getCasetype() {
            return casetype;
        }

        public void setCasetype(String casetype) {
            this.casetype = casetype;
        }

        public String getDoctype() {
            return doctype;
        }

        public void setDoctype(String doctype) {
            this.doctype = doctype;
        }

        public String getCasecause() {
            return casecause;
        }

        public void setCasecause(String casecause) {
            this.casecause = casecause;
        }

        public String getProgram() {
            return program;
        }

        public void setProgram(String program) {
            this.program = program;
        }

        public String getClausecontent() {
            return clausecontent;
        }

        public void setClausecontent(String clausecontent) {
            this.clausecontent = clausecontent;
        }

        public String getResultcontent() {
            return resultcontent;
        }

        public void setResultcontent(String resultcontent) {
            this.resultcontent = resultcontent;
        }
    }
}
