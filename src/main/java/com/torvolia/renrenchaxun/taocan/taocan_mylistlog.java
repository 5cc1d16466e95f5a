/*
 * Shows a paged, swipe-refresh list of log records for the logged-in user, filtered by values
 * passed in the launching intent. onCreate binds the views, setParameter copies the intent extras
 * into the filter fields, and init_ListPage registers a listener whose page changes call loadData
 * before loading page 1. loadData posts the user id, page number and filters to the server, then
 * fills the list from data.tablelist and updates the pager from data.pagecount. The filter fields
 * and _IndexPage/_PageCount are shared state between these steps, so the extras must be read
 * before the first request goes out.
 */
package com.torvolia.renrenchaxun.taocan;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_TaoCan_MyListLogPage;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.Mine_SwipeRefreshListView_CC;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class taocan_mylistlog extends AppCompatActivity {

    private Context thiscontext;
    private LoginUserinfo linfo = null;
    private CustomTitleBar titleBar; // 引用自定义标题栏
    private TextView title_tv;
    private ScrollView root_scrollview;
    /**
     * Default used when the extra is absent or empty; it is sent as a string in every request.
     */
    private int _isbatch = 2;//是否采购订单
    private int _ptype = 0;
    private int _pbuytype = 0;
    private String _productname = "";

    /**
     * Page whose rows are currently shown; it only moves forward when a requested page comes back
     * with rows.
     */
    private int _IndexPage = 1;
    /**
     * Stays -1 until the server reports a pagecount, and is passed to the pager as it stands.
     */
    private int _PageCount = -1;
    private int queryid;

    // 定义组件
    private Mine_SwipeRefreshListView_CC<Result_TaoCan_MyListLogPage> mSwipeListView;
    private Float_Bottom_Icon_CC float_bottom_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_taocan_mylist);
        thiscontext = this;


        // EdgeToEdge lets content draw under the system bars, so the root is padded by their
        // insets to keep it visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        linfo = UserLogin.getLoginInfo(thiscontext);

        root_scrollview = findViewById(R.id.taocanlist_root_scrollview);
        titleBar = findViewById(R.id.taocanlist_title_bar); // 绑定标题栏
        PMethod.setCustomTitleBarBgColor(titleBar);// 调用自定义工具设置标题栏背景色
        title_tv = findViewById(R.id.taocanlist_title_tv);// 绑定标题
        float_bottom_view = findViewById(R.id.float_bottom_view);
        // Ties the floating bottom view to the scroll view that loadData later scrolls back to the
        // top.
        float_bottom_view.bindScrollView(root_scrollview);

        mSwipeListView = findViewById(R.id.taocanlist_swipeListView);

        // setParameter must run before init_ListPage, because init_ListPage calls loadData(1),
        // which reads the filter fields.
        setParameter();
        init_ListPage();

    }

    private void setParameter() {

        // Each numeric extra arrives as a string and goes through Integer.parseInt, so a
        // non-numeric value throws here during onCreate.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String isbatch = bundle.getString("isbatch");
            String ptype = bundle.getString("ptype");
            String pbuytype = bundle.getString("pbuytype");
            String productname = bundle.getString("productname");
            if (!PMethod.isEmpty(isbatch)) {
                _isbatch = Integer.parseInt(isbatch);
            }
            if (!PMethod.isEmpty(ptype)) {
                _ptype = Integer.parseInt(ptype);
            }
            if (!PMethod.isEmpty(pbuytype)) {
                _pbuytype = Integer.parseInt(pbuytype);
            }
            if (!PMethod.isEmpty(productname)) {
                _productname = productname;
            }

            // Titles are set only when extras exist; productname "A" gives "A记录", while an empty
            // one leaves just "记录".
            titleBar.setTitle("优惠套餐充值/消费记录");
            title_tv.setText(String.valueOf(_productname + "记录"));
        }
    }

    private void init_ListPage() {
        mSwipeListView.setup(
                R.layout.cc_mine_swipe_mobilelist_item, // 条目布局
                R.id.surface_layout,                    // 表面布局 ID（被拖拽的部分）
                R.id.btn_delete_order,                  // 删除按钮 ID
                new Mine_SwipeRefreshListView_CC.OnSwipeListListener<Result_TaoCan_MyListLogPage>() {

                    @Override
                    public void onPageChange(int pageIndex) {
                        // Requests the chosen page; _IndexPage only changes if that page returns
                        // rows.
                        loadData(pageIndex);
                    }


                    @Override
                    public void onBindItemView(View itemView, int index, Result_TaoCan_MyListLogPage item) {
                        TextView tvOrderId = itemView.findViewById(R.id.tv_order_id);
                        TextView tvStatus = itemView.findViewById(R.id.tv_status);
                        TextView tvCreateTime = itemView.findViewById(R.id.tv_create_time);

                        tvOrderId.setText(String.valueOf("编号：" + item.id));
                        tvStatus.setText(String.valueOf(item.tradetypename + "：" + item.amount + "条"));
                        tvCreateTime.setText(String.valueOf("时间：" + item.adddate));

                        // 调用封装方法设置说明文字
                        FlexboxLayout flex_middle_info = itemView.findViewById(R.id.flex_middle_info);
                        // Clears earlier text first, so a reused item view does not gather several
                        // note lines.
                        flex_middle_info.removeAllViews();
                        Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView, flex_middle_info, "说明：" + item.note);
                        Button mBtnDelete = itemView.findViewById(R.id.btn_delete_order);
                        // The delete button is hidden, and onDelete and onItemClick are empty, so
                        // rows here are only displayed.
                        mBtnDelete.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDelete(int position, Result_TaoCan_MyListLogPage item) {

                    }

                    @Override
                    public void onItemClick(int position, Result_TaoCan_MyListLogPage item) {

                    }

                }
        );
        // 加载第一页数据
        loadData(1);
    }

    private void loadData(int index) {
        // When not logged in, no dialog is shown and nothing is requested.
        if (!UserLogin.isLogined(thiscontext)) {
            return;
        }
        // Closed in the finally block on the success path and at the start of fail, so every
        // callback path dismisses it.
        WaitDialog.show("加载中..");
        Map<String, String> Post_Map = new HashMap<>();
        Post_Map.put("userid", linfo.getAuserinfo().getUserid());
        Post_Map.put("page", String.valueOf(index));
        Post_Map.put("isbatch", String.valueOf(_isbatch));
        Post_Map.put("ptype", String.valueOf(_ptype));
        Post_Map.put("pbuytype", String.valueOf(_pbuytype));
        HttpRequest.post(thiscontext, "chaxun/taocan_loglistpage", Post_Map, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String result) {
                try {
                    // A non-JSON reply is logged and ignored; the return still passes through
                    // finally, which closes the dialog.
                    if (JsonUtil.isStringJsonObject(result)) {
                        JsonObject jsonObject = JsonUtil.GLOBAL_GSON.fromJson(result, JsonObject.class);
                        JsonObject dataJson = JsonUtil.getObj(jsonObject, "data");
                        if (dataJson != null) {
                            String _jsonPageCount = JsonUtil.getStr(dataJson, "pagecount");
                            List<Result_TaoCan_MyListLogPage> _jsonTableList = JsonUtil.getList(dataJson, "tablelist", Result_TaoCan_MyListLogPage.class);
                            if (!PMethod.isEmpty(_jsonPageCount)) {
                                // A non-numeric pagecount throws here, is caught and logged below,
                                // and leaves the list and pager unchanged.
                                _PageCount = Integer.parseInt(_jsonPageCount);
                            }
                            // An empty or missing tablelist keeps the current rows; for example,
                            // asking for page 3 from page 2 and getting nothing keeps _IndexPage
                            // at 2.
                            if (null != _jsonTableList && _jsonTableList.size() > 0) {
                                mSwipeListView.setData(_jsonTableList, false);
                                _IndexPage = index;
                                if (root_scrollview != null) {
                                    // Scrolls back to the top so the new page is seen from its
                                    // first row.
                                    root_scrollview.smoothScrollTo(0, 0);
                                }
                            }
                            // This still runs for an empty page, so the pager stays on the page the
                            // shown rows came from, with the last known page count.
                            mSwipeListView.updatePageState(_IndexPage, _PageCount);
                        }
                    } else {
                        Log.w("ContentValues", "无法解析json字符");
                        return;
                    }
                } catch (Exception e) {
                    Log.e("TEST", "解析失败", e);
                } finally {
                    WaitDialog.dismiss();
                }
            }

            @Override
            public void fail(HttpError httpError) {
                WaitDialog.dismiss();
                // Only network and server errors are shown to the user; other error types just
                // close the dialog quietly.
                if (httpError.type != HttpError.TYPE_NET && httpError.type != HttpError.TYPE_SERVER) {
                    return;
                }
                // 类型 1、2 的错误弹窗显示
                HttpErrUtil.showErr(thiscontext, httpError);
            }
        });
    }
}
