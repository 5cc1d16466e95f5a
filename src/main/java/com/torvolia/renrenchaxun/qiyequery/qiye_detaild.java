/*
 * Displays the stored result of one company query. The page posts the user id and query id to the
 * detail endpoint, parses the JSON reply into Result_Qiye_Detaild, and turns the first base record
 * and its info lists into titled areas of label/value lines, which Detaild_Data_View_CC draws
 * inside detaild_view. The buytype of that base record decides which areas are built. For buytype
 * 11 with a result of "0", a polling loop on the main-thread handler asks the order-exec endpoint
 * round after round until the reply says done, no data or error, and on done reloads the details.
 * Buttons download the report, copy its link, copy the page text or save a screenshot.
 */
package com.torvolia.renrenchaxun.qiyequery;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torvolia.common.AppConfig;
import com.torvolia.common.AppDownloadManager;
import com.torvolia.common.Detaild_Line_Oper_Callback;
import com.torvolia.common.FileOpenUtil;
import com.torvolia.common.HttpApi;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.QueryOrdered_Exec;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.Detaild_Area_Config;
import com.torvolia.common.struct.Detaild_Line_Config;
import com.torvolia.common.struct.DownloadRecord;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_Qiye_Detaild;
import com.torvolia.common.struct.Result_QueryOrdered_Exec;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Detaild_Data_View_CC;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.LoadingDialog_CC;
import com.torvolia.selfcomponents.NetWeb_DialogView_CC;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The load path and the poll path share this activity's state. m_detail_obj holds the last parsed
 * reply and is read by setView, the download helpers and the line button. queryid comes from the
 * launching intent and is sent both by the detail request and by every poll round. check_mHandler,
 * check_mCheckTask and check_closed together control the single pending poll task.
 */
public class qiye_detaild extends AppCompatActivity {

    /**
     * Modal progress dialog used only by the poll loop. Its close button goes to loading_onclose
     * and its refresh button goes to LoadingextCallback; both are wired in onCreate.
     */
    private LoadingDialog_CC loadingDialog;//等待框

    private CustomTitleBar titleBar;

    private Button detaild_btn_download, detaild_btn_download_copy, detaild_copy_btn, detaild_jietu_btn;

    /**
     * detaild_view is the parent the rendered areas are attached to. detaild_by6_container keeps
     * the visibility the layout gives it and is only ever made visible, never hidden, when the
     * record's buytype is 11.
     */
    private LinearLayout detaild_view, detaild_by6_container;
    /**
     * Renderer created once in onCreate. setView gives it the area list and attaches it, and
     * btn_Copy_text later reads its text back.
     */
    private Detaild_Data_View_CC detaild_view_cc;

    private Float_Bottom_Icon_CC float_bottom_view;
    /**
     * Scroll root. It is bound to the floating back-to-top icon and is also the source view for
     * the screenshot.
     */
    private ScrollView root_scrollview;
    /**
     * Login info read in onCreate; its user id is posted with every detail request.
     */
    private LoginUserinfo linfo = null;
    private Context thiscontext;

    /**
     * Last parsed detail reply, null until a JSON reply has been parsed. setView, getDownloadUrl
     * and the screenshot listener check it and its first base record before reading anything from
     * it.
     */
    private Result_Qiye_Detaild m_detail_obj = null;

    /**
     * Query id from the intent extras. If the extra is missing or empty it stays 0, and that 0 is
     * still posted to both endpoints.
     */
    private int queryid;
    /**
     * Poll client bound to the order-exec endpoint; each Query_Ordered_Exec call reports back
     * through queryOrderExecCallBack.
     */
    private QueryOrdered_Exec queryExec;

    //等待框-----------------------------------------------------------------------
    public LoadingDialog_CC.OnCloseClickListener loading_onclose = new LoadingDialog_CC.OnCloseClickListener() {
        // Runs when the user taps the loading dialog's close button. check_closed is set before
        // stopping, so a request already in flight that answers errcode 3 does not start another
        // round.
        @Override
        public void OnClose() {
            check_closed = true;
            stopCheckServer();//关闭检测自动进程
        }
    };

    /**
     * Delay in milliseconds before each poll request is sent. Starting at 800, every round waits
     * 800 ms after toServerOrderExec. The reset to 200 in toServerOrderExec applies only to a
     * negative value, and this field is assigned nowhere else.
     */
    private int defaulttimes = 800;
    /**
     * Handler on the main looper, so the poll task and the dialogs it opens all run on the UI
     * thread.
     */
    private final Handler check_mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds at most one pending task. StopHandler removes it and clears the reference, and
     * toServerOrderExec replaces it each round.
     */
    private Runnable check_mCheckTask;//自动执行的服务器连接任务====================
    /**
     * Set when the user closes the loading dialog or the page is destroyed, so a "still running"
     * reply does not schedule another round.
     */
    private boolean check_closed = false;
    //等待扩展
    public LoadingDialog_CC.LoadingExt_Callback LoadingextCallback = new LoadingDialog_CC.LoadingExt_Callback() {
        // The back-to-server button in the loading dialog's extra area has no action on this page.
        @Override
        public void onClickBackServer() {

        }

        // Refresh button. It dismisses the dialog and shows a tip, then calls toServerOrderExec,
        // which cancels any pending task, clears check_closed, shows the dialog again and
        // schedules a fresh request after the delay.
        @Override
        public void onClickRefuServer() {
            //加载框刷新服务器按钮点击回调
            loadingDialog.dismissLoading();//关闭等待对话框
            PMethod.PopTip_Error("刷新执行进程！", true);
            toServerOrderExec();
        }
    };

    //执行查询服务器结果反馈回调-----------------------------------------------------------------------
    private QueryOrdered_Exec.QueryOrdered_CallBack queryOrderExecCallBack = new QueryOrdered_Exec.QueryOrdered_CallBack() {
        // Branches on the reply's errcode string. 3 means still running and schedules the next
        // round, 1 means finished, 2 means finished without data, and any other code shows the
        // server's error text. Every branch except 3 ends the loop through stopCheckServer.
        @Override
        public void OnOrderedExec_Ok(Result_QueryOrdered_Exec.Result_QueryOrdered_DataBean arg_data) {
            // Example: replies 3, 3, 1 cause three requests about 800 ms apart. After the third,
            // the loop stops and the completion dialog appears.
            if (arg_data.errcode.equals("3")) {
                //仍然在执行
                if (!check_closed) {
                    // There is no stopCheckServer here, so the loading dialog stays up across
                    // rounds. toServerOrderExec cancels any leftover task before it posts the next
                    // one.
                    toServerOrderExec();
                }
            } else if (arg_data.errcode.equals("1")) {
                //完成查询
                stopCheckServer();//停止检测查询进程
                // Completion dialog. Tapping OK reloads the details. If the fresh record still has
                // buytype 11 with result "0", setView starts polling again.
                MessageDialog.show("完成查询", "查询已经完成，请您点击页面中的红色按钮【下载查询结果】。", "确定").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog messageDialog, View v) {
                        init_DetaildPage();//重新加载主页面
                        // Returning false lets DialogX close the dialog after the click.
                        return false;
                    }
                });
            } else if (arg_data.errcode.equals("2")) {
                //完成，但是没有数据
                PMethod.MessageDialog_Error("已经完成查询，但无数据，请您检查公司名称是否正确！", "提示");
                // The no-data message leaves the page as already rendered; this branch does not
                // reload.
                stopCheckServer();//停止检测查询进程
            } else {
                // Unknown codes show errtxt as a tip and end the loop.
                PMethod.PopTip_Error(arg_data.errtxt, true);
                stopCheckServer();//停止检测查询进程
            }
        }

        // A poll request failed. The loop is neither stopped nor continued until the user answers
        // the dialog, and the loading dialog stays on screen meanwhile.
        @Override
        public void OnOrderedExec_Error(String errortxt) {
            //显示错误消息-----------------------------------------------------------------------
            MessageDialog.show("提示", "发生错误，点击“确定”继续执行查询，点击“取消”关闭提示！", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                // "Continue" starts a new round through toServerOrderExec, which also clears
                // check_closed, so even a loop the user had closed resumes.
                @Override
                public boolean onClick(MessageDialog messageDialog, View v) {
                    //继续执行
                    toServerOrderExec();
                    return false;
                }
            }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                // "Cancel" dismisses the loading dialog and drops any pending task, ending the
                // loop.
                @Override
                public boolean onClick(MessageDialog baseDialog, View v) {
                    //关闭提示
                    stopCheckServer();//停止检测查询进程
                    return false;
                }
            });
        }
    };

    /**
     * Wires the views and listeners, then creates the poll client and the loading dialog before it
     * reads the intent and requests the details. queryid must be read before init_DetaildPage
     * because that request sends it. queryExec and loadingDialog must exist before the reply
     * arrives, because setView may start polling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_qiye_detaild);
        thiscontext = this;
        // Pads the root view by the system bar insets. Edge-to-edge drawing lets content run under
        // the status and navigation bars, and this padding keeps it clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Read before init_DetaildPage, which takes the user id from it.
        linfo = UserLogin.getLoginInfo(thiscontext);

        //初始化组件
        root_scrollview=findViewById(R.id.qiyedetaild_root_scrollview);
        //自定义标题栏
        titleBar = findViewById(R.id.qiyedetaild_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        detaild_view = findViewById(R.id.detaild_view);
        detaild_by6_container = findViewById(R.id.detaild_by6_container);

        //底部悬浮回到顶部按钮
        float_bottom_view = findViewById(R.id.float_bottom_view);
        // Binding lets the floating icon follow root_scrollview and scroll it back to the top.
        float_bottom_view.bindScrollView(root_scrollview);//绑定滚动区域

        detaild_btn_download = findViewById(R.id.detaild_btn_download);
        detaild_btn_download_copy = findViewById(R.id.detaild_btn_download_copy);
        detaild_copy_btn = findViewById(R.id.detaild_copy_btn);
        detaild_btn_download.setOnClickListener(btn_Download);
        detaild_btn_download_copy.setOnClickListener(btn_Download_copy);
        detaild_copy_btn.setOnClickListener(btn_Copy_text);

        detaild_jietu_btn=findViewById(R.id.detaild_jietu_btn);
        detaild_jietu_btn.setOnClickListener(btn_Jietu_Save);

        detaild_view_cc = new Detaild_Data_View_CC(thiscontext);
        // Taps on lines and on line buttons inside the rendered areas go to detaild_clickoper.
        detaild_view_cc.setOnClickCall(detaild_clickoper);

        // Every poll round posts to this endpoint path with the current queryid.
        queryExec = new QueryOrdered_Exec("newchaxun/qiyequery_submit_order_exec", thiscontext, queryOrderExecCallBack);

        loadingDialog = new LoadingDialog_CC(thiscontext);//初始化提示框
        loadingDialog.setMessage("执行查询..");//设置显示的提示消息
        // The close button reports to loading_onclose, which ends polling.
        loadingDialog.setShowClose(true, loading_onclose);//设置显示关闭按钮  关闭按钮功能启动
        loadingDialog.setExtAreaShow(true, true, false, LoadingextCallback);
        // Sets the refresh label and the waiting notice. The notice asks the user not to close the
        // page, says the query takes about one to five minutes, and suggests refresh if it runs
        // long.
        loadingDialog.setOperAreaShow(null, "刷新查询", "正在执行查询，请不关闭页面！\n预计1-5分钟左右完成查询！如等待时间太长，请点击刷新。");


        setParameter();//读取和设置参数
        init_DetaildPage();//初始化数据
    }

    /**
     * Reads the string extra queryid. A missing bundle or an empty value leaves queryid at 0. A
     * non-numeric value makes Integer.parseInt throw NumberFormatException out of onCreate.
     */
    private void setParameter() {
        Bundle bundle = getIntent().getExtras();   // 获取Bundle
        if (bundle != null) {   // 必须进行判断
            String arg_value = "";
            //企业ID---------------------------
            arg_value = bundle.getString("queryid");
            if (!PMethod.isEmpty(arg_value)) {
                queryid = Integer.parseInt(arg_value);
            }
        }
    }

    //开始呼叫======服务器，执行下单=====自动关闭
    private void toServerOrderExec() {
        //发起进程，执行
        if (defaulttimes < 0) {
            // Only a negative delay is replaced. A delay of 0 stays 0 and would send the request
            // on the next loop pass.
            defaulttimes = 200;
        }
        //线程设置----------------------------------------------------------------------------------
        check_closed = false;
        // check_closed is cleared first, so a round started by refresh or by the error dialog's
        // "continue" is not stopped by an earlier close. The old task is then cancelled so that
        // only one delayed request is ever pending.
        StopHandler();//停止旧检测线程
        // The dialog is shown again every round, including each errcode 3 repeat. Only
        // stopCheckServer or the refresh button dismisses it.
        loadingDialog.showLoading();
        check_mCheckTask = new Runnable() {
            @Override
            public void run() {
                ExecOrder();
            }
        };
        // The request is sent after defaulttimes milliseconds, not at once. If StopHandler cancels
        // before then, no request is sent at all.
        check_mHandler.postDelayed(check_mCheckTask, defaulttimes);//延迟执行后续函数
    }

    /**
     * Sends one poll for the current queryid. The answer arrives in queryOrderExecCallBack, which
     * decides whether another round follows.
     */
    private void ExecOrder() {
        queryExec.Query_Ordered_Exec(queryid);//post执行下单
    }


    /**
     * Sets check_closed and cancels the pending task. A queued request then never fires, and a
     * late errcode 3 reply does not schedule another round after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        check_closed = true;
        StopHandler();
        super.onDestroy();
    }

    //停止线程=====================================================================================
    private void StopHandler() {
        // removeCallbacks only cancels a task that has not run yet; a request already sent still
        // delivers its reply to the callback. The null checks let this run before the first round
        // or twice in a row without effect.
        if (check_mHandler != null && check_mCheckTask != null) {
            check_mHandler.removeCallbacks(check_mCheckTask);//停止检测线程
            check_mCheckTask = null;   // 释放引用
        }
    }


    //关闭检测服务器次数================================================================================
    private void stopCheckServer() {
        //停止附加的加载监测循环--------------------------------------------------------------------
        loadingDialog.dismissLoading();//关闭等待对话框
        // Shared by the terminal branches of the poll callback, the error dialog's cancel and the
        // close button. It does not touch check_closed; only the close button and onDestroy set
        // that flag.
        StopHandler();
    }

    /**
     * Builds the area list from the first base record and, depending on its buytype, from the info
     * lists, then hands the list to the renderer. A field becomes a line only when PMethod.isEmpty
     * reports it non-empty, so sparse records give short areas rather than blank lines. With no
     * base record it returns without drawing anything.
     */
    private void setView() {
        if (m_detail_obj == null || m_detail_obj.getData() == null || m_detail_obj.getData().getQuerybase() == null || m_detail_obj.getData().getQuerybase().size() <= 0) {
            return;
        }

        Result_Qiye_Detaild.QueryBaseItem baseinfo=m_detail_obj.getData().getQuerybase().get(0);

        // buytype arrives as a string. A non-numeric value throws here, and because setView runs
        // inside http_Callback's try, the exception is logged and the page stays empty.
        int buytype=Integer.parseInt(baseinfo.getBuytype());

        // Only buytype 11 reveals the extra container. Other types leave it as the layout set it.
        if(buytype==11){
            detaild_by6_container.setVisibility(View.VISIBLE);
        }

        // Areas appear in the order they are added: user input, then result and report, then the
        // buytype-specific areas.
        List<Detaild_Area_Config> configs = new ArrayList<>();

        Detaild_Area_Config c1 = new Detaild_Area_Config();
        // The title appends the buy type name; a buytypename of X gives 用户输入：X.
        c1.setAreaTitle("用户输入："+baseinfo.getBuytypename());
        List<Detaild_Line_Config> lines1 = new ArrayList<>();
        if (!PMethod.isEmpty(baseinfo.getCompanyname())) {
            String arg_key="getCompanyname";
            String arg_value=baseinfo.getCompanyname();
            lines1.add(new Detaild_Line_Config(arg_key, "公司名称：", arg_value));
        }
        if (!PMethod.isEmpty(baseinfo.getFarenname())) {
            String arg_key="getFarenname";
            String arg_value=baseinfo.getFarenname();
            lines1.add(new Detaild_Line_Config(arg_key, "老板姓名：", arg_value));
        }

        // Person type and page number lines belong only to buytypes 9 and 10.
        if(buytype==9||buytype==10){
            // The person type line is left out when the value contains 所有, so an all-types choice
            // shows no line.
            if(!PMethod.isEmpty(baseinfo.getFarennametype())&&!baseinfo.getFarennametype().contains("所有")){
                String arg_key="getFarennametype";
                String arg_value=baseinfo.getFarennametype();
                lines1.add(new Detaild_Line_Config(arg_key, "人员类型：", arg_value));
            }

            // The page number is shown only when it parses to a positive number: "0" is hidden and
            // "3" is shown. A non-numeric value throws, which ends setView before anything is
            // drawn.
            if(!PMethod.isEmpty(baseinfo.getPageno())&&Integer.parseInt(baseinfo.getPageno())>0){
                String arg_key="getPageno";
                String arg_value=baseinfo.getPageno();
                lines1.add(new Detaild_Line_Config(arg_key, "页码：", arg_value));
            }
        }

        c1.setLines(lines1);
        configs.add(c1);

        Detaild_Area_Config c2 = new Detaild_Area_Config();
        c2.setAreaTitle("结果和报告：");
        List<Detaild_Line_Config> lines2 = new ArrayList<>();
        if (!PMethod.isEmpty(baseinfo.getResultstring())) {
            String arg_key="resultstring";
            String arg_value=baseinfo.getResultstring();
            // Only this line passes true as a fourth argument; every other line built here uses
            // the three-argument constructor.
            lines2.add(new Detaild_Line_Config(arg_key, "查询结果：", arg_value,true));
        }
        if (!PMethod.isEmpty(baseinfo.getAdddate())) {
            String arg_key="adddate";
            String arg_value=baseinfo.getAdddate();
            lines2.add(new Detaild_Line_Config(arg_key, "查询日期：", arg_value));
        }
        if (!PMethod.isEmpty(baseinfo.getId())) {
            String arg_key="queryid";
            String arg_value=baseinfo.getId();
            lines2.add(new Detaild_Line_Config(arg_key, "查询编号：", arg_value));
        }
        c2.setLines(lines2);
        configs.add(c2);


        //GZ-----------------------
        if(buytype==1){
            // Buytype 1 case. The first queryinfos_1 item is one company's registration profile.
            // The four contact areas below are built only when this list has an item, and they
            // read their rows from queryinfos_2.
            if(m_detail_obj.getData().getQueryinfos_1()!=null && m_detail_obj.getData().getQueryinfos_1().size()>0){
                Result_Qiye_Detaild.QueryInfos1Item info1 = m_detail_obj.getData().getQueryinfos_1().get(0);

                Detaild_Area_Config c3 = new Detaild_Area_Config();
                c3.setAreaTitle("企业信息：");
                List<Detaild_Line_Config> lines3 = new ArrayList<>();
                if(!PMethod.isEmpty(info1.getCompanyname())){
                    String arg_key="getCompanyname";
                    String arg_value=info1.getCompanyname();
                    lines3.add(new Detaild_Line_Config(arg_key, "公司名称：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getCompanytype())){
                    String arg_key="getCompanytype";
                    String arg_value=info1.getCompanytype();
                    lines3.add(new Detaild_Line_Config(arg_key, "公司类型：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getLegalperson())){
                    String arg_key="getLegalperson";
                    String arg_value=info1.getLegalperson();
                    lines3.add(new Detaild_Line_Config(arg_key, "法人：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getCapital())){
                    String arg_key="getCapital";
                    String arg_value=info1.getCapital();
                    lines3.add(new Detaild_Line_Config(arg_key, "注册资本：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getCompanycode())){
                    String arg_key="getCompanycode";
                    String arg_value=info1.getCompanycode();
                    lines3.add(new Detaild_Line_Config(arg_key, "注册号：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getCreditno())){
                    String arg_key="getCreditno";
                    String arg_value=info1.getCreditno();
                    lines3.add(new Detaild_Line_Config(arg_key, "信用代码：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getBusinessscope())){
                    String arg_key="getBusinessscope";
                    String arg_value=info1.getBusinessscope();
                    lines3.add(new Detaild_Line_Config(arg_key, "经营范围：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getAuthority())){
                    String arg_key="getAuthority";
                    String arg_value=info1.getAuthority();
                    lines3.add(new Detaild_Line_Config(arg_key, "登记机关：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getCompanystatus())){
                    String arg_key="getCompanystatus";
                    String arg_value=info1.getCompanystatus();
                    lines3.add(new Detaild_Line_Config(arg_key, "经营状态：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getEstablishdate())){
                    String arg_key="getEstablishdate";
                    String arg_value=info1.getEstablishdate();
                    lines3.add(new Detaild_Line_Config(arg_key, "成立日期：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getOperationstartdate())){
                    String arg_key="getOperationstartdate";
                    String arg_value=info1.getOperationstartdate();
                    lines3.add(new Detaild_Line_Config(arg_key, "营业期限始：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getOperationenddate())){
                    String arg_key="getOperationenddate";
                    String arg_value=info1.getOperationenddate();
                    lines3.add(new Detaild_Line_Config(arg_key, "营业期限止：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getIssuedate())){
                    String arg_key="getIssuedate";
                    String arg_value=info1.getIssuedate();
                    lines3.add(new Detaild_Line_Config(arg_key, "核准日期：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getCompanyaddress())){
                    String arg_key="resultstring";
                    String arg_value=info1.getCompanyaddress();
                    lines3.add(new Detaild_Line_Config(arg_key, "注册地址：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getIndustry())){
                    String arg_key="getIndustry";
                    String arg_value=info1.getIndustry();
                    lines3.add(new Detaild_Line_Config(arg_key, "行业：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getLegalpersontype())){
                    String arg_key="getLegalpersontype";
                    String arg_value=info1.getLegalpersontype();
                    lines3.add(new Detaild_Line_Config(arg_key, "法人类型：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getHistorynames())){
                    String arg_key="getHistorynames";
                    String arg_value=info1.getHistorynames();
                    lines3.add(new Detaild_Line_Config(arg_key, "曾用名：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getLastupdatedtime())){
                    String arg_key="getLastupdatedtime";
                    String arg_value=info1.getLastupdatedtime();
                    lines3.add(new Detaild_Line_Config(arg_key, "更新时间：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getRealcapital())){
                    String arg_key="getRealcapital";
                    String arg_value=info1.getRealcapital();
                    lines3.add(new Detaild_Line_Config(arg_key, "实收注册资金：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getOrgcode())){
                    String arg_key="getOrgcode";
                    String arg_value=info1.getOrgcode();
                    lines3.add(new Detaild_Line_Config(arg_key, "组织机构代码：", arg_value));
                }
                if(!PMethod.isEmpty(info1.getProvince())){
                    String arg_key="getProvince";
                    String arg_value=info1.getProvince();
                    lines3.add(new Detaild_Line_Config(arg_key, "省份：", arg_value));
                }
                c3.setLines(lines3);
                configs.add(c3);

                // queryinfos_2 holds contact rows tagged by datatype. Each of the four areas below
                // takes one tag (phonenumber, email, website, address) and is added only when that
                // tag has rows. If all of a tag's rows have empty values, the area is still added,
                // with no lines.
                List<Result_Qiye_Detaild.QueryInfos2Item> linfos1=selectItemType(m_detail_obj.getData().getQueryinfos_2(),"phonenumber");
                if(linfos1!=null && linfos1.size()>0){
                    Detaild_Area_Config c4 = new Detaild_Area_Config();
                    c4.setAreaTitle("联系电话：");
                    List<Detaild_Line_Config> lines4 = new ArrayList<>();
                    for (int i=0; i<linfos1.size();i++){
                        Result_Qiye_Detaild.QueryInfos2Item temp_obj=linfos1.get(i);
                        if (!PMethod.isEmpty(temp_obj.getValue())) {
                            // The key suffix is the index in the filtered list, so skipped empty
                            // values leave gaps. Values [a, empty, c] give the keys phonenumber0
                            // and phonenumber2.
                            String arg_key="phonenumber"+i;
                            String arg_subkey="";
                            if (!PMethod.isEmpty(temp_obj.getNote())) {
                                // The note becomes the label with a full-width colon; a note of 手机
                                // gives 手机：. Without a note the label is an empty string.
                                arg_subkey=temp_obj.getNote()+"：";
                            }
                            String arg_value=temp_obj.getValue();
                            lines4.add(new Detaild_Line_Config(arg_key,arg_subkey , arg_value));
                        }
                    }

                    c4.setLines(lines4);
                    configs.add(c4);
                }

                // Same shape as the phone area, for rows tagged email.
                List<Result_Qiye_Detaild.QueryInfos2Item> linfos5=selectItemType(m_detail_obj.getData().getQueryinfos_2(),"email");
                if(linfos5!=null && linfos5.size()>0){
                    Detaild_Area_Config c5 = new Detaild_Area_Config();
                    c5.setAreaTitle("电子邮箱（Email）：");
                    List<Detaild_Line_Config> lines5 = new ArrayList<>();
                    for (int i=0; i<linfos5.size();i++){
                        Result_Qiye_Detaild.QueryInfos2Item temp_obj=linfos5.get(i);
                        if (!PMethod.isEmpty(temp_obj.getValue())) {
                            String arg_key="email"+i;
                            String arg_subkey="";
                            if (!PMethod.isEmpty(temp_obj.getNote())) {
                                arg_subkey=temp_obj.getNote()+"：";
                            }
                            String arg_value=temp_obj.getValue();
                            lines5.add(new Detaild_Line_Config(arg_key,arg_subkey, arg_value));
                        }
                    }

                    c5.setLines(lines5);
                    configs.add(c5);
                }

                // Same shape again, for rows tagged website.
                List<Result_Qiye_Detaild.QueryInfos2Item> linfos6=selectItemType(m_detail_obj.getData().getQueryinfos_2(),"website");
                if(linfos6!=null && linfos6.size()>0){
                    Detaild_Area_Config c6 = new Detaild_Area_Config();
                    c6.setAreaTitle("网址：");
                    List<Detaild_Line_Config> lines6 = new ArrayList<>();
                    for (int i=0; i<linfos6.size();i++){
                        Result_Qiye_Detaild.QueryInfos2Item temp_obj=linfos6.get(i);
                        if (!PMethod.isEmpty(temp_obj.getValue())) {
                            String arg_key="website"+i;
                            String arg_subkey="";
                            if (!PMethod.isEmpty(temp_obj.getNote())) {
                                arg_subkey=temp_obj.getNote()+"：";
                            }
                            String arg_value=temp_obj.getValue();
                            lines6.add(new Detaild_Line_Config(arg_key,arg_subkey, arg_value));
                        }
                    }

                    c6.setLines(lines6);
                    configs.add(c6);
                }

                // Same shape again, for rows tagged address, under the operating-address title.
                List<Result_Qiye_Detaild.QueryInfos2Item> linfos7=selectItemType(m_detail_obj.getData().getQueryinfos_2(),"address");
                if(linfos7!=null && linfos7.size()>0){
                    Detaild_Area_Config c7 = new Detaild_Area_Config();
                    c7.setAreaTitle("经营地址：");
                    List<Detaild_Line_Config> lines7 = new ArrayList<>();
                    for (int i=0; i<linfos7.size();i++){
                        Result_Qiye_Detaild.QueryInfos2Item temp_obj=linfos7.get(i);
                        if (!PMethod.isEmpty(temp_obj.getValue())) {
                            String arg_key="address"+i;
                            String arg_subkey="";
                            if (!PMethod.isEmpty(temp_obj.getNote())) {
                                arg_subkey=temp_obj.getNote()+"：";
                            }
                            String arg_value=temp_obj.getValue();
                            lines7.add(new Detaild_Line_Config(arg_key,arg_subkey, arg_value));
                        }
                    }

                    c7.setLines(lines7);
                    configs.add(c7);
                }
            }
        }else if(buytype==9||buytype==10){
            //SH----------------------
            Detaild_Area_Config c3 = new Detaild_Area_Config();
            // Buytypes 9 and 10. A statistics area holds the total count followed by per-province
            // and per-company-type counts. After it comes one area per company in queryinfos_1, or
            // a single "none found" area.
            c3.setAreaTitle("结果统计：");
            List<Detaild_Line_Config> lines3 = new ArrayList<>();
            if(!PMethod.isEmpty(baseinfo.getResultTotalRecords())){
                String arg_key="getResultTotalRecords";
                // The total gets a 家 suffix, so 25 becomes 25家.
                String arg_value=baseinfo.getResultTotalRecords()+"家";
                lines3.add(new Detaild_Line_Config(arg_key, "结果数量：", arg_value));
            }

            //获取组织省份数量-------------------------
            List<Result_Qiye_Detaild.QueryInfos2Item> linfos2_1 = selectItemGroupType(m_detail_obj.getData().getQueryinfos_2(), "province");
            // Province rows are selected from queryinfos_2 by grouptype, not by datatype. Each
            // row's desc becomes the label and its count becomes the value with 家 appended.
            if(linfos2_1!=null&&linfos2_1.size()>0){
                Log.w("info2s.size",String.valueOf(linfos2_1.size()));
                for (int i=0; i<linfos2_1.size();i++){
                    Result_Qiye_Detaild.QueryInfos2Item temp_obj=linfos2_1.get(i);
                    if (!PMethod.isEmpty(temp_obj.getGroupitemscount())) {
                        String arg_key="province"+i;
                        String arg_subkey="";
                        if (!PMethod.isEmpty(temp_obj.getGroupitemsdesc())) {
                            arg_subkey=temp_obj.getGroupitemsdesc()+"：";
                        }
                        String arg_value=temp_obj.getGroupitemscount()+"家";
                        Detaild_Line_Config c3_line=new Detaild_Line_Config(arg_key,arg_subkey , arg_value);
                        // Only index 0 of the filtered list is highlighted. If that row has an
                        // empty count it is skipped, and the group then has no highlighted row.
                        if(i==0){
                            c3_line.isSetBackColor=true;
                        }
                        lines3.add(c3_line);
                    }
                }
            }

            //获取公司类型数量-------------------------
            List<Result_Qiye_Detaild.QueryInfos2Item> linfos2 = selectItemGroupType(m_detail_obj.getData().getQueryinfos_2(), "type");
            // Company-type rows join the same statistics area, right after the province rows.
            if(linfos2!=null&&linfos2.size()>0){
                for (int i=0; i<linfos2.size();i++){
                    Result_Qiye_Detaild.QueryInfos2Item temp_obj=linfos2.get(i);
                    if (!PMethod.isEmpty(temp_obj.getGroupitemscount())) {
                        String arg_key="type"+i;
                        String arg_subkey="";
                        if (!PMethod.isEmpty(temp_obj.getGroupitemsdesc())) {
                            arg_subkey=temp_obj.getGroupitemsdesc()+"：";
                        }
                        String arg_value=temp_obj.getGroupitemscount()+"家";
                        Detaild_Line_Config c3_line=new Detaild_Line_Config(arg_key,arg_subkey , arg_value);
                        if(i==0){
                            c3_line.isSetBackColor=true;
                        }
                        lines3.add(c3_line);
                    }
                }
            }
            c3.setLines(lines3);
            configs.add(c3);
            //结果统计-----------------------------------------

            if(m_detail_obj.getData().getQueryinfos_1()!=null&&m_detail_obj.getData().getQueryinfos_1().size()>0){
                // One area per company, titled by its 1-based position, so the third item gives
                // 企业3：.
                for (int j=0; j<m_detail_obj.getData().getQueryinfos_1().size();j++) {
                    Result_Qiye_Detaild.QueryInfos1Item temp_infos1_obj = m_detail_obj.getData().getQueryinfos_1().get(j);

                    Detaild_Area_Config c8 = new Detaild_Area_Config();
                    c8.setAreaTitle("企业" + (j + 1) + "：");
                    List<Detaild_Line_Config> line8 = new ArrayList<>();
                    if(!PMethod.isEmpty(temp_infos1_obj.getCompanyname())){
                        String arg_key="getCompanyname";
                        String arg_value=temp_infos1_obj.getCompanyname();
                        line8.add(new Detaild_Line_Config(arg_key, "公司名称：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getCapital())){
                        String arg_key="getCapital";
                        String arg_value=temp_infos1_obj.getCapital();
                        line8.add(new Detaild_Line_Config(arg_key, "注册资本：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getCreditno())){
                        String arg_key="queryid";
                        String arg_value=temp_infos1_obj.getCreditno();
                        line8.add(new Detaild_Line_Config(arg_key, "信用代码：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getEstablishdate())){
                        String arg_key="getEstablishdate";
                        String arg_value=temp_infos1_obj.getEstablishdate();
                        line8.add(new Detaild_Line_Config(arg_key, "成立日期：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getIndustry())){
                        String arg_key="getIndustry";
                        String arg_value=temp_infos1_obj.getIndustry();
                        line8.add(new Detaild_Line_Config(arg_key, "行业：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getLegalperson())){
                        String arg_key="getLegalperson";
                        String arg_value=temp_infos1_obj.getLegalperson();
                        line8.add(new Detaild_Line_Config(arg_key, "法人：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getLegalpersontype())){
                        String arg_key="getLegalpersontype";
                        String arg_value=temp_infos1_obj.getLegalpersontype();
                        line8.add(new Detaild_Line_Config(arg_key, "法人类型：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getStatus())){
                        String arg_key="getStatus";
                        String arg_value=temp_infos1_obj.getStatus();
                        line8.add(new Detaild_Line_Config(arg_key, "状态：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getProvince())){
                        String arg_key="getProvince";
                        // Region joins province, city and district with no separators, e.g. 广东省 +
                        // 深圳市 + 南山区. It appears only when province is non-empty.
                        String arg_value=temp_infos1_obj.getProvince()+temp_infos1_obj.getCity()+temp_infos1_obj.getDistrict();
                        line8.add(new Detaild_Line_Config(arg_key, "地区：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getCompanytype())){
                        String arg_key="getCompanytype";
                        String arg_value=temp_infos1_obj.getCompanytype();
                        line8.add(new Detaild_Line_Config(arg_key, "公司类型：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getCompanycode())){
                        String arg_key="adddate";
                        String arg_value=temp_infos1_obj.getCompanycode();
                        line8.add(new Detaild_Line_Config(arg_key, "注册号：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getBusinessscope())){
                        String arg_key="getBusinessscope";
                        String arg_value=temp_infos1_obj.getBusinessscope();
                        line8.add(new Detaild_Line_Config(arg_key, "经营范围：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getAuthority())){
                        String arg_key="getAuthority";
                        String arg_value=temp_infos1_obj.getAuthority();
                        line8.add(new Detaild_Line_Config(arg_key, "登记机关：", arg_value));
                    }

                    if(!PMethod.isEmpty(temp_infos1_obj.getOperationstartdate())){
                        String arg_key="getOperationstartdate";
                        String arg_value=temp_infos1_obj.getOperationstartdate();
                        line8.add(new Detaild_Line_Config(arg_key, "营业期限始：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getOperationenddate())){
                        String arg_key="getOperationenddate";
                        String arg_value=temp_infos1_obj.getOperationenddate();
                        line8.add(new Detaild_Line_Config(arg_key, "营业期限止：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getIssuedate())){
                        String arg_key="getIssuedate";
                        String arg_value=temp_infos1_obj.getIssuedate();
                        line8.add(new Detaild_Line_Config(arg_key, "核准日期：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getCompanyaddress())){
                        String arg_key="resultstring";
                        String arg_value=temp_infos1_obj.getCompanyaddress();
                        line8.add(new Detaild_Line_Config(arg_key, "注册地址：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getHistorynames())){
                        String arg_key="getHistorynames";
                        String arg_value=temp_infos1_obj.getHistorynames();
                        line8.add(new Detaild_Line_Config(arg_key, "曾用名：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getLastupdatedtime())){
                        String arg_key="getLastupdatedtime";
                        String arg_value=temp_infos1_obj.getLastupdatedtime();
                        line8.add(new Detaild_Line_Config(arg_key, "更新时间：", arg_value));
                    }

                    if(!PMethod.isEmpty(temp_infos1_obj.getRealcapital())){
                        String arg_key="getRealcapital";
                        String arg_value=temp_infos1_obj.getRealcapital();
                        line8.add(new Detaild_Line_Config(arg_key, "实收注册资金：", arg_value));
                    }

                    if(!PMethod.isEmpty(temp_infos1_obj.getOrgcode())){
                        String arg_key="getOrgcode";
                        String arg_value=temp_infos1_obj.getOrgcode();
                        line8.add(new Detaild_Line_Config(arg_key, "组织机构代码：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getSxcount())){
                        String arg_key="getSxcount";
                        // Counts get a 次 suffix, so 2 becomes 2次. The court-execution count below
                        // is formatted the same way.
                        String arg_value=temp_infos1_obj.getSxcount()+"次";
                        line8.add(new Detaild_Line_Config(arg_key, "失信次数：", arg_value));
                    }

                    if(!PMethod.isEmpty(temp_infos1_obj.getZxcount())){
                        String arg_key="getZxcount";
                        String arg_value=temp_infos1_obj.getZxcount()+"次";
                        line8.add(new Detaild_Line_Config(arg_key, "法院执行：", arg_value));
                    }

                    //关系群----------------------------------------------
                    if(m_detail_obj.getData().getQueryinfos_3()!=null&&m_detail_obj.getData().getQueryinfos_3().size()>0){
                        // This company's relations are the queryinfos_3 rows whose infosid equals
                        // the company's id. They are appended to the end of the company's own
                        // area.
                        List<Result_Qiye_Detaild.QueryInfos3Item> linfo3s=select3ItemInfoType(m_detail_obj.getData().getQueryinfos_3(),temp_infos1_obj.getId());
                        if(linfo3s!=null && linfo3s.size()>0){
                            for (int i=0; i<linfo3s.size();i++){
                                Result_Qiye_Detaild.QueryInfos3Item temp_obj3=linfo3s.get(i);
                                // The key uses the company index j, not i, so every relation line
                                // of one company carries the same key.
                                String arg_key="type"+j;
                                // The value joins description and value with a hyphen. Labels
                                // number the relations from 1, and the first relation is
                                // highlighted.
                                String arg_value=temp_obj3.getRelationdesc()+"-"+temp_obj3.getRelationvalue();
                                Detaild_Line_Config c8_line=new Detaild_Line_Config(arg_key, "关系"+(i+1)+"：", arg_value);
                                if(i==0){
                                    c8_line.isSetBackColor=true;
                                }
                                line8.add(c8_line);
                            }
                        }

                    }
                    //关系群----------------------------------------------
                    c8.setLines(line8);
                    configs.add(c8);
                }

            }else{
                // When buytype 9 or 10 finds no companies, the page still shows an area, with a
                // fixed message saying nothing matched the input.
                Detaild_Area_Config c8 = new Detaild_Area_Config();
                c8.setAreaTitle("名下企业：");
                List<Detaild_Line_Config> line8 = new ArrayList<>();
                String arg_key="fenzhi";
                String arg_subkey="名下企业：";
                String arg_value="根据您输入的条件，未查询到名下企业。";
                line8.add(new Detaild_Line_Config(arg_key,arg_subkey, arg_value));
                c8.setLines(line8);
                configs.add(c8);
            }
        }else if(buytype==22){
            //5资--------------------------
            if(m_detail_obj.getData().getQueryinfos_1()!=null&&m_detail_obj.getData().getQueryinfos_1().size()>0){
                // Buytype 22. Each queryinfos_1 item becomes its own tax-risk area, titled with
                // its 1-based number. An empty or null list gives one area with a fixed no-risk
                // message instead.
                for (int j=0; j<m_detail_obj.getData().getQueryinfos_1().size();j++){
                    Result_Qiye_Detaild.QueryInfos1Item temp_infos1_obj = m_detail_obj.getData().getQueryinfos_1().get(j);

                    Detaild_Area_Config c9 = new Detaild_Area_Config();
                    c9.setAreaTitle("税务违法风险：" + (j + 1));
                    List<Detaild_Line_Config> lines9 = new ArrayList<>();

                    if(!PMethod.isEmpty(temp_infos1_obj.getBlacktype())){
                        String arg_key="getBlacktype";
                        String arg_value=temp_infos1_obj.getBlacktype();
                        lines9.add(new Detaild_Line_Config(arg_key, "类型：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getTaxorgtype())){
                        String arg_key="getTaxorgtype";
                        String arg_value=temp_infos1_obj.getTaxorgtype();
                        lines9.add(new Detaild_Line_Config(arg_key, "税务局分类：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getAreaname())){
                        String arg_key="getAreaname";
                        String arg_value=temp_infos1_obj.getAreaname();
                        lines9.add(new Detaild_Line_Config(arg_key, "地区：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getTaxorg())){
                        String arg_key="getTaxorg";
                        String arg_value=temp_infos1_obj.getTaxorg();
                        lines9.add(new Detaild_Line_Config(arg_key, "发布税务局：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getManagerorg())){
                        String arg_key="getManagerorg";
                        String arg_value=temp_infos1_obj.getManagerorg();
                        lines9.add(new Detaild_Line_Config(arg_key, "征管机关：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getComputerno())){
                        String arg_key="getComputerno";
                        String arg_value=temp_infos1_obj.getComputerno();
                        lines9.add(new Detaild_Line_Config(arg_key, "计算机代码：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getCreditno())){
                        String arg_key="getCreditno";
                        String arg_value=temp_infos1_obj.getCreditno();
                        lines9.add(new Detaild_Line_Config(arg_key, "信用代码：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getTaxmanageno())){
                        String arg_key="getTaxmanageno";
                        String arg_value=temp_infos1_obj.getTaxmanageno();
                        lines9.add(new Detaild_Line_Config(arg_key, "税管代码：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getTaxno())){
                        String arg_key="getTaxno";
                        String arg_value=temp_infos1_obj.getTaxno();
                        lines9.add(new Detaild_Line_Config(arg_key, "纳税识别码：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getRegname())){
                        String arg_key="getRegname";
                        String arg_value=temp_infos1_obj.getRegname();
                        lines9.add(new Detaild_Line_Config(arg_key, "纳税人名称：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getRegno())){
                        String arg_key="getRegno";
                        String arg_value=temp_infos1_obj.getRegno();
                        lines9.add(new Detaild_Line_Config(arg_key, "企业注册号：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getOrgcode())){
                        String arg_key="getOrgcode";
                        String arg_value=temp_infos1_obj.getOrgcode();
                        lines9.add(new Detaild_Line_Config(arg_key, "机构代码：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getRegtype())){
                        String arg_key="getRegtype";
                        String arg_value=temp_infos1_obj.getRegtype();
                        lines9.add(new Detaild_Line_Config(arg_key, "登记类别：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getFrname())){
                        String arg_key="getFrname";
                        String arg_value=temp_infos1_obj.getFrname();
                        lines9.add(new Detaild_Line_Config(arg_key, "负责人名：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getCardtype())){
                        String arg_key="getCardtype";
                        String arg_value=temp_infos1_obj.getCardtype();
                        lines9.add(new Detaild_Line_Config(arg_key, "证件种类：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getCardno())){
                        String arg_key="getCardno";
                        String arg_value=temp_infos1_obj.getCardno();
                        lines9.add(new Detaild_Line_Config(arg_key, "证件号码：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getFinancename())){
                        String arg_key="getFinancename";
                        String arg_value=temp_infos1_obj.getFinancename();
                        lines9.add(new Detaild_Line_Config(arg_key, "财务姓名：", arg_value));
                    }
                    // The finance person's ID type and number reuse the same labels as the
                    // responsible person's; the two pairs are told apart only by their position in
                    // the area.
                    if(!PMethod.isEmpty(temp_infos1_obj.getFinancecardtype())){
                        String arg_key="getFinancecardtype";
                        String arg_value=temp_infos1_obj.getFinancecardtype();
                        lines9.add(new Detaild_Line_Config(arg_key, "证件种类：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getFinancecardno())){
                        String arg_key="getFinancecardno";
                        String arg_value=temp_infos1_obj.getFinancecardno();
                        lines9.add(new Detaild_Line_Config(arg_key, "证件号码：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getAddress())){
                        String arg_key="getAddress";
                        String arg_value=temp_infos1_obj.getAddress();
                        lines9.add(new Detaild_Line_Config(arg_key, "经营地址：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getContactphone())){
                        String arg_key="getContactphone";
                        String arg_value=temp_infos1_obj.getContactphone();
                        lines9.add(new Detaild_Line_Config(arg_key, "联系电话：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getEvaldate())){
                        String arg_key="getEvaldate";
                        String arg_value=temp_infos1_obj.getEvaldate();
                        lines9.add(new Detaild_Line_Config(arg_key, "所属日期：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getFirstevaldate())){
                        String arg_key="getFirstevaldate";
                        String arg_value=temp_infos1_obj.getFirstevaldate();
                        lines9.add(new Detaild_Line_Config(arg_key, "首次日期：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getPaylimitdate())){
                        String arg_key="getPaylimitdate";
                        String arg_value=temp_infos1_obj.getPaylimitdate();
                        lines9.add(new Detaild_Line_Config(arg_key, "限缴日期：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getEvalreason())){
                        String arg_key="getEvalreason";
                        String arg_value=temp_infos1_obj.getEvalreason();
                        lines9.add(new Detaild_Line_Config(arg_key, "认定原因：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getIsowingtax())){
                        String arg_key="getIsowingtax";
                        String arg_value=temp_infos1_obj.getIsowingtax();
                        lines9.add(new Detaild_Line_Config(arg_key, "有无欠税：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getTaxtype())){
                        String arg_key="getTaxtype";
                        String arg_value=temp_infos1_obj.getTaxtype();
                        lines9.add(new Detaild_Line_Config(arg_key, "税种：", arg_value));
                    }

                    if(!PMethod.isEmpty(temp_infos1_obj.getTaxsum())){
                        String arg_key="getTaxsum";
                        String arg_value=temp_infos1_obj.getTaxsum();
                        lines9.add(new Detaild_Line_Config(arg_key, "余额/金额：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getTaxsumnew())){
                        String arg_key="getTaxsumnew";
                        String arg_value=temp_infos1_obj.getTaxsumnew();
                        lines9.add(new Detaild_Line_Config(arg_key, "新发生额：", arg_value));
                    }
                    if(!PMethod.isEmpty(temp_infos1_obj.getIllegal())){
                        String arg_key="getIllegal";
                        String arg_value=temp_infos1_obj.getIllegal();
                        lines9.add(new Detaild_Line_Config(arg_key, "违法处罚：", arg_value));
                    }

                    if(!PMethod.isEmpty(temp_infos1_obj.getPublishdate())){
                        String arg_key="getPublishdate";
                        String arg_value=temp_infos1_obj.getPublishdate();
                        lines9.add(new Detaild_Line_Config(arg_key, "发布日期：", arg_value));
                    }
                    c9.setLines(lines9);
                    configs.add(c9);
                }
            }else{
                Detaild_Area_Config c9 = new Detaild_Area_Config();
                c9.setAreaTitle("税务违法风险：");
                List<Detaild_Line_Config> lines9 = new ArrayList<>();
                String arg_key="shuiwu";
                String arg_subkey="税务风险：";
                String arg_value="无风险，或未查到税务违法风险。";
                lines9.add(new Detaild_Line_Config(arg_key,arg_subkey, arg_value));
                c9.setLines(lines9);
                configs.add(c9);
            }
        }


        // Runs again on every successful reply, including the reload after a finished poll.
        // Buytypes other than 1, 9, 10 and 22 get only the first two areas.
        detaild_view_cc.setConfig(configs);//加载
        detaild_view_cc.attachToParentFrame(detaild_view);//附加

        if(buytype==11){
            // For buytype 11, a result of "0" starts polling. The loop ends in
            // queryOrderExecCallBack, whose errcode 1 branch reloads this page.
            if(baseinfo.getResult().equals("0")){
                //结果为0时继续执行查询
                Query_Order_Exec();
            }
        }
    }

    //选择分类------------------
    private List<Result_Qiye_Detaild.QueryInfos2Item> selectItemType(List<Result_Qiye_Detaild.QueryInfos2Item> array, String arg_type) {
        // Keeps the rows whose datatype equals arg_type, in source order. Datatypes [phonenumber,
        // email, phonenumber] with arg_type phonenumber give the first and third rows. A null or
        // empty source gives an empty list, never null. equals is called on each row's own
        // datatype, so every row needs one.
        List<Result_Qiye_Detaild.QueryInfos2Item> newarray = new ArrayList<>();
        if (array != null && array.size() > 0) {
            for (int j = 0; j < array.size(); j++) {
                if (array.get(j).getDatatype().equals(arg_type)) {
                    newarray.add(array.get(j));
                }
            }
        }
        return newarray;
    }

    //选择分组分类----
    private List<Result_Qiye_Detaild.QueryInfos2Item> selectItemGroupType(List<Result_Qiye_Detaild.QueryInfos2Item> array, String arg_type) {
        // Same filter, applied to grouptype instead of datatype. The logs print the requested
        // group, each match and the final match count.
        Log.w("GroupType",arg_type);
        List<Result_Qiye_Detaild.QueryInfos2Item> newarray = new ArrayList<>();
        if (array != null && array.size() > 0) {
            for (int j = 0; j < array.size(); j++) {
                if (array.get(j).getGrouptype().equals(arg_type)) {
                    Log.w("GroupType-yes",array.get(j).getGrouptype());
                    newarray.add(array.get(j));
                }
            }
            Log.w("GroupType-count",String.valueOf(newarray.size()));
        }
        return newarray;
    }

    /**
     * 根据条件筛选对象
     *
     * @param array 源数组
     */
    private List<Result_Qiye_Detaild.QueryInfos3Item> select3ItemInfoType(List<Result_Qiye_Detaild.QueryInfos3Item> array, String infoid) {
        // Returns the rows whose infosid equals infoid, in source order. A null or empty source
        // gives an empty list.
        List<Result_Qiye_Detaild.QueryInfos3Item> newArray = new ArrayList<>();
        if (array != null && array.size() > 0) {
            for (int j = 0; j < array.size(); j++) {
                if (array.get(j).getInfosid().equals(infoid)) {
                    newArray.add(array.get(j));
                }
            }
        }
        return newArray;
    }

    //执行对6证--------------------------------------------------------------------------------
    private void Query_Order_Exec() {
        // Starts the first poll round through the same entry point that refresh and the error
        // dialog's "continue" use.
        toServerOrderExec();
    }

    //页面加载
    //请求反馈---------------------------------------------------------------------------
    private HttpRequest.HttpCallback http_Callback = new HttpRequest.HttpCallback() {
        // Parses the reply and renders it. The try also covers setView, so a parse or render
        // exception is logged and the wait dialog still closes in finally.
        @Override
        public void success(String data) {
            //更新数据
            try {
                if (JsonUtil.isStringJsonObject(data)) {
                    m_detail_obj = JsonUtil.GLOBAL_GSON.fromJson(data, Result_Qiye_Detaild.class);
                    setView();
                } else {
                    // A reply that is not a JSON object leaves m_detail_obj unchanged, and nothing
                    // new is drawn.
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
            // The wait dialog closes first. Only network and server error types show a message;
            // any other type just closes the dialog.
            WaitDialog.dismiss();
            switch (err.type) {
                case HttpError.TYPE_NET://请求错误
                    HttpErrUtil.showErr(thiscontext, err);//数据请求报错，提醒错误信息，
                    break;
                case HttpError.TYPE_SERVER://接口错误
                    HttpErrUtil.showErr(thiscontext, err);//接口返回错误信息，错误提醒一下
                    break;
            }
        }
    };

    //加载详情页面------------------------------------------------------------------------------
    private void init_DetaildPage() {
        // Sends userid and queryid to the detail endpoint. The wait dialog shown here is dismissed
        // by http_Callback on success or on failure.
        Map<String, String> bodyvalues = new HashMap<>();//发送的值
        bodyvalues.put("userid", linfo.getAuserinfo().getUserid());
        bodyvalues.put("queryid", String.valueOf(queryid));
        WaitDialog.show("加载中..");

        HttpRequest.post(thiscontext, "newchaxun/qiyequery_detailed", bodyvalues, null, http_Callback);
    }

    //点击详情页面的几个按钮-----------------------------------------------------------
    //复制标签或者复制数据
    private Detaild_Line_Oper_Callback detaild_clickoper = new Detaild_Line_Oper_Callback() {
        @Override
        public void clickTextOper(String label, String value) {
            // Copies the line's value, not its label. The tip appears only when copyTextToClip
            // reports success.
            if (PMethod.copyTextToClip(thiscontext, value)) {
                TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
            }
        }

        // Opens a web dialog with the result description page built from 6 and the record's
        // buytype. It reads the first base record directly, which works because rendered lines
        // exist only after setView has found one.
        @Override
        public void clickBtnOper(View v, String label, String value) {
            //点击了按钮----------------------------------------------------------------------
            new NetWeb_DialogView_CC(thiscontext).show("查询结果说明", AppConfig.getQueryResultDescUrl(6,Integer.parseInt(m_detail_obj.getData().getQuerybase().get(0).getBuytype())));
        }

        // Tapping a line needs no action on this page.
        @Override
        public void clickLinel(View v, String label, String value) {

        }
    };

    //构建下载链接--------------
    private String getDownloadUrl(){
        // Returns an empty string when no base record is loaded; the download listener treats that
        // as nothing to do.
        if (m_detail_obj == null || m_detail_obj.getData() == null || m_detail_obj.getData().getQuerybase() == null || m_detail_obj.getData().getQuerybase().size() <= 0) {
            return "";
        }

        Result_Qiye_Detaild.QueryBaseItem baseinfo=m_detail_obj.getData().getQuerybase().get(0);

        // The URL is the fixed download prefix followed by the record's downloadurl, joined with
        // no separator.
        return HttpApi.newChaXun.qiyequery_submit_order_download + baseinfo.getDownloadurl();
    }

    //绑定点击事件====================================================================
    //下载文件-----------------------------------------------------------------------------
    private View.OnClickListener btn_Download = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no loaded record there is no URL, and the tap is ignored.
            String download_url = getDownloadUrl();
            if (PMethod.isEmpty(download_url)) {
                return;
            }
            // getDownloadUrl returned a URL, so the checks it made guarantee a first base record
            // here.
            Result_Qiye_Detaild.QueryBaseItem baseinfo=m_detail_obj.getData().getQuerybase().get(0);

            //重命名文件
            String save_file_name = baseinfo.getCompanyname() + "-" + baseinfo.getBuytypename() + "-" + baseinfo.getId() + ".docx";
            // The saved name joins company name, buy type name and id with hyphens and adds .docx,
            // so X, Y and 42 give X-Y-42.docx.
            WaitDialog.show("正在下载文件..");

            // When the download ends, the success or error tip replaces the wait dialog. Progress
            // updates are ignored.
            AppDownloadManager.getInstance().startDownload(download_url, save_file_name, new AppDownloadManager.DownloadCallback() {
                @Override
                public void onSuccess(File file, DownloadRecord record) {
                    TipDialog.show("下载成功!", WaitDialog.TYPE.SUCCESS);

                    // The OK button opens the query list page with the argument download. The
                    // cancel button hands the saved file to another app through FileOpenUtil.
                    MessageDialog.show("文件下载成功", "点击“查看下载”，查看已经下载的文件！\n点击“打开文件”，使用第三方APP打开文件！")
                            .setOkButton("查看下载")
                            .setCancelButton("打开文件")
                            .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    //打开文件----------------------------------
                                    FileOpenUtil.openFile(thiscontext, file);//调用第三方APP打开
                                    return false;
                                }
                            }).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog messageDialog, View v) {
                                    Page_Go.Go_MyQueryList_Page(thiscontext,"download");
                                    return false;
                                }
                            });

                }

                @Override
                public void onFailed(String eMsg) {
                    // The failure message goes only to the log; the user sees a generic tip.
                    Log.w("errorMsg", eMsg);
                    TipDialog.show("下载失败!", WaitDialog.TYPE.ERROR);
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }
    };

    //复制下载链接------------------------------------------------------------------------
    private View.OnClickListener btn_Download_copy = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Copies the URL without checking it. With no record loaded, the empty string is
            // passed on, and copyTextToClip's return decides whether the tip shows.
            String download_url = getDownloadUrl();
            if (PMethod.copyTextToClip(thiscontext, download_url)) {
                TipDialog.show("链接复制成功！", WaitDialog.TYPE.SUCCESS);
            }
        }
    };

    //复制文本----------------------------------------------------------------
    private View.OnClickListener btn_Copy_text = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The renderer is created in onCreate, so this check only matters before that point.
            // The copied text is whatever the renderer builds from its current areas.
            if (detaild_view_cc != null) {
                String copy_text = detaild_view_cc.getCopyText();
                if(PMethod.copyTextToClip(thiscontext, copy_text)){
                    TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
                }
            }
        }
    };

    //绑定截图保存-------------------------
    private View.OnClickListener btn_Jietu_Save=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Posting to the scroll view runs the capture after the work already queued on the UI
            // thread, and the record checks happen at that later time.
            root_scrollview.post(() -> {
                if (m_detail_obj == null || m_detail_obj.getData() == null || m_detail_obj.getData().getQuerybase() == null || m_detail_obj.getData().getQuerybase().size() <= 0) {
                    return;
                }
                // The file name is 截图-, then the buy type name, a hyphen, the id, an underscore,
                // the name from createTsFileName, and finally .jpg.
                String saveFileName="截图-"+m_detail_obj.getData().getQuerybase().get(0).getBuytypename()+"-"+m_detail_obj.getData().getQuerybase().get(0).getId()+"_"+ PMethod.createTsFileName()+".jpg";
                PMethod.JieTuSave(thiscontext,root_scrollview,saveFileName);
            });
        }
    };
}
