/*
 * Runs a keyword search over query features and shows the results, with three tabs: results,
 * preset keyword buttons from the app config, and saved search history. Every search path stores
 * the keyword with setCurKeyword and then calls Searching. These paths are the search button, a
 * preset button, a history button, and a search-type change made while the results tab is open.
 * Searching records the keyword in history and switches to the results tab. It then serves a
 * cached result list, or posts to chaxun/cha_search_prod and caches a non-empty reply. The
 * SearchType and switchTabindex fields are shared state: SearchType goes into each request and
 * cache key, and switchTabindex decides whether a type change shows a toast or searches again.
 */
package com.torvolia.renrenchaxun.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.CacheUtil;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.SearchHistoryUtil;
import com.torvolia.common.struct.ChaProductList;
import com.torvolia.common.struct.PeiZhi_Config;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Home_ChaProductList_CC;
import com.baidu.mobstat.StatService;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//搜索
public class searchindex extends AppCompatActivity {

    private Context thiscontext;
    private PeiZhi_Config peizhi;
    private Home_ChaProductList_CC plistview;
    private TextView plistview_none;
    /**
     * Starts at 1, not 0, so a search type passed in the launching intent only shows a toast in
     * ChangeSearchType and does not start a search before the screen is set up.
     */
    private int switchTabindex=1;

    private EditText editText1;
    private Button sbtn1;
    /**
     * ChangeSearchType treats any value other than 0 as batch, but the raw integer is what goes
     * into the request parameters and the cache key.
     */
    private int SearchType=0;/* 搜索类型,0单次查询功能，1批量查询功能 */
    private TextView tab0;
    private TextView tab1;
    private TextView tab2;
    private LinearLayout content0;
    private FlexboxLayout content1;
    private FlexboxLayout content2;
    private TextView SearchType_tab0;
    private TextView SearchType_tab1;
    private List<String> keywordlist;
    /**
     * Holds the trimmed keyword of the last search; setCurKeyword leaves it unchanged when given
     * null or empty text, so an earlier keyword survives.
     */
    public String  curKeyword="";
    private CustomTitleBar titleBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_searchindex);
        // The base context is used for toasts, history storage, the cache and HTTP calls, while
        // dialogs and inflation use the activity itself.
        this.thiscontext = getBaseContext();
        this.peizhi = AppPeiZhi.getPeiZhiConfig(this);

        titleBar = findViewById(R.id.search_title_bar);
        editText1 = findViewById(R.id.searchindex_search_input);
        sbtn1 = findViewById(R.id.searchindex_btn_search);
        tab0 = findViewById(R.id.searchindex_tab0);
        tab1 = findViewById(R.id.searchindex_tab1);
        tab2 = findViewById(R.id.searchindex_tab2);
        content0 = findViewById(R.id.searchindex_content0);
        content1 = findViewById(R.id.searchindex_content1);
        content2 = findViewById(R.id.searchindex_content2);
        SearchType_tab0 = findViewById(R.id.search_type_tv_0);
        SearchType_tab1 = findViewById(R.id.search_type_tv_1);

        tab0.setOnClickListener(v->switchTab(0));
        tab1.setOnClickListener(v->switchTab(1));
        tab2.setOnClickListener(v->switchTab(2));
        SearchType_tab0.setOnClickListener(clickSearchType);
        SearchType_tab1.setOnClickListener(clickSearchType);

        // renderButtons loops over this list directly, so it must be non-null before renderButtons
        // runs below.
        this.keywordlist= AppPeiZhi.getPeiZhiConfig(getBaseContext()).getDefaultkeyword();

        // EdgeToEdge lets content draw behind the system bars, so the bar insets are applied as
        // padding to keep the layout clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.search_index), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //处理外部传入的参数
        Bundle bundle = this.getIntent().getExtras();
        // Intent extras only prefill the input and the search type; no search runs until the user
        // acts.
        if (bundle != null) {
            String keyword = bundle.getString("keyword"); /* 关键词 */
            String searchtype = bundle.getString("searchtype"); /* 搜索类型 */
            if (!PMethod.isEmpty(searchtype)) {
                // Integer.parseInt throws NumberFormatException if the extra is not a plain
                // integer string.
                ChangeSearchType(Integer.parseInt(searchtype));// 搜索类型,0单次查询功能，1批量查询功能
            }
            editText1.setText(keyword);
            setCurKeyword(keyword);
        }

        sbtn1.setOnClickListener(v -> {
            String keyword=editText1.getText().toString();
            // Blank input is rejected here, before curKeyword is touched, so the previous keyword
            // stays in place.
            if(PMethod.isEmpty(keyword)) {
                Toast.makeText(this,"关键词不能为空！",Toast.LENGTH_LONG).show();
                return;
            }
            setCurKeyword(keyword);
            Searching();
        });

        plistview = findViewById(R.id.searchindex_product_list_view);
        plistview_none = findViewById(R.id.searchindex_product_list_none);
        // Shows the initial prompt until a search fills the list or replaces this text with a
        // not-found message.
        plistview_none.setVisibility(View.VISIBLE);
        plistview_none.setText("请您输入关键词后，点击搜索！");

        // Both views are built once at creation; the history tab is rebuilt again after each
        // search finishes, and after it is cleared.
        renderButtons();
        ShowHistoryButtons();

        // bd流量统计
        try {
            StatService.onPageStart(this, this.getClass().getSimpleName());
        } catch (ArithmeticException e) {
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            StatService.onPageEnd(this, this.getClass().getSimpleName());
        } catch (Exception e) {

        }
    }

    // 切换 搜索类型
    private void ChangeSearchType(int searchType) {
        // For example, with the results tab open and text in the input, choosing batch sets
        // SearchType to 1 and searches again at once. The check reads the input text, but the
        // search uses curKeyword, which keeps the last searched keyword even if the input was
        // edited since. On the preset or history tab, the same tap only changes the hint and shows
        // a toast.
        SearchType=searchType;
        if (searchType == 0) {
            SearchType_tab0.setBackgroundResource(R.drawable.bg_bottom_border_ffffff);
            SearchType_tab1.setBackgroundResource(R.drawable.bg_bottom_border_coloratobo);
            editText1.setHint("输入关键字，搜索查询功能");
            if (switchTabindex != 0)
                Toast.makeText(thiscontext, "输入关键词，搜索单次查询功能！", Toast.LENGTH_LONG).show();
        } else {
            SearchType_tab0.setBackgroundResource(R.drawable.bg_bottom_border_coloratobo);
            SearchType_tab1.setBackgroundResource(R.drawable.bg_bottom_border_ffffff);
            editText1.setHint("输入关键字，搜索批量查询功能");
            if (switchTabindex != 0)
                Toast.makeText(thiscontext, "输入关键词，搜索批量查询功能！", Toast.LENGTH_LONG).show();
        }
        if(switchTabindex==0&&!PMethod.isEmpty(editText1.getText().toString())){
            Searching();// 执行搜索
        }
    }

    private View.OnClickListener clickSearchType = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked tab's tag must convert to an integer string such as "0" or "1";
            // otherwise parseInt throws.
            String searchType = v.getTag().toString();
            ChangeSearchType( Integer.parseInt(searchType));
        }
    };


    /**
     * Resets all three tabs to grey and hidden before showing the chosen one, so exactly one
     * content panel is visible for indexes 0 to 2. Any other index leaves every panel hidden and
     * the tab backgrounds unchanged.
     */
    private void switchTab(int index) {
        switchTabindex=index;
        tab0.setTextColor(0xFF666666);
        tab1.setTextColor(0xFF666666);
        tab2.setTextColor(0xFF666666);
        content0.setVisibility(View.GONE);
        content1.setVisibility(View.GONE);
        content2.setVisibility(View.GONE);

        switch (index) {
            case 0:
                tab0.setTextColor(0xFFEE0000);
                content0.setVisibility(View.VISIBLE);
                tab0.setBackgroundResource(R.drawable.tab_selected);
                tab1.setBackgroundResource(R.drawable.tab_selected_no);
                tab2.setBackgroundResource(R.drawable.tab_selected_no);
                break;
            case 1:
                tab1.setTextColor(0xFFEE0000);
                content1.setVisibility(View.VISIBLE);
                tab0.setBackgroundResource(R.drawable.tab_selected_no);
                tab1.setBackgroundResource(R.drawable.tab_selected);
                tab2.setBackgroundResource(R.drawable.tab_selected_no);
                break;
            case 2:
                tab2.setTextColor(0xFFEE0000);
                content2.setVisibility(View.VISIBLE);
                tab2.setBackgroundResource(R.drawable.tab_selected);
                tab1.setBackgroundResource(R.drawable.tab_selected_no);
                tab0.setBackgroundResource(R.drawable.tab_selected_no);
                break;
        }
    }

    private void setCurKeyword(String value){
        if(!PMethod.isEmpty(value)) {
            this.curKeyword=value.trim();
        }
    }

    private void ShowHistoryButtons(){
        // Clears the tab first because this method runs again after every search and after
        // clearing; without this step, buttons would pile up.
        content2.removeAllViews();
        // The list is captured as final, so each button's tag indexes into this snapshot even if
        // history changes before the click.
        final List<String> list_history=SearchHistoryUtil.getAllHistory(thiscontext);
        if(list_history!=null&&list_history.size()>0){
            for (int i = 0; i < list_history.size(); i++) {
                // 使用 LayoutInflater 加载布局
                LayoutInflater inflater = LayoutInflater.from(this);
                View buttonView = inflater.inflate(R.layout.btn_search_keyword_button, content2, false);
                // 找到按钮
                final Button dynamicButton = buttonView.findViewById(R.id.skb_btn_mobang);
                dynamicButton.setText(list_history.get(i));
                // 设置按钮的标签为循环变量 i
                dynamicButton.setTag(i);
                dynamicButton.setOnClickListener(vv -> {
                    int index = (int) vv.getTag();
                    String keyword=list_history.get(index);
                    editText1.setText(keyword);
                    // Clicking a history entry searches it again, and Searching then adds it back
                    // to history and rebuilds this tab.
                    handleBtnClick(index,keyword);
                });
                // 将按钮添加到 FlexboxLayout
                content2.addView(dynamicButton);
            }
            // 使用 LayoutInflater 加载布局
            LayoutInflater inflater = LayoutInflater.from(this);
            View buttonView = inflater.inflate(R.layout.text_search_keyword_text, content2, false);
            // 找到文本
            final TextView dynamicText = buttonView.findViewById(R.id.skb_text_oper);
            // The clear link is added only when history has entries, after the last history
            // button.
            dynamicText.setText("[清空历史搜索记录]");
            dynamicText.setOnClickListener(v->handleBtn_del_History());
            // 将文本添加到 FlexboxLayout
            content2.addView(dynamicText);
        }else {
            TextView vtext =new TextView(thiscontext);
            vtext.setText("您暂时没有搜索记录！您可以输入关键词搜索相关查询功能！");
            vtext.setTextSize(14);
            // 设置内边距
            int paddingInDp = 14;
            int verticalPaddingInDp = 8;
            int paddingInPx = PMethod.dp2px(thiscontext,paddingInDp);
            int verticalPaddingInPx = PMethod.dp2px(thiscontext,verticalPaddingInDp);
            vtext.setPadding(paddingInPx, verticalPaddingInPx, paddingInPx, verticalPaddingInPx);
            // 设置 FlexboxLayout 的 LayoutParams
            FlexboxLayout.LayoutParams params2 = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params2.setMargins(PMethod.dp2px(thiscontext,6),PMethod.dp2px(thiscontext,6),PMethod.dp2px(thiscontext,6),PMethod.dp2px(thiscontext,6));
            // 应用 LayoutParams 到文本
            vtext.setLayoutParams(params2);
            content2.addView(vtext);
        }

    }

    private void renderButtons() {
        content1.removeAllViews();
        for (int i = 0; i < keywordlist.size(); i++) {
            // 使用 LayoutInflater 加载布局
            LayoutInflater inflater = LayoutInflater.from(this);
            View buttonView = inflater.inflate(R.layout.btn_search_keyword_button, content1, false);
            // 找到按钮
            final Button dynamicButton = buttonView.findViewById(R.id.skb_btn_mobang);
            // Each button's tag holds its position in keywordlist, which the click handler uses to
            // read the keyword back.
            int _i=i;
            dynamicButton.setText(keywordlist.get(_i));
            // 设置按钮的标签为循环变量 i
            dynamicButton.setTag(_i);
            dynamicButton.setOnClickListener(v -> {
                int index = (int) v.getTag();
                String keyword=keywordlist.get(index);
                editText1.setText(keyword);
                handleBtnClick(index,keyword);
            });
            // 将按钮添加到 FlexboxLayout
            content1.addView(dynamicButton);
        }
    }

    private void handleBtnClick(int index,String keyword) {
        setCurKeyword(keyword);
        Searching();
    }

    private void handleBtn_del_History(){
        // History is cleared and the tab rebuilt only when the user confirms; cancelling leaves
        // both unchanged.
        MessageDialog.show("清除搜索", "确认要清除所有搜索记录吗？").setOkButton("确认").setCancelButton("取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                SearchHistoryUtil.clearAllHistory(thiscontext);
                ShowHistoryButtons();
                return false;
            }
        });

    }

    /* 执行搜索 */
    private void Searching() {
        // The keyword is stored in history before the request, so searches that fail or find
        // nothing are still recorded.
        SearchHistoryUtil.addHistory(thiscontext,curKeyword);// 保存搜索历史记录
        switchTab(0);
        // Only page 1 is ever requested, but the page number is still part of both the cache key
        // and the request.
        final int IndexPage=1;
        // The key joins type, page, category and keyword, for example searchindex_1_1_<encoded
        // category>_<encoded keyword>. The same keyword under a different type or category
        // therefore gets its own cache entry.
        final String cacheKey="searchindex_"+Integer.toString(SearchType)+"_"+String.valueOf(IndexPage)+"_"+PMethod.encodeUriComponent(peizhi.getCategoryvalue())+"_"+PMethod.encodeUriComponent(this.curKeyword);
        String tmp_cacheData = CacheUtil.get(thiscontext, cacheKey);
        // Missing data, or cached text of 10 characters or fewer, counts as a miss; for example, a
        // stored "[]" of length 2 would cause a fresh request.
        if (PMethod.isEmpty(tmp_cacheData)||tmp_cacheData.length()<=10) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("IndexPage", Integer.toString(IndexPage));/* 页码 */
            params.put("cid", peizhi.getCategoryvalue());
            params.put("Keyword", this.curKeyword);/* 关键字 */
            params.put("SearchType", Integer.toString(SearchType));// 搜索类型,0单次查询功能，1批量查询功能

            // The wait dialog is dismissed in the finally block on success and directly in fail,
            // so it closes on every reply path.
            WaitDialog.show("加载中...") ;
            HttpRequest.post(thiscontext, "chaxun/cha_search_prod", params, null, new HttpRequest.HttpCallback() {//使用POST方式
                @Override
                public void success(String data) {
                    JsonObject rjson;
                    try {
                        if (JsonUtil.isStringJsonObject(data)) {// 说明是标准json格式
                            rjson = JsonUtil.GLOBAL_GSON.fromJson(data, JsonObject.class);//转对象
                            // The raw data array is kept so that exactly this JSON can be cached
                            // and later parsed back into ChaProductList objects in the cache-hit
                            // branch.
                            JsonArray dataJson=JsonUtil.getArr(rjson, "data");
                            List<ChaProductList> cList = JsonUtil.getList(rjson, "data",ChaProductList.class);
                            if (cList != null && cList.size() > 0) {
                                // Only non-empty result lists are cached, so a search that found
                                // nothing asks the server again next time.
                                CacheUtil.put(thiscontext, cacheKey, JsonUtil.GLOBAL_GSON.toJson(dataJson), 259200L);// 保存缓存,60*60*24*3 保存三天
                                // The list view's SearchType is set before setData, and it matches
                                // the SearchType used for this request.
                                plistview.SearchType=SearchType;
                                plistview.setData(cList);
                                plistview_none.setVisibility(View.GONE);
                                plistview.goTop();
                            } else {
                                plistview.setData(null);
                                plistview_none.setVisibility(View.VISIBLE);
                                plistview_none.setText("未搜索到“" + curKeyword + "”相关"+ (SearchType == 1 ?"批量":"") + "查询功能！");
                            }
                        } else {
                            plistview.setData(null);
                            plistview_none.setVisibility(View.VISIBLE);
                            plistview_none.setText("未搜索到“" + curKeyword + "”相关"+ (SearchType == 1 ? "批量":"") + "查询功能！");
                        }

                    } catch (Exception ex) {
                        // A parse failure clears the previous list data and shows the not-found
                        // message.
                        plistview.setData(null);
                        plistview_none.setVisibility(View.VISIBLE);
                        plistview_none.setText("未搜索到“" + curKeyword + "”相关"+ (SearchType == 1 ? "批量":"") + "查询功能！");
                    }finally {
                        WaitDialog.dismiss();
                    }
                    // Runs after the finally block on every success path, including not-found and
                    // parse failures, so the history tab always shows the keyword just added.
                    ShowHistoryButtons();// 刷新历史记录
                }

                @Override
                public void fail(HttpError error) {
                    // Network and server failures clear the list the same way as an empty result,
                    // before any error dialog is shown.
                    plistview.setData(null);
                    plistview_none.setVisibility(View.VISIBLE);
                    plistview_none.setText("未搜索到“" + curKeyword + "”相关"+(SearchType == 1 ? "批量":"")+"查询功能！");
                    WaitDialog.dismiss();
                    // Only error types 1 and 2 get an error dialog, and other failures show just
                    // the not-found text.
                    if(error.type==HttpError.TYPE_NET||error.type==HttpError.TYPE_SERVER)
                        HttpErrUtil.showErr(thiscontext, error);
                    ShowHistoryButtons();// 刷新历史记录
                }
            });
        } else {
            // A cache hit shows results without a wait dialog or network call, but still refreshes
            // the history tab like the request paths do.
            Type listType = new TypeToken<List<ChaProductList>>() {}.getType();
            List<ChaProductList> cList = JsonUtil.GLOBAL_GSON.fromJson(tmp_cacheData, listType);
            plistview.SearchType=SearchType;
            plistview.setData(cList);
            plistview_none.setVisibility(View.GONE);
            plistview.goTop();
            ShowHistoryButtons();// 刷新历史记录
        }
    }
}
