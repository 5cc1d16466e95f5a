/*
 * Runs a two-step batch query screen. On creation it reads a product key from the launching
 * intent, loads that product's configuration from a local cache or the server, and fills in the
 * instructions, titles and price HTML. In step one the user either types rows or uploads a file.
 * Both paths post to the server and share one reply handler, which stores the recognized rows and
 * switches to step two. In step two the user ticks rows in a table and submits them, after count,
 * agreement and login checks, through a query executor whose callback opens payment or the result
 * page.
 */
package com.torvolia.renrenchaxun.piliang;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.common.ButtonNonRepetitiveUtil;
import com.torvolia.common.CacheRules;
import com.torvolia.common.FileSelectHelper;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.Piliang_Input_TableRecyclerAdapter;
import com.torvolia.common.Querying_Exec;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.Cha_AgreeConfig;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Querying_CallBack;
import com.torvolia.common.struct.Result_PiLiangQuery_Product;
import com.torvolia.common.struct.Result_PiLiang_InputDisc;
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
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class piliangquery extends AppCompatActivity {
    /**
     * Set to this activity at the start of onCreate and used as the context for every request,
     * dialog and page jump below.
     */
    private Context thiscontext;

    private CustomTitleBar titleBar;
    private ScrollView root_scrollview;
    private TextView controlname_title;
    private ImageView youshangjia;
    private Button submit_btn;
    private Button btn_fanhui;
    private Button btn_inputcheck;
    private AgreeCheckLayout_CC agree_layout;
    private Float_Bottom_Icon_CC float_bottom_view;

    private CBox_Tab_Title_Text_CC cboxtabView;

    private String _pldomain; //每个商品小类库的唯一位身份码
    /**
     * Product configuration for _pldomain; it stays null until init_Load_XuZhi succeeds, and
     * getPostParams and setTitleAndContext skip their product parts while it is null.
     */
    private Result_PiLiangQuery_Product piliangobj;

    /**
     * Both tabs share this listener and are told apart by their view tag: the tag "input" shows
     * the text-entry panel and highlights tab 0, and any other tag shows the upload panel and
     * highlights tab 1. The chosen tag stays in input_type, which CheckInput_step1 reads.
     */
    public View.OnClickListener TabClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            input_type = view.getTag().toString();
            if (input_type.equals("input")) {
                step_1_input.setVisibility(View.VISIBLE);
                step_1_updload.setVisibility(View.GONE);


                title_tab0.setTextColor(0xFFE70202);
                title_tab0.setBackgroundResource(R.drawable.tab_selected);
                title_tab0.setTypeface(null, Typeface.BOLD);

                title_tab1.setTextColor(0xFF666666);
                title_tab1.setBackgroundResource(R.drawable.tab_selected_no);
                title_tab1.setTypeface(null, Typeface.NORMAL);

            } else {
                step_1_input.setVisibility(View.GONE);
                step_1_updload.setVisibility(View.VISIBLE);

                title_tab1.setTextColor(0xFFE70202);
                title_tab1.setBackgroundResource(R.drawable.tab_selected);
                title_tab1.setTypeface(null, Typeface.BOLD);

                title_tab0.setTextColor(0xFF666666);
                title_tab0.setBackgroundResource(R.drawable.tab_selected_no);
                title_tab0.setTypeface(null, Typeface.NORMAL);
            }
        }
    };


    /**
     * 团购优惠给代理
     **/
    public View.OnClickListener click_YouShangJiao = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            view.getTag().toString();
            // Opens the package page for the loaded product's bdomainname, so it reads piliangobj
            // and needs the product configuration to be loaded first.
            Page_Go.Go_TaoCan_Page(thiscontext, piliangobj.data.bdomainname, 1);
        }
    };

    /**
     * Login state read in onCreate and refreshed by ShowLogin after a successful login;
     * getPostParams adds userid only while this counts as logged in.
     */
    private LoginUserinfo linfo = null;

    private FileSelectHelper mFileSelectHelper;

    private Query_Top_Buttons top_btn;

    private ImageView uploadfile;
    private EditText areatext1;
    private TextView step_1_textarea_hint;
    private NestedScrollView step_1_textarea_sv;

    private LinearLayout piliangquery_step_1;
    private LinearLayout piliangquery_step_2;
    private LinearLayout step_1_input;
    private LinearLayout step_1_updload;

    private TextView title_tab0;
    private TextView title_tab1;
    /**
     * Category key handed to Querying_Exec when that executor is built in onCreate.
     */
    private String curCategoryValue = "piliang";
    private Querying_Exec queryingExec;
    /**
     * Typed form of the latest recognition reply, which feeds the step-two table and tip;
     * submit_fanhui resets it to null.
     */
    private Result_PiLiang_InputDisc _inputdisc;
    private TextView step_2_tip;
    private HorizontalScrollView piliangquery_jsonlist;//解析后的Json
    private RecyclerView piliangquery_jsonlist_rl;//解析后的Json
    private Piliang_Input_TableRecyclerAdapter tableAdapter;

    /**
     * Tag of the selected step-one tab; starts as "input", so the text-entry panel is the default
     * mode.
     */
    private String input_type = "input";
    /**
     * Raw data.queryjson array from the same reply, kept unchanged so submit_data_Post can send it
     * back as inputtext.
     */
    private JsonArray _queryjson;

    private Query_YuE_YuLiang_CC query_che_yue;

    public FileSelectHelper.FileSelectCallback fileSelectCallback = new FileSelectHelper.FileSelectCallback() {
        @Override
        public void onSuccess(String localCachePath, String fileName, Uri fileUri) {
            // Uploads the locally cached copy of the chosen file with the same user and product
            // fields as the text path, and routes the reply into Step_1_HttpCallback, so both
            // input modes reach step two the same way.
            Map<String, String> postParams = getPostParams();

            WaitDialog.show("上传识别中..");
            HttpRequest.upload(thiscontext,
                    "chaxun/piliangquery_upfile",
                    localCachePath,  // 本地缓存文件路径
                    postParams,
                    null,  // 上传过程回调
                    Step_1_HttpCallback  // 原有回调
            );

        }


        @Override
        public void onFail(String returnstr) {
            PMethod.PopTip_Error(returnstr, true);
        }
    };


    public View.OnClickListener upload_click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Choosing a file requires a logged-in user; otherwise an error tip and the login
            // dialog are shown, and the chooser is not reopened after login, so the user has to
            // tap again.
            if (UserLogin.isLogined(linfo)) {
                mFileSelectHelper.openFileChooser();
                return;
            }

            PMethod.PopTip_Error("请先登录再点击上传文件！", true);
            ShowLogin();

        };
    };

    public View.OnClickListener submit_inputcheck = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Posts the trimmed text only after CheckInput_step1 passes; the wait dialog shown
            // here is closed by Step_1_HttpCallback on both success and failure.
            if(CheckInput_step1()){

                WaitDialog.show("识别中..");

                Map<String, String> postParams = getPostParams();
                postParams.put("inputtext", areatext1.getText().toString().trim());

                HttpRequest.post(thiscontext,
                        "chaxun/piliangquery_discinput",
                        postParams,
                        null,
                        Step_1_HttpCallback  // 原有回调
                );
            }

        };
    };

    /**
     * 图片上传成功后回调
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
            // A request for extra parameters is answered by opening the login dialog.
            ShowLogin();
        }
    };

    private HttpRequest.HttpCallback Step_1_HttpCallback = new HttpRequest.HttpCallback() {
        @Override
        public void success(String respnose) {
            try {
                if (JsonUtil.isStringJsonObject(respnose)) {
                    // The reply is parsed twice: once into the typed result that drives the table
                    // and tip, and once as a plain JsonObject, so data.queryjson can be kept as a
                    // raw array for submission.
                    Result_PiLiang_InputDisc obj = JsonUtil.GLOBAL_GSON.fromJson(respnose, Result_PiLiang_InputDisc.class); // 对象

                    // A null parse leaves step one on screen; the finally block below still closes
                    // the wait dialog.
                    if (obj == null) {
                        Log.w("ContentValues", "data错误！");
                        return;
                    }

                    _inputdisc = obj;
                    JsonObject cur_data = JsonUtil.GLOBAL_GSON.fromJson(respnose, JsonObject.class); // 对象
                    JsonObject data_obj = JsonUtil.getObj(cur_data, "data");
                    _queryjson = JsonUtil.getArr(data_obj,"queryjson");
                    ShowInputDisc();

                } else {
                    Log.w("ContentValues", "无法解析json字符");
                }
            } catch (Exception e) {
                Log.e("TEST", "解析失败", e);
            } finally {
                // Runs after every successful reply, including one that throws while parsing, so
                // the wait dialog is not left open.
                WaitDialog.dismiss();
            }
        }

        @Override
        public void fail(HttpError err) {
            WaitDialog.dismiss();

            // Only network and server errors are shown to the user; any other error type just
            // closes the dialog.
            switch (err.type) {
                case HttpError.TYPE_NET:
                case HttpError.TYPE_SERVER:
                    HttpErrUtil.showErr(thiscontext, err);
                    break;
            }
        }
    };

    private Piliang_Input_TableRecyclerAdapter.PiLiang_TableR_Callback TableRecyclerCheckBox = new Piliang_Input_TableRecyclerAdapter.PiLiang_TableR_Callback() {
        @Override
        public void onCheckBox(boolean checked, String id) {
            // Each checkbox change in the table rebuilds the step-two tip so the selected count
            // stays current.
            ShowInputDisc_Tip();
        }
    };

    public View.OnClickListener submit_fanhui = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Returns to step one and clears the recognition result and the tip; the table rows
            // and _queryjson stay until the next recognition reply replaces them.
            piliangquery_step_1.setVisibility(View.VISIBLE);
            piliangquery_step_2.setVisibility(View.GONE);
            _inputdisc = null;
            step_2_tip.setText("");

        }
    };




    private GestureDetector mGestureDetector;
    private boolean mHandleInnerScroll = false;

    public View.OnClickListener submit_data = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            HashSet<String> selectedData = tableAdapter.getSelectedIds();

            // The checks run in this order: at least 5 selected rows, then the agreement box, then
            // login. For example, with 4 rows ticked the first message is shown even for a
            // logged-out user. A failed login check only opens the login dialog, so the user has
            // to tap submit again.
            if (selectedData == null || selectedData.size() < 5) {
                PMethod.MessageDialog_Error("批量查询一次必须5条以上！");
                return;
            }

            if (!agree_layout.isAgreeChecked()) {
                PMethod.MessageDialog_Error("请您选择同意《用户协议》和《隐私政策》！");
                return;
            }

            if (UserLogin.isLogined(linfo)) {
                submit_data_Post();

            } else {
                ShowLogin();

            }

        }
    };

    /**
     * 提交数据给服务器得到返回的结果，然后进入订单详情
     */
    private void submit_data_Post() {

        HashSet<String> selectedData = tableAdapter.getSelectedIds();
        Map<String, String> postParams = getPostParams();
        // Joins the selected row ids with commas, e.g. ids 3 and 7 give "3,7"; HashSet iteration
        // order is not fixed, so the id order can vary.
        String chooseids  = String.join(",", selectedData);
        String s = _queryjson.toString();

        postParams.put("chooseids", chooseids);
        // inputtext carries the whole recognized array, not only the ticked rows; the selection
        // travels separately in chooseids.
        postParams.put("inputtext", s);

        // Locks the submit button for 5000 ms with a busy label; OrderFinish cancels the lock
        // early and restores the normal label.
        ButtonNonRepetitiveUtil.startCoolDown(submit_btn, 5000,"正在查询..","确认提交查询");
        queryingExec.Querying(postParams);
    }


    /**
     * 支付的回调
     **/
    public Querying_CallBack queryingCallBack = new Querying_CallBack() {
        @Override
        public void showPay(String querytype, int queryid, BigDecimal amount) {
            // Opens the online payment page, passing the amount in its BigDecimal string form,
            // e.g. 12.50 is passed as "12.50".
            Page_Go.Go_OnlinePay_Page(thiscontext, querytype, queryid, amount.toString());
        }

        @Override
        public void OrderFinish(String querytype, int queryid) {
            ButtonNonRepetitiveUtil.cancelCoolDown(submit_btn,"确认提交查询");
            Page_Go.Go_QueryDetaled_Page(thiscontext, querytype, queryid);
        }
    };

    private void ShowInputDisc() {
        // The panels switch before the null check, so step two appears even when the reply carries
        // no data.
        piliangquery_step_1.setVisibility(View.GONE);
        piliangquery_step_2.setVisibility(View.VISIBLE);

        if (_inputdisc == null || _inputdisc.data == null) return;

        WaitDialog.show("展开数据..");

        List<Result_PiLiang_InputDisc.InputWhereTitle> titles = _inputdisc.data.queryjsontitle;
        List<Map<String, Object>> data = _inputdisc.data.queryjson;
        tableAdapter.setData(titles, data);

        // Dismissal is posted to the list's message queue, so it runs after the current UI work
        // that applies the new data rather than before it.
        piliangquery_jsonlist_rl.post(new Runnable() {
            @Override
            public void run() {
                WaitDialog.dismiss();
            }
        });

        /**
         *
         * 最后显示提示语
         *
         */
        ShowInputDisc_Tip();

    }

    private void ShowInputDisc_Tip() {
        if (_inputdisc == null || _inputdisc.data == null) return;
        // For example, rowcount 12 with 7 ticked rows gives 有效记录共12条：(已选7条); with no rows ticked,
        // the bracketed part is left off.
        StringBuilder html = new StringBuilder("有效记录共").append(_inputdisc.data.rowcount).append("条：");


        HashSet<String> selectedData = tableAdapter.getSelectedIds();
        if (selectedData != null) {
            if (selectedData.size() > 0) {
                html.append("(已选").append(selectedData.size()).append("条)");
            }
        }

        step_2_tip.setText(html.toString());
    }


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned first so that every listener and helper set up below can use thiscontext.
        thiscontext = this;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_piliang_query);

        linfo = UserLogin.getLoginInfo(thiscontext);

        this.root_scrollview = findViewById(R.id.piliangquery_root_scrollview);


        titleBar = findViewById(R.id.piliangquery_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);
        ImageView titleImage = findViewById(R.id.piliangquery_titleimg);
        Glide.with(getBaseContext())
                .load("https://img.batchquery.example/app/images/batchquery-title.png")
                .placeholder(R.drawable.logo_while)
                .into(titleImage);

        // EdgeToEdge lets content draw under the system bars, so the root view is padded by their
        // insets to keep the controls clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Must run before init_Load_XuZhi, which uses _pldomain both as the cache key and as the
        // domain request parameter.
        setParameter();


        //获取原生button对象
        this.controlname_title = findViewById(R.id.mobile_controlname_title);
        this.submit_btn = findViewById(R.id.piliangquery_btn_submit);
        this.btn_inputcheck = findViewById(R.id.piliangquery_btn_inputcheck);
        this.btn_fanhui = findViewById(R.id.piliangquery_btn_fanhui);
        youshangjia = findViewById(R.id.youshangjia);
        youshangjia.setOnClickListener(click_YouShangJiao);


        title_tab0 = findViewById(R.id.title_tab0);
        title_tab1 = findViewById(R.id.title_tab1);
        title_tab0.setOnClickListener(TabClick);
        title_tab1.setOnClickListener(TabClick);

        areatext1 = findViewById(R.id.step_1_textarea);
        step_1_textarea_hint = findViewById(R.id.step_1_textarea_sv_hint_tv_hint);
        step_1_textarea_sv = findViewById(R.id.step_1_textarea_sv);

        piliangquery_step_1 = findViewById(R.id.piliangquery_step_1);
        piliangquery_step_2 = findViewById(R.id.piliangquery_step_2);

        step_1_input = findViewById(R.id.step_1_input);
        step_1_updload = findViewById(R.id.step_1_updload);

        uploadfile = findViewById(R.id.piliangquery_uploadfile);


        step_2_tip = findViewById(R.id.step_2_tip);
        piliangquery_jsonlist = findViewById(R.id.piliangquery_jsonlist);
        piliangquery_jsonlist_rl = findViewById(R.id.piliangquery_jsonlist_rl);

        mFileSelectHelper = new FileSelectHelper(this);
        mFileSelectHelper.setCallback(fileSelectCallback);

        uploadfile.setOnClickListener(upload_click);

        // File suffixes handed to the helper to filter which files can be chosen.
        List<String> allowsuffix = Arrays.asList("xls", "xlsx", "txt", "csv");
        mFileSelectHelper.setAllowSuffixList(allowsuffix);

        submit_btn.setOnClickListener(submit_data);
        btn_inputcheck.setOnClickListener(submit_inputcheck);
        btn_fanhui.setOnClickListener(submit_fanhui);

        //子控件余额查询插件
        query_che_yue = findViewById(R.id.query_che_yue);
        this.queryingExec = new Querying_Exec(curCategoryValue, thiscontext, queryingCallBack);

        agree_layout = findViewById(R.id.piliangquery_agree_layout);

        Cha_AgreeConfig config = new Cha_AgreeConfig();
        // The agreement box starts unchecked, so submit_data refuses to submit until the user
        // ticks it.
        config.setCheckedDefault(false); // 默认不选中
        agree_layout.setConfig(config);


        // 监听点击协议跳转
        agree_layout.setOnAgreeClickListener((String anchorTag) -> {
            onScrollToView(anchorTag); // 滚动到商品详情指定tag
        });

        cboxtabView = findViewById(R.id.piliangquery_cbox_tabtitletext_view);

        //加载需要的配置内容
        init_Load_XuZhi();

        float_bottom_view = findViewById(R.id.float_bottom_view);
        float_bottom_view.bindScrollView(root_scrollview);

        inputControl();


        piliangquery_jsonlist_rl.setLayoutManager(new LinearLayoutManager(this));
        tableAdapter = new Piliang_Input_TableRecyclerAdapter(this);
        tableAdapter.setCallback(TableRecyclerCheckBox);
        piliangquery_jsonlist_rl.setAdapter(tableAdapter);
        piliangquery_jsonlist_rl.setNestedScrollingEnabled(true);

        // Records page start for statistics; an ArithmeticException thrown by this call is ignored
        // so it cannot stop the screen from opening.
        try {
            StatService.onPageStart(this, getClass().getSimpleName());
        } catch (ArithmeticException ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Records page end, paired with onPageStart; any exception from it is swallowed.
            StatService.onPageEnd(this, getClass().getSimpleName());
        } catch (Exception e) {
        }
    }


    private void setParameter() {
        Bundle extras2 = getIntent().getExtras();

        if (extras2 != null) {
            // Only a non-empty "pldomain" extra is taken; otherwise _pldomain stays null and is
            // still used as the cache key and the request parameter.
            String tempid = extras2.getString("pldomain");
            if (!PMethod.isEmpty(tempid)) {
                this._pldomain = tempid;
            }
        }
    }

    private void inputControl() {
        // 初始化手势检测器
        mGestureDetector = new GestureDetector(thiscontext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                showEditText();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showEditText();
                return true;
            }

        });

        // 内部ScrollView触摸事件监听
        step_1_textarea_sv.setOnTouchListener((v, event) -> {

            // 将事件发送给手势检测器
            mGestureDetector.onTouchEvent(event);

            // 处理内部ScrollView的滚动
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The gesture detector has already seen this event, so long press and double tap
                // work whether or not the area scrolls.
                mHandleInnerScroll = false;
            }

            // The hint area can still scroll when it sits below its top, or when its scroll offset
            // plus its visible height is less than its child's height. For example, scrollY 0,
            // height 300 and child height 500 mean it can scroll down.
            boolean canScrollUp = step_1_textarea_sv.getScrollY() > 0;
            boolean canScrollDown = step_1_textarea_sv.getScrollY() + step_1_textarea_sv.getHeight() <
                    step_1_textarea_sv.getChildAt(0).getHeight();

            // When the area can scroll, it handles the event itself and the event is consumed;
            // when the hint fits fully, the event is left unconsumed for normal handling.
            if (canScrollUp || canScrollDown) {
                // 可以内部滚动，阻止外部ScrollView拦截
                mHandleInnerScroll = true;
                // 阻止事件传递给父View
                v.onTouchEvent(event);
                return true;
            }
            mHandleInnerScroll = false;

            return false;
        });

        // 监听文本变化，当内容不为空时切换到EditText
        areatext1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text hides the hint area; clearing all the text hides the editor and brings
                // the hint back, so an emptied box returns to the hint view.
                if (s.length() > 0) {
                    step_1_textarea_sv.setVisibility(View.GONE);

                } else {
                    areatext1.setVisibility(View.GONE);
                    step_1_textarea_sv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }


    /**
     * 双击后显示输入框并弹出键盘
     */
    private void showEditText() {
        // 隐藏 NestedScrollView，显示 EditText
        if (areatext1.getVisibility() == View.VISIBLE) {
            // Returns early when the editor is already showing, so repeated taps do not request
            // focus and the keyboard again.
            return;
        }
        step_1_textarea_sv.setVisibility(View.GONE);
        areatext1.setVisibility(View.VISIBLE);
        areatext1.requestFocus();

        // 弹出键盘
        InputMethodManager imm = (InputMethodManager) areatext1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(areatext1, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setView_UserID() {

    }

    private void setTitleAndContext() {
        // Nothing is filled in until the product configuration has loaded.
        if (piliangobj == null) return;
        // The hint names the input fields twice through inputwhere and ends with the example rows
        // from inputlizi.
        step_1_textarea_hint.setText(String.valueOf("请将" + piliangobj.data.inputwhere + "直接输入/拷贝粘贴到文本框中：\n" +
                "\n" +
                "1、可将查询条件直接从Execl或其他文件中拷贝粘贴到输入框中；\n" +
                "\n" +
                "2、每一行一条记录，每个条件字段以逗号或空格或制表符(Execl)分隔；\n" +
                "\n" +
                "3、至少5行起查，最多3000行。系统会智能识别每行的" + piliangobj.data.inputwhere + "内容。\n" +
                "\n" +
                piliangobj.data.inputlizi));
        String htmltitle = piliangobj.data.usehtml;
        // The two placeholder comments in usehtmlext are replaced with the field names and the
        // example rows; the rows' line breaks become <br> so they render as separate HTML lines.
        String htmlext = piliangobj.data.usehtmlext
                .replace("<!--InputWhereName-->", piliangobj.data.inputwhere)
                .replace("<!--InputLizi-->", piliangobj.data.inputlizi.replace("\n", "<br>"));
        String productname = piliangobj.data.buytypename;


        // The tab image file name is built from bcontrolscategory and buyttype joined by a dash,
        // e.g. category c and type 2 give c-2.jpg.
        String imageurl = "https://img.batchquery.example/app/images/viewdata/" + piliangobj.data.bcontrolscategory + "-" + piliangobj.data.buyttype + ".jpg";
        this.controlname_title.setText(productname);
        this.titleBar.setTitle(productname);

        cboxtabView.setTvTab1Text("批量查询须知");
        cboxtabView.setTabImage(imageurl);
        cboxtabView.setHtmlText(htmltitle, piliangobj.data.pricelisttml, "批量查询价格表：", htmlext);

        /**
         * 设置优惠标签，是返佣省钱信息还是暂时不显示啥
         */
        PMethod.ShowYouHui_youshangjiao(piliangobj.data.istc, null, youshangjia);
        // piliantype and buyttype arrive as strings and must be decimal integers here, or
        // Integer.parseInt throws NumberFormatException.
        query_che_yue.reset_yue_yuliang(Integer.parseInt(piliangobj.data.piliantype), Integer.parseInt(piliangobj.data.buyttype), 1);

    }

    public void onScrollToView(String anchorTag) {
        PMethod.xuzhi_onScrollToView(anchorTag, cboxtabView, root_scrollview);
    }

    private void init_Load_XuZhi() {
        String jsonstr_area = CacheRules.getCha_PiLiang_Product(thiscontext, this._pldomain);
        // A cached entry is used only when it is non-empty, longer than 10 characters and parses
        // to a non-null object; otherwise the configuration is fetched from the server.
        if (!PMethod.isEmpty(jsonstr_area) && jsonstr_area.length() > 10) {
            Result_PiLiangQuery_Product obj = JsonUtil.GLOBAL_GSON.fromJson(jsonstr_area, Result_PiLiangQuery_Product.class); // 对象
            if (obj != null) {
                this.piliangobj = obj;
                setXuZhi();
                return;
            }
        }

        WaitDialog.show("加载中..");
        Map<String, String> postParams = new HashMap<>();
        postParams.put("domain", this._pldomain);
        HttpRequest.post(thiscontext, "chaxun/piliangquery_product", postParams, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String respnose) {
                try {
                    if (JsonUtil.isStringJsonObject(respnose)) {
                        Result_PiLiangQuery_Product obj = JsonUtil.GLOBAL_GSON.fromJson(respnose, Result_PiLiangQuery_Product.class); // 对象

                        if (obj != null) {
                            piliangobj = obj;
                            // The raw reply is cached under _pldomain before the views are filled,
                            // so the next visit with the same key skips the request.
                            CacheRules.setCha_PiLiang_Product(thiscontext, _pldomain, respnose);
                            setXuZhi();
                        } else {
                            Log.w("ContentValues", "data错误！");
                        }
                    } else {
                        Log.w("ContentValues", "无法解析json字符");
                    }
                } catch (Exception e) {
                    Log.e("TEST", "解析失败", e);
                } finally {
                    WaitDialog.dismiss();
                }
            }

            @Override
            public void fail(HttpError err) {
                WaitDialog.dismiss();
                // Same error handling as Step_1_HttpCallback: only network and server errors are
                // shown.
                switch (err.type) {
                    case HttpError.TYPE_NET:
                    case HttpError.TYPE_SERVER:
                        HttpErrUtil.showErr(thiscontext, err);
                        break;
                }
            }
        });

    }


    private void setXuZhi() {
        setTitleAndContext();
    }

    private void ShowLogin() {
        LoginBottomDialog_CC loginDialog = new LoginBottomDialog_CC(thiscontext);
        loginDialog.setLoginCallback((proCode, userInfo) -> {
            // Only proCode 0 counts as success: it reloads linfo so later getPostParams calls
            // include userid, then closes the dialog. Any other code leaves the dialog open.
            if (proCode == 0) {
                //登陆成功
                linfo = UserLogin.getLoginInfo(thiscontext);
                setView_UserID();
                loginDialog.dismiss();
                PMethod.PopTip_Error("登录成功，请您继续操作！", true);
            }
        });
        loginDialog.show();
    }





    /**
     * 检测输入输入是否合法，合法才会传输；
     */
    private boolean CheckInput_step1() {
        // Only the text tab is validated here; on the upload tab the user is pointed to the upload
        // image instead.
        if (!input_type.equals("input")) {
            PMethod.MessageDialog_Error("请直接点击上面的“箭头”图片，上传查询条件文件！");
            return false;
        }

        String _inputs = areatext1.getText().toString().trim();
        if (PMethod.isEmpty(_inputs)) {
            PMethod.MessageDialog_Error("请输入或拷贝粘贴要查询的内容到文本框中！");
            return false;
        }

        // 按行分割
        String[] lines = _inputs.split("\n");

        // Lines are counted after trimming, so leading and trailing blank lines do not count but
        // blank lines in between do. For example, four lines a to d fail, while a, an empty line,
        // b, c and d pass.
        if (lines.length < 5) {
            PMethod.MessageDialog_Error("一行一条记录，多条记录用回车换行，5条以上才能使用批量查询！", "5条以上才能批量查询");
            return false;
        }

        return true;
    }

    private Map<String, String> getPostParams() {
        // A new map is built on each call, so callers can add their own keys freely. userid is
        // added only while the user is logged in, and the three product fields only once
        // piliangobj has loaded.
        Map<String, String> postParams = new HashMap<>();
        if (UserLogin.isLogined(linfo)) {
            postParams.put("userid", linfo.getAuserinfo().getUserid());
        }

        if (piliangobj != null) {
            postParams.put("buytype", piliangobj.data.buyttype);
            postParams.put("piliantype", piliangobj.data.piliantype);
            postParams.put("pilianid", piliangobj.data.pilianid);
        }
        return postParams;

    }


}
