/*
 * Loads one vehicle query and shows it as titled sections of label/value lines. init_DetaildPage
 * posts the user id and the intent's query id, http_Callback parses the reply into m_detail_obj,
 * and setView builds sections for the query's buytype and hands them to Detaild_Data_View_CC. For
 * some buytype and result combinations, setView also inserts a vehicle diagram and risk icons, or
 * starts polling through QueryOrdered_Exec. Polling keeps one delayed task on a main-thread
 * Handler, guarded by check_closed, and a finished poll reloads the page. Two buttons copy the
 * rendered text or save a screenshot.
 */
package com.torvolia.renrenchaxun.cheliangquery;

import static android.content.ContentValues.TAG;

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
import com.torvolia.common.Detaild_Line_Oper_Callback;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.QueryOrdered_Exec;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.Detaild_Area_Config;
import com.torvolia.common.struct.Detaild_Line_Config;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_CheLiang_Detaild;
import com.torvolia.common.struct.Result_CheLiang_FenXiang_Icon;
import com.torvolia.common.struct.Result_CheLiang_TopView;
import com.torvolia.common.struct.Result_QueryOrdered_Exec;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Detaild_Data_View_CC;
import com.torvolia.selfcomponents.Detaild_Data_View_CC_CheXiu_FenXian_Icon;
import com.torvolia.selfcomponents.Detaild_Data_View_CC_CheXiu_TopView;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.LoadingDialog_CC;
import com.torvolia.selfcomponents.NetWeb_DialogView_CC;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The callbacks below call loadingDialog, queryExec and the views without null checks. They rely
 * on onCreate having created all of them before setParameter sets queryid and init_DetaildPage
 * starts the first load.
 */
public class cheliangdetaild extends AppCompatActivity {
    /**
     * Read once in onCreate from UserLogin. init_DetaildPage takes the user id from it on the
     * first load and again on each reload after a finished poll.
     */
    private LoginUserinfo linfo = null;
    /**
     * A single renderer created in onCreate and reused by each setView call. It also supplies the
     * text the copy button puts on the clipboard, and it reports taps on rendered lines through
     * detaild_clickoper.
     */
    private Detaild_Data_View_CC detaild_view_cc;
    /**
     * Holds this activity so that anonymous callbacks, where this would name the callback object,
     * can pass a Context to dialogs, HTTP calls and the clipboard helper.
     */
    private Context thiscontext;
    private CustomTitleBar titleBar;
    /**
     * Container that receives the renderer's output. After rendering, setView casts its first
     * child to LinearLayout to insert the diagram and risk icons.
     */
    private LinearLayout detaild_view;
    private Button detaild_copy_btn;
    private Button detaild_jietu_btn;

    /**
     * Scrolling root of the page. The floating bottom view is bound to it in onCreate, and the
     * screenshot button captures it.
     */
    private ScrollView root_scrollview;

    /**
     * Parsed server reply, null until the first successful load and replaced on each reload.
     * setView, the result-description button and the screenshot button all read its first
     * querybase row.
     */
    private Result_CheLiang_Detaild m_detail_obj = null;

    /**
     * Query id from the string extra "queryid". It stays 0 when the bundle or the extra is missing
     * or empty, and it is sent both to the detail endpoint and with each poll.
     */
    private int queryid;

    private Float_Bottom_Icon_CC float_bottom_view;

    // 执行查询命令
    private QueryOrdered_Exec queryExec;

    /**
     * Bound to the main looper, so each posted check, and the callbacks it leads to, run on the UI
     * thread and may touch views and dialogs directly.
     */
    private final Handler check_mHandler = new Handler(Looper.getMainLooper());

    /**
     * Delay in milliseconds used when toServerOrderExec gets a negative value. The error dialog
     * passes -1, so its retry fires 800 ms later.
     */
    private int defaulttimes = 800;

    /**
     * The check currently posted, or null. toServerOrderExec cancels the previous one before
     * storing a new task, so at most one is queued. After the task has run, the field still refers
     * to it, and removing it again has no effect.
     */
    private Runnable check_mCheckTask;

    /**
     * Set when the user closes the loading dialog or the page is destroyed, so a "still working"
     * reply does not schedule another check.
     */
    private boolean check_closed = false;

    /**
     * Progress dialog shown while polling. It is created in onCreate before the first load because
     * setView can start polling as soon as data arrives.
     */
    private LoadingDialog_CC loadingDialog;

    // 开启查询服务后，执行OrderServer的回调函数
    private QueryOrdered_Exec.QueryOrdered_CallBack queryOrderExecCallBack= new QueryOrdered_Exec.QueryOrdered_CallBack() {
        // Handles each poll reply by errcode. "0" keeps polling, "9" ends polling and offers a
        // reload, and any other value shows the server's errtxt as an error tip and ends polling.
        @Override
        public void OnOrderedExec_Ok(Result_QueryOrdered_Exec.Result_QueryOrdered_DataBean bean) {
            // 查询仍在进行，稍后继续检查
            if (bean.errcode.equals("0")){
                // errcode "0" means the server is still working. Unless the loading dialog was
                // closed, another check is scheduled in 5000 ms and the dialog stays shown.
                if (!check_closed) toServerOrderExec(5000);
            }else if (bean.errcode.equals("9")){
                // 停止查询
                stopCheckServer();
                // Polling is stopped before this dialog appears, so no check fires while it waits.
                // Its OK button calls init_DetaildPage, which fetches the detail again and runs
                // setView on the new data; if the new result still calls for polling, setView
                // starts a new chain. Returning false lets DialogX close the dialog as usual.
                MessageDialog.show("完成查询","查询已经完成，需要重新加载数据！","确定")
                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                init_DetaildPage();
                                return false;
                            }
                        });
            }else {
                // Any errcode other than "0" or "9", for example "3", ends polling right after the
                // tip shows errtxt.
                PMethod.PopTip_Error(bean.errtxt,true);
                stopCheckServer();
            }
        }
        // Called when the poll request itself fails instead of returning an errcode. The loading
        // dialog is not dismissed here; the user decides, with OK restarting polling at the
        // default delay and Cancel ending it.
        @Override
        public void OnOrderedExec_Error(String error) {
            MessageDialog.show("提示", "发生错误，点击“确定”继续执行查询，点击“取消”关闭提示！", "确定", "取消")
                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>(){
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            // A negative delay selects defaulttimes, so the retry fires 800 ms
                            // later. toServerOrderExec also clears check_closed and shows the
                            // loading dialog again.
                            toServerOrderExec(-1);
                            return false;
                        }
                    }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            // Dismisses the loading dialog and cancels any queued check. No new
                            // check is posted until something calls toServerOrderExec again.
                            stopCheckServer();
                            return false;
                        }
                    });
        }
    };

    // 关闭按钮的回调函数
    public LoadingDialog_CC.OnCloseClickListener loading_onclose = new LoadingDialog_CC.OnCloseClickListener(){
        @Override
        public void OnClose() {
            // The flag is set before stopping so that a reply to a request already sent finds it
            // set and does not post another check. toServerOrderExec clears it again on the next
            // explicit start.
            check_closed = true;
            stopCheckServer();
        }
    };

    // 是否继续执行 回调函数
    public LoadingDialog_CC.LoadingExt_Callback LoadingextCallback = new LoadingDialog_CC.LoadingExt_Callback(){
        // Refresh button in the loading dialog. It dismisses the dialog, shows a tip and calls
        // toServerOrderExec, which cancels any queued check, shows the dialog again and posts a
        // fresh check 500 ms later, so a pending 5000 ms wait is cut short.
        @Override
        public void onClickRefuServer() {
            loadingDialog.dismissLoading();
            PMethod.PopTip_Error("刷新执行进程！",true);
            toServerOrderExec(500);
        }
        @Override
        public void onClickBackServer() {}
    };

    // 关闭开启查询后台
    private void stopCheckServer(){
        // Dismisses the loading dialog, then cancels the queued check. It leaves check_closed
        // unchanged; only the close button and onDestroy set that flag.
        loadingDialog.dismissLoading();
        StopHandler();
    }

    /**
     * Reads the query id from the launching intent. The extra is a string: an empty or missing
     * value leaves queryid at 0, while a value such as "1024" becomes 1024.
     */
    private void setParameter(){
        final Bundle myBundle = this.getIntent().getExtras();
        if (myBundle != null){
            String queryidtxt = myBundle.getString("queryid");
            if (!PMethod.isEmpty(queryidtxt)){
                queryid = Integer.parseInt(queryidtxt);
            }
        }
    }

    /**
     * Wires views and helpers in a fixed order. The login info, renderer, query executor and
     * loading dialog must all exist before setParameter sets queryid and init_DetaildPage starts
     * the load, because the load's callback may render and start polling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing lets content extend under the system bars. The listener below pads
        // the root view R.id.main by the bar sizes and returns the insets, so they are still
        // passed on to child views.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_cheliangdetaild);
        thiscontext = this;
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Must run before init_DetaildPage, which reads the user id from this object.
        linfo = UserLogin.getLoginInfo(thiscontext);

        root_scrollview = findViewById(R.id.cheliangdetaild_root_scrollview);

        titleBar = findViewById(R.id.cheliangdetaild_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);

        detaild_view = findViewById(R.id.detaild_view);
        float_bottom_view = findViewById(R.id.float_bottom_view);
        float_bottom_view.bindScrollView(root_scrollview);

        // Both buttons work on what setView has rendered: one copies the renderer's text, the
        // other saves the scroll view as an image.
        detaild_copy_btn = findViewById(R.id.detaild_copy_btn);
        detaild_copy_btn.setOnClickListener(btn_Copy_text);

        detaild_jietu_btn = findViewById(R.id.detaild_jietu_btn);
        detaild_jietu_btn.setOnClickListener(btn_Jietu_Save);

        detaild_view_cc = new Detaild_Data_View_CC(thiscontext);
        // Taps on rendered lines arrive in detaild_clickoper. Button lines open the
        // result-description page, and text lines copy their value.
        detaild_view_cc.setOnClickCall(detaild_clickoper);

        // 执行查询 服务
        queryExec = new QueryOrdered_Exec("newchaxun/cheliangquery_submit_order_check",thiscontext,queryOrderExecCallBack);

        // 初始化 加载页面
        loadingDialog = new LoadingDialog_CC(thiscontext);
        // Configured once here. toServerOrderExec shows the dialog, and stopCheckServer or the
        // refresh button dismisses it. The close button goes to loading_onclose and the extra area
        // to LoadingextCallback. The long text asks the user to keep the page open, says the query
        // takes about 1 to 5 minutes, and suggests tapping refresh if it runs long.
        loadingDialog.setMessage("执行查询..");
        loadingDialog.setShowClose(true,loading_onclose);
        loadingDialog.setExtAreaShow(true,true,false,LoadingextCallback);
        loadingDialog.setOperAreaShow(null,"刷新查询","正在执行查询，请稍后！\n请不关闭页面，预计1-5分钟左右完成查询！如等待时间太长，请点击刷新。");

        // queryid must be set before the first load, which sends it.
        setParameter();
        init_DetaildPage();
    }

    // 执行查询
    private void toServerOrderExec(int inttime){
        // Starts or restarts polling. It picks the delay, clears check_closed, cancels any queued
        // check, shows the loading dialog and posts one task that calls ExecOrder. For example, -1
        // gives defaulttimes (800 ms), 500 gives 500 ms, 5000 gives 5000 ms, and 0 runs on the
        // next pass of the main loop.
        int rtime = 0;
        if (inttime < 0){
            rtime = defaulttimes;
        }else {
            rtime = inttime;
        }
        // Clearing the flag lets an explicit start override an earlier close, so replies in this
        // new chain may schedule further checks.
        check_closed = false;
        // Cancelling first keeps a single chain. Without it, a refresh during a 5000 ms wait would
        // leave two checks queued.
        StopHandler();
        loadingDialog.showLoading();
        check_mCheckTask = new Runnable() {
            @Override
            public void run() {
                ExecOrder();
            }
        };
        check_mHandler.postDelayed(check_mCheckTask,rtime);
    }

    /**
     * Sends one check for queryid. Only the posted task calls this, and the answer arrives in
     * OnOrderedExec_Ok or OnOrderedExec_Error of queryOrderExecCallBack.
     */
    private void ExecOrder(){
        queryExec.Query_Ordered_Exec(queryid);
    }

    /**
     * Removes the queued check, if any, and forgets it. With nothing stored it does nothing, so
     * repeated calls are harmless.
     */
    private void StopHandler(){
        if (check_mHandler != null && check_mCheckTask != null ){
            check_mHandler.removeCallbacks(check_mCheckTask);
            check_mCheckTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Marking the page closed stops a reply that arrives after destruction from posting
        // another check. Removing the queued task keeps the main-looper Handler, which outlives
        // the activity, from running ExecOrder for a destroyed page.
        check_closed = true;
        StopHandler();
        super.onDestroy();
    }

    /**
     * Receives the reply from init_DetaildPage. On success, only a string accepted as a JSON
     * object is parsed; anything else is logged and the page is left unchanged. An exception
     * thrown while parsing or inside setView is caught and logged under "TEST", and the finally
     * block dismisses the wait dialog in every success case.
     */
    private HttpRequest.HttpCallback http_Callback = new HttpRequest.HttpCallback() {
        @Override
        public void success(String jsonStr) {
            try {
                if (JsonUtil.isStringJsonObject(jsonStr)){
                    m_detail_obj = JsonUtil.GLOBAL_GSON.fromJson(jsonStr, Result_CheLiang_Detaild.class);
                    // setView runs inside the try, so a failure while building the sections ends
                    // in the catch below and the wait dialog is still dismissed.
                    setView();
                }else{
                    Log.w(TAG, "无法解析json字符");
                }
            }catch (Exception e) {
                Log.e("TEST", "解析失败", e);
            } finally {
                WaitDialog.dismiss();
            }
        }
        @Override
        public void fail(HttpError e) {
            // Dismisses the wait dialog first. Network and server errors are then shown through
            // HttpErrUtil, and any other error type only closes the dialog.
            WaitDialog.dismiss();
            switch (e.type) {
                case HttpError.TYPE_NET: {
                    HttpErrUtil.showErr(thiscontext,e);
                    break;
                }
                case HttpError.TYPE_SERVER: {
                    HttpErrUtil.showErr(thiscontext,e);
                    break;
                }
            }
        }
    };

    /**
     * Click handler given to the renderer. Button lines open the description of the loaded query's
     * result in a web dialog, and text lines copy the tapped value.
     */
    private Detaild_Line_Oper_Callback detaild_clickoper = new Detaild_Line_Oper_Callback() {

        @Override
        public void clickBtnOper(View view, String btnname, String btnvalue) {
            NetWeb_DialogView_CC web_dia = new NetWeb_DialogView_CC(thiscontext);
            // Builds the URL from the buytype of the first querybase row, parsed as an int. This
            // is the same row setView rendered from.
            String queryresulturl = AppConfig.getQueryResultDescUrl(4,Integer.parseInt(m_detail_obj.getData().getQuerybase().get(0).getBuytype()));
            web_dia.show("查询结果说明",queryresulturl);
        }

        @Override
        public void clickLinel(View view, String btnname, String btnvalue) {

        }
        @Override
        public void clickTextOper(String textname, String copytxt) {
            // The success tip appears only when the clipboard helper reports success; a failed
            // copy shows nothing.
            if (PMethod.copyTextToClip(thiscontext, copytxt)){
                TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
            }
        }
    };

    /**
     * Turns m_detail_obj into a list of areas in this order: the user-input area, the result area,
     * then the areas for the buytype of the first querybase row. It hands the list to the renderer
     * and then, for certain buytype and result combinations, inserts the diagram and icons or
     * starts polling. Missing data at each step skips only that area or line.
     */
    private void setView(){
        // Without a querybase row nothing is rendered and no polling starts, so the page stays
        // empty.
        if (m_detail_obj == null ||
                m_detail_obj.getData() == null ||
                m_detail_obj.getData().getQuerybase() == null || m_detail_obj.getData().getQuerybase().size() < 1){
            return;
        }
        // 获取查询结果内容

        Result_CheLiang_Detaild.QueryBaseItem item1 = m_detail_obj.getData().getQuerybase().get(0);
        String typestr = (item1.getBuytype());
        // Every later branch keys off this number. A value that matches no branch, such as 7,
        // still gets the two common areas.
        int buytype = Integer.parseInt(typestr); // 查询类型
        List<Detaild_Area_Config> list_area = new ArrayList<>();

        /***************************用户输入************************************/
        Detaild_Area_Config area_input = new Detaild_Area_Config();
        // The title carries the buytype's display name from the server, and each input field below
        // becomes a line only when it is non-empty.
        area_input.setAreaTitle("用户输入："+item1.getBuytypename());
        List<Detaild_Line_Config> listline_input = new ArrayList<>();

        String v_vin = item1.getVin();
        if (!PMethod.isEmpty(v_vin)){
            Detaild_Line_Config line_vin = new Detaild_Line_Config("vin","车架号：",v_vin);
            listline_input.add(line_vin);
        }

        String v_Engineno = item1.getEngineno();
        if (!PMethod.isEmpty(v_Engineno)){
            Detaild_Line_Config line_Engineno = new Detaild_Line_Config("Engineno","发动机号：",v_Engineno);
            listline_input.add(line_Engineno);
        }

        String v_Platenumber = item1.getPlatenumber();
        if (!PMethod.isEmpty(v_Platenumber)){
            Detaild_Line_Config line_Platenumber = new Detaild_Line_Config("Platenumber","车牌号：",v_Platenumber);
            listline_input.add(line_Platenumber);
        }

        String v_Platetype = item1.getPlatetype();
        if (!PMethod.isEmpty(v_Platetype)){
            // Plate type is shown as the name followed by the code in full-width brackets; for
            // example, name X with code 02 gives "X（02）".
            Detaild_Line_Config line_Platetype = new Detaild_Line_Config("Platetype","车辆类型：",(item1.getPlatetypename()+"（"+v_Platetype+"）"));
            listline_input.add(line_Platetype);
        }

        String v_Xinshizhenurl = item1.getXinshizhenurl();
        if (!PMethod.isEmpty(v_Xinshizhenurl)){
            // The licence-photo URL uses the constructor with a leading int argument instead of
            // the three-argument form the text lines use.
            Detaild_Line_Config line_Xinshizhenurl = new Detaild_Line_Config(1,"Xinshizhenurl","行驶证照片：",v_Xinshizhenurl);
            listline_input.add(line_Xinshizhenurl);
        }
        // The area is added even when every field was empty, in which case it carries an empty
        // line list.
        area_input.setLines(listline_input);
        list_area.add(area_input);
        /***************************结果和报告************************************/

        Detaild_Area_Config area_result = new Detaild_Area_Config();
        // Result area: result text, refund notice, query date and query id, each added only when
        // present.
        area_result.setAreaTitle("结果和报告：");
        List<Detaild_Line_Config> listline_result = new ArrayList<>();
        String v_resultstring = item1.getResultstring();
        if (!PMethod.isEmpty(v_resultstring)){
            // The result string uses the constructor with a trailing true, unlike the other lines
            // in this area.
            Detaild_Line_Config line_resultstring = new Detaild_Line_Config("resultstring","查询结果：",v_resultstring,true);
            listline_result.add(line_resultstring);
        }

        String v_payed = item1.getPayed();
        // Only payed equal to "2" adds the refund line, which says the payment was refunded
        // automatically and to watch for the notice within 24 to 72 hours. Any other value adds no
        // payment line.
        if (v_payed.equals("2")){
            Detaild_Line_Config line_payed = new Detaild_Line_Config("payed","支付状态：","已自动退款，24-72小时内请注意退款通知！");
            listline_result.add(line_payed);
        }

        String v_adddate = item1.getAdddate();
        if (!PMethod.isEmpty(v_adddate)){
            Detaild_Line_Config line_adddate = new Detaild_Line_Config("adddate","查询日期：",v_adddate);
            listline_result.add(line_adddate);
        }

        String v_queryid = item1.getId();
        if (!PMethod.isEmpty(v_queryid)){
            Detaild_Line_Config line_queryid = new Detaild_Line_Config("queryid","查询编号：",v_queryid);
            listline_result.add(line_queryid);
        }
        area_result.setLines(listline_result);
        list_area.add(area_result);

        // Branches read the first element of each single-record list and loop only over record
        // lists: queryinfos_2 for buytypes 2 and 3, and queryinfos_5 for buytype 6.
        if (buytype == 1){
            /***************************车辆信息************************************/
            if (m_detail_obj.getData() != null && m_detail_obj.getData().getQueryinfos_1() != null && m_detail_obj.getData().getQueryinfos_1().size() > 0) {
                // Only the first queryinfos_1 entry is shown. The damage-position and risk areas
                // further down are nested inside this check, so they are skipped when queryinfos_1
                // is empty even if topview or fxicon are present.
                Result_CheLiang_Detaild.QueryInfoItem item_cheliang = m_detail_obj.getData().getQueryinfos_1().get(0);
                Detaild_Area_Config area3 = new Detaild_Area_Config();
                area3.setAreaTitle("车辆信息、车损和事故报告：");

                List<Detaild_Line_Config> listline3 = new ArrayList<>();

                // From here to the insurance-lapse time, each field becomes a line only when it is
                // non-empty.
                String v_Typename = item_cheliang.getTypename();
                if (!PMethod.isEmpty(v_Typename)){
                    Detaild_Line_Config line_Typename = new Detaild_Line_Config("getTypename","车辆类别名称：",v_Typename);
                    listline3.add(line_Typename);
                }

                String v_Cartype = item_cheliang.getCartype();
                if (!PMethod.isEmpty(v_Cartype)){
                    Detaild_Line_Config line_Cartype = new Detaild_Line_Config("getCartype","车辆款型：",v_Cartype);
                    listline3.add(line_Cartype);
                }

                String v_Fueltype = item_cheliang.getFueltype();
                if (!PMethod.isEmpty(v_Fueltype)){
                    Detaild_Line_Config line_Fueltype = new Detaild_Line_Config("getFueltype","燃料类型：",v_Fueltype);
                    listline3.add(line_Fueltype);
                }

                String v_Displacement = item_cheliang.getDisplacement();
                if (!PMethod.isEmpty(v_Displacement)){
                    Detaild_Line_Config line_Displacement = new Detaild_Line_Config("getDisplacement","排量：",v_Displacement);
                    listline3.add(line_Displacement);
                }

                String v_Emissstand = item_cheliang.getEmissstand();
                if (!PMethod.isEmpty(v_Emissstand)){
                    Detaild_Line_Config line_Emissstand = new Detaild_Line_Config("getEmissstand","排放标准：",v_Emissstand);
                    listline3.add(line_Emissstand);
                }

                String v_Bodycolor = item_cheliang.getBodycolor();
                if (!PMethod.isEmpty(v_Bodycolor)){
                    Detaild_Line_Config line_Bodycolor = new Detaild_Line_Config("getBodycolor","车身颜色：",v_Bodycolor);
                    listline3.add(line_Bodycolor);
                }

                String v_Enginenumber = item_cheliang.getEnginenumber();
                if (!PMethod.isEmpty(v_Enginenumber)) {
                    Detaild_Line_Config line_Enginenumber = new Detaild_Line_Config("getEnginenumber", "发动机号：", v_Enginenumber);
                    listline3.add(line_Enginenumber);
                }

                String v_Firstregistdate = item_cheliang.getFirstregistdate();
                if (!PMethod.isEmpty(v_Firstregistdate)) {
                    Detaild_Line_Config line_Firstregistdate = new Detaild_Line_Config("getFirstregistdate", "初次登记日期：", v_Firstregistdate);
                    listline3.add(line_Firstregistdate);
                }

                String v_Purchaseprice = item_cheliang.getPurchaseprice();
                if (!PMethod.isEmpty(v_Purchaseprice)) {
                    Detaild_Line_Config line_Purchaseprice = new Detaild_Line_Config("getPurchaseprice", "新车购置价：", v_Purchaseprice);
                    listline3.add(line_Purchaseprice);
                }


                String v_Carage = item_cheliang.getCarage();
                if (!PMethod.isEmpty(v_Carage)) {
                    Detaild_Line_Config line_Carage = new Detaild_Line_Config("getCarage", "车龄：", v_Carage);
                    listline3.add(line_Carage);
                }

                String v_Passengers = item_cheliang.getPassengers();
                if (!PMethod.isEmpty(v_Passengers)) {
                    Detaild_Line_Config line_Passengers = new Detaild_Line_Config("getPassengers", "载客数：", v_Passengers);
                    listline3.add(line_Passengers);
                }

                String v_Ifhighriskvehicle = item_cheliang.getIfhighriskvehicle();
                if (!PMethod.isEmpty(v_Ifhighriskvehicle)) {
                    Detaild_Line_Config line_Ifhighriskvehicle = new Detaild_Line_Config("getIfhighriskvehicle", "是否高风险车：", v_Ifhighriskvehicle);
                    listline3.add(line_Ifhighriskvehicle);
                }

                String v_Commercialpolicytime = item_cheliang.getCommercialpolicytime();
                if (!PMethod.isEmpty(v_Commercialpolicytime)) {
                    Detaild_Line_Config line_Commercialpolicytime = new Detaild_Line_Config("getCommercialpolicytime", "商业险倒计时：", v_Commercialpolicytime);
                    listline3.add(line_Commercialpolicytime);
                }

                String v_Compulsorypolicytime = item_cheliang.getCompulsorypolicytime();
                if (!PMethod.isEmpty(v_Compulsorypolicytime)) {
                    Detaild_Line_Config line_Compulsorypolicytime = new Detaild_Line_Config("getCompulsorypolicytime", "交强险倒计时：", v_Compulsorypolicytime);
                    listline3.add(line_Compulsorypolicytime);
                }

                String v_Isconinsure = item_cheliang.getIsconinsure();
                if (!PMethod.isEmpty(v_Isconinsure)) {
                    Detaild_Line_Config line_Isconinsure = new Detaild_Line_Config("getIsconinsure", "是否连续投保：", v_Isconinsure);
                    listline3.add(line_Isconinsure);
                }

                String v_Ifcardamage = item_cheliang.getIfcardamage();
                if (!PMethod.isEmpty(v_Ifcardamage)) {
                    Detaild_Line_Config line_Ifcardamage = new Detaild_Line_Config("getIfcardamage", "是否投车损险：", v_Ifcardamage);
                    listline3.add(line_Ifcardamage);
                }

                String v_Iftuobao = item_cheliang.getIftuobao();
                if (!PMethod.isEmpty(v_Iftuobao)) {
                    Detaild_Line_Config line_Iftuobao = new Detaild_Line_Config("getIftuobao", "是否脱保：", v_Iftuobao);
                    listline3.add(line_Iftuobao);
                }

                String v_Tuobaotime = item_cheliang.getTuobaotime();
                if (!PMethod.isEmpty(v_Tuobaotime)) {
                    Detaild_Line_Config line_Tuobaotime = new Detaild_Line_Config("getTuobaotime", "脱保时间：", v_Tuobaotime);
                    listline3.add(line_Tuobaotime);
                }

                // Unlike the fields above, the two claim counts, the major-accident flag, damage
                // parts, ratio, score, accident number and level, and the two transfer counts are
                // added with no emptiness check. Their lines appear even when the server left them
                // empty.
                String v_Commercialpolicydangercount = item_cheliang.getCommercialpolicydangercount();
                Detaild_Line_Config line_Commercialpolicydangercount = new Detaild_Line_Config("getCommercialpolicydangercount", "商业出险次数：", v_Commercialpolicydangercount);
                listline3.add(line_Commercialpolicydangercount);

                String v_Compulsorypolicydangercount = item_cheliang.getCompulsorypolicydangercount();
                Detaild_Line_Config line_Compulsorypolicydangercount = new Detaild_Line_Config("getCompulsorypolicydangercount", "交强出险次数：", v_Compulsorypolicydangercount);
                listline3.add(line_Compulsorypolicydangercount);

                String v_Majoraccident = item_cheliang.getMajoraccident();
                Detaild_Line_Config line_Majoraccident = new Detaild_Line_Config("getMajoraccident", "重大事故标志：", v_Majoraccident);
                listline3.add(line_Majoraccident);

                String v_Losspart = item_cheliang.getLosspart();
                Detaild_Line_Config line_Losspart = new Detaild_Line_Config("getLosspart", "车损部位次数：", v_Losspart);
                listline3.add(line_Losspart);

                String v_Compensationratioo = item_cheliang.getCompensationratioo();
                // The ratio is followed by a bracketed note naming it the highest damage-insurance
                // loss ratio; for example, "35%" becomes "35%（最高车损险损失比例）".
                Detaild_Line_Config line_Compensationratioo = new Detaild_Line_Config("getCompensationratioo", "最高车损比率：", (v_Compensationratioo + "（最高车损险损失比例）"));
                listline3.add(line_Compensationratioo);

                String v_Totalscore = item_cheliang.getTotalscore();
                Detaild_Line_Config line_Totalscore = new Detaild_Line_Config("getTotalscore", "车损险评分：", (v_Totalscore));
                listline3.add(line_Totalscore);

                String v_Isliabilityavailable = item_cheliang.getIsliabilityavailable();
                if (!PMethod.isEmpty(v_Isliabilityavailable)) {
                    Detaild_Line_Config line_Isliabilityavailable = new Detaild_Line_Config("getIsliabilityavailable", "是否可责任险：", (v_Isliabilityavailable));
                    listline3.add(line_Isliabilityavailable);
                }

                String v_Isextendavailable = item_cheliang.getIsextendavailable();
                if (!PMethod.isEmpty(v_Isextendavailable)) {
                    Detaild_Line_Config line_Isextendavailable = new Detaild_Line_Config("getIsextendavailable", "是否可承延保：", (v_Isextendavailable));
                    listline3.add(line_Isextendavailable);
                }

                String v_Accidentnum = item_cheliang.getAccidentnum();
                Detaild_Line_Config line_Accidentnum = new Detaild_Line_Config("getAccidentnum", "事故次数：", (v_Accidentnum));
                listline3.add(line_Accidentnum);

                String v_Accidentlevel = item_cheliang.getAccidentlevel();
                Detaild_Line_Config line_Accidentlevel = new Detaild_Line_Config("getAccidentlevel", "事故等级：", (v_Accidentlevel));
                listline3.add(line_Accidentlevel);

                String v_Isoperation = item_cheliang.getIsoperation();
                if (!PMethod.isEmpty(v_Isoperation)) {
                    Detaild_Line_Config line_Isoperation = new Detaild_Line_Config("getIsoperation", "是否为营运车：", (v_Isoperation));
                    listline3.add(line_Isoperation);
                }

                String v_Commercialpolicytransfercount = item_cheliang.getCommercialpolicytransfercount();
                Detaild_Line_Config line_Commercialpolicytransfercount = new Detaild_Line_Config("getCommercialpolicytransfercount", "商业过户次数：", (v_Commercialpolicytransfercount));
                listline3.add(line_Commercialpolicytransfercount);

                String v_Compulsorypolicytransfercount = item_cheliang.getCompulsorypolicytransfercount();
                Detaild_Line_Config line_Compulsorypolicytransfercount = new Detaild_Line_Config("getCompulsorypolicytransfercount", "交强过户次数：", (v_Compulsorypolicytransfercount));
                listline3.add(line_Compulsorypolicytransfercount);

                String v_Usedcarprice = item_cheliang.getUsedcarprice();
                if (!PMethod.isEmpty(v_Usedcarprice)) {
                    Detaild_Line_Config line_Usedcarprice = new Detaild_Line_Config("getUsedcarprice", "二手车价格：", (v_Usedcarprice));
                    listline3.add(line_Usedcarprice);
                }

                area3.setLines(listline3);
                list_area.add(area3);

                // 添加车辆损失方位总结
                if (m_detail_obj.getData().topview != null) {
                    // Each of the twelve position flags maps true to "正常或未发现异常" (normal, or
                    // nothing abnormal found) and false to "异常" (abnormal). The order is fixed:
                    // front, back, top, bottom, then the left, right, interior and other
                    // positions.
                    Result_CheLiang_TopView topview = m_detail_obj.getData().topview;
                    Detaild_Area_Config area_topview = new Detaild_Area_Config();
                    area_topview.setAreaTitle("车辆损失方位总结：");

                    List<Detaild_Line_Config> listline_topview = new ArrayList<>();

                    // 正前方
                    Detaild_Line_Config linefront = new Detaild_Line_Config("get_front", "正前方：", topview._FRONT ? "正常或未发现异常" : "异常");
                    listline_topview.add(linefront);

                    Detaild_Line_Config lineback = new Detaild_Line_Config("get_back", "正后方：", topview._BACK ? "正常或未发现异常" : "异常");
                    listline_topview.add(lineback);

                    Detaild_Line_Config linetop = new Detaild_Line_Config("get_top", "顶部：", topview._TOP ? "正常或未发现异常" : "异常");
                    listline_topview.add(linetop);

                    Detaild_Line_Config linebot = new Detaild_Line_Config("get_bot", "底部：", topview._BOT ? "正常或未发现异常" : "异常");
                    listline_topview.add(linebot);

                    Detaild_Line_Config linefrontleft = new Detaild_Line_Config("get_front_left", "前方左侧：", topview._FRONT_LEFT ? "正常或未发现异常" : "异常");
                    listline_topview.add(linefrontleft);

                    Detaild_Line_Config lineback_left = new Detaild_Line_Config("get_back_left", "后方左侧：", topview._BACK_LEFT ? "正常或未发现异常" : "异常");
                    listline_topview.add(lineback_left);

                    Detaild_Line_Config linecenter_left = new Detaild_Line_Config("get_center_left", "中间左侧：", topview._CENTER_LEFT ? "正常或未发现异常" : "异常");
                    listline_topview.add(linecenter_left);


                    Detaild_Line_Config linefront_right = new Detaild_Line_Config("get_front_right", "前方右侧：", topview._FRONT_RIGHT ? "正常或未发现异常" : "异常");
                    listline_topview.add(linefront_right);


                    Detaild_Line_Config lineback_right = new Detaild_Line_Config("get_back_right", "后方右侧：", topview._BACK_RIGHT ? "正常或未发现异常" : "异常");
                    listline_topview.add(lineback_right);

                    Detaild_Line_Config linecenter_right = new Detaild_Line_Config("get_center_right", "中间右侧：", topview._CENTER_RIGHT ? "正常或未发现异常" : "异常");
                    listline_topview.add(linecenter_right);


                    Detaild_Line_Config line_internal = new Detaild_Line_Config("get_internal", "内部：", topview._INTERNAL ? "正常或未发现异常" : "异常");
                    listline_topview.add(line_internal);

                    Detaild_Line_Config line_else = new Detaild_Line_Config("get_else", "其他：", topview._ELSE ? "正常或未发现异常" : "异常");
                    listline_topview.add(line_else);

                    area_topview.setLines(listline_topview);
                    list_area.add(area_topview);

                } // end if

                // 添加 风险概览
                if (m_detail_obj.getData().fxicon != null) {
                    // Six risk flags use the same true/false wording as the position area: theft,
                    // fire, flood, collision, insurance lapse and high-risk vehicle.
                    Result_CheLiang_FenXiang_Icon fenxianicon = m_detail_obj.getData().fxicon;
                    Detaild_Area_Config area_fenxiang = new Detaild_Area_Config();
                    area_fenxiang.setAreaTitle("风险概览：");

                    List<Detaild_Line_Config> listline_fenxiang = new ArrayList<>();

                    Detaild_Line_Config linefront1 = new Detaild_Line_Config("getType4", "盗抢：", fenxianicon._daoqian ? "正常或未发现异常" : "异常");
                    listline_fenxiang.add(linefront1);

                    Detaild_Line_Config lineback1 = new Detaild_Line_Config("getType4", "火/自燃：", fenxianicon._fire ? "正常或未发现异常" : "异常");
                    listline_fenxiang.add(lineback1);

                    Detaild_Line_Config linetop1 = new Detaild_Line_Config("getType5", "水淹：", fenxianicon._shui ? "正常或未发现异常" : "异常");
                    listline_fenxiang.add(linetop1);

                    Detaild_Line_Config linebot1 = new Detaild_Line_Config("getType4", "碰撞：", fenxianicon._pengzhuang ? "正常或未发现异常" : "异常");
                    listline_fenxiang.add(linebot1);

                    Detaild_Line_Config linefrontleft1 = new Detaild_Line_Config("getType4", "脱保：", fenxianicon._tuobao ? "正常或未发现异常" : "异常");
                    listline_fenxiang.add(linefrontleft1);

                    Detaild_Line_Config lineback_left1 = new Detaild_Line_Config("getType5", "高风险车：", fenxianicon._gaofenxiang ? "正常或未发现异常" : "异常");
                    listline_fenxiang.add(lineback_left1);

                    area_fenxiang.setLines(listline_fenxiang);
                    list_area.add(area_fenxiang);
                } // end if

            }   // end if
        }else if (buytype == 2){
            // Totals area from the first queryinfos_1 entry: claim count and total amount, each
            // added only when non-empty. The area is added even if both are empty.
            if (m_detail_obj.getData() != null && m_detail_obj.getData().getQueryinfos_1() != null && m_detail_obj.getData().getQueryinfos_1().size() > 0){
                Result_CheLiang_Detaild.QueryInfoItem one_object1 = m_detail_obj.getData().getQueryinfos_1().get(0);
                Detaild_Area_Config area1 = new Detaild_Area_Config();
                area1.setAreaTitle("出险总数统计：");
                List<Detaild_Line_Config> listline1 = new ArrayList<>();
                if (!PMethod.isEmpty(one_object1.getServicesumcount())){
                    Detaild_Line_Config line_getServicesumcount = new Detaild_Line_Config("getServicesumcount","出险总次数：",one_object1.getServicesumcount());
                    listline1.add(line_getServicesumcount);
                }
                if (!PMethod.isEmpty(one_object1.getServicesummoney())){
                    Detaild_Line_Config line_getServicesummoney = new Detaild_Line_Config("getServicesummoney","出险总金额：",one_object1.getServicesummoney());
                    listline1.add(line_getServicesummoney);
                }

                area1.setLines(listline1);
                list_area.add(area1);
            }
            if (m_detail_obj.getData() != null && m_detail_obj.getData().getQueryinfos_2() != null && m_detail_obj.getData().getQueryinfos_2().size() > 0) {
                // One area per queryinfos_2 record, numbered from 1; for example, the first record
                // is titled "出险维修记录 No.1：" and the third "No.3：".
                for (int i = 0; i < m_detail_obj.getData().getQueryinfos_2().size(); i++) {
                    Result_CheLiang_Detaild.QueryInfoItem item2 = m_detail_obj.getData().getQueryinfos_2().get(i);
                    Detaild_Area_Config area2 = new Detaild_Area_Config();
                    area2.setAreaTitle("出险维修记录 No." + String.valueOf((i + 1)) + "：");
                    List<Detaild_Line_Config> listline2 = new ArrayList<>();
                    if (!PMethod.isEmpty(item2.getDangerdate())) {
                        Detaild_Line_Config line_getDangerdate = new Detaild_Line_Config("getDangerdate", "出险日期：", item2.getDangerdate());
                        listline2.add(line_getDangerdate);
                    }
                    if (!PMethod.isEmpty(item2.getServicemoney())) {
                        Detaild_Line_Config line_getServicemoney = new Detaild_Line_Config("getServicemoney", "维修金额：", (item2.getServicemoney()));
                        listline2.add(line_getServicemoney);
                    }
                    if (!PMethod.isEmpty(item2.getVin())) {
                        Detaild_Line_Config line_getVin = new Detaild_Line_Config("getVin", "车架号：", item2.getVin());
                        listline2.add(line_getVin);
                    }
                    if (!PMethod.isEmpty(item2.getVehicletype())) {
                        Detaild_Line_Config line_getVehicletype = new Detaild_Line_Config("getVehicletype", "车辆类型：", item2.getVehicletype());
                        listline2.add(line_getVehicletype);
                    }
                    if (!PMethod.isEmpty(item2.getSon_sun())) {
                        // son_sun holds a JSON array with escaped quotes. unEscapeQuote restores
                        // the quotes before Gson parses it into DangerSingleItem entries. A parse
                        // error leaves setView through the catch in http_Callback before setConfig
                        // runs, so nothing from this load is rendered.
                        String json_str = JsonUtil.unEscapeQuote(item2.getSon_sun());
                        List<Result_CheLiang_Detaild.DangerSingleItem> sublist = JsonUtil.GLOBAL_GSON.fromJson(json_str, new TypeToken<List<Result_CheLiang_Detaild.DangerSingleItem>>() {
                        }.getType());
                        if (sublist != null && sublist.size() > 0) {
                            for (int n = 0; n < sublist.size(); n++) {
                                Result_CheLiang_Detaild.DangerSingleItem item_z = sublist.get(n);
                                if (!PMethod.isEmpty(item_z.getDangersingletype())) {
                                    Detaild_Line_Config line_getDangersingletype = new Detaild_Line_Config("getDangersingletype", "理赔项类型：", item_z.getDangersingletype());
                                    // Sub-items at even indexes get isSetBackColor, so items 0, 2
                                    // and 4 are marked and 1 and 3 are not. All lines of one
                                    // sub-item share the same mark.
                                    if (n % 2 == 0) {
                                        line_getDangersingletype.isSetBackColor = true;
                                    }
                                    listline2.add(line_getDangersingletype);
                                }

                                if (!PMethod.isEmpty(item_z.getDangersinglename())) {
                                    Detaild_Line_Config line_getDangersinglename = new Detaild_Line_Config("getDangersinglename", "理赔名称：", item_z.getDangersinglename());
                                    if (n % 2 == 0) {
                                        line_getDangersinglename.isSetBackColor = true;
                                    }
                                    listline2.add(line_getDangersinglename);
                                }

                                if (!PMethod.isEmpty(item_z.getDangersinglemoney())) {
                                    Detaild_Line_Config line_getDangersinglemoney = new Detaild_Line_Config("getDangersinglemoney", "理赔金额：", (item_z.getDangersinglemoney()));
                                    if (n % 2 == 0) {
                                        line_getDangersinglemoney.isSetBackColor = true;
                                    }
                                    listline2.add(line_getDangersinglemoney);
                                }
                            }
                        }
                    }

                    area2.setLines(listline2);
                    list_area.add(area2);
                }
            }
        }else if (buytype == 6){
            // Empty placeholders, replaced by the first entries of queryinfos_1 and queryinfos_2
            // when those lists have data.
            Result_CheLiang_Detaild.QueryInfoItem one_object1 = new Result_CheLiang_Detaild.QueryInfoItem();
            Result_CheLiang_Detaild.QueryInfoItem one_object2 = new Result_CheLiang_Detaild.QueryInfoItem();
            // 车辆基础信息
            if (m_detail_obj.getData() != null &&
                    m_detail_obj.getData().getQueryinfos_1() != null && m_detail_obj.getData().getQueryinfos_1().size() > 0) {
                // Vehicle base information from the first queryinfos_1 entry; each field becomes a
                // line only when it is non-empty.
                one_object1 = m_detail_obj.getData().getQueryinfos_1().get(0);

                Detaild_Area_Config area1 = new Detaild_Area_Config();
                area1.setAreaTitle("车辆基础信息：");
                List<Detaild_Line_Config> listline1 = new ArrayList<>();

                String _getVehlicno = one_object1.getVehlicno();
                if (!PMethod.isEmpty(_getVehlicno)){
                    Detaild_Line_Config line_getVehlicno = new Detaild_Line_Config("getVehlicno","车牌号：",_getVehlicno);
                    listline1.add(line_getVehlicno);
                }

                String _getVehlicnotypecode = one_object1.getVehlicnotypecode();
                if (!PMethod.isEmpty(_getVehlicnotypecode)){
                    Detaild_Line_Config line_getVehlicnotypecode = new Detaild_Line_Config("getVehlicnotypecode","号牌种类：",_getVehlicnotypecode);
                    listline1.add(line_getVehlicnotypecode);
                }
                String _getVin = one_object1.getVin();
                if (!PMethod.isEmpty(_getVin)){
                    Detaild_Line_Config line_getVin = new Detaild_Line_Config("getVin","车架号：",_getVin);
                    listline1.add(line_getVin);
                }
                String _getVehicleengineno = one_object1.getVehicleengineno();
                if (!PMethod.isEmpty(_getVehicleengineno)){
                    Detaild_Line_Config line_getVehicleengineno = new Detaild_Line_Config("getVehicleengineno","发动机号：",_getVehicleengineno);
                    listline1.add(line_getVehicleengineno);
                }

                String _getLfdate = one_object1.getLfdate();
                if (!PMethod.isEmpty(_getLfdate)){
                    Detaild_Line_Config line_getLfdate = new Detaild_Line_Config("getLfdate","生产日期：",_getLfdate);
                    listline1.add(line_getLfdate);
                }

                String _getClassattribute = one_object1.getClassattribute();
                if (!PMethod.isEmpty(_getClassattribute)){
                    Detaild_Line_Config line_getClassattribute = new Detaild_Line_Config("getClassattribute","国产/进口：",_getClassattribute);
                    listline1.add(line_getClassattribute);
                }

                String _getReplacementvalue = one_object1.getReplacementvalue();
                if (!PMethod.isEmpty(_getReplacementvalue)){
                    Detaild_Line_Config line_getReplacementvalue = new Detaild_Line_Config("getReplacementvalue","新车购价：",_getReplacementvalue);
                    listline1.add(line_getReplacementvalue);
                }

                String _getBodycolor = one_object1.getBodycolor();
                if (!PMethod.isEmpty(_getBodycolor)){
                    Detaild_Line_Config line_getBodycolor = new Detaild_Line_Config("getBodycolor","车身颜色：",_getBodycolor);
                    listline1.add(line_getBodycolor);
                }

                String _getBrandname = one_object1.getBrandname();
                if (!PMethod.isEmpty(_getBrandname)){
                    Detaild_Line_Config line_getBrandname = new Detaild_Line_Config("getBrandname","品牌名称：",_getBrandname);
                    listline1.add(line_getBrandname);
                }

                String _getMotortypecode = one_object1.getMotortypecode();
                if (!PMethod.isEmpty(_getMotortypecode)){
                    Detaild_Line_Config line_getMotortypecode = new Detaild_Line_Config("getMotortypecode","车辆种类：",_getMotortypecode);
                    listline1.add(line_getMotortypecode);
                }

                String _getEmissionstandards = one_object1.getEmissionstandards();
                if (!PMethod.isEmpty(_getEmissionstandards)){
                    Detaild_Line_Config line_getEmissionstandards = new Detaild_Line_Config("getEmissionstandards","排放标准：",_getEmissionstandards);
                    listline1.add(line_getEmissionstandards);
                }

                String _getVehicledisplacement = one_object1.getVehicledisplacement();
                if (!PMethod.isEmpty(_getVehicledisplacement)){
                    Detaild_Line_Config line_getVehicledisplacement = new Detaild_Line_Config("getVehicledisplacement","排量：",_getVehicledisplacement);
                    listline1.add(line_getVehicledisplacement);
                }

                String _getVehiclestyle = one_object1.getVehiclestyle();
                if (!PMethod.isEmpty(_getVehiclestyle)){
                    Detaild_Line_Config line_getVehiclestyle = new Detaild_Line_Config("getVehiclestyle","款型名称：",_getVehiclestyle);
                    listline1.add(line_getVehiclestyle);
                }

                String _getFirstregistdate = one_object1.getFirstregistdate();
                if (!PMethod.isEmpty(_getFirstregistdate)){
                    Detaild_Line_Config line_getFirstregistdate = new Detaild_Line_Config("getFirstregistdate","初次登记：",_getFirstregistdate);
                    listline1.add(line_getFirstregistdate);
                }
                String _getRatedpasscapa = one_object1.getRatedpasscapa();
                if (!PMethod.isEmpty(_getRatedpasscapa)){
                    Detaild_Line_Config line_getRatedpasscapa = new Detaild_Line_Config("getRatedpasscapa","核定载客数：",_getRatedpasscapa);
                    listline1.add(line_getRatedpasscapa);
                }

                String _getUsenaturecode = one_object1.getUsenaturecode();
                if (!PMethod.isEmpty(_getUsenaturecode)){
                    Detaild_Line_Config line_getUsenaturecode = new Detaild_Line_Config("getUsenaturecode","当前性质：",_getUsenaturecode);
                    listline1.add(line_getUsenaturecode);
                }

                String _getOwnertype = one_object1.getOwnertype();
                if (!PMethod.isEmpty(_getOwnertype)){
                    Detaild_Line_Config line_getOwnertype = new Detaild_Line_Config("getOwnertype","当前车主类型：",_getOwnertype);
                    listline1.add(line_getOwnertype);
                }

                String _getIsbusinessrecord = one_object1.getIsbusinessrecord();
                if (!PMethod.isEmpty(_getIsbusinessrecord)){
                    Detaild_Line_Config line_getIsbusinessrecord = new Detaild_Line_Config("getIsbusinessrecord","是否营业记录：",_getIsbusinessrecord);
                    listline1.add(line_getIsbusinessrecord);
                }

                String _getIsnotown = one_object1.getIsnotown();
                if (!PMethod.isEmpty(_getIsnotown)){
                    Detaild_Line_Config line_getIsnotown = new Detaild_Line_Config("getIsnotown","是否有非个人：",_getIsnotown);
                    listline1.add(line_getIsnotown);
                }

                String _getDrivernumber = one_object1.getDrivernumber();
                if (!PMethod.isEmpty(_getDrivernumber)){
                    Detaild_Line_Config line_getDrivernumber = new Detaild_Line_Config("getDrivernumber","车主任数：",_getDrivernumber);
                    listline1.add(line_getDrivernumber);
                }

                String _getCarcategory = one_object1.getCarcategory();
                if (!PMethod.isEmpty(_getCarcategory)){
                    Detaild_Line_Config line_getCarcategory = new Detaild_Line_Config("getCarcategory","车型类别：",_getCarcategory);
                    listline1.add(line_getCarcategory);
                }

                area1.setLines(listline1);
                list_area.add(area1);
            }

            // 保险基本情况
            if (m_detail_obj.getData() != null &&
                    m_detail_obj.getData().getQueryinfos_2() != null && m_detail_obj.getData().getQueryinfos_2().size() > 0) {
                // All insurance values are read first. Each non-empty one then becomes a line in
                // the insurance area, in the order of the checks below.
                one_object2 = m_detail_obj.getData().getQueryinfos_2().get(0);

                String _getIsseriescovercdr = one_object2.getIsseriescovercdr();
                String _getIsseriescovercpi = one_object2.getIsseriescovercpi();

                String _getIseffectivecmi = one_object2.getIseffectivecmi();
                String _getIseffectivecpi = one_object2.getIseffectivecpi();
                String _getIseffectivetpl = one_object2.getIseffectivetpl();
                String _getIseffectivemvl = one_object2.getIseffectivemvl();

                String _getIscoveragemvl = one_object2.getIscoveragemvl();
                String _getCpidangtimes = one_object2.getCpidangtimes();
                String _getCmidangtimes = one_object2.getCmidangtimes();

                String _getIswaterflooded = one_object2.getIswaterflooded();
                String _getIsburned = one_object2.getIsburned();
                String _getIsrobber = one_object2.getIsrobber();

                String _getLargeamount = one_object2.getLargeamount();
                String _getLargeclaims = one_object2.getLargeclaims();

                String _getRecordicpending = one_object2.getRecordicpending();
                String _getRecordiwriteoff = one_object2.getRecordiwriteoff();
                String _getInscompensation = one_object2.getInscompensation();

                Detaild_Area_Config area2 = new Detaild_Area_Config();
                area2.setAreaTitle("车辆保险基本情况：");
                List<Detaild_Line_Config> listline2 = new ArrayList<>();
                if (!PMethod.isEmpty(_getIsseriescovercdr)){
                    Detaild_Line_Config line_getIsseriescovercdr = new Detaild_Line_Config("getIsseriescovercdr","车损险连续：",_getIsseriescovercdr);
                    listline2.add(line_getIsseriescovercdr);
                }
                if (!PMethod.isEmpty(_getIsseriescovercpi)){
                    Detaild_Line_Config line_getIsseriescovercpi = new Detaild_Line_Config("getIsseriescovercpi","交强险连续：",_getIsseriescovercpi);
                    listline2.add(line_getIsseriescovercpi);
                }

                if (!PMethod.isEmpty(_getIseffectivecmi)){
                    Detaild_Line_Config line_getIseffectivecmi = new Detaild_Line_Config("getIseffectivecmi","现商业险有效：",_getIseffectivecmi);
                    listline2.add(line_getIseffectivecmi);
                }
                if (!PMethod.isEmpty(_getIseffectivecpi)){
                    Detaild_Line_Config line_getIseffectivecpi = new Detaild_Line_Config("getIseffectivecpi","现交强险有效：",_getIseffectivecpi);
                    listline2.add(line_getIseffectivecpi);
                }
                if (!PMethod.isEmpty(_getIseffectivetpl)){
                    Detaild_Line_Config line_getIseffectivetpl = new Detaild_Line_Config("getIseffectivetpl","现三者险有效：",_getIseffectivetpl);
                    listline2.add(line_getIseffectivetpl);
                }
                if (!PMethod.isEmpty(_getIseffectivemvl)){
                    Detaild_Line_Config line_getIseffectivemvl = new Detaild_Line_Config("getIseffectivemvl","现车损险有效：",_getIseffectivemvl);
                    listline2.add(line_getIseffectivemvl);
                }
                if (!PMethod.isEmpty(_getIscoveragemvl)){
                    Detaild_Line_Config line_getIscoveragemvl = new Detaild_Line_Config("getIscoveragemvl","现车损险保额：",_getIscoveragemvl);
                    listline2.add(line_getIscoveragemvl);
                }

                if (!PMethod.isEmpty(_getCpidangtimes)){
                    Detaild_Line_Config line_getCpidangtimes = new Detaild_Line_Config("getCpidangtimes","交强出险次数：",_getCpidangtimes);
                    listline2.add(line_getCpidangtimes);
                }
                if (!PMethod.isEmpty(_getCmidangtimes)){
                    Detaild_Line_Config line_getCmidangtimes = new Detaild_Line_Config("getCmidangtimes","商业出险次数：",_getCmidangtimes);
                    listline2.add(line_getCmidangtimes);
                }

                if (!PMethod.isEmpty(_getIswaterflooded)){
                    Detaild_Line_Config line_getIswaterflooded = new Detaild_Line_Config("getIswaterflooded","是否有过水淹：",_getIswaterflooded);
                    listline2.add(line_getIswaterflooded);
                }
                if (!PMethod.isEmpty(_getIsburned)){
                    Detaild_Line_Config line_getIsburned = new Detaild_Line_Config("getIsburned","是否有过火烧：",_getIsburned);
                    listline2.add(line_getIsburned);
                }
                if (!PMethod.isEmpty(_getIsrobber)){
                    Detaild_Line_Config line_getIsrobber = new Detaild_Line_Config("getIsrobber","是否有过盗抢：",_getIsrobber);
                    listline2.add(line_getIsrobber);
                }

                if (!PMethod.isEmpty(_getLargeamount)){
                    Detaild_Line_Config line_getLargeamount = new Detaild_Line_Config("getLargeamount","最大损失额：",_getLargeamount);
                    listline2.add(line_getLargeamount);
                }

                if (!PMethod.isEmpty(_getLargeclaims)){
                    Detaild_Line_Config line_getLargeclaims = new Detaild_Line_Config("getLargeclaims","大额理赔：",_getLargeclaims);
                    listline2.add(line_getLargeclaims);
                }

                if (!PMethod.isEmpty(_getRecordicpending)){
                    Detaild_Line_Config line_getRecordicpending = new Detaild_Line_Config("getRecordicpending","保案未结记录：",_getRecordicpending);
                    listline2.add(line_getRecordicpending);
                }
                if (!PMethod.isEmpty(_getRecordiwriteoff)){
                    Detaild_Line_Config line_getRecordiwriteoff = new Detaild_Line_Config("getRecordiwriteoff","保案注销记录：",_getRecordiwriteoff);
                    listline2.add(line_getRecordiwriteoff);
                }
                if (!PMethod.isEmpty(_getInscompensation)){
                    Detaild_Line_Config line_getInscompensation = new Detaild_Line_Config("getInscompensation","保案拒赔记录：",_getInscompensation);
                    listline2.add(line_getInscompensation);
                }
                area2.setLines(listline2);
                list_area.add(area2);
            }

            // 添加车损方位内容
            if (m_detail_obj.getData() != null &&
                    m_detail_obj.getData().getQueryinfos_3() != null && m_detail_obj.getData().getQueryinfos_3().size() > 0){
                // For buytype 6, damage positions come as text in the first queryinfos_3 entry. A
                // non-empty value is shown as sent, and an empty one as "正常或未发现异常".
                Result_CheLiang_Detaild.QueryInfoItem one_object3 = m_detail_obj.getData().getQueryinfos_3().get(0);
                Detaild_Area_Config area_topview = new Detaild_Area_Config();
                area_topview.setAreaTitle("车辆损失方位总结：");

                List<Detaild_Line_Config> listline_topview = new ArrayList<>();

                // 正前方
                String sfront = one_object3.get_front();
                Detaild_Line_Config linefront = new Detaild_Line_Config("get_front", "正前方：", !PMethod.isEmpty(sfront) ?sfront:"正常或未发现异常");
                listline_topview.add(linefront);

                String sback_s = one_object3.get_back();
                Detaild_Line_Config lineback = new Detaild_Line_Config("get_back", "正后方：", !PMethod.isEmpty(sback_s) ?sback_s:"正常或未发现异常");
                listline_topview.add(lineback);

                String stop_s = one_object3.get_top();
                Detaild_Line_Config linetop = new Detaild_Line_Config("get_top", "顶部：", !PMethod.isEmpty(stop_s) ?stop_s:"正常或未发现异常");
                listline_topview.add(linetop);

                String sbot_s = one_object3.get_bot();
                Detaild_Line_Config linebot = new Detaild_Line_Config("get_bot", "底部：", !PMethod.isEmpty(sbot_s) ?sbot_s:"正常或未发现异常");
                listline_topview.add(linebot);

                String sfrontleft_s = one_object3.get_front_left();
                Detaild_Line_Config linefrontleft = new Detaild_Line_Config("get_front_left", "前方左侧：", !PMethod.isEmpty(sfrontleft_s) ?sfrontleft_s:"正常或未发现异常");
                listline_topview.add(linefrontleft);

                String sback_left_s = one_object3.get_back_left();
                Detaild_Line_Config lineback_left = new Detaild_Line_Config("get_back_left", "后方左侧：", !PMethod.isEmpty(sback_left_s) ?sback_left_s:"正常或未发现异常");
                listline_topview.add(lineback_left);

                String scenter_left_s = one_object3.get_center_left();
                Detaild_Line_Config linecenter_left = new Detaild_Line_Config("get_center_left", "中间左侧：", !PMethod.isEmpty(scenter_left_s) ?scenter_left_s:"正常或未发现异常");
                listline_topview.add(linecenter_left);


                String sfront_right_s = one_object3.get_front_right();
                Detaild_Line_Config linefront_right = new Detaild_Line_Config("get_front_right", "前方右侧：", !PMethod.isEmpty(sfront_right_s) ?sfront_right_s:"正常或未发现异常");
                listline_topview.add(linefront_right);


                String sback_right_s = one_object3.get_back_right();
                Detaild_Line_Config lineback_right = new Detaild_Line_Config("get_back_right", "后方右侧：", !PMethod.isEmpty(sback_right_s) ?sback_right_s:"正常或未发现异常");
                listline_topview.add(lineback_right);

                String scenter_right_s = one_object3.get_center_right();
                Detaild_Line_Config linecenter_right = new Detaild_Line_Config("get_center_right", "中间右侧：", !PMethod.isEmpty(scenter_right_s)?scenter_right_s:"正常或未发现异常");
                listline_topview.add(linecenter_right);


                String sinternal_s = one_object3.get_internal();
                Detaild_Line_Config line_internal = new Detaild_Line_Config("get_internal", "内部：", !PMethod.isEmpty(sinternal_s) ?sinternal_s:"正常或未发现异常");
                listline_topview.add(line_internal);

                String selse_s = one_object3.get_else();
                Detaild_Line_Config line_else = new Detaild_Line_Config("get_else", "其他：", !PMethod.isEmpty(selse_s) ?selse_s:"正常或未发现异常");
                listline_topview.add(line_else);

                area_topview.setLines(listline_topview);
                list_area.add(area_topview);

            }else if (item1.getResult().equals("1")){  // 未发现异常 默认填写正常
                // With no queryinfos_3 data but result "1", all twelve positions are filled with
                // the default normal text. With neither, no position area is added.
                Detaild_Area_Config area_topview = new Detaild_Area_Config();
                area_topview.setAreaTitle("车辆损失方位总结：");

                List<Detaild_Line_Config> listline_topview = new ArrayList<>();

                // 正前方
                Detaild_Line_Config linefront = new Detaild_Line_Config("get_front", "正前方：", "正常或未发现异常");
                listline_topview.add(linefront);

                Detaild_Line_Config lineback = new Detaild_Line_Config("get_back", "正后方：", "正常或未发现异常");
                listline_topview.add(lineback);

                Detaild_Line_Config linetop = new Detaild_Line_Config("get_top", "顶部：", "正常或未发现异常");
                listline_topview.add(linetop);

                Detaild_Line_Config linebot = new Detaild_Line_Config("get_bot", "底部：", "正常或未发现异常");
                listline_topview.add(linebot);

                Detaild_Line_Config linefrontleft = new Detaild_Line_Config("get_front_left", "前方左侧：", "正常或未发现异常");
                listline_topview.add(linefrontleft);

                Detaild_Line_Config lineback_left = new Detaild_Line_Config("get_back_left", "后方左侧：", "正常或未发现异常");
                listline_topview.add(lineback_left);

                Detaild_Line_Config linecenter_left = new Detaild_Line_Config("get_center_left", "中间左侧：","正常或未发现异常");
                listline_topview.add(linecenter_left);

                Detaild_Line_Config linefront_right = new Detaild_Line_Config("get_front_right", "前方右侧：", "正常或未发现异常");
                listline_topview.add(linefront_right);

                Detaild_Line_Config lineback_right = new Detaild_Line_Config("get_back_right", "后方右侧：", "正常或未发现异常");
                listline_topview.add(lineback_right);

                Detaild_Line_Config linecenter_right = new Detaild_Line_Config("get_center_right", "中间右侧：", "正常或未发现异常");
                listline_topview.add(linecenter_right);

                Detaild_Line_Config line_internal = new Detaild_Line_Config("get_internal", "内部：", "正常或未发现异常");
                listline_topview.add(line_internal);

                Detaild_Line_Config line_else = new Detaild_Line_Config("get_else", "其他：", "正常或未发现异常");
                listline_topview.add(line_else);

                area_topview.setLines(listline_topview);
                list_area.add(area_topview);
            }


            // 车况排查（大类）

            String _getType1 = "";
            // These stay empty unless queryinfos_4 has data, and they are read only inside that
            // branch.
            String _getType2 = "";
            String _getType3 = "";
            String _getType4 = "";
            String _getType5 = "";
            String _getType6 = "";
            String _getType7 = "";
            // Seven condition categories from the first queryinfos_4 entry. Each is shown as sent
            // or, when empty, as the default normal text.
            if (m_detail_obj.getData() != null &&
                    m_detail_obj.getData().getQueryinfos_4() != null && m_detail_obj.getData().getQueryinfos_4().size() > 0){

                Result_CheLiang_Detaild.QueryInfoItem one_object4 = m_detail_obj.getData().getQueryinfos_4().get(0);
                _getType1 = one_object4.getType1();
                _getType2 = one_object4.getType2();
                _getType3 = one_object4.getType3();
                _getType4 = one_object4.getType4();
                _getType5 = one_object4.getType5();
                _getType6 = one_object4.getType6();
                _getType7 = one_object4.getType7();
                Detaild_Area_Config area4 = new Detaild_Area_Config();
                area4.setAreaTitle("车况排查（大类）：");
                List<Detaild_Line_Config> listline4 = new ArrayList<>();
                Detaild_Line_Config line_getType1 = new Detaild_Line_Config("getType1","骨架：",(!PMethod.isEmpty(_getType1))  ?_getType1:"正常或未发现异常");
                listline4.add(line_getType1);

                Detaild_Line_Config line_getType2 = new Detaild_Line_Config("getType2","外观：",(!PMethod.isEmpty(_getType2))  ?_getType2:"正常或未发现异常");
                listline4.add(line_getType2);

                Detaild_Line_Config line_getType3 = new Detaild_Line_Config("getType3","发动机变速箱：",(!PMethod.isEmpty(_getType3))  ?_getType3:"正常或未发现异常");
                listline4.add(line_getType3);

                Detaild_Line_Config line_getType4 = new Detaild_Line_Config("getType4","火烧：",(!PMethod.isEmpty(_getType4))  ?_getType4:"正常或未发现异常");
                listline4.add(line_getType4);

                Detaild_Line_Config line_getType5 = new Detaild_Line_Config("getType5","水淹：",(!PMethod.isEmpty(_getType5))  ?_getType5:"正常或未发现异常");
                listline4.add(line_getType5);

                Detaild_Line_Config line_getType6 = new Detaild_Line_Config("getType6","气囊：",(!PMethod.isEmpty(_getType6))  ?_getType6:"正常或未发现异常");
                listline4.add(line_getType6);

                Detaild_Line_Config line_getType7 = new Detaild_Line_Config("getType7","加强件：",(!PMethod.isEmpty(_getType7))  ?_getType7:"正常或未发现异常");
                listline4.add(line_getType7);

                area4.setLines(listline4);
                list_area.add(area4);

            }else if (item1.getResult().equals("1")){  // 未发现异常 默认填写正常
                // No queryinfos_4 data and result "1": all seven categories get the default text.
                // Any other result adds no category area.
                Detaild_Area_Config area4 = new Detaild_Area_Config();
                area4.setAreaTitle("车况排查（大类）：");
                List<Detaild_Line_Config> listline4 = new ArrayList<>();
                Detaild_Line_Config line_getType1 = new Detaild_Line_Config("getType1","骨架：","正常或未发现异常");
                listline4.add(line_getType1);

                Detaild_Line_Config line_getType2 = new Detaild_Line_Config("getType2","外观：","正常或未发现异常");
                listline4.add(line_getType2);

                Detaild_Line_Config line_getType3 = new Detaild_Line_Config("getType3","发动机变速箱：","正常或未发现异常");
                listline4.add(line_getType3);

                Detaild_Line_Config line_getType4 = new Detaild_Line_Config("getType4","火烧：","正常或未发现异常");
                listline4.add(line_getType4);

                Detaild_Line_Config line_getType5 = new Detaild_Line_Config("getType5","水淹：","正常或未发现异常");
                listline4.add(line_getType5);

                Detaild_Line_Config line_getType6 = new Detaild_Line_Config("getType6","气囊：","正常或未发现异常");
                listline4.add(line_getType6);

                Detaild_Line_Config line_getType7 = new Detaild_Line_Config("getType7","加强件：","正常或未发现异常");
                listline4.add(line_getType7);

                area4.setLines(listline4);
                list_area.add(area4);
            }

            //*************************出险记录**************************/
            if (m_detail_obj.getData() != null && m_detail_obj.getData().getQueryinfos_5() != null && m_detail_obj.getData().getQueryinfos_5().size() > 0){
                // One area per queryinfos_5 record, titled "出险记录1：", "出险记录2：" and so on, with each
                // field added only when it is non-empty.
                for (int i=0; i < m_detail_obj.getData().getQueryinfos_5().size(); i++){
                    Result_CheLiang_Detaild.QueryInfoItem item5 = m_detail_obj.getData().getQueryinfos_5().get(i);
                    Detaild_Area_Config area5 = new Detaild_Area_Config();
                    area5.setAreaTitle("出险记录" + String.valueOf((i+1)) + "：");

                    List<Detaild_Line_Config> listline5 = new ArrayList<>();
                    if (!PMethod.isEmpty(item5.getLossoccurdate())){
                        Detaild_Line_Config line_getLossoccurdate = new Detaild_Line_Config("getLossoccurdate","出险时间：",item5.getLossoccurdate());
                        listline5.add(line_getLossoccurdate);
                    }
                    if (!PMethod.isEmpty(item5.getLossoccurquarter())){
                        Detaild_Line_Config line_getLossoccurquarter = new Detaild_Line_Config("getLossoccurquarter","出险季度：",item5.getLossoccurquarter());
                        listline5.add(line_getLossoccurquarter);
                    }
                    if (!PMethod.isEmpty(item5.getOptioncause())){
                        Detaild_Line_Config line_getOptioncause = new Detaild_Line_Config("getOptioncause","事故原因：",item5.getOptioncause());
                        listline5.add(line_getOptioncause);
                    }
                    if (!PMethod.isEmpty(item5.getAccidentliab())){
                        Detaild_Line_Config line_getAccidentliab = new Detaild_Line_Config("getAccidentliab","责任划分：",item5.getAccidentliab());
                        listline5.add(line_getAccidentliab);
                    }
                    if (!PMethod.isEmpty(item5.getLosspart())){
                        Detaild_Line_Config line_getLosspart = new Detaild_Line_Config("getLosspart","损失部位：",item5.getLosspart());
                        listline5.add(line_getLosspart);
                    }
                    if (!PMethod.isEmpty(item5.getVehiclelossamount())){
                        Detaild_Line_Config line_getVehiclelossamount = new Detaild_Line_Config("getVehiclelossamount","车损金额：",item5.getVehiclelossamount());
                        listline5.add(line_getVehiclelossamount);
                    }
                    if (!PMethod.isEmpty(item5.getClaimstatus())){
                        Detaild_Line_Config line_getClaimstatus = new Detaild_Line_Config("getClaimstatus","案件状态：",item5.getClaimstatus());
                        listline5.add(line_getClaimstatus);
                    }

                    if (!PMethod.isEmpty(item5.getIsrobber())){
                        Detaild_Line_Config line_getIsrobber = new Detaild_Line_Config("getIsrobber","是否盗抢：",item5.getIsrobber());
                        listline5.add(line_getIsrobber);
                    }

                    if (!PMethod.isEmpty(item5.getIshotsincedetonation())){
                        Detaild_Line_Config line_getIshotsincedetonation = new Detaild_Line_Config("getIshotsincedetonation","是否火烧：",item5.getIshotsincedetonation());
                        listline5.add(line_getIshotsincedetonation);
                    }

                    if (!PMethod.isEmpty(item5.getIswaterflooded())){
                        Detaild_Line_Config line_getIswaterflooded = new Detaild_Line_Config("getIswaterflooded","是否水淹：",item5.getIswaterflooded());
                        listline5.add(line_getIswaterflooded);
                    }
                    area5.setLines(listline5);
                    list_area.add(area5);
                }

            }else{
                // Without records, this placeholder area is added whatever the result code. Its
                // one line says the vehicle has no claim records.
                Detaild_Area_Config area5 = new Detaild_Area_Config();
                area5.setAreaTitle("出险记录1：");
                List<Detaild_Line_Config> listline5 = new ArrayList<>();
                Detaild_Line_Config line_chuxianno1 = new Detaild_Line_Config("chuxianno1","出险记录：","该车辆暂无出险记录！");
                listline5.add(line_chuxianno1);

                area5.setLines(listline5);
                list_area.add(area5);
            }
        }else if (buytype == 3){
            // Vehicle area for buytype 3. Mileage lines come from the first lichengtongji entry
            // and are skipped when that list is missing or empty.
            if (m_detail_obj.getData() != null && m_detail_obj.getData().getQueryinfos_1() != null && m_detail_obj.getData().getQueryinfos_1().size() > 0){
                Result_CheLiang_Detaild.QueryInfoItem one_object1 = m_detail_obj.getData().getQueryinfos_1().get(0);
                // Null means there are no mileage statistics; each mileage line below checks for
                // it first.
                Result_CheLiang_Detaild.LichengtongjiItem licheng_sta = null;
                if (m_detail_obj.getData().getLichengtongji() != null && m_detail_obj.getData().getLichengtongji().size() > 0){
                    licheng_sta = m_detail_obj.getData().getLichengtongji().get(0);
                }

                Detaild_Area_Config area1 = new Detaild_Area_Config();
                area1.setAreaTitle("车辆信息：");
                List<Detaild_Line_Config> listline1 = new ArrayList<>();

                String _getVin = one_object1.getVin();
                if (!PMethod.isEmpty(_getVin)){
                    Detaild_Line_Config line_getVin = new Detaild_Line_Config("getVin","车架号：",_getVin);
                    listline1.add(line_getVin);
                }

                String _Brandname = one_object1.getBrandname();
                if (!PMethod.isEmpty(_Brandname)){
                    Detaild_Line_Config line_Brandname = new Detaild_Line_Config("getBrandname","车辆品牌：",_Brandname);
                    listline1.add(line_Brandname);
                }

                // Mileage lines need a non-empty value that parses above zero: "0" is skipped, and
                // "52000" is shown as "52000公里".
                if (licheng_sta != null && !PMethod.isEmpty(licheng_sta.lastlicheng) && Integer.parseInt(licheng_sta.lastlicheng) >0){
                    Detaild_Line_Config line_lastlicheng = new Detaild_Line_Config("lastlicheng","最近进店里程：",(licheng_sta.lastlicheng+"公里"));
                    listline1.add(line_lastlicheng);
                }

                // The date only needs to be non-empty.
                if (licheng_sta != null && !PMethod.isEmpty(licheng_sta.lastdate)){
                    Detaild_Line_Config line_lastdate = new Detaild_Line_Config("lastdate","最近进店日期：",licheng_sta.lastdate);
                    listline1.add(line_lastdate);
                }

                // Expected total mileage gets a note that the actual value prevails; for example,
                // "120000" is shown as "120000公里（以实际为准）".
                if (licheng_sta != null && !PMethod.isEmpty(licheng_sta.expectedlicheng) && Integer.parseInt(licheng_sta.expectedlicheng) >0){
                    Detaild_Line_Config line_expectedlicheng = new Detaild_Line_Config("expectedlicheng","预计总里程：",(licheng_sta.expectedlicheng+"公里（以实际为准）"));
                    listline1.add(line_expectedlicheng);
                }

                // Yearly average mileage follows the same rule; for example, "15000" is shown as
                // "15000公里".
                if (licheng_sta != null && !PMethod.isEmpty(licheng_sta.yearlicheng) && Integer.parseInt(licheng_sta.yearlicheng) >0){
                    Detaild_Line_Config line_yearlicheng = new Detaild_Line_Config("yearlicheng","年均行驶里程：",(licheng_sta.yearlicheng+"公里"));
                    listline1.add(line_yearlicheng);
                }

                area1.setLines(listline1);
                list_area.add(area1);
            }

            if (m_detail_obj.getData() != null && m_detail_obj.getData().getQueryinfos_2() != null && m_detail_obj.getData().getQueryinfos_2().size() > 0){
                // 循环输出 维修保养记录
                for (int i=0; i <m_detail_obj.getData().getQueryinfos_2().size(); i++){
                    // One area per queryinfos_2 record, numbered from 1, with date, mileage, type,
                    // work items and materials when present.
                    Result_CheLiang_Detaild.QueryInfoItem item2 = m_detail_obj.getData().getQueryinfos_2().get(i);
                    Detaild_Area_Config area2 = new Detaild_Area_Config();
                    area2.setAreaTitle("维修保养记录 No."+String.valueOf((i+1))+"：");
                    List<Detaild_Line_Config> listline2 = new ArrayList<>();
                    if (!PMethod.isEmpty(item2.getWbrq())) {
                        Detaild_Line_Config line_getWbrq = new Detaild_Line_Config("getWbrq", "维保日期：", (item2.getWbrq()));
                        listline2.add(line_getWbrq);
                    }

                    if (!PMethod.isEmpty(item2.getKilm())) {
                        Detaild_Line_Config line_getKilm = new Detaild_Line_Config("getKilm", "维保里程：", (item2.getKilm()));
                        listline2.add(line_getKilm);
                    }

                    if (!PMethod.isEmpty(item2.getType())) {
                        Detaild_Line_Config line_getType = new Detaild_Line_Config("getType", "维保类型：", (item2.getType()));
                        listline2.add(line_getType);
                    }

                    if (!PMethod.isEmpty(item2.getWbxm())) {
                        Detaild_Line_Config line_getWbxm = new Detaild_Line_Config("getWbxm", "维保项目：", (item2.getWbxm()));
                        listline2.add(line_getWbxm);
                    }

                    if (!PMethod.isEmpty(item2.getCailiao())) {
                        Detaild_Line_Config line_getCailiao = new Detaild_Line_Config("getCailiao", "材料：", (item2.getCailiao()));
                        listline2.add(line_getCailiao);
                    }
                    area2.setLines(listline2);
                    list_area.add(area2);
                }
            }
        }else if (buytype == 4 || buytype == 5){
            // Buytypes 4 and 5 share one detail area: inspection end date, state and its
            // description, first insurance date, latest compulsory-insurance date, and that
            // insurance's state and description.
            if (m_detail_obj.getData() != null &&
                    m_detail_obj.getData().getQueryinfos_1() != null && m_detail_obj.getData().getQueryinfos_1().size() > 0){

                Result_CheLiang_Detaild.QueryInfoItem one_object1 = m_detail_obj.getData().getQueryinfos_1().get(0);

                Detaild_Area_Config area1 = new Detaild_Area_Config();
                area1.setAreaTitle("详情报告：");
                List<Detaild_Line_Config> listline1 = new ArrayList<>();

                String _getNjinspectiondateend = one_object1.getNjinspectiondateend();
                if (!PMethod.isEmpty(_getNjinspectiondateend)){
                    Detaild_Line_Config line_getNjinspectiondateend = new Detaild_Line_Config("getNjinspectiondateend","年检有效止：",_getNjinspectiondateend);
                    listline1.add(line_getNjinspectiondateend);
                }

                String _getNjstate = one_object1.getNjstate();
                if (!PMethod.isEmpty(_getNjstate)){
                    Detaild_Line_Config line_getNjstate = new Detaild_Line_Config("getNjstate","年检状态：",_getNjstate);
                    listline1.add(line_getNjstate);
                }
                String _getNjstatedesc = one_object1.getNjstatedesc();
                if (!PMethod.isEmpty(_getNjstatedesc)){
                    Detaild_Line_Config line_getNjstatedesc = new Detaild_Line_Config("getNjstatedesc","年检状态描述：",_getNjstatedesc);
                    listline1.add(line_getNjstatedesc);
                }

                String _getTbfirst_insurance_date = one_object1.getTbfirst_insurance_date();
                if (!PMethod.isEmpty(_getTbfirst_insurance_date)){
                    Detaild_Line_Config line_getTbfirst_insurance_date = new Detaild_Line_Config("getTbfirst_insurance_date","初次投保：",_getTbfirst_insurance_date);
                    listline1.add(line_getTbfirst_insurance_date);
                }

                String _getTblatestinsurancedate = one_object1.getTblatestinsurancedate();
                if (!PMethod.isEmpty(_getTblatestinsurancedate)){
                    Detaild_Line_Config line_getTblatestinsurancedate = new Detaild_Line_Config("getTblatestinsurancedate","交强最近投保：",_getTblatestinsurancedate);
                    listline1.add(line_getTblatestinsurancedate);
                }

                String _getTbstate = one_object1.getTbstate();
                if (!PMethod.isEmpty(_getTbstate)){
                    Detaild_Line_Config line_getTbstate = new Detaild_Line_Config("getTbstate","交强险状态：",_getTbstate);
                    listline1.add(line_getTbstate);
                }

                String _getTbstatedes = one_object1.getTbstatedes();
                if (!PMethod.isEmpty(_getTbstatedes)){
                    Detaild_Line_Config line_getTbstatedes = new Detaild_Line_Config("getTbstatedes","交强状态描述：",_getTbstatedes);
                    listline1.add(line_getTbstatedes);
                }
                area1.setLines(listline1);
                list_area.add(area1);
            }
        }
        // The list is rendered before the extras below, because they are inserted into
        // detaild_view's first child, which must already exist.
        detaild_view_cc.setConfig(list_area);
        detaild_view_cc.attachToParentFrame(detaild_view);

        // Only buytypes 1 and 6 with result "1" get the vehicle diagram and risk icons, built from
        // the topview and fxicon of the loaded data.
        if ((buytype == 1 || buytype==6) && item1.getResult().equals("1")){
            Result_CheLiang_TopView topview = m_detail_obj.getData().topview;
            Result_CheLiang_FenXiang_Icon fenxianicon = m_detail_obj.getData().fxicon;
            // 添加 车辆示意图
            Detaild_Data_View_CC_CheXiu_TopView custom_view = new Detaild_Data_View_CC_CheXiu_TopView(thiscontext);
            custom_view.setConfig(topview);

            // 添加 风险标志图标
            Detaild_Data_View_CC_CheXiu_FenXian_Icon custom_icon = new Detaild_Data_View_CC_CheXiu_FenXian_Icon(thiscontext);
            custom_icon.setConfig(fenxianicon);

            // When detaild_view has no children, getChildAt returns null and the extras are
            // skipped.
            LinearLayout firstChild = (LinearLayout) detaild_view.getChildAt(0);
            if (firstChild != null){
                // 插入位置最多为第 2 个子视图之后
                int count = firstChild.getChildCount();
                // The icon index is the child count capped at 2, and the diagram goes one past it.
                // So 0 children give 0 and 1, 1 child gives 1 and 2, and 5 children give 2 and 3;
                // the diagram always directly follows the icons.
                int ci = count;
                if (count >= 2){
                    ci = 2;
                }
                custom_icon.attachToParentFrame(firstChild,ci);

                custom_view.attachToParentFrame(firstChild,(ci+1));
            }
        }
        // For buytypes 6 and 3 with result "5", polling starts 500 ms after the page renders. When
        // a poll reports errcode "9" the page reloads and this check runs again on the new result,
        // so polling resumes only if the result is still "5".
        if ((buytype == 6 || buytype == 3) && item1.getResult().equals("5")){
            toServerOrderExec(500);
        }
    }

    // 这里设置复制内容
    private View.OnClickListener btn_Copy_text = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Copies the renderer's combined text. The tip shows only when the copy succeeds.
            if (detaild_view_cc!=null){
                String show_copy_txt = detaild_view_cc.getCopyText();
                if (PMethod.copyTextToClip(thiscontext,show_copy_txt)){
                    TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
                }
            }
        }
    };

    // 截图保存
    private View.OnClickListener btn_Jietu_Save = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Posted to the scroll view, so the capture runs later on the UI thread, after
            // messages already queued. With no loaded data it returns without saving. Otherwise
            // the file name is "截图-", the buytype name, "-", the query id, "_", the string from
            // createTsFileName and ".jpg", as in "截图-<name>-123_<stamp>.jpg".
            root_scrollview.post(()->{
                if (m_detail_obj == null || m_detail_obj.getData() == null || m_detail_obj.getData().getQuerybase() == null || m_detail_obj.getData().getQuerybase().size() < 1) return;
                String bucytypename = m_detail_obj.getData().getQuerybase().get(0).getBuytypename();
                String query_id = m_detail_obj.getData().getQuerybase().get(0).getId();

                String fileName = "截图-"+bucytypename+"-"+query_id+"_"+PMethod.createTsFileName()+".jpg";
                PMethod.JieTuSave(thiscontext,root_scrollview,fileName);
            });
        }
    };

    /**
     * Requests the detail for queryid on behalf of the logged-in user, sending both values as
     * strings; for example, queryid 1024 is sent as "1024". The wait dialog shown here is
     * dismissed by http_Callback on both success and failure. Runs from onCreate and again after a
     * poll finishes and the user confirms.
     */
    private void init_DetaildPage(){
        Map<String, String> params = new HashMap<>();
        params.put("userid",linfo.getAuserinfo().getUserid());
        params.put("queryid",String.valueOf(queryid));
        WaitDialog.show("加载中..");
        HttpRequest.post(thiscontext,"newchaxun/cheliangquery_detailed",params,null,http_Callback);
    }
}
