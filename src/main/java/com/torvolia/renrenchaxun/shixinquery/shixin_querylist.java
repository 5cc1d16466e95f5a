/*
 * Shows the signed-in user's query records from the server, one page at a time, in a swipe list
 * with a page bar. onCreate reads the login info and views, then init_ListPage registers the list
 * callbacks and loads page 1. Each later page change goes through loadData, which posts the user
 * id and page number, then fills the list and page bar from _IndexPage and _PageCount. A swipe
 * delete asks for confirmation, then Delete_Query posts the record id and, on errcode 0, reloads
 * _IndexPage. Tapping a row opens the detail page for that record.
 */
package com.torvolia.renrenchaxun.shixinquery;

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
import com.torvolia.common.struct.Result_Querying;
import com.torvolia.common.struct.Result_ShiXin_ListPage;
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
 * 失信人查询列表
 */
public class shixin_querylist extends AppCompatActivity {
    private ScrollView root_scrollview;
    private CustomTitleBar titleBar;
    private Float_Bottom_Icon_CC float_bottom_view;
    private Mine_SwipeRefreshListView_CC<Result_ShiXin_ListPage> mSwipeListView;
    /**
     * Read once in onCreate; loadData and Delete_Query both dereference it for the user id, and
     * only loadData first checks UserLogin.isLogined.
     */
    private LoginUserinfo linfo = null;
    private Context thiscontext;
    private int queryid;
    /**
     * Last page number whose response held at least one row; starts at 1 and is the page
     * Delete_Query reloads after a delete.
     */
    private int _IndexPage=1;
    /**
     * Stays -1 until a response carries a non-empty pagecount, then keeps the last parsed value
     * even when later responses omit it.
     */
    private int _PageCount=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_shixin_querylist);
        thiscontext=this;
        // EdgeToEdge lets content draw under the system bars, so the root view is padded by the
        // bar insets to keep the title bar and list clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //初始化变量
        linfo= UserLogin.getLoginInfo(thiscontext);
        root_scrollview=findViewById(R.id.shixinlist_root_scrollview);
        titleBar= findViewById(R.id.shixinlist_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        //绑定浮动按钮到滚动视图
        float_bottom_view = findViewById(R.id.float_bottom_view);
        float_bottom_view.bindScrollView(root_scrollview);

        //加载列表数据
        mSwipeListView=findViewById(R.id.shixinlist_swipeListView);
        setParameter();
        // setParameter is empty, so in practice init_ListPage registers the listener and then
        // loads page 1.
        init_ListPage();

    }

    private void init_ListPage(){
        // The item layout, its swipe surface and the delete button id are passed together; the
        // listener below supplies paging, click, delete and binding for each row.
        mSwipeListView.setup(
                R.layout.cc_mine_swipe_mobilelist_item,
                R.id.surface_layout,
                R.id.btn_delete_order,
                new Mine_SwipeRefreshListView_CC.OnSwipeListListener<Result_ShiXin_ListPage>() {

                    @Override
                    public void onPageChange(int page) {
                        // Page-bar changes go straight to loadData; the page only becomes
                        // _IndexPage if that response returns rows.
                        loadData(page);
                    }


                    @Override
                    public void onItemClick(int position, Result_ShiXin_ListPage item) {
                        // The id arrives as a string and is parsed here, so a non-numeric id
                        // throws NumberFormatException inside the click handler; "5" is passed
                        // unchanged as the page type.
                        Page_Go.Go_QueryDetaled_Page(thiscontext,"5",Integer.parseInt(item.getId()));
                    }

                    @Override
                    public void onDelete(int position, Result_ShiXin_ListPage item) {
                        // Nothing is sent until the user presses the confirm button; cancelling
                        // leaves the row and the server untouched.
                        MessageDialog.show("确认要删除查询？","删除查询后，将无法再恢复；查询已经发生的费用，也不会退回！请您慎重考虑！")
                                .setOkButton("确认删除")
                                .setCancelButton("取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        // The row id is parsed again here, so the same numeric-id
                                        // rule as onItemClick applies.
                                        Delete_Query(Integer.parseInt(item.getId()));
                                        return false;
                                    }
                                });


                    }

                    @Override
                    public void onBindItemView(View view, int position, Result_ShiXin_ListPage item) {
                        // =================== 绑定数据 ===================
                        TextView tvOrderId = view.findViewById(R.id.tv_order_id);
                        TextView tvStatus = view.findViewById(R.id.tv_status);
                        TextView tvCreateTime = view.findViewById(R.id.tv_create_time);
                        tvOrderId.setText(String.valueOf("编号：" + item.getId()));   //编号
                        tvStatus.setText(item.getResultstring());       //处理结果
                        tvCreateTime.setText(String.valueOf( "查询时间："  +  item.getAdddate()));
                        FlexboxLayout  flexMiddle = view.findViewById(R.id.flex_middle_info);
                        // If this view was bound before, its old chips are still inside
                        // flexMiddle; clearing first stops entries from earlier rows piling up.
                        flexMiddle.removeAllViews();
                        // 字段不为空时才添加到信息栏

                        if (!PMethod.isEmpty(item.getIdcardName())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(view,flexMiddle,"姓名/名称：" + item.getIdcardName());
                        }
                        if (!PMethod.isEmpty(item.getIdcardno())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(view,flexMiddle,"身份证号：" + item.getIdcardno());
                        }
                        if (!PMethod.isEmpty(item.getInfoid())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(view,flexMiddle,"ID：" + item.getInfoid());
                        }



                    }


                }
        );

        loadData(1);
    }

    private void loadData(int IndexPage){
        // Returns with no dialog and no request when logged out, so the list keeps whatever it
        // showed before.
        if(!UserLogin.isLogined(thiscontext)){
            return;
        }
        WaitDialog.show("加载中..");
        Map<String, String> params = new HashMap<>();
        params.put("userid",linfo.getAuserinfo().getUserid());
        params.put("page", String.valueOf(IndexPage));
        // The callbacks receive the raw response text; success parses it here and fail reports
        // only network and server errors.
        HttpRequest.post(this,"newchaxun/shixinquery_listpage", params, null,new HttpRequest.HttpCallback() {
                public void success(String s) {
                    try {
                        if (JsonUtil.isStringJsonObject(s)) {
                            JsonObject jo = JsonUtil.GLOBAL_GSON.fromJson(s, JsonObject.class);
                            JsonObject data = JsonUtil.getObj(jo, "data");
                            if (data != null) {
                                String pagecount = JsonUtil.getStr(data, "pagecount");
                                List<Result_ShiXin_ListPage> tables = JsonUtil.getList(data, "tablelist", Result_ShiXin_ListPage.class);

                                // A non-numeric pagecount makes parseInt throw; the catch below
                                // logs it, the list is not updated for this response, and finally
                                // still closes the wait dialog.
                                if(!PMethod.isEmpty(pagecount)){
                                    _PageCount= Integer.parseInt(pagecount);
                                }
                                // An empty or missing tablelist clears the rows on screen and
                                // leaves _IndexPage unchanged.
                                mSwipeListView.setData(tables, false);
                                if (tables != null && tables.size() > 0) {
                                    // Example: on page 2 with rows, asking for page 3 that returns
                                    // an empty tablelist clears the rows, keeps _IndexPage at 2,
                                    // yet still passes page 3 to updatePageState.
                                    _IndexPage=IndexPage;
                                    if (root_scrollview != null) {
                                        root_scrollview.smoothScrollTo(0, 0);
                                    }
                                }
                                //列表数据处理完后再更新页码
                                // If no response has sent pagecount yet, the count passed here is
                                // still -1.
                                mSwipeListView.updatePageState(IndexPage,_PageCount);

                            }
                        }else{
                            Log.w(TAG, "无法解析json字符");
                        }
                    }catch (Exception e) {
                        // Any parse failure is only logged; the user sees no message and the list
                        // keeps its earlier contents.
                        Log.e("TEST", "解析失败", e);
                    } finally {
                        // In finally so the wait dialog closes on every success path, including
                        // non-JSON text, a missing data object and exceptions.
                        WaitDialog.dismiss();
                    }
                }
                public void fail(HttpError error) {
                    // The wait dialog closes before the error is shown; error types other than
                    // network or server close it silently.
                    WaitDialog.dismiss();
                    switch (error.type){
                        case HttpError.TYPE_NET:
                            HttpErrUtil.showErr(thiscontext,error);
                            break;
                        case HttpError.TYPE_SERVER:
                            HttpErrUtil.showErr(thiscontext,error);
                            break;
                        default:
                            break;
                    }

                }
            }
        );
    }



    /**
     * No wait dialog is shown for a delete; only errcode 0 gives feedback, and any other errcode
     * or an unparsable reply leaves the screen unchanged.
     */
    private void Delete_Query(int queryid){
        Map<String, String> params = new HashMap<>();
        params.put("userid",linfo.getAuserinfo().getUserid());
        params.put("queryid", String.valueOf(queryid));
        HttpRequest.post(this,"newchaxun/shixinquery_userdelete", params, null,new HttpRequest.HttpCallback() {
                    public void success(String json) {

                        try {
                            // 检查 JSON 字符串是否为 JSON 对象

                            if (JsonUtil.isStringJsonObject(json)) {
                                Result_Querying rr = JsonUtil.GLOBAL_GSON.fromJson(json, Result_Querying.class);
                                if( rr != null && rr.getData() != null){
                                    if(rr.getData().getErrcode() == 0){
                                        TipDialog.show("删除成功！", WaitDialog.TYPE.SUCCESS);
                                        // Reloads the last page that had rows; if the deleted
                                        // record was that page's only row, the reply is empty and
                                        // the list is cleared while _IndexPage stays the same.
                                        loadData(_IndexPage);
                                    }
                                }

                            }else{
                                Log.w(TAG, "无法解析json字符");
                            }
                        }catch (Exception e) {
                            Log.e("TEST", "解析失败", e);
                        }

                    }
                    public void fail(HttpError error) {

                        switch (error.type){
                            case HttpError.TYPE_NET:
                                HttpErrUtil.showErr(thiscontext,error);
                                break;
                            case HttpError.TYPE_SERVER:
                                HttpErrUtil.showErr(thiscontext,error);
                                break;
                            default:
                                break;
                        }

                    }
                }
        );
    }

    private void setParameter() {
    }
}
