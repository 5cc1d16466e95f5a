/*
 * Models a JSON response as a tree of Gson-annotated beans: an envelope with an int status code, a
 * message string and one data object, whose three lists hold records of three kinds. Gson fills
 * each object by reflection. It matches each JSON key to the field whose @SerializedName carries
 * that key, so the annotations, not the Java field names, fix the wire format. Every leaf value is
 * a String, so dates, prices, sizes and counts reach callers as unparsed text and any conversion
 * is up to them. The getters and setters only read and write fields; no method checks, copies or
 * derives a value.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level type handed to Gson for the whole response. Callers reach nested records through
 * getData and then the list getters of the data object. Each step can yield null when the matching
 * key is missing or is JSON null.
 */
public class Result_Che_Detaild {
    /**
     * Primitive int, so a missing code key leaves the default 0, and a JSON null here also leaves
     * 0 instead of failing, because Gson skips null for primitive fields. A caller therefore
     * cannot tell a missing code from an explicit 0.
     */
    @SerializedName("code")
    private int code;
    /**
     * Null whenever the response has no msg key or sends JSON null for it; an empty string arrives
     * only if the JSON sends "".
     */
    @SerializedName("msg")
    private String msg;
    /**
     * A single object, not a list: if the JSON sends an array under data, Gson throws
     * JsonSyntaxException because the reflective adapter expects an object to begin here.
     */
    @SerializedName("data")
    private Result_Che_Detaild_Data data;

    /**
     * Returns the code exactly as received; no value is treated specially anywhere in this type,
     * so deciding success or failure from it falls to the caller.
     */
    public int getCode() {
        return code;
    }

    /**
     * Gson does not call setters when it deserializes, since it writes fields directly; setters
     * like this one only matter for code that builds or changes a response by hand.
     */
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
     * Returns the same instance held in the field, so changes made through the returned object
     * show up in this envelope too.
     */
    public Result_Che_Detaild_Data getData() {
        return data;
    }

    public void setData(Result_Che_Detaild_Data data) {
        this.data = data;
    }

    /**
     * Data下一层数据
     * Bean内部静态类
     */
    public static class  Result_Che_Detaild_Data{
        /**
         * Each of the three lists is null when its key is missing and empty when the JSON array is
         * empty, so callers must handle both before iterating. Gson builds each one as an
         * ArrayList with one element per array entry, in array order.
         */
        @SerializedName("querybase")
        private List<Result_Che_Detaild_Querybase> querybase;
        /**
         * Its elements are the widest record type in this file; each entry is deserialized on its
         * own, so one malformed entry fails the whole parse rather than being skipped.
         */
        @SerializedName("queryinfos")
        private List<Result_Che_Detaild_Queryinfos> queryinfos;
        /**
         * Entries carry queryid and platenumber strings like the other record types, but nothing
         * in these classes links an area entry to a particular querybase or queryinfos entry.
         */
        @SerializedName("queryatarea")
        private List<Result_Che_Detaild_Queryatarea> queryatarea;


        /**
         * Returns the live list, not a copy, so adding or removing elements through it changes
         * this object.
         */
        public List<Result_Che_Detaild_Querybase> getQuerybase() {
            return querybase;
        }

        /**
         * Stores the given reference as is, null included; later changes to the caller's list show
         * through this object.
         */
        public void setQuerybase(List<Result_Che_Detaild_Querybase> querybase) {
            this.querybase = querybase;
        }

        public List<Result_Che_Detaild_Queryinfos> getQueryinfos() {
            return queryinfos;
        }

        public void setQueryinfos(List<Result_Che_Detaild_Queryinfos> queryinfos) {
            this.queryinfos = queryinfos;
        }


        public List<Result_Che_Detaild_Queryatarea> getQueryatarea() {
            return queryatarea;
        }

        public void setQueryatarea(List<Result_Che_Detaild_Queryatarea> queryatarea) {
            this.queryatarea = queryatarea;
        }


    }




    /**
     * Data下一层数据的属性querybase
     * Bean内部静态类
     */
    public static class Result_Che_Detaild_Querybase {
        /**
         * Kept as a String even if the JSON sends a number: Gson's String adapter turns a numeric
         * token into its text, so 42 in the JSON arrives as "42".
         */
        @SerializedName("id")
        private String id;
        /**
         * A coded value and a display-name field travel side by side here and in the plate type
         * pair below; nothing ties each pair together, so both fields must be set separately when
         * an instance is built by hand.
         */
        @SerializedName("buytype")
        private String buytype;
        @SerializedName("buytypename")
        private String buytypename;
        @SerializedName("platetype")
        private String platetype;
        @SerializedName("platetypename")
        private String platetypename;

        /**
         * Stored as text, so a JSON boolean true arrives as the string "true" and a number 1 as
         * "1"; a caller comparing this value must match whichever form the server sends.
         */
        @SerializedName("payed")
        private String payed;
        /**
         * Date kept as the raw string with no format parsed or checked; comparing two such strings
         * as text matches time order only for fixed-width forms such as year-month-day.
         */
        @SerializedName("adddate")
        private String adddate;

        /**
         * platenumber, cheownername and vin use the same JSON keys as Result_Che_ListPage, so one
         * JSON object with these keys fills the matching fields of either class.
         */
        @SerializedName("platenumber")
        private String platenumber;
        @SerializedName("cheownername")
        private String cheownername;
        @SerializedName("vin")
        private String vin;


        /**
         * Gson reads this as one string, so any JSON text embedded in it stays unparsed; a JSON
         * object or array under this key instead makes deserialization fail with
         * JsonSyntaxException.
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
    }


    /**
     * Data下一层数据的属性queryinfos
     * Bean内部静态类
     */
    public static class Result_Che_Detaild_Queryinfos {
        /**
         * id here and queryid below are separate keys, each filled only from its own JSON key; no
         * link between them or to the querybase records is checked.
         */
        @SerializedName("id")
        private  String  id;
        @SerializedName("queryid")
        private  String queryid;
        @SerializedName("systyleid")
        private  String  systyleid;
        @SerializedName("brandname")
        private  String brandname;
        @SerializedName("modelno")
        private  String  modelno;
        @SerializedName("engineno")
        private  String  engineno ;
        @SerializedName("bodycolor")
        private  String  bodycolor;
        @SerializedName("enginetype")
        private  String enginetype;
        @SerializedName("fueltype")
        private  String fueltype  ;
        /**
         * Measurements such as displacement, power, wheelbase and weights are text; turning one
         * into a number with Double.parseDouble throws on null or non-numeric content, so callers
         * must check before converting.
         */
        @SerializedName("displacement")
        private  String displacement;
        @SerializedName("ratedpower")
        private  String ratedpower ;
        @SerializedName("axlenumber")
        private  String axlenumber  ;
        @SerializedName("wheelbase")
        private  String wheelbase ;
        @SerializedName("frontwheeldistance")
        private  String frontwheeldistance;
        @SerializedName("backwheeldistance")
        private  String backwheeldistance;
        @SerializedName("crossweight")
        private String crossweight;
        /**
         * These three size keys are separate from height, width and length further down; the JSON
         * may fill either set, and no getter falls back from one set to the other.
         */
        @SerializedName("wlong")
        private  String  wlong ;
        @SerializedName("wide")
        private  String wide;
        @SerializedName("high")
        private  String high;
        @SerializedName("curbweight")
        private  String curbweight ;
        @SerializedName("loadweight")
        private  String loadweight;
        /**
         * A count held as text: 5 and "5" in the JSON both end up as the string "5".
         */
        @SerializedName("passengers")
        private  String passengers ;
        /**
         * This and every other date-like field in this class stay raw strings; no parsing, time
         * zone handling or validation happens on the way in.
         */
        @SerializedName("ppsdate")
        private  String ppsdate;
        @SerializedName("vehicleconfigdetail")
        private  String  vehicleconfigdetail ;
        @SerializedName("vehicleseries")
        private  String vehicleseries ;
        @SerializedName("vehiclestyle")
        private  String vehiclestyle;
        /**
         * Price fields here and further down keep the number's JSON text without unit or currency
         * handling; a JSON number 12.5 becomes "12.5".
         */
        @SerializedName("autoprice")
        private  String autoprice;
        @SerializedName("modelyear")
        private  String modelyear ;
        @SerializedName("tyresize")
        private  String tyresize;

        @SerializedName("effluentstandard")
        private  String  effluentstandard;
        @SerializedName("emissions")
        private  String emissions;
        @SerializedName("oilwear")
        private  String oilwear;
        @SerializedName("tyrenumber")
        private  String  tyrenumber;
        @SerializedName("stylename")
        private  String stylename;
        @SerializedName("transmissiontype")
        private  String transmissiontype;
        @SerializedName("vehiclename")
        private  String  vehiclename;
        @SerializedName("companyname")
        private  String companyname;
        /**
         * Same vin key as in the querybase type; the two values are held independently and are
         * never compared here.
         */
        @SerializedName("vin")
        private  String vin;
        /**
         * carnumber and platenumber are distinct keys in this class, each filled only when its own
         * key is present.
         */
        @SerializedName("carnumber")
        private  String carnumber;

        @SerializedName("platecolor")
        private  String platecolor;
        @SerializedName("platenumber")
        private  String platenumber;
        @SerializedName("firstregistdate")
        private  String firstregistdate;
        @SerializedName("onsale")
        private  String onsale;
        @SerializedName("validitydayend")
        private  String validitydayend;
        @SerializedName("retirementdate")
        private  String retirementdate;
        /**
         * Held exactly as sent; no mapping from codes to meanings exists in this type.
         */
        @SerializedName("state")
        private  String state;
        @SerializedName("jianchetime")
        private  String  jianchetime;
        @SerializedName("useproperty")
        private  String useproperty ;
        @SerializedName("demio")
        private  String demio;
        @SerializedName("marketdate")
        private  String marketdate ;
        @SerializedName("guidanceprice")
        private  String guidanceprice;
        /**
         * Second set of size keys; see wlong, wide and high above for the first set, which is
         * filled on its own.
         */
        @SerializedName("height")
        private  String height ;
        @SerializedName("width")
        private  String width ;
        @SerializedName("length")
        private  String  length ;
        @SerializedName("vehiclesize")
        private  String  vehiclesize;
        @SerializedName("stopdate")
        private  String stopdate;
        @SerializedName("insurancedate")
        private  String insurancedate;
        @SerializedName("insurancemonth")
        private  String insurancemonth;
        @SerializedName("carriagenumber")
        private  String carriagenumber;
        @SerializedName("carmodel")
        private  String carmodel;
        @SerializedName("autopricetax")
        private  String autopricetax;
        @SerializedName("oilnum")
        private  String oilnum;
        @SerializedName("fueljettype")
        private  String fueljettype ;
        @SerializedName("cylindernum")
        private  String cylindernum;
        @SerializedName("classnamelevelone")
        private  String classnamelevelone;
        @SerializedName("vehicletype")
        private  String vehicletype;
        @SerializedName("adddate")
        private  String adddate;
        @SerializedName("gearboxtype")
        private  String gearboxtype ;
        @SerializedName("vehicleclass")
        private  String vehicleclass;

        @SerializedName("bodytype")
        private  String bodytype;
        @SerializedName("driventype")
        private  String driventype;
        @SerializedName("boxlen")
        private  String boxlen;
        @SerializedName("boxwidth")
        private  String boxwidth;
        @SerializedName("boxheight")
        private  String boxheight;

        /**
         * The keys from oldcp through transtimesum are filled like all others; the month, year and
         * sum values among them are text, so counting or comparing them needs conversion first.
         */
        @SerializedName("oldcp")
        private  String oldcp;
        @SerializedName("citybefore")
        private  String citybefore;
        @SerializedName("changemonth")
        private  String changemonth;
        @SerializedName("newcp")
        private  String newcp;
        @SerializedName("cityafter")
        private  String cityafter;
        @SerializedName("transmonth")
        private  String transmonth;
        @SerializedName("transyear")
        private  String transyear;
        @SerializedName("transtimesum")
        private  String transtimesum;
        /**
         * Gson matches keys exactly and case-sensitively, so a JSON key spelled Name or NAME would
         * leave this field null.
         */
        @SerializedName("name")
        private  String name;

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

        public String getSystyleid() {
            return systyleid;
        }

        public void setSystyleid(String systyleid) {
            this.systyleid = systyleid;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getModelno() {
            return modelno;
        }

        public void setModelno(String modelno) {
            this.modelno = modelno;
        }

        public String getEngineno() {
            return engineno;
        }

        public void setEngineno(String engineno) {
            this.engineno = engineno;
        }

        public String getBodycolor() {
            return bodycolor;
        }

        public void setBodycolor(String bodycolor) {
            this.bodycolor = bodycolor;
        }

        public String getEnginetype() {
            return enginetype;
        }

        public void setEnginetype(String enginetype) {
            this.enginetype = enginetype;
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

        public String getRatedpower() {
            return ratedpower;
        }

        public void setRatedpower(String ratedpower) {
            this.ratedpower = ratedpower;
        }

        public String getAxlenumber() {
            return axlenumber;
        }

        public void setAxlenumber(String axlenumber) {
            this.axlenumber = axlenumber;
        }

        public String getWheelbase() {
            return wheelbase;
        }

        public void setWheelbase(String wheelbase) {
            this.wheelbase = wheelbase;
        }

        public String getFrontwheeldistance() {
            return frontwheeldistance;
        }

        public void setFrontwheeldistance(String frontwheeldistance) {
            this.frontwheeldistance = frontwheeldistance;
        }

        public String getBackwheeldistance() {
            return backwheeldistance;
        }

        public void setBackwheeldistance(String backwheeldistance) {
            this.backwheeldistance = backwheeldistance;
        }

        public String getCrossweight() {
            return crossweight;
        }

        public void setCrossweight(String crossweight) {
            this.crossweight = crossweight;
        }

        public String getWlong() {
            return wlong;
        }

        public void setWlong(String wlong) {
            this.wlong = wlong;
        }

        public String getWide() {
            return wide;
        }

        public void setWide(String wide) {
            this.wide = wide;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getCurbweight() {
            return curbweight;
        }

        public void setCurbweight(String curbweight) {
            this.curbweight = curbweight;
        }

        public String getLoadweight() {
            return loadweight;
        }

        public void setLoadweight(String loadweight) {
            this.loadweight = loadweight;
        }

        public String getPassengers() {
            return passengers;
        }

        public void setPassengers(String passengers) {
            this.passengers = passengers;
        }

        public String getPpsdate() {
            return ppsdate;
        }

        public void setPpsdate(String ppsdate) {
            this.ppsdate = ppsdate;
        }

        public String getVehicleconfigdetail() {
            return vehicleconfigdetail;
        }

        public void setVehicleconfigdetail(String vehicleconfigdetail) {
            this.vehicleconfigdetail = vehicleconfigdetail;
        }

        public String getVehicleseries() {
            return vehicleseries;
        }

        public void setVehicleseries(String vehicleseries) {
            this.vehicleseries = vehicleseries;
        }

        public String getVehiclestyle() {
            return vehiclestyle;
        }

        public void setVehiclestyle(String vehiclestyle) {
            this.vehiclestyle = vehiclestyle;
        }

        public String getAutoprice() {
            return autoprice;
        }

        public void setAutoprice(String autoprice) {
            this.autoprice = autoprice;
        }

        public String getModelyear() {
            return modelyear;
        }

        public void setModelyear(String modelyear) {
            this.modelyear = modelyear;
        }

        public String getTyresize() {
            return tyresize;
        }

        public void setTyresize(String tyresize) {
            this.tyresize = tyresize;
        }

        public String getEffluentstandard() {
            return effluentstandard;
        }

        public void setEffluentstandard(String effluentstandard) {
            this.effluentstandard = effluentstandard;
        }

        public String getOilwear() {
            return oilwear;
        }

        public void setOilwear(String oilwear) {
            this.oilwear = oilwear;
        }

        /**
         * Only a getter exists for this field. Gson still fills it from JSON because it writes
         * fields directly, but an instance built by hand keeps it null.
         */
        public String getEmissions() {
            return emissions;
        }

        public String getTyrenumber() {
            return tyrenumber;
        }

        public void setTyrenumber(String tyrenumber) {
            this.tyrenumber = tyrenumber;
        }

        public String getStylename() {
            return stylename;
        }

        public void setStylename(String stylename) {
            this.stylename = stylename;
        }

        public String getTransmissiontype() {
            return transmissiontype;
        }

        public void setTransmissiontype(String transmissiontype) {
            this.transmissiontype = transmissiontype;
        }

        public String getVehiclename() {
            return vehiclename;
        }

        public void setVehiclename(String vehiclename) {
            this.vehiclename = vehiclename;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getCarnumber() {
            return carnumber;
        }

        public void setCarnumber(String carnumber) {
            this.carnumber = carnumber;
        }

        public String getPlatecolor() {
            return platecolor;
        }

        public void setPlatecolor(String platecolor) {
            this.platecolor = platecolor;
        }

        public String getPlatenumber() {
            return platenumber;
        }

        public void setPlatenumber(String platenumber) {
            this.platenumber = platenumber;
        }

        public String getFirstregistdate() {
            return firstregistdate;
        }

        public void setFirstregistdate(String firstregistdate) {
            this.firstregistdate = firstregistdate;
        }

        public String getOnsale() {
            return onsale;
        }

        public void setOnsale(String onsale) {
            this.onsale = onsale;
        }

        public String getValiditydayend() {
            return validitydayend;
        }

        public void setValiditydayend(String validitydayend) {
            this.validitydayend = validitydayend;
        }

        public String getRetirementdate() {
            return retirementdate;
        }

        public void setRetirementdate(String retirementdate) {
            this.retirementdate = retirementdate;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getJianchetime() {
            return jianchetime;
        }

        public void setJianchetime(String jianchetime) {
            this.jianchetime = jianchetime;
        }

        public String getUseproperty() {
            return useproperty;
        }

        public void setUseproperty(String useproperty) {
            this.useproperty = useproperty;
        }

        public String getDemio() {
            return demio;
        }

        public void setDemio(String demio) {
            this.demio = demio;
        }

        public String getMarketdate() {
            return marketdate;
        }

        public void setMarketdate(String marketdate) {
            this.marketdate = marketdate;
        }

        public String getGuidanceprice() {
            return guidanceprice;
        }

        public void setGuidanceprice(String guidanceprice) {
            this.guidanceprice = guidanceprice;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getVehiclesize() {
            return vehiclesize;
        }

        public void setVehiclesize(String vehiclesize) {
            this.vehiclesize = vehiclesize;
        }

        public String getStopdate() {
            return stopdate;
        }

        public void setStopdate(String stopdate) {
            this.stopdate = stopdate;
        }

        public String getInsurancedate() {
            return insurancedate;
        }

        public void setInsurancedate(String insurancedate) {
            this.insurancedate = insurancedate;
        }

        public String getInsurancemonth() {
            return insurancemonth;
        }

        public void setInsurancemonth(String insurancemonth) {
            this.insurancemonth = insurancemonth;
        }

        public String getCarriagenumber() {
            return carriagenumber;
        }

        public void setCarriagenumber(String carriagenumber) {
            this.carriagenumber = carriagenumber;
        }

        public String getCarmodel() {
            return carmodel;
        }

        public void setCarmodel(String carmodel) {
            this.carmodel = carmodel;
        }

        public String getAutopricetax() {
            return autopricetax;
        }

        public void setAutopricetax(String autopricetax) {
            this.autopricetax = autopricetax;
        }

        public String getOilnum() {
            return oilnum;
        }

        public void setOilnum(String oilnum) {
            this.oilnum = oilnum;
        }

        public String getFueljettype() {
            return fueljettype;
        }

        public void setFueljettype(String fueljettype) {
            this.fueljettype = fueljettype;
        }

        public String getCylindernum() {
            return cylindernum;
        }

        public void setCylindernum(String cylindernum) {
            this.cylindernum = cylindernum;
        }

        public String getClassnamelevelone() {
            return classnamelevelone;
        }

        public void setClassnamelevelone(String classnamelevelone) {
            this.classnamelevelone = classnamelevelone;
        }

        public String getVehicletype() {
            return vehicletype;
        }

        public void setVehicletype(String vehicletype) {
            this.vehicletype = vehicletype;
        }

        public String getGearboxtype() {
            return gearboxtype;
        }

        public void setGearboxtype(String gearboxtype) {
            this.gearboxtype = gearboxtype;
        }

        public String getVehicleclass() {
            return vehicleclass;
        }

        public void setVehicleclass(String vehicleclass) {
            this.vehicleclass = vehicleclass;
        }

        public String getBodytype() {
            return bodytype;
        }

        public void setBodytype(String bodytype) {
            this.bodytype = bodytype;
        }

        public String getDriventype() {
            return driventype;
        }

        public void setDriventype(String driventype) {
            this.driventype = driventype;
        }

        public String getBoxlen() {
            return boxlen;
        }

        public void setBoxlen(String boxlen) {
            this.boxlen = boxlen;
        }

        public String getBoxwidth() {
            return boxwidth;
        }

        public void setBoxwidth(String boxwidth) {
            this.boxwidth = boxwidth;
        }

        public String getBoxheight() {
            return boxheight;
        }

        public void setBoxheight(String boxheight) {
            this.boxheight = boxheight;
        }

        public String getOldcp() {
            return oldcp;
        }

        public void setOldcp(String oldcp) {
            this.oldcp = oldcp;
        }

        public String getCitybefore() {
            return citybefore;
        }

        public void setCitybefore(String citybefore) {
            this.citybefore = citybefore;
        }

        public String getChangemonth() {
            return changemonth;
        }

        public void setChangemonth(String changemonth) {
            this.changemonth = changemonth;
        }

        public String getNewcp() {
            return newcp;
        }

        public void setNewcp(String newcp) {
            this.newcp = newcp;
        }

        public String getCityafter() {
            return cityafter;
        }

        public void setCityafter(String cityafter) {
            this.cityafter = cityafter;
        }

        public String getTransmonth() {
            return transmonth;
        }

        public void setTransmonth(String transmonth) {
            this.transmonth = transmonth;
        }

        public String getTransyear() {
            return transyear;
        }

        public void setTransyear(String transyear) {
            this.transyear = transyear;
        }

        public String getTranstimesum() {
            return transtimesum;
        }

        public void setTranstimesum(String transtimesum) {
            this.transtimesum = transtimesum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


    }


    /**
     * Data下一层数据的属性queryatarea
     * Bean内部静态类
     */
    public static class Result_Che_Detaild_Queryatarea {
        /**
         * Matching an area entry to other records by queryid or platenumber would have to be done
         * by callers using plain string equality.
         */
        @SerializedName("queryid")
        private String queryid;
        @SerializedName("platenumber")
        private String platenumber;
        @SerializedName("provicename")
        private String provicename;
        @SerializedName("cityname")
        private String cityname;
        /**
         * Postcode and telcode are kept as strings, which preserves leading zeros that a numeric
         * type would drop; "012" stays three characters where an int would hold 12.
         */
        @SerializedName("postcode")
        private String postcode;
        @SerializedName("telcode")
        private String telcode;
        @SerializedName("adddate")
        private String adddate;

        public String getQueryid() {
            return queryid;
        }

        public void setQueryid(String queryid) {
            this.queryid = queryid;
        }

        public String getPlatenumber() {
            return platenumber;
        }

        public void setPlatenumber(String platenumber) {
            this.platenumber = platenumber;
        }

        public String getProvicename() {
            return provicename;
        }

        public void setProvicename(String provicename) {
            this.provicename = provicename;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public String getTelcode() {
            return telcode;
        }

        public void setTelcode(String telcode) {
            this.telcode = telcode;
        }

        public String getAdddate() {
            return adddate;
        }

        public void setAdddate(String adddate) {
            this.adddate = adddate;
        }
    }

}
