/*
 * Runs a query form for category 1 whose visible fields, checks and request keys all depend on the
 * selected query type in _buytype. Types 1, 2 and 9 take a full mobile number plus a name, an ID
 * card number or both, while type 6 takes a number prefix, the last four digits and a province.
 * Product entries come from a cache or an HTTP post, and setXuZhi picks the entry whose id matches
 * _buytype; that entry drives the titles, the tip text and the submit button state. Switching type
 * from the top buttons or the radio group updates _buytype and then rebuilds the form through
 * setXuZhi and setQueryWhere. Submitting runs CheckInput, requires a login, builds the parameters
 * and hands them to Querying_Exec, whose callback opens the payment page or the detail page.
 */
package com.torvolia.renrenchaxun.mobilequery;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.torvolia.common.struct.AreaSelectResult;
import com.torvolia.common.struct.ChaProductControlList;
import com.torvolia.common.struct.Cha_AgreeConfig;
import com.torvolia.common.struct.FormInput_Config;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.PeiZhi_Config;
import com.torvolia.common.struct.PeiZhi_ControlList;
import com.torvolia.common.struct.Querying_CallBack;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.selfcomponents.AreaPickerView_CC;
import com.torvolia.selfcomponents.CBox_Tab_Title_Text_CC;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.LoginBottomDialog_CC;
import com.torvolia.selfcomponents.Query_Top_Buttons;
import com.torvolia.selfcomponents.Query_YuE_YuLiang_CC;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every form, validation and parameter method reads _buytype, and cur_Control stays null until a
 * product list with a matching id has been loaded.
 */
public class mobilequery extends AppCompatActivity {
    private Context thiscontext;
    /**
     * Fixed at 1 and used as the cache key, the request cid, the Querying_Exec category, the
     * top-button category and the config lookup.
     */
    private int _curCategoryValue = 1; //当前分类
    /**
     * Defaults to 1 and can be overridden by the "buytype" intent extra; the form logic handles
     * the values 1, 2, 6 and 9.
     */
    private int _buytype = 1; //查询项目类型
    private ScrollView root_scrollview; //全局滚动容器
    private CustomTitleBar titleBar;
    private ImageView youshangjia;
    /**
     * Filled from the config for this category; Top_Btn_callback reads it by index only when
     * buytypelist has not been loaded.
     */
    private List<PeiZhi_ControlList> controllisttext = null;
    /**
     * Product entries for the category, filled by init_Load_XuZhi either from the cache or from
     * the network response.
     */
    private List<ChaProductControlList> buytypelist = null;
    private ChaProductControlList cur_Control = null; //当前的产品信息

    private PeiZhi_Config peizhi; //配置信息
    private Querying_Exec queryingExec; //查询执行类
    private RadioGroup type_shenfenhao_radioGroup; //身份证查询类型
    private Query_Top_Buttons top_btn; //顶栏按钮选区
    private AgreeCheckLayout_CC agree_layout; //同意协议布局
    private CBox_Tab_Title_Text_CC cboxtabView;
    private TextView controlname_title; //一级标题
    private Button submit_btn; //提交查询按钮
    private AreaPickerView_CC area_select; //省市选取
    private Float_Bottom_Icon_CC float_bottom_view; //漂浮图标组件
    private RelativeLayout ll_shili; //号码位数示例容器
    private Query_YuE_YuLiang_CC query_che_yue; //余额余量套餐

    /**
     * Created on the first call to bindEditView and then holds the name, ID card, mobile and
     * postfix4 fields in that order; values are read back by field key through
     * PMethod.getEditView_Value.
     */
    private List<EditText> input_etexts = null; //查询输入类表单元
    private Spinner haoduan_select = null;
    private LoginUserinfo linfo = null;

    /**
     * A change of prefix in the spinner redraws the example number cells.
     */
    public AdapterView.OnItemSelectedListener haoduan_select_Change = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            parent.getItemAtPosition(position).toString();
            set_example_value();
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };


    /**
     * Redraws the example cells on every keystroke in the last-four-digits field, which is the
     * only field this watcher is attached to.
     */
    public TextWatcher postfix4_onTextChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
            s.toString();
            set_example_value();
        }
        @Override
        public void afterTextChanged(Editable s) {  }
    };


    /**
     * Each radio button's tag must hold an integer string, because it is parsed straight into
     * _buytype before the texts and the form are rebuilt.
     */
    public RadioGroup.OnCheckedChangeListener  click_ShenfenhaoType = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            RadioButton selectedRadioButton = findViewById(checkedId);
            String tag = selectedRadioButton.getTag().toString();
            _buytype = Integer.parseInt(tag);
            setXuZhi();
            setQueryWhere();
        }
    };

    /**
     * Passes the clicked view's tag together with the current product entry, which can still be
     * null if no entry has matched yet.
     */
    public View.OnClickListener click_YouShangJiao = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String value = view.getTag().toString();
            PMethod.click_YouShangJiao(thiscontext, value, cur_Control);
        }
    };


    /**
     * Posting happens only after every check in CheckInput has passed.
     */
    public View.OnClickListener submit_data = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean result = CheckInput();
            if(result){  submit_data_Post(); }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before anything else so that the listeners, the HTTP callback and the query
        // callback can all use the activity as their context.
        thiscontext = this;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_mobilequery);
        linfo =  UserLogin.getLoginInfo(thiscontext);
        root_scrollview = findViewById(R.id.mobilequery_root_scrollview);
        titleBar = findViewById(R.id.mobilequery_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);
        ImageView titleimg = findViewById(R.id.mobilequery_titleimg);
        Glide.with(getBaseContext())
                .load("https://img.example/app/images/mobilequery-title.png")
                .placeholder(R.drawable.logo_while).into(titleimg);
        // Pads the root view by the system bar insets, because edge-to-edge mode lets the content
        // draw under those bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {  Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());   v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom); return insets; });

        // The "buytype" extra must be an integer string, since it is passed to Integer.parseInt;
        // when the extra is empty or absent, the default type 1 is kept.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            String  str_buytype = bundle.getString("buytype");
            if(!PMethod.isEmpty(str_buytype)){  _buytype = Integer.parseInt(str_buytype);   }
        }

        //初始化视图
        controlname_title = findViewById(R.id.mobile_controlname_title); //一级标题
        submit_btn = findViewById(R.id.mobilequery_btn_submit);
        youshangjia = findViewById(R.id.youshangjia);  youshangjia.setOnClickListener(click_YouShangJiao);
        type_shenfenhao_radioGroup = findViewById(R.id.query_radio_group_shenfenhaotype);  type_shenfenhao_radioGroup.setOnCheckedChangeListener(click_ShenfenhaoType);
        haoduan_select = findViewById(R.id.mobilequery_form_layout_haoduan_select); haoduan_select.setOnItemSelectedListener(haoduan_select_Change);
        area_select = findViewById(R.id.mobilequery_area_select);
        ll_shili = findViewById(R.id.mobilequery_form_layout_shenfenhao_shili);
        query_che_yue =  findViewById(R.id.query_che_yue); //余额余量套餐视图

        // queryingCallBack is a field initializer, so it has already been assigned when this
        // constructor runs inside onCreate.
        queryingExec = new Querying_Exec(String.valueOf(_curCategoryValue), thiscontext, queryingCallBack); //查询执行类初始化
        peizhi = AppPeiZhi.getPeiZhiConfig(getBaseContext()); //获取配置
        if(peizhi!=null){   controllisttext = peizhi.getControllist_for_category(_curCategoryValue); }

        //========================================
        top_btn = findViewById(R.id.mobilequery_top_buttons);
        // The category, the query type and the context are assigned before init() is called; a
        // selection then reaches Top_Btn_callback with the tapped index and its buytype.
        top_btn.curCategoryValue = _curCategoryValue;
        top_btn._buytype = _buytype;
        top_btn.ctx = getBaseContext();
        top_btn.setOnItemSelectedListener((index, buytype) -> Top_Btn_callback(index, buytype));
        top_btn.init();

        agree_layout = findViewById(R.id.mobilequery_agree_layout);
        // The agreement box starts unchecked, so CheckInput blocks submission until the user ticks
        // it.
        Cha_AgreeConfig agreeConfig = new Cha_AgreeConfig(); agreeConfig.setCheckedDefault(false); agree_layout.setConfig(agreeConfig);
        // Tapping an agreement name scrolls the page to the matching text block.
        agree_layout.setOnAgreeClickListener(blockName -> onScrollToView(blockName));

        cboxtabView = findViewById(R.id.mobilequery_cbox_tabtitletext_view);

        //初始化页面
        init_Load_XuZhi(); //加载页面类容文字等
        // Must run before setQueryWhere, because for type 6 setQueryWhere calls set_example_value,
        // which reads input_etexts.
        init_Input(); //初始化输入框
        setQueryWhere(); //确定查询项目 _buytype

        area_select.setChildSpinnerVisible(true, false);
        // Only the first level is marked required, and CheckInput likewise checks only the
        // province id in idArr[0].
        area_select.setRequired(true,false,false);
        submit_btn.setOnClickListener(submit_data); //提交查询绑定
        float_bottom_view = findViewById(R.id.float_bottom_view);
        // Binds the floating icons to the page scroll container.
        float_bottom_view.bindScrollView(root_scrollview);
        try { StatService.onPageStart(this, getClass().getSimpleName()); } catch (ArithmeticException ignored) {}
    }

    @Override
    protected void onPause() { super.onPause();  }

    @Override
    protected void onDestroy() { super.onDestroy();
        // Closes the page-statistics session opened in onCreate.
        try { StatService.onPageEnd(this, getClass().getSimpleName()); } catch (Exception ignored) {}
    }

    //设置标题和类容
    private void setTitleAndContext(){
        // Does nothing while no product entry has matched. The header image path joins the entry's
        // category with _buytype, so category 3 with type 2 gives ".../viewdata/3-2.jpg".
        if (cur_Control != null) {
            String title = cur_Control.getName();
            String tip_context = cur_Control.getUsehtml();
            String head_image = "https://img.example/app/images/viewdata/"+cur_Control.getControlscategory()+"-"+_buytype+".jpg";
            controlname_title.setText(title);
            titleBar.setTitle(title);
            cboxtabView.setHtmlText(tip_context);
            cboxtabView.setTabImage(head_image);
            PMethod.ShowYouHui_youshangjiao(cur_Control.getIstc(), cur_Control.getPldomainname(), youshangjia);
        }
    }


    //确定查询项目 _buytype
    public void setQueryWhere(){
        LinearLayout mobile_form_layout = findViewById(R.id.mobilequery_form_layout_mobile);
        LinearLayout name_form_layout = findViewById(R.id.mobilequery_form_layout_name);
        LinearLayout shenfenz_form_layout = findViewById(R.id.mobilequery_form_layout_idcardno);
        LinearLayout mobilex_form_layout = findViewById(R.id.mobilequery_form_layout_haoduan);
        LinearLayout mobilex_haoduan_input = findViewById(R.id.mobilequery_form_layout_mobile_hao_postfix4);
        LinearLayout postfix_tip = findViewById(R.id.mobilequery_form_layout_postfix_tip);
        LinearLayout radio_shenfenhao_layout = findViewById(R.id.mobilequery_form_layout_radio_shenfenhao);
        LinearLayout area_layout = findViewById(R.id.mobilequery_form_layout_area);

        // Every section is first reset to its default state, so switching types never leaves a
        // section from the previous type showing.
        mobile_form_layout.setVisibility(View.VISIBLE);
        mobilex_haoduan_input.setVisibility(View.GONE);
        postfix_tip.setVisibility(View.GONE);
        mobilex_form_layout.setVisibility(View.GONE);
        shenfenz_form_layout.setVisibility(View.GONE);
        name_form_layout.setVisibility(View.GONE);
        radio_shenfenhao_layout.setVisibility(View.GONE);
        area_layout.setVisibility(View.GONE);
        ll_shili.setVisibility(View.GONE);

        // Type 1 adds the name field, type 2 adds name, ID card and radio, type 9 adds ID card and
        // radio; any other type shows only the mobile field.
        if(_buytype==1){
            name_form_layout.setVisibility(View.VISIBLE);
        }else if(_buytype==2){
            name_form_layout.setVisibility(View.VISIBLE); shenfenz_form_layout.setVisibility(View.VISIBLE);  radio_shenfenhao_layout.setVisibility(View.VISIBLE);
            // Keeps the radio group in step with the type; when the checked button changes, its
            // listener parses the tag back into _buytype.
            type_shenfenhao_radioGroup.check(R.id.query_radio_0);
        }else if(_buytype==9){
            shenfenz_form_layout.setVisibility(View.VISIBLE);  radio_shenfenhao_layout.setVisibility(View.VISIBLE);
            type_shenfenhao_radioGroup.check(R.id.query_radio_1);
        }else if(_buytype==6){
            mobile_form_layout.setVisibility(View.GONE);
            mobilex_haoduan_input.setVisibility(View.VISIBLE);
            mobilex_form_layout.setVisibility(View.VISIBLE);
            area_layout.setVisibility(View.VISIBLE); //地区
            postfix_tip.setVisibility(View.VISIBLE);
            set_example_value();
        }

        //提交按钮状态
        PMethod.set_Query_Btn_Status(submit_btn, cur_Control, thiscontext);

        //余额套餐  余量套餐视图
        query_che_yue.reset_yue_yuliang(_curCategoryValue, _buytype, 2);
    }

    //初始化输入框
    public void init_Input(){
        // The first argument is the key used for later lookups, followed by the label, the hint,
        // the maximum length (30, 18, 11 and 4 here) and a flag.
        FormInput_Config input_name = new FormInput_Config("name", "姓名", "请输入姓名", 30, false);
        FormInput_Config input_idcard = new FormInput_Config("idcardno", "身份证号", "请输入身份证号", 18, false);
        FormInput_Config input_mobile = new FormInput_Config("mobile", "手机号", "请输入手机号", 11, true);
        FormInput_Config mobile_postfix4 = new FormInput_Config("postfix4", "手机后4位", "输入手机号后4位", 4, true);

        bindEditView((LinearLayout) findViewById(R.id.mobilequery_form_layout_name), input_name);
        bindEditView((LinearLayout) findViewById(R.id.mobilequery_form_layout_idcardno), input_idcard);
        bindEditView((LinearLayout) findViewById(R.id.mobilequery_form_layout_mobile), input_mobile);
        bindEditView((LinearLayout) findViewById(R.id.mobilequery_form_layout_mobile_hao_postfix4), mobile_postfix4);
    }

    private void bindEditView(LinearLayout item_layout, FormInput_Config config){
        EditText editText = PMethod.bindEditView(item_layout, config);
        // Only the postfix4 field gets the watcher that redraws the example cells.
        if(config.getFieldKey().equals("postfix4")){
            editText.addTextChangedListener(postfix4_onTextChanged);
        }
        if(input_etexts==null){ input_etexts = new ArrayList<>(); }
        input_etexts.add(editText);
    }

    private void updateEditTextRule(LinearLayout item_layout, String fieldKey, int maxLength){
        PMethod.updateEditTextRule(item_layout, fieldKey, maxLength);
    }

    // scroll_to_xuzhi 说明id
    public void onScrollToView(String scroll_to_xuzhi){
        PMethod.xuzhi_onScrollToView(scroll_to_xuzhi, cboxtabView, root_scrollview);
    }

    /**
     * Builds one example cell; a width of 0 with weight 1 makes all cells share the row equally.
     */
    private TextView createKeyGezi(String label) {
        TextView button = new TextView(thiscontext);
        button.setText(label);  button.setTextColor(0xff333333);
        button.setGravity(Gravity.CENTER); button.setPadding(9,9,9,9); button.setTextSize(15f);  button.setBackgroundResource(R.drawable.query_example_gezi);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1); params.setMargins(3,2,3,2); button.setLayoutParams(params);
        return button;
    }

    /**
     * Rebuilds the row with one cell per character; an empty string hides the whole example
     * container instead.
     */
    public void set_example_value(String show_text){
        if(!PMethod.isEmpty(show_text)){
            ll_shili.setVisibility(View.VISIBLE); //设为可见
            LinearLayout keyboardLayout = findViewById(R.id.mobilequery_form_layout_shenfenhao_shili_gesi);
            keyboardLayout.removeAllViews(); //清空旧值
            for(int i=0; i<show_text.length(); i++){
                keyboardLayout.addView(createKeyGezi(show_text.substring(i,i+1)));
            }
        }else{
            ll_shili.setVisibility(View.GONE); //设为隐藏
        }
    }


    /**
     * Acts only for type 6. A non-numeric spinner label counts as no prefix and becomes "1xx"; the
     * digits typed so far are padded with x to four characters. For example, "138" with "12" gives
     * "138****12xx", and an empty prefix with an empty suffix hides the row.
     */
    public void set_example_value(){
        if(_buytype==6){//号段查询

            String postfix4 = PMethod.getEditView_Value(input_etexts, "postfix4");
            String haoduan = haoduan_select.getSelectedItem().toString();
            if(!PMethod.isInteger(haoduan)){ haoduan = ""; }

            if(PMethod.isEmpty(haoduan) && PMethod.isEmpty(postfix4)){
                set_example_value("");
                return;
            }
            if(PMethod.isEmpty(haoduan)){ haoduan = "1xx"; }

            String show_text = haoduan + "****";

            if(!PMethod.isEmpty(postfix4)){
                show_text = show_text + (postfix4 + "xxxx").substring(0,4);
            }else{
                show_text = show_text + "xxxx";
            }

            set_example_value(show_text);
        }
    }


    //加载页面属性文字
    private void init_Load_XuZhi(){
        // A cached string longer than 10 characters is parsed and used, and the method returns
        // without any network call.
        String cha_cate_prds = CacheRules.getCha_Category_Products(getBaseContext(), _curCategoryValue);
        if(!PMethod.isEmpty(cha_cate_prds) && cha_cate_prds.length()>10){
            JsonArray buytypelistArr = JsonUtil.GLOBAL_GSON.fromJson(cha_cate_prds, JsonArray.class);
            if(buytypelistArr!=null){
                buytypelist = JsonUtil.jsonArrayToList(buytypelistArr, ChaProductControlList.class);
                setXuZhi();
                return;
            }
        }

        // Otherwise posts the category id as "cid" and reads data.buytypelist from the response.
        Map<String, String> params = new HashMap<>();
        params.put("cid", Integer.toString(_curCategoryValue));
        HttpRequest.post(
                thiscontext,
                "chaxun/cha_category_prod",
                params,
                null,
                new HttpRequest.HttpCallback() {
                    @Override
                    public void success(String json) {
                        try {
                            boolean isObj = JsonUtil.isStringJsonObject(json);
                            if(isObj){
                                JsonObject root = JsonUtil.GLOBAL_GSON.fromJson(json, JsonObject.class);
                                JsonObject data = JsonUtil.getObj(root, "data");
                                if(data!=null){
                                    JsonArray buytypelistArr = JsonUtil.getArr(data, "buytypelist");
                                    if(buytypelistArr!=null){
                                        // The raw array is cached before parsing, so the next
                                        // visit to the page can skip the request.
                                        CacheRules.setCha_Category_Products(thiscontext, _curCategoryValue, buytypelistArr.toString());
                                        buytypelist = JsonUtil.jsonArrayToList(buytypelistArr, ChaProductControlList.class);
                                        setXuZhi();
                                        // The button state is refreshed here because the initial
                                        // setQueryWhere ran before any product entry existed.
                                        PMethod.set_Query_Btn_Status(submit_btn, cur_Control, thiscontext);
                                    }
                                }else{  Log.w("ContentValues", "data错误！");    }
                            }else {   Log.w("ContentValues", "无法解析json字符");  }
                        } catch (Exception e) { Log.e("TEST", "解析失败", e);  }
                    }
                    @Override
                    public void fail(HttpError error) {
                        // Only network and server errors are shown to the user; other error types
                        // are dropped silently.
                        if(error.type==HttpError.TYPE_NET || error.type==HttpError.TYPE_SERVER){ HttpErrUtil.showErr(thiscontext, error);  }
                    }
                }
        );
    }



    /**
     * A non-positive type falls back to 2. The first entry with a matching id wins, and when
     * nothing matches, cur_Control keeps its previous value before the titles are refreshed.
     */
    private void setXuZhi(){
        int buytype = _buytype;
        if(buytype<=0){ buytype = 2; }
        if(buytypelist!=null && buytypelist.size()>0){
            for(int i=0; i<buytypelist.size(); i++){
                if(buytypelist.get(i).getId()==buytype){
                    cur_Control = buytypelist.get(i);
                    break;
                }
            }
        }
        setTitleAndContext();
    }


    //提交查询
    private void submit_data_Post(){

        // A user who is not logged in gets the login dialog; a successful login refreshes linfo
        // and asks for another tap, so no query is sent automatically.
        if(!UserLogin.isLogined(linfo)){
            LoginBottomDialog_CC loginBottomDialog = new LoginBottomDialog_CC(thiscontext);
            loginBottomDialog.setLoginCallback((code, msg) -> {
                //code 0 登录成功
                if(code==0){
                    linfo =  UserLogin.getLoginInfo(thiscontext);
                    loginBottomDialog.dismiss();
                    PMethod.PopTip_Error("登录成功，请再次点击【提交查询】", true);
                }
            });
            loginBottomDialog.show();
        }

        // linfo is read again here, but the dialog completes asynchronously, so a logged-out tap
        // does not reach the query in the same click.
        if(UserLogin.isLogined(linfo)){
            // Blocks the button for 5000 ms with a busy label; OrderFinish cancels the cooldown
            // early.
            ButtonNonRepetitiveUtil.startCoolDown(submit_btn, 5000L, "正在查询..", "提交查询");
            Map<String, String> postParams = getPostParams();
            queryingExec.Querying(postParams);
        }
    }


    //外部数据检查
    private boolean CheckInput(){
        // Checks run in order (mobile, name, ID card, prefix group, agreement), and the first
        // failure returns false.
        String mobile = PMethod.getEditView_Value(input_etexts, "mobile");
        String name = PMethod.getEditView_Value(input_etexts, "name");
        String postfix4 = PMethod.getEditView_Value(input_etexts, "postfix4");
        String idcardno = PMethod.getEditView_Value(input_etexts, "idcardno");

        //检查手机号
        if(_buytype!=6){
            boolean result = check_FormValidator.checkMobile(mobile);
            if(!result){ return false; }
        }
        //检查姓名  _buytype 1 2
        if((_buytype==1 || _buytype==2)){
            boolean result = check_FormValidator.checkName(name);
            if(!result){ return false; }
        }
        //检查身份证号  _buytype 2 9
        if((_buytype==2 || _buytype==9)){
            boolean result = check_FormValidator.checkIDCard(idcardno);
            if(!result){ return false; }
        }
        //检查号段
        if(_buytype==6){
            String haoduan = PMethod.getSpinnerLabel(haoduan_select, getResources().getStringArray(R.array.select_mobile_haoduan_spinner_text_arr)); //获取选中值
            // A label shorter than three characters is treated as the unselected default; a prefix
            // such as "138" passes only if it is made of digits alone.
            boolean isDefaultSelect = PMethod.isEmpty(haoduan) || haoduan.length()<3;
            if(isDefaultSelect || !check_FormValidator.Check_String(haoduan, "0123456789")){
                PMethod.MessageDialog_Error("请您选择手机号段！", "提示");
                return false;
            }
            // The field's maximum length is 4, so this check together with the digit check below
            // requires exactly four digits.
            if(PMethod.isEmpty(postfix4) || postfix4.length()<4){
                PMethod.MessageDialog_Error("请输入手机号后4位。长度为4个数字。", "提示");
                return false;
            }
            if(!check_FormValidator.Check_String(postfix4, "0123456789")){
                PMethod.MessageDialog_Error("手机号后4位输入错误。【必须输入数字】。", "提示");
                return false;
            }

            AreaSelectResult areaSelectResult = area_select.getCurrentSelectData();
            if(areaSelectResult==null || areaSelectResult.idArr==null || areaSelectResult.idArr.length<=0){
                PMethod.MessageDialog_Error("请选择省市地区！（城市为可选）", "提示");
                return false;
            }
            // A province id below 1 means no province has been picked.
            if(areaSelectResult.idArr[0]<1){
                PMethod.MessageDialog_Error("请选择省市地区！（城市为可选）", "提示");
                return false;
            }
        }

        //检查协议是否选择
        if(!agree_layout.isAgreeChecked()){
            PMethod.MessageDialog_Error("请您选择同意《用户协议》和《隐私政策》！", "提示");
            return false;
        }

        return true;
    }

    /**
     * Keys are sent per type: mobile for all types except 6, mobilename for types 1 and 2,
     * idcardno for types 2 and 9, and for type 6 mobilex plus the first two area ids. For example,
     * "138" with "1234" gives mobilex "138****1234".
     */
    private Map<String, String> getPostParams(){
        String mobile = PMethod.getEditView_Value(input_etexts, "mobile");
        String name = PMethod.getEditView_Value(input_etexts, "name");
        String postfix4 = PMethod.getEditView_Value(input_etexts, "postfix4");
        String idcardno = PMethod.getEditView_Value(input_etexts, "idcardno");
        Map<String, String> postParamsMObile = new HashMap<>();

        // linfo is logged in at this point, because submit_data_Post calls this method only after
        // a successful login check.
        postParamsMObile.put("userid", linfo.getAuserinfo().getUserid()); //用户ID
        postParamsMObile.put("buytype", String.valueOf(_buytype)); //查询项目类型
        if((_buytype!=6)){ postParamsMObile.put("mobile", mobile); } //手机号
        if((_buytype==1 || _buytype==2)){ postParamsMObile.put("mobilename", name); } //姓名
        if((_buytype==2 || _buytype==9)){ postParamsMObile.put("idcardno", idcardno); } //身份证号
        if((_buytype==6)){
            String haoduan = PMethod.getSpinnerLabel(haoduan_select, getResources().getStringArray(R.array.select_mobile_haoduan_spinner_text_arr)); //获取选中值
            String haoduanMobile = haoduan + "****" + postfix4; //号段号码
            postParamsMObile.put("mobilex", haoduanMobile);
            AreaSelectResult areaSelectResult = area_select.getCurrentSelectData();
            postParamsMObile.put("provinceid", String.valueOf(areaSelectResult.idArr[0])); //省ID
            postParamsMObile.put("cityid", String.valueOf(areaSelectResult.idArr[1])); //市ID
        }
        return postParamsMObile;
    }


    /**
     * When the product list is loaded, the titles come from the matching entry; otherwise the
     * config list at the tapped index supplies the title text.
     */
    public void Top_Btn_callback(int index, int buytype){
        _buytype = buytype;
        if(buytypelist!=null && buytypelist.size()>0){
            setXuZhi();
            setTitleAndContext();
        }else{
            titleBar.setTitle(controllisttext.get(index).getControlname());
            controlname_title.setText((controllisttext.get(index).getControlname()));
        }
        setQueryWhere();
    }



    //查询结果回调
    public Querying_CallBack queryingCallBack = new Querying_CallBack() {
        @Override
        public void showPay(String querytype, int queryid, BigDecimal amount) {
            Page_Go.Go_OnlinePay_Page(thiscontext, querytype, queryid, amount.toString());
        }
        @Override
        public void OrderFinish(String querytype, int queryid) {
            ButtonNonRepetitiveUtil.cancelCoolDown(submit_btn, "提交查询");
            Page_Go.Go_QueryDetaled_Page(thiscontext, querytype, queryid);
        }
    };




}
