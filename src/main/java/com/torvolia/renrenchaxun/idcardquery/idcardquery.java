/*
 * Runs the ID-card query screen for category 2, where one form serves several sub-products chosen
 * by the integer `_buytype`. `setQueryWhere` reads `_buytype` to decide which input rows are
 * shown. `CheckInput` reads it to decide which rules to apply, and `getPostParams` reads it to
 * decide which fields to send. `setXuZhi` uses it to pick the matching entry in `buytypelist`,
 * which is loaded from cache or from the server. A valid submit goes through `Querying_Exec`,
 * whose callback opens the payment or detail page. `init_Input` must run before `setQueryWhere`,
 * because the example preview and the form reads depend on `input_etexts` being filled.
 */
package com.torvolia.renrenchaxun.idcardquery;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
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
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.ImageUploadView_CC;
import com.torvolia.selfcomponents.LoginBottomDialog_CC;
import com.torvolia.selfcomponents.Query_Top_Buttons;
import com.torvolia.selfcomponents.Query_YuE_YuLiang_CC;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every sub-product switch, whether from the top buttons, a radio button or an intent extra, ends
 * by rewriting `_buytype` and calling `setQueryWhere`, so the visible form always follows the
 * current buytype.
 */
public class idcardquery extends AppCompatActivity {

    private Context thiscontext;
    private CustomTitleBar titleBar;
    private TextView controlname_title;
    private Query_Top_Buttons top_btn;
    private ScrollView root_scrollview;
    private CBox_Tab_Title_Text_CC cboxtabView;   // 须知组件
    private AgreeCheckLayout_CC agree_layout;   // 协议
    private Button submit_btn;   // 提交查询
    private Float_Bottom_Icon_CC float_bottom_view;   // 底部浮动图标
    private Query_YuE_YuLiang_CC query_che_yue;  // 查询余额和余量组件
    private RadioGroup type_shenfenhao_radioGroup;   // 军官证和士官证切换
    private RadioGroup type_shuiwu_radioGroup;   // 税务查询切换
    private ImageUploadView_CC uploadviewcc_uploadhead;   // 头像照片上传
    private ImageUploadView_CC uploadviewcc_idcard_upfile_f;  // 身份证人像面
    private ImageUploadView_CC uploadviewcc_idcard_upfile_b;  // 身份证国徽面
    private Querying_Exec queryingExec;
    private ImageView youshangjia;  // 右上角 优惠标签

    /**
     * Holds the config-file entries for this category. It stays null when `AppPeiZhi` returns no
     * config, and `Top_Btn_callback` indexes it by the top button position to get a title while
     * the product list is unavailable.
     */
    private List<PeiZhi_ControlList> controllisttext = null;
    /**
     * Holds the EditTexts in the order `init_Input` binds them, so name is entry 0 and idcardno is
     * entry 1. Values are later looked up by field key through `PMethod`.
     */
    private List<EditText> input_etexts = null;
    private Spinner xingbie_select = null;   // 军官证，警官证，士官证 下拉选择框
    private List<ChaProductControlList> buytypelist = null;  //当前分类的项目列表
    private PeiZhi_ControlList curControl = null;   //当前分类的 项目配置 对象

    /**
     * Fixed category of this screen. It is sent as `cid` when loading products, passed to
     * `Querying_Exec` and to the top buttons, and used for the balance widget.
     */
    private int CategoryValue = 2;
    /**
     * The active sub-product. It defaults to 2, is overwritten by the `buytype` intent extra and
     * by every tab or radio selection, and drives every form, validation and submission branch.
     */
    private int _buytype = 2;
    private PeiZhi_Config peizhi;  // 配置
    /**
     * The product entry from `buytypelist` whose id matches `_buytype`. It stays null until a
     * match is found, and it feeds the title, the notice HTML, the discount tag and the submit
     * button state.
     */
    private ChaProductControlList cur_Control = null;
    /**
     * Login snapshot taken in `onCreate`. It is refreshed only by the login dialog callback, and
     * its user id goes into upload requests and the posted form.
     */
    private LoginUserinfo linfo = null;
    /**
     * The setup order matters. `setParameter` runs before the top buttons are configured so they
     * start on the intent's buytype. The product list is loaded before `setQueryWhere`, so a cache
     * hit already gives `cur_Control` for the button state. `init_Input` also precedes
     * `setQueryWhere`, because the example preview reads the bound inputs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        thiscontext = this;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_idcardquery);

        //判断是否已经登录
        linfo = UserLogin.getLoginInfo(thiscontext);

        //查询初始化
        root_scrollview = findViewById(R.id.idcardquery_root_scrollview);
        //标题
        titleBar = findViewById(R.id.title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);   //设置 标题颜色
        //标题栏的类别图标
        ImageView ctt = findViewById(R.id.idcardquery_titleimg);
        //控制项标题
        controlname_title = findViewById(R.id.idcard_controlname_title);
        //提交查询
        submit_btn = findViewById(R.id.idcardquery_btn_submit);
        //右上角优惠标签
        youshangjia = findViewById(R.id.youshangjia);
        youshangjia.setOnClickListener(click_YouShangJiao);
        //军官证和士官证切换
        type_shenfenhao_radioGroup = findViewById(R.id.query_radio_group_shenfenhaotype);
        // Both radio groups share one listener, which reads the new buytype from the checked
        // button's tag rather than from the group.
        type_shenfenhao_radioGroup.setOnCheckedChangeListener(click_ShenfenhaoType);
        //税务查询切换
        type_shuiwu_radioGroup = findViewById(R.id.query_radio_group_shuiwutype);
        type_shuiwu_radioGroup.setOnCheckedChangeListener(click_ShenfenhaoType);

        //军官证 下拉选择框
        xingbie_select = findViewById(R.id.idcardquery_form_layout_xingbie_select);
        ///////////////////////////////
        query_che_yue = findViewById(R.id.query_che_yue);

        //使用 提交数据处理类
        queryingExec = new Querying_Exec(
                String.valueOf(CategoryValue),thiscontext,queryingCallBack);

        // 使用 Glide 加载图片
        Glide.with(this.getBaseContext())
                .load("https://img.cdn-host.example/app/images/idcardquery-title.png")
                .placeholder(R.drawable.logo_while)
                .into(ctt);

        // `EdgeToEdge` lets content draw under the system bars, so the root is padded by the bar
        // insets to keep the form clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        /////////////////////////////////////////////////////////////////////

        //自动传递过来的值
        setParameter();

        //读取系统配置
        peizhi = AppPeiZhi.getPeiZhiConfig(this.getBaseContext());
        // With no config, `controllisttext` stays null, and only the title fallback in
        // `Top_Btn_callback` depends on it.
        if (peizhi != null) {
            //控制项列表集 IDCARD_QUERY
            controllisttext = peizhi.getControllist_for_category(CategoryValue);   //配置文件中的标题，只作参考
        }

        // The public fields must be assigned before `init()`, since the buttons are built from the
        // category, the starting buytype and the context set here.
        top_btn = findViewById(R.id.idcardquery_top_buttons);
        top_btn.curCategoryValue = CategoryValue;
        top_btn._buytype = _buytype;
        top_btn.ctx = thiscontext;	//this 设置 this为了用Context
        top_btn.setOnItemSelectedListener((position, buytype) ->
                Top_Btn_callback(position,buytype));
        top_btn.init();    //初始化按钮

        //用户协议
        agree_layout = findViewById(R.id.idcardquery_agree_layout);
        Cha_AgreeConfig agree_config =new Cha_AgreeConfig();
        agree_config.setCheckedDefault(false);
        agree_layout.setConfig(agree_config);
        //关联锚点
        agree_layout.setOnAgreeClickListener(anchor -> {
            onScrollToView(anchor);
        });

        //须知组件
        cboxtabView = findViewById(R.id.idcardquery_cbox_tabtitletext_view);

        // On a cache hit this fills `cur_Control` synchronously. On a miss the server reply
        // arrives later and updates the title and button state itself.
        init_Load_XuZhi();   //读取订单项目设置

        // This fills `input_etexts`, which the `setQueryWhere` call after it needs for the example
        // preview.
        init_Input();

        setQueryWhere();   //根据条件设置查询

        //提交处理
        submit_btn.setOnClickListener(submit_data);

        float_bottom_view = findViewById(R.id.float_bottom_view);
        // Lets the floating icon react to scrolling of the root ScrollView.
        float_bottom_view.bindScrollView(root_scrollview);

        //头像上传
        uploadviewcc_uploadhead = findViewById(R.id.idcardquery_upload_view_uploadhead);
        // Each view tag is passed back to `uploaded_listener` so its callbacks can tell the three
        // upload views apart.
        uploadviewcc_uploadhead.setViewTag("uploadhead");
        uploadviewcc_uploadhead.setDefaultImage(R.drawable.ic_idcard_upfile_f_header);
        uploadviewcc_uploadhead.initLauncher(this);
        uploadviewcc_uploadhead.setOnImageUploadListener(uploaded_listener);
        //身份证正面照片上传
        uploadviewcc_idcard_upfile_f = findViewById(R.id.idcardquery_upload_view_idcard_upfile_f);
        uploadviewcc_idcard_upfile_f.setViewTag("idcard_upfile_f");
        uploadviewcc_idcard_upfile_f.setDefaultImage(R.drawable.ic_idcard_upfile_f_bg);
        uploadviewcc_idcard_upfile_f.initLauncher(this);
        uploadviewcc_idcard_upfile_f.setOnImageUploadListener(uploaded_listener);
        //身份证反面照片上传
        uploadviewcc_idcard_upfile_b = findViewById(R.id.idcardquery_upload_view_idcard_upfile_b);
        uploadviewcc_idcard_upfile_b.setViewTag("idcard_upfile_b");
        uploadviewcc_idcard_upfile_b.setDefaultImage(R.drawable.ic_idcard_upfile_b_bg);
        uploadviewcc_idcard_upfile_b.initLauncher(this);
        uploadviewcc_idcard_upfile_b.setOnImageUploadListener(uploaded_listener);
        //上传视图设置用户ID
        setView_UserID();

        // Page tracking starts here and ends in `onDestroy`, both under the simple class name.
        try{
            // 百度移动统计页面开始
            //参数为Activity名称 + Activity
            StatService.onPageStart(this, this.getClass().getSimpleName());
            //统计页面 的名称 可能会用包名或者用Activity名称显示。
        } catch (ArithmeticException e) {
            // 处理零除错误
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /*/////////////////////////////////////////////////////////////////
    /// 设置 根据传值
    ///////////////////////////////////////////////////////////////// */
    private void setParameter(){
        // Only the `buytype` extra is read at this point. A non-numeric value makes `parseInt`
        // throw, and a missing or empty value keeps the default of 2.
        Bundle parameter = this.getIntent().getExtras();
        if(parameter!=null){
            String buytype = parameter.getString("buytype");
            if (!PMethod.isEmpty(buytype)) _buytype = Integer.parseInt(buytype);
        }
    }
    //页面传值给输入框
    private void setParameter_To_ViewValue(){
        // Pre-fills the name and ID fields from the intent extras. This needs `input_etexts`, so
        // it is called from the end of `init_Input`.
        Bundle parameter = this.getIntent().getExtras();
        if(parameter!=null){
            String idcardno = parameter.getString("idcardno");
            String name = parameter.getString("name");
            if (!PMethod.isEmpty(idcardno))
                PMethod.updateEditView_Value(input_etexts,"idcardno",idcardno);
            if (!PMethod.isEmpty(name))
                PMethod.updateEditView_Value(input_etexts,"name",name);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the tracking page that `onCreate` opened.
        try{
            // 百度移动统计页面结束
            StatService.onPageEnd(this, this.getClass().getSimpleName());
        } catch (Exception e) {
            // 处理其他可能的异常
        }
    }
    /*/////////////////////////////////////////////////////////////////
    /// 设置 查询条件
    ///////////////////////////////////////////////////////////////// */
    public void setQueryWhere(){
        //姓名和身份证号
        LinearLayout xm_layout = findViewById(R.id.idcardquery_form_layout_name);
        LinearLayout sfz_layout = findViewById(R.id.idcardquery_form_layout_idcardno);
        LinearLayout mobile_layout = findViewById(R.id.idcardquery_form_layout_mobile);
        //b2排查
        LinearLayout idcardno_hao_pre6 = findViewById(R.id.idcardquery_form_layout_idcardno_hao_pre6);
        LinearLayout idcardno_hao_year4 = findViewById(R.id.idcardquery_form_layout_idcardno_hao_year4);
        LinearLayout idcardno_hao_postfix4 = findViewById(R.id.idcardquery_form_layout_idcardno_hao_postfix4);

        //b5 b6 软4  验证
        LinearLayout idcardno_hao = findViewById(R.id.idcardquery_form_layout_idcardno_hao);
        LinearLayout xingbie_layout = findViewById(R.id.idcardquery_form_layout_xingbie);

        LinearLayout uploadhead_layout = findViewById(R.id.idcardquery_form_layout_uploadhead);
        LinearLayout idcard_upfile_f_layout = findViewById(R.id.idcardquery_form_layout_idcard_upfile_f);
        LinearLayout idcard_upfile_b_layout = findViewById(R.id.idcardquery_form_layout_idcard_upfile_b);

        //军官证选择
        LinearLayout shenfenhaotype_layout = findViewById(R.id.idcardquery_form_layout_radio_shenfenhaotype);
        LinearLayout shenfenhao_shili_layout = findViewById(R.id.idcardquery_form_layout_shenfenhao_shili);

        LinearLayout shuiwutype_layout = findViewById(R.id.idcardquery_form_layout_radio_shuiwutype);
        LinearLayout link_toqiyetoushui = findViewById(R.id.query_link_toqiyetoushui);

        //控制显示隐藏的项，除姓名和身份证号外先都隐藏
        mobile_layout.setVisibility(View.GONE);
        idcardno_hao_pre6.setVisibility(View.GONE);
        idcardno_hao_year4.setVisibility(View.GONE);
        idcardno_hao_postfix4.setVisibility(View.GONE);
        idcardno_hao.setVisibility(View.GONE);
        xingbie_layout.setVisibility(View.GONE);
        uploadhead_layout.setVisibility(View.GONE);
        idcard_upfile_f_layout.setVisibility(View.GONE);
        idcard_upfile_b_layout.setVisibility(View.GONE);
        shenfenhaotype_layout.setVisibility(View.GONE);
        shenfenhao_shili_layout.setVisibility(View.GONE);
        shuiwutype_layout.setVisibility(View.GONE);
        link_toqiyetoushui.setVisibility(View.GONE);

        // All optional rows were just hidden, and each branch now shows the rows its buytype
        // needs. The name and ID rows are not part of that reset, so a buytype that matches no
        // branch leaves them as the previous buytype set them.
        if (_buytype == 1) {   //身份证识别
            xm_layout.setVisibility(View.GONE);
            sfz_layout.setVisibility(View.GONE);
            idcard_upfile_f_layout.setVisibility(View.VISIBLE);
            idcard_upfile_b_layout.setVisibility(View.VISIBLE);
        } else if (_buytype == 2 || _buytype == 11) {   //身份证查询
            xm_layout.setVisibility(View.VISIBLE);
            sfz_layout.setVisibility(View.VISIBLE);
        } else if (_buytype == 12 || _buytype == 13) {   //税务查询
            shuiwutype_layout.setVisibility(View.VISIBLE);
            link_toqiyetoushui.setVisibility(View.VISIBLE);
            if (_buytype == 12){
                xm_layout.setVisibility(View.VISIBLE);
                sfz_layout.setVisibility(View.GONE);
                // `check()` fires the shared radio listener only when the checked button changes.
                // That listener then sets `_buytype` from the button tag and runs `setQueryWhere`
                // again.
                type_shuiwu_radioGroup.check(R.id.queryshuiwu_radio_0);
            }else {
                xm_layout.setVisibility(View.GONE);
                sfz_layout.setVisibility(View.VISIBLE);
                type_shuiwu_radioGroup.check(R.id.queryshuiwu_radio_1);
            }
        } else if (_buytype == 7) {    // 手机实名验证
            xm_layout.setVisibility(View.VISIBLE);
            sfz_layout.setVisibility(View.VISIBLE);
            mobile_layout.setVisibility(View.VISIBLE);
        } else if (_buytype == 8) {   //只需身份证号
            xm_layout.setVisibility(View.GONE);
            sfz_layout.setVisibility(View.VISIBLE);
        } else if (_buytype == 3) {   //人脸对比
            xm_layout.setVisibility(View.VISIBLE);
            sfz_layout.setVisibility(View.VISIBLE);
            uploadhead_layout.setVisibility(View.VISIBLE);
        } else if (_buytype == 4 || _buytype == 5 || _buytype == 6 || _buytype == 9 || _buytype == 10) {   // B2,B5,B6,软4,I1
            xm_layout.setVisibility(View.GONE);
            sfz_layout.setVisibility(View.GONE);
            if (_buytype == 4)//B2排查
            { //显示前6位，生日年份和后四位输入框
                idcardno_hao_pre6.setVisibility(View.VISIBLE);
                idcardno_hao_year4.setVisibility(View.VISIBLE);
                idcardno_hao_postfix4.setVisibility(View.VISIBLE);
            } else if (_buytype == 5)//B5
            {
                xingbie_layout.setVisibility(View.VISIBLE);
                idcardno_hao.setVisibility(View.VISIBLE);
                shenfenhaotype_layout.setVisibility(View.VISIBLE);
                // The single `idcardnohao` field is reused by B5, B6, 软4 and I1, so its hint and
                // maximum length are rewritten to 14, 15, 16 or 17 digits for each one.
                updateEditTextRule(idcardno_hao,"请输入身份证号前14位",14);
                type_shenfenhao_radioGroup.check(R.id.query_radio_0);
            } else if (_buytype == 6)//B6
            {
                xingbie_layout.setVisibility(View.VISIBLE);
                idcardno_hao.setVisibility(View.VISIBLE);
                shenfenhaotype_layout.setVisibility(View.VISIBLE);
                type_shenfenhao_radioGroup.check(R.id.query_radio_1);
                updateEditTextRule(idcardno_hao,"请输入身份证号前15位",15);
            } else if (_buytype == 9) {//软4
                xingbie_layout.setVisibility(View.VISIBLE);
                idcardno_hao.setVisibility(View.VISIBLE);
                shenfenhaotype_layout.setVisibility(View.VISIBLE);
                type_shenfenhao_radioGroup.check(R.id.query_radio_2);
                updateEditTextRule(idcardno_hao,"请输入身份证号前16位",16);
            } else if (_buytype == 10) {//I1
                idcardno_hao.setVisibility(View.VISIBLE);
                updateEditTextRule(idcardno_hao,"请输入身份证号前17位",17);
            }
            //显示可查询结果的范例
            set_example_value();
        }

        //查询按钮设置
        PMethod.set_Query_Btn_Status(submit_btn,cur_Control,thiscontext);
        //余额和余量
        query_che_yue.reset_yue_yuliang(CategoryValue,_buytype,2);
    }
    /*/////////////////////////////////////////////////////////////////
    /// 查询表单验证和填写验证  这里是将表单输入转换到数组中
    /// 第0个必需是name，第1个必需是 idcardno
    ///////////////////////////////////////////////////////////////// */
    //查询的 许多输入框 初始化
    public void init_Input(){
        //姓名和身份证号
        LinearLayout xm_layout = findViewById(R.id.idcardquery_form_layout_name);
        LinearLayout sfz_layout = findViewById(R.id.idcardquery_form_layout_idcardno);
        LinearLayout mobile_layout = findViewById(R.id.idcardquery_form_layout_mobile);
        //b2排查
        LinearLayout idcardno_hao_pre6 = findViewById(R.id.idcardquery_form_layout_idcardno_hao_pre6);
        LinearLayout idcardno_hao_year4 = findViewById(R.id.idcardquery_form_layout_idcardno_hao_year4);
        LinearLayout idcardno_hao_postfix4 = findViewById(R.id.idcardquery_form_layout_idcardno_hao_postfix4);
        LinearLayout idcardno_hao = findViewById(R.id.idcardquery_form_layout_idcardno_hao);

        //姓名
        FormInput_Config name_config = new FormInput_Config(
                "name","姓名",
                "请输入姓名",30, false);
        //身份证号
        FormInput_Config idcardno_config = new FormInput_Config(
                "idcardno","身份证号","请输入身份证号",
                18,false);
        //手机号
        FormInput_Config mobile_config = new FormInput_Config(
                "mobile","手机号","请输入手机号",
                11,true);

        // The B2 fields collect three separate pieces: the first 6 digits, the 4-digit birth year
        // and the last 4 characters. The four middle digits are never entered.
        FormInput_Config idcardno_hao_pre6_config = new FormInput_Config(
                "haopre6","前6位","请输入身份证号前6位",
                6, true);

        FormInput_Config idcardno_hao_year4_config = new FormInput_Config(
                "haoyear4","生日年份","输入年份，例如：1990",
                4, true);
        FormInput_Config idcardno_hao_postfix4_config = new FormInput_Config(
                "postfix4","后4位","输入身份证号后4位",
                4, false);
        // Starts with the B5 length of 14. `setQueryWhere` changes the hint and length whenever
        // another partial-ID product is selected.
        FormInput_Config hao = new FormInput_Config(
                "idcardnohao","身份证号","请输入身份证号前14位",
                14,true);

        // The bind order fixes the positions in `input_etexts`, with name at 0 and idcardno at 1.
        bindEditView(xm_layout,name_config);
        bindEditView(sfz_layout,idcardno_config);
        bindEditView(mobile_layout,mobile_config);
        bindEditView(idcardno_hao_pre6,idcardno_hao_pre6_config);
        bindEditView(idcardno_hao_year4,idcardno_hao_year4_config);
        bindEditView(idcardno_hao_postfix4,idcardno_hao_postfix4_config);
        bindEditView(idcardno_hao,hao);

        //下划线的文字超链接，统一指向点击处
        View link_tv_1 = findViewById(R.id.idcardquery_link_tv_1);
        // The link's tag carries the target as two comma-separated integers, which
        // `click_gopage_TextView` parses.
        link_tv_1.setOnClickListener(click_gopage_TextView);

        //如果页面有传值给输入框
        setParameter_To_ViewValue();
    }
    //注册到input_etext
    private void bindEditView(LinearLayout layout, FormInput_Config config){
        // Only the partial-ID fields get the watcher, so typing in them redraws the example grid.
        // Typing in name, ID or mobile does not.
        EditText etext = PMethod.bindEditView(layout,config);
        //设置输入框要监听的数据
        if (config.getFieldKey().equals("haopre6") || config.getFieldKey().equals("haoyear4") || config.getFieldKey().equals("postfix4")
                || config.getFieldKey().equals("idcardnohao")) {
            etext.addTextChangedListener(shenfenhao_onTextChanged);
        }
        // The list is created on the first bind, and each later call appends to it.
        if (input_etexts == null) input_etexts = new ArrayList<>();
        input_etexts.add(etext);   //注册到数组
    }
    //改变 指定的 输入控制视图，它的提示和输入最大值
    private void updateEditTextRule(LinearLayout layout, String hints,int maxlen){
        // Changes the hint and maximum length of the EditText inside the given row.
        PMethod.updateEditTextRule(layout, hints, maxlen);
    }
    /*/////////////////////////////////////////////////////////////////
    /// 点击 协议内容引导到 对应位置
    ///////////////////////////////////////////////////////////////// */
    public void onScrollToView(String anchorKey) {
        // Scrolls the root view to the notice section that matches the agreement anchor.
        PMethod.xuzhi_onScrollToView(anchorKey,cboxtabView,root_scrollview);
    }
    /* /////////////////////////////////////////////////////////////////////////////// */
    /// 查询可查结果说明
    /// 范例值显示的格子标签
    /* /////////////////////////////////////////////////////////////////////////////// */
    private TextView createKeyGezi(String key,int index){
        // Builds one cell of the example grid for a single character. The `index` is the
        // character's position in the example string.
        TextView keyGezi = new TextView(thiscontext);
        keyGezi.setText(key);
        keyGezi.setTextColor(0xFF333333);
        keyGezi.setGravity(Gravity.CENTER);
        keyGezi.setPadding(9,9,9,9);
        keyGezi.setTextSize(15);
        keyGezi.setBackgroundResource(R.drawable.query_example_gezi);
        // Zero width with weight 1 gives all cells an equal share of the row, whatever the string
        // length.
        LinearLayout.LayoutParams pam = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
        // Cells 6, 14 and 17 get a wider left margin, which visually splits the 18-character
        // example into groups.
        if (index == 6 || index == 14 || index == 17)  pam.setMargins(20,2,3,2);
        else pam.setMargins(3,2,3,2);
        keyGezi.setLayoutParams(pam);
        return keyGezi;
    }
    /**
     * An empty string hides the example block. Otherwise one cell is drawn per character.
     */
    public void set_example_value(String example_value_str) {
        LinearLayout tips_layout = findViewById(R.id.idcardquery_form_layout_shenfenhao_shili);
        if (PMethod.isEmpty(example_value_str))
        {
            tips_layout.setVisibility(View.GONE);
            return;
        }
        tips_layout.setVisibility(View.VISIBLE);
        LinearLayout read_keys_gezi = findViewById(R.id.idcardquery_form_layout_shenfenhao_shili_gesi);
        // Clears the old cells so that typing never piles up duplicates.
        read_keys_gezi.removeAllViews();
        for (int i = 0; i < example_value_str.length(); i++) {
            String key = example_value_str.substring(i,i+1);
            TextView gezi = createKeyGezi(key,i);
            read_keys_gezi.addView(gezi);
        }
    }
    /**
     * Derives the preview string from the current inputs and `_buytype`. Buytypes outside the B2
     * and partial-ID set always produce an empty string, which hides the preview.
     */
    public void set_example_value() {
        String example = "";
        String haopre6 = "";
        String haoyear4 = "";
        String postfix4 = "";
        String haoqz = "";
        if (_buytype == 4) {   // B2排查
            haopre6 = PMethod.getEditView_Value(input_etexts,"haopre6");
            haoyear4 = PMethod.getEditView_Value(input_etexts,"haoyear4");
            postfix4 = PMethod.getEditView_Value(input_etexts,"postfix4");
            if(PMethod.isEmpty(haopre6) && PMethod.isEmpty(haoyear4) && PMethod.isEmpty(postfix4))
                example = "";
            else
            {
                // Each part is padded with x and then cut to its fixed width. For example, haopre6
                // "1234" becomes "1234xx", and a longer entry is truncated.
                String qz_value = PMethod.isEmpty(haopre6)?"xxxxxx":(haopre6+"xxxxxx").substring(0,6);
                String bb_value = PMethod.isEmpty(haoyear4)?"xxxx":(haoyear4+"xxxx").substring(0,4);
                String end_value = PMethod.isEmpty(postfix4)?"xxxx":(postfix4+"xxxx").substring(0,4);
                // The result is always 18 characters: 6+4+"****"+4. For example, pre6 "1234", an
                // empty year and postfix "56" give "1234xxxxxx****56xx".
                example = qz_value + bb_value + "****" + end_value;
            }
        } else if (_buytype == 5 || _buytype == 6 || _buytype == 9 || _buytype == 10) {// B5, B6, 软4, i1
            haoqz = PMethod.getEditView_Value(input_etexts,"idcardnohao");
            if (!PMethod.isEmpty(haoqz))
            {
                int need_len = 14;  //B5
                if (_buytype == 6)   // B6
                    need_len = 15;
                else if (_buytype == 9)  //软4
                    need_len = 16;
                else if (_buytype == 10)    //i1
                    need_len =17;
                // The input is padded with x, cut to the required prefix length, then starred and
                // cut to 18. For example, with B6 and input "123456199" the result is
                // "123456199xxxxxx" followed by "***".
                example = haoqz + "xxxxxxxxxxxxxxxxx";
                example = (example.substring(0,need_len) + "****").substring(0,18);
            }
        }
        // An empty example falls through to the branch that hides the preview.
        if (!PMethod.isEmpty(example))
            set_example_value(example);   //模拟显示可查询范例
        else
            set_example_value("");
    }
    /*/////////////////////////////////////////////////////////////////
    /// 根据用户id 设置 图文上传的data参数
    ///////////////////////////////////////////////////////////////// */
    public void setView_UserID()
    {
        // When not logged in the map stays empty. The same map instance is handed to all three
        // upload views, so each upload carries `UserID` once it is set.
        Map<String, String> postDatas = new HashMap<>();
        if (UserLogin.isLogined(linfo)) {
            postDatas.put("UserID", linfo.getAuserinfo().getUserid());
        }
        uploadviewcc_uploadhead.setRequestParams(postDatas);
        uploadviewcc_idcard_upfile_f.setRequestParams(postDatas);
        uploadviewcc_idcard_upfile_b.setRequestParams(postDatas);
    }

    /*/////////////////////////////////////////////////////////////////
    /// 设置标题及内容
    ///////////////////////////////////////////////////////////////// */
    private void setTitleAndContext()
    {
        if (cur_Control !=null){
            // Does nothing until a product matches. The tab image address is built from the
            // product's category and the current `_buytype`.
            String con_name = cur_Control.getName();
            String con_html = cur_Control.getUsehtml();
            //图片url
            String tabimage = "https://img.cdn-host.example/app/images/viewdata/"+cur_Control.getControlscategory()+"-"+_buytype+".jpg";
            controlname_title.setText(con_name);
            titleBar.setTitle(con_name);
            cboxtabView.setHtmlText(con_html);
            cboxtabView.setTabImage(tabimage);
            //右上角商城优惠
            PMethod.ShowYouHui_youshangjiao(cur_Control.getIstc(),cur_Control.getPldomainname(),youshangjia);
        }
    }

    /*/////////////////////////////////////////////////////////////////
     /// 加载 查询项目列表
     ///////////////////////////////////////////////////////////////// */
    private void init_Load_XuZhi()
    {
        //加载相关项目和须知
        String json = CacheRules.getCha_Category_Products(thiscontext,CategoryValue);
        // 检查是否读取到 有效的json数据
        if (!PMethod.isEmpty(json) && json.length()>10)
        {
            // Any cached text longer than 10 characters is trusted as the product array, and the
            // network request is skipped.
            JsonArray j_buytypelist = JsonUtil.GLOBAL_GSON.fromJson(json, JsonArray.class);
            if (j_buytypelist !=null)
            {
                buytypelist = JsonUtil.jsonArrayToList(j_buytypelist, ChaProductControlList.class);
                // 拿到 buytype 来分析 和 显示
                setXuZhi();   // 设置标题和须知
                return;   //退出
            }
        }
        //重新到服务器 获取
        Map<String, String> dic = new HashMap<String, String>();
        dic.put("cid", Integer.toString(CategoryValue));
        // This request is reached only when the cache is empty, too short or not parseable into an
        // array. The reply is expected as an object with `data.buytypelist`.
        HttpRequest.post(thiscontext, "chaxun/cha_category_prod", dic, null,new HttpRequest.HttpCallback() {

            @Override
            public void success(String json) {
                try {
                    // 先将返回的json文本，校验一下是不是对象
                    if (JsonUtil.isStringJsonObject(json)) {
                        // 然后来解析
                        JsonObject jo = JsonUtil.GLOBAL_GSON.fromJson(json, JsonObject.class);
                        // 读取 json 中的值
                        JsonObject data = JsonUtil.getObj(jo, "data");
                        // A missing `data` is only logged, and the screen keeps the title it
                        // already has.
                        if (data != null)
                        {
                            JsonArray j_buytypelist = JsonUtil.getArr(data,"buytypelist");
                            // 检查是否找到 buytypelist 字段
                            if (j_buytypelist != null)
                            {
                                //将 json object 缓存起来
                                CacheRules.setCha_Category_Products(thiscontext,CategoryValue,j_buytypelist.toString());
                                // The array is cached before conversion, so later openings of this
                                // screen take the cache path.
                                buytypelist = JsonUtil.jsonArrayToList(j_buytypelist, ChaProductControlList.class);
                                // 拿到 buytype 来分析，再设置标题和内容
                                setXuZhi();
                                // `setQueryWhere` already ran during `onCreate` with no product,
                                // so the submit button state is refreshed here once `cur_Control`
                                // is known.
                                PMethod.set_Query_Btn_Status(submit_btn, cur_Control, thiscontext);
                            } //end if
                        }
                        else
                        {
                            Log.w("ContentValues","data错误！");
                        }
                    } else {
                        Log.w("ContentValues","无法解析json字符");
                    }
                } catch (Exception e) {
                    // 捕获所有可能的异常并记录错误日志
                    Log.e("TEST","解析失败",e);
                }
            }

            @Override
            public void fail(HttpError error) {
                // Only network and server errors are shown to the user. Other error types are
                // dropped silently.
                if (error.type == HttpError.TYPE_NET ||
                        error.type == HttpError.TYPE_SERVER){
                    HttpErrUtil.showErr(thiscontext,error);
                }
            }
        });
    }

    // 根据 _buytype 设置标题和内容
    private void setXuZhi()
    {
        // A buytype of zero or below falls back to 2.
        int buytype = _buytype;
        if (buytype <=0 ) buytype = 2;
        if (buytypelist !=null && buytypelist.size()>0)
        {
            for (int i = 0; i < buytypelist.size(); i++) {
                // The first entry whose id equals the buytype wins. If none matches, `cur_Control`
                // keeps its earlier value.
                if (buytypelist.get(i).getId() == buytype)
                {
                    cur_Control = buytypelist.get(i);
                    break;
                }//end if
            }
        }
        // Runs even when nothing matched, so any previous product's title and notice stay on
        // screen.
        setTitleAndContext();
    }


    /*/////////////////////////////////////////////////////////////////
    /// 显示登录界面
    ///////////////////////////////////////////////////////////////// */
    private void ShowLogin()
    {
        // Bottom-sheet login. A code of 0 means success, and only then are `linfo` and the upload
        // parameters refreshed.
        LoginBottomDialog_CC loginBottomDialog_cc = new LoginBottomDialog_CC(thiscontext);
        loginBottomDialog_cc.setLoginCallback((code, msg) -> {
            //登录的回调处理
            if (code ==0)  //登录成功
            {
                // The upload views need the new user id, so `linfo` is re-read before
                // `setView_UserID`.
                linfo = UserLogin.getLoginInfo(thiscontext);
                //上传视图设置用户ID
                setView_UserID();
                loginBottomDialog_cc.dismiss();
                PMethod.PopTip_Error("登录成功，请您继续操作！",true);
            }
        });
        loginBottomDialog_cc.show();
    }
    /*/////////////////////////////////////////////////////////////////
    /// 提交表单
    ///////////////////////////////////////////////////////////////// */
    //提交 表单
    private void submit_data_Post()  {
        // When logged out, only the dialog is opened. `linfo` changes only inside the dialog's
        // success callback.
        if (!UserLogin.isLogined(linfo))
        {
            //显示登录界面
            ShowLogin();
        }
        // This re-checks `linfo`, so the query proceeds only once a login is recorded. After
        // logging in through the dialog, the user submits again.
        if (UserLogin.isLogined(linfo))
        {
            //提交按钮 5秒只能点击一次
            ButtonNonRepetitiveUtil.startCoolDown(submit_btn, 5000 ,"正在查询..","提交查询");

            // Card recognition, buytype 1, uses its own submit and order endpoints. Every other
            // buytype uses the shared query endpoints.
            if (_buytype == 1)
                queryingExec.setSubmit_Url("newchaxun/idcardorc_submit",
                        "newchaxun/idcardorc_order");
            else
                queryingExec.setSubmit_Url("newchaxun/idcardquery_submit",
                        "newchaxun/idcardquery_submit_order");
            // `getPostParams` reads the user id from `linfo`, so it is only called inside this
            // logged-in branch.
            Map<String, String> postDatas = getPostParams();
            queryingExec.Querying(postDatas);
        }
    }
    /* /////////////////////////////////////////////////////////////////////////////// */
    /// 验证输入表单的 有效性
    /* /////////////////////////////////////////////////////////////////////////////// */
    // 验证输入表单的有效性
    private boolean CheckInput() {

        // 获取所有输入值，即便某些值不会使用
        String uName = PMethod.getEditView_Value(input_etexts, "name");  //姓名
        // All fields are read up front, but each buytype branch checks only its own fields. The
        // first failing rule stops validation and returns false.
        String uIdCardNo = PMethod.getEditView_Value(input_etexts, "idcardno");  //身份证号
        String uMobile = PMethod.getEditView_Value(input_etexts, "mobile");  //手机号
        String idcardno_hao_pre6 = PMethod.getEditView_Value(input_etexts, "haopre6");  //前6位
        String idcardno_hao_year4 = PMethod.getEditView_Value(input_etexts, "haoyear4");  //生日年份
        String idcardno_hao_postfix4 = PMethod.getEditView_Value(input_etexts, "postfix4");  //后4位
        String idcardno_hao = PMethod.getEditView_Value(input_etexts, "idcardnohao");  //警官证，士官证，护照号



        // 验证逻辑，根据不同的 _buytype 分别校验
        // Buytype 1: 身份证识别
        if (_buytype == 1) {
            // Card recognition requires only the portrait-side upload. The emblem side is optional
            // here, matching the empty `file2` sent in `getPostParams`.
            if (PMethod.isEmpty(uploadviewcc_idcard_upfile_f.getUploadFileName())) {
                PMethod.MessageDialog_Error("请您上传身份证人像面照片！");
                return false;
            }
        } else {
            //姓名和身份证号
            if (_buytype == 2 || _buytype == 3 || _buytype == 7 || _buytype == 11) {
                // Buytypes 2, 3, 7 and 11 need both name and ID. Buytype 12 needs only the name,
                // and 13 only the ID. Buytype 8 has no name or ID check here, though
                // `getPostParams` sends its ID.
                if (!check_FormValidator.checkName(uName)) return false;
                if (!check_FormValidator.checkIDCard(uIdCardNo)) return false;
            }
            if (_buytype == 12){
                if (!check_FormValidator.checkName(uName)) return false;
            }
            if (_buytype == 13){
                if (!check_FormValidator.checkIDCard(uIdCardNo)) return false;
            }

            //手机号
            if (_buytype == 7) {
                // Only phone verification, buytype 7, checks the mobile number.
                if (!check_FormValidator.checkMobile(uMobile)) return false;
            }

            // Buytype 3: 人脸对比
            if (_buytype == 3) {
                if (PMethod.isEmpty(uploadviewcc_uploadhead.getUploadFileName())) {
                    PMethod.MessageDialog_Error("请您上传人脸/头像照片！");
                    return false;
                }
            }

            // B2 排查的前6位，年份和后4位数
            if (_buytype == 4) {
                // 前6位
                if (PMethod.isEmpty(idcardno_hao_pre6) || idcardno_hao_pre6.length() != 6) {
                    PMethod.MessageDialog_Error("请输入身份证号前6位！");
                    return false;
                }
                // Every character must come from the allowed digit set.
                if (!check_FormValidator.Check_String(idcardno_hao_pre6, "0123456789")) {
                    PMethod.MessageDialog_Error("身份证号前6位输入错误。【必须输入数字】！");
                    return false;
                }
                // 年份
                if (PMethod.isEmpty(idcardno_hao_year4) || idcardno_hao_year4.length() != 4) {
                    PMethod.MessageDialog_Error("请输入生日年份！");
                    return false;
                }
                // Once the year is known to be exactly 4 digits, `parseInt` below cannot throw,
                // and years before 1900 are rejected.
                if (!check_FormValidator.Check_String(idcardno_hao_year4, "0123456789")) {
                    PMethod.MessageDialog_Error("生日年份输入错误。【必须输入数字】！");
                    return false;
                }
                // 年份是否不小于1900
                if (Integer.parseInt(idcardno_hao_year4) < 1900) {
                    PMethod.MessageDialog_Error("生日年份输入错误。【必须是大于1900的数字】！");
                    return false;
                }
                // 后4位
                if (PMethod.isEmpty(idcardno_hao_postfix4) || idcardno_hao_postfix4.length() != 4) {
                    PMethod.MessageDialog_Error("请输入身份证号后4位！");
                    return false;
                }
                // The first three characters must be digits, while the last may also be x or X.
                // For example, "123X" passes and "12X3" fails.
                if (!check_FormValidator.Check_String(idcardno_hao_postfix4.substring(0, 3), "0123456789")) {
                    PMethod.MessageDialog_Error("身份证号后4位输入错误。【其中前3位必须输入数字】！");
                    return false;
                }
                if (!check_FormValidator.Check_String(idcardno_hao_postfix4.substring(3, 4), "0123456789xX")) {
                    PMethod.MessageDialog_Error("身份证号后4位输入错误。【其中最后一位必须输入数字或X】！");
                    return false;
                }
            }
            // B5, B6, 软4, I1 的验证
            else if (_buytype == 5) {
                // The argument is the prefix length each product requires: 14, 15, 16 or 17.
                if (!CheckInput_check_b5(14)) return false;
            } else if (_buytype == 6) {
                if (!CheckInput_check_b5(15)) return false;
            } else if (_buytype == 9) {
                if (!CheckInput_check_b5(16)) return false;
            } else if (_buytype == 10) {
                if (!CheckInput_check_b5(17)) return false;
            }

            // 性别验证（针对特定 buytype）
            if (_buytype == 5 || _buytype == 6 || _buytype == 9) {
                // Gender is required for B5, B6 and 软4 but not for I1. A spinner value of 0 is
                // treated as no choice.
                int xingbie = PMethod.getSpinnerValue(xingbie_select, getResources().getStringArray(R.array.select_xingbie_spinner_text_arr),
                        getResources().getIntArray(R.array.select_xingbie_spinner_value_arr));
                if (xingbie == 0) {
                    PMethod.MessageDialog_Error("请您选择性别！");
                    return false;
                }
            }
        }

        // 协议勾选校验
        if (!agree_layout.isAgreeChecked()){
            // The agreement check runs last and applies to every buytype, card recognition
            // included.
            PMethod.MessageDialog_Error("请您选择同意《用户协议》和《隐私政策》！");
            return false;
        }

        return true;  // 所有校验通过
    }

    // 校验身份证号前 length 位：位数、纯数字、生日部分
    private boolean CheckInput_check_b5(int length) {
        // The length check only rejects input shorter than `length`. Longer digit strings pass and
        // are cut to the prefix in `getPostParams`.
        String idcardno_hao = PMethod.getEditView_Value(input_etexts, "idcardnohao");
        if(PMethod.isEmpty(idcardno_hao) || idcardno_hao.length() < length)
        {
            PMethod.MessageDialog_Error("请输入身份证号前"+length+"位！");
            return false;
        }
        if(!check_FormValidator.Check_String(idcardno_hao,"0123456789"))
        {
            PMethod.MessageDialog_Error("身份证号前"+length+"位输入错误。【必须输入数字】！");
            return false;
        }
        //年月日是否正确
        Date birthday = PMethod.buildDate(
                idcardno_hao.substring(6,10),idcardno_hao.substring(10,12),idcardno_hao.substring(12,14)
        );
        // The birth date is taken from characters 6–9 (year), 10–11 (month) and 12–13 (day). This
        // is always in range, since `length` is at least 14. An unparseable date or one before
        // 1900-01-01 fails; for example, prefix digits with year 1899 are rejected.
        Date curDate = PMethod.buildDate("1900","01","01");
        if (birthday == null || curDate == null || birthday.compareTo(curDate)<0)
        {
            PMethod.MessageDialog_Error("身份证号前"+length+"位输入错误。【生日部分，年月日错误】");
            return false;
        }
        return true;
    }
    /* /////////////////////////////////////////////////////////////////////////////// */
    /// 提交 post表单数据
    /* /////////////////////////////////////////////////////////////////////////////// */
    private Map<String, String> getPostParams() {
        //表单对应的数据
        String uName = PMethod.getEditView_Value(input_etexts, "name");  //姓名
        // Values are read again rather than passed from `CheckInput`, so validation must have just
        // succeeded for the substrings below to be in range.
        String uIdCardNo = PMethod.getEditView_Value(input_etexts, "idcardno");  //身份证号
        String uMobile = PMethod.getEditView_Value(input_etexts, "mobile");  //手机号
        String idcardno_hao_pre6 = PMethod.getEditView_Value(input_etexts, "haopre6");  //前6位
        String idcardno_hao_year4 = PMethod.getEditView_Value(input_etexts, "haoyear4");  //生日年份
        String idcardno_hao_postfix4 = PMethod.getEditView_Value(input_etexts, "postfix4");  //后4位
        String idcardno_hao = PMethod.getEditView_Value(input_etexts, "idcardnohao");  //警官证，士官证，护照号,身份证号



        // 上传图片ID
        String uploadhead = uploadviewcc_uploadhead.getUploadFileName();
        String idcard_f = uploadviewcc_idcard_upfile_f.getUploadFileName();
        String idcard_b = uploadviewcc_idcard_upfile_b.getUploadFileName();

        // 构建 Map，用于存储需要提交的参数
        Map<String, String> map = new HashMap<>();

        // 插入通用参数（适用于所有情况）
        map.put("userid", linfo.getAuserinfo().getUserid());
        // Every request carries the user id and the buytype, whatever fields follow.
        map.put("buytype", String.valueOf(_buytype));

        // 条件判断：根据不同的 `_buytype` 进行不同的处理
        if (_buytype == 1) {  // 身份证识别
            // The portrait-side file name is sent as stored, since `CheckInput` has already
            // required it.
            map.put("file1", idcard_f);
            // 国徽面可以不上传，这时为 null；表单值不能是 null，按空串发送
            map.put("file2", PMethod.isEmpty(idcard_b) ? "" : idcard_b);
        }
        if (_buytype == 2 || _buytype == 3 || _buytype == 7 || _buytype == 11) { //姓名和身份证号
            map.put("name", uName);
            map.put("idcardno", uIdCardNo);
        }
        if (_buytype == 12) { //只需姓名
            map.put("name", uName);
        }
        if (_buytype == 13 || _buytype == 8) { //只需身份证号
            map.put("idcardno", uIdCardNo);
        }
        if (_buytype == 7) { //手机号
            map.put("mobile", uMobile);
        }
        if (_buytype == 3) { //人脸对比
            map.put("photourl", uploadhead);
        }
        if (_buytype == 4 || _buytype == 5 || _buytype == 6 || _buytype == 9 || _buytype == 10)
        {  // B2排查, B5, B6, 软4, I1
            String idcardnox = "";  //带掩码的身份证号
            if (_buytype == 4)   // B2排查的前6位，年份和后4位数
            {
                // The B2 mask is 6+4+"****"+4, which is 18 characters, with the four unentered
                // middle digits starred.
                idcardnox = idcardno_hao_pre6 + idcardno_hao_year4 +"****"+idcardno_hao_postfix4;
            }
            else if (_buytype == 5)	 //B5
            {
                // Each partial-ID product sends its prefix padded with stars to 18 characters:
                // 14+4, 15+3, 16+2 or 17+1.
                idcardnox = idcardno_hao.substring(0,14)+"****";
            }
            else if (_buytype == 6)	 //B6
            {
                idcardnox = idcardno_hao.substring(0,15)+"***";
            }
            else if (_buytype == 9)  //软4
            {
                idcardnox = idcardno_hao.substring(0,16)+"**";
            }
            else if (_buytype == 10)    //I1
            {
                idcardnox = idcardno_hao.substring(0,17)+"*";
            }
            map.put("idcardnox", idcardnox);
            if (_buytype ==5||_buytype ==6 ||_buytype ==9)
            {
                //性别
                int xingbie = PMethod.getSpinnerValue(xingbie_select, getResources().getStringArray(R.array.select_xingbie_spinner_text_arr),
                        getResources().getIntArray(R.array.select_xingbie_spinner_value_arr));
                // Gender is sent as the spinner's mapped integer value, the same value
                // `CheckInput` required to be non-zero.
                map.put("xingbie", String.valueOf(xingbie));
            }
        }
        return map;
    }



    /*/////////////////////////////////////////////////////////////////
    /// 子项目类别选择的回调
    ///////////////////////////////////////////////////////////////// */
    public void Top_Btn_callback(int curTop, int buytype)
    {
        // Called by the top buttons with the tab position and its buytype.
        _buytype = buytype;
        // When products are loaded, the matching product supplies the title. Otherwise the title
        // comes from the config list at the same position.
        if (buytypelist !=null && buytypelist.size() >0) {
            //重置 须知和 控制列表视图
            setXuZhi();
            setTitleAndContext();
        }
        else{
            //加载配置文件中的标题
            titleBar.setTitle(controllisttext.get(curTop).getControlname());
            controlname_title.setText(controllisttext.get(curTop).getControlname());
        }
        setQueryWhere();   //根据条件设置查询
    }
    /*/////////////////////////////////////////////////////////////////
    /// 按钮点击事件
    ///////////////////////////////////////////////////////////////// */
    // 点击事件监听器 - 显示优惠详情
    public View.OnClickListener click_YouShangJiao = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The view's tag and the current product decide which discount detail is shown.
            String tag = v.getTag().toString();
            PMethod.click_YouShangJiao(thiscontext,tag,cur_Control);
        }
    };
    //下划线的文字超链接，统一指向点击处
    public View.OnClickListener click_gopage_TextView = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A tag of the form "a,b" is parsed into two integers for the product page. A tag
            // without a comma is ignored.
            String tag = view.getTag().toString();
            if(!PMethod.isEmpty(tag) && tag.contains(",")){
                String[] vars = tag.split(",");
                Page_Go.Go_Product_Page(
                        view.getContext(),
                        Integer.parseInt(vars[0]),
                        Integer.parseInt(vars[1])
                );
            }
        }
    };
    // 监听 军官证，警官证，士官证 单击事件
    public RadioGroup.OnCheckedChangeListener click_ShenfenhaoType = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The checked button's tag must hold a numeric buytype. The product is re-selected
            // first, and then the form is rebuilt for it.
            RadioButton radioBtn = findViewById(checkedId); // 通过选中的ID获取RadioButton对象
            String type = radioBtn.getTag().toString();   // 选中项的tag
            _buytype = Integer.parseInt(type);
            // setXuZhi runs before setQueryWhere, so the button state comes from the new product.
            setXuZhi();//重置 须知 控制列表视图
            setQueryWhere();
        }
    };
    //监听 身份证号输入项  改变时如何显示 指导范例
    public TextWatcher shenfenhao_onTextChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String inputtext = s.toString();
            // The preview is rebuilt from all partial-ID fields rather than from `s`, because the
            // B2 example combines three separate inputs.
            set_example_value();
        }
        @Override
        public void afterTextChanged(Editable s) { }
    };

    public ImageUploadView_CC.OnImageUploadListener uploaded_listener = new ImageUploadView_CC.OnImageUploadListener() {
        @Override
        public void onUploadSuccess(String url, String fileName, String viewTag) {
            Log.w("onUploadSuccess",viewTag);
        }
        @Override
        public void onDeleteSuccess(String url, String fileName, String viewTag) {
            Log.w("onDeleteSuccess",viewTag);
        }
        @Override
        public void onNeedSupplementParams(String viewTag) {
            // An upload view asking for extra parameters leads to the login dialog. After login,
            // `setView_UserID` supplies `UserID` to all upload views.
            ShowLogin();
        }
    };



    //提交按钮
    public View.OnClickListener submit_data = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Submission happens only after every validation rule passes.
            if (CheckInput()) {  // 先验证表单输入
                submit_data_Post();   //提交表单
            }
        }
    };


    /*/////////////////////////////////////////////////////////////////
    /// 提交查询 回调
    /// 从 订单 或者 从 余额来扣款
    ///////////////////////////////////////////////////////////////// */
    public Querying_CallBack queryingCallBack = new Querying_CallBack() {

        // This callback is handed to `Querying_Exec` in `onCreate`. `showPay` opens online payment
        // with the amount as a decimal string. `OrderFinish` releases the submit button cooldown
        // before opening the query detail page.
        @Override
        public void showPay(String querytype, int queryid, BigDecimal amount) {
            //这里显示支付界面
            // 身份证识别（buytype 1）的支付页按 "2orc" 下单和打开详情
            Page_Go.Go_OnlinePay_Page(thiscontext,_buytype == 1 ? "2orc" : querytype,queryid,amount.toString());
        }
        //订单完成，这里调用 查询详情
        @Override
        public void OrderFinish(String querytype, int queryid) {
            //解除按钮的禁用状态
            ButtonNonRepetitiveUtil.cancelCoolDown(submit_btn,"提交查询");

            // Card recognition opens the detail page with a fixed key in place of querytype.
            if (_buytype == 1)
                Page_Go.Go_QueryDetaled_Page(thiscontext,"2orc",queryid);
            else
                Page_Go.Go_QueryDetaled_Page(thiscontext,querytype,queryid);
        }
    };



}
