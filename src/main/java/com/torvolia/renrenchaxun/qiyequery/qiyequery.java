/*
 * Runs the company-information query screen for category 6, where the numeric _buytype chooses
 * which sub-query is shown and submitted. On creation it reads _buytype from the launching intent,
 * loads the category's product list from cache or server, and picks the entry whose id matches
 * _buytype as cur_Control, which drives the title, help text and submit-button state.
 * setQueryWhere shows only the form rows and cross-links that suit the current _buytype, and it
 * runs again whenever the top buttons or radio groups change _buytype. Submitting goes through
 * CheckInput, then a login and company-name confirmation step, then Querying_Exec. Querying_Exec
 * reports back through queryingCallBack, which opens either the payment page or the result page.
 */
package com.torvolia.renrenchaxun.qiyequery;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torvolia.common.AppPeiZhi;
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
import com.torvolia.common.check_FormValidator;
import com.torvolia.common.struct.ChaProductControlList;
import com.torvolia.common.struct.Cha_AgreeConfig;
import com.torvolia.common.struct.FormInput_Config;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.PeiZhi_Config;
import com.torvolia.common.struct.PeiZhi_ControlList;
import com.torvolia.common.struct.Querying_CallBack;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.selfcomponents.CBox_Tab_Title_Text_CC;
import com.torvolia.selfcomponents.CompanyName_Search_BottomDialog_CC;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.LoginBottomDialog_CC;
import com.torvolia.selfcomponents.Query_Top_Buttons;
import com.torvolia.selfcomponents.Query_YuE_YuLiang_CC;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class qiyequery extends AppCompatActivity {
    private Context thiscontext;
    private Query_Top_Buttons top_btn;
    private CustomTitleBar titleBar;
    private Float_Bottom_Icon_CC float_bottom_view;
    private AgreeCheckLayout_CC agree_layout;
    private CBox_Tab_Title_Text_CC cboxtabView;

    private TextView controlname_title;
    private Button submit_btn;
    private ScrollView root_scrollview;
    private ImageView youshangjia;

    private RadioGroup query_beizhixingtype;
    private RadioGroup query_laobangtype;
    private Spinner farentype_select;

    private Querying_Exec queryingExec;
    private Query_YuE_YuLiang_CC query_che_yue;

    private PeiZhi_Config peizhi;
    private List<PeiZhi_ControlList> controllisttext=null;
    private List<ChaProductControlList> buytypelist=null;

    /**
     * Category id used throughout: it is the Querying_Exec category, the config lookup key, the
     * product-cache key and the "cid" sent to the server.
     */
    private int _curCategoryValue=6;

    /**
     * Current sub-query; starts at 11 and can be replaced by the intent extra, the top buttons or
     * the tag of a checked radio button. Every visibility, validation, URL and parameter branch
     * below keys off this value.
     */
    private int _buytype=11;
    /**
     * Product entry matching _buytype; it stays null until the product list has loaded and
     * contains that id. Null is passed as-is to the button-status and coupon helpers.
     */
    private ChaProductControlList cur_Control=null;

    /**
     * Filled in binding order by bindEditView and searched by the keys "name", "companyname" and
     * "yema" in the PMethod getters.
     */
    private List<EditText> input_etexts=null;//文本框控件
    /**
     * Reset at the start of every submit and set only when the search results contain the typed
     * company name exactly.
     */
    private boolean _companynameok=false;
    /**
     * Read once at creation and refreshed only after the login dialog reports code 0.
     */
    private LoginUserinfo linfo=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that every later callback and dialog in this class
        // shares the same context reference.
        thiscontext=this;//获取当前上下文
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_qiyequery);

        linfo= UserLogin.getLoginInfo(thiscontext);

        root_scrollview = findViewById(R.id.qiyequery_root_scrollview);

        titleBar=findViewById(R.id.qiyequery_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        //设置标题图片
        ImageView titleImg = findViewById(R.id.qiyequery_titleimg);
        Glide.with(getBaseContext())
                .load("https://img.query-app.example/app/images/qiyequery-title.png")
                .placeholder(R.drawable.logo_while)
                .into(titleImg);

        // Pads the root view by the system-bar insets, because EdgeToEdge lets content draw under
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //获取跳转传递的参数
        Bundle bundle = getIntent().getExtras();
        // The "buytype" extra is optional; when it is present and non-empty, it must be a decimal
        // integer string for parseInt.
        if(bundle != null ){
            String buytypestr=bundle.getString("buytype");
            if(!PMethod.isEmpty(buytypestr))
                _buytype =Integer.parseInt(buytypestr);
        }

        controlname_title=findViewById(R.id.mobile_controlname_title);
        submit_btn=findViewById(R.id.qiyequery_btn_submit);
        youshangjia=findViewById(R.id.youshangjia);
        youshangjia.setOnClickListener(click_YouShangJiao);


        query_beizhixingtype = findViewById(R.id.qiyequery_radio_group_beizhixingtype);
        query_laobangtype = findViewById(R.id.qiyequery_radio_group_gaojitype);
        query_beizhixingtype.setOnCheckedChangeListener(click_RadioType);
        query_laobangtype.setOnCheckedChangeListener(click_RadioType);

        //法人类型选择框
        farentype_select=findViewById(R.id.qiyequery_form_layout_farentype_select);


        //查余额、余量
        query_che_yue=findViewById(R.id.query_che_yue);
        //提交请求
        queryingExec = new Querying_Exec(String.valueOf(_curCategoryValue),thiscontext,queryingCallBack);

        //加载配置
        peizhi = AppPeiZhi.getPeiZhiConfig(getBaseContext());
        // A missing config leaves controllisttext null; Top_Btn_callback reads it only when
        // buytypelist is empty.
        if(peizhi != null){
            controllisttext=peizhi.getControllist_for_category(_curCategoryValue);
        }

        //绑定顶部控件
        top_btn=findViewById(R.id.qiyequery_top_buttons);
        // The category, buy type and context are assigned before init() is called, so the buttons
        // start from the same _buytype as this screen.
        top_btn.curCategoryValue = _curCategoryValue;
        top_btn._buytype=_buytype;
        top_btn.ctx=getBaseContext();
        top_btn.setOnItemSelectedListener((index, buytype) -> Top_Btn_callback(index, buytype));
        top_btn.init();

        agree_layout = findViewById(R.id.qiyequery_agree_layout);
        Cha_AgreeConfig agreeconfig = new Cha_AgreeConfig();
        agreeconfig.setCheckedDefault(false); //初始状态：true=已勾选；false=未勾选
        agree_layout.setConfig(agreeconfig);
        // Tapping an agreement link scrolls the page to the matching tab in the help view.
        agree_layout.setOnAgreeClickListener(text -> onScrollToView(text));

        cboxtabView=findViewById(R.id.qiyequery_cbox_tabtitletext_view);

        // If the cache is valid, init_Load_XuZhi fills cur_Control synchronously before
        // setQueryWhere runs. On a cache miss, cur_Control stays null until the server reply, so
        // the first button status is computed with null and set again by the reply.
        init_Load_XuZhi();
        // Fields are bound before setQueryWhere and before any submit, because later lookups by
        // key depend on input_etexts being filled.
        init_Input(); //绑定输入框属性
        setQueryWhere();
        submit_btn.setOnClickListener(submit_data);

        //初始化"浮动吸底"栏对象
        //关键：必须执行 bindScrollView() 绑定 ScrollView
        float_bottom_view = findViewById(R.id.float_bottom_view);
        float_bottom_view.bindScrollView(root_scrollview);

        try{
            // Paired with onPageEnd in onDestroy under the same simple class name, so the
            // statistics service can match the page start and end.
            StatService.onPageStart(this, this.getClass().getSimpleName());
        }catch (ArithmeticException e){}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            StatService.onPageEnd(this, this.getClass().getSimpleName());
        }catch (Exception e){
        }
    }

    //设置提示文字和标题
    private void setTitleAndContext(){
        // Does nothing while cur_Control is null. The tab image name is the control's category, a
        // dash and _buytype; for example, category 6 and buytype 3 give "6-3.jpg".
        if(cur_Control!=null){
            String controlname=cur_Control.getName();
            String controlcontent=cur_Control.getUsehtml();
            String curyingyongimgurl="https://img.query-app.example/app/images/viewdata/"+cur_Control.getControlscategory()+"-"+_buytype +".jpg";
            controlname_title.setText(controlname);
            titleBar.setTitle(controlname);
            cboxtabView.setHtmlText(controlcontent);
            cboxtabView.setTabImage(curyingyongimgurl);
            PMethod.ShowYouHui_youshangjiao(cur_Control.getIstc(),cur_Control.getPldomainname(), youshangjia);
        }
    }

    /**
     * Resets every optional row and link to its default state first, which leaves only the
     * company-name row visible, then turns rows back on for the current _buytype. Because of this
     * reset, repeated calls after a buytype change never leave stale rows showing.
     */
    public void setQueryWhere(){
        //设置查询条件显示
        LinearLayout query_layout_companyname=findViewById(R.id.qiyequery_form_layout_companyname);
        LinearLayout query_layout_name=findViewById(R.id.qiyequery_form_layout_name);
        LinearLayout query_layout_farentype=findViewById(R.id.qiyequery_form_layout_farentype);
        LinearLayout query_layout_yema=findViewById(R.id.qiyequery_form_layout_yema);
        LinearLayout query_layout_beizhixingtype=findViewById(R.id.qiyequery_form_layout_radio_beizhixingtype);
        LinearLayout query_layout_gaojitype=findViewById(R.id.qiyequery_form_layout_radio_gaojitype);

        LinearLayout query_link_laolai=findViewById(R.id.query_link_toqiyelaolai);
        LinearLayout query_link_beizhixin=findViewById(R.id.query_link_toqiyebeizhixin);
        LinearLayout query_link_wenshu=findViewById(R.id.query_link_toqiyewenshu);
        LinearLayout query_link_gonggao=findViewById(R.id.query_link_toqiyegonggao);
        LinearLayout query_link_gonggaokaiting=findViewById(R.id.query_link_toqiyegonggaokaiting);
        LinearLayout query_link_fayuanzonghe=findViewById(R.id.query_link_toqiyefayuanzonghe);
        LinearLayout query_link_shentoushui=findViewById(R.id.query_link_toshentoushui);


        query_layout_companyname.setVisibility(View.VISIBLE);//公司名称
        query_layout_name.setVisibility(View.GONE);//姓名
        query_layout_farentype.setVisibility(View.GONE);//法人类型
        query_layout_yema.setVisibility(View.GONE);//页码

        query_layout_beizhixingtype.setVisibility(View.GONE);//被执行人类型
        query_layout_gaojitype.setVisibility(View.GONE);//高级信息时 老板从业信息查询类型

        query_link_laolai.setVisibility(View.GONE); //关联企业2
        query_link_beizhixin.setVisibility(View.GONE);//被执行人3 失信人4
        query_link_wenshu.setVisibility(View.GONE); //裁判文书-企业6
        query_link_gonggao.setVisibility(View.GONE);//公告-企业7
        query_link_gonggaokaiting.setVisibility(View.GONE); //开庭公告-企业8
        query_link_fayuanzonghe.setVisibility(View.GONE); //法院综合-企业12
        query_link_shentoushui.setVisibility(View.GONE); //申投税-企业22


        //老板信息查询
        if(_buytype ==9||_buytype ==10){
            query_layout_name.setVisibility(View.VISIBLE);
            query_layout_gaojitype.setVisibility(View.VISIBLE);
            if(_buytype ==10){
                query_layout_farentype.setVisibility(View.VISIBLE);
                query_layout_yema.setVisibility(View.VISIBLE);
            }
        }

        if(_buytype ==3||_buytype ==14){
            query_layout_beizhixingtype.setVisibility(View.VISIBLE);
        }

        // At most one cross-link is shown. For example, buytype 3 or 14 shows the executed-person
        // link, and buytypes without a branch, such as 11, show none.
        if(_buytype ==2){
            query_link_laolai.setVisibility(View.VISIBLE);
        }else if(_buytype ==3||_buytype ==14){
            query_link_beizhixin.setVisibility(View.VISIBLE);
        }else if(_buytype ==6){
            query_link_wenshu.setVisibility(View.VISIBLE);
        }else if(_buytype ==7){
            query_link_gonggao.setVisibility(View.VISIBLE);
        }else if(_buytype ==8){
            query_link_gonggaokaiting.setVisibility(View.VISIBLE);
        }else if(_buytype ==12){
            query_link_fayuanzonghe.setVisibility(View.VISIBLE);
        }else if(_buytype ==22){
            query_link_shentoushui.setVisibility(View.VISIBLE);
        }

        //查看查询按钮状态，不可用、购买查询、去查询
        PMethod.set_Query_Btn_Status(submit_btn,cur_Control,thiscontext);

        //查看余额、余量、查询费用等信息
        query_che_yue.reset_yue_yuliang(_curCategoryValue, _buytype,2);
    }

    //绑定输入框属性
    public void init_Input(){
        //名称
        FormInput_Config nameconfig= new FormInput_Config("name","老板姓名", "请输入姓名，可为法人/股东/董监事姓名",30,false);
        //公司名称
        FormInput_Config companynameconfig= new FormInput_Config("companyname","公司名称","请输入公司名称",40,false);
        //页码
        FormInput_Config yemaconfig= new FormInput_Config("yema","页码", "要查询第x页的记录。",3,true);

        // The keys "name", "companyname" and "yema" given here are the keys that CheckInput and
        // getPostParams later use to read the values.
        bindEditView(findViewById(R.id.qiyequery_form_layout_name), nameconfig); //姓名
        bindEditView(findViewById(R.id.qiyequery_form_layout_companyname), companynameconfig); //公司名称
        bindEditView(findViewById(R.id.qiyequery_form_layout_yema), yemaconfig); //页码

        //设置“xxx查询>”绑定链接
        findViewById(R.id.qiyequery_link_tv_1).setOnClickListener(click_gopage_TextView);
        // All seven links share one listener, which reads the target category and buy type from
        // each view's tag.
        findViewById(R.id.qiyequery_link_tv_2).setOnClickListener(click_gopage_TextView);
        findViewById(R.id.qiyequery_link_tv_3).setOnClickListener(click_gopage_TextView);
        findViewById(R.id.qiyequery_link_tv_4).setOnClickListener(click_gopage_TextView);
        findViewById(R.id.qiyequery_link_tv_5).setOnClickListener(click_gopage_TextView);
        findViewById(R.id.qiyequery_link_tv_6).setOnClickListener(click_gopage_TextView);
        findViewById(R.id.qiyequery_link_tv_7).setOnClickListener(click_gopage_TextView);
    }
    /**
     * Creates the list on first use and appends every field it binds, so the list order follows
     * the order of the calls.
     */
    private void bindEditView(LinearLayout layout, FormInput_Config config) {
        //1，绑定输入框属性
        EditText et = PMethod.bindEditView(layout,config);
        //2. 收集到列表
        if (input_etexts == null) {input_etexts = new ArrayList<>();}
        input_etexts.add(et);
    }
    private void updateEditTextRule(LinearLayout layout,String facename,int maxlen) {
        PMethod.updateEditTextRule(layout,facename, maxlen);
    }
    /**
     * Delegates to PMethod with the help view and the root scroll view that it scrolls.
     */
    public void onScrollToView(String tabname) {PMethod.xuzhi_onScrollToView(tabname, cboxtabView, root_scrollview);}



    /**
     * Cache first: a cached string is used only when it is non-empty and longer than 10 characters
     * and parses to a JSON array. In that case the list is set and the method returns without any
     * network call. Otherwise it posts "cid" to the server, and the reply fills the cache so the
     * next screen opening can skip the request.
     */
    private void init_Load_XuZhi(){
        //从缓存中加载服务项目提示内容
        String _context=CacheRules.getCha_Category_Products(getBaseContext(),_curCategoryValue);
        //查看提示内容是否有效
        if(!PMethod.isEmpty(_context) && _context.length()>10){
            JsonArray _buytypejsonarray= JsonUtil.GLOBAL_GSON.fromJson(_context, JsonArray.class);
            //判断是否为Json类型
            if(_buytypejsonarray != null){
                buytypelist= JsonUtil.jsonArrayToList(_buytypejsonarray, ChaProductControlList.class);
                setXuZhi();
                return;
            }
        }
        // 缓存无效时从服务器加载
        Map<String,String> params = new HashMap<>();
        params.put("cid", Integer.toString(_curCategoryValue));
        // The reply can arrive after setQueryWhere has already run, which is why the success path
        // sets the button status again once cur_Control is known.
        HttpRequest.post(thiscontext, "chaxun/cha_category_prod", params, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String response) {
                Log.v("ContentValues", response);
                try {
                    if (JsonUtil.isStringJsonObject(response)){
                        JsonObject body = JsonUtil.GLOBAL_GSON.fromJson(response, JsonObject.class);
                        JsonObject data = JsonUtil.getObj(body, "data");
                        if(data != null){
                            JsonArray buytypelist_arr = JsonUtil.getArr(data, "buytypelist");
                            if(buytypelist_arr != null){
                                // The raw array text is cached before it is converted, so later
                                // cache reads parse the same JSON the server returned.
                                CacheRules.setCha_Category_Products(thiscontext,_curCategoryValue,buytypelist_arr.toString());
                                buytypelist= JsonUtil.jsonArrayToList(buytypelist_arr, ChaProductControlList.class);
                                setXuZhi();
                                PMethod.set_Query_Btn_Status(submit_btn,cur_Control,thiscontext);
                            }
                        }else{
                            Log.w("ContentValues", "data错误！");
                        }
                    }else{
                        Log.w("ContentValues", "无法解析json字符");
                    }
                } catch (Exception e) {Log.e("TEST", "解析失败", e);}
            }

            @Override
            public void fail(HttpError e) {
                // Only network and server errors are shown to the user; other error types end
                // silently.
                if (e.type == HttpError.TYPE_NET || e.type == HttpError.TYPE_SERVER) {
                    HttpErrUtil.showErr(thiscontext, e);// 显示错误信息
                }
            }
        });
    }
    /**
     * A _buytype of 0 or less falls back to 2. The loop takes the first entry whose id matches.
     * When nothing matches, cur_Control keeps its previous value, and the title and help text are
     * refreshed from that value.
     */
    private void setXuZhi(){
        int buytype = _buytype > 0 ? _buytype : 2; //默认查询涵义 2=老赖
        if(buytypelist!= null && buytypelist.size()>0){
            for (int i = 0; i < buytypelist.size(); i++) {
                if(buytypelist.get(i).getId() == buytype){
                    cur_Control=buytypelist.get(i);
                    break;
                }
            }
        }
        setTitleAndContext();
    }

    public View.OnClickListener click_YouShangJiao = new View.OnClickListener() { //普通点击事件
        @Override
        public void onClick(View v) {
            // The view's tag must be set, because toString() is called on it directly.
            String _tag = v.getTag().toString();
            PMethod.click_YouShangJiao(thiscontext,_tag,cur_Control);
        }
    };

    /**
     * Each radio button's tag holds the buy type it selects. Choosing one reselects cur_Control
     * and then rebuilds the form rows and the button state.
     */
    public RadioGroup.OnCheckedChangeListener click_RadioType = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            RadioButton radioButton = findViewById(i);
            String _buytypestr=radioButton.getTag().toString();
            _buytype=Integer.parseInt(_buytypestr);
            setXuZhi();
            setQueryWhere();

        }
    };

    /**
     * The tag format is "category,buytype"; for example, "6,3" opens category 6 with buy type 3.
     * Tags without a comma are ignored.
     */
    public View.OnClickListener click_gopage_TextView = new View.OnClickListener() { //普通点击事件
        @Override
        public void onClick(View v) {
            String _tag = v.getTag().toString();

            if (!PMethod.isEmpty(_tag) && _tag.contains(",")) {

                String[] tags = _tag.split(",");

                int _curCategory=Integer.parseInt(tags[0]);
                int _curbuytype =Integer.parseInt(tags[1]);
                //跳转到查询页面
                Page_Go.Go_Product_Page(v.getContext(),_curCategory,_curbuytype);

            }
        }

    };

    /**
     * Nothing is sent unless every check in CheckInput passes.
     */
    public View.OnClickListener submit_data=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(CheckInput()){
                submit_data_Post();
            }
        }
    };


    private void submit_data_Post(){//提交
        //验证公司名称
        _companynameok=false;
        // The company name is read once here; the search callback compares against this value, not
        // against any later edit.
        String _companyname=PMethod.getEditView_Value(input_etexts,"companyname");

        //是否登录判断
        if(!UserLogin.isLogined(linfo)){
            //弹出登录窗口
            LoginBottomDialog_CC cc = new LoginBottomDialog_CC(thiscontext);
            cc.setLoginCallback((code,msg)->{
                if(code == 0){
                    linfo=UserLogin.getLoginInfo(thiscontext);
                    cc.dismiss();
                    PMethod.PopTip_Error("登录成功，请再次点击【提交查询】",true);
                }
            });
            cc.show();
        }
        // 已登录状态 → 执行公司名校验逻辑
        if(UserLogin.isLogined(linfo)){
            //显示底部窗口、模糊搜索相似公司名称
            CompanyName_Search_BottomDialog_CC csbcc = new CompanyName_Search_BottomDialog_CC(thiscontext);
            csbcc.setCompanyNameCallback(new CompanyName_Search_BottomDialog_CC.CompanyNameCheckCallback() {
                @Override
                public void onQueRenNameResult(int code, String msg, String cmpname) {
                    // A name picked in the dialog replaces the typed one before the query;
                    // otherwise the typed name is submitted unchanged.
                    if(!PMethod.isEmpty(cmpname)){
                        //1. 直接写入输入框
                        PMethod.updateEditView_Value(input_etexts,"companyname", cmpname);
                        //2. 页面主动发起查询
                        submit_data_Post_Query();
                        //3. 关闭底部窗口
                        csbcc.dismiss();
                    }else {
                        submit_data_Post_Query();
                        csbcc.dismiss();
                    }
                }

                @Override
                public void onSearchCompany(int code, String msg, List<String> names) {
                    // An exact, case-sensitive match against any returned name submits at once.
                    // Otherwise the user picks from the list, or, when no names come back,
                    // confirms submission of the name as typed.
                    if(names!=null && names.size() > 0){
                        for(int i=0;i<names.size();i++){
                            if(_companyname.equals(names.get(i))){
                                _companynameok = true;
                                break;
                            }
                        }
                    }

                    if(_companynameok){
                        submit_data_Post_Query();
                    }else{
                        //弹出选择
                        if(names!=null && names.size() > 0){
                            //弹窗
                            csbcc.show(names);
                        }else{
                            MessageDialog.show("确认要提交吗？", "公司名称要求精确填写，如因公司名称填写错误系统不会退款！", "确认提交", "再核对一下").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>(){
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    submit_data_Post_Query();
                                    return false;
                                }
                            });

                        }
                    }
                }
            });
            // Starts the fuzzy search; its result arrives through onSearchCompany above.
            csbcc.SearchCompany(_companyname);
        }

    }

    /**
     * Because && binds tighter than ||, the test means buytype 3 to 7 or 12 to 14. For example, 3
     * selects the second order URL, and 8 or 11 select the first pair.
     */
    private void submit_data_Post_Query(){
        //选择官方查询还是三方平台查询。
        if (_buytype >2 && _buytype<8 || _buytype >=12 && _buytype <=14) {
            queryingExec.setSubmit_Url("newchaxun/qiyequery_submit", "newchaxun/shixinquery_submit_order");
        } else {
            queryingExec.setSubmit_Url("newchaxun/qiyequery_submit", "newchaxun/qiyequery_submit_order");
        }
        //防止重复提交
        ButtonNonRepetitiveUtil.startCoolDown(submit_btn, 5000L, "正在查询..","提交查询" );
        // Parameters are collected only now, so a company name written in by the dialog is
        // included.
        Map<String, String> params =getPostParams();
        queryingExec.Querying(params);

    }

    /**
     * Checks run in order and stop at the first failure: company name for every buytype, then a
     * name of at least 2 characters for buytypes 9 and 10, then the agreement checkbox. The
     * checked flag itself is never set to false.
     */
    private boolean CheckInput(){//检查输入

        //获取采集数据
        String _companyname=PMethod.getEditView_Value(input_etexts,"companyname");
        String _name=PMethod.getEditView_Value(input_etexts,"name");

        boolean checked=true;
        //公司名称
        if (!check_FormValidator.checkCompanyName(_companyname)) return false;

        //姓名
        if( _buytype ==9 || _buytype ==10 ){
            if( PMethod.isEmpty(_name) || _name.length() < 2 ){
                PMethod.MessageDialog_Error("姓名不能少于2个字。");
                return false;
            }
        }
        //通过各种步骤且规约选中后方可查询
        if(!agree_layout.isAgreeChecked()){
            PMethod.MessageDialog_Error("请您选择同意《用户协议》和《隐私政策》！");
            return false;
        }

        return checked;
    }

    /**
     * Reached only from the logged-in branch, so linfo is non-null here. The spinner position is
     * mapped to an int through parallel resource arrays of texts and values. Buytypes 9 and 10 add
     * "farenname", and only buytype 10 also adds "farennametype" and the raw page-number text.
     */
    private Map<String, String> getPostParams() {
        //获取采集数据
        String _companyname=PMethod.getEditView_Value(input_etexts,"companyname");
        String _name=PMethod.getEditView_Value(input_etexts,"name");
        String _yema=PMethod.getEditView_Value(input_etexts,"yema");
        int _farentype = PMethod.getSpinnerValue(farentype_select,
                getResources().getStringArray(R.array.select_qiyefarennametype_spinner_text_arr),
                getResources().getIntArray(R.array.select_qiyefarennametype_spinner_value_arr));

        Map<String, String> params = new HashMap<>();
        params.put("userid", linfo.getAuserinfo().getUserid());
        params.put("buytype",String.valueOf(_buytype));
        params.put("companyname",_companyname);
        if(_buytype ==9||_buytype ==10){
            params.put("farenname",_name);
            if(_buytype ==10){
                params.put("farennametype", String.valueOf(_farentype));
                params.put("pageno", _yema);
            }
        }

        return params;
    }

    /**
     * With a loaded product list, the title comes from the matching product. Otherwise it comes
     * from the config entry at the same index as the tapped button, which assumes the two lists
     * are aligned. setQueryWhere then rebuilds the form for the new buytype.
     */
    public void Top_Btn_callback(int index,int buytype) {
        _buytype=buytype;
        if(buytypelist!= null && buytypelist.size()>0){
            setXuZhi();
            setTitleAndContext();
        }else{
            titleBar.setTitle(controllisttext.get(index).getControlname());
            controlname_title.setText(controllisttext.get(index).getControlname());
        }
        setQueryWhere();
    }



    public Querying_CallBack queryingCallBack = new Querying_CallBack() {
        @Override
        public void showPay(String querytype, int queryid, BigDecimal amount) {
            // Buytypes in the same 3–7 / 12–14 range as submit_data_Post_Query pass the fixed "5"
            // to the pay page instead of the querytype passed in.
            if(_buytype >2&&_buytype<8||_buytype >=12&&_buytype <=14){
                Page_Go.Go_OnlinePay_Page(
                        thiscontext,
                        "5",
                        queryid,
                        amount.toString()
                );
            }else{
                Page_Go.Go_OnlinePay_Page(
                        thiscontext,
                        querytype,
                        queryid,
                        amount.toString()
                );
            }
        }

        @Override
        public void OrderFinish(String querytype, int queryid) {
            // Restores the submit label before navigating away. Buytypes in the 3–7 and 12–14
            // ranges open the result page with "5" instead of the reported querytype, in the same
            // way as showPay.
            ButtonNonRepetitiveUtil.cancelCoolDown(submit_btn, "提交查询" ); //防止重复提交
            if(_buytype >2&&_buytype<8||_buytype >=12&&_buytype <=14){
                Page_Go.Go_QueryDetaled_Page(
                        thiscontext,
                        "5",
                        queryid
                );
            }else{
                Page_Go.Go_QueryDetaled_Page(
                        thiscontext,
                        querytype,
                        queryid
                );
            }
        }
    };
}
