/*
 * Runs the bank card query screen for one fixed query category. Its mode is the product id
 * `_buytype`, which comes from the intent, the top buttons or the radio group. `onCreate` wires
 * the views and loads the category's product list, first from cache and otherwise from the server.
 * `setXuZhi` picks the matching product into `cur_Control` and refreshes the title and notice, and
 * `setQueryWhere` shows the form rows for that mode. On submit, `CheckInput` validates,
 * `submit_data_Post` makes sure a user is logged in, and `getPostParams` builds the request for
 * `Querying_Exec`, whose callback opens either the payment page or the result page.
 */
package com.torvolia.renrenchaxun.bankcardquery;

import static android.content.ContentValues.TAG;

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

public class bankcardquery extends AppCompatActivity {
    private Context thiscontext;

    private ScrollView root_scrollview;
    private CustomTitleBar  titleBar;
    private PeiZhi_Config peizhi;

    private ImageView youshangjia;
    private LoginUserinfo linfo = null;
    private TextView controlname_title;
    private Button submit_btn;
    private Query_Top_Buttons top_btn;
    private List<PeiZhi_ControlList> controllisttext = null; //对应分类的顶部的栏目
    private List<ChaProductControlList> buytypelist = null; //查询分类下的产品，来自缓存或服务器获取
    /**
     * Category id used for the product cache key, the server request, the top buttons, the balance
     * display and `Querying_Exec`; it never changes after construction.
     */
    private int _curCategoryValue = 7;
    /**
     * Selected product id; it decides which form rows `setQueryWhere` shows and which rules
     * `CheckInput` and `getPostParams` apply. The intent extra, the radio group or the top buttons
     * overwrite it.
     */
    private int _buytype = 7;
    /**
     * Product from `buytypelist` whose id matched `_buytype` on the last `setXuZhi` call; it stays
     * null until a product list has been loaded.
     */
    private ChaProductControlList cur_Control = null; //当前控制点
    private Query_YuE_YuLiang_CC  query_che_yue; //余额和余量

    private Querying_Exec queryingExec;

    private AgreeCheckLayout_CC agree_layout;
    private CBox_Tab_Title_Text_CC cboxtabView;
    private RadioGroup hanghaotype_radioGroup;

    /**
     * Filled in binding order by `bindEditView`; `CheckInput` and `getPostParams` read values from
     * it by input name ("bankcardno", "name" and so on).
     */
    private List<EditText> input_etexts = null; //保存输入的表单框
    private AreaPickerView_CC area_select;
    private Float_Bottom_Icon_CC float_bottom_view;

    //选择子产品
    public RadioGroup.OnCheckedChangeListener click_RadioType = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The checked radio button's tag must hold an integer product id; a missing or
            // non-numeric tag throws here.
            RadioButton checkradio = findViewById(checkedId);
            String tag = checkradio.getTag().toString(); int buytype = Integer.parseInt(tag);
            _buytype = buytype; //设置当前选择的查询产品（通道）

            // `setXuZhi` must run before `setQueryWhere` so that `set_Query_Btn_Status` in
            // `setQueryWhere` sees the product for the new type.
            setXuZhi();
            setQueryWhere(); //根据选择查询条件
        }
    };
    //有优惠，折扣
    public View.OnClickListener click_YouShangJiao = new View.OnClickListener() {
        public void onClick(View v) {
            String tag = v.getTag().toString();
            PMethod.click_YouShangJiao(thiscontext, tag, cur_Control);
        }
    };
    //提交查询
    public View.OnClickListener submit_data = new View.OnClickListener() {
        public void onClick(View v) {
            // Validation comes first; the login check and the request happen only when every rule
            // for the current `_buytype` passes.
            if (CheckInput())
                submit_data_Post();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before `super.onCreate` so every later listener and helper that captures
        // `thiscontext` already sees this activity.
        thiscontext = this;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_bankcardquery);
        linfo = UserLogin.getLoginInfo(thiscontext); //获取用户登录信息
        //主容器
        this.root_scrollview = findViewById(R.id.bankcardquery_root_scrollview);
        /**自定义TitleBar相关**/
        this.titleBar = findViewById(R.id.bankcardquery_title_bar);
        PMethod.setCustomTitleBarBgColor(this.titleBar); //座位自定义标题栏颜色
        ////////////////////////////////////////////标题栏区//////////////////////////////////////
        ImageView title_img = findViewById(R.id.bankcardquery_titleimg);
        Glide.with(this.getBaseContext())
                .load("https://img.querysite.example/images/bankcardquery-title.png")
                .placeholder(R.drawable.logo_while)
                .into(title_img);
        //设置后界面在底部不会受到底部菜单栏的影响
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        //接收页面传递过来的参数
        Bundle bundle = this.getIntent().getExtras();
        // A "buytype" extra preselects the product; it must parse as an integer, and when it is
        // absent or empty the default `_buytype` stays in force.
        if (bundle != null)
        {
            String chaxunbtn_tag = bundle.getString("buytype");
            if (!PMethod.isEmpty(chaxunbtn_tag))
            {
                this._buytype = Integer.parseInt(chaxunbtn_tag);
            }
        }
        //
        this.controlname_title = findViewById(R.id.mobile_controlname_title);
        this.submit_btn = findViewById(R.id.bankcardquery_btn_submit);
        this.youshangjia = findViewById(R.id.youshangjia);
        this.youshangjia.setOnClickListener(click_YouShangJiao); //有优惠，折扣
        this.hanghaotype_radioGroup = findViewById(R.id.query_radio_group_hanghaotype);
        this.hanghaotype_radioGroup.setOnCheckedChangeListener(click_RadioType); //选择类型
        this.area_select = findViewById(R.id.bankcardquery_area_select); //查询归属地选择
        this.query_che_yue = findViewById(R.id.query_che_yue); //当前产品余额和余量显示

        // `queryingCallBack` is a field initializer, so it is already set when this runs even
        // though it is declared lower in the class.
        this.queryingExec = new Querying_Exec(String.valueOf(this._curCategoryValue), thiscontext, queryingCallBack);
        //读取配置
        this.peizhi = AppPeiZhi.getPeiZhiConfig(this.getBaseContext()); //读取配置
        // If no configuration is available, `controllisttext` stays null, and `Top_Btn_callback`
        // uses that list whenever no product list has been loaded.
        if (peizhi != null)
            this.controllisttext = this.peizhi.getControllist_for_category(this._curCategoryValue); //当前分类的栏目
        //
        this.top_btn = findViewById(R.id.bankcardquery_top_buttons);
        this.top_btn.curCategoryValue = this._curCategoryValue; //设置当前值
        // This runs after the intent extra is read, so the top buttons start on the preselected
        // product rather than the default.
        this.top_btn._buytype = _buytype;
        this.top_btn.ctx = this.getBaseContext(); //设置使用上下文
        this.top_btn.setOnItemSelectedListener((position, data) -> Top_Btn_callback(position, data)); //回调函数
        this.top_btn.init();   //数据初始化
        //协议勾选布局
        this.agree_layout = findViewById(R.id.bankcardquery_agree_layout);
        Cha_AgreeConfig cfg = new Cha_AgreeConfig();
        cfg.setCheckedDefault(false); //设置选择默认状态为否
        this.agree_layout.setConfig(cfg);
        // A tap on a link inside the agreement text passes its hash tag on, and the page scrolls
        // to that section of the notice view.
        this.agree_layout.setOnAgreeClickListener(hashTag -> onScrollToView(hashTag));
        //查询须知
        this.cboxtabView = findViewById(R.id.bankcardquery_cbox_tabtitletext_view); //查询须知相关视图
        // This runs before `setQueryWhere` so that on a cache hit `cur_Control` is already chosen
        // when the submit button state is first set.
        init_Load_XuZhi(); //加载数据 底部当前产品类型相关说明等
        //
        this.init_Input(); //输入表单绑定验证数据
        this.setQueryWhere(); //初始化当前查询类型
        //
        this.area_select.setChildSpinnerVisible(true, false); //默认显示省份选择框，不显示城市选择框
        this.area_select.setRequired(true, true, false); //省份选择框必填
        //提交查询
        this.submit_btn.setOnClickListener(submit_data);
        //点击显示悬浮
        this.float_bottom_view = findViewById(R.id.float_bottom_view);
        this.float_bottom_view.bindScrollView(this.root_scrollview);
        //百度统计开始
        try {
            // Marks the page start for Baidu statistics; `onDestroy` ends the same page under the
            // same simple class name.
            StatService.onPageStart(this, this.getClass().getSimpleName());
        }catch (ArithmeticException e) {}
    }
    @Override
    protected void onDestroy() { //销毁
        super.onDestroy();
        try {
            StatService.onPageEnd(this, this.getClass().getSimpleName());
        }catch (Exception ex) { }
    }

    /**
     * 设置标题和产品状态相关
     */
    private void setTitleAndContext()
    {
        // Nothing is updated until a product list has been loaded and a product matched, so the
        // title set by `Top_Btn_callback` or the layout stays in place.
        if (cur_Control != null) {
            String _controlname = this.cur_Control.getName();
            String usehtml = this.cur_Control.getUsehtml();
            // The image name joins the product's category, a hyphen and the current buy type; for
            // example, category 7 and type 3 give "7-3.jpg" under the viewdata folder.
            String imgUrl = "https://img.querysite.example/images/viewdata/" + this.cur_Control.getControlscategory() + "-" + this._buytype + ".jpg";
            this.controlname_title.setText(_controlname);
            this.titleBar.setTitle(_controlname); //设置标题
            this.cboxtabView.setHtmlText(usehtml); //查询须知
            this.cboxtabView.setTabImage(imgUrl); //设置背景图片
            PMethod.ShowYouHui_youshangjiao(this.cur_Control.getIstc(), this.cur_Control.getPldomainname(), this.youshangjia);
        }
    }

    public void setQueryWhere()
    {
        LinearLayout bankcardno_layout = findViewById(R.id.bankcardquery_form_layout_bankcardno);
        LinearLayout mobile_layout = findViewById(R.id.bankcardquery_form_layout_mobile);
        LinearLayout name_layout = findViewById(R.id.bankcardquery_form_layout_name);
        LinearLayout idcardno_layout = findViewById(R.id.bankcardquery_form_layout_idcardno);
        LinearLayout bankname_layout = findViewById(R.id.bankcardquery_form_layout_bankname);
        LinearLayout keyword_layout = findViewById(R.id.bankcardquery_form_layout_keyword);
        LinearLayout area_layout = findViewById(R.id.bankcardquery_form_layout_area);
        LinearLayout hanghaotype_radio_layout = findViewById(R.id.bankcardquery_form_layout_radio_hanghaotype);
        LinearLayout hanghao_tip_layout = findViewById(R.id.bankcardquery_form_layout_hanghao2tip);
        //隐藏
        bankcardno_layout.setVisibility(View.VISIBLE);
        mobile_layout.setVisibility(View.GONE);
        idcardno_layout.setVisibility(View.GONE);
        name_layout.setVisibility(View.GONE);
        bankname_layout.setVisibility(View.GONE);
        keyword_layout.setVisibility(View.GONE);
        area_layout.setVisibility(View.GONE);
        hanghaotype_radio_layout.setVisibility(View.GONE);
        hanghao_tip_layout.setVisibility(View.GONE);
        //显示相应
        if (_buytype == 1)
        {
            bankcardno_layout.setVisibility(View.VISIBLE);
            name_layout.setVisibility(View.VISIBLE);
        }
        else if (_buytype == 2)
        {
            bankcardno_layout.setVisibility(View.VISIBLE);
            idcardno_layout.setVisibility(View.VISIBLE);
            name_layout.setVisibility(View.VISIBLE);
        }
        else if (_buytype == 3)
        {
            bankcardno_layout.setVisibility(View.VISIBLE);
            idcardno_layout.setVisibility(View.VISIBLE);
            name_layout.setVisibility(View.VISIBLE); mobile_layout.setVisibility(View.VISIBLE);
        }
        else if (_buytype == 4 || _buytype == 5)
        {
            hanghaotype_radio_layout.setVisibility(View.VISIBLE);
            bankcardno_layout.setVisibility(View.VISIBLE);
            bankname_layout.setVisibility(View.VISIBLE);
            if (_buytype == 5)
            {
                keyword_layout.setVisibility(View.VISIBLE);
                area_layout.setVisibility(View.VISIBLE);
            }
        }
        //
        PMethod.set_Query_Btn_Status(submit_btn, cur_Control, thiscontext); //设置状态
        //
        query_che_yue.reset_yue_yuliang(_curCategoryValue, _buytype, 2); //重置余额和余量显示
    }
    //初始化输入表单值
    public void init_Input()
    {  //姓名, 身份证号, 手机号码, 银行卡号, 银行名称, 关键词
        FormInput_Config dat_name = new FormInput_Config("name", "姓名", "请输入姓名", 30, false);
        FormInput_Config dat_idcard = new FormInput_Config("idcardno", "身份证号", "请输入身份证号", 18, false);
        FormInput_Config dat_mobile = new FormInput_Config("mobile", "手机号", "请输入手机号", 11, true);
        FormInput_Config dat_bankcardno = new FormInput_Config("bankcardno", "银行卡号", "请输入银行卡号", 19, true);
        FormInput_Config dat_bankname = new FormInput_Config("bankname", "银行名称", "例如：建设银行、招商银行、工商银行", 20, false);
        FormInput_Config dat_keyword = new FormInput_Config("keyword", "关键词", "例如：x县、xx支行", 20, false);
        //绑定数据
        LinearLayout name_layout = findViewById(R.id.bankcardquery_form_layout_name);
        LinearLayout idcard_layout = findViewById(R.id.bankcardquery_form_layout_idcardno);
        LinearLayout mobile_layout = findViewById(R.id.bankcardquery_form_layout_mobile);
        LinearLayout bankcardno_layout = findViewById(R.id.bankcardquery_form_layout_bankcardno);
        LinearLayout bank_layout = findViewById(R.id.bankcardquery_form_layout_bankname);
        LinearLayout tjkeyword_layout = findViewById(R.id.bankcardquery_form_layout_keyword);

        // The binding order here sets the order of `input_etexts`, and each input's name string is
        // the key later used to read its value.
        bindEditView(name_layout, dat_name);   //姓名
        bindEditView(idcard_layout, dat_idcard);   //身份证号
        bindEditView(mobile_layout, dat_mobile);   //手机号
        bindEditView(bankcardno_layout, dat_bankcardno);   //银行卡号
        bindEditView(bank_layout, dat_bankname);    //开户行
        bindEditView(tjkeyword_layout, dat_keyword);    //关键词

    }
    //辅助函数
    private void bindEditView(LinearLayout _layout, FormInput_Config _type)
    {
        // `PMethod` creates or binds the `EditText` inside the layout, and the returned field is
        // kept in `input_etexts`; the list is created on first use.
        EditText txt = PMethod.bindEditView(_layout, _type);
        if (this.input_etexts == null)
            this.input_etexts = new ArrayList<EditText>();
        this.input_etexts.add(txt);
    }
    /**
     * Passes straight through to `PMethod.updateEditTextRule` with the row layout, input name and
     * empty-allowed flag.
     */
    private void updateEditTextRule(LinearLayout _layout, String _input_name, int _enable_empty)
    {
        PMethod.updateEditTextRule(_layout, _input_name, _enable_empty);
    }

    //setOnAgreeClickListener回调函数
    public void onScrollToView(String hashtag)
    {
        PMethod.xuzhi_onScrollToView(hashtag, this.cboxtabView, this.root_scrollview);
    }

    //加载须知、缓存等
    private void init_Load_XuZhi()
    {
        //加试先读取缓存数据
        String cha_products = CacheRules.getCha_Category_Products(this.getBaseContext(), this._curCategoryValue);
        // A cached string counts only if it is non-empty and longer than 10 characters; shorter
        // values fall through to the server request.
        if (PMethod.isEmpty(cha_products) == false && cha_products.length() > 10)
        {
            JsonArray m_ja = JsonUtil.GLOBAL_GSON.fromJson(cha_products, JsonArray.class);
            if (m_ja != null) //解析产品列表数据
            {
                // On a cache hit the server is never called, so a cached list stays in use until
                // the cache rules replace it.
                this.buytypelist = JsonUtil.jsonArrayToList(m_ja, ChaProductControlList.class);
                setXuZhi(); //设置显示和说明
                return; //如果读取到缓存则返回
            }
        }
        //缓存读取不到通过API拉取
        // 1. 构建参数
        Map<String, String> params = new HashMap<>();
        // The server returns the products of one category, chosen by "cid".
        params.put("cid", Integer.toString(this._curCategoryValue));
        //2. 发起请求
        HttpRequest.post(thiscontext, "chaxun/cha_category_prod", params, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String respons) {
                try {
                    // A response that is not a JSON object is logged and ignored, leaving
                    // `buytypelist` null so the page keeps its layout titles.
                    if (JsonUtil.isStringJsonObject(respons) == false)
                    {
                        Log.w(TAG, "无法解析json字符");
                        return;
                    }
                    //初始化和调用json解析
                    JsonObject m_json = JsonUtil.GLOBAL_GSON.fromJson(respons, JsonObject.class);
                    JsonObject m_jdata = JsonUtil.getObj(m_json,"data");
                    if (m_jdata != null)
                    {
                        JsonArray m_ja = JsonUtil.getArr(m_jdata, "buytypelist");
                        if (m_ja != null) //不为空
                        {
                            //存入缓存
                            CacheRules.setCha_Category_Products(thiscontext, _curCategoryValue, m_ja.toString() );
                            //读取产品列表数据
                            buytypelist = JsonUtil.jsonArrayToList(m_ja, ChaProductControlList.class);
                            setXuZhi(); //设置显示和说明
                            // This result arrives after `onCreate` has already run `setQueryWhere`
                            // with `cur_Control` possibly null, so the button state is set again
                            // here.
                            PMethod.set_Query_Btn_Status(submit_btn, cur_Control, thiscontext); //设置状态
                        }
                    } else { Log.w(TAG,"data错误！"); }
                }  catch (Exception e) {
                    Log.e("TEST", "解析失败", e);
                }
            }
            @Override
            public void fail(HttpError error) {
                // Only network and server error types are shown to the user; other error types
                // fail silently.
                if (error.type == HttpError.TYPE_NET || error.type == HttpError.TYPE_SERVER) {
                    HttpErrUtil.showErr(thiscontext, error);
                }
            }
        });
    }

    //设置说明和显示
    private void setXuZhi()
    {   //赋值控制点
        int _by = this._buytype;
        // A non-positive type is looked up as product id 2; for example, `_buytype` 0 picks the
        // product whose id is 2.
        if (_by <= 0)
            _by = 2;
        if (this.buytypelist != null && this.buytypelist.size() > 0)
        {
            // Linear search for the first product whose id equals the type. When none matches,
            // `cur_Control` keeps its earlier value and the title is refreshed from that.
            for (int i = 0; i < this.buytypelist.size(); i++)
            {
                if (this.buytypelist.get(i).getId() == _by) //buytype有查询控制点产品ID
                {
                    this.cur_Control = this.buytypelist.get(i);
                    break;
                }
            }
        }
        /////////////////////////////////////////////////////////////////////////////////////
        this.setTitleAndContext();
    }

    //异步显示登录界面
    private void ShowLogin()
    {
        LoginBottomDialog_CC loginDialog = new LoginBottomDialog_CC(thiscontext);
        loginDialog.setLoginCallback((resultCode, message) -> {
            // Only result code 0 reloads the login info and closes the dialog; any other code
            // leaves the dialog open.
            if (resultCode == 0) {
                this.linfo = UserLogin.getLoginInfo(thiscontext);
                loginDialog.dismiss(); // 关闭弹窗
                // The submit that opened the dialog has already finished, so the user is asked to
                // press submit again.
                PMethod.PopTip_Error("登录成功，请您再点击【提交查询】！", true);
            }
        });
        loginDialog.show();
    }
    //提交数据
    private void submit_data_Post()
    {
        // `ShowLogin` returns at once without waiting for the dialog, so on a logged-out click the
        // second check below normally fails and no query is sent.
        if (UserLogin.isLogined(this.linfo) == false) { //判断是否非登录状态
            ShowLogin(); //异步显示登录界面
        }
        if (UserLogin.isLogined(this.linfo)) //用户是登录状态
        {
            // The button is locked for 5000 ms with a busy label; `OrderFinish` restores it early.
            ButtonNonRepetitiveUtil.startCoolDown(this.submit_btn, 5000, "正在查询..", "提交查询");
            //
            Map<String, String> params_post = this.getPostParams();
            queryingExec.Querying(params_post);
        }
    }

    private boolean CheckInput()
    {
        //银行卡号、姓名、身份证号、手机号、银行名称、关键词
        String bankcardno = PMethod.getEditView_Value(this.input_etexts, "bankcardno");
        String name = PMethod.getEditView_Value(this.input_etexts, "name");
        String idcardno = PMethod.getEditView_Value(this.input_etexts, "idcardno");
        String mobile = PMethod.getEditView_Value(this.input_etexts, "mobile");
        String bankname = PMethod.getEditView_Value(this.input_etexts, "bankname");
        String keyword = PMethod.getEditView_Value(this.input_etexts, "keyword");

        // Types 4 and up, except 7 and 8, take the first branch, where only 4 and 5 get field
        // checks. Types 1–3, 7 and 8 take the else branch, which always requires a valid card
        // number.
        if (_buytype >=4 && _buytype!=7 && _buytype!=8)
        {
            if (_buytype==4 || _buytype==5)
            {
                // For types 4 and 5 a card number is optional, but if one is entered it must pass
                // validation.
                if (PMethod.isEmpty(bankcardno) == false)
                {
                    if (check_FormValidator.verifyBankCardNumber(bankcardno) == false)
                    {
                        PMethod.MessageDialog_Error("银行卡号输入错误！请您核对银行卡号是否正确！");
                        return false;
                    }
                } else { //银行名称必须要输入的
                    // Without a card number, the bank name must be longer than two characters; for
                    // example, a two-character name such as "建行" is rejected.
                    if (PMethod.isEmpty(bankname) || bankname.length() <= 2)
                    {
                        PMethod.MessageDialog_Error("银行卡号和银行名称必须填写其中一项！");
                        return false;
                    }
                }
            }
            //归属地
            if (_buytype == 5)
            {
                // Type 5 additionally requires the province picker, which `onCreate` marked as
                // required, and a keyword.
                if (this.area_select.checkRequired() == false)
                {
                    PMethod.MessageDialog_Error("请选择省份、城市！");
                    return false;
                }
                if (PMethod.isEmpty(keyword))
                {
                    PMethod.MessageDialog_Error("请输入关键词！例如：曹县、高新支行、通州支行");
                    return false;
                }
            }
        }
        else
        {
            if (PMethod.isEmpty(bankcardno))
            {
                PMethod.MessageDialog_Error("请输入银行卡号！");
                return false;
            }
            if (check_FormValidator.verifyBankCardNumber(bankcardno) == false)
            {
                PMethod.MessageDialog_Error("银行卡号输入错误！请您核对银行卡号是否正确！");
                return false;
            }
            // Name checks apply only to types 1–3; types 7 and 8 reach this branch but are checked
            // on the card number alone. `check_FormValidator` returns false here without any
            // dialog in this method.
            if (_buytype < 4 && check_FormValidator.checkName(name) == false)
                return false;
            if ((_buytype == 2 || _buytype == 3) && check_FormValidator.checkIDCard(idcardno) == false)
                return false;
            if (_buytype == 3 && check_FormValidator.checkMobile(mobile) == false)
                return false;
        }
        //协议勾选
        if (this.agree_layout.isAgreeChecked() == false)
        {
            PMethod.MessageDialog_Error("请您选择同意《用户协议》和《隐私政策》！");
            return false;
        }
        return true;
    }

    //获取输入数据
    private Map<String, String> getPostParams()
    {
        String bankcardno = PMethod.getEditView_Value(this.input_etexts, "bankcardno");
        String name = PMethod.getEditView_Value(this.input_etexts, "name");
        String idcardno = PMethod.getEditView_Value(this.input_etexts, "idcardno");
        String mobile = PMethod.getEditView_Value(this.input_etexts, "mobile");
        String bankname = PMethod.getEditView_Value(this.input_etexts, "bankname");
        String keyword = PMethod.getEditView_Value(this.input_etexts, "keyword");
        //
        Map<String, String> params = new HashMap<>();
        // `linfo` must be logged in here; `submit_data_Post` calls this only after `isLogined`
        // succeeds.
        params.put("userid", this.linfo.getAuserinfo().getUserid());
        params.put("buytype", String.valueOf(this._buytype));

        if (_buytype >=4 && _buytype!=7 && _buytype!=8)
        {
            if (_buytype==4 || _buytype==5)
            {
                params.put("bankcardno", bankcardno);
                // Server keys differ from input names: the bank name goes as "tjbankname", the
                // keyword as "tjkeyword" and the name as "idcardname".
                params.put("tjbankname", bankname);
                if (_buytype == 5)
                {
                    params.put("tjkeyword", keyword); //关键词
                    AreaSelectResult areadat = area_select.getCurrentSelectData();
                    // Area ids are sent only when at least two are selected; element 0 is sent as
                    // the province id and element 1 as the city id. A single selected id sends
                    // neither.
                    if (areadat != null && areadat.idArr != null && areadat.idArr.length > 1)
                    {
                        params.put("tjprovinceid", String.valueOf(areadat.idArr[0]));
                        params.put("tjcityid", String.valueOf(areadat.idArr[1]));
                    }
                }
            }
        }
        else {//获取数据
            params.put("bankcardno", bankcardno);
            // Like `CheckInput`, types 7 and 8 send the card number only, while types 1–3 add
            // fields step by step.
            if (_buytype < 4)
            {
                params.put("idcardname", name);
                if (_buytype == 2 || _buytype == 3)
                    params.put("idcardno", idcardno);
                if (_buytype == 3)
                    params.put("mobile", mobile);
            }
        }
        return params;
    }

    //顶部按钮回调函数
    public void Top_Btn_callback(int position, int data)
    {
        // The data value from the top buttons becomes the product id, and `position` indexes the
        // configured column list.
        this._buytype = data;
        //
        if (this.buytypelist != null && this.buytypelist.size() > 0)
        {
            // `setXuZhi` already calls `setTitleAndContext`, so the second call repeats the same
            // update.
            setXuZhi();
            setTitleAndContext();
        }
        //初始化默认配置
        else {
            // Before any product list is loaded, the title comes from the configured column at the
            // same position.
            this.titleBar.setTitle(this.controllisttext.get(position).getControlname());
            this.controlname_title.setText(this.controllisttext.get(position).getControlname());
        }
        //刷新查询选项
        this.setQueryWhere();
    }
    //查询回调函数
    public Querying_CallBack queryingCallBack = new Querying_CallBack()
    {
        @Override //需要在线支付
        public void showPay(String querytype, int queryid, BigDecimal amount) {
            // Hands the amount as text to the online payment page for this query.
            Page_Go.Go_OnlinePay_Page(thiscontext, querytype, queryid,amount.toString());
        }
        //返回查询成功信息
        @Override
        public void OrderFinish(String querytype, int queryid) {
            // The cooldown ends here before the page opens, so the button is usable again when the
            // user comes back.
            ButtonNonRepetitiveUtil.cancelCoolDown(submit_btn,"提交查询"); //重置按钮状态
            Page_Go.Go_QueryDetaled_Page(thiscontext, querytype, queryid);
        }
    };
}
