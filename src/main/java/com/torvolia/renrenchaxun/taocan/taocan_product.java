/*
 * Shows the discounted query bundles for one product in single or batch mode, lets the user pick
 * one, and starts a purchase. onCreate reads the intent extras into _isbatch and _domain, wires
 * the views, then calls init_Load_XuZhi. That method fills taocanobj from cached JSON or a POST to
 * the server. setXuZhi then rebuilds the tab styles, the price cards in the FlexboxLayout and the
 * notice text, and TabClick changes _isbatch and runs it again. The chosen bundle is held in
 * tcpid: setXuZhi clears it and ItemClick sets it. Submitting checks tcpid and the agreement, asks
 * for a mobile login if needed, then hands userid and tcpid to Querying_Exec, whose callback opens
 * payment or shows the success dialog.
 */
package com.torvolia.renrenchaxun.taocan;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torvolia.common.ButtonNonRepetitiveUtil;
import com.torvolia.common.CacheRules;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.Querying_Exec;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.Cha_AgreeConfig;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Querying_CallBack;
import com.torvolia.common.struct.Result_TaoCan_Product;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.selfcomponents.CBox_Tab_Title_Text_CC;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.LoginBottomDialog_CC;
import com.torvolia.selfcomponents.Query_YuE_YuLiang_CC;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class taocan_product extends AppCompatActivity {
    /**
     * Every check in this class is either _isbatch==1 or _isbatch!=1, so any value other than 1 is
     * treated as single. That includes the default 0 when no extra is passed. It is also part of
     * the cache key and is sent as "isbatch".
     */
    private int _isbatch;//是否批量查询（1 批量，2 单次）
    /**
     * Stays empty unless the "domain" extra is present; it is sent as the "domain" parameter and
     * is part of the cache key.
     */
    private String _domain="";
    /**
     * Id of the selected bundle card; 0 means nothing is selected, and CheckInput rejects any
     * value below 1.
     */
    private int tcpid = 0;

    /**
     * Read in onCreate and read again after a successful login in ShowLogin; submit_data_Post
     * decides between login and ordering from it.
     */
    private LoginUserinfo linfo =null;

    /**
     * Passed to Querying_Exec as its category when the executor is built.
     */
    private String curCategoryValue="taocan";//当前分类值
    private Context thiscontext;
    /**
     * Parsed server result; it stays null until the cache or the request fills it, so the click
     * handlers test it first.
     */
    private Result_TaoCan_Product taocanobj;
    private CustomTitleBar titleBar;
    private TextView title_tab0;
    private TextView title_tab1;
    private CBox_Tab_Title_Text_CC cboxtabView;//温馨提示控件
    private AgreeCheckLayout_CC agree_layout;//同意协议控件

    private ScrollView root_scrollview;
    private Button submit_btn;//提交按钮
    private Button taocanproduct_btn_toquery;//“点击进入 xxx 查询功能页面”按钮
    private TextView controlname_title;//标题

    private FlexboxLayout fbox_price_list;

    private Query_YuE_YuLiang_CC query_che_yue;

    private Float_Bottom_Icon_CC float_bottom_view;

    /**
     * Created once in onCreate and reused for every purchase; its outcomes come back through
     * queryingCallBack.
     */
    private Querying_Exec queryingExec;//下单执行器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so the listeners and HTTP callbacks created later all use
        // this activity as their context.
        thiscontext=this;
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_taocan_product);
        root_scrollview=findViewById(R.id.taocanproduct_root_scrollview);

        titleBar = findViewById(R.id.taocanproduct_title_bar);
        //设置头部背景颜色
        PMethod.setCustomTitleBarBgColor(titleBar);
        linfo= UserLogin.getLoginInfo(thiscontext);

        ImageView titleimg=findViewById(R.id.taocanproduct_titleimg);
        Glide.with(this.getBaseContext())
                .load("https://img.query-app.example/images/taocan-title.png")
                .placeholder(R.drawable.logo_while)
                .into(titleimg);
        // With edge-to-edge enabled, the root view is padded by the system bar insets so content
        // is not drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //获取传递进来的参数
        setParameter();

        controlname_title=findViewById(R.id.mobile_controlname_title);//标题内容

        submit_btn = findViewById(R.id.taocanproduct_btn_submit);//提交按钮
        taocanproduct_btn_toquery = findViewById(R.id.taocanproduct_btn_toquery);//按钮：点击进入查询功能页面

        fbox_price_list = findViewById(R.id.taocanproduct_price_list);// 获取 FlexboxLayout 实例

        title_tab0 = findViewById(R.id.title_tab0);// 单次
        title_tab1 = findViewById(R.id.title_tab1);// 批量

        // Both tabs share TabClick, which parses the view tag as an integer, so each tab's tag in
        // the layout must be numeric.
        title_tab0.setOnClickListener(TabClick);
        title_tab1.setOnClickListener(TabClick);

        query_che_yue = findViewById(R.id.query_che_yue);//查询余额、余量控件

        // The category is passed through String.valueOf, and the shared callback is bound once
        // here.
        queryingExec = new Querying_Exec(String.valueOf(curCategoryValue),this.thiscontext,queryingCallBack);

        // 初始化AgreeCheckLayout_CC，设置同意协议点击回调
        agree_layout = findViewById(R.id.taocanproduct_agree_layout);
        Cha_AgreeConfig config = new Cha_AgreeConfig();
        // Starting unchecked means CheckInput blocks a purchase until the user ticks the
        // agreement.
        config.setCheckedDefault(false); // 设置默认不勾选状态

        agree_layout.setConfig(config);
        // A link in the agreement text scrolls the page to the section of the notice view named by
        // domName.
        agree_layout.setOnAgreeClickListener(domName -> {
            onScrollToView(domName);
        });

        // 初始化CBox_Tab_Title_Text_CC
        cboxtabView = findViewById(R.id.taocanproduct_cbox_tabtitletext_view);
        // Runs after setParameter, so the cache lookup and the request both use the mode and
        // domain from the intent extras.
        init_Load_XuZhi();// 初始化 加载需要的数据

        submit_btn.setOnClickListener(submit_data);// 绑定
        taocanproduct_btn_toquery.setOnClickListener(ToQuery);// 按钮：查询按钮，一键查询
        // ================== 在这里初始化你的底部视图 ==================
        float_bottom_view = findViewById(R.id.float_bottom_view);
        // 绑定滚动事件
        float_bottom_view.bindScrollView(root_scrollview);
        //================== 底部视图初始化结束 ==================

        query_che_yue.reset_yue_yuliang(0,0,2);


        // Only ArithmeticException is caught around the page-start call, while onDestroy catches
        // any Exception around the matching end call.
        try {//百度统计页面开始
            StatService.onPageStart(this, this.getClass().getSimpleName());
        }catch(ArithmeticException e){
            ;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {//百度统计页面结束
            // Uses the same simple class name as onPageStart so the two calls form one page visit.
            StatService.onPageEnd(this, this.getClass().getSimpleName());
        }catch (Exception e){
            ;
        }
    }

    /**
     * Both extras are read as strings. A present but non-numeric isbatch makes Integer.parseInt
     * throw NumberFormatException. With no extras at all, _isbatch stays 0 (single) and _domain
     * stays empty.
     */
    private void setParameter(){
        Bundle params=getIntent().getExtras();
        if(params != null) {
            String domain = params.getString("domain");//域名
            String isbatch = params.getString("isbatch");//是否是批量查询

            if (!PMethod.isEmpty(isbatch)) {
                this._isbatch = Integer.parseInt(isbatch);//是否是批量查询
            }
            if(!PMethod.isEmpty(domain)){//域名存在
                this._domain = domain;
            }
        }
    }
    // 设置标题和内容（温馨提示）
    private void setTitleAndContext(){
        if(taocanobj!=null && taocanobj.data!=null){
            // The title is the buy type name followed by the fixed suffix, and it is set on both
            // the page heading and the title bar.
            String title = taocanobj.data.buytypename+"优惠套餐";
            String usehtml = taocanobj.data.usehtml;
            // The image path is the category and buy type joined by a hyphen. For example,
            // controlscategory "a" and buytype "3" give .../viewdata/a-3.jpg.
            String imgurl = "https://img.query-app.example/images/viewdata/"
                    +taocanobj.data.controlscategory+"-"+taocanobj.data.buytype+".jpg";
            controlname_title.setText(title);
            titleBar.setTitle(title);
            // Batch mode shows the batch price text; every other mode shows the single price text.
            String pricestring = _isbatch==1 ? taocanobj.data.pricestringpi : taocanobj.data.pricestring;
            cboxtabView.setTvTab1Text("套餐购买须知");
            cboxtabView.setTabImage(imgurl);
            // The "<!--buytypename-->" marker inside usehtmlext is replaced with the buy type name
            // before the extra HTML is shown.
            cboxtabView.setHtmlText(usehtml, pricestring, "套餐价格表：",
                    taocanobj.data.usehtmlext.replace("<!--buytypename-->", taocanobj.data.buytypename));
        }
    }
    // 点击tab切换单次批量查询
    public View.OnClickListener TabClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag value becomes the new mode; setXuZhi then clears the selection and rebuilds
            // the cards for that mode's list.
            int isbatch_id = Integer.parseInt(v.getTag().toString());
            _isbatch = isbatch_id;
            setXuZhi();
        }
    };
    // 点击文字跳转产品页，tag 格式："分类值,购买类型"
    public View.OnClickListener click_gopage_TextView = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds "category,buytype". Both parts are parsed as int, and a tag without a
            // comma does nothing.
            String tag = v.getTag().toString();
            if(!PMethod.isEmpty(tag) && tag.contains(",")){
                String[] parts = tag.split(",");
                Page_Go.Go_Product_Page(v.getContext(), Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            }
        }
    };
    public View.OnClickListener ToQuery = new View.OnClickListener() {
        @Override
        public void onClick(View view) {//“查询”按钮
            if(taocanobj!=null){
                // Only 1 goes to the batch page, using the first batch entry's domain, and does
                // nothing if that list is empty. Every other value opens the single query page.
                if(_isbatch!=1){//单次
                    // categoryvalue and buytype arrive as strings and are parsed to int for the
                    // product page.
                    Page_Go.Go_Product_Page(
                            thiscontext,
                            Integer.parseInt(taocanobj.data.categoryvalue),
                            Integer.parseInt(taocanobj.data.buytype));
                } else {//批量
                    if(taocanobj.data.tablelistpi!=null&&
                            taocanobj.data.tablelistpi.size()>0){
                        Page_Go.Go_Piliang_Page(
                                thiscontext,
                                taocanobj.data.tablelistpi.get(0).domainname);
                    }
                }
            }
        }
    };
    public View.OnClickListener submit_data = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The POST only starts when CheckInput passes, meaning a bundle is selected and the
            // agreement is ticked.
            if(CheckInput()) {
                submit_data_Post();
            }
        }
    };
    public Querying_CallBack queryingCallBack = new Querying_CallBack() {
        @Override
        public void showPay(String querytype, int queryid, BigDecimal amount) {//显示支付
            // The amount is passed on as the BigDecimal's string form.
            Page_Go.Go_OnlinePay_Page(thiscontext,querytype,queryid,amount.toString());
        }    
        @Override
        public void OrderFinish(String querytype, int queryid) {//订单完成，需要显示效果
            // Restores the "确认购买" label right away instead of waiting out the 5-second cooldown
            // started in submit_data_Post.
            ButtonNonRepetitiveUtil.cancelCoolDown(submit_btn, "确认购买");
            MessageDialog.show("购买成功", "恭喜您，套餐购买成功！", "查看我的套餐")
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog messageDialog, View v) {
                        // 跳转所有记录，并刷新
                        Page_Go.Go_QueryDetaled_Page(thiscontext,querytype,0);
                        return false; // 关闭对话框
                    }
                });    
        }
    };

    public void onScrollToView(String domName){
        PMethod.xuzhi_onScrollToView(domName,this.cboxtabView,this.root_scrollview);
    }
    // 设置【使用须知】
    private void init_Load_XuZhi()
    {
        //读取缓存数据
        String json=CacheRules.getCha_TaoCan_Product(this.thiscontext,_isbatch,_domain);
        // A cached string of 10 characters or fewer is ignored and the data is fetched again.
        if(!PMethod.isEmpty(json)&&json.length()>10){
            Result_TaoCan_Product t = JsonUtil.GLOBAL_GSON.fromJson(json,Result_TaoCan_Product.class);
            if(t!=null){
                taocanobj = t;
                // A cache hit returns here, so no request is sent and no wait dialog appears.
                setXuZhi();//加载缓存数据
                return;
            }
        }
        // Shown only on a cache miss; it is dismissed in the finally block of success or at the
        // start of fail.
        WaitDialog.show("加载中..");
        // 1. 构造POST参数
        Map<String, String> params = new HashMap<>();
        params.put("isbatch",Integer.toString(_isbatch));
        params.put("domain",_domain);
        // 2. 发送POST请求
        HttpRequest.post(this.thiscontext,"chaxun/taocan_product", params,
            null, new HttpRequest.HttpCallback() {
                @Override
                public void success(String json){
                    try {
                        // 3. 解析JSON数据
                        if(JsonUtil.isStringJsonObject(json)){
                            // 这里要使用fromJson方法
                            Result_TaoCan_Product t = JsonUtil.GLOBAL_GSON.fromJson(json,Result_TaoCan_Product.class);
                            if(t!=null){
                                taocanobj = t;
                                // Only a result that parses to a non-null object is cached. The
                                // raw JSON is stored under the same mode and domain key used for
                                // the lookup.
                                CacheRules.setCha_TaoCan_Product(thiscontext,_isbatch,_domain,json);//设置缓存
                                setXuZhi();
                            }else{
                                Log.w("ContentValues", "data错误！");  //开发时使用日志
                            }
                        }else{
                            Log.w("ContentValues", "无法解析json字符");  //开发时使用日志
                        }
                    } catch (Exception e) {
                        // Any exception from parsing or from rebuilding the view in setXuZhi is
                        // logged and swallowed; the finally block still closes the dialog.
                        Log.e("TEST", "解析失败", e);  // 打印完整异常堆栈
                    }finally {
                        WaitDialog.dismiss();
                    }
                }
                @Override
                public void fail(HttpError error) {
                    // 错误模式
                    WaitDialog.dismiss();
                    // Only network and server errors are shown to the user; other error types just
                    // close the dialog.
                    if(error.type==HttpError.TYPE_NET||error.type==HttpError.TYPE_SERVER){
                        // 用户提示
                        HttpErrUtil.showErr(thiscontext, error);
                    }
                }
            }
        );
    }
    // 设置 【温馨提示】
    private void setXuZhi(){
        // Clearing the selection on every rebuild stops an id from the previous mode's list from
        // being submitted after a tab switch.
        tcpid = 0;
        // Index 0 means the single list is non-empty and index 1 means the batch list is
        // non-empty. Both are worked out from taocanobj whatever the current mode.
        boolean[] buytypexuyao = {false,false};// 单次购买须知、批量购买须知
        List<Result_TaoCan_Product.TaoCanPriceListItem> taocanpricelist = null;

        if (taocanobj != null) {
            if(_isbatch==1){//批量
                taocanpricelist = taocanobj.data.tablelistpi;
            }else{//单次
                taocanpricelist = taocanobj.data.tablelist;
            }
            if (taocanobj.data.tablelist!=null && taocanobj.data.tablelist.size()>0){
                buytypexuyao[0] = true;
            }
            if (taocanobj.data.tablelistpi!=null && taocanobj.data.tablelistpi.size()>0){
                buytypexuyao[1] = true;
            }
        }
        // A mode with no bundles has its tab blanked and disabled. Nothing in this class enables a
        // tab again, so TabClick cannot reach that mode afterwards.
        if(!buytypexuyao[1]){// 如果没有批量查询套餐，设置为不可用
            title_tab1.setText("");
            title_tab1.setEnabled(false);
        }
        if(!buytypexuyao[0]){// 如果没有单次查询套餐，设置为不可用
            title_tab0.setText("");
            title_tab0.setEnabled(false);
        }
        // 设置 tab选项卡
        if(this._isbatch!=1){//设置单次样式
            // 单次
            title_tab0.setTextColor(0xFFE70202);// 设置字体颜色
            title_tab0.setBackgroundResource(R.drawable.tab_selected);// 设置背景样式
            title_tab0.setTypeface(null, Typeface.BOLD);// 加粗
            // 批量
            title_tab1.setTextColor(0xFF666666);// 设置字体颜色
            title_tab1.setBackgroundResource(R.drawable.tab_selected_no);// 设置背景样式
            title_tab1.setTypeface(null, Typeface.NORMAL);// 字体默认样式
            // 按钮：点击进入“单次”查询功能页面
            taocanproduct_btn_toquery.setText("点击进入“单次”查询功能页面");
        }else{
            // 批量
            title_tab1.setTextColor(0xFFE70202);// 设置字体颜色
            title_tab1.setBackgroundResource(R.drawable.tab_selected);// 设置背景样式
            title_tab1.setTypeface(null, Typeface.BOLD);// 加粗
            // 单次
            title_tab0.setTextColor(0xFF666666);// 设置字体颜色
            title_tab0.setBackgroundResource(R.drawable.tab_selected_no);// 设置背景样式
            title_tab0.setTypeface(null, Typeface.NORMAL);// 字体默认样式
            // 按钮：点击进入“批量”查询功能页面
            taocanproduct_btn_toquery.setText("点击进入“批量”查询功能页面");
        }

// ================= 动态填充代码开始 =================
        // 清空已有子视图（防止重复添加）
        if(taocanpricelist!=null && taocanpricelist.size()>0) {
            // 清除所有子视图
            fbox_price_list.removeAllViews();
            // 循环列表
            for (int i = 0; i < taocanpricelist.size(); i++) {
                // Cards are only cleared and rebuilt when the current mode's list is non-empty.
                Result_TaoCan_Product.TaoCanPriceListItem tc=taocanpricelist.get(i);

                // 加载列表项布局
                FrameLayout item = (FrameLayout) LayoutInflater.from(this)
                        .inflate(R.layout.item_taocan_product, fbox_price_list, false);
                // The tag is the bundle's id. ItemClick later matches it against viewobj.id with
                // equals, which is how the clicked card is found.
                item.setTag(tc.id);// 设置每个项的id绑定
                // 设置数据
                TextView pqty = item.findViewById(R.id.taocao_item_tv_pqty);
                TextView pprice = item.findViewById(R.id.taocao_item_tv_pprice);
                TextView psprice = item.findViewById(R.id.taocao_item_tv_psprice);

                // Shows the count with the unit suffix; for example, numqty 100 becomes "100条".
                pqty.setText(String.valueOf(tc.numqty+"条"));
                // The unit price is parsed as a BigDecimal and shown with two decimals; for
                // example, "0.5" becomes "0.50/条". A non-numeric value throws
                // NumberFormatException.
                pprice.setText(String.valueOf(String.format("%.2f", new BigDecimal(tc.sprice))+"/条"));
                psprice.setText(tc.price);
                // 添加点击事件
                item.setOnClickListener((view)->{
                    // The lambda keeps this iteration's tc, so each card reports its own bundle.
                    ItemClick(tc,view);
                });
                // 计算是否是最后一项
                boolean isLastItem = (taocanpricelist.size() % 2 == 1) && (i == taocanpricelist.size() - 1);

                // 设置 FlexboxLayout 的布局参数
                FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) item.getLayoutParams();
                // With growth disabled, the basis percentage alone sets each card's width.
                params.setFlexGrow(0);

                // 将列表项添加到 FlexboxLayout
                if(isLastItem){// 最后的套餐（单跨）
                    params.setFlexBasisPercent(1.0f);
                }else{
                    // 49% of the width lets two cards share a row with a little space between
                    // them.
                    params.setFlexBasisPercent(0.49f);
                }
                // 应用布局参数到 item 视图
                item.setLayoutParams(params);
                // 将列表项添加到 FlexboxLayout
                fbox_price_list.addView(item);
            }
        }
// ================= 动态填充代码结束 =================

        this.setTitleAndContext();//设置标题和内容（温馨提示）
    }
    //点击套餐
    public void ItemClick(Result_TaoCan_Product.TaoCanPriceListItem viewobj,View view){

        // The id string is parsed to int and later sent as "tcpid"; a non-numeric id throws
        // NumberFormatException.
        this.tcpid = Integer.parseInt(viewobj.id); // 标记当前选中的套餐id

        // 遍历所有子项更新样式
        for (int i = 0; i < fbox_price_list.getChildCount(); i++) {
            View currentItem = fbox_price_list.getChildAt(i);
            LinearLayout golden = currentItem.findViewById(R.id.taocao_item_inn_ll);
            TextView price_1 = currentItem.findViewById(R.id.taocao_item_tv_pprice);
            TextView price_2 = currentItem.findViewById(R.id.taocao_item_tv_psprice);
            TextView symbol = currentItem.findViewById(R.id.taocao_item_tv_rmb);
            ImageView img= currentItem.findViewById(R.id.xuanzhong_youshangjiao);

            // Cards whose tag equals the clicked id get the corner mark and orange text. Every
            // other card is reset to the plain background and blue text, so an earlier selection
            // loses its highlight.
            if (currentItem.getTag().equals(viewobj.id)) {
                img.setVisibility(View.VISIBLE);
                // 应用选中样式
                golden.setBackgroundResource(R.drawable.taocan_product_item_card_inn_cur_bg);
                symbol.setTextColor(0xFFF69726);
                price_1.setTextColor(0xFFF69726);
                price_2.setTextColor(0xFFF69726);
                
            } else {
                img.setVisibility(View.GONE);
                golden.setBackgroundResource(R.drawable.taocan_product_item_card_inn_bg);
                symbol.setTextColor(0xFF5B91F7);
                price_1.setTextColor(0xFF5B91F7);
                price_2.setTextColor(0xFF5B91F7);
            }
        }
    }
    // 呼出登录
    private void ShowLogin(){
        //显示登录
        LoginBottomDialog_CC loginDialog = new LoginBottomDialog_CC(thiscontext);
        // Turns guest mode off, so only a real login can satisfy the mobile-login check.
        loginDialog.setIsYouKe(false);//不开启游客模式
        // 添加回调监听
        loginDialog.setLoginCallback((code, message) -> {
            // Only code 0 refreshes linfo and closes the dialog; any other code leaves the dialog
            // open and linfo unchanged.
            if (code == 0) { // 登录成功
                // 更新登录状态
                linfo= UserLogin.getLoginInfo(thiscontext);
                loginDialog.dismiss(); // 关闭对话框
                PMethod.PopTip_Error("登录成功，请您再点击【确认购买】！", true);
            }
        });

        // 显示对话框
        loginDialog.show();
    }
    //点击提交
    private void submit_data_Post(){
        // The login dialog opens only after the user taps the prompt's button. The check below
        // therefore still sees the old linfo in this call, and nothing is submitted.
        if(!UserLogin.isMobileLogined(linfo)){         //未登录用户
            MessageDialog.show("购买套餐提示", "为保护您的套餐安全避免丢失，请您使用手机号登录后再购买优惠套餐！", "立即登录", "取消")
                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog messageDialog, View v) {
                            // 执行登录
                            ShowLogin();
                            return false; // 关闭对话框
                        }
                    })
            ;
        }
        if(UserLogin.isMobileLogined(linfo)) {//如果已经登录，执行查询订单
            // 在按钮动作触发冷却时间 5秒
            ButtonNonRepetitiveUtil.startCoolDown(submit_btn,5*1000,"正在提交..","确认购买");

            // 2. 发送POST请求
            Map<String, String> params=this.getPostParams();
            // Querying_Exec sends the order, then calls showPay when payment is needed or
            // OrderFinish when the order completes.
            queryingExec.Querying(params);

        }
    }
    //数据效验
    private boolean CheckInput(){
        //如果未找到
        if(tcpid<1){
            //弹出错误
            PMethod.MessageDialog_Error("请选择要购买的套餐！");
            return false;
        }
        // The selection is checked before the agreement, so only the first failing rule is shown
        // to the user.
        if(!agree_layout.isAgreeChecked()){
            PMethod.MessageDialog_Error("请您选择同意《用户协议》和《隐私政策》！");
            return false;
        }
        return true;
    }
    //获取请求参数
    private Map<String, String> getPostParams(){
        Map<String, String> params = new HashMap<>();
        // Sends only the logged-in user id and the selected bundle id; for example, tcpid 12 is
        // sent as "12".
        params.put("userid",linfo.getAuserinfo().getUserid());
        params.put("tcpid",String.valueOf(tcpid));
        return params;
    }
}
