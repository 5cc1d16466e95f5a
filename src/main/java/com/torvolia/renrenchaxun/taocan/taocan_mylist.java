/*
 * Lists the signed-in user's account entries from chaxun/taocan_accountlist in a swipe list with
 * its page bar hidden. onCreate binds the views and init_ListPage registers the callbacks and
 * loads page 1. Tapping a row opens taocan_mylistlog with the row's isbatch, ptype, pbuytype and
 * productname as extras. The swipe button, which this list labels "进入查询", calls To_Query instead
 * of deleting; To_Query opens either the product page or the batch page depending on isbatch.
 */
package com.torvolia.renrenchaxun.taocan;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.content.Intent;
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
import com.torvolia.common.struct.Result_TaoCan_MyListPage;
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

public class taocan_mylist extends AppCompatActivity {
    private ScrollView root_scrollview;
    private CustomTitleBar titleBar;
    private Float_Bottom_Icon_CC float_bottom_view;
    private Mine_SwipeRefreshListView_CC<Result_TaoCan_MyListPage> mSwipeListView;
    private LoginUserinfo linfo = null;
    private Context thiscontext;
    private int queryid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_taocan_mylist);
        thiscontext=this;
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //初始化变量
        linfo= UserLogin.getLoginInfo(thiscontext);
        root_scrollview=findViewById(R.id.taocanlist_root_scrollview);
        titleBar= findViewById(R.id.taocanlist_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        //绑定浮动按钮到滚动视图
        float_bottom_view = findViewById(R.id.float_bottom_view);
        float_bottom_view.bindScrollView(root_scrollview);

        //加载列表数据
        mSwipeListView=findViewById(R.id.taocanlist_swipeListView);
        setParameter();
        init_ListPage();

    }

    private void init_ListPage(){

        // The shared row layout is reused here, and its delete-button id becomes the swipe action
        // that opens a query page.
        mSwipeListView.setup(
                R.layout.cc_mine_swipe_mobilelist_item,
                R.id.surface_layout,
                R.id.btn_delete_order,
                new Mine_SwipeRefreshListView_CC.OnSwipeListListener<Result_TaoCan_MyListPage>() {

                    @Override
                    public void onPageChange(int page) {
                        loadData(page);
                    }


                    @Override
                    public void onItemClick(int position, Result_TaoCan_MyListPage item) {

                        // taocan_mylistlog reads these four extras by the same key names, so the
                        // keys here and there must match.
                        Intent intent = new Intent(thiscontext, taocan_mylistlog.class);
                        // 放入数据
                        intent.putExtra("isbatch", item.isbatch);
                        intent.putExtra("ptype", item.ptype);
                        intent.putExtra("pbuytype", item.pbuytype);
                        intent.putExtra("productname", item.productname);
                       thiscontext.startActivity(intent);

                    }

                    @Override
                    public void onDelete(int position, Result_TaoCan_MyListPage item) {
                        // Despite the callback name nothing is deleted; the swipe action only
                        // navigates through To_Query.
                        To_Query(item);

                    }

                    @Override
                    public void onBindItemView(View view, int position, Result_TaoCan_MyListPage item) {
                        // =================== 绑定数据 ===================
                        TextView tvOrderId = view.findViewById(R.id.tv_order_id);
                        TextView tvStatus = view.findViewById(R.id.tv_status);
                        TextView tvCreateTime = view.findViewById(R.id.tv_create_time);
                        // The shown number is position+1, so the first row reads 序号：1 and
                        // renumbers whenever the list changes; it is not a server id.
                        tvOrderId.setText(String.valueOf("序号："+ String.valueOf(position+1)   ));   //序号
                        tvStatus.setText(String.valueOf("可用量：" + item.moneyuse + "条"));       //可用量
                        tvCreateTime.setText(String.valueOf( "最近充值时间："  +  item.lastindate ));


                        FlexboxLayout  flexMiddle = view.findViewById(R.id.flex_middle_info);
                        // Cleared before adding the single product-name chip, so a view bound
                        // again never shows a chip from an earlier row.
                        flexMiddle.removeAllViews();
                        Mine_SwipeRefreshListView_CC.setViewFlexboxText(view,flexMiddle,"套餐类型：" + item.productname);

                        Button btndeletequery= view.findViewById(R.id.btn_delete_order);
                        // The shared layout labels this button for deletion, so the text is reset
                        // on every bind to show it opens a query.
                        btndeletequery.setText("进入查询");

                    }


                }
        );

        loadData(1);
    }

    /**
     * The page number is sent, but the page bar is hidden and no page count is read, so in
     * practice only page 1 is requested, from init_ListPage.
     */
    private void loadData(int page){
        if(!UserLogin.isLogined(thiscontext)){
            return;
        }
        WaitDialog.show("加载中..");
        Map<String, String> params = new HashMap<>();
        params.put("userid",linfo.getAuserinfo().getUserid());
        params.put("page", String.valueOf(page));
        HttpRequest.post(this,"chaxun/taocan_accountlist", params, null,new HttpRequest.HttpCallback() {
                    public void success(String s) {
                        try {
                            if (JsonUtil.isStringJsonObject(s)) {
                                JsonObject jo = JsonUtil.GLOBAL_GSON.fromJson(s, JsonObject.class);
                                JsonObject data = JsonUtil.getObj(jo, "data");
                                if (data != null) {
                                    List<Result_TaoCan_MyListPage> tables = JsonUtil.getList(data, "tablelist", Result_TaoCan_MyListPage.class);

                                    // An empty or missing tablelist leaves the rows from the
                                    // previous load on screen instead of clearing them.
                                    if (tables != null && tables.size() > 0) {
                                        mSwipeListView.setData(tables, false);
                                        if (root_scrollview != null) {
                                            root_scrollview.smoothScrollTo(0, 0);
                                        }
                                    }

                                    // Hidden after each response that has a data object, so the
                                    // user never gets paging controls on this screen.
                                    mSwipeListView.setPageBarVisible(false);
                                }
                            }else{
                                Log.w(TAG, "无法解析json字符");
                            }
                        }catch (Exception e) {
                            Log.e("TEST", "解析失败", e);
                        } finally {
                            // Runs on every success path, so non-JSON text or a parse error still
                            // closes the wait dialog.
                            WaitDialog.dismiss();
                        }
                    }
                    public void fail(HttpError error) {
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




    private void To_Query(Result_TaoCan_MyListPage item){
        // Writes the whole item as JSON to the log under the tag "item" before navigating.
        Log.w("item",item.toJson());
            // isbatch must be non-null or equals throws NullPointerException. Example: isbatch
            // "2", ptype "3", pbuytype "1" opens Go_Product_Page with 3 and 1; any other isbatch
            // value, such as "1", opens Go_Piliang_Page with domainname.
            boolean Flag_batch=item.isbatch.equals("2");
            if(Flag_batch){
                Page_Go.Go_Product_Page(thiscontext,Integer.parseInt(item.ptype),Integer.parseInt(item.pbuytype));
            }else{
                Page_Go.Go_Piliang_Page(thiscontext,item.domainname);
            }


    }


    private void setParameter() {
    }
}
