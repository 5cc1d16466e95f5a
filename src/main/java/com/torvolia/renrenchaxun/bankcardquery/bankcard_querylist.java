/*
 * Shows the logged-in user's bank card query records one server page at a time, opens a record's
 * detail page on tap, and deletes a record after the user confirms. onCreate sets up the views,
 * then init_ListPage wires the swipe list's callbacks and asks for page 1. loadData posts the user
 * id and page number, reads "pagecount" and "tablelist" from the response's "data" object,
 * replaces the shown rows and updates the list's page state. Delete_Query posts the user id and
 * record id and, when errcode is 0, reloads _IndexPage through loadData. _IndexPage and _PageCount
 * are the state shared by these two requests.
 */
package com.torvolia.renrenchaxun.bankcardquery;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_BankCard_ListPage;
import com.torvolia.common.struct.Result_Querying;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.Mine_SwipeRefreshListView_CC;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡查询 - 我的查询记录列表
 */
public class bankcard_querylist extends AppCompatActivity {

    /**
     * The activity itself, kept so the anonymous callbacks below can pass it wherever a Context is
     * needed.
     */
    private Context thiscontext;
    /**
     * Filled in onCreate from UserLogin; both requests read the user id from it, so it must be set
     * before init_ListPage triggers the first load.
     */
    private LoginUserinfo linfo = null;

    private ScrollView root_scrollview;
    private CustomTitleBar titleBar;
    private Float_Bottom_Icon_CC float_bottom_view;
    private Mine_SwipeRefreshListView_CC<Result_BankCard_ListPage> mSwipeListView;

    private int queryid;
    /**
     * _IndexPage is the last requested page that came back with rows and starts at 1; _PageCount
     * stays -1 until a response carries a non-empty pagecount.
     */
    private int _IndexPage = 1; private int _PageCount = -1;

    //region 页面初始化调用方法

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //region 页面基础设置

        EdgeToEdge.enable(this);
        // Must run before any findViewById call below, or those lookups find nothing.
        setContentView(R.layout.activity_bankcard_querylist);
        thiscontext = this;
        // Pads the root by the system bar insets, since edge-to-edge drawing lets content run
        // under the status and navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //endregion

        linfo = UserLogin.getLoginInfo(thiscontext);

        // 全局滚动容器
        root_scrollview = findViewById(R.id.bankcardlist_root_scrollview);

        //region 设置通用页面顶部标题栏（自带 setOnBackClickListener 事件处理）

        titleBar = findViewById(R.id.bankcardlist_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        //endregion

        // 设置通用悬浮容器
        float_bottom_view = findViewById(R.id.float_bottom_view);
        float_bottom_view.bindScrollView(root_scrollview);

        //region 注册查询列表页面相关重要视图控件

        // 注册下拉刷新控件（请在后面Data中设置数据源）
        mSwipeListView = findViewById(R.id.bankcardlist_swipeListView);

        //endregion

        setParameter();

        // Called last because it fires the first request, which needs linfo and the views found
        // above.
        init_ListPage();

    } // onCreate 结束

    /**
     * Binds the row layout, the swipe surface and the delete button ids to the list, registers the
     * paging, click, delete and binding callbacks, then loads page 1.
     */
    private void init_ListPage() {
        // 初始化Recycle ListView
        mSwipeListView.setup(
                R.layout.cc_mine_swipe_mobilelist_item,
                R.id.surface_layout,
                R.id.btn_delete_order,
                new Mine_SwipeRefreshListView_CC.OnSwipeListListener<Result_BankCard_ListPage>() {
                    // The page index comes from the list widget and goes unchanged to loadData,
                    // which replaces rather than appends rows.
                    @Override
                    public void onPageChange(int pageIndex) {
                        // 翻页加载数据
                        loadData(pageIndex);
                    }

                    // The record id is parsed with Integer.parseInt, so it must be a decimal
                    // integer string; the fixed "7" is passed as is with it.
                    @Override
                    public void onItemClick(int position, Result_BankCard_ListPage item) {
                        // 点击事件
                        Page_Go.Go_QueryDetaled_Page(thiscontext,"7", Integer.parseInt(item.getId()));
                    }

                    // Nothing goes to the server here; the delete request is only sent from the
                    // dialog's confirm button.
                    @Override
                    public void onDelete(int position,Result_BankCard_ListPage Item) {
                        //region ** 处理删除逻辑 **

                        MessageDialog.show("确认要删除查询？",
                                "删除查询后，将无法再恢复；查询已经发生的费用，也不会退回！请您慎重考虑！")
                                .setOkButton("确认删除")
                                .setCancelButton("取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {

                                        // Same integer parsing of the id as the click handler; the
                                        // list is refreshed only later, from Delete_Query's
                                        // success callback.
                                        Delete_Query(Integer.parseInt(Item.getId()));
                                        return false;

                                    }});

                        //endregion
                    }

                    // Runs for every row that is shown, so each call rewrites all texts and
                    // rebuilds the flexbox from this item alone.
                    @Override
                    public void onBindItemView(View rowView, int position, Result_BankCard_ListPage item) {
                        // 绑定自定义内容

                        // 设置文本
                        TextView tvOrderId = rowView.findViewById(R.id.tv_order_id);
                        TextView tvStatus = rowView.findViewById(R.id.tv_status);
                        TextView tvCreateTime = rowView.findViewById(R.id.tv_create_time);

                        tvOrderId.setText(String.valueOf("编号：" + item.getId()));
                        tvStatus.setText(item.getResultstring());
                        tvCreateTime.setText(String.valueOf("查询时间：" + item.getAdddate()));

                        // Condition fields are added in a fixed order and empty ones are skipped;
                        // an item with only a card number and a mobile gives two entries, card
                        // number first, then mobile.
                        FlexboxLayout flexboxLayout = rowView.findViewById(R.id.flex_middle_info);
                        flexboxLayout.removeAllViews(); // 先清空，防止重复数据

                        //region * 查询条件信息 *

                        if (!PMethod.isEmpty(item.getBankcardno())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(rowView,flexboxLayout, "银行卡号：" + item.getBankcardno());
                        }

                        if (!PMethod.isEmpty(item.getIdcardname())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(rowView,flexboxLayout, "姓名：" + item.getIdcardname());
                        }

                        if (!PMethod.isEmpty(item.getIdcardno())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(rowView,flexboxLayout, "身份证号：" + item.getIdcardno());
                        }

                        if (!PMethod.isEmpty(item.getMobile())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(rowView,flexboxLayout, "手机号：" + item.getMobile());
                        }

                        if (!PMethod.isEmpty(item.getTjbankname())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(rowView,flexboxLayout, "银行名称：" + item.getTjbankname());
                        }

                        if (!PMethod.isEmpty(item.getTjprovincename())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(rowView,flexboxLayout, "省份：" + item.getTjprovincename());
                        }

                        if (!PMethod.isEmpty(item.getTjcityname())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(rowView,flexboxLayout, "城市：" + item.getTjcityname());
                        }

                        if (!PMethod.isEmpty(item.getTjkeyword())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(rowView,flexboxLayout, "关键词：" + item.getTjkeyword());
                        }
                        //endregion
                    }
                }
        );

        // 触发首次加载
        loadData(1);
    }

    /**
     * The page number is sent as a string; the rows, the stored page count and _IndexPage change
     * only when the response parses and has a "data" object.
     */
    private void loadData(int IndexPage) {
        // 检查登录状态
        if (!UserLogin.isLogined(thiscontext)) {
            // Returns without a wait dialog or request, so the list keeps whatever it showed
            // before.
            return;
        }
        WaitDialog.show("加载中..");
        String url = "newchaxun/bankcardquery_listpage";

        Map<String, String> params = new HashMap<>();
        // Reads the user id through linfo; the isLogined check above is what guards this access.
        params.put("userid", linfo.getAuserinfo().getUserid());
        params.put("page", String.valueOf(IndexPage));

        HttpRequest.post(thiscontext,url, params, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String json) {
                try {
                    // A body that is not a JSON object only logs a warning; the finally block
                    // still closes the wait dialog.
                    if (JsonUtil.isStringJsonObject(json)) {

                        // 解析json
                        JsonObject jsonObject = JsonUtil.GLOBAL_GSON.fromJson(json,JsonObject.class);
                        JsonObject dataobject = JsonUtil.getObj(jsonObject,"data");

                        // Without a "data" object nothing is updated, not even the page state.
                        if (dataobject != null) {
                            //取出基础返回值
                            String pagecount_str = JsonUtil.getStr(dataobject, "pagecount");
                            List<Result_BankCard_ListPage> tablelist = JsonUtil.getList(dataobject, "tablelist", Result_BankCard_ListPage.class);

                            if (!PMethod.isEmpty(pagecount_str)){
                                // A non-numeric pagecount throws here and lands in the catch,
                                // which skips setData and the page-state update below.
                                _PageCount = Integer.parseInt(pagecount_str);
                            }

                            // The list shows this page's rows, none included. A page with no rows
                            // leaves _IndexPage unchanged, so a later reload after a delete asks
                            // again for the last page that actually returned rows.
                            mSwipeListView.setData(tablelist,false); // false-替换为本页; true-追加
                            if (tablelist != null && tablelist.size() > 0 ) {
                                // Passing false replaces the rows already shown with this page.
                                _IndexPage = IndexPage; // 记录当前页码

                                if (root_scrollview != null) {
                                    root_scrollview.smoothScrollTo(0, 0); // 页面滚回顶部
                                }
                            }
                            // Gets the requested index, not _IndexPage; with _PageCount 5 and an
                            // empty page 3, the widget is told 3 of 5 while _IndexPage stays at 2.
                            mSwipeListView.updatePageState(IndexPage,_PageCount);
                        }
                    }
                    else {
                        Log.w(TAG, "无法解析json字符");
                    }
                }catch (Exception e){
                    Log.e("TEST", "解析失败", e);
                }finally {
                    // In finally so the dialog also closes when parsing throws.
                    WaitDialog.dismiss();
                }
            }

            @Override
            public void fail(HttpError error) {
                WaitDialog.dismiss();
                // The wait dialog is closed for every failure, but only network and server errors
                // are shown; other error types pass silently.
                if (error.type == HttpError.TYPE_NET || error.type == HttpError.TYPE_SERVER) {
                    HttpErrUtil.showErr(thiscontext, error);
                }
            }
        });

    } // loadData 结束

    /**
     * Unlike loadData, shows no wait dialog and does not check the login state before reading
     * linfo.
     */
    private void Delete_Query(int queryid) {
        String url = "newchaxun/bankcardquery_userdelete";

        Map<String, String> params = new HashMap<>();
        params.put("userid", linfo.getAuserinfo().getUserid());
        params.put("queryid", String.valueOf(queryid));

        HttpRequest.post(
                thiscontext,
                url,
                params,
                null,
                new HttpRequest.HttpCallback() {
                    @Override
                    public void success(String json) {
                        try {
                            if (JsonUtil.isStringJsonObject(json)) {
                                // 解析json
                                Result_Querying mResult = JsonUtil.GLOBAL_GSON.fromJson(json, Result_Querying.class);
                                // A null result or missing data object falls through with no
                                // message or reload.
                                if (mResult != null && mResult.getData() != null) {
                                    // Only errcode 0 counts as success; any other code leaves the
                                    // list as it is and tells the user nothing.
                                    if (mResult.getData().getErrcode() == 0) {
                                        TipDialog.show("删除成功！", WaitDialog.TYPE.SUCCESS);
                                        // Reloads the last page that returned rows, so deleting
                                        // the only row of a page asks for that same page again and
                                        // gets back an empty list.
                                        loadData(_IndexPage); // 重新加载当前页
                                    }
                                }
                            }
                            else {
                                Log.w(TAG, "无法解析json字符");
                            }
                        }catch (Exception e){
                            Log.e("TEST", "解析失败", e);
                        }
                    }

                    @Override
                    public void fail(HttpError error) {
                        // Same filter as in loadData: only network and server errors are shown,
                        // and there is no wait dialog here to close.
                        if (error.type == HttpError.TYPE_NET || error.type == HttpError.TYPE_SERVER) {
                            HttpErrUtil.showErr(thiscontext, error);
                        }
                    }
                }
        );
    }

    //endregion

    //region 设置接收上一个页面的数据参数，没有则删除此方法

    private void setParameter() {
    }

    //endregion

}
