/*
 * Holds the request paths the app uses as string constants, grouped into public static nested
 * classes that mostly follow the first segment of their paths (index, search, products, users,
 * users2_0, uploadfile, newusers, newchaxun, chaxun and others). Most values are relative and
 * written as segment/action, with no leading slash and no host. The five download entries in
 * newChaXun are the exception: each is built by prepending AppConfig.getDownloadUrl() to an .aspx
 * path. Several groups repeat the same action under different segments, so the nested class a
 * caller names decides which path it gets.
 */
package com.torvolia.common;

/**
 * Only a namespace: it has no instance state and no methods, and each path is read as
 * HttpApi.Group.name. Every plain literal here is a compile-time constant, so the Java compiler
 * copies its text into the classes that read it. A changed value only reaches callers that are
 * recompiled.
 */
public class HttpApi {
    /**
     * 帮助页面url
     */
    public static class WebViewUrl{
        public static final String aboutus = "";
        public static final String contactus = "";
    }

    /**
     * 首页
     */
    public static class Home{
        /**
         * Both entries sit under the index segment, which Common.couponlist also uses, so paths
         * under that segment are spread over two groups.
         */
        public static final String area  = "index/area";
        public static final String  peizhi = "index/peizhi";
    }
    /**
     * 搜索底层数据
     */
    public static class SearchBaseData{
        /**
         * area_province_allcc is a separate path of its own and not a variant of area_province
         * built at run time. Each is sent exactly as written.
         */
        public static final String area_province = "searchbasedata/area_province";
        public static final String area_province_allcc = "searchbasedata/area_province_allcc";
    }

    /**
     * 搜索
     */
    public static class Search{
        /**
         * Every entry in this group uses the search segment. Three of them use other prefixes in
         * the code that reads them: hotkeyword, searchlog and searchkeywordlist are not joined to
         * the other names in any way here.
         */
        public static final String hotkeyword = "search/hotkeyword";
        public static final String gongshang= "search/gongshang";
        public static final String companys = "search/companys";
        public static final String product = "search/product";
        public static final String filtermodekeyword = "search/filtermodekeyword";
        public static final String filtermode = "search/filtermode";
        public static final String searchlog = "search/searchlog";
        public static final String searchkeywordlist = "search/searchkeywordlist";
        /**
         * The constant name and the action differ: selectnewcompany yields
         * search/selectnewlogocompany. Trace a request by the string value, not by the field name.
         */
        public static final String selectnewcompany = "search/selectnewlogocompany";
    }

    /**
     * 配置
     */
    public static class Common{
        /**
         * config and update share the config segment, while couponlist points into index rather
         * than config.
         */
        public static final String config = "config/getinfo";
        public static final String update = "config/update";
        public static final String couponlist = "index/couponlist";
    }

    /**
     * 产品
     */
    public static class Products{
        /**
         * All fourteen values in this group share the products segment, and each name equals its
         * action. A new entry can follow the same pattern.
         */
        public static final String toplblist = "products/toplblist";
        public static final String sonlblists = "products/sonlblists";
        public static final String subslblist = "products/subslblist";
        public static final String keywordlist = "products/keywordlist";
        public static final String selectlb_object = "products/selectlb_object";
        public static final String productdetiled = "products/productdetiled";
        public static final String searchlblists = "products/searchlblists";
        public static final String selectlb_tree = "products/selectlb_tree";
        public static final String get_uploadmax = "products/get_uploadmax";
        public static final String get_productinfo = "products/get_productinfo";
        public static final String check_postfunction = "products/check_postfunction";
        public static final String edit_productinfo = "products/edit_productinfo";
        public static final String selectsamekeycate = "products/selectsamekeycate";
        public static final String messagesbase = "products/messagesbase";
    }
    /**
     * 产品询盘
     */
    public static class SendPost{
        /**
         * This is the only entry in the file under the post segment.
         */
        public static final String message = "post/message";
    }

    /**
     * 站内地图
     */
    public static class SiteMap{

        /**
         * 站内地图方法
         */
        public static final String indexpath = "sitemap/indexpath";
    }
    /**
     * 用户
     */
    public static class Users{
        /**
         * Users, Users20 and newUsers each define a mobilevcode and a checkmobilevcode, under
         * users, users2_0 and newusers. These are three distinct paths, so the class a caller
         * picks decides which one is requested.
         */
        public static final String mobilevcode = "users/mobilevcode";
        public static final String reg1 = "users/reg1";
        public static final String reg_bandmobile = "users/reg_bandmobile";
        public static final String checkmobilevcode = "users/checkmobilevcode";
        public static final String reg2 = "users/reg2";
        /**
         * The name is shorter than the action: reg_auto yields users/reg_autotemplate.
         */
        public static final String reg_auto = "users/reg_autotemplate";
        public static final String select_bandmobile = "users/select_bandmobile";
        public static final String checkusername = "users/checkusername";
        public static final String checkcompanynameexist = "users/checkcompanynameexist";
        public static final String checkmobileexist = "users/checkmobileexist";
        public static final String jm_mobile= "users/jm_mobile";



        /**
         * userloging and userloging_mobile are two separate actions. newUsers.users_userloging has
         * the same action name under newusers, and Users20.userloging_refu has a variant of it
         * under users2_0.
         */
        public static final String userloging = "users/userloging";
        public static final String userloging_mobile = "users/userloging_mobile";
        public static final String select_usertype = "users/select_usertype";
        public static final String up_usertype = "users/up_usertype";
        public static final String tradecenter_myproductlist = "users/tradecenter_myproductlist";
        public static final String tradecenter_myproductrefudate = "users/tradecenter_myproductrefudate";
        public static final String tradecenter_myproductdelete = "users/tradecenter_myproductdelete";
        /**
         * The two yjsx names begin with tcenterinfo, but their actions begin with tradecenter_,
         * like the three tradecenter_myproduct entries above. Search by value to find them.
         */
        public static final String tcenterinfo_yjsx_add = "users/tradecenter_yjsx_add";
        public static final String tcenterinfo_yjsx_list = "users/tradecenter_yjsx_list";
        public static final String tcenterinfo = "users/tradecenterinfo";
        /**
         * 扫码登录
         */
        public static final String qcodelogin = "users/qcodelogin";
        /**
         * Users20 repeats qcodelogin and qcodeloginok under users2_0, so Users.qcodelogin and
         * Users20.qcodelogin differ only in their segment.
         */
        public static final String qcodeloginok= "users/qcodeloginok";
        /**
         * The name ends in sesspath, but the value is users/jscode2session. Users20 has the openid
         * and userid variants of this action under users2_0.
         */
        public static final String jscode2sesspath = "users/jscode2session";
    }
    /**
     * v2.0用户
     */
    public static class Users20{
        /**
         * Not every entry in this group stays under users2_0. The edit_usercompanyname and
         * edit_useruploadlogo families and edit_userlogo_upload point into the uploadfile segment.
         */
        public static final String mobilevcode = "users2_0/mobilevcode";
        public static final String submessage = "users2_0/submessage";
        public static final String checkmobilevcode = "users2_0/checkmobilevcode";
        public static final String forgetpassword = "users2_0/forgetpassword";
        public static final String forgeteditpassword_app = "users2_0/forgeteditpassword_app";
        public static final String get_userinfo = "users2_0/get_userinfo";
        public static final String edit_userinfo = "users2_0/edit_userinfo";
        /**
         * This is the same string as UploadFile.updatecert_tofile. The two are independent
         * literals, so changing one does not change the other.
         */
        public static final String edit_usercompanyname = "uploadfile/updatecert_tofile";
        public static final String edit_usercompanyname_selectnewlisi = "uploadfile/uploadcert_newlist";
        /**
         * This path, uploadfile/uploadcert, appears four times in this file: here, as
         * edit_userlogo_upload below, as UploadFile.uploadcert and as ToSu.tousu_upload. Each copy
         * has to be edited on its own.
         */
        public static final String edit_usercompanyname_uploadfile = "uploadfile/uploadcert";
        public static final String edit_userpassword = "users2_0/edit_userpassword";
        public static final String edit_useruploadlogo = "uploadfile/edit_useruploadlogo";
        public static final String edit_useruploadlogo_list = "uploadfile/edit_useruploadlogo_list";
        public static final String edit_userlogo_upload = "uploadfile/uploadcert";
        public static final String submessage_select = "users2_0/submessage_select";
        /**
         * These mobilequery entries live under users2_0. newChaXun has mobilequery_submit,
         * _detailed, _lisilist and _listpage under newchaxun. Only this group has
         * mobilequery_todayfreetimes.
         */
        public static final String mobilequery_submit = "users2_0/mobilequery_submit";
        public static final String mobilequery_detailed = "users2_0/mobilequery_detailed"  ;
        public static final String mobilequery_lisilist = "users2_0/mobilequery_lisilist";
        public static final String mobilequery_todayfreetimes = "users2_0/mobilequery_todayfreetimes";
        public static final String mobilequery_listpage = "users2_0/mobilequery_listpage";
        /**
         * newUsers.userlogin_app_deluser builds on this action name, but under newusers, not
         * users2_0.
         */
        public static final String userlogin_app = "users2_0/userlogin_app";

        public static final String userloging_refu = "users2_0/userloging_refu";

        /**
         * The three openid and session entries are separate actions; none of them is a
         * parameterised form of the others.
         */
        public static final String select_openid_userlist = "users2_0/select_openid_userlist";
        public static final String jscode2session_openid = "users2_0/jscode2session_openid";
        public static final String jscode2session_userid = "users2_0/jscode2session_userid";
        public static final String qcodelogin = "users2_0/qcodelogin";
        public static final String qcodeloginok= "users2_0/qcodeloginok";



    }
    /**
     * 支付
     */
    public static class Payment{
        /**
         * All seven entries share the payment segment. myfinance_onlinepay_appxiadan and
         * myfinance_onlinepay_xiadan are two distinct paths.
         */
        public static final String myfinance_info = "payment/myfinance_info";
        public static final String myfinance_list = "payment/myfinance_list";
        public static final String myfinance_onlinepay_appgetpaytype = "payment/myfinance_onlinepay_appgetpaytype";
        public static final String myfinance_onlinepay_appxiadan = "payment/myfinance_onlinepay_appxiadan";
        public static final String myfinance_onlinepay_jiakuan = "payment/myfinance_onlinepay_jiakuan";
        public static final String myfinance_onlinepay_checking  = "payment/myfinance_onlinepay_checking";
        public static final String myfinance_onlinepay_xiadan="payment/myfinance_onlinepay_xiadan";

    }
    /**
     * 上传
     */
    public static class UploadFile{

        public static final String uploadcert_defaultdata = "uploadfile/uploadcert_defaultdata";
        /**
         * This is the same string as Users20.edit_usercompanyname_uploadfile,
         * Users20.edit_userlogo_upload and ToSu.tousu_upload, and it differs from
         * newChaXun.uploadcert, which uses the newchaxun segment.
         */
        public static final String uploadcert = "uploadfile/uploadcert";
        /**
         * This is the same string as Users20.edit_usercompanyname.
         */
        public static final String updatecert_tofile = "uploadfile/updatecert_tofile";
        public static final String uploadproduct_addgroup = "uploadfile/uploadproduct_addgroup";
        public static final String uploadproduct_mygroup = "uploadfile/uploadproduct_mygroup";
        public static final String uploadproduct_myphotos = "uploadfile/uploadproduct_myphotos";
        public static final String uploadproduct_delneedappimgfile = "uploadfile/uploadproduct_delneedappimgfile";
        public static final String uploadproduct_upimgfile = "uploadfile/uploadproduct_upimgfile";
        /**
         * uploadidcardandorcinfo and uploadidcardnofileandorcinfo are separate actions, each with
         * its own path.
         */
        public static final String uploadidcardandorcinfo = "uploadfile/uploadidcardandorcinfo";
        public static final String uploadidcardnofileandorcinfo= "uploadfile/uploadidcardnofileandorcinfo";

    }
    /**
     * 投诉
     */
    public static class ToSu{
        /**
         * Most entries in this group use the tousu segment. tousu_upload points into uploadfile
         * instead. Some names carry the tousu_ prefix and others, such as toususelectdetailed, run
         * it into the action.
         */
        public static final String tousu_selectinfo = "tousu/selectinfo";
        public static final String tousu_upload = "uploadfile/uploadcert";
        public static final String tousu_postmovefile = "tousu/postmovefile";
        public static final String toususelectdetailed = "tousu/toususelectdetailed";
        public static final String tousumylist = "tousu/tousumylist";
        public static final String tousureview = "tousu/tousureview";
        public static final String toususetstatus = "tousu/toususetstatus";
    }
    /**
     * 线上账号管理 liangmeng
     */
    public static class LiangMeng{
        /**
         * All entries in this group use the liangmeng segment, and each name equals its action.
         */
        public static final String  mycash_info= "liangmeng/mycash_info";
        public static final String  mycash_list= "liangmeng/mycash_list";
        public static final String  myliangmeng_info= "liangmeng/myliangmeng_info";
        public static final String  myliangmeng_info_moneylog= "liangmeng/myliangmeng_info_moneylog";
        public static final String  myliangmeng_info_clicklog= "liangmeng/myliangmeng_info_clicklog";
        public static final String  cash_tixianlog= "liangmeng/cash_tixianlog";
        public static final String  cash_tixianapp= "liangmeng/cash_tixianapp";
        public static final String  bankinfolist= "liangmeng/bankinfolist";
        public static final String  bankinfosetdefault= "liangmeng/bankinfosetdefault";
        public static final String  bankinfoedit= "liangmeng/bankinfoedit";
        public static final String  bankinfodetailed= "liangmeng/bankinfodetailed";

        public static final String  sourceclick= "liangmeng/sourceclick";

        public static final String  cash_zxiaofei= "liangmeng/cash_zxiaofei";
        /**
         * myuser_list and myuser_list2 are two distinct paths.
         */
        public static final String  myuser_list = "liangmeng/myuser_list";
        public static final String  myuser_list2= "liangmeng/myuser_list2";

    }

    /**
     * newUsers
     */
    public static class newUsers {
        /**
         * The api_ and users_ prefixes exist only in the constant names; every value sits directly
         * under newusers. Some actions also differ from their names: api_wxopenid yields
         * newusers/getwxopenid.
         */
        public static final String api_getcode = "newusers/getcode";
        public static final String api_relogin = "newusers/relogin";
        public static final String api_wxopenid = "newusers/getwxopenid";
        public static final String api_getautouser = "newusers/getautouser";
        public static final String users_mobilevcode = "newusers/mobilevcode";
        public static final String users_forget = "newusers/forget";
        public static final String users_checkyzm = "newusers/checkyzm";
        public static final String users_userloging = "newusers/userloging";
        public static final String users_checkmobileexist = "newusers/checkmobileexist";
        public static final String users_checkmobilevcode = "newusers/checkmobilevcode";
        public static final String users_bandmobile = "newusers/bandmobile";
        public static final String userlogin_app_deluser = "newusers/userlogin_app_deluser";
        public static final String query_yue  = "newusers/query_yue";
    }
    /**
     * newChaXun
     */
    public static class newChaXun {
        /**
         * Many actions here also appear in ChaXun under chaxun, but the two sets are not the same.
         * Only this group has the userdelete entries, the mobilequery_ and cheliangquery_ entries
         * and the download entries. ChaXun has chexiuquery_ and taocan_ entries that this group
         * lacks.
         */
        public static final String gettaocanyue_submit = "newchaxun/gettaocanyue_submit";
        public static final String taocanbuy_submit = "newchaxun/taocanbuy_submit";
        public static final String taocanbuy_submit_order = "newchaxun/taocanbuy_submit_order";
        /**
         * There are eight userdelete entries, one for each query family in this group, and each
         * follows the pattern family_userdelete.
         */
        public static final String idcardquery_userdelete = "newchaxun/idcardquery_userdelete";
        public static final String idcardorc_userdelete = "newchaxun/idcardorc_userdelete";
        public static final String chequery_userdelete = "newchaxun/chequery_userdelete";
        public static final String bankcardquery_userdelete = "newchaxun/bankcardquery_userdelete";
        public static final String mobilequery_userdelete = "newchaxun/mobilequery_userdelete";
        public static final String shixinquery_userdelete = "newchaxun/shixinquery_userdelete";
        public static final String cheliangquery_userdelete = "newchaxun/cheliangquery_userdelete";
        public static final String qiyequery_userdelete = "newchaxun/qiyequery_userdelete";
        public static final String piliangquery_submit = "newchaxun/piliangquery_submit";
        public static final String piliangquery_discinput = "newchaxun/piliangquery_discinput";
        public static final String piliangquery_lisilist = "newchaxun/piliangquery_lisilist";
        public static final String piliangquery_submit_order = "newchaxun/piliangquery_submit_order";
        public static final String piliangquery_submit_order_exec = "newchaxun/piliangquery_submit_order_exec";
        /**
         * This is not a compile-time constant. AppConfig.getDownloadUrl() runs once, during
         * newChaXun's class initialization, so the value stays fixed after that and later changes
         * to what that method returns are not seen. The .aspx path is appended with no separator,
         * so any slash between the two parts has to come from AppConfig.getDownloadUrl(). If that
         * call throws, newChaXun fails to initialize: the first access raises
         * ExceptionInInitializerError and later ones NoClassDefFoundError.
         */
        public static final String piliangquery_submit_order_download = AppConfig.getDownloadUrl() + "PiLiang/DownLoad.aspx";
        public static final String piliangquery_upfile = "newchaxun/piliangquery_upfile";
        public static final String qiyequery_submit = "newchaxun/qiyequery_submit";
        public static final String qiyequery_submit_order_exec = "newchaxun/qiyequery_submit_order_exec";
        public static final String qiyequery_detailed = "newchaxun/qiyequery_detailed";
        public static final String qiyequery_lisilist = "newchaxun/qiyequery_lisilist";
        public static final String qiyequery_listpage = "newchaxun/qiyequery_listpage";
        public static final String qiye_namesearch = "newchaxun/qiye_namesearch";
        public static final String qiyequery_submit_order = "newchaxun/qiyequery_submit_order";
        /**
         * Built the same way as piliangquery_submit_order_download, during the same class
         * initialization.
         */
        public static final String qiyequery_submit_order_download = AppConfig.getDownloadUrl() + "QiYe/ZhongHeDownLoad.aspx";
        public static final String shixinquery_detailed = "newchaxun/shixinquery_detailed";
        public static final String shixinquery_lisilist = "newchaxun/shixinquery_lisilist";
        public static final String shixinquery_listpage = "newchaxun/shixinquery_listpage";
        public static final String shixinquery_submit = "newchaxun/shixinquery_submit";
        public static final String shixinquery_submit_order = "newchaxun/shixinquery_submit_order";
        public static final String cheliangquery_detailed = "newchaxun/cheliangquery_detailed";
        public static final String cheliangquery_lisilist = "newchaxun/cheliangquery_lisilist";
        public static final String cheliangquery_listpage = "newchaxun/cheliangquery_listpage";
        public static final String cheliangquery_submit = "newchaxun/cheliangquery_submit";
        /**
         * This is the only _check entry in this group. ChaXun has a similar pair,
         * chexiuquery_submit_ordercheck and chexiuquery_submit_orderquery.
         */
        public static final String cheliangquery_submit_order_check = "newchaxun/cheliangquery_submit_order_check";
        public static final String cheliangquery_submit_order = "newchaxun/cheliangquery_submit_order";
        public static final String bankcardquery_detailed = "newchaxun/bankcardquery_detailed";
        public static final String bankcardquery_lisilist = "newchaxun/bankcardquery_lisilist";
        public static final String bankcardquery_listpage = "newchaxun/bankcardquery_listpage";
        public static final String bankcardquery_submit = "newchaxun/bankcardquery_submit";
        public static final String bankcardquery_submit_order = "newchaxun/bankcardquery_submit_order";
        /**
         * Built the same way as the other download entries; it reads the base through the same
         * AppConfig.getDownloadUrl() call.
         */
        public static final String bankcardquery_branch_download = AppConfig.getDownloadUrl() + "BankCard/DownLoadBranch.aspx";
        public static final String mobilequery_detailed = "newchaxun/mobilequery_detailed";
        public static final String mobilequery_lisilist = "newchaxun/mobilequery_lisilist";
        public static final String mobilequery_listpage = "newchaxun/mobilequery_listpage";
        public static final String mobilequery_submit = "newchaxun/mobilequery_submit";
        public static final String mobilequery_submit_order = "newchaxun/mobilequery_submit_order";
        /**
         * Also built from AppConfig.getDownloadUrl() during newChaXun's class initialization.
         */
        public static final String mobilequery6_download = AppConfig.getDownloadUrl() + "Mobile/DownLoad.aspx";
        public static final String idcardquery_lisilist = "newchaxun/idcardquery_lisilist";
        public static final String idcardquery_detailed = "newchaxun/idcardquery_detailed";
        public static final String idcardquery_listpage = "newchaxun/idcardquery_listpage";
        public static final String idcardquery_submit = "newchaxun/idcardquery_submit";
        public static final String idcardquery_submit_order = "newchaxun/idcardquery_submit_order";
        /**
         * This is the last of the five concatenated download entries; everything from here to the
         * end of the group is a plain relative path.
         */
        public static final String idcardquery_download = AppConfig.getDownloadUrl() + "IDCard/DownLoad.aspx";
        public static final String idcardorc_detailed = "newchaxun/idcardorc_detailed";
        public static final String idcardorc_listpage = "newchaxun/idcardorc_listpage";
        /**
         * The order action for idcardorc is idcardorc_order, not idcardorc_submit_order as in the
         * other query families.
         */
        public static final String idcardorc_order = "newchaxun/idcardorc_order";
        public static final String idcardorc_submit = "newchaxun/idcardorc_submit";
        public static final String chequery_detailed = "newchaxun/chequery_detailed";
        public static final String chequery_lisilist = "newchaxun/chequery_lisilist";
        public static final String chequery_listpage = "newchaxun/chequery_listpage";
        public static final String chequery_submit = "newchaxun/chequery_submit";
        public static final String chequery_submit_order = "newchaxun/chequery_submit_order";
        public static final String my_account = "newchaxun/my_account";
        /**
         * This is a different path from UploadFile.uploadcert, because its segment is newchaxun
         * rather than uploadfile.
         */
        public static final String uploadcert = "newchaxun/uploadcert";
    }
    /**
     * ChaXun
     */
    public static class ChaXun {
        /**
         * Every value in this group is under chaxun. Actions with the same name in newChaXun are
         * different paths, so both groups must be checked when one of them is renamed.
         */
        public static final String cha_category_prod = "chaxun/cha_category_prod";
        public static final String cha_search_prod = "chaxun/cha_search_prod";
        public static final String taocan_product = "chaxun/taocan_product";
        public static final String taocan_products_search = "chaxun/taocan_products_search";
        public static final String taocan_getyuee = "chaxun/taocan_getyuee";
        public static final String taocan_accountlist = "chaxun/taocan_accountlist";
        public static final String taocan_loglistpage = "chaxun/taocan_loglistpage";
        public static final String taocanbuy_detailed = "chaxun/taocanbuy_detailed";
        public static final String taocanbuy_submit = "chaxun/taocanbuy_submit";
        public static final String taocanbuy_submit_order = "chaxun/taocanbuy_submit_order";
        public static final String shixinquery_submit = "chaxun/shixinquery_submit";
        public static final String shixinquery_listpage = "chaxun/shixinquery_listpage";
        public static final String shixinquery_lisilist = "chaxun/shixinquery_lisilist";
        public static final String shixinquery_detailed = "chaxun/shixinquery_detailed";
        public static final String qiye_namesearch = "chaxun/qiye_namesearch";
        public static final String qiyequery_submit = "chaxun/qiyequery_submit";
        public static final String qiyequery_listpage = "chaxun/qiyequery_listpage";
        public static final String qiyequery_lisilist = "chaxun/qiyequery_lisilist";
        public static final String qiyequery_detailed = "chaxun/qiyequery_detailed";
        public static final String qiyequery_submit_order_exec = "chaxun/qiyequery_submit_order_exec";
        public static final String piliangquery_submit = "chaxun/piliangquery_submit";
        public static final String piliangquery_submit_order = "chaxun/piliangquery_submit_order";
        public static final String piliangquery_product = "chaxun/piliangquery_product";
        public static final String piliangquery_discinput = "chaxun/piliangquery_discinput";
        public static final String piliangquery_submit_order_exec = "chaxun/piliangquery_submit_order_exec";
        public static final String piliangquery_listpage = "chaxun/piliangquery_listpage";
        public static final String piliangquery_detailed = "chaxun/piliangquery_detailed";
        public static final String piliangquery_upfile = "chaxun/piliangquery_upfile";
        /**
         * The todayfreetimes action appears under chaxun only for idcardquery. Users20 has
         * mobilequery_todayfreetimes under users2_0.
         */
        public static final String idcardquery_todayfreetimes = "chaxun/idcardquery_todayfreetimes";
        public static final String idcardquery_lisilist = "chaxun/idcardquery_lisilist";
        public static final String idcardquery_detailed = "chaxun/idcardquery_detailed";
        public static final String idcardquery_listpage = "chaxun/idcardquery_listpage";
        public static final String idcardorc_listpage = "chaxun/idcardorc_listpage";
        public static final String idcardorc_detailed = "chaxun/idcardorc_detailed";
        public static final String idcardquery_submit = "chaxun/idcardquery_submit";
        public static final String bankcardquery_submit = "chaxun/bankcardquery_submit";
        public static final String bankcardquery_submit_order = "chaxun/bankcardquery_submit_order";
        /**
         * This update check lives under chaxun, while Common.update uses the config segment. The
         * two are unrelated strings.
         */
        public static final String appupdate_check = "chaxun/appupdate_check";
        public static final String chexiuquery_detailed = "chaxun/chexiuquery_detailed";
        public static final String chexiuquery_lisilist = "chaxun/chexiuquery_lisilist";
        public static final String chexiuquery_listpage = "chaxun/chexiuquery_listpage";
        public static final String chexiuquery_submit_add = "chaxun/chexiuquery_submit_add";
        /**
         * chexiuquery_submit_orderquery and chexiuquery_submit_ordercheck are two separate paths,
         * unlike the single submit_order in other families.
         */
        public static final String chexiuquery_submit_orderquery = "chaxun/chexiuquery_submit_orderquery";
        public static final String chexiuquery_submit_ordercheck = "chaxun/chexiuquery_submit_ordercheck";
        public static final String chequery_submit = "chaxun/chequery_submit";
        public static final String chequery_listpage = "chaxun/chequery_listpage";
        public static final String chequery_lisilist = "chaxun/chequery_lisilist";
        public static final String chequery_detailed = "chaxun/chequery_detailed";
    }
}
