/*
 * Shows one vehicle-query screen and turns the chosen buy type into a form, a validated request
 * and a paid query. The buy type arrives from the launching intent, the top buttons or a radio
 * group. Each change runs setXuZhi to pick the matching product entry for the title and notes,
 * then setQueryWhere to show only the inputs that type needs. The product list is read from a
 * local cache first and otherwise fetched and cached. On submit, CheckInput and a login check gate
 * getPostParams, and Querying_Exec runs the query and reports back through queryingCallBack for
 * payment or the result page.
 */
package com.torvolia.renrenchaxun.chequery;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.torvolia.selfcomponents.ChePai_InputView_CC;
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

/*
  activity_chequery 的结构，从上到下分为：
      1. title title_bottom_view
      2. Query_Top_Buttons top_btn 查询的类型类别
      3. 查询输入框
      4. 查询协议、须知
      5. 查询按钮
      6. float_bottom_view 底部悬浮按钮
 */
public class chequery extends AppCompatActivity {

    /**
     * Set to the activity itself before super.onCreate, so every dialog, request and helper in
     * this class gets the activity rather than the base context.
     */
    private Context thiscontext;

    /**
     * App configuration; it supplies controllisttext, the fallback names used before any product
     * list is loaded.
     */
    private PeiZhi_Config peizhi;

    private ScrollView root_scrollview;
    private ImageView youshangjia;
    private CustomTitleBar titleBar;
    private Float_Bottom_Icon_CC float_bottom_view;
    private TextView controlname_title;

    private Query_Top_Buttons top_btn;

    /**
     * Per-category control names indexed by top-button position; null when no configuration was
     * available.
     */
    private List<PeiZhi_ControlList> controllisttext = null;

    /**
     * Product entries for the category, from the cache or from the network; null until one of them
     * succeeds.
     */
    private List<ChaProductControlList> buytypelist = null;
    /**
     * Category used for the query executor, configuration lookup, top buttons, product cache key,
     * the request's cid and the balance view; nothing in this class changes it.
     */
    private int _curCategoryValue = 3;
    /**
     * Current buy type; it chooses the form fields, the validation rules, the post parameters and
     * the product entry, and defaults to 1 when the intent carries none.
     */
    private int _buytype = 1;

    private ChaProductControlList cur_Control = null;//查询的实体类


    // 车牌号、车主姓名、车架号的输入框
    private List<EditText> input_etexts = null;
    //车辆类型选择
    private Spinner chePaiType_select = null;
    private RadioGroup radio_group_chepaishishi;
    private RadioGroup radio_group_chezhutype;
    private RadioGroup radio_group_che5type;
    private RadioGroup radio_group_chevinchepaitype;


    // 新能源
    private TextView newpower;
    /**
     * Agreement checkbox row; CheckInput refuses to submit until it is checked.
     */
    private AgreeCheckLayout_CC agree_layout;
    private CBox_Tab_Title_Text_CC cboxtabView; // 须知内容和示例图片

    /**
     * Plate keyboard created in code and attached over the content frame; hidden until the plate
     * field is tapped.
     */
    private ChePai_InputView_CC plateInputView; // 新能源车牌号混合键盘

    private Button submit_btn;

    // 查询和支付
    private Querying_Exec queryingExec;

    // 查询余额、查询量
    private Query_YuE_YuLiang_CC query_che_yue;

    /**
     * Logged-in user, read at start and refreshed after a successful login in the dialog.
     */
    private LoginUserinfo linfo=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        thiscontext=this;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_chequery);

        linfo = UserLogin.getLoginInfo(thiscontext);

        root_scrollview=findViewById(R.id.chequery_root_scrollview);

        titleBar=findViewById(R.id.chequery_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        // 顶部图片
        ImageView titleimg=findViewById(R.id.chequery_titleimg);
        // Fixed header image address; Glide shows the placeholder drawable until it loads.
        String titleimgstr= "https://img.carquery.example/assets/images/chequery-title.png";
        Glide.with(getBaseContext()).load(titleimgstr)
                .placeholder(R.drawable.logo_while)
                .into(titleimg);

        // Pads the root by the system bar insets, which edge-to-edge drawing would otherwise let
        // the content sit under.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //获取传入的查询类型
        Bundle bundle = getIntent().getExtras();
        // Only a non-empty buytype string overrides the default; for example an extra of "12" sets
        // _buytype to 12.
        if(bundle != null){
            String buytype_str = bundle.getString("buytype");
            if(!PMethod.isEmpty(buytype_str)){
                _buytype=Integer.parseInt(buytype_str);
            }
        }

        controlname_title=findViewById(R.id.mobile_controlname_title);
        submit_btn =findViewById(R.id.chequery_btn_submit);

        // 右上角的有商家角角
        youshangjia=findViewById(R.id.youshangjia);
        youshangjia.setOnClickListener(click_YouShangJiao);

        radio_group_chepaishishi=findViewById(R.id.query_radio_group_chepaishishi);
        radio_group_chezhutype=findViewById(R.id.query_radio_group_chezhutype);

        radio_group_che5type=findViewById(R.id.query_radio_group_che5type);
        radio_group_chevinchepaitype=findViewById(R.id.query_radio_group_chevinchepaitype);

        // All four groups share one listener, so a change in any group reads the buy type from the
        // checked button's tag.
        radio_group_chepaishishi.setOnCheckedChangeListener(click_RadioType);
        radio_group_chezhutype.setOnCheckedChangeListener(click_RadioType);
        radio_group_che5type.setOnCheckedChangeListener(click_RadioType);
        radio_group_chevinchepaitype.setOnCheckedChangeListener(click_RadioType);


        //车型选择，选择新能源用到
        chePaiType_select=findViewById(R.id.chequery_form_layout_chetype_select);
        query_che_yue=findViewById(R.id.query_che_yue);

        // 查询和支付封装好的项目
        queryingExec = new Querying_Exec(String.valueOf(_curCategoryValue),thiscontext,queryingCallBack);


        //得到配置文件类
        peizhi = AppPeiZhi.getPeiZhiConfig(getBaseContext());
        if (peizhi != null) {
            controllisttext = peizhi.getControllist_for_category(_curCategoryValue);
        }

        //加载顶部水平滚动栏目
        top_btn = findViewById(R.id.chequery_top_buttons);
        // The fields are set before init(), which reads them when building the buttons.
        top_btn.curCategoryValue = _curCategoryValue;
        top_btn._buytype=_buytype;
        top_btn.ctx = getBaseContext();
        top_btn.setOnItemSelectedListener((position, value) -> Top_Btn_callback(position, value));
        top_btn.init();

        agree_layout=findViewById(R.id.chequery_agree_layout);
        Cha_AgreeConfig agreeconfig=new Cha_AgreeConfig();
        // Starts unchecked, so the user has to tick the agreement before the first submit.
        agreeconfig.setCheckedDefault(false);
        agree_layout.setConfig(agreeconfig);
        // Tapping a notes link in the agreement row scrolls the page to the notes view.
        agree_layout.setOnAgreeClickListener(xuzhi-> {
            onScrollToView(xuzhi);
        });

        //须知内容
        cboxtabView = findViewById(R.id.chequery_cbox_tabtitletext_view);


        // If the cached list loads, cur_Control is set before setQueryWhere runs. If it has to
        // come from the network, cur_Control is still null when the button status is first set,
        // and the callback later fills in the title and notes and sets the button status again.
        init_Load_XuZhi();
        init_Input();
        setQueryWhere();

        //确定查询
        submit_btn.setOnClickListener(submit_data);

        // 底部悬浮按钮
        float_bottom_view=findViewById(R.id.float_bottom_view);
        // Binds the floating bottom buttons to the page scroll view.
        float_bottom_view.bindScrollView(root_scrollview);
        //新能源车牌输入框
        plateInputView = new ChePai_InputView_CC(thiscontext);
        // Hidden at first; ClickChePaiInput shows it and ChepaiInputed hides it again.
        plateInputView.setCuryewuid("yewu1");
        plateInputView.setIsShow(false);
        // 车牌录入回调
        plateInputView.setOnPlateInputListener((plate,value) -> ChepaiInputed(plate,value));
        FrameLayout root = findViewById(android.R.id.content);
        plateInputView.attachToParentFrame(root);
        try {
            StatService.onPageStart(this, this.getClass().getSimpleName());
        } catch (ArithmeticException ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the page statistics started in onCreate; any exception from the stats call is
        // swallowed.
        super.onDestroy();
        try{
            StatService.onPageEnd(this, this.getClass().getSimpleName());
        }catch(Exception ignored){
        }
    }

    //设置须知、图片
    private void setTitleAndContext(){
        // With no product entry chosen the title, notes and image stay as they were.
        if(cur_Control != null) {
            String title=cur_Control.getName();
            String cboxTabTitleText = cur_Control.getUsehtml();
            // The example image depends on both the product's category and the current buy type,
            // so each buy type can have its own picture.
            String titleimg = "https://img.carquery.example/assets/images/viewdata/" + cur_Control.getControlscategory() + "-" + _buytype + ".jpg";
            controlname_title.setText(title);
            titleBar.setTitle(title);
            cboxtabView.setHtmlText(cboxTabTitleText);
            cboxtabView.setTabImage(titleimg);

            // 是否显示优惠角标
            PMethod.ShowYouHui_youshangjiao(cur_Control.getIstc(),cur_Control.getPldomainname(),youshangjia);
        }
    }

    /*
      根据查询类型显示对应的输入项
     */
    public void setQueryWhere(){
        // Every optional block is first set to GONE and then only the blocks for the current buy
        // type are shown, so switching types never leaves an old field visible.
        LinearLayout number_linearlaout=findViewById(R.id.chequery_form_layout_chenumber);
        LinearLayout name_linearlaout=findViewById(R.id.chequery_form_layout_name);
        LinearLayout chevin_linearlaout=findViewById(R.id.chequery_form_layout_chevin);
        LinearLayout select_linearlaout=findViewById(R.id.chequery_form_layout_chetype);
        LinearLayout chetype_linearlaout=findViewById(R.id.chequery_form_layout_cheitem5tip17);


        LinearLayout number_chepaishishi=findViewById(R.id.chequery_form_layout_radio_chepaishishi);
        LinearLayout number_chezhutype=findViewById(R.id.chequery_form_layout_radio_chezhutype);
        LinearLayout number_chetype_5=findViewById(R.id.chequery_form_layout_radio_che5type);
        LinearLayout number_chevinchepaitype=findViewById(R.id.chequery_form_layout_radio_chevinchepaitype);


        number_linearlaout.setVisibility(View.GONE);
        name_linearlaout.setVisibility(View.GONE);
        chevin_linearlaout.setVisibility(View.GONE);
        select_linearlaout.setVisibility(View.GONE);
        chetype_linearlaout.setVisibility(View.GONE);
        number_chepaishishi.setVisibility(View.GONE);
        number_chezhutype.setVisibility(View.GONE);

        number_chetype_5.setVisibility(View.GONE);
        number_chevinchepaitype.setVisibility(View.GONE);
        //车牌号 + 车型 + 是否行驶证
        if(_buytype == 1 || _buytype == 11){
            number_linearlaout.setVisibility(View.VISIBLE);
            select_linearlaout.setVisibility(View.VISIBLE);
            number_chepaishishi.setVisibility(View.VISIBLE);
            if(_buytype == 11){
                // RadioGroup.check notifies click_RadioType when the checked id changes, which
                // sets the buy type from that button's tag and runs this method again; checking an
                // id already checked sends no notice.
                radio_group_chepaishishi.check(R.id.querychepaishishi_radio_0);
            }else{
                radio_group_chepaishishi.check(R.id.querychepaishishi_radio_1);
            }
        }else if(_buytype == 2 || _buytype == 5 || _buytype == 12){
            number_linearlaout.setVisibility(View.VISIBLE);
            name_linearlaout.setVisibility(View.VISIBLE);
            select_linearlaout.setVisibility(View.VISIBLE);
            number_chezhutype.setVisibility(View.VISIBLE);
            if(_buytype == 12){
                radio_group_chezhutype.check(R.id.querychezhutype_radio_0);
            }else if(_buytype == 2){
                radio_group_chezhutype.check(R.id.querychezhutype_radio_1);
            }else if(_buytype == 5){
                radio_group_chezhutype.check(R.id.querychezhutype_radio_2);
            }
        }
        //车架号查询
        else if(_buytype == 3 || _buytype == 4 || _buytype == 14 || _buytype == 6){
            chevin_linearlaout.setVisibility(View.VISIBLE);
        } else if(_buytype == 7 || _buytype == 17){
            // 车辆5要素
            number_linearlaout.setVisibility(View.VISIBLE);
            number_chetype_5.setVisibility(View.VISIBLE);
            if(_buytype == 7) {
                select_linearlaout.setVisibility(View.VISIBLE);
                radio_group_che5type.check(R.id.queryche5type_radio_0);
            } else if(_buytype == 17) {
                chetype_linearlaout.setVisibility(View.VISIBLE);
                chevin_linearlaout.setVisibility(View.VISIBLE);
                radio_group_che5type.check(R.id.queryche5type_radio_1);
            }
        }else if(_buytype == 9 || _buytype == 15 || _buytype == 16){
            // 车架号 + 车牌类型
            chevin_linearlaout.setVisibility(View.VISIBLE);
            number_chevinchepaitype.setVisibility(View.VISIBLE);
            if(_buytype == 9){
                radio_group_chevinchepaitype.check(R.id.querychevinchepaitype_radio_0);
            }else if(_buytype == 15){
                radio_group_chevinchepaitype.check(R.id.querychevinchepaitype_radio_1);
            }else if(_buytype == 16){
                radio_group_chevinchepaitype.check(R.id.querychevinchepaitype_radio_2);
            }
        } else if(_buytype == 13 || _buytype == 8){
            // 车牌号，13 另需选择车型
            number_linearlaout.setVisibility(View.VISIBLE);
            // 13 shows the type spinner; 8 shows the plate field alone.
            if(_buytype == 13){
                select_linearlaout.setVisibility(View.VISIBLE);
            }
        }

        // cur_Control may still be null here when the product list is being fetched; the fetch
        // callback sets the status again.
        PMethod.set_Query_Btn_Status(submit_btn,cur_Control,thiscontext);

        // 设置查询余额和查询量
        query_che_yue.reset_yue_yuliang(_curCategoryValue,_buytype,2);
    }

    /*
      绑定查询输入框
     */
    public void init_Input(){
        // 车牌号：chenumber，车主姓名：name，车架号：chevin
        FormInput_Config cha_number=new FormInput_Config("chenumber","车牌号","请输入车牌号", 8,false,true);
        cha_number.setfloat_dot_TipString("新能源");

        FormInput_Config cha_Name=new FormInput_Config("name","车主姓名","请输入车主姓名", 30,false);
        FormInput_Config cha_Vin=new FormInput_Config("chevin","车架号","请输入车架号", 17,false);
        LinearLayout chequery_form_layout_name=findViewById(R.id.chequery_form_layout_name);
        // Each call appends to input_etexts, so the list holds the name, plate and VIN fields in
        // that order.
        bindEditView(chequery_form_layout_name,cha_Name);

        LinearLayout chequery_form_layout_chenumber=findViewById(R.id.chequery_form_layout_chenumber);
        bindEditView(chequery_form_layout_chenumber,cha_number);
        // The tip view inside the plate block; ChepaiInputed toggles it by plate length.
        newpower = chequery_form_layout_chenumber.findViewById(R.id.tip_float_dot);

        LinearLayout chequery_form_layout_vin=findViewById(R.id.chequery_form_layout_chevin);
        bindEditView(chequery_form_layout_vin,cha_Vin);
    }

    private void bindEditView(LinearLayout view, FormInput_Config config){
        EditText editCheType;
        if(config.getFieldKey() == "chenumber"){
            editCheType=PMethod.bindEditView(view,config,(chepai) -> {
                ClickChePaiInput(chepai);
            });
        }else{
            editCheType=PMethod.bindEditView(view,config);
        }

        // The list is created lazily on the first bound field.
        if(input_etexts == null){
            input_etexts=new ArrayList<>();
        }
        input_etexts.add(editCheType);
    }

    //修改输入框的规则  in_number=长度
    private void updateEditTextRule(LinearLayout view, String preg_msg, int in_number) {
        PMethod.updateEditTextRule(view,preg_msg,in_number);
    }

    public void onScrollToView(String xuzhi){
        PMethod.xuzhi_onScrollToView(xuzhi,cboxtabView,root_scrollview);
    }


    /**
     * Returns the first field in input_etexts whose tag equals key, or null when none does or the
     * list is empty.
     */
    public EditText getEditText_Key(String key){
        if(input_etexts != null && input_etexts.size()>0){
            for(int i=0;i<input_etexts.size();i++){
                if(input_etexts.get(i).getTag().equals(key)){
                    return input_etexts.get(i);
                }
            }
        }
        return null;
    }
    public void ClickChePaiInput(EditText editText_val){
        String tip_text=editText_val.getText().toString();
        // An existing plate is preloaded into the keyboard so the user edits it instead of
        // starting over; an empty field opens a blank keyboard.
        if(!PMethod.isEmpty(tip_text)){
            plateInputView.setChePaiValue(tip_text);
        }
        plateInputView.setIsShow(true);
    }
    // 新能源车牌录入完成，返回车牌号
    public void ChepaiInputed(String plate,String newplate){
        // The plate field comes from init_Input; the result replaces whatever text it held.
        EditText chenumber=getEditText_Key("chenumber");
        chenumber.setText(newplate);

        int chenumlen=newplate.length();
        // Plates longer than 7 characters show the tip: an 8-character plate shows it, a
        // 7-character plate hides it.
        if(chenumlen > 7){
            newpower.setVisibility(View.VISIBLE);
        }else{
            newpower.setVisibility(View.GONE);
        }

        plateInputView.setIsShow(false);
    }
    /*
     初始加载注意事项(初始的时候，使用本地存储的数据)
   */
    private void init_Load_XuZhi(){
        // Category-specific cached product list; an empty string or one of ten characters or fewer
        // is treated as absent and falls through to the network.
        String local_xuzhi = CacheRules.getCha_Category_Products(getBaseContext(),_curCategoryValue);
        if(!PMethod.isEmpty(local_xuzhi) && local_xuzhi.length()>10){
            JsonArray jsonElement = JsonUtil.GLOBAL_GSON.fromJson(local_xuzhi, JsonArray.class);
            // On a cache hit the list is set and the method returns, so no request is made and
            // nothing refreshes the cache here.
            if(jsonElement != null){
                buytypelist = JsonUtil.jsonArrayToList(jsonElement,ChaProductControlList.class);
                setXuZhi();
                return;
            }
        }

        Map<String,String> http_Data=new HashMap<>();
        // Products are requested per category, which also keys the cache.
        http_Data.put("cid",Integer.toString(_curCategoryValue)); // 按类别划分不同的查询
        HttpRequest.post(thiscontext, "chaxun/cha_category_prod", http_Data, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String data_json) {
                try{
                    if(JsonUtil.isStringJsonObject(data_json)){
                        JsonObject jsonObj = JsonUtil.GLOBAL_GSON.fromJson(data_json, JsonObject.class);
                        JsonObject data = JsonUtil.getObj(jsonObj,"data");
                        if(data != null){
                            JsonArray buytypearr=JsonUtil.getArr(data,"buytypelist");
                            if(buytypearr != null){
                                //写入缓存
                                CacheRules.setCha_Category_Products(thiscontext,_curCategoryValue,buytypearr.toString());
                                //转换为实体类
                                buytypelist = JsonUtil.jsonArrayToList(buytypearr,ChaProductControlList.class);
                                // Picks the product entry and fills the title and notes; the
                                // button status is then set again because setQueryWhere ran before
                                // this callback with cur_Control still unset.
                                setXuZhi();
                                PMethod.set_Query_Btn_Status(submit_btn, cur_Control, thiscontext);
                            }
                        }else{
                            // A response without a data object leaves buytypelist unchanged.
                            Log.w("ContentValues","data错误！");
                        }

                    }else {
                        Log.w("ContentValues","无法解析json字符");
                    }
                }catch (Exception e){
                    Log.e("TEST", "解析失败", e);
                }
            }
            @Override
            public void fail(HttpError err) {
                // Only network and server errors are shown to the user; other error types fail
                // without a message.
                if(err.type==HttpError.TYPE_NET || err.type==HttpError.TYPE_SERVER){
                    HttpErrUtil.showErr(thiscontext,err);
                }
            }
        });
    }

    private void setXuZhi(){
        // A buy type of zero or below looks up entry 2 instead; for example _buytype 0 selects the
        // entry with id 2.
        int _cur_buytype = _buytype > 0 ? _buytype : 2;
        if(buytypelist != null && buytypelist.size() > 0){
            for(int i=0;i<buytypelist.size();i++){
                // Takes the first entry whose id equals the buy type; if none matches, cur_Control
                // keeps its previous value.
                if(buytypelist.get(i).getId() == _cur_buytype){
                    cur_Control=buytypelist.get(i);
                    break;
                }
            }
        }
        setTitleAndContext();
    }

    /*
      登录
     */
    private void ShowLogin(){
        LoginBottomDialog_CC loginBottomdialog_cc =new LoginBottomDialog_CC(thiscontext);

        loginBottomdialog_cc.setLoginCallback((code, isnewuser) -> {
            // Only code 0 counts as success; the user info is reloaded and the user is asked to
            // press submit again, because the pending submit does not continue by itself.
            if(code == 0){
                linfo = UserLogin.getLoginInfo(thiscontext);
                loginBottomdialog_cc.dismiss();
                PMethod.PopTip_Error("登录成功，请您再点击【提交查询】！",true);
            }
        });
        loginBottomdialog_cc.show();
    }

    /*
      确认查询
     */
    public View.OnClickListener submit_data=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(CheckInput()){
                submit_data_Post();
            }
        }
    };

    private void submit_data_Post(){
        // When not logged in the dialog is shown; the second check below then normally fails, so
        // no query is sent until the user submits again after logging in.
        if(!UserLogin.isLogined(linfo)){
            ShowLogin();
        }

        if(UserLogin.isLogined(linfo)) {
            // 禁用按钮并显示倒计时
            ButtonNonRepetitiveUtil.startCoolDown(submit_btn, 5000, "正在查询..", "提交查询");

            Map<String,String> paramsdata= getPostParams();
            // Parameters are read when submitting, so they match the fields at that moment.
            queryingExec.Querying(paramsdata);
        }
    }

    private boolean CheckInput(){
        String chenumber=PMethod.getEditView_Value(input_etexts,"chenumber");
        String chezhu_name=PMethod.getEditView_Value(input_etexts,"name");
        String chevin=PMethod.getEditView_Value(input_etexts,"chevin");
        // The spinner's selected text is mapped to the matching entry of the value array, giving
        // codes such as "51" or "52" for new-energy types.
        String chetype = PMethod.getSpinnerValue(chePaiType_select, getResources().getStringArray(R.array.select_chetype_spinner_text_arr),getResources().getStringArray(R.array.select_chetype_spinner_value_arr));

        // 只校验车牌号
        if(_buytype == 8){
            if(!check_FormValidator.checkCheNumber(chenumber)){
                return false;
            }
        } // 车牌号类查询
        else if(_buytype == 1 || _buytype == 2 || _buytype == 5
                || _buytype == 11 || _buytype == 12 || _buytype == 13 ||
                _buytype == 7){
            if(!check_FormValidator.checkCheNumber(chenumber)){
                return false;
            }

            // 需要填写车主姓名的类型
            if(_buytype == 2 || _buytype == 5 || _buytype == 12){
                if(!check_FormValidator.checkName(chezhu_name)){
                    return false;
                }
            }

            // 需要选择车辆类型的类型
            if(_buytype == 1 || _buytype == 2 || _buytype == 5 || _buytype == 11 || _buytype == 12 || _buytype == 7){
                if(!PMethod.isEmpty(chetype) && !chetype.equals("0")){
                    // 新能源车型 chetype 为 51 或 52
                    if(chenumber.length()>7 && !(chetype.equals("51") || chetype.equals("52"))){
                        PMethod.MessageDialog_Error("您输入的是新能源车牌号，请在车辆类型中也选择相应的【新能源车型】！");
                        return false;
                    }
                }else{
                    PMethod.MessageDialog_Error("请您选择车辆类型！");
                    return false;
                }
            }
        }
        // 车架号类查询
        else if(_buytype == 3 || _buytype == 4 || _buytype == 6 ||
                _buytype == 9 || _buytype == 14 || _buytype == 15 || _buytype == 16){
            // All VIN-type queries share the same VIN check.
            if(!check_FormValidator.checkCheVin(chevin)){
                return false;
            }

        } else if(_buytype == 17){
            // For 17 either field may be empty, but any filled field must be valid and at least
            // one must be filled.
            boolean checkchepai = !PMethod.isEmpty(chenumber),checkvin = !PMethod.isEmpty(chevin);
            // 车牌长度正常
            if(!PMethod.isEmpty(chenumber)){
                if(!check_FormValidator.checkCheNumber(chenumber)) {
                    return false;
                }
            }
            // 车架号长度正常
            if(!PMethod.isEmpty(chevin)){
                if(!check_FormValidator.checkCheVin(chevin)) {
                    return false;
                }
            }

            if(!checkchepai && !checkvin){
                PMethod.MessageDialog_Error("车牌号和车架号必须填写其中一项！");
                return false;
            }
        }

        // The agreement is checked last, after all field rules pass; buy types not named above are
        // checked only for this.
        if(!agree_layout.isAgreeChecked()){
            PMethod.MessageDialog_Error("请您选择同意《用户协议》和《隐私政策》！");
            return false;
        }
        return true;
    }

    private Map<String, String> getPostParams() {
        String chenumber=PMethod.getEditView_Value(input_etexts,"chenumber");
        String chezhu_name=PMethod.getEditView_Value(input_etexts,"name");
        String chevin=PMethod.getEditView_Value(input_etexts,"chevin");
        String chetype = PMethod.getSpinnerValue(chePaiType_select, getResources().getStringArray(R.array.select_chetype_spinner_text_arr),getResources().getStringArray(R.array.select_chetype_spinner_value_arr));

        Map<String,String> http_Data=new HashMap<>();

        // Needs a logged-in linfo; submit_data_Post calls this only after the login check passes.
        http_Data.put("userid", linfo.getAuserinfo().getUserid());
        http_Data.put("buytype",String.valueOf(_buytype));

        // 车牌号
        if(_buytype == 1 ||
                _buytype == 2 ||
                _buytype == 5 ||
                _buytype == 11 ||
                _buytype == 12 ||
                _buytype == 13 ||
                _buytype == 8 ||
                _buytype == 7){
            http_Data.put("chenumber",chenumber);

            if(_buytype == 2 || _buytype == 5 || _buytype == 12){
                http_Data.put("chezhuname",chezhu_name);
            }
            // 13 and 8 send no vehicle type; the other plate types send the spinner value even
            // when the plate is new-energy.
            if(_buytype != 13 && _buytype != 8){
                http_Data.put("chetype",chetype);
            }
        }
        // 车架号
        if(_buytype == 3
                || _buytype == 4
                || _buytype == 6
                || _buytype == 9
                || _buytype == 14
                || _buytype == 15
                || _buytype == 16){
            http_Data.put("chevin",chevin);
        }
        // 17 sends both keys, including an empty one when the user filled only the other field.
        if(_buytype == 17){
            http_Data.put("chenumber",chenumber);
            http_Data.put("chevin",chevin);
        }

        return http_Data;
    }

    public RadioGroup.OnCheckedChangeListener click_RadioType = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The checked button's tag becomes the new buy type. The notes for that type are looked
            // up first, and then the fields are rebuilt.
            RadioButton rb = findViewById(checkedId);
            String curtypechana = rb.getTag().toString();
            // The tag must be an integer string; it replaces the buy type before the notes and
            // fields are rebuilt.
            _buytype=Integer.parseInt(curtypechana);
            setXuZhi();
            setQueryWhere();
        }
    };


    public View.OnClickListener click_YouShangJiao=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String tag= v.getTag().toString();

            // The badge's tag and the current product entry are passed on; cur_Control may be null
            // before the list loads.
            PMethod.click_YouShangJiao(thiscontext,tag,cur_Control);
        }
    };

    public Querying_CallBack queryingCallBack=new Querying_CallBack(){

        @Override
        public void showPay(String querytype, int queryid, BigDecimal amount) {
            // 调用支付弹框
            Page_Go.Go_OnlinePay_Page(thiscontext,querytype,queryid,amount.toString());
        }

        @Override
        public void OrderFinish(String querytype,int queryid) {
            // 恢复按钮
            ButtonNonRepetitiveUtil.cancelCoolDown(submit_btn,"提交查询");
            // The query result page opens with the query type and id reported back, not with the buy
            // type currently selected.
            Page_Go.Go_QueryDetaled_Page(thiscontext,querytype,queryid);
        }

    };

    public void Top_Btn_callback(int position,int value){
        _buytype=value;
        // With products loaded the title comes from the matching product entry; before that it
        // falls back to the configured control name at the same position.
        if(buytypelist != null && buytypelist.size()>0){
            setXuZhi();
            setTitleAndContext();
        }else{
            titleBar.setTitle(controllisttext.get(position).getControlname());
            controlname_title.setText(controllisttext.get(position).getControlname());
        }
        // Fields are rebuilt last, after the buy type and notes are updated, so the button status
        // reflects the new entry.
        setQueryWhere();
    }
}
