/*
 * Lists the user's batch-query history in a paged swipe list, and each row opens that query's
 * detail page. onCreate sets up edge-to-edge layout, points the shared list layout's title bar and
 * heading at the batch history, binds the floating bottom icon, then init_ListPage registers the
 * list callbacks and loads page 1. loadData posts the user id and page number, reads
 * data.pagecount and data.tablelist from the JSON reply and fills the list. The list's page
 * changes come back through onPageChange into loadData, while _IndexPage and _PageCount carry the
 * shown page and total between responses.
 */
package com.torvolia.renrenchaxun.piliang;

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
import com.torvolia.common.Page_Go;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_PiLiang_ListPage;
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

public class piliang_querylist extends AppCompatActivity {

    /**
     * Set in onCreate and used for login checks, requests, navigation and error dialogs.
     */
    private Context thiscontext;
    /**
     * Read once in onCreate; loadData dereferences it only after the login check passes.
     */
    private LoginUserinfo linfo =null;

    private ScrollView root_scrollview;

    private TextView tv_title;
    private CustomTitleBar titleBar;

    //列表
    private Mine_SwipeRefreshListView_CC<Result_PiLiang_ListPage> mSwipeListView;
    private Float_Bottom_Icon_CC float_bottom_view;

    /**
     * Page whose rows are on screen; it advances only when a non-empty page arrives.
     */
    private int _IndexPage=1;
    /**
     * Stays -1 until a reply carries pagecount, then keeps the last reported value if a later
     * reply omits it.
     */
    private int _PageCount =-1;

    //特殊参数
    private int queryid=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The layout is a shared list layout, so the title bar and heading are filled in below
        // with this screen's text.
        setContentView(R.layout.activity_tongyong_querylist);
        thiscontext=piliang_querylist.this;
        // Content is drawn behind the system bars, so the root view is padded by their sizes; the
        // insets are returned so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Must run before init_ListPage, because its first loadData(1) reads the user id from
        // linfo.
        linfo = UserLogin.getLoginInfo(thiscontext);
        root_scrollview=findViewById(R.id.tongyonglist_root_scrollview);

        tv_title=findViewById(R.id.tongyonglist_tv_title);
        titleBar=findViewById(R.id.tongyonglist_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);
        titleBar.setTitle("批量查询历史记录");
        tv_title.setText("批量查询历史记录（30天内）");



        float_bottom_view=findViewById(R.id.float_bottom_view);
        // Binds the floating icon to the same scroll view that loadData scrolls back to the top
        // after a new page.
        float_bottom_view.bindScrollView(root_scrollview);

        init_ListPage();

        setParameter();


    }

    private void init_ListPage(){

        mSwipeListView=findViewById(R.id.tongyonglist_swipeListView);
        mSwipeListView.setup(R.layout.cc_mine_swipe_mobilelist_item, R.id.surface_layout,R.id.btn_delete_order, new Mine_SwipeRefreshListView_CC.OnSwipeListListener<Result_PiLiang_ListPage>() {
            @Override
            public void onItemClick(int pos, Result_PiLiang_ListPage item) {

                // The row id arrives as a string and is parsed to an int for the detail page,
                // tagged with the "piliang" type; e.g. "42" opens record 42.
                Page_Go.Go_QueryDetaled_Page(thiscontext,"piliang",Integer.parseInt( item.id));

            }

            @Override
            public void onDelete(int item_pos, Result_PiLiang_ListPage item) {
                // Swiping to the row's button opens the same detail page as a tap instead of
                // deleting, matching the "详情/下载" label set on bind.
                Page_Go.Go_QueryDetaled_Page(thiscontext,"piliang",Integer.parseInt( item.id));
            }

            @Override
            public void onBindItemView(View view, int pos, Result_PiLiang_ListPage data) {

                TextView tv_order_id       = view.findViewById(R.id.tv_order_id);
                TextView tv_statuschange   = view.findViewById(R.id.tv_status);
                TextView tv_create_time    = view.findViewById(R.id.tv_create_time);

                tv_order_id.setText("编号：" + data.id);
                tv_statuschange.setText(data.resultstring);

                tv_create_time.setText("查询时间：" + data.adddate );

                FlexboxLayout  mFlexboxLayout_PiLiang = view.findViewById(R.id.flex_middle_info);
                // Cleared first so the row shows only this record's two chips and not ones left
                // from an earlier bind.
                mFlexboxLayout_PiLiang.removeAllViews();



                Mine_SwipeRefreshListView_CC.setViewFlexboxText(view,mFlexboxLayout_PiLiang, "批量查询类型：" + data.piliangcontrolsname);
                // E.g. a recordcount of 100 shows as "查询数量：100条".
                Mine_SwipeRefreshListView_CC.setViewFlexboxText(view,mFlexboxLayout_PiLiang, "查询数量：" + data.recordcount + "条" );

                Button btn_delete_order = view.findViewById(R.id.btn_delete_order);
                btn_delete_order.setText("详情/下载");

            }

            @Override
            public void onPageChange(int newpageIndex) {

                // The page state is not changed here; it is updated only when the reply for
                // newpageIndex is handled.
                loadData(newpageIndex);

            }

        });



        loadData(1);


    }

    //加载数据
    private void loadData(final int IndexPage){

        // When the user is not logged in, nothing is requested and the list stays as it is, with
        // no wait dialog.
        if(!UserLogin.isLogined(thiscontext)){

            return;
        }


        // Closed at the start of success, again in its finally block, and at the top of fail.
        WaitDialog.show("加载中..");


        Map<String,String> p=new HashMap<String,String>();

        p.put("userid",linfo.getAuserinfo().getUserid());
        // The page is sent as a decimal string, e.g. page 2 becomes "2".
        p.put("page",String.valueOf(IndexPage));

        HttpRequest.post(thiscontext, "chaxun/piliangquery_listpage" , p , null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String result) {

                WaitDialog.dismiss();

                try {

                    if(JsonUtil.isStringJsonObject(result)) {

                        JsonObject jo_result = JsonUtil.GLOBAL_GSON.fromJson(result, JsonObject.class);

                        JsonObject jo_data = JsonUtil.getObj(jo_result, "data");

                        if (jo_data != null) {

                            String pagecount = JsonUtil.getStr(jo_data, "pagecount");
                            List<Result_PiLiang_ListPage> items = JsonUtil.getList(jo_data, "tablelist", Result_PiLiang_ListPage.class);

                            // E.g. "5" sets _PageCount to 5; a non-numeric value throws and is
                            // logged by the catch below.
                            if (!PMethod.isEmpty(pagecount))
                                _PageCount = Integer.parseInt(pagecount);

                            // An empty page keeps the rows already shown, and the page state below
                            // stays on the page those rows came from.
                            if (items != null && items.size() > 0) {
                                mSwipeListView.setData(items, false);// 必须给swipeAdapter设置数据
                                _IndexPage = IndexPage;

                                if (root_scrollview != null) {
                                    root_scrollview.smoothScrollTo(0, 0);
                                }
                            }

                            // Runs even for an empty page: asking for page 3 when the reply says
                            // pagecount 2 and has no rows leaves the state at the previous page
                            // with a count of 2.
                            mSwipeListView.updatePageState(_IndexPage, _PageCount);

                        }

                    }
                    else {

                        // A reply that is not a JSON object is only logged; the list and page
                        // state are unchanged.
                        Log.w("ContentValues", "无法解析json字符");

                    }

                }
                catch (Exception e){

                    Log.e("TEST","解析失败",e);

                }
                finally {

                    WaitDialog.dismiss();

                }
            }

            @Override
            public void fail(HttpError error) {

                WaitDialog.dismiss();

                // Only network and server errors are shown to the user; other error types just
                // close the dialog.
                if(error.type==HttpError.TYPE_NET || error.type==HttpError.TYPE_SERVER)
                    HttpErrUtil.showErr(thiscontext,error);

            }
        });

    }


    //设置外部参数
    private void setParameter(){

    }

}
