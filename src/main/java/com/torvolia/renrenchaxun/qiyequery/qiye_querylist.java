/*
 * Shows the logged-in user's company queries page by page in a swipe list. Tapping an item opens
 * its detail page, and swiping exposes a delete button that asks for confirmation first. onCreate
 * wires the views, then init_ListPage registers the list listener and loads page 1. Page changes
 * from the list call loadData, which posts the user id and page number and feeds the rows and page
 * count back into the list. Delete_Query posts the query id and, on errcode 0, reloads the page
 * held in _IndexPage, which is the last page that returned rows.
 */
package com.torvolia.renrenchaxun.qiyequery;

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
import com.torvolia.common.struct.Result_Qiye_ListPage;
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

public class qiye_querylist extends AppCompatActivity {

    private LoginUserinfo linfo = null;
    private int queryid;
    private Mine_SwipeRefreshListView_CC<Result_Qiye_ListPage> mSwipeListView;
    /**
     * Last page that came back with rows; starts at 1 and is what a successful delete reloads.
     */
    private int _IndexPage = 1;
    /**
     * -1 until a response carries pagecount; a response without it keeps the previous value, which
     * is then passed to updatePageState.
     */
    private int _PageCount = -1;
    private ScrollView root_scrollview;
    private Context thiscontext;
    private CustomTitleBar titleBar;
    //悬浮小控件
    private Float_Bottom_Icon_CC float_bottom_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_qiye_querylist);
        thiscontext=this;
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Read once here; both loadData and Delete_Query take the user id from it.
        linfo = UserLogin.getLoginInfo(thiscontext);

        root_scrollview = findViewById(R.id.qiyelist_root_scrollview);

        //标题栏
        titleBar = findViewById(R.id.qiyelist_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        //悬浮小控件
        float_bottom_view = findViewById(R.id.float_bottom_view);
        // Lets the floating control follow the root scroll view that loadData scrolls back to the
        // top.
        float_bottom_view.bindScrollView(root_scrollview);

        mSwipeListView = findViewById(R.id.qiyelist_swipeListView);

        setParameter();
        init_ListPage();

    }

    private void init_ListPage(){
        // Takes the item layout, the id of the visible surface view, the id of the delete button
        // revealed by swiping, and the listener.
        mSwipeListView.setup(
                R.layout.cc_mine_swipe_mobilelist_item,  // 列表项布局文件
                R.id.surface_layout,                    // 主视图ID
                R.id.btn_delete_order,                  // 删除按钮ID
                new Mine_SwipeRefreshListView_CC.OnSwipeListListener<Result_Qiye_ListPage>() {
                    @Override
                    public void onPageChange(int pageIndex) {
                        loadData(pageIndex);
                    }
                    @Override
                    public void onItemClick(int position, Result_Qiye_ListPage item) {
                        // Query type "6" is passed with the item id parsed to an int; a
                        // non-numeric id throws here.
                        Page_Go.Go_QueryDetaled_Page(thiscontext, "6",
                                Integer.parseInt(item.getId())
                        );
                    }
                    @Override
                    public void onDelete(int position, Result_Qiye_ListPage item) {
                        MessageDialog.show("确认要删除查询？","删除查询后，将无法再恢复；查询已经发生的费用，也不会退回！请您慎重考虑！")
                                .setOkButton("确认删除")
                                .setCancelButton("取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        // Runs only on the OK button; cancelling leaves the list
                                        // as it is.
                                        Delete_Query(Integer.parseInt(item.getId()));

                                        // Returning false lets DialogX close the dialog after the
                                        // click instead of keeping it open.
                                        return false;
                                    }
                                });
                    }

                    @Override
                    public void onBindItemView(View itemView, int position, Result_Qiye_ListPage item) {
                        TextView tvOrderId = itemView.findViewById(R.id.tv_order_id);
                        TextView tvStatus = itemView.findViewById(R.id.tv_status);
                        TextView tvCreateTime = itemView.findViewById(R.id.tv_create_time);
                        tvOrderId.setText(String.valueOf("编号：" +item.getId()));
                        tvStatus.setText(item.getResultstring());
                        tvCreateTime.setText(String.valueOf("查询时间：" +item.getAdddate()));
                        // 初始化中间flex布局
                        FlexboxLayout fbFlex = itemView.findViewById(R.id.flex_middle_info);
                        // Clears labels added by an earlier bind of this view, so rebinding does
                        // not stack duplicate labels.
                        fbFlex.removeAllViews();
                        // 动态添加TextView部分
                        if(!PMethod.isEmpty(item.getCompanyname())){
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,fbFlex,"公司名称：" +item.getCompanyname());
                        }
                        if(!PMethod.isEmpty(item.getFarenname())){
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,fbFlex,"老板姓名：" +item.getFarenname());
                        }
                    }
            });

        loadData(1);  //加载首页数据
    }

    /**
     * 标准页面访问数据
     */
    private void loadData(int IndexPage) {
        // Returns silently when not logged in: no request is made and no wait dialog is shown.
        if(!UserLogin.isLogined(thiscontext)){return;}
        // Closed in the finally block on success and at the start of fail, so it never stays up
        // after a reply.
        WaitDialog.show("加载中..");
        Map<String, String> map = new HashMap<>();
        map.put("userid", linfo.getAuserinfo().getUserid());
        map.put("page",  String.valueOf(IndexPage));
        HttpRequest.post(thiscontext, "newchaxun/qiyequery_listpage",
                map, null,
                new HttpRequest.HttpCallback() {
                    @Override
                    public void success(String res) {
                        try{
                            if (JsonUtil.isStringJsonObject(res)) {
                                JsonObject json_resdata = JsonUtil.GLOBAL_GSON.fromJson(res, JsonObject.class);
                                //先获取data对象
                                JsonObject dataObj = JsonUtil.getObj(json_resdata,"data");
                                if(dataObj!=null){
                                    //获取总页数和查询表格
                                    String pagecount = JsonUtil.getStr(dataObj, "pagecount");
                                    List<Result_Qiye_ListPage> resultlist = JsonUtil.getList(dataObj,"tablelist", Result_Qiye_ListPage.class);
                                    if(!PMethod.isEmpty(pagecount)){
                                        // A non-numeric pagecount throws into the catch block,
                                        // which skips setData and updatePageState, so the list
                                        // keeps its old rows.
                                        _PageCount = Integer.parseInt(pagecount);
                                    }
                                    // A page with no rows clears the previous rows and leaves
                                    // _IndexPage untouched. updatePageState below still receives the
                                    // requested page number.
                                    mSwipeListView.setData(resultlist,false);
                                    // Because an empty page leaves _IndexPage alone, a later
                                    // delete reloads the last page that had rows, not the empty
                                    // one.
                                    if(resultlist !=null && resultlist.size()>0){
                                        //显示表格数据
                                        _IndexPage = IndexPage;
                                        if(root_scrollview !=null){
                                            root_scrollview.smoothScrollTo(0,0);
                                        }
                                    }
                                    // Runs only when the response has a data object; a response
                                    // without it changes neither the rows nor the page state.
                                    mSwipeListView.updatePageState(IndexPage,_PageCount);
                                }
                            }else{
                                // A non-JSON body is only logged; the user sees nothing but the
                                // wait dialog closing.
                                Log.w("ContentValues","无法解析json字符");
                            }
                        }catch (Exception e){
                            Log.e("TEST","解析失败",e); // 会输出完整堆栈
                        }finally {
                            WaitDialog.dismiss();  //加载等待关闭
                        }
                    }
                    @Override
                    public void fail(HttpError error) {
                        WaitDialog.dismiss();  //加载等待关闭
                        // Only network and server errors are shown to the user; other error types
                        // are dropped.
                        switch (error.type) {
                            case HttpError.TYPE_NET:
                            case HttpError.TYPE_SERVER:
                                HttpErrUtil.showErr(thiscontext, error);
                                break;
                        }
                    }
                });
    }

    private void Delete_Query(int qid) {
        Map<String, String> map = new HashMap<>();
        // Unlike loadData, there is no login check before the request.
        map.put("userid", linfo.getAuserinfo().getUserid());
        map.put("queryid", String.valueOf(qid));
        HttpRequest.post(thiscontext, "newchaxun/qiyequery_userdelete",
                map, null,
                new HttpRequest.HttpCallback() {
                    @Override
                    public void success(String res) {
                        try{
                            if (JsonUtil.isStringJsonObject(res)) {
                                Result_Querying resulttxt = JsonUtil.GLOBAL_GSON.fromJson(res, Result_Querying.class);
                                if (resulttxt != null) {
                                    // Success needs both a data object and errcode 0; any other
                                    // reply ends silently with no message to the user.
                                    if (resulttxt.getData() != null && resulttxt.getData().getErrcode() == 0) {
                                        TipDialog.show("删除成功！", WaitDialog.TYPE.SUCCESS);
                                        // Reloads the current page so the deleted row disappears.
                                        // For example, deleting the only row on page 2 reloads
                                        // page 2, gets no rows, clears the list, and _IndexPage
                                        // stays 2.
                                        loadData(_IndexPage);
                                        return;
                                    }
                                }
                            }else{Log.w("ContentValues","无法解析json字符");}
                        }catch (Exception e){
                            Log.e("TEST","解析失败",e); // 会输出完整堆栈
                        }
                    }
                    @Override
                    public void fail(HttpError error) {
                        switch (error.type) {
                            case HttpError.TYPE_NET:
                            case HttpError.TYPE_SERVER:
                                HttpErrUtil.showErr(thiscontext, error);
                                break;
                        }
                    }
                });
    }
    private void setParameter() {
    }
}
