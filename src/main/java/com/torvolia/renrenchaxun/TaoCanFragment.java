/*
 * Shows a list of package products filtered by a batch flag, chosen with two tabs, and by a
 * category value read from the app config. onViewCreated wires up the search controls and the
 * tabs, reads the config and then calls loadData. Each tab click sets isBatch and calls loadData
 * again. loadData restyles the tabs, then fills the list from a cache keyed by category and flag
 * if an entry exists; otherwise it posts a request, shows the result and caches the raw tablelist
 * array. The search controls open the search activity with a type derived from isBatch.
 */
package com.torvolia.renrenchaxun;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.CacheUtil;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.struct.PeiZhi_Config;
import com.torvolia.common.struct.Result_TaoCan_Products_Search;
import com.torvolia.renrenchaxun.search.searchindex;
import com.torvolia.selfcomponents.Home_TaoCanProductList_CC;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaoCanFragment extends Fragment {

    private Home_TaoCanProductList_CC plistview;
    private View act_view;

    private PeiZhi_Config peizhi;

    //查询条件
    private int isBatch=2;//是否显示集体
    /**
     * Sent as "cid" and also part of the cache key. It stays empty unless the config holds a
     * non-empty category value.
     */
    private String CategoryValue="";


    private TextView title_tab0;
    private TextView title_tab1;


    public TaoCanFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_taocan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        act_view=view;

        //搜索框
        EditText search_keywords_et=view.findViewById(R.id.home_search_input);
        ImageView search_keywords_img=view.findViewById(R.id.home_search_icon);
        Button search_submit_btn=view.findViewById(R.id.home_btn_search);
        //修改默认值
        search_keywords_et.setHint("搜索查询功能,大部查询都有优惠套餐！");
        search_keywords_et.setOnClickListener(gosearch);
        search_keywords_img.setOnClickListener(gosearch);
        search_submit_btn.setOnClickListener(gosearch);

        title_tab0=view.findViewById(R.id.title_tab0);
        title_tab1=view.findViewById(R.id.title_tab1);
        title_tab0.setOnClickListener(TabClick);
        title_tab1.setOnClickListener(TabClick);

        //列表
        plistview=view.findViewById(R.id.home_taocan_list_view);

        // If the config is null or its category is empty, CategoryValue keeps its empty default.
        PeiZhi_Config conf= AppPeiZhi.getPeiZhiConfig(getContext());
        peizhi=conf;
        if(conf!=null && !PMethod.isEmpty(conf.getCategoryvalue())){
            CategoryValue=conf.getCategoryvalue();
        }
        //加载
        loadData();

    }

    /**
     * 加载数据
     */
    public void loadData(){

        // The active tab gets red bold text and the selected background, and the other tab is
        // reset to grey normal text, so repeated tab clicks always leave exactly one tab
        // highlighted.
        if(isBatch==2){
            title_tab0.setTextColor(0xffE70202);
            title_tab0.setBackgroundResource(R.drawable.tab_selected);
            title_tab0.setTypeface(null,Typeface.BOLD);

            title_tab1.setTextColor(0xff666666);
            title_tab1.setBackgroundResource(R.drawable.tab_selected_no);
            title_tab1.setTypeface(null,Typeface.NORMAL);
        }else{
            title_tab1.setTextColor(0xffE70202);
            title_tab1.setBackgroundResource(R.drawable.tab_selected);
            title_tab1.setTypeface(null,Typeface.BOLD);

            title_tab0.setTextColor(0xff666666);
            title_tab0.setBackgroundResource(R.drawable.tab_selected_no);
            title_tab0.setTypeface(null,Typeface.NORMAL);
        }

        plistview.isBatch=isBatch;

        // With CategoryValue "5" and isBatch 2, the key is "home_taocan_products_search_5_2json".
        // Each category and flag pair therefore has its own cache entry.
        String spkey="home_taocan_products_search_"+CategoryValue+"_"+String.valueOf(isBatch)+"json";
        String cacheData= CacheUtil.get(act_view.getContext(),spkey);

        //缓存List对象
        Type listType = new TypeToken<List<Result_TaoCan_Products_Search>>() {}.getType();

        // On a cache hit the method returns early, with no request and no wait dialog. If the
        // cached text parses to null, the list keeps its old rows but still scrolls to the top.
        if(!PMethod.isEmpty(cacheData)){

            List<Result_TaoCan_Products_Search> lists=JsonUtil.GLOBAL_GSON.fromJson(cacheData,listType);
            if(lists!=null){
                plistview.setData(lists);
            }
            //滚动顶部
            plistview.goTop();

            return;
        }

        Map<String,String> map=new HashMap<String,String>();
        map.put("isBatch",Integer.toString(isBatch));
        map.put("cid",CategoryValue);

        //等待
        WaitDialog.show("加载中...");
        // The wait dialog is dismissed in the finally block of success and at the start of fail,
        // so it closes on every callback path.
        HttpRequest.post(act_view.getContext(), "chaxun/taocan_products_search", map, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String result) {
                try {
                    // Non-object responses are only logged; the finally block still closes the
                    // dialog, and the list and cache stay unchanged.
                    if(!JsonUtil.isStringJsonObject(result)){
                        Log.w("ContentValues","无法解析json字符");
                        return;
                    }
                    JsonObject root= JsonUtil.GLOBAL_GSON.fromJson(result, JsonObject.class);
                    JsonObject data=JsonUtil.getObj(root,"data");

                    //缓存
                    JsonArray tablelist_temp=JsonUtil.getArr(data,"tablelist");
                    // The same tablelist array is read twice: once as typed rows for display, and
                    // once as raw JSON so that the cache-hit path can parse it back with listType.
                    // Any exception here is logged and skips both the display and the caching.
                    List<Result_TaoCan_Products_Search> lists=JsonUtil.getList(data,"tablelist",Result_TaoCan_Products_Search.class);

                    String json = tablelist_temp.toString();

                    // The list is updated before the cache write, so a failure in CacheUtil.put
                    // still leaves the fresh rows on screen.
                    plistview.setData(lists);

                    //缓存
                    CacheUtil.put(act_view.getContext(),spkey,json,86400L);

                    //滚动顶部
                    plistview.goTop();

                }catch (Exception e){
                    Log.e("TEST", "解析失败", e);
                }finally {
                    //关闭等待
                    WaitDialog.dismiss();
                }
            }

            @Override
            public void fail(HttpError err) {
                WaitDialog.dismiss();
                // Only network and server errors reach the user; other error types are dropped
                // silently once the dialog is closed.
                if((err.type!=HttpError.TYPE_NET) && (err.type!=HttpError.TYPE_SERVER)){
                    return;
                }
                HttpErrUtil.showErr(act_view.getContext(),err);
            }
        });

    }



    public View.OnClickListener TabClick= new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // A tab without a tag, or with a non-numeric tag, throws here before isBatch changes.
            String tag= view.getTag().toString();
            int n =Integer.parseInt(tag);

            isBatch=n;
            loadData();
        }
    };


    public View.OnClickListener gosearch=new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            //打开搜索
            Intent intent=new Intent(act_view.getContext(), searchindex.class);
            // The search type is "1" only when isBatch is 1; any other value, including the
            // default 2, sends "0".
            intent.putExtra("searchtype",isBatch==1?"1":"0");
            startActivity(intent);
        }
    };


}
