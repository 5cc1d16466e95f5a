/*
 * Opens the app's activities from static helpers, each of which builds an explicit Intent, adds
 * string or int extras and calls startActivity on the given Context. The list, detail and product
 * helpers pick the target activity by a switch on a type code and do nothing when the code matches
 * no case. The other helpers always target one fixed activity. Go_BackPage and Go_HomePage return
 * to the main screen, either by finishing the current activity or by starting MainActivity with a
 * tab index. None of the helpers keep state between calls.
 */
package com.torvolia.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torvolia.renrenchaxun.MainActivity;
import com.torvolia.renrenchaxun.bankcardquery.bankcard_detaild;
import com.torvolia.renrenchaxun.bankcardquery.bankcard_querylist;
import com.torvolia.renrenchaxun.bankcardquery.bankcardquery;
import com.torvolia.renrenchaxun.cheliangquery.cheliang_querylist;
import com.torvolia.renrenchaxun.cheliangquery.cheliangdetaild;
import com.torvolia.renrenchaxun.cheliangquery.chelianguery;
import com.torvolia.renrenchaxun.chequery.che_querylist;
import com.torvolia.renrenchaxun.chequery.chedetaild;
import com.torvolia.renrenchaxun.chequery.chequery;
import com.torvolia.renrenchaxun.downloadfiles.downloadfiles_list;
import com.torvolia.renrenchaxun.idcardquery.idcard_querylist;
import com.torvolia.renrenchaxun.idcardquery.idcarddetaild;
import com.torvolia.renrenchaxun.idcardquery.idcardorc_detaild;
import com.torvolia.renrenchaxun.idcardquery.idcardorc_querylist;
import com.torvolia.renrenchaxun.idcardquery.idcardquery;
import com.torvolia.renrenchaxun.mobilequery.mobile_querylist;
import com.torvolia.renrenchaxun.mobilequery.mobiledetaild;
import com.torvolia.renrenchaxun.mobilequery.mobilequery;
import com.torvolia.renrenchaxun.my.my_payedlog;
import com.torvolia.renrenchaxun.piliang.piliang_querylist;
import com.torvolia.renrenchaxun.piliang.piliangdetaild;
import com.torvolia.renrenchaxun.piliang.piliangquery;
import com.torvolia.renrenchaxun.publicpage.onlinetopay;
import com.torvolia.renrenchaxun.qiyequery.qiye_detaild;
import com.torvolia.renrenchaxun.qiyequery.qiye_querylist;
import com.torvolia.renrenchaxun.qiyequery.qiyequery;
import com.torvolia.renrenchaxun.shixinquery.shixin_querylist;
import com.torvolia.renrenchaxun.shixinquery.shixindetaild;
import com.torvolia.renrenchaxun.shixinquery.shixinquery;
import com.torvolia.renrenchaxun.taocan.taocan_mylist;
import com.torvolia.renrenchaxun.taocan.taocan_product;

import java.util.Map;

public class Page_Go
{
    // *********************************************************************************************
    /**
     * 转页到各模块的我的查询列表页
     * @param queryType : 1-手机归属地 2-身份证 3-车辆违章查询 4-机动车档案 5-老赖查询 6-工商照面查询 7-银行卡归属地; download-批量查询下载文件列表
     */
    public static void Go_MyQueryList_Page(Context ctt, String queryType)
    {
        Intent intent = null;
        // queryType must be non-null, because a switch on a null String throws
        // NullPointerException. A code with no case leaves intent null.
        switch(queryType)
        {
            case "1": intent = new Intent(ctt, mobile_querylist.class); break;
            case "2": intent = new Intent(ctt, idcard_querylist.class); break;
            case "3": intent = new Intent(ctt, che_querylist.class); break;
            case "4": intent = new Intent(ctt, cheliang_querylist.class); break;
            case "5": intent = new Intent(ctt, shixin_querylist.class); break;
            case "6": intent = new Intent(ctt, qiye_querylist.class); break;
            case "7": intent = new Intent(ctt, bankcard_querylist.class); break;

            // Besides the numeric codes 1 to 7, exact text keys such as "piliang", "2orc",
            // "download", "taocan" and "finance" select their own list pages. Matching is
            // case-sensitive.
            case "piliang": intent = new Intent(ctt, piliang_querylist.class); break;

            case "2orc": intent = new Intent(ctt, idcardorc_querylist.class); break;

            case "download": intent = new Intent(ctt, downloadfiles_list.class); break;

            case "taocan": intent = new Intent(ctt, taocan_mylist.class); break;

            case "finance": intent = new Intent(ctt, my_payedlog.class); break;
        }

        // The null check turns an unknown queryType into a silent no-op rather than a crash.
        if(intent != null) ctt.startActivity(intent);
    }

    /**
     * 转到查询详情页
     * @param queryType : taocan-查询套餐使用过查询码列表 1-手机归属地 2-身份证 3-车辆违章查询 4-机动车档案 5-老赖查询 6-工商照面查询 7-银行卡归属地 piliang-批量查询
     * @param queryId : >0 时作为查询id传入详情页
     */
    public static void Go_QueryDetaled_Page(Context ctt, String queryType, int queryId)
    {
        Intent intent = null;
        // This uses the same code scheme as Go_MyQueryList_Page, but only the keys listed here
        // lead anywhere; for example "download" opens nothing.
        switch(queryType)
        {
            case "1": intent = new Intent(ctt, mobiledetaild.class); break;
            case "2": intent = new Intent(ctt, idcarddetaild.class); break;
            case "3": intent = new Intent(ctt, chedetaild.class); break;
            case "4": intent = new Intent(ctt, cheliangdetaild.class); break;
            case "5": intent = new Intent(ctt, shixindetaild.class); break;
            case "6": intent = new Intent(ctt, qiye_detaild.class); break;
            case "7": intent = new Intent(ctt, bankcard_detaild.class); break;

            case "piliang": intent = new Intent(ctt, piliangdetaild.class); break;

            case "2orc": intent = new Intent(ctt, idcardorc_detaild.class); break;

            // "taocan" opens the same list activity as the list method, here with the optional
            // queryid extra added.
            case "taocan": intent = new Intent(ctt, taocan_mylist.class); break;
        }

        if(intent != null) {
            // A queryId of 0 or below starts the page with no "queryid" extra. A positive id is
            // stored as a String extra, so 42 arrives as "42".
            if(queryId > 0) intent.putExtra("queryid", String.valueOf(queryId));
            ctt.startActivity(intent);
        }
    }
    // *********************************************************************************************
    /**
     * 转到各个单独查询功能页
     * @param product_type : 2-身份证
     * @param buyType : 0-单独购买 1-套餐购买
     */
    public static void Go_Product_Page(Context ctt, int product_type, int buyType) {
        // Delegates with a null map, so only the optional buytype extra is added.
        Go_Product_Page(ctt, product_type, buyType, null);
    }

    /**
     * 转到各模块的查询首页
     * @param product_type : 2-身份证
     * @param buyType : 0-单独购买 1-套餐购买
     */
    public static void Go_Product_Page(Context ctt, int product_type, int buyType, Map<String, String> otherParams)
    {
        Intent intent = null;
        // This method keys on an int rather than a String, so a product_type outside 1 to 7 starts
        // nothing.
        switch (product_type) {
            case 1: intent = new Intent(ctt, mobilequery.class); break;
            case 2: intent = new Intent(ctt, idcardquery.class); break;
            case 3: intent = new Intent(ctt, chequery.class); break;
            case 4: intent = new Intent(ctt, chelianguery.class); break;
            case 5: intent = new Intent(ctt, shixinquery.class); break;
            case 6: intent = new Intent(ctt, qiyequery.class); break;
            case 7: intent = new Intent(ctt, bankcardquery.class); break;
        }

        if (intent != null){

            // buyType 0 adds no extra at all. buyType 1 is sent as the string "1".
            if (buyType > 0) {
                intent.putExtra("buytype", String.valueOf(buyType));
            }

            // The entries are copied after buytype, so a "buytype" key in otherParams replaces the
            // value set above. A null or empty map is skipped.
            if(otherParams != null && otherParams.size() > 0) {
                for (String key : otherParams.keySet()) {
                    intent.putExtra(key, otherParams.get(key));
                }
            }

            ctt.startActivity(intent);
        }
    }

    public static void Go_Product_Page(Context ctt, int product_type) {
        // buyType defaults to 0, so neither buytype nor other extras are sent.
        Go_Product_Page(ctt, product_type, 0);
    }
    // *********************************************************************************************
    /**
     * 转页到套餐列表
     * @param isbatch : 0-不是批量，1-批量
     */
    public static void Go_TaoCan_Page(Context ctt, String product_domain, int isbatch)
    {
        // Unlike the switch-based helpers, this always starts the package page. isbatch travels as
        // the string "0" or "1", and product_domain is passed through unchecked.
        Intent intent = new Intent(ctt, taocan_product.class);
        intent.putExtra("domain", product_domain);
        intent.putExtra("isbatch", String.valueOf(isbatch));
        ctt.startActivity(intent);
    }
    // *********************************************************************************************
    /**
     * 转页到批量查询输入页
     */
    public static void Go_Piliang_Page(Context ctt, String product_domain)
    {
        // Returns without navigating when PMethod.isEmpty reports the domain empty.
        if(PMethod.isEmpty(product_domain)) return;

        String newPLDomain = product_domain;
        // Both replacements run only when the value contains "/". They remove every slash and a
        // fixed host suffix, so "ab/c" becomes "abc". A value without a slash is passed on
        // unchanged, even if it ends with that suffix.
        if(newPLDomain.contains("/")) {
            newPLDomain = newPLDomain.replace("/", "");
            newPLDomain = newPLDomain.replace(".lookup-portal.example", "");
        }

        Intent intent = new Intent(ctt, piliangquery.class);
        intent.putExtra("pldomain", newPLDomain);
        ctt.startActivity(intent);
    }

    // *********************************************************************************************
    /**
     * 转页到线上充值
     */
    public static void Go_OnlinePay_Page(Context ctt, String querytype, int queryid, String amount)
    {
        // All three extras are Strings. Unlike the detail helper, queryid is sent even when it is
        // 0, as "0".
        Intent intent = new Intent(ctt, onlinetopay.class);
        intent.putExtra("querytype", querytype);
        intent.putExtra("queryid", String.valueOf(queryid));
        intent.putExtra("amount", amount);
        ctt.startActivity(intent);
    }

    // *********************************************************************************************
    public static void Go_BackPage(Activity activity) {
        // A null activity is ignored, so callers can pass a possibly absent activity.
        if (activity == null) {
            return;
        }

        // 不是任务根 Activity 时直接关闭，否则回到主页
        if (!activity.isTaskRoot()) {
            activity.finish();
            return;
        }

        // A task root has nothing beneath it to return to, so the main activity is started by
        // class name before this one finishes. With CLEAR_TOP and SINGLE_TOP, an existing
        // MainActivity instance in the task has the activities above it removed and receives the
        // intent through onNewIntent instead of being recreated.
        Intent intent = new Intent();
        intent.setClassName(activity, "com.torvolia.renrenchaxun.MainActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void Go_HomePage(Context ctt, int currIndex, boolean isClearTop) {
        Intent mainIntent = new Intent(ctt, MainActivity.class);
        // A currIndex of -1 or less starts nothing. Otherwise the tab index goes as an int extra,
        // and CLEAR_TOP is set only when isClearTop is true.
        if(currIndex > -1 ) {
            mainIntent.putExtra("SELECT_TAB_INDEX", currIndex);

            if(isClearTop) mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            ctt.startActivity(mainIntent);
        }
    }
    // *********************************************************************************************

}
