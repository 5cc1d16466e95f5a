/*
 * Holds the parsed form of a JSON vehicle query response: a top-level code and msg pair plus one
 * data object that groups several lists of records. Gson fills every field by matching the string
 * in its @SerializedName annotation against the JSON keys, and its default reflective mapping
 * writes fields directly rather than through the setters. The nested static classes form the tree:
 * the outer object owns one VehicleData, which owns a list of LichengtongjiItem, five lists of
 * QueryInfoItem, a list of QueryBaseItem and two objects of other types. Every value in the item
 * classes, and code and msg, is a String, so callers parse numbers, dates and flags themselves and
 * must expect null wherever a key was absent.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the parse; a type mismatch at any depth, such as a JSON object or array where a String
 * field is declared, makes Gson throw for the whole response, so one malformed element loses
 * everything, not just that element.
 */
public class Result_CheLiang_Detaild {


    /**
     * Kept as text: Gson accepts a JSON string, number or boolean for a String field and stores
     * its string form, so a numeric 200 arrives as "200". This class attaches no meaning to the
     * value and does not check it before data is read.
     */
    @SerializedName("code")
    private String code;
    /**
     * Null when the key is absent or its value is JSON null; nothing here substitutes an empty
     * string.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the response has no data key or sends JSON null, so every caller of getData() must
     * check before reaching into the lists; a value that is not a JSON object makes parsing throw.
     */
    @SerializedName("data")
    private VehicleData data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through it are seen by every
     * other holder of this response.
     */
    public VehicleData getData() {
        return data;
    }

    /**
     * Stores the reference as given, null included, with no validation; a later getData() returns
     * exactly this object.
     */
    public void setData(VehicleData data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can build it through its implicit no-argument constructor without an
     * enclosing outer instance. Every list field stays null when its key is absent, while an empty
     * JSON array yields an empty list, so callers must handle both null and empty as no records.
     */
    public static class VehicleData {
        @SerializedName("lichengtongji")
        private List<LichengtongjiItem> lichengtongji;
        /**
         * The five queryinfos lists share the element class QueryInfoItem and are filled
         * independently from five distinct keys; declaring them from 5 down to 1 has no effect on
         * parsing, because Gson matches by key, not by position.
         */
        @SerializedName("queryinfos_5")
        private List<QueryInfoItem> queryinfos_5;
        @SerializedName("queryinfos_4")
        private List<QueryInfoItem> queryinfos_4;
        @SerializedName("queryinfos_3")
        private List<QueryInfoItem> queryinfos_3;
        @SerializedName("queryinfos_2")
        private List<QueryInfoItem> queryinfos_2;
        @SerializedName("queryinfos_1")
        private List<QueryInfoItem> queryinfos_1;
        /**
         * Elements use QueryBaseItem, a smaller class than QueryInfoItem, so only its thirteen
         * keys are read from each element and any other keys there are dropped.
         */
        @SerializedName("querybase")
        private List<QueryBaseItem> querybase;

        /**
         * Public and without accessors, unlike the lists above, so code reads and writes the field
         * directly; Gson fills it from the fxicon object using the field mapping of
         * Result_CheLiang_FenXiang_Icon.
         */
        @SerializedName("fxicon")
        public Result_CheLiang_FenXiang_Icon fxicon;

        /**
         * Also public with no accessors; parsed from the topview object by the mapping of
         * Result_CheLiang_TopView, and left null when that key is absent.
         */
        @SerializedName("topview")
        public Result_CheLiang_TopView topview;

        /**
         * Returns the list Gson created, not a copy; adding or removing elements through it
         * changes this object's contents.
         */
        public List<QueryBaseItem> getQuerybase() {
            return querybase;
        }

        /**
         * Replaces the whole list reference; the caller's list is stored as is, so later changes
         * to it by the caller show through this object.
         */
        public void setQuerybase(List<QueryBaseItem> querybase) {
            this.querybase = querybase;
        }

        /**
         * The five queryinfos accessor pairs behave alike: each getter hands back the stored list
         * or null, and each setter overwrites it without checks.
         */
        public List<QueryInfoItem> getQueryinfos_1() {
            return queryinfos_1;
        }

        public void setQueryinfos_1(List<QueryInfoItem> queryinfos_1) {
            this.queryinfos_1 = queryinfos_1;
        }

        public List<QueryInfoItem> getQueryinfos_2() {
            return queryinfos_2;
        }

        public void setQueryinfos_2(List<QueryInfoItem> queryinfos_2) {
            this.queryinfos_2 = queryinfos_2;
        }

        public List<QueryInfoItem> getQueryinfos_3() {
            return queryinfos_3;
        }

        public void setQueryinfos_3(List<QueryInfoItem> queryinfos_3) {
            this.queryinfos_3 = queryinfos_3;
        }

        public List<QueryInfoItem> getQueryinfos_4() {
            return queryinfos_4;
        }

        public void setQueryinfos_4(List<QueryInfoItem> queryinfos_4) {
            this.queryinfos_4 = queryinfos_4;
        }

        public List<QueryInfoItem> getQueryinfos_5() {
            return queryinfos_5;
        }

        public void setQueryinfos_5(List<QueryInfoItem> queryinfos_5) {
            this.queryinfos_5 = queryinfos_5;
        }

        /**
         * Returns null, not an empty list, when the response had no lichengtongji key.
         */
        public List<LichengtongjiItem> getLichengtongji() {
            return lichengtongji;
        }

        /**
         * Overwrites the list reference directly; no element in the given list is inspected.
         */
        public void setLichengtongji(List<LichengtongjiItem> lichengtongji) {
            this.lichengtongji = lichengtongji;
        }

    }

    /**
     * Public fields with no accessors; Gson sets them by reflection the same way as private ones,
     * and any of the four stays null when its key is missing from an element.
     */
    public static class LichengtongjiItem {
        /**
         * Kept as the text sent, so no date format is checked here; parse it at the point of use
         * and expect null.
         */
        @SerializedName("lastdate")
        public String lastdate;
        /**
         * These three values are Strings, so any arithmetic on them needs a parse first, and a
         * call like Double.parseDouble throws NumberFormatException on an empty or non-numeric
         * value and NullPointerException on null.
         */
        @SerializedName("lastlicheng")
        public String lastlicheng;
        @SerializedName("yearlicheng")
        public String yearlicheng;
        @SerializedName("expectedlicheng")
        public String expectedlicheng;
    }

    /**
     * One flat class backs the elements of all five queryinfos lists and holds the union of their
     * keys; each element gets only the keys it actually carries, so most fields of a given element
     * may be null, and a key not declared here is dropped until a matching annotated field is
     * added.
     */
    public static class QueryInfoItem {

        /**
         * Seven numbered keys, each mapped one-to-one to its own field; this class gives them no
         * meaning and no relation to the plain type field further down.
         */
        @SerializedName("type1")
        private String type1;
        @SerializedName("type2")
        private String type2;
        @SerializedName("type3")
        private String type3;
        @SerializedName("type4")
        private String type4;
        @SerializedName("type5")
        private String type5;
        @SerializedName("type6")
        private String type6;
        @SerializedName("type7")
        private String type7;
        /**
         * Carries the same three keys as the fields of DangerSingleItem, but here they sit flat on
         * each list element rather than in a nested object.
         */
        @SerializedName("dangersinglename")
        private String dangersinglename;
        @SerializedName("dangersinglemoney")
        private String dangersinglemoney;
        @SerializedName("dangersingletype")
        private String dangersingletype;
        /**
         * Twelve keys whose JSON names begin with an underscore; that underscore is part of the
         * key, so it has to stay in the annotation string even if the Java field is renamed.
         */
        @SerializedName("_internal")
        private String _internal;
        @SerializedName("_center_right")
        private String _center_right;
        @SerializedName("_back_right")
        private String _back_right;
        @SerializedName("_front_right")
        private String _front_right;
        @SerializedName("_center_left")
        private String _center_left;
        @SerializedName("_back_left")
        private String _back_left;
        @SerializedName("_front_left")
        private String _front_left;
        @SerializedName("_bot")
        private String _bot;
        @SerializedName("_top")
        private String _top;
        @SerializedName("_back")
        private String _back;
        @SerializedName("_front")
        private String _front;
        @SerializedName("_else")
        private String _else;

        /**
         * Separate from the id of QueryBaseItem; each class maps its own id key and nothing here
         * links the two values.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("upid")
        private String upid;
        /**
         * Stored as text alongside id and upid; no relation among the three is checked by this
         * class.
         */
        @SerializedName("queryid")
        private String queryid;
        /**
         * Date-like text stored unparsed, so its format is whatever the response sends.
         */
        @SerializedName("adddate")
        private String adddate;
        /**
         * Read from this element only; QueryBaseItem has its own vin field, and the two are not
         * compared or synchronized here.
         */
        @SerializedName("vin")
        private String vin;
        @SerializedName("cailiao")
        private String cailiao;
        @SerializedName("brandname")
        private String brandname;
        @SerializedName("kilm")
        private String kilm;
        @SerializedName("wbrq")
        private String wbrq;
        @SerializedName("wbxm")
        private String wbxm;
        /**
         * Distinct from type1 through type7; a JSON key named exactly "type" fills only this
         * field.
         */
        @SerializedName("type")
        private String type;
        /**
         * Counts and money amounts arrive as text; a JSON number such as 12.5 is read as "12.5",
         * and a quoted value is kept exactly as quoted, so downstream parsing must accept both
         * forms.
         */
        @SerializedName("servicesumcount")
        private String servicesumcount;
        @SerializedName("servicesummoney")
        private String servicesummoney;
        @SerializedName("dangerdate")
        private String dangerdate;

        /**
         * Another amount kept as a String; summing it with the amounts above requires parsing each
         * one first.
         */
        @SerializedName("servicemoney")
        private String servicemoney;
        @SerializedName("son_sun")
        private String son_sun;
        /**
         * vehicletype and cartype are filled from two different keys and may differ; code reading
         * one does not see the other.
         */
        @SerializedName("vehicletype")
        private String vehicletype;
        @SerializedName("cartype")
        private String cartype;
        @SerializedName("fueltype")
        private String fueltype;
        @SerializedName("typename")
        private String typename;
        /**
         * A separate key from vehicledisplacement below; the two are filled independently and
         * nothing here reconciles them.
         */
        @SerializedName("displacement")
        private String displacement;
        @SerializedName("bodycolor")
        private String bodycolor;
        /**
         * Distinct from vehicleengineno below and from engineno in QueryBaseItem; each is read
         * from its own key.
         */
        @SerializedName("enginenumber")
        private String enginenumber;
        /**
         * Different key from firstregisterdate further down; the spellings differ by design of the
         * keys, so each annotation must keep its exact text.
         */
        @SerializedName("firstregistdate")
        private String firstregistdate;
        /**
         * Price held as text; parse before comparing, since string comparison orders "900" after
         * "1000".
         */
        @SerializedName("purchaseprice")
        private String purchaseprice;
        @SerializedName("carage")
        private String carage;
        @SerializedName("passengers")
        private String passengers;
        /**
         * Flag-like values are Strings too: a JSON boolean true becomes "true" and a number 1
         * becomes "1", so code testing them must match the exact form the response uses.
         */
        @SerializedName("ifhighriskvehicle")
        private String ifhighriskvehicle;
        /**
         * The commercial and compulsory policy times come from two independent keys; no ordering
         * or consistency between them is enforced.
         */
        @SerializedName("commercialpolicytime")
        private String commercialpolicytime;
        @SerializedName("compulsorypolicytime")
        private String compulsorypolicytime;
        @SerializedName("isconinsure")
        private String isconinsure;

        @SerializedName("ifcardamage")
        private String ifcardamage;
        /**
         * Paired with tuobaotime below; the flag and the time are separate keys and either can be
         * null without the other.
         */
        @SerializedName("iftuobao")
        private String iftuobao;
        @SerializedName("tuobaotime")
        private String tuobaotime;
        /**
         * The two dangercount values are counts sent as text; parse each before adding them.
         */
        @SerializedName("commercialpolicydangercount")
        private String commercialpolicydangercount;
        @SerializedName("compulsorypolicydangercount")
        private String compulsorypolicydangercount;

        @SerializedName("majoraccident")
        private String majoraccident;

        /**
         * Kept as one String even if it lists several items; any splitting is left to the caller.
         */
        @SerializedName("losspart")
        private String losspart;

        /**
         * The annotation and the field share the exact spelling compensationratioo, and the getter
         * and setter carry the same spelling, so any rename must keep the annotation string
         * unchanged.
         */
        @SerializedName("compensationratioo")
        private String compensationratioo;
        /**
         * A score held as text; compare numerically only after parsing.
         */
        @SerializedName("totalscore")
        private String totalscore;

        @SerializedName("isliabilityavailable")
        private String isliabilityavailable;

        @SerializedName("isextendavailable")
        private String isextendavailable;

        /**
         * Separate key from emissionstandards further down; the two fields are not linked.
         */
        @SerializedName("emissstand")
        private String emissstand;

        /**
         * accidentnum and accidentlevel are filled from separate keys, so a count may be present
         * without a level and the reverse.
         */
        @SerializedName("accidentnum")
        private String accidentnum;

        @SerializedName("accidentlevel")
        private String accidentlevel;

        @SerializedName("isoperation")
        private String isoperation;

        /**
         * The two transfercount values are independent counts, each parsed from its own key.
         */
        @SerializedName("compulsorypolicytransfercount")
        private String compulsorypolicytransfercount;

        @SerializedName("commercialpolicytransfercount")
        private String commercialpolicytransfercount;

        /**
         * Separate from vehlicno below and from platenumber in QueryBaseItem; each is filled only
         * from its own key.
         */
        @SerializedName("licenseplate")
        private String licenseplate;

        @SerializedName("usedcarprice")
        private String usedcarprice;

        /**
         * The end date, state and description arrive as three independent keys; nothing here keeps
         * them consistent with one another.
         */
        @SerializedName("njinspectiondateend")
        private String njinspectiondateend;
        @SerializedName("njstate")
        private String njstate;
        @SerializedName("njstatedesc")
        private String njstatedesc;
        /**
         * The tb values mirror the nj group but use their own keys; note the description key is
         * tbstatedes, not tbstatedesc, and the annotation must match that text exactly.
         */
        @SerializedName("tblatestinsurancedate")
        private String tblatestinsurancedate;
        @SerializedName("tbstate")
        private String tbstate;
        @SerializedName("tbstatedes")
        private String tbstatedes;
        /**
         * The only key in this group written with underscores; the annotation string carries them
         * exactly as the response does.
         */
        @SerializedName("tbfirst_insurance_date")
        private String tbfirst_insurance_date;


        /**
         * vehlicno and vehlicnotypecode are read from separate keys; a code without a number, or
         * the reverse, is possible.
         */
        @SerializedName("vehlicno")
        private String vehlicno;
        @SerializedName("vehlicnotypecode")
        private String vehlicnotypecode;

        @SerializedName("createtime")
        private String createtime;

        /**
         * Independent of enginenumber above even though both appear in the same element.
         */
        @SerializedName("vehicleengineno")
        private String vehicleengineno;

        @SerializedName("lfdate")
        private String lfdate;

        @SerializedName("classattribute")
        private String classattribute;

        /**
         * A value amount held as text, like the other prices in this class.
         */
        @SerializedName("replacementvalue")
        private String replacementvalue;

        @SerializedName("motortypecode")
        private String motortypecode;
        /**
         * Independent of emissstand above; both may be filled in one element.
         */
        @SerializedName("emissionstandards")
        private String emissionstandards;

        /**
         * Independent of displacement above; the two can carry different text for one element.
         */
        @SerializedName("vehicledisplacement")
        private String vehicledisplacement;

        @SerializedName("vehiclestyle")
        private String vehiclestyle;

        /**
         * Read from the key firstregisterdate, separate from firstregistdate above.
         */
        @SerializedName("firstregisterdate")
        private String firstregisterdate;

        /**
         * A count kept as text; parse before using it as a number.
         */
        @SerializedName("ratedpasscapa")
        private String ratedpasscapa;

        @SerializedName("usenaturecode")
        private String usenaturecode;

        @SerializedName("ownertype")
        private String ownertype;

        /**
         * The group of is-prefixed keys that follows holds flag-like text; absence leaves null,
         * which is different from any false-like value the response might send.
         */
        @SerializedName("isbusinessrecord")
        private String isbusinessrecord;
        @SerializedName("isnotown")
        private String isnotown;
        @SerializedName("drivernumber")
        private String drivernumber;
        @SerializedName("carcategory")
        private String carcategory;
        /**
         * The isseriescover and iseffective values are each read from their own key, and no
         * combination among them is validated here.
         */
        @SerializedName("isseriescovercdr")
        private String isseriescovercdr;
        @SerializedName("isseriescovercpi")
        private String isseriescovercpi;
        @SerializedName("iseffectivecmi")
        private String iseffectivecmi;
        @SerializedName("iseffectivecpi")
        private String iseffectivecpi;
        @SerializedName("iseffectivetpl")
        private String iseffectivetpl;
        @SerializedName("iseffectivemvl")
        private String iseffectivemvl;
        @SerializedName("iscoveragemvl")
        private String iscoveragemvl;
        /**
         * The two dangtimes values are counts kept as text; each is null when its key is missing.
         */
        @SerializedName("cpidangtimes")
        private String cpidangtimes;
        @SerializedName("cmidangtimes")
        private String cmidangtimes;
        /**
         * These three flags are separate keys; a null means the key was absent from this element.
         */
        @SerializedName("iswaterflooded")
        private String iswaterflooded;
        @SerializedName("isburned")
        private String isburned;
        @SerializedName("isrobber")
        private String isrobber;
        /**
         * largeamount and largeclaims come from separate keys and are not cross-checked.
         */
        @SerializedName("largeamount")
        private String largeamount;
        @SerializedName("largeclaims")
        private String largeclaims;
        /**
         * Two record values read independently; neither affects the other.
         */
        @SerializedName("recordicpending")
        private String recordicpending;
        @SerializedName("recordiwriteoff")
        private String recordiwriteoff;
        @SerializedName("inscompensation")
        private String inscompensation;

        /**
         * cxtype and cxtypetext further down are filled from two keys; the class does not derive
         * one from the other.
         */
        @SerializedName("cxtype")
        private String cxtype;

        /**
         * lossoccurdate and lossoccurquarter are independent keys; the quarter is not computed
         * from the date here.
         */
        @SerializedName("lossoccurdate")
        private String lossoccurdate;

        @SerializedName("lossoccurquarter")
        private String lossoccurquarter;

        @SerializedName("optioncause")
        private String optioncause;
        @SerializedName("accidentliab")
        private String accidentliab;

        /**
         * An amount kept as text; parse before arithmetic.
         */
        @SerializedName("vehiclelossamount")
        private String vehiclelossamount;

        /**
         * Status text stored as sent; any mapping to states is left to the caller.
         */
        @SerializedName("claimstatus")
        private String claimstatus;
        @SerializedName("ishotsincedetonation")
        private String ishotsincedetonation;


        /**
         * Filled only from the key cxtypetext, never from cxtype.
         */
        @SerializedName("cxtypetext")
        private String cxtypetext;
        /**
         * The accessors below follow one pattern: each getter returns the field as stored, null if
         * never set, and each setter overwrites it with no checks; Gson does not call them, so
         * logic added inside them runs only for calling code.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUpid() {
            return upid;
        }

        public void setUpid(String upid) {
            this.upid = upid;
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

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getCailiao() {
            return cailiao;
        }

        public void setCailiao(String cailiao) {
            this.cailiao = cailiao;
        }

        public String getKilm() {
            return kilm;
        }

        public void setKilm(String kilm) {
            this.kilm = kilm;
        }

        public String getWbrq() {
            return wbrq;
        }

        public void setWbrq(String wbrq) {
            this.wbrq = wbrq;
        }

        public String getWbxm() {
            return wbxm;
        }

        public void setWbxm(String wbxm) {
            this.wbxm = wbxm;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getServicesumcount() {
            return servicesumcount;
        }

        public void setServicesumcount(String servicesumcount) {
            this.servicesumcount = servicesumcount;
        }

        public String getServicesummoney() {
            return servicesummoney;
        }

        public void setServicesummoney(String servicesummoney) {
            this.servicesummoney = servicesummoney;
        }

        public String getDangerdate() {
            return dangerdate;
        }

        public void setDangerdate(String dangerdate) {
            this.dangerdate = dangerdate;
        }

        public String getVehicletype() {
            return vehicletype;
        }

        public void setVehicletype(String vehicletype) {
            this.vehicletype = vehicletype;
        }

        public String getServicemoney() {
            return servicemoney;
        }

        public void setServicemoney(String servicemoney) {
            this.servicemoney = servicemoney;
        }

        public String getSon_sun() {
            return son_sun;
        }

        public void setSon_sun(String son_sun) {
            this.son_sun = son_sun;
        }

        /**
         * These three dangersingle accessors appear in a different order from their fields, which
         * has no effect on behavior.
         */
        public String getDangersingletype() {
            return dangersingletype;
        }

        public void setDangersingletype(String dangersingletype) {
            this.dangersingletype = dangersingletype;
        }

        public String getDangersinglename() {
            return dangersinglename;
        }

        public void setDangersinglename(String dangersinglename) {
            this.dangersinglename = dangersinglename;
        }

        public String getDangersinglemoney() {
            return dangersinglemoney;
        }

        public void setDangersinglemoney(String dangersinglemoney) {
            this.dangersinglemoney = dangersinglemoney;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        public String getFueltype() {
            return fueltype;
        }

        public void setFueltype(String fueltype) {
            this.fueltype = fueltype;
        }

        public String getDisplacement() {
            return displacement;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public String getBodycolor() {
            return bodycolor;
        }

        public void setBodycolor(String bodycolor) {
            this.bodycolor = bodycolor;
        }

        public String getEnginenumber() {
            return enginenumber;
        }

        public void setEnginenumber(String enginenumber) {
            this.enginenumber = enginenumber;
        }

        public String getFirstregistdate() {
            return firstregistdate;
        }

        public void setFirstregistdate(String firstregistdate) {
            this.firstregistdate = firstregistdate;
        }

        public String getPurchaseprice() {
            return purchaseprice;
        }

        public void setPurchaseprice(String purchaseprice) {
            this.purchaseprice = purchaseprice;
        }

        public String getCarage() {
            return carage;
        }

        public void setCarage(String carage) {
            this.carage = carage;
        }

        public String getPassengers() {
            return passengers;
        }

        public void setPassengers(String passengers) {
            this.passengers = passengers;
        }

        public String getIfhighriskvehicle() {
            return ifhighriskvehicle;
        }

        public void setIfhighriskvehicle(String ifhighriskvehicle) {
            this.ifhighriskvehicle = ifhighriskvehicle;
        }

        public String getCommercialpolicytime() {
            return commercialpolicytime;
        }

        public void setCommercialpolicytime(String commercialpolicytime) {
            this.commercialpolicytime = commercialpolicytime;
        }

        public String getCompulsorypolicytime() {
            return compulsorypolicytime;
        }

        public void setCompulsorypolicytime(String compulsorypolicytime) {
            this.compulsorypolicytime = compulsorypolicytime;
        }

        public String getIsconinsure() {
            return isconinsure;
        }

        public void setIsconinsure(String isconinsure) {
            this.isconinsure = isconinsure;
        }

        public String getIfcardamage() {
            return ifcardamage;
        }

        public void setIfcardamage(String ifcardamage) {
            this.ifcardamage = ifcardamage;
        }

        public String getIftuobao() {
            return iftuobao;
        }

        public void setIftuobao(String iftuobao) {
            this.iftuobao = iftuobao;
        }

        public String getTuobaotime() {
            return tuobaotime;
        }

        public void setTuobaotime(String tuobaotime) {
            this.tuobaotime = tuobaotime;
        }

        public String getCommercialpolicydangercount() {
            return commercialpolicydangercount;
        }

        public void setCommercialpolicydangercount(String commercialpolicydangercount) {
            this.commercialpolicydangercount = commercialpolicydangercount;
        }

        public String getCompulsorypolicydangercount() {
            return compulsorypolicydangercount;
        }

        public void setCompulsorypolicydangercount(String compulsorypolicydangercount) {
            this.compulsorypolicydangercount = compulsorypolicydangercount;
        }

        public String getMajoraccident() {
            return majoraccident;
        }

        public void setMajoraccident(String majoraccident) {
            this.majoraccident = majoraccident;
        }

        public String getLosspart() {
            return losspart;
        }

        public void setLosspart(String losspart) {
            this.losspart = losspart;
        }

        public String getCompensationratioo() {
            return compensationratioo;
        }

        public void setCompensationratioo(String compensationratioo) {
            this.compensationratioo = compensationratioo;
        }

        public String getTotalscore() {
            return totalscore;
        }

        public void setTotalscore(String totalscore) {
            this.totalscore = totalscore;
        }

        public String getIsliabilityavailable() {
            return isliabilityavailable;
        }

        public void setIsliabilityavailable(String isliabilityavailable) {
            this.isliabilityavailable = isliabilityavailable;
        }

        public String getIsextendavailable() {
            return isextendavailable;
        }

        public void setIsextendavailable(String isextendavailable) {
            this.isextendavailable = isextendavailable;
        }

        public String getEmissstand() {
            return emissstand;
        }

        public void setEmissstand(String emissstand) {
            this.emissstand = emissstand;
        }

        public String getAccidentnum() {
            return accidentnum;
        }

        public void setAccidentnum(String accidentnum) {
            this.accidentnum = accidentnum;
        }

        public String getAccidentlevel() {
            return accidentlevel;
        }

        public void setAccidentlevel(String accidentlevel) {
            this.accidentlevel = accidentlevel;
        }

        public String getIsoperation() {
            return isoperation;
        }

        public void setIsoperation(String isoperation) {
            this.isoperation = isoperation;
        }

        public String getCompulsorypolicytransfercount() {
            return compulsorypolicytransfercount;
        }

        public void setCompulsorypolicytransfercount(String compulsorypolicytransfercount) {
            this.compulsorypolicytransfercount = compulsorypolicytransfercount;
        }

        public String getCommercialpolicytransfercount() {
            return commercialpolicytransfercount;
        }

        public void setCommercialpolicytransfercount(String commercialpolicytransfercount) {
            this.commercialpolicytransfercount = commercialpolicytransfercount;
        }

        public String getLicenseplate() {
            return licenseplate;
        }

        public void setLicenseplate(String licenseplate) {
            this.licenseplate = licenseplate;
        }

        public String getUsedcarprice() {
            return usedcarprice;
        }

        public void setUsedcarprice(String usedcarprice) {
            this.usedcarprice = usedcarprice;
        }

        public String getNjinspectiondateend() {
            return njinspectiondateend;
        }

        public void setNjinspectiondateend(String njinspectiondateend) {
            this.njinspectiondateend = njinspectiondateend;
        }

        public String getNjstate() {
            return njstate;
        }

        public void setNjstate(String njstate) {
            this.njstate = njstate;
        }

        public String getNjstatedesc() {
            return njstatedesc;
        }

        public void setNjstatedesc(String njstatedesc) {
            this.njstatedesc = njstatedesc;
        }

        public String getTblatestinsurancedate() {
            return tblatestinsurancedate;
        }

        public void setTblatestinsurancedate(String tblatestinsurancedate) {
            this.tblatestinsurancedate = tblatestinsurancedate;
        }

        public String getTbstate() {
            return tbstate;
        }

        public void setTbstate(String tbstate) {
            this.tbstate = tbstate;
        }

        public String getTbstatedes() {
            return tbstatedes;
        }

        public void setTbstatedes(String tbstatedes) {
            this.tbstatedes = tbstatedes;
        }

        public String getTbfirst_insurance_date() {
            return tbfirst_insurance_date;
        }

        public void setTbfirst_insurance_date(String tbfirst_insurance_date) {
            this.tbfirst_insurance_date = tbfirst_insurance_date;
        }

        public String getVehlicno() {
            return vehlicno;
        }

        public void setVehlicno(String vehlicno) {
            this.vehlicno = vehlicno;
        }

        public String getVehlicnotypecode() {
            return vehlicnotypecode;
        }

        public void setVehlicnotypecode(String vehlicnotypecode) {
            this.vehlicnotypecode = vehlicnotypecode;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getVehicleengineno() {
            return vehicleengineno;
        }

        public void setVehicleengineno(String vehicleengineno) {
            this.vehicleengineno = vehicleengineno;
        }

        public String getLfdate() {
            return lfdate;
        }

        public void setLfdate(String lfdate) {
            this.lfdate = lfdate;
        }

        public String getClassattribute() {
            return classattribute;
        }

        public void setClassattribute(String classattribute) {
            this.classattribute = classattribute;
        }

        public String getReplacementvalue() {
            return replacementvalue;
        }

        public void setReplacementvalue(String replacementvalue) {
            this.replacementvalue = replacementvalue;
        }

        public String getMotortypecode() {
            return motortypecode;
        }

        public void setMotortypecode(String motortypecode) {
            this.motortypecode = motortypecode;
        }

        public String getEmissionstandards() {
            return emissionstandards;
        }

        public void setEmissionstandards(String emissionstandards) {
            this.emissionstandards = emissionstandards;
        }

        public String getVehicledisplacement() {
            return vehicledisplacement;
        }

        public void setVehicledisplacement(String vehicledisplacement) {
            this.vehicledisplacement = vehicledisplacement;
        }

        public String getVehiclestyle() {
            return vehiclestyle;
        }

        public void setVehiclestyle(String vehiclestyle) {
            this.vehiclestyle = vehiclestyle;
        }

        public String getFirstregisterdate() {
            return firstregisterdate;
        }

        public void setFirstregisterdate(String firstregisterdate) {
            this.firstregisterdate = firstregisterdate;
        }

        public String getRatedpasscapa() {
            return ratedpasscapa;
        }

        public void setRatedpasscapa(String ratedpasscapa) {
            this.ratedpasscapa = ratedpasscapa;
        }

        public String getUsenaturecode() {
            return usenaturecode;
        }

        public void setUsenaturecode(String usenaturecode) {
            this.usenaturecode = usenaturecode;
        }

        public String getOwnertype() {
            return ownertype;
        }

        public void setOwnertype(String ownertype) {
            this.ownertype = ownertype;
        }

        public String getIsbusinessrecord() {
            return isbusinessrecord;
        }

        public void setIsbusinessrecord(String isbusinessrecord) {
            this.isbusinessrecord = isbusinessrecord;
        }

        public String getIsnotown() {
            return isnotown;
        }

        public void setIsnotown(String isnotown) {
            this.isnotown = isnotown;
        }

        public String getDrivernumber() {
            return drivernumber;
        }

        public void setDrivernumber(String drivernumber) {
            this.drivernumber = drivernumber;
        }

        public String getCarcategory() {
            return carcategory;
        }

        public void setCarcategory(String carcategory) {
            this.carcategory = carcategory;
        }

        public String getIsseriescovercdr() {
            return isseriescovercdr;
        }

        public void setIsseriescovercdr(String isseriescovercdr) {
            this.isseriescovercdr = isseriescovercdr;
        }

        public String getIsseriescovercpi() {
            return isseriescovercpi;
        }

        public void setIsseriescovercpi(String isseriescovercpi) {
            this.isseriescovercpi = isseriescovercpi;
        }

        public String getIseffectivecmi() {
            return iseffectivecmi;
        }

        public void setIseffectivecmi(String iseffectivecmi) {
            this.iseffectivecmi = iseffectivecmi;
        }

        public String getIseffectivecpi() {
            return iseffectivecpi;
        }

        public void setIseffectivecpi(String iseffectivecpi) {
            this.iseffectivecpi = iseffectivecpi;
        }

        public String getIseffectivetpl() {
            return iseffectivetpl;
        }

        public void setIseffectivetpl(String iseffectivetpl) {
            this.iseffectivetpl = iseffectivetpl;
        }

        public String getIseffectivemvl() {
            return iseffectivemvl;
        }

        public void setIseffectivemvl(String iseffectivemvl) {
            this.iseffectivemvl = iseffectivemvl;
        }

        public String getIscoveragemvl() {
            return iscoveragemvl;
        }

        public void setIscoveragemvl(String iscoveragemvl) {
            this.iscoveragemvl = iscoveragemvl;
        }

        public String getCpidangtimes() {
            return cpidangtimes;
        }

        public void setCpidangtimes(String cpidangtimes) {
            this.cpidangtimes = cpidangtimes;
        }

        public String getCmidangtimes() {
            return cmidangtimes;
        }

        public void setCmidangtimes(String cmidangtimes) {
            this.cmidangtimes = cmidangtimes;
        }

        public String getIswaterflooded() {
            return iswaterflooded;
        }

        public void setIswaterflooded(String iswaterflooded) {
            this.iswaterflooded = iswaterflooded;
        }

        public String getIsburned() {
            return isburned;
        }

        public void setIsburned(String isburned) {
            this.isburned = isburned;
        }

        public String getIsrobber() {
            return isrobber;
        }

        public void setIsrobber(String isrobber) {
            this.isrobber = isrobber;
        }

        public String getLargeamount() {
            return largeamount;
        }

        public void setLargeamount(String largeamount) {
            this.largeamount = largeamount;
        }

        public String getLargeclaims() {
            return largeclaims;
        }

        public void setLargeclaims(String largeclaims) {
            this.largeclaims = largeclaims;
        }

        public String getRecordicpending() {
            return recordicpending;
        }

        public void setRecordicpending(String recordicpending) {
            this.recordicpending = recordicpending;
        }

        public String getRecordiwriteoff() {
            return recordiwriteoff;
        }

        public void setRecordiwriteoff(String recordiwriteoff) {
            this.recordiwriteoff = recordiwriteoff;
        }

        public String getInscompensation() {
            return inscompensation;
        }

        public void setInscompensation(String inscompensation) {
            this.inscompensation = inscompensation;
        }

        /**
         * Accessor names keep the field's leading underscore, so callers use get_front and
         * set_front rather than getFront and setFront.
         */
        public String get_front() {
            return _front;
        }

        public void set_front(String _front) {
            this._front = _front;
        }

        public String get_back() {
            return _back;
        }

        public void set_back(String _back) {
            this._back = _back;
        }

        public String get_top() {
            return _top;
        }

        public void set_top(String _top) {
            this._top = _top;
        }

        public String get_bot() {
            return _bot;
        }

        public void set_bot(String _bot) {
            this._bot = _bot;
        }

        public String get_front_left() {
            return _front_left;
        }

        public void set_front_left(String _front_left) {
            this._front_left = _front_left;
        }

        public String get_back_left() {
            return _back_left;
        }

        public void set_back_left(String _back_left) {
            this._back_left = _back_left;
        }

        public String get_center_left() {
            return _center_left;
        }

        public void set_center_left(String _center_left) {
            this._center_left = _center_left;
        }

        public String get_front_right() {
            return _front_right;
        }

        public void set_front_right(String _front_right) {
            this._front_right = _front_right;
        }

        public String get_back_right() {
            return _back_right;
        }

        public void set_back_right(String _back_right) {
            this._back_right = _back_right;
        }

        public String get_center_right() {
            return _center_right;
        }

        public void set_center_right(String _center_right) {
            this._center_right = _center_right;
        }

        public String get_internal() {
            return _internal;
        }

        public void set_internal(String _internal) {
            this._internal = _internal;
        }

        public String get_else() {
            return _else;
        }

        public void set_else(String _else) {
            this._else = _else;
        }

        /**
         * The numbered accessors map one-to-one to type1 through type7 and do not touch the plain
         * type field.
         */
        public String getType1() {
            return type1;
        }

        public void setType1(String type1) {
            this.type1 = type1;
        }

        public String getType2() {
            return type2;
        }

        public void setType2(String type2) {
            this.type2 = type2;
        }

        public String getType3() {
            return type3;
        }

        public void setType3(String type3) {
            this.type3 = type3;
        }

        public String getType4() {
            return type4;
        }

        public void setType4(String type4) {
            this.type4 = type4;
        }

        public String getType5() {
            return type5;
        }

        public void setType5(String type5) {
            this.type5 = type5;
        }

        public String getType6() {
            return type6;
        }

        public void setType6(String type6) {
            this.type6 = type6;
        }

        public String getType7() {
            return type7;
        }

        public void setType7(String type7) {
            this.type7 = type7;
        }

        /**
         * Returns the value from the cxtype key only; use getCxtypetext for the other key.
         */
        public String getCxtype() {
            return cxtype;
        }

        public void setCxtype(String cxtype) {
            this.cxtype = cxtype;
        }

        public String getLossoccurdate() {
            return lossoccurdate;
        }

        public void setLossoccurdate(String lossoccurdate) {
            this.lossoccurdate = lossoccurdate;
        }

        public String getLossoccurquarter() {
            return lossoccurquarter;
        }

        public void setLossoccurquarter(String lossoccurquarter) {
            this.lossoccurquarter = lossoccurquarter;
        }

        public String getOptioncause() {
            return optioncause;
        }

        public void setOptioncause(String optioncause) {
            this.optioncause = optioncause;
        }

        public String getAccidentliab() {
            return accidentliab;
        }

        public void setAccidentliab(String accidentliab) {
            this.accidentliab = accidentliab;
        }

        public String getVehiclelossamount() {
            return vehiclelossamount;
        }

        public void setVehiclelossamount(String vehiclelossamount) {
            this.vehiclelossamount = vehiclelossamount;
        }

        public String getClaimstatus() {
            return claimstatus;
        }

        public void setClaimstatus(String claimstatus) {
            this.claimstatus = claimstatus;
        }

        public String getIshotsincedetonation() {
            return ishotsincedetonation;
        }

        public void setIshotsincedetonation(String ishotsincedetonation) {
            this.ishotsincedetonation = ishotsincedetonation;
        }

        /**
         * Last accessor pair of QueryInfoItem; it returns and sets the cxtypetext field as stored.
         */
        public String getCxtypetext() {
            return cxtypetext;
        }

        public void setCxtypetext(String cxtypetext) {
            this.cxtypetext = cxtypetext;
        }
    }

    /**
     * Elements of the querybase list; like the other item classes, every value is text and an
     * absent key leaves its field null.
     */
    public static class QueryBaseItem {
        /**
         * result and resultstring are read from two keys; the class does not derive one from the
         * other or check that they agree.
         */
        @SerializedName("result")
        private String result;
        @SerializedName("resultstring")
        private String resultstring;
        /**
         * Independent of the id field of QueryInfoItem; both classes map their own id key.
         */
        @SerializedName("id")
        private String id;
        /**
         * buytype and buytypename are separate keys, so a type without a name, or a name without a
         * type, passes through unchanged.
         */
        @SerializedName("buytype")
        private String buytype;
        @SerializedName("buytypename")
        private String buytypename;
        @SerializedName("platenumber")
        private String platenumber;
        @SerializedName("engineno")
        private String engineno;
        @SerializedName("vin")
        private String vin;
        /**
         * platetype and platetypename follow the same split as buytype and buytypename.
         */
        @SerializedName("platetype")
        private String platetype;
        @SerializedName("platetypename")
        private String platetypename;
        /**
         * A plain String; nothing here checks that it is well formed before callers use it.
         */
        @SerializedName("xinshizhenurl")
        private String xinshizhenurl;
        /**
         * Text rather than a boolean; compare it against the exact form the response sends.
         */
        @SerializedName("payed")
        private String payed;
        /**
         * Date-like text, kept unparsed like adddate in QueryInfoItem.
         */
        @SerializedName("adddate")
        private String adddate;

        /**
         * Accessors of QueryBaseItem return the stored text or null and overwrite it without
         * validation.
         */
        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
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

        public String getPlatenumber() {
            return platenumber;
        }

        public void setPlatenumber(String platenumber) {
            this.platenumber = platenumber;
        }

        public String getEngineno() {
            return engineno;
        }

        public void setEngineno(String engineno) {
            this.engineno = engineno;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getPlatetype() {
            return platetype;
        }

        public void setPlatetype(String platetype) {
            this.platetype = platetype;
        }

        public String getPlatetypename() {
            return platetypename;
        }

        public void setPlatetypename(String platetypename) {
            this.platetypename = platetypename;
        }

        /**
         * Returns the stored text as sent; no decoding or normalization takes place.
         */
        public String getXinshizhenurl() {
            return xinshizhenurl;
        }

        public void setXinshizhenurl(String xinshizhenurl) {
            this.xinshizhenurl = xinshizhenurl;
        }

        public String getPayed() {
            return payed;
        }

        /**
         * Stores the given text as is; a null argument clears the value.
         */
        public void setPayed(String payed) {
            this.payed = payed;
        }

        public String getAdddate() {
            return adddate;
        }

        public void setAdddate(String adddate) {
            this.adddate = adddate;
        }
    }

    public static class DangerSingleItem{
        /**
         * The field names here double as the JSON keys, so renaming a field changes which key Gson
         * reads into it.
         */
        private String dangersingletype;
        private String dangersinglename;
        private String dangersinglemoney;

        /**
         * Getter and setter pairs here mirror those on QueryInfoItem, returning or storing the
         * value as given.
         */
        public String getDangersingletype() {
            return dangersingletype;
        }

        public void setDangersingletype(String dangersingletype) {
            this.dangersingletype = dangersingletype;
        }

        public String getDangersinglename() {
            return dangersinglename;
        }

        public void setDangersinglename(String dangersinglename) {
            this.dangersinglename = dangersinglename;
        }

        public String getDangersinglemoney() {
            return dangersinglemoney;
        }

        /**
         * Overwrites the amount text without checks; null is accepted.
         */
        public void setDangersinglemoney(String dangersinglemoney) {
            this.dangersinglemoney = dangersinglemoney;
        }
    }
}
