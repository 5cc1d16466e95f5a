/*
 * Holds the parsed form of a JSON reply made of a numeric status code, a message and one data
 * object. Gson fills it from the keys named in @SerializedName, or from the field names where no
 * annotation is given. The outer class owns one Result_IDCard_Detaild_Data, which holds the
 * querybase list of Result_IDCard_Detaild_DataItem and the queryinfos_1 list of
 * Result_IDCard_Detaild_Info1DataItem. Nothing is computed here except two helpers on the item
 * class that turn numeric text into an int, falling back to 0.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the reply. A key missing from the JSON leaves its field at the Java default: code
 * becomes 0 and msg and data become null. Callers must check data for null before reaching into
 * its lists.
 */
public class Result_IDCard_Detaild {

    /**
     * A reply without this key leaves code at 0, so a 0 on its own does not show whether the
     * status was sent.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    /**
     * Here data is a single object that wraps lists, whereas in Result_Mobile_Detaild it is the
     * list itself.
     */
    @SerializedName("data")
    private Result_IDCard_Detaild_Data data;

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

    /**
     * Returns the instance that parsing stored, not a copy, so any change made through it is seen
     * by everything holding this result.
     */
    public Result_IDCard_Detaild_Data getData() {
        return data;
    }

    public void setData(Result_IDCard_Detaild_Data data) {
        this.data = data;
    }

    public static class Result_IDCard_Detaild_Data {

        /**
         * Each list is null when its key is absent and empty when the JSON array is empty, so both
         * cases need handling before iterating.
         */
        private List<Result_IDCard_Detaild_DataItem> querybase;
        private List<Result_IDCard_Detaild_Info1DataItem> queryinfos_1;

        /**
         * Returns the stored list itself, so adding or removing elements through it changes this
         * object.
         */
        public List<Result_IDCard_Detaild_DataItem> getQuerybase() {
            return querybase;
        }

        public void setQuerybase(List<Result_IDCard_Detaild_DataItem> querybase) {
            this.querybase = querybase;
        }

        public List<Result_IDCard_Detaild_Info1DataItem> getQueryinfos_1() {
            return queryinfos_1;
        }

        /**
         * Gson writes the field by reflection and does not call setters, so this setter's name has
         * no effect on parsing. Code that builds the object by hand sets queryinfos_1 through this
         * method.
         */
        public void setGetQueryinfos_1(List<Result_IDCard_Detaild_Info1DataItem> queryinfos_1) {
            this.queryinfos_1 = queryinfos_1;
        }

    }

    /**
     * Each element of queryinfos_1 becomes one of these. Every field is a String, so amounts such
     * as taxsum and taxsumnew and dates such as evaldate, firstevaldate, publishdate and
     * paylimitdate are kept exactly as sent. Gson also reads a JSON number given for any of them
     * as its text form. Any number or date handling is left to the caller.
     */
    public static class Result_IDCard_Detaild_Info1DataItem {

        /**
         * Fields here are listed in a different order from the getters below. Neither order
         * affects parsing, because Gson matches by key name.
         */
        @SerializedName("illegal")
        private String illegal;
        @SerializedName("taxsum")
        private String taxsum;
        @SerializedName("regtype")
        private String regtype;
        @SerializedName("regname")
        private String regname;
        @SerializedName("evaldate")
        private String evaldate;
        @SerializedName("areaname")
        private String areaname;
        @SerializedName("cardtype")
        private String cardtype;
        @SerializedName("cardno")
        private String cardno;
        @SerializedName("financename")
        private String financename;
        @SerializedName("financecardtype")
        private String financecardtype;
        @SerializedName("address")
        private String address;
        @SerializedName("contactphone")
        private String contactphone;
        @SerializedName("taxsumnew")
        private String taxsumnew;
        @SerializedName("evalreason")
        private String evalreason;
        @SerializedName("isowingtax")
        private String isowingtax;
        @SerializedName("taxtype")
        private String taxtype;
        @SerializedName("frname")
        private String frname;
        @SerializedName("regno")
        private String regno;
        @SerializedName("publishdate")
        private String publishdate;
        @SerializedName("crawlsource")
        private String crawlsource;
        @SerializedName("taxorg")
        private String taxorg;
        @SerializedName("managerorg")
        private String managerorg;
        @SerializedName("computerno")
        private String computerno;
        @SerializedName("taxmanageno")
        private String taxmanageno;
        @SerializedName("taxno")
        private String taxno;
        @SerializedName("financecardno")
        private String financecardno;
        @SerializedName("firstevaldate")
        private String firstevaldate;
        @SerializedName("paylimitdate")
        private String paylimitdate;
        @SerializedName("orgcode")
        private String orgcode;
        @SerializedName("creditno")
        private String creditno;
        @SerializedName("blacktype")
        private String blacktype;
        @SerializedName("taxorgtype")
        private String taxorgtype;

        /**
         * Plain accessors follow. Each getter returns null when its key was missing from the
         * reply, since nothing here supplies a default.
         */
        public String getCreditno() {
            return creditno;
        }

        public void setCreditno(String creditno) {
            this.creditno = creditno;
        }

        public String getOrgcode() {
            return orgcode;
        }

        public void setOrgcode(String orgcode) {
            this.orgcode = orgcode;
        }

        public String getBlacktype() {
            return blacktype;
        }

        public void setBlacktype(String blacktype) {
            this.blacktype = blacktype;
        }

        public String getTaxorgtype() {
            return taxorgtype;
        }

        public void setTaxorgtype(String taxorgtype) {
            this.taxorgtype = taxorgtype;
        }
        public String getAreaname() {
            return areaname;
        }
        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }
        public String getTaxorg() {
            return taxorg;
        }

        public void setTaxorg(String taxorg) {
            this.taxorg = taxorg;
        }

        public String getManagerorg() {
            return managerorg;
        }

        public void setManagerorg(String managerorg) {
            this.managerorg = managerorg;
        }
        public String getComputerno() {
            return computerno;
        }

        public void setComputerno(String computerno) {
            this.computerno = computerno;
        }

        public String getTaxmanageno() {
            return taxmanageno;
        }

        public void setTaxmanageno(String taxmanageno) {
            this.taxmanageno = taxmanageno;
        }

        public String getTaxno() {
            return taxno;
        }

        public void setTaxno(String taxno) {
            this.taxno = taxno;
        }
        public String getRegname() {
            return regname;
        }

        public void setRegname(String regname) {
            this.regname = regname;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public String getRegtype() {
            return regtype;
        }

        public void setRegtype(String regtype) {
            this.regtype = regtype;
        }

        public String getFrname() {
            return frname;
        }

        public void setFrname(String frname) {
            this.frname = frname;
        }

        public String getCardtype() {
            return cardtype;
        }

        public void setCardtype(String cardtype) {
            this.cardtype = cardtype;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getFinancename() {
            return financename;
        }

        public void setFinancename(String financename) {
            this.financename = financename;
        }

        public String getFinancecardtype() {
            return financecardtype;
        }

        public void setFinancecardtype(String financecardtype) {
            this.financecardtype = financecardtype;
        }

        public String getFinancecardno() {
            return financecardno;
        }

        public void setFinancecardno(String financecardno) {
            this.financecardno = financecardno;
        }
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContactphone() {
            return contactphone;
        }

        public void setContactphone(String contactphone) {
            this.contactphone = contactphone;
        }

        public String getEvaldate() {
            return evaldate;
        }

        public void setEvaldate(String evaldate) {
            this.evaldate = evaldate;
        }

        public String getFirstevaldate() {
            return firstevaldate;
        }

        public void setFirstevaldate(String firstevaldate) {
            this.firstevaldate = firstevaldate;
        }

        public String getPaylimitdate() {
            return paylimitdate;
        }

        public void setPaylimitdate(String paylimitdate) {
            this.paylimitdate = paylimitdate;
        }

        public String getEvalreason() {
            return evalreason;
        }

        public void setEvalreason(String evalreason) {
            this.evalreason = evalreason;
        }

        public String getIsowingtax() {
            return isowingtax;
        }

        public void setIsowingtax(String isowingtax) {
            this.isowingtax = isowingtax;
        }

        public String getTaxtype() {
            return taxtype;
        }

        public void setTaxtype(String taxtype) {
            this.taxtype = taxtype;
        }

        public String getTaxsum() {
            return taxsum;
        }

        public void setTaxsum(String taxsum) {
            this.taxsum = taxsum;
        }

        public String getTaxsumnew() {
            return taxsumnew;
        }

        public void setTaxsumnew(String taxsumnew) {
            this.taxsumnew = taxsumnew;
        }

        public String getIllegal() {
            return illegal;
        }

        public void setIllegal(String illegal) {
            this.illegal = illegal;
        }

        public String getCrawlsource() {
            return crawlsource;
        }

        public void setCrawlsource(String crawlsource) {
            this.crawlsource = crawlsource;
        }

        public String getPublishdate() {
            return publishdate;
        }

        public void setPublishdate(String publishdate) {
            this.publishdate = publishdate;
        }
    }

    /**
     * Each element of querybase becomes one of these. Apart from the two AsInt helpers at the end,
     * every field is raw String text from the reply.
     */
    public static class Result_IDCard_Detaild_DataItem {

        /**
         * Annotation strings decide which JSON key each field reads, so renaming a Java field
         * keeps parsing intact, while editing an annotation string changes the key that is read.
         */
        @SerializedName("id")
        private String id;
        /**
         * Numeric text kept as sent. Use getResultintAsInt for an int, which returns 0 when the
         * text cannot be read.
         */
        @SerializedName("resultint")
        private String resultint;
        @SerializedName("resultstring")
        private String resultstring;
        @SerializedName("idcardno")
        private String idcardno;
        @SerializedName("name")
        private String name;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("idcardnox")
        private String idcardnox;
        @SerializedName("xingbie")
        private String xingbie;
        @SerializedName("buytype")
        private String buytype;
        @SerializedName("buytypename")
        private String buytypename;
        @SerializedName("sex")
        private String sex;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("address")
        private String address;
        @SerializedName("description")
        private String description;
        @SerializedName("adddate")
        private String adddate;
        @SerializedName("score")
        private String score;
        @SerializedName("headerphotourl")
        private String headerphotourl;
        @SerializedName("downloadurl")
        private String downloadurl;
        /**
         * Six pairs of son_*_id and son_*_result keys follow. Their JSON keys are snake_case and
         * the fields camelCase, so only the annotations connect them, and each pair is stored as
         * two independent strings.
         */
        @SerializedName("son_idcard_id")
        private String sonIdcardId;
        @SerializedName("son_idcard_result")
        private String sonIdcardResult;
        @SerializedName("son_mobile_id")
        private String sonMobileId;
        @SerializedName("son_mobile_result")
        private String sonMobileResult;
        @SerializedName("son_mobiletime_id")
        private String sonMobiletimeId;
        @SerializedName("son_mobiletime_result")
        private String sonMobiletimeResult;
        @SerializedName("son_shixin1_id")
        private String sonShixin1Id;
        @SerializedName("son_shixin1_result")
        private String sonShixin1Result;
        @SerializedName("son_shixin2_id")
        private String sonShixin2Id;
        @SerializedName("son_shixin2_result")
        private String sonShixin2Result;
        @SerializedName("son_shixin3_id")
        private String sonShixin3Id;
        @SerializedName("son_shixin3_result")
        private String sonShixin3Result;

        /**
         * A count kept as text. getExtstring1countAsInt converts it with the same fall-back-to-0
         * rule as resultint.
         */
        @SerializedName("extstring1")
        private String extstring1;
        @SerializedName("extstring1count")
        private String extstring1count;


        /**
         * Returns the raw text, which may be null or non-numeric. getResultintAsInt is the form to
         * use where arithmetic or comparison is needed.
         */
        public String getResultint() {
            return resultint;
        }

        public void setResultint(String resultint) {
            this.resultint = resultint;
        }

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

        public String getIdcardno() {
            return idcardno;
        }

        public void setIdcardno(String idcardno) {
            this.idcardno = idcardno;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIdcardnox() {
            return idcardnox;
        }

        public void setIdcardnox(String idcardnox) {
            this.idcardnox = idcardnox;
        }

        public String getXingbie() {
            return xingbie;
        }

        public void setXingbie(String xingbie) {
            this.xingbie = xingbie;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAdddate() {
            return adddate;
        }

        public void setAdddate(String adddate) {
            this.adddate = adddate;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getHeaderphotourl() {
            return headerphotourl;
        }

        public void setHeaderphotourl(String headerphotourl) {
            this.headerphotourl = headerphotourl;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public String getExtstring1() {
            return extstring1;
        }

        public void setExtstring1(String extstring1) {
            this.extstring1 = extstring1;
        }

        public String getExtstring1count() {
            return extstring1count;
        }

        public void setExtstring1count(String extstring1count) {
            this.extstring1count = extstring1count;
        }

        public String getSonIdcardId() {
            return sonIdcardId;
        }

        public void setSonIdcardId(String sonIdcardId) {
            this.sonIdcardId = sonIdcardId;
        }

        public String getSonIdcardResult() {
            return sonIdcardResult;
        }

        public void setSonIdcardResult(String sonIdcardResult) {
            this.sonIdcardResult = sonIdcardResult;
        }

        public String getSonMobileId() {
            return sonMobileId;
        }

        public void setSonMobileId(String sonMobileId) {
            this.sonMobileId = sonMobileId;
        }

        public String getSonMobileResult() {
            return sonMobileResult;
        }

        public void setSonMobileResult(String sonMobileResult) {
            this.sonMobileResult = sonMobileResult;
        }

        public String getSonMobiletimeId() {
            return sonMobiletimeId;
        }

        public void setSonMobiletimeId(String sonMobiletimeId) {
            this.sonMobiletimeId = sonMobiletimeId;
        }

        public String getSonMobiletimeResult() {
            return sonMobiletimeResult;
        }

        public void setSonMobiletimeResult(String sonMobiletimeResult) {
            this.sonMobiletimeResult = sonMobiletimeResult;
        }

        public String getSonShixin1Id() {
            return sonShixin1Id;
        }

        public void setSonShixin1Id(String sonShixin1Id) {
            this.sonShixin1Id = sonShixin1Id;
        }

        public String getSonShixin1Result() {
            return sonShixin1Result;
        }

        public void setSonShixin1Result(String sonShixin1Result) {
            this.sonShixin1Result = sonShixin1Result;
        }

        public String getSonShixin2Id() {
            return sonShixin2Id;
        }

        public void setSonShixin2Id(String sonShixin2Id) {
            this.sonShixin2Id = sonShixin2Id;
        }

        public String getSonShixin2Result() {
            return sonShixin2Result;
        }

        public void setSonShixin2Result(String sonShixin2Result) {
            this.sonShixin2Result = sonShixin2Result;
        }

        public String getSonShixin3Id() {
            return sonShixin3Id;
        }

        public void setSonShixin3Id(String sonShixin3Id) {
            this.sonShixin3Id = sonShixin3Id;
        }

        public String getSonShixin3Result() {
            return sonShixin3Result;
        }

        public void setSonShixin3Result(String sonShixin3Result) {
            this.sonShixin3Result = sonShixin3Result;
        }

        // 无法解析时返回0
        public int getResultintAsInt() {
            // Starting at 0 makes 0 the result of every failed parse. A genuine "0" in resultint
            // also yields 0, so callers cannot tell a real zero from unreadable text by the return
            // value alone.
            int result = 0;
            try {
                // parseInt throws for null, empty text, surrounding spaces, decimals such as "1.5"
                // and values past int range such as "2147483648", and the empty catch swallows all
                // of them. So "42" gives 42, "-7" gives -7, "+5" gives 5, while " 42" gives 0.
                result = Integer.parseInt(resultint);
            } catch (Exception e) {
            }
            // Nothing is cached: each call parses resultint again, so a later setResultint is
            // reflected on the next call.
            return result;
        }
        // 无法解析时返回0
        public int getExtstring1countAsInt() {
            // Same 0-on-failure rule as getResultintAsInt, so a reply with no extstring1count and
            // one where it is "0" both produce 0.
            int result = 0;
            try {
                // Null, blank, padded, decimal or out-of-range text throws here and leaves result
                // at 0. For example "12" gives 12 and "12.0" gives 0.
                result = Integer.parseInt(extstring1count);
            } catch (Exception e) {
            }
            return result;
        }
    }

}
