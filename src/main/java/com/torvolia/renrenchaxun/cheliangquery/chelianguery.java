/*
 * Runs a vehicle query screen for a fixed category, where the current sub-type in _buytype decides
 * which form rows are shown, checked and posted. onCreate reads the sub-type from the intent and
 * loads the category's product list from cache or the network. setXuZhi then picks the matching
 * product into cur_Control, which drives the title, the help content and the submit button state.
 * A change made on the top buttons or the radio group reruns setXuZhi and setQueryWhere. On
 * submit, CheckInput validates, submit_data_Post requires a login and passes getPostParams to
 * Querying_Exec, whose callback opens the payment or detail page.
 */
package com.torvolia.renrenchaxun.cheliangquery;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class chelianguery extends AppCompatActivity {

    // 存放控件数据
    private List<PeiZhi_ControlList> controllisttext = null;
    // 存放查询产品列表
    private List<ChaProductControlList> buytypelist = null;
    // 当前查询分类
    private int _curCategoryValue = 4;
    // 当前查询子分类
    private int _buytype = 1;
    // 当前查询产品
    private ChaProductControlList cur_Control = null;
    // 控件输入框
    private List<EditText> input_etexts = null;

    private CustomTitleBar titleBar;
    private TextView controlname_title;
    private Button submit_btn;
    private ImageView youshangjia;
    private Query_Top_Buttons top_btn;
    private Context thiscontext;
    private ScrollView root_scrollview;
    private CBox_Tab_Title_Text_CC cboxtabView;
    private AgreeCheckLayout_CC agree_layout;
    private Float_Bottom_Icon_CC  float_bottom_view;
    private ImageUploadView_CC uploadviewcc1;
    /**
     * Built in code rather than from the layout, kept hidden, and laid over the activity's content
     * frame; it is shown only when the plate-number field is clicked.
     */
    private ChePai_InputView_CC  plateInputView ;
    private RadioGroup radio_group_chuxiantype ;
    private Query_YuE_YuLiang_CC query_che_yue;
    /**
     * Created once in onCreate for the fixed category; each submit reuses it, and its results
     * arrive in queryingCallBack.
     */
    private Querying_Exec queryingExec;
    /**
     * Tip dot inside the plate-number row, toggled by ChepaiInputed from the length of the entered
     * plate.
     */
    private TextView newpower;
    private PeiZhi_Config  peizhi;
    /**
     * Read once in onCreate and refreshed only after a successful login in ShowLogin; upload
     * parameters and the posted userid both come from it.
     */
    private LoginUserinfo linfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        thiscontext = this;

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_cheliangquery);

        linfo = UserLogin.getLoginInfo(thiscontext);
        root_scrollview = findViewById(R.id.cheliangquery_root_scrollview);
        titleBar = findViewById(R.id.cheliangquery_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        ImageView  mtitleImg = findViewById(R.id.cheliangquery_titleimg);
         Glide.with(getBaseContext()).load("https://img.appsite.example/app/images/cheliangquery-title.png")
        .placeholder(R.drawable.logo_while).into(mtitleImg);


        // Edge-to-edge drawing is enabled above, so the root is padded by the system bar insets to
        // keep content out from under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets inset  = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(inset.left, inset.top, inset.right, inset.bottom);
            return insets;
        });

        Bundle bundle = getIntent().getExtras();// 得到传过来的bundle
        // The sub-type arrives as a string extra; a missing or empty value keeps the default of 1,
        // and a non-numeric value makes parseInt throw. For example, "6" gives _buytype 6, which
        // shows the VIN, plate and upload rows.
        if (bundle != null) {
            String buytypeStr = bundle.getString("buytype");
            if (!PMethod.isEmpty(buytypeStr)){
                _buytype = Integer.parseInt(buytypeStr);
            }
        }

        controlname_title = findViewById(R.id.mobile_controlname_title);
        submit_btn = findViewById(R.id.cheliangquery_btn_submit);
        youshangjia = findViewById(R.id.youshangjia);
        youshangjia.setOnClickListener(click_YouShangJiao);

        radio_group_chuxiantype = findViewById(R.id.query_radio_group_chuxiantype);
       radio_group_chuxiantype.setOnCheckedChangeListener(click_RadioType);

        query_che_yue = findViewById(R.id.query_che_yue);

        queryingExec = new Querying_Exec(String.valueOf(_curCategoryValue),thiscontext,queryingCallBack);

        // controllisttext is only read by Top_Btn_callback when no product list has loaded; it
        // stays null if no config is available.
        peizhi =  AppPeiZhi.getPeiZhiConfig(getBaseContext());
        if (peizhi != null){
            controllisttext = peizhi.getControllist_for_category(_curCategoryValue);
        }
        top_btn = findViewById(R.id.cheliangquery_top_buttons);
        top_btn.curCategoryValue = _curCategoryValue;
        top_btn._buytype = _buytype;
        top_btn.ctx = getBaseContext();
        // Each top-button selection passes a position and a sub-type to Top_Btn_callback, which
        // refreshes the product and the form.
        top_btn.setOnItemSelectedListener((position, buytype) -> Top_Btn_callback(position, buytype) );
        top_btn.init();

        agree_layout = findViewById(R.id.cheliangquery_agree_layout);
        Cha_AgreeConfig  cfg = new Cha_AgreeConfig();
        // Agreement starts unchecked, so CheckInput rejects the first submit until the user ticks
        // it; link clicks scroll the help content to the matching anchor.
        cfg.setCheckedDefault(false);
        agree_layout.setConfig(cfg);
        agree_layout.setOnAgreeClickListener(href -> onScrollToView(href));

        cboxtabView = findViewById(R.id.cheliangquery_cbox_tabtitletext_view);

        // Loading the product list first lets a cached list set cur_Control before setQueryWhere
        // sets the submit button state. On the network path the list arrives later, and the
        // callback then updates the title, the content and the submit button state.
        init_Load_XuZhi();

        init_Input();

        setQueryWhere();

        submit_btn.setOnClickListener(submit_data);

        float_bottom_view = findViewById(R.id.float_bottom_view);
        float_bottom_view.bindScrollView(root_scrollview);

        // The plate keyboard reports the confirmed plate to ChepaiInputed, which writes it into
        // the plate field and hides the keyboard again.
        plateInputView = new ChePai_InputView_CC(thiscontext);
        plateInputView.setCuryewuid("yewu1");
        plateInputView.setIsShow(false);
        plateInputView.setOnPlateInputListener((province, plateNumber) -> ChepaiInputed(province , plateNumber ));

        FrameLayout contentLayout = findViewById(android.R.id.content);
        plateInputView.attachToParentFrame(contentLayout);

        uploadviewcc1 = findViewById(R.id.cheliangquery_upload_view1);
        // The tag identifies this upload view in the listener callbacks; CheckInput and
        // getPostParams read its uploaded file name.
        uploadviewcc1.setViewTag("xinshizheng");
        uploadviewcc1.setDefaultImage(R.drawable.ic_upload_xinshizheng_h);
        uploadviewcc1.initLauncher(this);
        uploadviewcc1.setOnImageUploadListener(uploaded_listener);
        //上传视图设置用户ID（已登录时上传要带 UserID）
        setView_UserID();

        // Page statistics start here and end in onDestroy.
        try{ StatService.onPageStart(this, this.getClass().getSimpleName()); }catch (java.lang.ArithmeticException exp2){}
    }

    /**
     * Uploads and deletions are only logged; when the view asks for extra request parameters, the
     * login dialog opens, and a successful login calls setView_UserID.
     */
    public ImageUploadView_CC.OnImageUploadListener uploaded_listener = new ImageUploadView_CC.OnImageUploadListener() {

        @Override
        public void onUploadSuccess(String url, String fileName, String viewTag) {
            Log.w("onUploadSuccess", viewTag);
        }

        @Override
        public void onDeleteSuccess(String url, String fileName, String viewTag) {
            Log.w("onDeleteSuccess", viewTag);
        }

        @Override
        public void onNeedSupplementParams(String viewTag) {
            ShowLogin();
        }
    };

    /**
     * The checked RadioButton's tag holds the new sub-type as text, for example "2" gives _buytype
     * 2.
     */
    public RadioGroup.OnCheckedChangeListener click_RadioType = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            RadioButton radioButton = findViewById(i);
            String value= radioButton.getTag().toString();
            _buytype = Integer.parseInt(value);

            // The product is looked up before the form rows are refreshed, so the button state is
            // set from the new cur_Control.
            setXuZhi();
            setQueryWhere();
        }
    };


    public View.OnClickListener click_YouShangJiao = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The clicked view's tag and the current product are passed on together, so the action
            // depends on which product is selected at click time.
            String tagName = view.getTag().toString();
            PMethod.click_YouShangJiao(thiscontext , tagName,cur_Control);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try{ StatService.onPageEnd(this, this.getClass().getSimpleName()); }catch (Exception ex){}
    }

    /**
     * Sends an empty parameter map when not logged in, so uploads then carry no UserID; called at
     * startup and again after login.
     */
    public void setView_UserID(){
        Map<String, String> map = new HashMap<>();
        if (UserLogin.isLogined(linfo)){
            map.put("UserID", linfo.getAuserinfo().getUserid());
        }
        uploadviewcc1.setRequestParams(map);
    }

    /**
     * Does nothing while cur_Control is null, for example before a network product list arrives.
     * The tab image name joins the product's category and the sub-type, so category 4 with
     * sub-type 3 gives "4-3.jpg".
     */
    private void setTitleAndContext(){
        if (cur_Control != null){
            String name =cur_Control.getName();
            String context_text =cur_Control.getUsehtml();
            String titleUrl  = "https://img.appsite.example/app/images/viewdata/" + cur_Control.getControlscategory() + "-" + _buytype + ".jpg";

            controlname_title.setText(name);
            titleBar.setTitle(name);
            cboxtabView.setHtmlText(context_text);
            cboxtabView.setTabImage(titleUrl);

            PMethod.ShowYouHui_youshangjiao(cur_Control.getIstc(),cur_Control.getPldomainname() , youshangjia);
        }
    }

    /**
     * Hides all eight rows and then shows only those the current sub-type needs: 1 and 4 show VIN,
     * 2 shows VIN, the radio group and the tip, 6 shows VIN, the radio group, plate and upload, 3
     * shows VIN, engine number and upload, and 5 shows plate and vehicle type. Any other value
     * leaves every row hidden.
     */
    public void setQueryWhere(){
        LinearLayout linear_chenumber = findViewById(R.id.cheliangquery_form_layout_chenumber);
        LinearLayout linear_chevin = findViewById(R.id.cheliangquery_form_layout_chevin);
        LinearLayout linear_brandname = findViewById(R.id.cheliangquery_form_layout_brandname);
        LinearLayout linear_cheengineno = findViewById(R.id.cheliangquery_form_layout_cheengineno);
        LinearLayout linear_chetype = findViewById(R.id.cheliangquery_form_layout_chetype);
        LinearLayout linear_uploadhead = findViewById(R.id.cheliangquery_form_layout_uploadhead);
        LinearLayout radio_chuxiantype = findViewById(R.id.cheliangquery_form_layout_radio_chuxiantype);
        LinearLayout linear_chechuxiantip = findViewById(R.id.cheliangquery_form_layout_chechuxiantip);

        linear_chenumber.setVisibility(View.GONE);
        linear_chevin.setVisibility(View.GONE);
        linear_brandname.setVisibility(View.GONE);
        linear_cheengineno.setVisibility(View.GONE);
        linear_chetype.setVisibility(View.GONE);
        linear_uploadhead.setVisibility(View.GONE);
        radio_chuxiantype.setVisibility(View.GONE);
        linear_chechuxiantip.setVisibility(View.GONE);

        // Resets the engine-number hint on every call, so the hint set for sub-type 3 does not
        // carry over after switching to another sub-type.
        updateEditTextRule(linear_cheengineno,"请输入发动机号",30);

        // 按查询子分类显示对应的输入项
        switch (_buytype){
            case 1:
                linear_chevin.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 6:
                linear_chevin.setVisibility(View.VISIBLE);
                radio_chuxiantype.setVisibility(View.VISIBLE);
                 if (_buytype == 6){
                     linear_chenumber.setVisibility(View.VISIBLE);
                     linear_uploadhead.setVisibility(View.VISIBLE);
                 }else{
                    linear_chechuxiantip.setVisibility(View.VISIBLE);
                 }

                break;
            case 3:
                linear_chevin.setVisibility(View.VISIBLE);
                linear_cheengineno.setVisibility(View.VISIBLE);
                linear_uploadhead.setVisibility(View.VISIBLE);
                updateEditTextRule(linear_cheengineno,"可选。奔驰/日产/铃木必须输入。",30);
                break;
            case 4:
                linear_chevin.setVisibility(View.VISIBLE);
                     break;
            case 5:
                if (_buytype == 5){
                    linear_chenumber.setVisibility(View.VISIBLE);
                    linear_chetype.setVisibility(View.VISIBLE);
                }
                break;
        }

        // The button state comes from cur_Control, so callers run setXuZhi before this method to
        // make the state match the new sub-type.
        PMethod.set_Query_Btn_Status(submit_btn,cur_Control,thiscontext);

        query_che_yue.reset_yue_yuliang(_curCategoryValue , _buytype , 2);
    }


    /**
     * Binds the four text rows; each EditText is appended to input_etexts in bind order and found
     * later by its tag. Calling this again would append a second set, and getEditText_Key would
     * still return the first match.
     */
    public void init_Input(){
        FormInput_Config  cha = new FormInput_Config("chenumber","车牌号","请输入车牌号",8,false,true);
        cha.setfloat_dot_TipString("新能源");

        FormInput_Config  brandname = new FormInput_Config("brandname","车辆品牌","车辆品牌。例如：大众、奔驰、宝马",30,false);
        FormInput_Config  chevin = new FormInput_Config("chevin","车架号","请输入车架号",17,false);
        FormInput_Config  cheengineno = new FormInput_Config("cheengineno","发动机号","请输入发动机号",30,false);

        LinearLayout linear_chenumber = findViewById(R.id.cheliangquery_form_layout_chenumber);
        bindEditView(linear_chenumber, cha);

        // The tip dot is looked up inside the plate-number row, so it belongs to that row only.
        View v = findViewById(R.id.cheliangquery_form_layout_chenumber);
        newpower =v.findViewById(R.id.tip_float_dot);


        LinearLayout linear_brandname = findViewById(R.id.cheliangquery_form_layout_brandname);
        bindEditView(linear_brandname, brandname);

        LinearLayout linear_chevin = findViewById(R.id.cheliangquery_form_layout_chevin);
        bindEditView(linear_chevin,chevin);

        LinearLayout linear_cheengineno = findViewById(R.id.cheliangquery_form_layout_cheengineno);
        bindEditView(linear_cheengineno,cheengineno);

    }

    private  void bindEditView(LinearLayout linearLayout, FormInput_Config config) {

        EditText etInput;

        // Only the plate field gets a click handler, which opens the custom plate keyboard instead
        // of plain typing.
        if (config.getFieldKey().equals("chenumber")){

            Log.w("chenumber","chenumber");
            etInput =  PMethod.bindEditView(linearLayout, config ,v ->  ClickChePaiInput(v));
        }else {
            etInput =  PMethod.bindEditView(linearLayout, config);
        }

        // The list is created lazily on the first bind and shared by the lookups in CheckInput and
        // getPostParams.
        if (input_etexts == null){
            input_etexts = new ArrayList<>();
        }
        input_etexts.add(etInput);
    }




    private void updateEditTextRule(LinearLayout linearLayout, String placeholder, int newMaxLength) {

        PMethod.updateEditTextRule(linearLayout , placeholder, newMaxLength);

    }

    public void onScrollToView(String href){
        PMethod.xuzhi_onScrollToView(href,cboxtabView,root_scrollview);
    }

    /**
     * Linear search by view tag; returns null when the list is empty or no field has that key.
     */
    public EditText getEditText_Key(String key){
        if (input_etexts != null && input_etexts.size() > 0)
        {
            for (int m = 0; m < input_etexts.size(); m++) {
                if (input_etexts.get(m).getTag().equals(key)) {
                    return input_etexts.get(m);
                }
            }
        }
        return  null;
    }

    public  void ClickChePaiInput(EditText editText){
        String chepai = editText.getText().toString();
        // Pre-fills the keyboard with any plate already entered so it can be edited rather than
        // retyped.
        if (!PMethod.isEmpty(chepai)){
            plateInputView.setChePaiValue(chepai);
        }
        plateInputView.setIsShow(true);
    }


    public void ChepaiInputed(String province ,String chepai ){

        // The plate field is bound in init_Input during onCreate, so the lookup finds it before
        // the keyboard can be shown.
        EditText editText100 = getEditText_Key("chenumber");

        editText100.setText(chepai);
        // Plates longer than seven characters show the tip dot: an 8-character plate shows it, a
        // 7-character one hides it. The field allows at most 8.
        if (chepai.length() > 7){
            newpower.setVisibility(View.VISIBLE);
        } else {
            newpower.setVisibility(View.GONE);
        }

        plateInputView.setIsShow(false);
    }

    /***
     * 从缓存或服务器获取注意事项等内容
     */
    private void init_Load_XuZhi(){
        // A cached string counts as usable only when it is longer than 10 characters; shorter or
        // empty values such as "[]" fall through to the network request. A cache hit returns
        // early, so no request is sent.
        String buytypelist_string = CacheRules.getCha_Category_Products(getBaseContext(),_curCategoryValue);

        if (!PMethod.isEmpty(buytypelist_string) && buytypelist_string.length() > 10){
            JsonArray jsonArray = JsonUtil.GLOBAL_GSON.fromJson(buytypelist_string, JsonArray.class);
            if (jsonArray != null){
                buytypelist = JsonUtil.jsonArrayToList(jsonArray , ChaProductControlList.class);
                setXuZhi();
                return;
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("cid", Integer.toString(_curCategoryValue));

         HttpRequest.post(thiscontext, "chaxun/cha_category_prod", map, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String jsonString) {
                try {
                    if (JsonUtil.isStringJsonObject(jsonString)){
                        JsonObject res = JsonUtil.GLOBAL_GSON.fromJson(jsonString, JsonObject.class);

                        JsonObject jsonObject = JsonUtil.getObj(res, "data");

                        if (jsonObject != null){

                         JsonArray	buytypelist_array = JsonUtil.getArr(jsonObject, "buytypelist");
                            if (buytypelist_array != null){

                                // The raw array is cached before use, so the next visit to this
                                // category loads from cache without a request.
                                CacheRules.setCha_Category_Products(thiscontext,_curCategoryValue,buytypelist_array.toString());
                                buytypelist = JsonUtil.jsonArrayToList(buytypelist_array , ChaProductControlList.class);
                                setXuZhi();
                                // The button state is set again because setQueryWhere already ran
                                // in onCreate while cur_Control was still unset.
                                PMethod.set_Query_Btn_Status(submit_btn, cur_Control, thiscontext);
                            }
                        }else{
                            Log.w("ContentValues", "data错误！");}
                    }else{
                        Log.w("ContentValues", "无法解析json字符");
                    }
                } catch ( Exception e) {
                    Log.e("TEST", "解析失败", e);
                }
            }

            @Override
            public void fail(HttpError error) {
                // Only network and server errors are shown to the user; other error types end
                // silently.
                switch (error.type) {
                    case HttpError.TYPE_NET:
                    case HttpError.TYPE_SERVER:
                        HttpErrUtil.showErr(thiscontext, error);
                        break;
                }
            }
        });
    }

    private void setXuZhi(){
        // A non-positive sub-type is treated as 2, so 0 looks for the product with id 2. The first
        // matching id wins, and if none matches, cur_Control keeps its previous product.
        int cur_buytype = (_buytype <= 0) ? 2 : _buytype;
        if (buytypelist != null && buytypelist.size() > 0){
            for (int m = 0; m < buytypelist.size(); m++){
                if (buytypelist.get(m).getId() == cur_buytype){
                    cur_Control = buytypelist.get(m);
                    break;
                }
            }
        }

        setTitleAndContext();
    }


    private void ShowLogin(){

        LoginBottomDialog_CC dialog = new LoginBottomDialog_CC(thiscontext);
        // Only code 0 refreshes the login data and upload parameters and closes the dialog; other
        // codes leave the dialog open.
        dialog.setLoginCallback((code, message) -> {
            if (code == 0) {
                linfo = UserLogin.getLoginInfo(thiscontext); // 登录成功后重新获取登录信息
                setView_UserID();
                dialog.dismiss();
                PMethod.PopTip_Error("登录成功，请您继续操作！",true);
            }
        });
        dialog.show();
    }

    private void submit_data_Post(){
        // The dialog works asynchronously, so when logged out the second check also fails and the
        // first tap only opens the login; the user submits again after logging in.
        if (!UserLogin.isLogined(linfo)){
            ShowLogin();
        }
        if (UserLogin.isLogined(linfo)){
            // The button is disabled for 5000 ms to block repeated submits; OrderFinish cancels
            // this early, while the payment path leaves it to expire.
            ButtonNonRepetitiveUtil.startCoolDown(submit_btn, 5000, "正在查询..","提交查询");

            Map <String, String> values = getPostParams();
            queryingExec.Querying(values);
        }
    }

    public Querying_CallBack queryingCallBack=new Querying_CallBack() {
        @Override
        public void showPay(String querytype, int queryid ,   BigDecimal amount) {
            // The amount is passed to the payment page as its BigDecimal text form.
            Page_Go.Go_OnlinePay_Page(thiscontext, querytype,queryid, amount.toString());
        }

        @Override
        public void OrderFinish(String querytype, int queryid) {
            ButtonNonRepetitiveUtil.cancelCoolDown(submit_btn, "提交查询");
            Page_Go.Go_QueryDetaled_Page(thiscontext, querytype,queryid);

        }
    };

    public View.OnClickListener submit_data = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(CheckInput()) {
                submit_data_Post();
            }
        }
    };

    /**
     * Sub-type 5 checks only the plate. Every other sub-type needs a valid VIN, 6 also needs a
     * plate, and 3 and 6 need an uploaded photo; all sub-types need the agreement ticked. For
     * example, sub-type 6 with a valid VIN and plate but no photo shows an error and returns
     * false.
     */
    private boolean CheckInput(){
        String cph = PMethod.getEditView_Value(input_etexts, "chenumber");
        String che_vin = PMethod.getEditView_Value(input_etexts, "chevin");
        String file_img = uploadviewcc1.getUploadFileName();

        if (_buytype == 5){
            if (!check_FormValidator.checkCheNumber(cph)){
                return  false;
            }
        }else{
            if (!check_FormValidator.checkCheVin(che_vin)){
                return  false;
            }

            if (_buytype == 6 && !check_FormValidator.checkCheNumber(cph)){
                return  false;
            }

            if ((_buytype == 3 || _buytype == 6)){

                if (PMethod.isEmpty(file_img)){
                    PMethod.MessageDialog_Error("请您上传行驶证照片！");
                    return  false;
                }
            }
        }

        boolean isAgree = agree_layout.isAgreeChecked(); // 检查是否同意
        if (!isAgree) {
            PMethod.MessageDialog_Error("请您选择同意《用户协议》和《隐私政策》！");
            return  false;
        }
        return  true;
    }

    /**
     * Builds the same field set that CheckInput validates and dereferences linfo, so it runs only
     * after the login check. For sub-type 3 the map holds userid, buytype "3", chevin,
     * XinShiZhenUrl and cheengineno, which may be empty because the engine number is optional.
     */
    private Map<String, String> getPostParams(){

        String che_vin = PMethod.getEditView_Value(input_etexts, "chevin");
        String cph = PMethod.getEditView_Value(input_etexts, "chenumber");
        String brandName = PMethod.getEditView_Value(input_etexts, "brandname");
        String cheengineno = PMethod.getEditView_Value(input_etexts, "cheengineno");
        String file_img = uploadviewcc1.getUploadFileName();
        Map<String, String> map = new HashMap<>();

        map.put("userid",linfo.getAuserinfo().getUserid());
        map.put("buytype",String.valueOf(_buytype));

        if (_buytype == 5){
            map.put("chenumber",cph);
        }else{
            map.put("chevin",che_vin);

            if (_buytype == 6){
                map.put("chenumber",cph);
            }
            if ((_buytype == 3 || _buytype == 6)){
                map.put("XinShiZhenUrl",file_img);
            }
            if (_buytype == 3){
                map.put("cheengineno",cheengineno);
            }
        }

        return map;
    }

    /**
     * With a loaded product list, the title comes from the matched product; without one, it falls
     * back to the configured control name at the clicked position, which needs controllisttext to
     * be loaded.
     */
    public void Top_Btn_callback(int curposition , int buytype)
    {
        _buytype = buytype;

        if (buytypelist != null && buytypelist.size() > 0){
            setXuZhi();
            setTitleAndContext();

        }else{
            titleBar.setTitle(controllisttext.get(curposition).getControlname());
            controlname_title.setText(controllisttext.get(curposition).getControlname());
        }
        // Runs last so the form rows and the button state reflect the product just chosen.
        setQueryWhere();
    }



}
