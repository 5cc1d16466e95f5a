/*
 * Shows the logged-in user's past mobile queries as a paged list whose rows can be swiped to
 * delete. onCreate binds the views, reads the login info and then calls init_ListPage, which
 * registers the list callbacks and asks for page 1. Every page request goes through loadData,
 * which posts userid and page to the mobilequery_listpage endpoint and passes the rows and page
 * count to the list. A confirmed delete posts the record id to mobilequery_userdelete, and on
 * errcode 0 reloads the page held in _IndexPage.
 */
package com.torvolia.renrenchaxun.mobilequery;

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
import com.torvolia.common.struct.Result_Mobile_ListPage;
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

public class mobile_querylist extends AppCompatActivity {


    /**
     * Set to the activity in onCreate; later HTTP callbacks and dialogs use it.
     */
    private Context thiscontext ;
    /**
     * Read once in onCreate, before the first load; every request takes its userid from it.
     */
    private LoginUserinfo linfo = null;

    /**
     * Outer scroll view shared by the floating bottom icon and by loadData, which scrolls it to
     * the top after a non-empty page.
     */
    private ScrollView root_scrollview ;
    private CustomTitleBar titleBar;

    /**
     * Typed to Result_Mobile_ListPage so the callbacks in init_ListPage receive parsed rows.
     */
    private Mine_SwipeRefreshListView_CC<Result_Mobile_ListPage> mSwipeListView;

    /**
     * Updated only when a requested page comes back with rows, and reused by Delete_Query to
     * reload the same page.
     */
    private int _IndexPage = 1 ;        //当前第几页
    /**
     * Keeps the last count received; a response without pagecount does not reset it.
     */
    private int _PageCount = -1 ;       //总共页数，-1为未获得到

    private Float_Bottom_Icon_CC float_bottom_view ;

    private int queryid;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content draws behind the system bars; the insets listener below pads the root to make
        // room for them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_mobile_querylist);

        thiscontext = this ;

        //适配状态栏
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The root is padded by the bar sizes, e.g. a 24-pixel status bar gives 24 pixels of
            // top padding.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // The insets are returned unconsumed, so child views still see them.
            return insets;
        });


        // Has to come before init_ListPage, whose loadData(1) reads linfo straight away.
        linfo = UserLogin.getLoginInfo(thiscontext);    //获取登录信息

        root_scrollview = findViewById(R.id.mobiledetaild_root_scrollview) ;

        titleBar = findViewById(R.id.mobiledetaild_title_bar);         //自定义头部导航条
        PMethod.setCustomTitleBarBgColor(titleBar);

        float_bottom_view = findViewById(R.id.float_bottom_view);
        // Binds the icon to the scroll view that loadData returns to the top.
        float_bottom_view.bindScrollView(root_scrollview);

        mSwipeListView = findViewById(R.id.mobilequerylist_swipeListView) ;

        setParameter() ;

        // Called last because it starts loading page 1 and needs mSwipeListView and
        // root_scrollview to be set.
        init_ListPage();


    }


    //设置相关参数
    private void setParameter(){

    }


    private void init_ListPage(){

        // Gives the list its row layout, the swipe surface and delete button ids, and the
        // callbacks for paging, click, delete and binding; loading starts only after this call.
        mSwipeListView.setup(
                R.layout.cc_mine_swipe_mobilelist_item,  // 列表项布局
                R.id.surface_layout,        // 滑动区域ID
                R.id.btn_delete_order,        // 删除按钮ID
                new Mine_SwipeRefreshListView_CC.OnSwipeListListener<Result_Mobile_ListPage>() {

                    // 数据需求回调
                    @Override
                    public void onPageChange(int page) {
                        // 加载指定页数据
                        loadData(page);
                    }

                    // 点击事件
                    @Override
                    public void onItemClick(int position, Result_Mobile_ListPage item) {

                        // Opens the detail page with the type key "1" and the row id parsed as an
                        // int.
                        Page_Go.Go_QueryDetaled_Page(thiscontext,"1",Integer.parseInt(item.getId())) ;


                    }

                    // 删除回调
                    @Override
                    public void onDelete(int position, Result_Mobile_ListPage item) {

                        // Only the OK button of this dialog sends the delete; cancel leaves the
                        // record in place.
                        MessageDialog.show("确认要删除查询？", "删除查询后，将无法再恢复；查询已经发生的费用，也不会退回！请您慎重考虑！").setOkButton("确认删除")
                                .setCancelButton("取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        // The row id is parsed to an int, as in the click handler,
                                        // and passed to Delete_Query.
                                        Delete_Query(Integer.parseInt(item.getId()));

                                        return false;
                                    }
                                });

                    }

                    // 绑定视图回调
                    @Override
                    public void onBindItemView(View itemView, int position, Result_Mobile_ListPage item) {

                        // These three views come from the row layout passed to setup.
                        TextView tvOrderNo = itemView.findViewById(R.id.tv_order_id);
                        TextView tvStatus = itemView.findViewById(R.id.tv_status);
                        TextView tvTime = itemView.findViewById(R.id.tv_create_time);


                        tvOrderNo.setText(String.valueOf("编号："+item.getId()));
                        tvStatus.setText(item.getResultstring());
                        tvTime.setText(String.valueOf("查询时间："+ item.getAdddate()));


                        // 绑定流式布局
                        FlexboxLayout flexMiddle = itemView.findViewById(R.id.flex_middle_info);

                        // 清除旧的视图，防止列表复用导致数据重复叠加
                        flexMiddle.removeAllViews();


                        //  动态添加 静态部分，如果有值，则进行添加
                        if (!PMethod.isEmpty(item.getMobilename())) {
                            // Chips are added only for non-empty fields, in the order name,
                            // mobile, ID card number, mobilex, province and city; a row with only
                            // a mobile and a city gets two chips.
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexMiddle,"姓名："+ item.getMobilename());
                        }
                        //电话号码
                        //-----------------------------
                        if (!PMethod.isEmpty(item.getMobile())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexMiddle,"手机号："+ item.getMobile());
                        }

                        //身份证
                        //-----------------------------
                        if (!PMethod.isEmpty(item.getIdcardno())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexMiddle,"身份证号："+ item.getIdcardno());
                        }
                        //查手机号
                        if (!PMethod.isEmpty(item.getMobilex())) {
                            // mobilex, provincenamex and citynamex are shown under separate labels
                            // from the mobile and idcardno chips above.
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexMiddle,"查手机号："+ item.getMobilex());
                        }
                        if (!PMethod.isEmpty(item.getProvincenamex())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexMiddle,"省份："+ item.getProvincenamex());
                        }
                        if (!PMethod.isEmpty(item.getCitynamex())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexMiddle,"城市："+ item.getCitynamex());
                        }


                    }
                }
        );

        // 初始化加载第一页
        loadData(1);
    }




    //加载数据基本方法
    private void loadData(int IndexPage ){

        // Not being logged in ends the call before the wait dialog appears, so no dismiss is
        // needed.
        if(UserLogin.isLogined(thiscontext) == false ) {
            return ;
        }

        // Closed in the finally block after success or in fail, so every reply path closes it.
        WaitDialog.show("加载中..");

        Map<String, String> data = new HashMap<>();
        data.put("userid", linfo.getAuserinfo().getUserid());
        // The page is sent as a string, e.g. 2 becomes "2".
        data.put("page",String.valueOf(IndexPage)) ;

        HttpRequest.post(thiscontext, "newchaxun/mobilequery_listpage", data, null,new HttpRequest.HttpCallback() {

            @Override
            public void success(String response) {
                try {
                    // A reply that is not a JSON object is only logged; rows and page state stay
                    // as they were.
                    if(JsonUtil.isStringJsonObject(response) == true) {
                        JsonObject mainR = JsonUtil.GLOBAL_GSON.fromJson(response, JsonObject.class);
                        JsonObject dataObj = JsonUtil.getObj(mainR, "data");
                        // Without a "data" object nothing is updated, though the wait dialog still
                        // closes in finally.
                        if (dataObj != null) {
                            String s_pgaecount = JsonUtil.getStr(dataObj, "pagecount");
                            List<Result_Mobile_ListPage> itemlist = JsonUtil.getList(dataObj ,"tablelist" , Result_Mobile_ListPage.class);


                            // An empty pagecount keeps the previous count; a non-numeric value
                            // throws, skipping setData and landing in the catch.
                            if (!PMethod.isEmpty(s_pgaecount)) {
                                _PageCount = Integer.parseInt(s_pgaecount);
                            }

                            // Without rows, the list is cleared and _IndexPage does not change.
                            mSwipeListView.setData(itemlist, false);
                            // Scrolling and the _IndexPage update happen only for a non-empty
                            // page; an empty reply still clears the rows.
                            if (itemlist != null && itemlist.size() > 0) {
                                _IndexPage = IndexPage;

                                // 回到顶部
                                if(root_scrollview !=null ){
                                    root_scrollview.smoothScrollTo(0, 0);
                                }

                            }



                            //设置下分页
                            mSwipeListView.updatePageState(IndexPage, _PageCount);

                        }
                    }
                    else{
                        Log.w("ContentValues", "无法解析json字符");
                    }


                }
                catch (Exception e) {
                    // Parse or type errors from any step above end up here and are only logged.
                    Log.e("TEST", "解析失败", e);
                }
                finally {
                    WaitDialog.dismiss();
                }
            }



            @Override
            public void fail(HttpError error) {
                WaitDialog.dismiss();
                // Network and server errors are shown to the user; other error types only close
                // the wait dialog.
                if(error.type==HttpError.TYPE_NET || error.type==HttpError.TYPE_SERVER){
                    HttpErrUtil.showErr(thiscontext,error);
                }
            }


        });

    }



    //删除查询
    private void Delete_Query(int delqueryid) {
        // The delete request shows no wait dialog of its own; the reload after success does.
        Map<String, String> data = new HashMap<>();
        data.put("userid", linfo.getAuserinfo().getUserid());
        data.put("queryid", String.valueOf(delqueryid)) ;

        HttpRequest.post(thiscontext, "newchaxun/mobilequery_userdelete", data, null,new HttpRequest.HttpCallback() {
            @Override
            public void success(String response) {
                try {
                    if(JsonUtil.isStringJsonObject(response) == true) {
                        Result_Querying result = JsonUtil.GLOBAL_GSON.fromJson(response, Result_Querying.class);

                        // Only errcode 0 in a non-null data part counts as success; anything else
                        // gives no message and no reload.
                        if (result != null && result.getData() != null && result.getData().getErrcode() == 0) {
                            // Reloading _IndexPage keeps the user on their current page instead of
                            // jumping to page 1.
                            TipDialog.show("删除成功！", WaitDialog.TYPE.SUCCESS) ;

                            //刷新页面
                            loadData(_IndexPage);
                        }
                    }
                    else{
                        // A non-object reply is logged and the list is left unrefreshed.
                        Log.w("ContentValues", "无法解析json字符");
                    }
                }
                catch (Exception e) {
                    Log.e("TEST", "解析失败", e);
                }
            }




            @Override
            public void fail(HttpError error) {
                // Other error types are ignored without a message.
                if(error.type==HttpError.TYPE_NET || error.type==HttpError.TYPE_SERVER){
                    HttpErrUtil.showErr(thiscontext,error);
                }
            }


        });

    }


}
