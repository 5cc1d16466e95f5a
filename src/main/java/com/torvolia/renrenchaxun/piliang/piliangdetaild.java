/*
 * Shows the detail page of one batch query and drives its execution until the server reports it
 * finished. onCreate reads the query id, then init_DetaildPage posts it and http_Callback parses
 * the reply into m_detail_obj. setView renders that reply and, when the result is still "0" or
 * "1", starts foreground polling: a main-thread Handler repeatedly calls QueryOrdered_Exec, and
 * the callback updates the loading dialog and schedules the next round. The dialog can switch to
 * background mode, which hands polling to GenericPollForegroundService and only reads progress
 * from static task state. Both modes share check_mHandler and check_mCheckTask, so every scheduler
 * clears the pending runnable before posting a new one.
 */
package com.torvolia.renrenchaxun.piliang;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torvolia.common.AppDownloadManager;
import com.torvolia.common.Detaild_Line_Oper_Callback;
import com.torvolia.common.FileOpenUtil;
import com.torvolia.common.GenericPollForegroundService;
import com.torvolia.common.HttpApi;
import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.QueryOrdered_Exec;
import com.torvolia.common.UserLogin;
import com.torvolia.common.server_PiLiang_PollTask;
import com.torvolia.common.struct.Detaild_Area_Config;
import com.torvolia.common.struct.Detaild_Line_Config;
import com.torvolia.common.struct.DownloadRecord;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.PollNotifyConfig;
import com.torvolia.common.struct.PollTask_PiLiang_Static_BianLiang;
import com.torvolia.common.struct.Result_PiLiang_Detaild;
import com.torvolia.common.struct.Result_QueryOrdered_Exec;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Detaild_Data_View_CC;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.LoadingDialog_CC;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class piliangdetaild extends AppCompatActivity {

    /**
     * Holds the activity itself; to_BackQuery casts it back to Activity to request the
     * notification permission.
     */
    private Context thiscontext;
    private LoginUserinfo linfo = null;
    private CustomTitleBar titleBar;
    private ScrollView root_scrollview;
    private LinearLayout detaild_view;
    private LinearLayout detaild_by6_container;
    private Float_Bottom_Icon_CC float_bottom_view;
    private Button detaild_btn_download;
    private Button detaild_btn_download_copy;

    /**
     * Filled by http_Callback; setView, the download handlers and to_BackQuery all read the first
     * querybase item, so they depend on the detail request having succeeded.
     */
    private Result_PiLiang_Detaild m_detail_obj = null;
    private Detaild_Data_View_CC detaild_view_cc;

    /**
     * Parsed from the "queryid" string extra; it stays 0 when the extra is absent or empty.
     */
    private int queryid;
    /**
     * Created by to_BackQuery; BackQuery_getStatic reads progress only while this is non-null, so
     * a page instance that never started the background task never updates from static state.
     */
    private server_PiLiang_PollTask server_Pooltask;//任务
    ////定义后台执行类
    private QueryOrdered_Exec queryExec;
    private LoadingDialog_CC loadingDialog;


    /**
     * Main-looper handler shared by foreground and background polling; at most one
     * check_mCheckTask is pending because both schedulers call StopHandler before posting.
     */
    private final Handler check_mHandler = new Handler(Looper.getMainLooper());
    private Runnable check_mCheckTask;
    /**
     * Set when foreground polling is stopped (dialog closed, background mode, end) or the page is
     * destroyed, so a reply that was already on its way schedules no other round.
     */
    private boolean check_closed = false;
    /**
     * Poll interval in milliseconds; getRemaining_Time(dataBean) overwrites it with any positive
     * server delay, and to_BackQuery uses it for the service interval and timeout.
     */
    private int _DelayTimeInt = 800;

    /**
     * 1 means foreground polling through queryExec, 2 means background polling through the
     * foreground service; the loading dialog's buttons branch on it.
     */
    private int QO_QueryExecType = 1;


    /**
     * Handles each foreground round: errcode "0" or "1" means still running, "9" means finished,
     * and anything else is an error shown to the user.
     */
    private QueryOrdered_Exec.QueryOrdered_CallBack queryOrderExecCallBack = new QueryOrdered_Exec.QueryOrdered_CallBack() {
        @Override
        public void OnOrderedExec_Ok(Result_QueryOrdered_Exec.Result_QueryOrdered_DataBean dataBean) {
            if (dataBean.errcode.equals("0") || dataBean.errcode.equals("1")) {
                // Counts records that were not charged as done, so with 100 total, 60 completed
                // and 5 not charged the bar shows 65 of 100.
                loadingDialog.setProgress(dataBean.getRcountInt(), dataBean.getComledcountInt() + dataBean.getRecordNoChargingInt(), 1, getRemaining_Time(dataBean));
                //继续执行下一轮查询
                if (!check_closed) to_F_ServerOrderExec(dataBean.getDelayTimeInt());
            } else if (dataBean.errcode.equals("9")) {
                stopCheckServer();
                Server_Complete();
            } else {
                // Stops polling after showing the server's error text, so the user must reopen or
                // refresh to retry.
                PMethod.PopTip_Error(dataBean.errtxt, true);
                stopCheckServer();
            }
        }

        @Override
        public void OnOrderedExec_Error(String errtxt) {
            // Network-level failure: "确定" resumes polling and "取消" stops it; the dialog itself
            // never stops the Handler.
            MessageDialog.show("提示", "发生错误：" + errtxt + "。\n点击“确定”继续执行查询，点击“取消”关闭提示！", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                //继续执行查询
                @Override
                public boolean onClick(MessageDialog baseDialog, View v) {
                    // A negative delay makes to_F_ServerOrderExec fall back to 200 ms.
                    to_F_ServerOrderExec(-1);
                    return false;
                }
            }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                //关闭执行查询
                @Override
                public boolean onClick(MessageDialog baseDialog, View v) {
                    stopCheckServer();
                    return false;
                }
            });
        }
    };

    /**
     * Closing the loading dialog stops foreground polling only; a background service task keeps
     * running.
     */
    public LoadingDialog_CC.OnCloseClickListener loading_onclose = new LoadingDialog_CC.OnCloseClickListener() {
        @Override
        public void OnClose() {
            stopCheckServer();
        }
    };

    /**
     * The first extra button toggles between foreground (1) and background (2) execution, and the
     * second forces an immediate re-poll in the current mode.
     */
    public LoadingDialog_CC.LoadingExt_Callback LoadingextCallback = new LoadingDialog_CC.LoadingExt_Callback() {
        @Override
        public void onClickBackServer() {
            if (QO_QueryExecType == 1) {
                //切换为后台执行
                ChangeQueryExecType(2);
            } else {
                //切换为普通执行
                ChangeQueryExecType(1);
            }
        }

        @Override
        public void onClickRefuServer() {
            //刷新查询
            PMethod.PopTip_Error("刷新执行进程！", true);
            // Re-polls after 200 ms in whichever mode is active, replacing any pending runnable.
            if (QO_QueryExecType == 1) {
                to_F_ServerOrderExec(200);
            } else {
                BackQuery_getStatic_Loop(200);
            }
        }
    };

    //定义点击事件
    private Detaild_Line_Oper_Callback detaild_clickoper = new Detaild_Line_Oper_Callback() {
        // Tapping a field's text copies its value to the clipboard and shows a success tip.
        @Override
        public void clickTextOper(String fieldKey, String fieldValue) {
            if (PMethod.copyTextToClip(thiscontext, fieldValue)) {
                TipDialog.show("复制成功！", WaitDialog.TYPE.SUCCESS);
            }
        }

        @Override
        public void clickBtnOper(View view, String fieldKey, String fieldValue) {

        }

        @Override
        public void clickLinel(View view, String fieldKey, String fieldValue) {
            //点击事件
            Log.w("fieldKey", fieldKey);
            Log.w("fieldValue", fieldValue);
        }
    };

    /**
     * Reply handler for the detail request posted by init_DetaildPage.
     */
    private HttpRequest.HttpCallback http_Callback = new HttpRequest.HttpCallback() {
        @Override
        public void success(String jsonStr) {
            WaitDialog.dismiss();
            try {
                if (JsonUtil.isStringJsonObject(jsonStr)) {
                    // A successful parse replaces m_detail_obj and redraws; a non-object reply or
                    // a Gson failure leaves the previous data and view untouched.
                    m_detail_obj = JsonUtil.GLOBAL_GSON.fromJson(jsonStr, Result_PiLiang_Detaild.class);
                    setView();
                } else {
                    Log.w("ContentValues", "无法解析json字符");
                }
            } catch (Exception e) {
                // 捕获Gson解析异常
                Log.e("TEST", "解析失败", e);
            } finally {
                // Dismisses the wait dialog again so it closes even when parsing throws.
                WaitDialog.dismiss();

            }
        }

        @Override
        public void fail(HttpError error) {
            // 请求失败回调
            WaitDialog.dismiss();
            // Only network and server errors are shown; other error types close the wait dialog
            // silently.
            if (error.type == HttpError.TYPE_NET || error.type == HttpError.TYPE_SERVER) {
                HttpErrUtil.showErr(thiscontext, error);
            }

        }
    };


    /**
     * Downloads the result file; nothing happens until the detail data is loaded, because
     * getDownloadUrl returns "" until then.
     */
    private View.OnClickListener btn_Download = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String url = getDownloadUrl();
            if (!PMethod.isEmpty(url)) {
                Result_PiLiang_Detaild.QueryBaseItemBean itemBean = m_detail_obj.data.querybase.get(0);
                // For type name "X" and id "42" the file is named "批量查询-X-42.xls".
                String fileName = "批量查询-" + itemBean.piliangcontrolsname + "-" + itemBean.id + ".xls";
                WaitDialog.show("正在下载文件..");
                AppDownloadManager.getInstance().startDownload(url, fileName, new AppDownloadManager.DownloadCallback() {
                    @Override
                    public void onSuccess(File file, DownloadRecord record) {
                        TipDialog.show("下载成功!", WaitDialog.TYPE.SUCCESS);
                        // The OK button opens the download list page; the cancel button opens the
                        // file in another app.
                        MessageDialog.show("文件下载成功", "点击“查看下载”，查看已经下载的文件！\n点击“打开文件”，使用第三方APP打开文件！")
                                .setOkButton("查看下载").setCancelButton("打开文件")
                                .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        FileOpenUtil.openFile(thiscontext, file);
                                        return false;
                                    }
                                }).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        Page_Go.Go_MyQueryList_Page(thiscontext, "download");
                                        return false;
                                    }
                                });
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        Log.w("errorMsg", errorMsg);
                        TipDialog.show("下载失败!", WaitDialog.TYPE.ERROR);

                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
            }
        }
    };

    /**
     * Copies the download link to the clipboard instead of downloading it.
     */
    private View.OnClickListener btn_Download_copy = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String url = getDownloadUrl();
            if (PMethod.copyTextToClip(thiscontext, url)) {
                TipDialog.show("链接复制成功！", WaitDialog.TYPE.SUCCESS);
            }
        }
    };

    /**
     * Views, the click callbacks and the loading dialog are set up before setParameter and
     * init_DetaildPage, because the detail reply may immediately start polling through them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_piliang_detaild);
        thiscontext = this;
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        linfo = UserLogin.getLoginInfo(thiscontext);

        root_scrollview = findViewById(R.id.detaild_root_scrollview);
        //基于当前主题色-次级别
        titleBar = findViewById(R.id.detaild_title_bar);
        //titleBar代表你的自定义标题栏
        PMethod.setCustomTitleBarBgColor(titleBar);

        detaild_view = findViewById(R.id.detaild_view);
        detaild_by6_container = findViewById(R.id.detaild_by6_container);


        float_bottom_view = findViewById(R.id.float_bottom_view);
        float_bottom_view.bindScrollView(root_scrollview);

        detaild_btn_download = findViewById(R.id.detaild_btn_download);
        detaild_btn_download_copy = findViewById(R.id.detaild_btn_download_copy);

        detaild_btn_download.setOnClickListener(btn_Download);
        detaild_btn_download_copy.setOnClickListener(btn_Download_copy);

        detaild_view_cc = new Detaild_Data_View_CC(thiscontext);
        detaild_view_cc.setOnClickCall(detaild_clickoper);
        // Each foreground round posts to this endpoint through queryExec, and results arrive in
        // queryOrderExecCallBack.
        queryExec = new QueryOrdered_Exec("chaxun/piliangquery_submit_order_exec", thiscontext, queryOrderExecCallBack);


        loadingDialog = new LoadingDialog_CC(thiscontext);
        loadingDialog.setMessage("执行查询..");
        loadingDialog.setShowClose(true, loading_onclose);
        // Shows the close button and the extra operation area whose two buttons call
        // LoadingextCallback.
        loadingDialog.setExtAreaShow(true, true, true, LoadingextCallback);
        loadingDialog.setOperAreaShow("后台自动执行查询", "刷新查询", "正在执行查询，请稍后！\n如长时间不动，请点击刷新查询。\n后台自动执行提示：\n1、点击“后台自动执行”后，您可以切换其他APP(工作学习/刷抖音/打游戏)；\n2、正在自动执行的，请您保持手机网络畅通，不要杀死“APP”进程。");


        // Must run before init_DetaildPage, which sends queryid in its request.
        setParameter();


        init_DetaildPage();
    }

    /**
     * Integer.parseInt throws on a non-numeric "queryid" extra.
     */
    private void setParameter() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String _queryid = extras.getString("queryid");
            if (!PMethod.isEmpty(_queryid)) {
                queryid = Integer.parseInt(_queryid);
            }
        }
    }

    /**
     * Side effect: stores any positive server delay in the _DelayTimeInt field, which later feeds
     * the background poll interval and timeout.
     */
    private String getRemaining_Time(Result_QueryOrdered_Exec.Result_QueryOrdered_DataBean dataBean) {
        if (dataBean != null) {
            if (dataBean.getDelayTimeInt() > 0) {
                _DelayTimeInt = dataBean.getDelayTimeInt();
            }
            return getRemaining_Time(dataBean.getRcountInt(), dataBean.getComledcountInt(), dataBean.getRecordNoChargingInt(), dataBean.getTaskQtyInt(), dataBean.getDelayTimeInt());
        } else {
            return "";
        }
    }

    /**
     * Returns an empty string when there is no total, no task quantity or nothing remains.
     * Otherwise it returns "估计剩余时间：" plus the formatted duration.
     */
    private String getRemaining_Time(int RCount, int ComledCount, int RecordNoCharging, int TaskQty, int DelayTime) {
        // Estimates rounds as the remaining records divided by TaskQty, rounded up, with each
        // round taking DelayTime plus 5000 ms; the DelayTime parameter shadows the field.
        String RemainingTime_Txt = "";
        ////计算活动剩余时间
        int _RcountInt = RCount;
        int _ComledcountInt = ComledCount;
        int _RecordNoChargingInt = RecordNoCharging;
        int _TaskQtyInt = TaskQty;
        int _DelayTimeInt = DelayTime;
        int _surplus = 0;
        //剩余查询数量
        if (_RcountInt > 0) {
            // Example: total 100, completed 40 and not charged 10 gives 50 remaining.
            _surplus = _RcountInt - _ComledcountInt - _RecordNoChargingInt;
            //剩余轮次
            if (_surplus > 0 && _TaskQtyInt > 0) {
                // With 50 remaining and TaskQty 20, this gives 2 full rounds and a remainder of
                // 10, which rounds up to 3.
                int _jianyue = _surplus / _TaskQtyInt;
                int _yushu = _surplus % _TaskQtyInt;
                if (_yushu > 0) {
                    _jianyue += 1;
                }
                //计算并实例化时间结构
                long RemainingTime = (long) _jianyue * (_DelayTimeInt + 5 * 1000);
                if (RemainingTime > 0) {
                    RemainingTime_Txt = PMethod.formatMsToTwoUnit(RemainingTime);
                    RemainingTime_Txt = "估计剩余时间：" + RemainingTime_Txt;
                }
            }
        }
        return RemainingTime_Txt;
    }

    /**
     * Schedules one foreground round after delayMS (negative means 200) and reopens the loading
     * dialog; the callback chains the next round.
     */
    private void to_F_ServerOrderExec(int delayMS) {
        //前台执行
        if (delayMS < 0) {
            delayMS = 200;
        }
        // Clears the stop flag so the reply to this round may schedule another one.
        check_closed = false;
        // Drops any pending round so two rounds never run at once.
        StopHandler();
        loadingDialog.showLoading();
        check_mCheckTask = new Runnable() {
            @Override
            public void run() {
                to_F_ExecOrder();
            }
        };
        check_mHandler.postDelayed(check_mCheckTask, delayMS);
    }

    private void to_F_ExecOrder() {
        queryExec.Query_Ordered_Exec(queryid);
    }

    /**
     * Only cancels a runnable that has not run yet; a request already sent still delivers its
     * reply, which check_closed then suppresses.
     */
    private void StopHandler() {
        if (check_mHandler != null && check_mCheckTask != null) {
            check_mHandler.removeCallbacks(check_mCheckTask);
            check_mCheckTask = null;
        }
    }

    /**
     * Sets the flag before removing callbacks so an in-flight reply does not restart the loop.
     */
    private void stopCheckServer() {
        check_closed = true;
        loadingDialog.dismissLoading();
        StopHandler();
    }

    @Override
    protected void onDestroy() {
        // The background service, if started, outlives the page.
        check_closed = true;
        StopHandler();
        super.onDestroy();
    }

    /**
     * Confirming reloads the detail; setView restarts polling only if the reloaded result is still
     * "0" or "1".
     */
    private void Server_Complete() {
        MessageDialog.show("完成查询", "批量查询已经完成，重新加载数据后请您点击页面中的红色按钮【下载批量查询结果】。", "确定").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                init_DetaildPage();
                return false;
            }
        });
    }

    //////手动执行查询
    public void toOrderedExec() {
        //开始执行查询
        to_F_ServerOrderExec(300);
    }

    ///////后台执行查询代码
    public void ChangeQueryExecType(int type) {
        // Switching to 1 stops the service task and restarts foreground polling; switching to 2
        // stops foreground polling first, so both modes never query together.
        QO_QueryExecType = type;
        if (QO_QueryExecType == 1) {
            //正常执行
            stopBackQuery();

            loadingDialog.setOperArea_backexecTxt("点我，后台自动执行查询");
            to_F_ServerOrderExec(200);
        } else {
            //切换为后台执行
            stopCheckServer();
            loadingDialog.setOperArea_backexecTxt("后台自动执行中...点击返回");

            to_BackQuery();
        }
    }

    /**
     * For queryid 42 this gives "piliang42", which keys the service task, the static progress
     * lookup and the PendingIntent request code.
     */
    private String getBackQuery_TaskID() {
        return "piliang" + queryid;
    }

    /**
     * Background counterpart of to_F_ServerOrderExec: it polls local static state rather than the
     * server and does not touch check_closed.
     */
    private void BackQuery_getStatic_Loop(int delayTimeMs) {
        //从后台执行进来，获取执行状态
        if (delayTimeMs < 0) {
            delayTimeMs = 200;
        }
        StopHandler();
        loadingDialog.showLoading();
        check_mCheckTask = new Runnable() {
            @Override
            public void run() {
                BackQuery_getStatic();
            }
        };
        check_mHandler.postDelayed(check_mCheckTask, delayTimeMs);
    }

    /**
     * Reads progress the service task stores under the task id; it loops every 200 ms while
     * records remain and the task is running, and otherwise resets to foreground mode and reports
     * completion.
     */
    public void BackQuery_getStatic() {
        //返回进程执行数据
        PollTask_PiLiang_Static_BianLiang taskResult = server_PiLiang_PollTask.static_BianLiang_get(getBackQuery_TaskID());
        // 检查后台任务及其状态数据是否存在
        if (server_Pooltask != null && taskResult != null) {
            int RCount = taskResult.ReCount;
            int ComledCount =taskResult.Comledcount;
            int RecordNoCharging = taskResult.RecordNoCharging;
            int TaskQty = taskResult.TaskQty;
            // Ends the loop when everything is completed or when the service no longer runs the
            // task, for example after its timeout.
            if (ComledCount < RCount && GenericPollForegroundService.isTaskRunning(getBackQuery_TaskID())) {
                //继续循环
                String RemainingTime = getRemaining_Time(RCount, ComledCount, RecordNoCharging, TaskQty, _DelayTimeInt);
                loadingDialog.setProgress(RCount, ComledCount, 1, RemainingTime);
                BackQuery_getStatic_Loop(200);
            } else {
                //结束循环
                loadingDialog.setOperArea_backexecTxt("点我，后台自动执行查询");
                // Resets the mode before stopBackQuery so the next toggle starts background mode
                // again.
                QO_QueryExecType = 1;
                stopBackQuery();
                Server_Complete();
            }
        }
    }

    /**
     * Stops the local status loop and asks the service to stop this page's task.
     */
    public void stopBackQuery() {
        stopCheckServer();
        GenericPollForegroundService.stopPoll(thiscontext, getBackQuery_TaskID());
    }

    /**
     * Starts the background task only if no task with this id is already running, so repeated taps
     * do not start duplicates.
     */
    public void to_BackQuery() {
        //后台执行
        Log.w("后台执行", "后台执行开始");
        String task_id = getBackQuery_TaskID();
        if (GenericPollForegroundService.isTaskRunning(task_id)) {
            PMethod.PopTip_Error("该任务正在后台执行中!", true);
        } else {
            //1.判断是否有通知权限
            // 检查 Android 版本，Android 13 (TIRAMISU) 及更高版本需要动态权限申请
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 检查权限是否已授予
                if (ContextCompat.checkSelfPermission(thiscontext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    // 动态申请权限
                    ActivityCompat.requestPermissions((Activity) thiscontext, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
                }
            }
            // The notification's intent reopens this page with the same queryid, reusing an
            // existing instance thanks to the flags below.
            Intent resultIntent = new Intent(thiscontext, piliangdetaild.class);
            // 返回前台的关键标志位组合：
            resultIntent.putExtra("queryid", String.valueOf(queryid));
            // 1. FLAG_ACTIVITY_CLEAR_TOP：清空唯一实例之上的所有Activity，并将这个唯一的activity置于栈顶
            // 2. FLAG_ACTIVITY_SINGLE_TOP：如果要启动的Activity已经在栈顶，则不创建新实例，而是调用其onNewIntent()方法
            // 3. 这两个标志结合使用时，效果是：如果目标Activity已存在，则清空它上面的所有Activity，使其处于栈顶并调用onNewIntent()；如果不存在，则创建新实例
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // 这里使用任务ID的哈希值作为requestCode，确保每个任务都有唯一的PendingIntent
            PendingIntent resultPendingIntent = PendingIntent.getActivity(thiscontext, task_id.hashCode(), resultIntent, PendingIntent.FLAG_IMMUTABLE // 使用 FLAG_IMMUTABLE（除非需要修改）
            );

            //计算超时时间，按照记录数量超出2倍做校验补充
            PollNotifyConfig config = new PollNotifyConfig();
            // 3. 根据数量算超时
            long _rcount_int = Long.parseLong(m_detail_obj.data.querybase.get(0).recordcount);
            // Example: recordcount "250" gives 25 here; at an 800 ms delay the timeout is 25 * 800
            // * 2 + 11 * 800 = 48800 ms.
            _rcount_int = _rcount_int / 10;
            long TimeOut = _rcount_int * _DelayTimeInt * 2 + 11L * _DelayTimeInt;

            // The poll task is built before reading static state, so the lookup below can find the
            // entry for this task id.
            server_Pooltask = new server_PiLiang_PollTask(task_id, queryid, PMethod.getAppCurVersion(thiscontext));
            PollTask_PiLiang_Static_BianLiang taskResult = server_PiLiang_PollTask.static_BianLiang_get(getBackQuery_TaskID());
            if (taskResult != null) {
                // Seeds the total from the detail data so the first status read has a record count
                // to compare against.
                taskResult.ReCount = Integer.parseInt(m_detail_obj.data.querybase.get(0).recordcount);
            }
            //2.开启后台执行
            GenericPollForegroundService.startPoll(thiscontext, task_id, _DelayTimeInt, TimeOut,
                    resultPendingIntent, config, server_Pooltask);
            //后台执行开启
            BackQuery_getStatic_Loop(200);
        }
    }

    /**
     * Renders only when at least one querybase item exists; buy type 6 additionally reveals the
     * extra container.
     */
    private void setView() {
        if (m_detail_obj != null && m_detail_obj.data != null && m_detail_obj.data.querybase != null && m_detail_obj.data.querybase.size() > 0) {
            Result_PiLiang_Detaild.QueryBaseItemBean itembean = m_detail_obj.data.querybase.get(0);
            // Integer.parseInt throws if buytype is not numeric.
            if (Integer.parseInt(itembean.buytype) == 6) {
                detaild_by6_container.setVisibility(View.VISIBLE);
            }
            //预设置
            List<Detaild_Area_Config> allareaConfig = new ArrayList<>();
            Detaild_Area_Config areaConfig = new Detaild_Area_Config();//区块1-查询概览
            areaConfig.setAreaTitle("批量查询结果：");
            List<Detaild_Line_Config> lines_Conifg = new ArrayList<>();
            if (!PMethod.isEmpty(itembean.piliangcontrolsname))
                lines_Conifg.add(new Detaild_Line_Config("sex", "查询类型：", itembean.piliangcontrolsname));
            if (!PMethod.isEmpty(itembean.recordcount))
                lines_Conifg.add(new Detaild_Line_Config("recordcount", "记录数量：", itembean.recordcount));
            if (!PMethod.isEmpty(itembean.recordqueryed))
                lines_Conifg.add(new Detaild_Line_Config("recordqueryed", "完成查询：", itembean.recordqueryed));
            if (!PMethod.isEmpty(itembean.resultstring))
                lines_Conifg.add(new Detaild_Line_Config("resultstring", "查询结果：", itembean.resultstring));
            if (!PMethod.isEmpty(itembean.adddate))
                lines_Conifg.add(new Detaild_Line_Config("adddate", "查询日期：", itembean.adddate));
            if (!PMethod.isEmpty(itembean.compleddate))
                lines_Conifg.add(new Detaild_Line_Config("compleddate", "完成时间：", itembean.compleddate));
            if (!PMethod.isEmpty(itembean.id))
                lines_Conifg.add(new Detaild_Line_Config("queryid", "查询编号：", itembean.id));

            areaConfig.setLines(lines_Conifg);

            allareaConfig.add(areaConfig);
            detaild_view_cc.setConfig(allareaConfig);
            detaild_view_cc.attachToParentFrame(detaild_view);
            // Results "0" and "1" mean the query is not finished, so execution starts
            // automatically 300 ms after rendering.
            if (itembean.result.equals("1") || itembean.result.equals("0")) {
                toOrderedExec();
            }
        }
    }

    /**
     * Needs the logged-in user from onCreate; linfo must be non-null when this runs.
     */
    private void init_DetaildPage() {
        Map<String, String> map_Data = new HashMap<>();
        map_Data.put("userid", linfo.getAuserinfo().getUserid());
        map_Data.put("queryid", String.valueOf(queryid));
        WaitDialog.show("加载中..");
        HttpRequest.post(thiscontext, "chaxun/piliangquery_detailed", map_Data, null, http_Callback);
    }

    private String getDownloadUrl() {
        String url = "";
        if (m_detail_obj != null && m_detail_obj.data != null && m_detail_obj.data.querybase != null && m_detail_obj.data.querybase.size() > 0) {
            Result_PiLiang_Detaild.QueryBaseItemBean itembean = m_detail_obj.data.querybase.get(0);
            // Appends the item's downloadurl to the fixed download endpoint.
            url = HttpApi.newChaXun.piliangquery_submit_order_download + itembean.downloadurl;
        }
        return url;
    }
}
