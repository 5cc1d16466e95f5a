/*
 * Drives a query form screen for category 5. It picks a buy type, shows the matching input rows
 * and links, validates the input, and hands the request to Querying_Exec, which reports back
 * through queryingCallBack to open payment or result pages. _buytype is the shared state: it
 * starts at 8, may be replaced by the buytype intent extra, and is changed by the top buttons, the
 * radio groups and a tip link. Each of those paths ends in setQueryWhere, which redraws the form.
 * The product list comes from cache or a POST, and setXuZhi picks cur_Control from it by id, which
 * drives titles, help text and the submit button state.
 */
package com.torvolia.renrenchaxun.shixinquery;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Single activity that owns the form state and every listener; the public listener fields are
 * created during construction, so they already exist when onCreate wires them to views.
 */
public class shixinquery extends AppCompatActivity
{
    private TextView controlname_title;
    private ScrollView root_scrollview;
    private CustomTitleBar titleBar;
    private Float_Bottom_Icon_CC float_bottom_view;
    private Button submit_btn;
    private Context thiscontext;
    private ImageView youshangjia;
    /**
     * Items for the current category from the PeiZhi config, used only as the title source in
     * Top_Btn_callback when buytypelist is empty; stays null when the config is missing.
     */
    private List<PeiZhi_ControlList> controllisttext = null;
    /**
     * Products of the category, read from cache or the server in init_Load_XuZhi; setXuZhi
     * searches it by id to choose cur_Control.
     */
    private List<ChaProductControlList> buytypelist = null;
    /**
     * Category passed to Querying_Exec, the top buttons, the product cache and the balance view;
     * nothing in this class reassigns it.
     */
    private int _curCategoryValue = 5;
    /**
     * Current buy type, which selects the inputs, links, radio group and input checks; defaults to
     * 8 unless the intent extra overrides it in setParameter.
     */
    private int _buytype = 8;

    /**
     * Product whose id equals _buytype (or 2 when _buytype is not positive); null until
     * buytypelist loads, and left unchanged when no product matches.
     */
    private ChaProductControlList cur_Control = null;//当前控制配置
    private PeiZhi_Config peizhi;//配置项
    private RadioGroup query_beizhixingtype;
    private RadioGroup query_xiangaotype;
    private RadioGroup query_xiangqingtype;

    /**
     * Created lazily by bindEditView and filled in init_Input order: name, idcardno, caseno,
     * infoid. It must be filled before any PMethod read or update by key.
     */
    private List<EditText> input_etexts = null;//表单中的EditText
    private Query_Top_Buttons top_btn;
    private Query_YuE_YuLiang_CC query_che_yue;
    /**
     * Bound on the first setQueryWhere call only, since that method runs again on every buy type
     * change.
     */
    private TextView caseno_tv_click_query = null;
    /**
     * Login snapshot read in onCreate and refreshed only by the login dialog callback;
     * submit_data_Post and getPostParams depend on it.
     */
    private LoginUserinfo linfo = null;
    /**
     * Runs the query for this category and reports payment or completion through queryingCallBack.
     */
    private Querying_Exec queryingExec;
    private AgreeCheckLayout_CC agree_layout;
    private CBox_Tab_Title_Text_CC cboxtabView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Holds the activity itself so HTTP calls, dialogs and page jumps made from anonymous
        // listeners get an activity context.
        thiscontext = shixinquery.this;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_shixinquery);
        root_scrollview = findViewById(R.id.shixinquery_root_scrollview);
        titleBar = findViewById(R.id.shixinquery_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        // 获取登录信息
        linfo = UserLogin.getLoginInfo(thiscontext);

        // 设置图标
        String imgurl = "https://img.queryapp.example/app/images/zhixinquery-title.png";
        //加载图片
        ImageView header_icon = findViewById(R.id.shixinquery_titleimg);
        // Glide shows logo_while until the header image finishes loading.
        Glide.with(getBaseContext()).load(imgurl).placeholder(R.drawable.logo_while).into(header_icon);

        // Pads the root view by the system bar insets, which edge-to-edge mode would otherwise let
        // the content draw under.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        // Must run before top_btn is configured and before setQueryWhere, since both read
        // _buytype.
        setParameter();


        controlname_title = findViewById(R.id.mobile_controlname_title);

        submit_btn = findViewById(R.id.shixinquery_btn_submit);

        youshangjia = findViewById(R.id.youshangjia);
        youshangjia.setOnClickListener(click_YouShangJiao);//添加点击事件

        query_beizhixingtype = findViewById(R.id.query_radio_group_beizhixingtype);
        query_xiangaotype = findViewById(R.id.query_radio_group_xiangaotype);
        query_xiangqingtype = findViewById(R.id.query_radio_group_xiangqingtype);


        // All three groups share one listener, which takes the new buy type from the checked
        // button's tag.
        query_beizhixingtype.setOnCheckedChangeListener(click_RadioType);
        query_xiangaotype.setOnCheckedChangeListener(click_RadioType);
        query_xiangqingtype.setOnCheckedChangeListener(click_RadioType);

        query_che_yue = findViewById(R.id.query_che_yue);


        // The category goes in as a string; results arrive later through queryingCallBack, not as
        // a return value.
        queryingExec = new Querying_Exec(String.valueOf(_curCategoryValue), thiscontext, queryingCallBack);

        // When the config is missing, controllisttext stays null.
        peizhi = AppPeiZhi.getPeiZhiConfig(getBaseContext());
        if (peizhi != null)
        {
            controllisttext = peizhi.getControllist_for_category(_curCategoryValue);//根据_curCategoryValue 获取查询项目列表
        }


        top_btn = findViewById(R.id.shixinquery_top_buttons);
        // The top buttons get the category, current buy type and a context before init() builds
        // them; selections come back through Top_Btn_callback.
        top_btn.curCategoryValue = _curCategoryValue;
        top_btn._buytype = _buytype;
        top_btn.ctx = getBaseContext();
        top_btn.setOnItemSelectedListener(new Query_Top_Buttons.OnItemSelectedListener()
        {
            @Override
            public void onSelect(int position, int buytype)
            {
                Top_Btn_callback(position, buytype);
            }

        });
        top_btn.init();


        agree_layout = findViewById(R.id.shixinquery_agree_layout);
        Cha_AgreeConfig agConfig = new Cha_AgreeConfig();
        // The agreement box starts unchecked, so CheckInput rejects every submit until the user
        // ticks it.
        agConfig.setCheckedDefault(false);
        agree_layout.setConfig(agConfig);
        agree_layout.setOnAgreeClickListener(new AgreeCheckLayout_CC.OnAgreeClickListener()
        {
            @Override
            public void onClickEvent(String type)
            {
                // Links inside the agreement text scroll the page to the matching section of the
                // help tabs.
                onScrollToView(type);
            }
        });


        cboxtabView = findViewById(R.id.shixinquery_cbox_tabtitletext_view);

        // Order matters: init_Load_XuZhi may call setTitleAndContext at once from cache, which
        // needs controlname_title, titleBar and cboxtabView found above. init_Input then binds the
        // EditTexts and copies the infoid extra into them.
        init_Load_XuZhi();//加载提示信息
        init_Input();
        setQueryWhere();
        submit_btn.setOnClickListener(submit_data);

        float_bottom_view = findViewById(R.id.float_bottom_view);
        // The floating bottom view is tied to root_scrollview's scrolling.
        float_bottom_view.bindScrollView(root_scrollview);


        // Starts page timing for the statistics SDK under the class name; onDestroy ends it under
        // the same name.
        try
        {
            //百度统计sdk开始进入后一个activity
            StatService.onPageStart(this, this.getClass().getSimpleName());
        }
        catch (ArithmeticException e)
        {

        }


    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Ends the page timing started in onCreate; any exception is swallowed so teardown still
        // completes.
        try
        {
            //百度统计sdk
            StatService.onPageEnd(this, this.getClass().getSimpleName());
        }
        catch (Exception ex)
        {
        }

    }


    /**
     * Reads the buytype extra as a string: a missing or empty value keeps the default 8, and a
     * non-numeric one makes Integer.parseInt throw NumberFormatException inside onCreate.
     */
    private void setParameter()
    {
        /* 处理参数-START-*/
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            String a_buytype = extras.getString("buytype");
            if (!PMethod.isEmpty(a_buytype))
            {
                _buytype = Integer.parseInt(a_buytype);
            }
        }
        /* 处理参数-END-*/
    }


    /**
     * 设置参数值到界面
     */
    private void setParameter_To_ViewValue()
    {
        // Runs at the end of init_Input, after the EditTexts exist; only an infoid extra is copied
        // into the form, and other fields stay empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            String a_infoid = extras.getString("infoid");//文书id
            if (!PMethod.isEmpty(a_infoid))
            {
                PMethod.updateEditView_Value(input_etexts, "infoid", a_infoid);
            }
        }
    }


    /**
     * 设置标题和应该项
     */
    private void setTitleAndContext()
    {
        // Does nothing while cur_Control is null, so the titles keep their layout text until the
        // product list has loaded.
        if (cur_Control != null)
        {
            String txt_controlname_title = cur_Control.getName();//标题名称
            String useHtmltext = cur_Control.getUsehtml();//使用帮助

            // 图片
            String imgurl = "https://img.queryapp.example/app/images/viewdata/" + cur_Control.getControlscategory() + "-" + _buytype + ".jpg";

            controlname_title.setText(txt_controlname_title);
            titleBar.setTitle(txt_controlname_title);
            cboxtabView.setHtmlText(useHtmltext);
            // The tab image name joins the product's category and the current buy type; for
            // example, category 5 with buy type 8 gives 5-8.jpg in the viewdata folder.
            cboxtabView.setTabImage(imgurl);
            // Shows or hides the youshangjia icon from the product's istc and pldomainname values.
            PMethod.ShowYouHui_youshangjiao(cur_Control.getIstc(), cur_Control.getPldomainname(), youshangjia);
        }

    }

    /**
     * 设置输入条目
     */
    public void setQueryWhere()
    {

        // Every call first resets all rows to a base state (name and ID card shown, everything
        // else hidden) and then reveals rows for _buytype, so nothing from the previous buy type
        // stays visible.
        LinearLayout layout_name = findViewById(R.id.shixinquery_form_layout_name);
        LinearLayout layout_idcardno = findViewById(R.id.shixinquery_form_layout_idcardno);
        LinearLayout layout_caseno = findViewById(R.id.shixinquery_form_layout_caseno);
        LinearLayout layout_infoid = findViewById(R.id.shixinquery_form_layout_infoid);

        LinearLayout layout_qysentence = findViewById(R.id.shixinquery_form_layout_radio_beizhixingtype); // 被执行人 类别布局
        LinearLayout layout_xiangaotype = findViewById(R.id.shixinquery_form_layout_radio_xiangaotype); // 限高 类别布局
        LinearLayout layout_xiangqingtype = findViewById(R.id.shixinquery_form_layout_radio_xiangqingtype); // 详情 类别布局
        FrameLayout layout_cueno_tip = findViewById(R.id.shixinquery_form_layout_futip);// 案号下方tip布局


        // The tip text's tag holds a buy type, and tapping it switches the form through
        // Change_BuyType.
        if (caseno_tv_click_query == null)
        {
            caseno_tv_click_query = layout_cueno_tip.findViewById(R.id.shixin_caseno_tv_click_query); //案号下方tip布局  点击查询文书
            // 添加文字连接
            caseno_tv_click_query.setOnClickListener(click_BuyType_TextView);//加此行代码才能点击
        }

        LinearLayout layout_link_toqiyelaolai;
        LinearLayout layout_link_toqiyebeizhixin;//企业被执行
        LinearLayout layout_link_toqiyewenshu;
        LinearLayout layout_link_toqiyegonggao;
        LinearLayout layout_link_toqiyegonggaokaiting;
        LinearLayout layout_link_toqiyefayuanzonghe;
        layout_link_toqiyelaolai = findViewById(R.id.query_link_toqiyelaolai);
        layout_link_toqiyebeizhixin = findViewById(R.id.query_link_toqiyebeizhixin);
        layout_link_toqiyewenshu = findViewById(R.id.query_link_toqiyewenshu);
        layout_link_toqiyegonggao = findViewById(R.id.query_link_toqiyegonggao);
        layout_link_toqiyegonggaokaiting = findViewById(R.id.query_link_toqiyegonggaokaiting);
        layout_link_toqiyefayuanzonghe = findViewById(R.id.query_link_toqiyefayuanzonghe);
        layout_infoid.setVisibility(View.GONE);
        layout_caseno.setVisibility(View.GONE);
        layout_idcardno.setVisibility(View.VISIBLE);
        layout_name.setVisibility(View.VISIBLE);
        layout_qysentence.setVisibility(View.GONE);
        layout_xiangaotype.setVisibility(View.GONE);
        layout_xiangqingtype.setVisibility(View.GONE);
        layout_cueno_tip.setVisibility(View.GONE);
        layout_link_toqiyelaolai.setVisibility(View.GONE);
        layout_link_toqiyebeizhixin.setVisibility(View.GONE);
        layout_link_toqiyewenshu.setVisibility(View.GONE);
        layout_link_toqiyegonggao.setVisibility(View.GONE);
        layout_link_toqiyegonggaokaiting.setVisibility(View.GONE);
        layout_link_toqiyefayuanzonghe.setVisibility(View.GONE);

        // First switch picks the related-link row and radio group; buy types other than 1 to 8 and
        // 10, such as 9 or 15 to 17, show no link row.
        switch (_buytype)
        {
            case 1://企业 老赖
                layout_link_toqiyelaolai.setVisibility(View.VISIBLE);
                break;
            case 2://被执行人
            case 10:// 被执行人 查询交易往来

                layout_link_toqiyebeizhixin.setVisibility(View.VISIBLE);

                layout_qysentence.setVisibility(View.VISIBLE);

                // Checking a radio can fire click_RadioType, which calls Change_BuyType and
                // re-enters this method. When the button's tag equals the current _buytype, the
                // second pass checks the same id, which RadioGroup ignores, so the re-entry stops
                // there.
                if (_buytype == 2)
                {
                    query_beizhixingtype.check(R.id.querybeizhixingtype_radio_0);
                }
                else
                {
                    query_beizhixingtype.check(R.id.querybeizhixingtype_radio_1);
                }


                break;
            case 3://限高
            case 4://限高
                layout_xiangaotype.setVisibility(View.VISIBLE);
                if (_buytype == 3)
                {
                    query_xiangaotype.check(R.id.queryxiangaotype_radio_0);
                }
                else
                {
                    query_xiangaotype.check(R.id.queryxiangaotype_radio_1);
                }
                break;
            case 5://企业文书
                layout_link_toqiyewenshu.setVisibility(View.VISIBLE);
                break;

            case 6://公告
                layout_link_toqiyegonggao.setVisibility(View.VISIBLE);
                break;
            case 7://公告开庭
                layout_link_toqiyegonggaokaiting.setVisibility(View.VISIBLE);
                break;
            case 8://企业法院综合
                layout_link_toqiyefayuanzonghe.setVisibility(View.VISIBLE);
                break;
        }

        // 根据购买方式设置输入项
        switch (_buytype)
        {
            // Second switch sets the input rows. 9 shows only the case number, 6 and 7 only the
            // name, and 15 to 17 the document ID with its radio group and tip. Every other value
            // keeps the name and ID card rows.
            case 9://案号查文书
                layout_caseno.setVisibility(View.VISIBLE);
                layout_idcardno.setVisibility(View.GONE);
                layout_name.setVisibility(View.GONE);
                layout_caseno.setVisibility(View.VISIBLE);

                break;
            case 6://企业公告
            case 7://企业公告开庭
                layout_idcardno.setVisibility(View.GONE);
                layout_name.setVisibility(View.VISIBLE);
                break;
            case 15:
            case 16:
            case 17:
                layout_idcardno.setVisibility(View.GONE);
                layout_name.setVisibility(View.GONE);
                layout_infoid.setVisibility(View.VISIBLE);//文书id


                layout_xiangqingtype.setVisibility(View.VISIBLE);
                layout_cueno_tip.setVisibility(View.VISIBLE);

                // Each of 15, 16 and 17 checks its own radio, so this group mirrors _buytype.
                if (_buytype == 15)
                {
                    query_xiangqingtype.check(R.id.queryxiangqingtype_radio_0);
                }
                else if (_buytype == 16)
                {
                    query_xiangqingtype.check(R.id.queryxiangqingtype_radio_1);
                }
                else if (_buytype == 17)
                {
                    query_xiangqingtype.check(R.id.queryxiangqingtype_radio_2);
                }
                break;
        }


        // 设置提交按钮状态
        PMethod.set_Query_Btn_Status(submit_btn, cur_Control, thiscontext);

        // 设置余额、余量显示
        query_che_yue.reset_yue_yuliang(_curCategoryValue, _buytype, 2);


    }


    // region  输入表单 相关
    public void init_Input()
    {
        // 姓名
        FormInput_Config _config_name = new FormInput_Config("name", "姓名",
                "请输入姓名", 30, false);


        // 身份证号
        FormInput_Config _config_idcardno = new FormInput_Config("idcardno", "身份证号",
                "请输入身份证号", 18, false);

        // 文书ID
        FormInput_Config _config_infoid = new FormInput_Config("infoid", "文书ID",
                "请输入文书或公告ID", 50, false);

        // 案号
        FormInput_Config _config_caseno = new FormInput_Config("caseno", "案号",
                "如：(2021)粤0305民初123号、(2021)粤0305刑初123号", 30, false);


        //姓名
        LinearLayout shixinquery_form_layout_name = findViewById(R.id.shixinquery_form_layout_name);
        // Each bindEditView call appends to input_etexts, and later reads pass the key given in
        // the matching FormInput_Config.
        this.bindEditView(shixinquery_form_layout_name, _config_name);

        //身份证号
        LinearLayout shixinquery_form_layout_idcardno = findViewById(R.id.shixinquery_form_layout_idcardno);
        this.bindEditView(shixinquery_form_layout_idcardno, _config_idcardno);


        // 案号
        LinearLayout shixinquery_form_layout_caseno = findViewById(R.id.shixinquery_form_layout_caseno);
        this.bindEditView(shixinquery_form_layout_caseno, _config_caseno);


        // 文书ID
        LinearLayout shixinquery_form_layout_infoid = findViewById(R.id.shixinquery_form_layout_infoid);
        this.bindEditView(shixinquery_form_layout_infoid, _config_infoid);


        // 绑定跳转产品页面事件
        findViewById(R.id.shixinquery_link_tv_1).setOnClickListener(click_gopage_TextView);
        // Each link's tag must be two numbers joined by a comma, category then buy type;
        // click_gopage_TextView opens that product page.
        findViewById(R.id.shixinquery_link_tv_2).setOnClickListener(click_gopage_TextView);
        findViewById(R.id.shixinquery_link_tv_3).setOnClickListener(click_gopage_TextView);
        findViewById(R.id.shixinquery_link_tv_4).setOnClickListener(click_gopage_TextView);
        findViewById(R.id.shixinquery_link_tv_5).setOnClickListener(click_gopage_TextView);
        findViewById(R.id.shixinquery_link_tv_6).setOnClickListener(click_gopage_TextView);


        // 处理参数值到界面
        setParameter_To_ViewValue();

    }

    private void bindEditView(LinearLayout inputlayout, FormInput_Config config)
    {
        // Stores the EditText that PMethod builds in the layout from the config; the list is
        // created on first use.
        EditText editView = PMethod.bindEditView(inputlayout, config);
        if (input_etexts == null)//初始化矩阵
        {
            input_etexts = new ArrayList<>();
        }
        input_etexts.add(editView);
    }


    /**
     * 调整 输入条目的限制字符数
     *
     * @param inputlayout 布局
     * @param key         控件key
     * @param numquantity 数量
     */
    private void updateEditTextRule(LinearLayout inputlayout, String key, int numquantity)
    {
        // Delegates to PMethod to change the character limit of the field with the given key
        // inside the layout.
        PMethod.updateEditTextRule(inputlayout, key, numquantity);
    }
    // endregion 输入表单 相关


    /**
     * 滚动到指定位置
     * @param type agree/agree_shoufei/agree_xiangqing/agree_yinsi
     */
    public void onScrollToView(String type)
    {
        // Passes the agreement type, the tab view and the scroll view to PMethod, which performs
        // the scroll.
        PMethod.xuzhi_onScrollToView(type, cboxtabView, root_scrollview);
    }

    /**
     * 点击事件 - 跳转产品页面，tag格式为 "分类,购买方式"
     */
    public View.OnClickListener click_gopage_TextView = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            // A tag such as 5,9 splits into category 5 and buy type 9; a tag without a comma is
            // ignored.
            String tag = v.getTag().toString();
            if (!PMethod.isEmpty(tag) && tag.contains(","))
            {
                String[] split = tag.split(",");
                Page_Go.Go_Product_Page(v.getContext(), Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            }
            return;
        }
    };

    /**
     * 点击事件 - 文字切换购买方式
     */
    public View.OnClickListener click_BuyType_TextView = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            // The tip view's tag is a buy type number, and the form switches to it.
            String tag = v.getTag().toString();
            Change_BuyType(Integer.parseInt(tag));
        }
    };

    /**
     * 点击事件 - 切换购买方式
     */
    public RadioGroup.OnCheckedChangeListener click_RadioType = new RadioGroup.OnCheckedChangeListener()
    {
        public void onCheckedChanged(RadioGroup group, int checkedId)
        {
            // 获取选中的RadioButton
            RadioButton rb = findViewById(checkedId);

            // 获取tag
            String tag = rb.getTag().toString();

            // The checked button is looked up across the whole activity, and its tag carries the
            // buy type to switch to.
            Change_BuyType(Integer.parseInt(tag));

        }
    };

    /**
     * 切换购买方式
     * @param abuytype 购买方式
     */
    private void Change_BuyType(int abuytype)
    {
        // Updates happen in this order: the top buttons highlight the new buy type, setXuZhi picks
        // the product and titles, then setQueryWhere redraws the form and button state using both.
        _buytype = abuytype;
        top_btn.setCurGbtIndex(_buytype);
        setXuZhi();

        setQueryWhere();
    }


    // 加载产品列表及须知，优先读取缓存
    private void init_Load_XuZhi()
    {
        // 先读取buytypelist缓存
        String cha_Category_Products = CacheRules.getCha_Category_Products(getBaseContext(), _curCategoryValue);

        // The cache is used only when it is longer than 10 characters, so an empty array such as
        // [] (2 characters) falls through to the network request.
        if (PMethod.isEmpty(cha_Category_Products) == false && cha_Category_Products.length() > 10)
        {
            JsonArray jsontext = JsonUtil.GLOBAL_GSON.fromJson(cha_Category_Products, JsonArray.class);
            if (jsontext != null)
            {
                // Returning here skips the request, so a cached list is not refreshed from the
                // server on this screen.
                this.buytypelist = JsonUtil.jsonArrayToList(jsontext, ChaProductControlList.class);
                setXuZhi();
                return;
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("cid", Integer.toString(_curCategoryValue));//分类值

        // Posts the category id as cid. The reply's data.buytypelist is cached per category before
        // use, so the next visit reads it from cache.
        HttpRequest.post(thiscontext, "chaxun/cha_category_prod", params, null, new HttpRequest.HttpCallback()
        {
            @Override
            public void success(String text)
            {
                Log.v("ContentValues", text);
                try
                {

                    if (JsonUtil.isStringJsonObject(text))
                    {
                        JsonObject jo = JsonUtil.GLOBAL_GSON.fromJson(text, JsonObject.class);
                        JsonObject data = JsonUtil.getObj(jo, "data");
                        if (data != null)
                        {
                            // A reply without buytypelist leaves buytypelist and cur_Control as
                            // they were.
                            JsonArray buytypelisttemp = JsonUtil.getArr(data, "buytypelist");
                            if (buytypelisttemp != null)
                            {
                                CacheRules.setCha_Category_Products(thiscontext, _curCategoryValue, buytypelisttemp.toString());
                                buytypelist = JsonUtil.jsonArrayToList(buytypelisttemp, ChaProductControlList.class);
                                setXuZhi();
                                // Refreshes the submit button, which setQueryWhere may have set
                                // while cur_Control was still unknown.
                                PMethod.set_Query_Btn_Status(submit_btn, cur_Control, thiscontext);
                            }
                        }
                        else
                        {
                            Log.w("ContentValues", "data错误！");
                        }
                    }
                    else
                    {
                        Log.w("ContentValues", "无法解析json字符");
                    }
                }
                catch (Exception e)
                {
                    // Parse errors are only logged; the form keeps working with whatever list it
                    // already had.
                    Log.e("TEST", "解析失败", e);
                }

            }

            @Override
            public void fail(HttpError error)
            {
                // 仅错误类型 1、2 提示用户
                if (error.type == HttpError.TYPE_NET || error.type == HttpError.TYPE_SERVER)
                {
                    HttpErrUtil.showErr(thiscontext, error);
                }

            }
        });
    }

    /**
     * 加载注意事项
     */
    private void setXuZhi()
    {
        // Product id to look for: for example, _buytype 16 selects the product with id 16, while 0
        // or a negative value falls back to id 2.
        int aid = (_buytype > 0 ? _buytype : 2);//默认产品id

        if (buytypelist != null && buytypelist.size() > 0)
        {
            for (int j = 0; j < buytypelist.size(); j++)
            {
                ChaProductControlList pc = buytypelist.get(j);
                if (pc.getId() == aid)
                {
                    cur_Control = pc;
                    break;
                }
            }
        }
        // If no product matched, cur_Control keeps its earlier value, so the titles still show the
        // previous product.
        setTitleAndContext();

    }

    private void ShowLogin()
    {
        // State 0 means the login succeeded. linfo is refreshed and the user is asked to press
        // submit again, because the interrupted submit is not resumed.
        LoginBottomDialog_CC loginBottomDialog = new LoginBottomDialog_CC(thiscontext);
        loginBottomDialog.setLoginCallback((state, info) ->
        {
            //登录回调
            if (state == 0)
            {//登录成功
                linfo = UserLogin.getLoginInfo(thiscontext);// 获取登录信息

                loginBottomDialog.dismiss();
                PMethod.PopTip_Error("登录成功，请您再点击【提交查询】！", true);
            }
        });
        loginBottomDialog.show();
    }

    //region 表单提交
    // 提交数据到接口
    private void submit_data_Post()
    {

        // The second check re-reads linfo, which changes only in the login callback, so after
        // ShowLogin the query normally waits for the next click.
        if (UserLogin.isLogined(linfo) == false)
        {
            ShowLogin();
        }

        if (UserLogin.isLogined(linfo))
        {
            // The button shows a cool-down text for up to 5000 ms to block repeat taps;
            // OrderFinish cancels it early.
            ButtonNonRepetitiveUtil.startCoolDown(submit_btn, 5000L, "正在查询..", "提交查询");

            Map<String, String> paramsdata = getPostParams();
            // The outcome comes back through queryingCallBack, as a payment request or a finished
            // order.
            queryingExec.Querying(paramsdata);//执行查询
        }
    }


    /*
    检查输入
     */
    private boolean CheckInput()
    {
        // All four fields are read even when their rows are hidden, but only those the buy type
        // needs are checked.
        String _name = PMethod.getEditView_Value(input_etexts, "name");
        String _idcardno = PMethod.getEditView_Value(input_etexts, "idcardno");
        String _infoid = PMethod.getEditView_Value(input_etexts, "infoid");
        String _caseno = PMethod.getEditView_Value(input_etexts, "caseno");

        // Buytypes below 15 need a case number (9), a name alone (6, 7) or name plus ID card. 15–17 need a
        // document ID. Any higher value skips field checks and is only gated by the agreement box.
        if(_buytype < 15){
            // For 9, the case number must be longer than 5 characters and then pass checkCaseNo;
            // each failure shows its own dialog.
            if (_buytype == 9)// 案号查文书
            {
                // 案号
                if (PMethod.isEmpty(_caseno) == true || _caseno.length() <= 5)
                {
                    PMethod.MessageDialog_Error("请正确输入案号！案号示例：(2021)粤0305民初123号、(2021)粤0305执123号、(2021)粤0305刑初123号!");
                    return false;
                }

                if (check_FormValidator.checkCaseNo(_caseno) == false)
                {
                    PMethod.MessageDialog_Error("案号输入不正确！案号示例：(2021)粤0305民初123号、(2021)粤0305执123号、(2021)粤0305刑初123号!");
                    return false;
                }
            }
            else
            {
                // 姓名
                if (check_FormValidator.checkName(_name) == false)
                {
                    // This method shows no dialog when the name or ID card check fails.
                    return false;
                }

                // 身份证号
                if (_buytype != 6 && _buytype != 7 && check_FormValidator.checkIDCard(_idcardno) == false)
                {
                    // Buy types 6 and 7 skip the ID card check, matching setQueryWhere hiding that
                    // row for them.
                    return false;
                }
            }

        }
        else if(_buytype >= 15 && _buytype <= 17)
        {
            // 文书ID
            if (PMethod.isEmpty(_infoid) == true || _infoid.length() <= 5)
            {
                // A document ID needs at least 6 characters: AB12345 (7) passes this step, while
                // ABC12 (5) does not.
                PMethod.MessageDialog_Error("请输入文书ID，同时文书ID不少于6个字符！");
                return false;
            }

            // 是否案号，如果是正确案号，那么则 跳转到【案号查文书】功能
            if(check_FormValidator.checkCaseNo(_infoid))
            {
                // When the document ID passes the case number check, the submit stops and a dialog
                // offers to move the text into the caseno field and switch to buy type 9; the user
                // must then submit again.
                MessageDialog.show("提示", "您输入的是法院案号，不是文书ID！是否切换到【案号查文书】功能？")
                        .setOkButton("切换到案号查文书")
                        .setCancelButton("取消")
                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>()
                        {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v)
                            {
                                // 切换到案号查文书
                                PMethod.updateEditView_Value(input_etexts, "caseno", _infoid);
                                Change_BuyType(9);
                                // 提示 成功操作
                                PMethod.PopTip_Error("已经切换到“案号查文书”功能，请再次点击“确认提交查询”。", true);
                                return false;
                            }
                        });

                return false;
            }

            // 检测文书ID是否 同时包含数字和字母
            Pattern pattern = Pattern.compile("^(?=.*[a-zA-Z])(?=.*\\d).+$");
            // Requires at least one letter and one digit anywhere: A1B2C3 matches, while 123456 or
            // ABCDEF fail.
            Matcher matcher = pattern.matcher(_infoid);
            boolean b = matcher.matches();
            if(!b)
            {
                PMethod.MessageDialog_Error("请您输入正确的文书ID。文书ID应当同时包含字母和数字！");
                return false;
            }


        }



        // 同意
        if (agree_layout.isAgreeChecked() == false)
        {
            // The agreement check runs last for every buy type, including values above 17 that
            // skip all field checks.
            PMethod.MessageDialog_Error("请您选择同意《用户协议》和《隐私政策》！");
            return false;
        }


        return true;
    }

    /**
     * Builds the POST map and reads userid from linfo directly, so callers must have checked the
     * login first. For 9, the case number travels in idcardname; for other types below 15,
     * idcardname holds the name. Types 15 to 17 send infoid, and higher values send only userid
     * and buytype.
     */
    private Map<String, String> getPostParams()
    {
        // 获取必要的的值
        String _name = PMethod.getEditView_Value(input_etexts, "name");
        String _idcardno = PMethod.getEditView_Value(input_etexts, "idcardno");
        String _infoid = PMethod.getEditView_Value(input_etexts, "infoid");
        String _caseno = PMethod.getEditView_Value(input_etexts, "caseno");

        Map<String, String> params = new HashMap<>();
        // 提交POST请求数据
        params.put("userid", linfo.getAuserinfo().getUserid());//用户id
        params.put("buytype", String.valueOf(_buytype));//产品id
        if(_buytype < 15)
        {
            if (_buytype == 9) // 案号查文书
            {
                params.put("idcardname", _caseno);//案号
            }
            else
            {
                params.put("idcardname", _name);//姓名
                params.put("idcardno", _idcardno);//身份证号
            }
        }
        else if (_buytype >= 15 && _buytype <= 17)
        {
            params.put("infoid", _infoid);//文书id
        }

        return params;
    }
    //endregion 表单提交


    //region 顶部按钮  相关
    public void Top_Btn_callback(int _position, int _rt_BuyType)
    {
        // A top button selection sets _buytype directly rather than through Change_BuyType, so the
        // selection is not pushed back into the buttons.
        this._buytype = _rt_BuyType;

        if (buytypelist != null && buytypelist.size() > 0)
        {
            setXuZhi();
            setTitleAndContext();

        }
        else
        {
            // Without a product list, the title comes from the config item at the selected
            // position, so the position must index controllisttext.
            String txt_controlname_text = controllisttext.get(_position).getControlname();//标题名称
            titleBar.setTitle(txt_controlname_text);
            controlname_title.setText(txt_controlname_text);
        }

        // Redraws the inputs for the new buy type, which may check a radio and re-enter through
        // click_RadioType.
        setQueryWhere();
    }
    //endregion 顶部按钮  相关

    // region 点击事件监听

    /**
     * 点击事件 - 有商家按钮
     */
    public View.OnClickListener click_YouShangJiao = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            // The icon's tag and the current product go to PMethod, which decides what the tap
            // does.
            String tag = v.getTag().toString();
            PMethod.click_YouShangJiao(thiscontext, tag, cur_Control);
        }
    };

    //提交数据到接口
    public View.OnClickListener submit_data = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // 检查输入限制
            if (CheckInput())
            {
                // Only a form that passed every check reaches the login step and the query.
                submit_data_Post();
            }

        }
    };
    // endregion 点击事件监听

    public Querying_CallBack queryingCallBack = new Querying_CallBack()
    {
        @Override
        public void showPay(String querytype, int queryid, BigDecimal amount)
        {
            // The payment page receives the query type, the id and the amount as BigDecimal text.
            Page_Go.Go_OnlinePay_Page(thiscontext, querytype, queryid, amount.toString());
        }

        @Override
        public void OrderFinish(String querytype, int queryid)
        {
            // Releases the submit button's cool-down before opening the result page for this query
            // id.
            ButtonNonRepetitiveUtil.cancelCoolDown(submit_btn, "提交查询");
            Page_Go.Go_QueryDetaled_Page(thiscontext, querytype, queryid);
        }
    };

}
