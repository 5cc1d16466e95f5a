/*
 * Shows the logged-in user's ID-card query records as a paged, swipeable list, and lets the user
 * open a record's detail page or delete it after confirming. onCreate looks up the views and calls
 * init_ListPage, which wires the list callbacks and requests page 1. loadData posts the user id
 * and page number to "newchaxun/idcardquery_listpage", replaces the list rows with the returned
 * table and reports the page state back to the list. _IndexPage remembers the last page that
 * returned rows, so Delete_Query can reload that page after a successful delete. Both requests
 * read the user id from linfo, which onCreate sets once.
 */
package com.torvolia.renrenchaxun.idcardquery;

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
import com.torvolia.common.struct.Result_IDCard_ListPage;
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

public class idcard_querylist extends AppCompatActivity {

    /**
     * Keeps the activity as a Context so the anonymous callbacks below can pass it to requests,
     * dialogs and navigation.
     */
    private Context thiscontext;

    private CustomTitleBar titleBar;

    private Mine_SwipeRefreshListView_CC<Result_IDCard_ListPage> mSwipeListView;

    private Float_Bottom_Icon_CC float_bottom_view;
    private ScrollView root_scrollview;

    /**
     * Set once in onCreate; loadData and Delete_Query both call linfo.getAuserinfo(), so it must
     * be non-null before either runs.
     */
    private LoginUserinfo linfo = null;
    private int queryid;

    //保存当前的index页号
    private int _IndexPage = 1;
    /**
     * _IndexPage starts at 1 and moves only when a page comes back with rows; _PageCount stays -1
     * until a response carries a non-empty pagecount, and it is passed as is to updatePageState.
     */
    private int _PageCount = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_idcard_querylist);
        thiscontext = this;

        // EdgeToEdge lets content draw under the system bars, so the root view is padded by the
        // bar insets to keep it visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        linfo = UserLogin.getLoginInfo(thiscontext);
        root_scrollview = findViewById(R.id.idcardlist_root_scrollview);
        titleBar = findViewById(R.id.idcardlist_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);
        float_bottom_view = findViewById(R.id.float_bottom_view);
        // Ties the floating bottom icon to the root scroll view, the same view loadData scrolls
        // back to the top.
        float_bottom_view.bindScrollView(root_scrollview);
        mSwipeListView = findViewById(R.id.idcardlist_swipeListView);
        // The login info and views must be set before init_ListPage, because it ends by calling
        // loadData(1).
        setParameter();
        init_ListPage();
    }


    private void init_ListPage() {
        // Passes the row layout, the swipe surface and the delete button ids, plus the listener
        // that routes paging, clicks, deletes and row binding back to this activity.
        mSwipeListView.setup(R.layout.cc_mine_swipe_mobilelist_item, R.id.surface_layout, R.id.btn_delete_order,
                new Mine_SwipeRefreshListView_CC.OnSwipeListListener<Result_IDCard_ListPage>() {
                    @Override
                    public void onPageChange(int currentPage) {
                        // Only asks for the page; _IndexPage and the list's page state change
                        // later, inside the response handler.
                        loadData(currentPage);
                    }

                    @Override
                    public void onItemClick(int position, Result_IDCard_ListPage item) {
                        // Opens the detail page with type "2" and the record id as an int; a
                        // non-numeric id would throw NumberFormatException here.
                        Page_Go.Go_QueryDetaled_Page(thiscontext,"2",Integer.parseInt(item.getId()));
                    }

                    @Override
                    public void onDelete(int position, Result_IDCard_ListPage item) {
                        // 弹出确认对话框
                        MessageDialog.show("确认要删除查询？", "删除查询后，将无法再恢复；查询已经发生的费用，也不会退回！请您慎重考虑！")
                                .setOkButton("确认删除")
                                .setCancelButton("取消")
                                .setOkButtonClickListener((new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        // The delete request is sent only from the OK button, so
                                        // cancelling or dismissing the dialog leaves the record
                                        // alone.
                                        Delete_Query(Integer.parseInt(item.getId()));
                                        return false;
                                    }
                                }));
                    }

                    @Override
                    public void onBindItemView(View itemView, int position, Result_IDCard_ListPage item) {
                        // 直接通过 findViewById 访问 item 中的子控件
                        TextView tvOrderId = itemView.findViewById(R.id.tv_order_id);
                        // Rows can be rebound to other items, so every text is set on each bind.
                        TextView tvStatus = itemView.findViewById(R.id.tv_status);
                        TextView tvCreateTime = itemView.findViewById(R.id.tv_create_time);

                        tvOrderId.setText(String.valueOf("编号：" + item.getId()));
                        tvStatus.setText(item.getResultstring());
                        tvCreateTime.setText(String.valueOf("查询时间：" + item.getAdddate()));


                        // 用 FlexboxLayout 展示中间区域
                        FlexboxLayout flexMiddleInfo = itemView.findViewById(R.id.flex_middle_info);
                        // 清空已存在的子控件
                        flexMiddleInfo.removeAllViews();

                        // 添加多个子 TextView 到 FlexboxLayout
                        if (!PMethod.isEmpty(item.getName())) {
                            // Only non-empty fields add a text, always in the order name, ID
                            // number, mobile, other ID; for example, an item with only a name and
                            // a mobile shows two entries.
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView, flexMiddleInfo, "姓名：" + item.getName());
                        }
                        if (!PMethod.isEmpty(item.getIdcardno())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView, flexMiddleInfo, "身份证号：" + item.getIdcardno());
                        }
                        if (!PMethod.isEmpty(item.getMobile())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView, flexMiddleInfo, "手机号：" + item.getMobile());
                        }
                        if (!PMethod.isEmpty(item.getIdcardnox())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView, flexMiddleInfo, "身份号：" + item.getIdcardnox());
                        }
                    }
                });

        // Requests the first page after the listener is in place, so the list can receive the
        // result and later page changes.
        loadData(1);
    }

    private void loadData(int IndexPage) {
        // With no login, no request is sent and no wait dialog is shown, so the list keeps its
        // current rows.
        if (!UserLogin.isLogined(thiscontext)) return;

        // Dismissed in the finally block of success or at the start of fail, so each path closes
        // it.
        WaitDialog.show("加载中..");

        Map<String, String> reqcntmap = new HashMap<>();
        reqcntmap.put("userid", linfo.getAuserinfo().getUserid());
        reqcntmap.put("page",String.valueOf(IndexPage));

        HttpRequest.post(thiscontext, "newchaxun/idcardquery_listpage", reqcntmap, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String retdata) {
                try {
                    // A body that is not a JSON object is only logged; the list is left as it was.
                    if (JsonUtil.isStringJsonObject(retdata) == true) {

                        //1、将返回的JSON字符串转换成JsonObject
                        JsonObject dataobj = JsonUtil.GLOBAL_GSON.fromJson(retdata, JsonObject.class);
                        // If "data" is missing, nothing is updated apart from closing the dialog.
                        JsonObject data = JsonUtil.getObj(dataobj, "data");

                        if (data != null) {
                            String PageCount = JsonUtil.getStr(data, "pagecount");
                            List<Result_IDCard_ListPage> tablelist = JsonUtil.getList(data, "tablelist", Result_IDCard_ListPage.class);

                            // A non-numeric pagecount throws here, and the catch below skips the
                            // rest, so the rows are not replaced.
                            if (!PMethod.isEmpty(PageCount)) _PageCount = Integer.parseInt(PageCount);

                            // An empty or missing table clears the previous rows.
                            // updatePageState still receives the requested page number.
                            mSwipeListView.setData(tablelist, false);
                            // Example: while on page 3, a request for page 4 that returns no rows
                            // clears the list, leaves _IndexPage at 3 and does not scroll.
                            if (tablelist != null && tablelist.size() > 0) {

                                _IndexPage = IndexPage;
                                if (root_scrollview != null) {
                                    // 滚动到顶部
                                    root_scrollview.smoothScrollTo(0, 0);
                                }
                            }

                            // Uses the requested page, not _IndexPage, together with the latest
                            // known page count.
                            mSwipeListView.updatePageState(IndexPage, _PageCount);

                        }
                    } else {
                        Log.w("ContentValues", "无法解析json字符");
                    }

                } catch (Exception e) {
                    // Any parse or binding error is logged only; the finally block still closes
                    // the wait dialog.
                    Log.e("TEST", "解析失败", e);
                } finally {
                    WaitDialog.dismiss();
                }
            }

            @Override
            public void fail(HttpError err) {
                WaitDialog.dismiss();
                // Only network and server errors are shown to the user; other error types just
                // close the dialog.
                switch (err.type) {
                    case HttpError.TYPE_NET:
                    case HttpError.TYPE_SERVER:
                        HttpErrUtil.showErr(thiscontext, err);
                        break;
                }
            }
        });


    }

    /**
     * Posts the user id and record id with no wait dialog; on success it reloads the page that was
     * last shown with rows.
     */
    private void Delete_Query(int queryid) {

        Map<String, String> reqcntmap = new HashMap<>();
        reqcntmap.put("userid", linfo.getAuserinfo().getUserid());
        reqcntmap.put("queryid",String.valueOf(queryid));

        HttpRequest.post(thiscontext, "newchaxun/idcardquery_userdelete", reqcntmap, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String retdata) {
                try {
                    if (JsonUtil.isStringJsonObject(retdata) == true) {

                        //1、将返回的JSON字符串转换成Result_Querying
                        Result_Querying  retobj = JsonUtil.GLOBAL_GSON.fromJson(retdata, Result_Querying.class);
                        // A null result or a non-zero errcode returns with no message and no
                        // reload.
                        if( retobj == null || retobj.getData() == null) return;
                        if( retobj.getData().getErrcode() != 0 ){
                            return;
                        }
                        else{
                            TipDialog.show("删除成功！", WaitDialog.TYPE.SUCCESS);
                            // Reloads _IndexPage; if the deleted record was the only row on that
                            // page, the reload returns no rows and the list is cleared.
                            loadData(_IndexPage);
                        }


                    } else {
                        Log.w("ContentValues", "无法解析json字符");
                    }

                } catch (Exception e) {
                    Log.e("TEST", "解析失败", e);
                }
            }

            @Override
            public void fail(HttpError err) {
                // As in loadData, only network and server errors are shown.
                switch (err.type) {
                    case HttpError.TYPE_NET:
                    case HttpError.TYPE_SERVER:
                        HttpErrUtil.showErr(thiscontext, err);
                        break;
                }
            }
        });

    }

    private void setParameter() {

    }
}
