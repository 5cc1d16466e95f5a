/*
 * Shows the logged-in user's past queries from the idcardorc endpoints as a paged list whose rows
 * can be swiped to delete. onCreate binds the views, reads the login info and then calls
 * init_ListPage, which registers the list callbacks and asks for page 1. Every page request,
 * whether initial, from the list's paging or after a delete, goes through loadData, which posts
 * userid and page and feeds the rows and page count back into the list. A confirmed delete posts
 * the record id, and on errcode 0 reloads the page held in _IndexPage.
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

public class idcardorc_querylist extends AppCompatActivity {



    /**
     * Set to the activity in onCreate; the HTTP callbacks and dialogs use it after onCreate
     * returns.
     */
    private Context thiscontext ;
    /**
     * Read once in onCreate, before init_ListPage; loadData and Delete_Query both take the userid
     * from it for every request.
     */
    private LoginUserinfo linfo = null;

    /**
     * The page's outer scroll view; the floating bottom icon is bound to it, and loadData scrolls
     * it back to the top after a non-empty page arrives.
     */
    private ScrollView root_scrollview;
    private CustomTitleBar titleBar;
    /**
     * Typed to Result_IDCard_ListPage so the callbacks in init_ListPage receive parsed rows
     * directly.
     */
    private Mine_SwipeRefreshListView_CC<Result_IDCard_ListPage> mSwipeListView;


    /**
     * Changes only when a requested page returns at least one row, so it always names the last
     * page that actually showed data; Delete_Query reloads this page after a successful delete.
     */
    private int _IndexPage = 1 ;        //当前第几页
    /**
     * Once a response carries pagecount the value is kept, so a later response without it leaves
     * the earlier count in place.
     */
    private int _PageCount = -1 ;       //总共页数，-1为未获得到

    private Float_Bottom_Icon_CC float_bottom_view ;

    private int queryid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the content draw behind the system bars; the insets listener below adds matching
        // padding so nothing sits under them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_idcardorc_querylist);

        thiscontext = this ;


        //适配状态栏
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Pads the root by the status and navigation bar sizes, e.g. a 24-pixel-high top bar
            // yields a 24-pixel top padding.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Returned unconsumed, so child views still receive the same insets.
            return insets;
        });


        // Must run before init_ListPage, because that method calls loadData(1) at once and
        // loadData reads linfo.
        linfo = UserLogin.getLoginInfo(thiscontext);    //获取登录信息
        root_scrollview = findViewById(R.id.idcardlist_root_scrollview) ;
        titleBar = findViewById(R.id.idcardlist_title_bar);         //自定义头部导航条
        PMethod.setCustomTitleBarBgColor(titleBar);

        float_bottom_view = findViewById(R.id.float_bottom_view);
        // Binds the icon to the same scroll view that loadData scrolls to the top.
        float_bottom_view.bindScrollView(root_scrollview);


        mSwipeListView = findViewById(R.id.idcardlist_swipeListView) ;

        setParameter() ;


        // Runs last in onCreate, since it loads page 1 at once and needs mSwipeListView and
        // root_scrollview already found.
        init_ListPage();


    }


    //设置相关参数
    private void setParameter(){

    }


    private void init_ListPage(){

        // Wires the row layout, the swipe surface and the delete button ids into the list,
        // together with callbacks for paging, click, delete and row binding; the first load is
        // started only after setup.
        mSwipeListView.setup(
                R.layout.cc_mine_swipe_mobilelist_item,  // 列表项布局
                R.id.surface_layout,        // 滑动区域ID
                R.id.btn_delete_order,        // 删除按钮ID
                new Mine_SwipeRefreshListView_CC.OnSwipeListListener<Result_IDCard_ListPage>() {

                    // 数据需求回调
                    @Override
                    public void onPageChange(int page) {
                        // 加载指定页数据
                        loadData(page);
                    }

                    // 点击事件
                    @Override
                    public void onItemClick(int position, Result_IDCard_ListPage item) {
                        // Opens the detail page with the type key "2orc" and the row id parsed as
                        // an int.
                        Page_Go.Go_QueryDetaled_Page(thiscontext,"2orc",Integer.parseInt(item.getId())) ;

                    }

                    // 删除回调
                    @Override
                    public void onDelete(int position, Result_IDCard_ListPage item) {

                        // Deletion is only sent after the user confirms here; cancel sends
                        // nothing.
                        MessageDialog.show("确认要删除查询？", "删除查询后，将无法再恢复；查询已经发生的费用，也不会退回！请您慎重考虑！").setOkButton("确认删除")
                                .setCancelButton("取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        // The row id is parsed to an int here, the same way the
                                        // click handler parses it.
                                        Delete_Query(Integer.parseInt(item.getId()));

                                        return false;
                                    }
                                });

                    }

                    // 绑定视图回调
                    @Override
                    public void onBindItemView(View itemView, int position, Result_IDCard_ListPage item) {

                        // These three views come from cc_mine_swipe_mobilelist_item, the layout
                        // passed to setup.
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
                        if (!PMethod.isEmpty(item.getName())) {
                            // Each chip is added only when its field is non-empty, in a fixed
                            // order of name, ID card number, mobile and idcardnox; a row with only
                            // a name and a mobile gets two chips.
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexMiddle,"姓名："+ item.getName());
                        }
                        if (!PMethod.isEmpty(item.getIdcardno())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexMiddle,"身份证号："+ item.getIdcardno());
                        }
                        //电话号码
                        //-----------------------------
                        if (!PMethod.isEmpty(item.getMobile())) {
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexMiddle,"手机号："+ item.getMobile());
                        }

                        //身份证
                        //-----------------------------
                        if (!PMethod.isEmpty(item.getIdcardnox())) {
                            // Shows idcardnox under its own label, separate from idcardno above.
                            Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexMiddle,"身份号："+ item.getIdcardnox());
                        }

                    }
                }
        );

        // 初始化加载第一页
        loadData(1);
    }




    //加载数据基本方法
    private void loadData(int IndexPage ){

        // If nobody is logged in the method returns before showing the wait dialog, so nothing has
        // to be dismissed.
        if(UserLogin.isLogined(thiscontext) == false ) {
            return ;
        }

        // Dismissed in the finally block on success or in fail, so it closes on every callback
        // path.
        WaitDialog.show("加载中..");

        Map<String, String> data = new HashMap<>();
        data.put("userid", linfo.getAuserinfo().getUserid());
        // The page number is sent as a decimal string, e.g. page 3 becomes "3".
        data.put("page",String.valueOf(IndexPage)) ;

        HttpRequest.post(thiscontext, "newchaxun/idcardorc_listpage", data, null,new HttpRequest.HttpCallback() {

            @Override
            public void success(String response) {
                try {
                    // Non-object responses are only logged; the list keeps its current rows and
                    // the page state is not updated.
                    if(JsonUtil.isStringJsonObject(response) == true) {
                        JsonObject mainR = JsonUtil.GLOBAL_GSON.fromJson(response, JsonObject.class);
                        // A missing "data" object skips every update, but the finally block still
                        // closes the wait dialog.
                        JsonObject dataObj = JsonUtil.getObj(mainR, "data");
                        if (dataObj != null) {
                            String s_pgaecount = JsonUtil.getStr(dataObj, "pagecount");
                            List<Result_IDCard_ListPage> itemlist = JsonUtil.getList(dataObj ,"tablelist" , Result_IDCard_ListPage.class);


                            // An empty pagecount leaves _PageCount unchanged; a non-numeric one
                            // throws here, and the exception goes to the catch below before
                            // setData runs.
                            if (!PMethod.isEmpty(s_pgaecount)) {
                                _PageCount = Integer.parseInt(s_pgaecount);
                            }

                            // An empty or missing list clears the current rows and leaves
                            // _IndexPage as it was.
                            mSwipeListView.setData(itemlist, false);
                            // Only a non-empty page moves _IndexPage and scrolls to the top; an
                            // empty reply still reaches updatePageState with the requested page
                            // number.
                            if (itemlist != null && itemlist.size() > 0) {
                                _IndexPage = IndexPage;

                                // 回到顶部
                                if(root_scrollview !=null ){
                                    root_scrollview.smoothScrollTo(0, 0);
                                }

                            }



                            //设置下分页
                            // This passes -1 as the count when the server has never sent
                            // pagecount.
                            mSwipeListView.updatePageState(IndexPage, _PageCount);

                        }
                    }
                    else{
                        Log.w("ContentValues", "无法解析json字符");
                    }


                }
                catch (Exception e) {
                    // Any parse or cast failure inside the block lands here and is only logged.
                    Log.e("TEST", "解析失败", e);
                }
                finally {
                    WaitDialog.dismiss();
                }



            }



            @Override
            public void fail(HttpError error) {
                WaitDialog.dismiss();
                // Only network and server errors are shown to the user; any other error type just
                // closes the wait dialog.
                if(error.type==HttpError.TYPE_NET || error.type==HttpError.TYPE_SERVER){
                    HttpErrUtil.showErr(thiscontext,error);
                }
            }




        });

    }


     //删除查询
    private void Delete_Query(int delqueryid) {
        // No wait dialog is shown for the delete request itself; the reload after success shows
        // one.
        Map<String, String> data = new HashMap<>();
        data.put("userid", linfo.getAuserinfo().getUserid());
        data.put("queryid", String.valueOf(delqueryid)) ;

        HttpRequest.post(thiscontext, "newchaxun/idcardorc_userdelete", data, null,new HttpRequest.HttpCallback() {
            @Override
            public void success(String response) {
                try {
                    if(JsonUtil.isStringJsonObject(response) == true) {
                        Result_Querying result = JsonUtil.GLOBAL_GSON.fromJson(response, Result_Querying.class);

                        // Success needs a parsed result with a data part whose errcode is 0; any
                        // other errcode shows nothing and does not reload.
                        if (result != null && result.getData() != null && result.getData().getErrcode() == 0) {
                            // Reloading _IndexPage rather than page 1 keeps the user on the page
                            // they were viewing.
                            TipDialog.show("删除成功！", WaitDialog.TYPE.SUCCESS) ;

                            //刷新页面
                            loadData(_IndexPage);
                        }
                    }
                    else{
                        // Non-object replies are logged without telling the user, and the list is
                        // not refreshed.
                        Log.w("ContentValues", "无法解析json字符");
                    }
                }
                catch (Exception e) {
                    Log.e("TEST", "解析失败", e);
                }
            }




            @Override
            public void fail(HttpError error) {
                // Other error types are dropped without any message.
                if(error.type==HttpError.TYPE_NET || error.type==HttpError.TYPE_SERVER){
                    HttpErrUtil.showErr(thiscontext,error);
                }
            }


        });

    }



}
