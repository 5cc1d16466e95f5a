/*
 * Describes the JSON of an enterprise query detail for Gson. The root holds one data object with
 * four lists: one of basic query rows and three of info rows. Every value, including dates,
 * amounts, counts and page numbers, is typed String, so the class does no conversion and callers
 * parse what they need. Rows in queryinfos_3 point back to rows in queryinfos_1 through a shared
 * id string, which is the only link between lists that these types express. Any JSON key that is
 * absent leaves its field or list null.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 企业查询详情（newchaxun/qiyequery_detailed）
 */
public class Result_Qiye_Detaild {

    /**
     * Null if the reply lacks a data key, so getData() must be checked before the lists are
     * reached.
     */
    @SerializedName("data")
    private Result_Qiye_Detaild_Data data;

    public Result_Qiye_Detaild_Data getData() {
        return data;
    }

    /**
     * Static, so it can be created without an outer instance. It only groups the four lists.
     */
    public static class Result_Qiye_Detaild_Data {

        /**
         * Each list keeps its JSON array order and may be empty or null independently of the other
         * lists.
         */
        @SerializedName("querybase")
        private List<QueryBaseItem> querybase;
        /**
         * The underscore in the key carries into the field and getter names. Renaming the field is
         * possible as long as the annotation still names queryinfos_1.
         */
        @SerializedName("queryinfos_1")
        private List<QueryInfos1Item> queryinfos_1;
        @SerializedName("queryinfos_2")
        private List<QueryInfos2Item> queryinfos_2;
        /**
         * The only list whose rows refer to another list. Its entries point into queryinfos_1 by
         * id.
         */
        @SerializedName("queryinfos_3")
        private List<QueryInfos3Item> queryinfos_3;

        public List<QueryBaseItem> getQuerybase() {
            return querybase;
        }

        public List<QueryInfos1Item> getQueryinfos_1() {
            return queryinfos_1;
        }

        public List<QueryInfos2Item> getQueryinfos_2() {
            return queryinfos_2;
        }

        public List<QueryInfos3Item> getQueryinfos_3() {
            return queryinfos_3;
        }
    }

    /** 查询基本信息（querybase） */
    public static class QueryBaseItem {

        /**
         * Gson turns a numeric JSON token into its text for a String field, so 15 arrives as "15".
         */
        @SerializedName("id")
        private String id;
        /**
         * Compare it as text, for example "22".equals(getBuytype()), since the field is a String
         * and not an int.
         */
        @SerializedName("buytype")
        private String buytype;
        @SerializedName("buytypename")
        private String buytypename;
        @SerializedName("resultstring")
        private String resultstring;
        /**
         * Left as sent. Nothing here parses or normalizes its format.
         */
        @SerializedName("adddate")
        private String adddate;
        @SerializedName("companyname")
        private String companyname;
        @SerializedName("farenname")
        private String farenname;
        @SerializedName("farennametype")
        private String farennametype;
        /**
         * Paging values are text. For example, pageno "2" must be parsed before 1 is added to get
         * the next page.
         */
        @SerializedName("pageno")
        private String pageno;
        /**
         * The Java name differs in case from the lowercase JSON key resulttotalrecords, so this
         * annotation is what ties the key to the field.
         */
        @SerializedName("resulttotalrecords")
        private String resultTotalRecords;
        /**
         * Separate from resultstring. Both are read as-is, and neither is derived from the other.
         */
        @SerializedName("result")
        private String result;
        /**
         * Raw link text that is not checked for emptiness or form.
         */
        @SerializedName("downloadurl")
        private String downloadurl;

        public String getId() {
            return id;
        }

        public String getBuytype() {
            return buytype;
        }

        public String getBuytypename() {
            return buytypename;
        }

        public String getResultstring() {
            return resultstring;
        }

        public String getAdddate() {
            return adddate;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getFarenname() {
            return farenname;
        }

        public String getFarennametype() {
            return farennametype;
        }

        public String getPageno() {
            return pageno;
        }

        public String getResultTotalRecords() {
            return resultTotalRecords;
        }

        public String getResult() {
            return result;
        }

        public String getDownloadurl() {
            return downloadurl;
        }
    }

    /** 企业信息（queryinfos_1）：工商登记字段 + 税务违法风险字段（同 Result_IDCard_Detaild_Info1DataItem） */
    public static class QueryInfos1Item {

        /**
         * Matched by QueryInfos3Item.infosid. Compare the two Strings with equals, not ==, because
         * they are distinct objects after parsing.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("companyname")
        private String companyname;
        @SerializedName("companytype")
        private String companytype;
        @SerializedName("legalperson")
        private String legalperson;
        @SerializedName("legalpersontype")
        private String legalpersontype;
        /**
         * capital and realcapital are text. Summing them needs parsing first, and a non-numeric
         * value would make Integer.parseInt or new BigDecimal throw.
         */
        @SerializedName("capital")
        private String capital;
        @SerializedName("realcapital")
        private String realcapital;
        @SerializedName("companycode")
        private String companycode;
        @SerializedName("companystatus")
        private String companystatus;
        /**
         * The dates in this row are kept as server text. Comparing two of them as Strings orders
         * them correctly only if the server uses a fixed-width, year-first format.
         */
        @SerializedName("establishdate")
        private String establishdate;
        @SerializedName("operationstartdate")
        private String operationstartdate;
        @SerializedName("operationenddate")
        private String operationenddate;
        @SerializedName("issuedate")
        private String issuedate;
        @SerializedName("authority")
        private String authority;
        @SerializedName("businessscope")
        private String businessscope;
        @SerializedName("companyaddress")
        private String companyaddress;
        @SerializedName("industry")
        private String industry;
        /**
         * A single String rather than a list. Any splitting into separate names is left to the
         * caller.
         */
        @SerializedName("historynames")
        private String historynames;
        /**
         * Timestamp text as sent. This class does not check it against the other dates.
         */
        @SerializedName("lastupdatedtime")
        private String lastupdatedtime;
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("district")
        private String district;
        /**
         * Separate from companystatus. Each is filled from its own key.
         */
        @SerializedName("status")
        private String status;
        /**
         * sxcount and zxcount are text. For example, "0" is a non-empty String, so test the parsed
         * number rather than emptiness.
         */
        @SerializedName("sxcount")
        private String sxcount;
        @SerializedName("zxcount")
        private String zxcount;
        // 税务违法风险（buytype 22）
        @SerializedName("illegal")
        private String illegal;
        /**
         * taxsum and taxsumnew come from different keys and are never reconciled here.
         */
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
        /**
         * Shares its key name with no other field in this row. cardtype and cardno form a pair,
         * but nothing here validates one against the other.
         */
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
        /**
         * A flag delivered as text. This class does not map it to a boolean.
         */
        @SerializedName("isowingtax")
        private String isowingtax;
        @SerializedName("taxtype")
        private String taxtype;
        @SerializedName("frname")
        private String frname;
        /**
         * regno, taxno, orgcode and creditno are separate identifiers held as text, so leading
         * zeros survive.
         */
        @SerializedName("regno")
        private String regno;
        @SerializedName("publishdate")
        private String publishdate;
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
        /**
         * firstevaldate, evaldate and paylimitdate are independent texts, and no ordering between
         * them is enforced.
         */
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
        /**
         * The last of the tax fields. Like all the others it stays null unless the row's JSON
         * carries its key.
         */
        @SerializedName("taxorgtype")
        private String taxorgtype;

        public String getId() {
            return id;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getCompanytype() {
            return companytype;
        }

        public String getLegalperson() {
            return legalperson;
        }

        public String getLegalpersontype() {
            return legalpersontype;
        }

        public String getCapital() {
            return capital;
        }

        public String getRealcapital() {
            return realcapital;
        }

        public String getCompanycode() {
            return companycode;
        }

        public String getCompanystatus() {
            return companystatus;
        }

        public String getEstablishdate() {
            return establishdate;
        }

        public String getOperationstartdate() {
            return operationstartdate;
        }

        public String getOperationenddate() {
            return operationenddate;
        }

        public String getIssuedate() {
            return issuedate;
        }

        public String getAuthority() {
            return authority;
        }

        public String getBusinessscope() {
            return businessscope;
        }

        public String getCompanyaddress() {
            return companyaddress;
        }

        public String getIndustry() {
            return industry;
        }

        public String getHistorynames() {
            return historynames;
        }

        public String getLastupdatedtime() {
            return lastupdatedtime;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getStatus() {
            return status;
        }

        public String getSxcount() {
            return sxcount;
        }

        public String getZxcount() {
            return zxcount;
        }

        public String getIllegal() {
            return illegal;
        }

        public String getTaxsum() {
            return taxsum;
        }

        public String getRegtype() {
            return regtype;
        }

        public String getRegname() {
            return regname;
        }

        public String getEvaldate() {
            return evaldate;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getCardtype() {
            return cardtype;
        }

        public String getCardno() {
            return cardno;
        }

        public String getFinancename() {
            return financename;
        }

        public String getFinancecardtype() {
            return financecardtype;
        }

        public String getAddress() {
            return address;
        }

        public String getContactphone() {
            return contactphone;
        }

        public String getTaxsumnew() {
            return taxsumnew;
        }

        public String getEvalreason() {
            return evalreason;
        }

        public String getIsowingtax() {
            return isowingtax;
        }

        public String getTaxtype() {
            return taxtype;
        }

        public String getFrname() {
            return frname;
        }

        public String getRegno() {
            return regno;
        }

        public String getPublishdate() {
            return publishdate;
        }

        public String getTaxorg() {
            return taxorg;
        }

        public String getManagerorg() {
            return managerorg;
        }

        public String getComputerno() {
            return computerno;
        }

        public String getTaxmanageno() {
            return taxmanageno;
        }

        public String getTaxno() {
            return taxno;
        }

        public String getFinancecardno() {
            return financecardno;
        }

        public String getFirstevaldate() {
            return firstevaldate;
        }

        public String getPaylimitdate() {
            return paylimitdate;
        }

        public String getOrgcode() {
            return orgcode;
        }

        public String getCreditno() {
            return creditno;
        }

        public String getBlacktype() {
            return blacktype;
        }

        public String getTaxorgtype() {
            return taxorgtype;
        }
    }

    /** 联系方式/分组统计（queryinfos_2） */
    public static class QueryInfos2Item {

        /**
         * Each row pairs datatype with value and note. grouptype, groupitemsdesc and
         * groupitemscount are separate keys and are left null on any row that omits them.
         */
        @SerializedName("datatype")
        private String datatype;
        @SerializedName("value")
        private String value;
        @SerializedName("note")
        private String note;
        @SerializedName("grouptype")
        private String grouptype;
        @SerializedName("groupitemsdesc")
        private String groupitemsdesc;
        /**
         * The count arrives as text. For example, "3" parses to 3, while an absent key gives null,
         * which parseInt rejects.
         */
        @SerializedName("groupitemscount")
        private String groupitemscount;

        public String getDatatype() {
            return datatype;
        }

        public String getValue() {
            return value;
        }

        public String getNote() {
            return note;
        }

        public String getGrouptype() {
            return grouptype;
        }

        public String getGroupitemsdesc() {
            return groupitemsdesc;
        }

        public String getGroupitemscount() {
            return groupitemscount;
        }
    }

    /** 关联关系（queryinfos_3），infosid 对应 QueryInfos1Item 的 id */
    public static class QueryInfos3Item {

        /**
         * Link key. Rows with infosid "5" belong to the queryinfos_1 row whose id is "5". No
         * lookup map is built here, so callers scan or index the list themselves.
         */
        @SerializedName("infosid")
        private String infosid;
        /**
         * relationdesc and relationvalue form one label and value pair per row.
         */
        @SerializedName("relationdesc")
        private String relationdesc;
        @SerializedName("relationvalue")
        private String relationvalue;

        public String getInfosid() {
            return infosid;
        }

        public String getRelationdesc() {
            return relationdesc;
        }

        public String getRelationvalue() {
            return relationvalue;
        }
    }
}
