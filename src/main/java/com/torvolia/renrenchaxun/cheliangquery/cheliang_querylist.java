/*
 * Shows the logged-in user's vehicle queries as a paged, swipeable list, where each row can open
 * its detail page or be deleted after a confirmation. onCreate binds the views and sets up the
 * list, then asks for page 1. Page changes from the list come back into loadData, which posts the
 * user id and page number and feeds the returned rows and page count back into the list.
 * Delete_Query posts the query id and, on success, calls loadData again for the page held in
 * _IndexPage, so the two requests share that field and the login info.
 */
package com.torvolia.renrenchaxun.cheliangquery;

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
import com.torvolia.common.struct.Result_CheLiang_ListPage;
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

public class cheliang_querylist extends AppCompatActivity {

//region / *********公共变量********* /
    private Context thiscontext;
    /**
     * Read once in onCreate; both loadData and Delete_Query take the user id for their requests
     * from it.
     */
    private LoginUserinfo linfo=null;
    private ScrollView root_scrollview;
    private CustomTitleBar titleBar;
    /**
     * _IndexPage starts at 1 and changes only when a loaded page has rows; _PageCount stays -1
     * until a response carries a pagecount, and both feed updatePageState.
     */
    private int _IndexPage=1,_PageCount=-1;
    private Mine_SwipeRefreshListView_CC<Result_CheLiang_ListPage> mSwipeListView;
    private Float_Bottom_Icon_CC float_bottom_view;
    private int queryid;

    //endregion

//region / *********初始化********* /
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_che_querylist);
        thiscontext=this;
        // EdgeToEdge lets content draw under the system bars, so the root view is padded by their
        // insets; the insets are returned so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        linfo= UserLogin.getLoginInfo(thiscontext);
        root_scrollview=findViewById(R.id.chelist_root_scrollview);
        titleBar=findViewById(R.id.chelist_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);
        float_bottom_view=findViewById(R.id.float_bottom_view);
        float_bottom_view.bindScrollView(root_scrollview);
        mSwipeListView = findViewById(R.id.chelist_swipeListView);
        setParameter();
        init_ListPage();
    }

    private void setParameter() {
    }

    private void init_ListPage()
    {
        // Passes the row layout, the swipe surface and delete button ids, and a listener whose
        // callbacks route back into loadData, Page_Go and Delete_Query.
        mSwipeListView.setup(
                R.layout.cc_mine_swipe_mobilelist_item,
                R.id.surface_layout,
                R.id.btn_delete_order,
                new Mine_SwipeRefreshListView_CC.OnSwipeListListener<Result_CheLiang_ListPage>()
                {
                    @Override
                    public void onPageChange(int pageIndex) {
                        // The requested index is only kept in _IndexPage once that page comes back
                        // with rows.
                        loadData(pageIndex);
                    }
                    @Override
                    public void onItemClick(int position, Result_CheLiang_ListPage item) {
                        // The row id arrives as a string and is parsed here, so a non-numeric id
                        // would throw before navigation.
                        Page_Go.Go_QueryDetaled_Page(thiscontext,"4",Integer.parseInt(item.getId()));
                    }
                    @Override
                    public void onDelete(int position, Result_CheLiang_ListPage item)
                    {
                        MessageDialog.show("确认要删除查询？", "删除查询后，将无法再恢复；查询已经发生的费用，也不会退回！请您慎重考虑！")
                                .setOkButton("确认删除")
                                .setCancelButton("取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        // Deletion only starts from the OK button; the cancel
                                        // button has no listener, so it sends nothing.
                                        Delete_Query(Integer.parseInt(item.getId()));
                                        return false;
                                    }
                                });
                    }
                    @Override
                    public void onBindItemView(View itemView, int position, Result_CheLiang_ListPage item) {
                        // 查找控件
                        TextView tvOrderId = itemView.findViewById(R.id.tv_order_id);
                        TextView tvStatus = itemView.findViewById(R.id.tv_status);
                        TextView tvDateTime = itemView.findViewById(R.id.tv_create_time);
                        tvOrderId.setText(String.valueOf("编号："+item.getId()));
                        tvStatus.setText(item.getResultstring());
                        tvDateTime.setText(String.valueOf("查询时间："+item.getAdddate()));
                        // 绑定额外字段到同一个 FlexboxLayout
                        FlexboxLayout flexMiddle = itemView.findViewById(R.id.flex_middle_info);
                        // Rows are bound again as they are reused, so old field lines must be
                        // removed or they would pile up under the new ones.
                        flexMiddle.removeAllViews(); // ✅ 清除旧内容
                        // 非空字段各显示一行：字段名：字段值
                        if(!PMethod.isEmpty(item.getPlatenumber()))
                        {
                            // Each field adds its own line only when it is non-empty; a row with a
                            // plate number but an empty VIN shows just the plate line.
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexMiddle,"车牌号："+item.getPlatenumber());
                        }
                        if(!PMethod.isEmpty(item.getVin()))
                        {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexMiddle,"车架号："+item.getVin());
                        }
                    }
        });

        // Runs after setup so the listener is already attached when the first page arrives.
        loadData(1);
    }

    //endregion

    private void loadData(int Index_Page) {
        // Returns before the wait dialog is shown, so nothing is left on screen when no user is
        // logged in.
        if (!UserLogin.isLogined(thiscontext)) {
            return;
        }
        WaitDialog.show("加载中..");
        // 构建请求参数
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("userid",linfo.getAuserinfo().getUserid());
        // The page goes out as a decimal string, for example page 3 is sent as "3".
        requestParams.put("page", String.valueOf(Index_Page));

        // 发起 POST 请求
        HttpRequest.post(thiscontext, "newchaxun/cheliangquery_listpage", requestParams, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String message) {
                try{
                    if(JsonUtil.isStringJsonObject(message)) {
                        JsonObject jResponseObject = JsonUtil.GLOBAL_GSON.fromJson(message, JsonObject.class);
                        // 获取 data 对象
                        JsonObject dataArray = JsonUtil.getObj(jResponseObject, "data");
                        // Returning inside the try still runs the finally block, so the wait
                        // dialog is dismissed here too.
                        if (dataArray == null) {
                            return; // 数据为空，直接返回
                        }

                        String tmppagecount=JsonUtil.getStr(dataArray, "pagecount");
                        List<Result_CheLiang_ListPage> DetailList = JsonUtil.getList(dataArray, "tablelist",Result_CheLiang_ListPage.class);
                        // 更新总页数
                        if (!PMethod.isEmpty(tmppagecount)) {
                            // A non-numeric pagecount throws here, and the catch below skips both
                            // setData and updatePageState, leaving the list as it was.
                            _PageCount=Integer.parseInt(tmppagecount);
                        }
                        // 更新数据
                        mSwipeListView.setData(DetailList, false);
                        if (DetailList != null && DetailList.size()>0) {
                            // An empty page clears the list but leaves _IndexPage as it was, so a
                            // reload after a delete asks for the last page that had rows.
                            _IndexPage=Index_Page;
                            if(root_scrollview!=null)
                            {
                                // Only pages that brought rows scroll the screen back to the top.
                                root_scrollview.smoothScrollTo(0,0);
                            }
                        }
                        // **重要：更新页码**
                        // This runs even when no rows came back, so the pager shows the requested
                        // index over the emptied list.
                        mSwipeListView.updatePageState(Index_Page,_PageCount);
                    }
                    else
                    {
                        Log.w("ContentValues", "无法解析json字符");
                    }
                } catch (Exception ex) {
                        Log.e("TEST", "解析失败", ex);
                } finally {
                    // Every success outcome dismisses the dialog: parsed, empty data, unparsable
                    // text or an exception.
                    WaitDialog.dismiss();
                }
            }

            @Override
            public void fail(HttpError error) {
                WaitDialog.dismiss();
                // Only network and server errors are shown to the user; any other error type just
                // closes the dialog.
                switch (error.type) {
                    case HttpError.TYPE_NET:
                    case HttpError.TYPE_SERVER:
                        HttpErrUtil.showErr(thiscontext, error);
                        break;
                }
            }
        });
    }

    /**
     * Unlike loadData, this shows no wait dialog while the request runs.
     */
    private void Delete_Query(int _queryid)
    {
        Map<String, String> data = new HashMap<>();
        data.put("userid",linfo.getAuserinfo().getUserid() );
        data.put("queryid",String.valueOf(_queryid));
        // 发起 POST 请求
        HttpRequest.post(thiscontext, "newchaxun/cheliangquery_userdelete", data, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String message) {
                try{
                    if(JsonUtil.isStringJsonObject(message)) {
                        Result_Querying result = JsonUtil.GLOBAL_GSON.fromJson(message, Result_Querying.class);
                        // A missing data object or a non-zero errcode ends here with no message
                        // and no reload.
                        if (result != null && result.getData()!=null) {
                            // 判断是否成功
                            if (result.getData().getErrcode()==0) {
                                // ✅ 成功，显示提示
                                TipDialog.show("删除成功！", WaitDialog.TYPE.SUCCESS);
                                // Reloads the page held in _IndexPage, not page 1; with _IndexPage
                                // at 3, deleting a row asks for page 3 again.
                                loadData(_IndexPage);
                            }
                        }
                    }
                    else
                    {
                        // Non-JSON replies are only logged, so the user sees neither a tip nor a
                        // reload.
                        Log.w("ContentValues", "无法解析json字符");
                    }
                } catch (Exception ex) {
                    Log.e("TEST", "解析失败", ex);
                }
            }
            @Override
            public void fail(HttpError error) {
                // As in loadData, only network and server errors reach the user; other error types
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
}
