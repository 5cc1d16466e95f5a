/*
 * Runs an account-deletion flow from a bottom sheet: show() checks the stored login, shows a risk
 * warning, and only on confirm shows the sheet, whose buttons are wired to the listeners below. A
 * captcha pass from open_gt sets gt_checked_ok and gt_checked_String, which both the SMS-code
 * request and the deletion request read, and reset_gt clears them after either request replies, so
 * each request needs a fresh pass. Deleting requires, in order, a valid mobile number and code for
 * mobile accounts, a captcha pass, the agreement box and a second confirmation. It then posts the
 * request and, on errcode 0, clears local login data and notifies the callback. show() must run
 * first, because it loads linfo and binds the views every listener uses.
 */
package com.torvolia.selfcomponents;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.common.AppDownloadManager;
import com.torvolia.common.Gt4Helper;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.SearchHistoryUtil;
import com.torvolia.common.UserLogin;
import com.torvolia.common.check_FormValidator;
import com.torvolia.common.struct.Cha_AgreeConfig;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_MobileVCode;
import com.torvolia.common.struct.Result_Querying;
import com.torvolia.renrenchaxun.R;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户注销弹窗管理类
 * 负责注销流程：登录状态检查 → 风险提示 → 底部弹窗 → 表单验证 → 发验证码 → 提交注销
 */
public class Login_UserDeleteBottomDialog_CC {
    /**
     * Used for the login lookups and HTTP calls, and cast to Activity for the captcha calls, so it
     * has to be an Activity.
     */
    private final Context mContext;
    private BottomDialog bottomDialog;
    /**
     * Set only when the sheet binds; every widget field below stays null until then.
     */
    private View rootView;
    /**
     * Receives onLoginResult(0, message) after a successful deletion, so it must be set before a
     * deletion can complete.
     */
    private LoginBottomDialog_CC.LoginCallback loginCallback;
    // 可点击控件
    private ImageView ivClose;
    private Button btnGetCode, btnDelete,btn_geetest,btnQuxiao;
    private LinearLayout zhuxiao_desc;
    private TextView zhuxiao_desc_text;
    private EditText etMobile, etCode;
    private AgreeCheckLayout_CC agree_checked;
    // 是否极验通过
    private boolean gt_checked_ok=false;
    // 极验验证成功附带的 String（注销接口需要）
    private String gt_checked_String ="";

    // 计时器
    private int countDownSecond = 60;
    /**
     * Bound to the main looper so the countdown ticks can change buttons; dismiss() and
     * resetCodeButton() drop every pending task on it, which in this class means only the
     * countdown.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    //注销前风险提示
    private  String TipString="注销账号风险提示：\n1.账号注销后将无法恢复，所有登录信息将会清除；\n" +
            "2.您的个人资料、查询历史、下载记录、搜索记录等将按照隐私政策进行删除或匿名化处理；\n" +
            "3.账户内剩余余额、优惠套餐权益将会全部失效，不予退还；\n" +
            "4.提交注销申请后，将立即生效。\n" +
            "如有疑问，可联系客服人员，得到充分解答后再决定是否注销账号。\n" +
            "确定继续注销吗？";

    /**
     * Loaded by show() and read later by the submit handlers and the delete request; null until
     * show() runs.
     */
    private LoginUserinfo linfo=null;
    public Login_UserDeleteBottomDialog_CC(Context context) {
        this.mContext = context;
    }
    //设置回调函数
    public void setLoginCallback(LoginBottomDialog_CC.LoginCallback callback) {
        this.loginCallback = callback;
    }

    public void show() {
        // Re-read on every show() so the checks and prefill below use the current login.
        linfo= UserLogin.getLoginInfo(mContext);
        if(UserLogin.isLogined(linfo)){
            // The sheet is only built here; it is shown from the warning's confirm button, so
            // cancelling the warning means it never appears.
            bottomDialog = BottomDialog.build()
                    .setCustomView(new OnBindView<BottomDialog>(R.layout.cc_layout_bottom_delete_user) {
                        @Override public void onBind(BottomDialog dialog, View v) {
                            rootView = v;
                            // 初始化所有控件（findViewById）
                            etMobile =    rootView.findViewById(R.id.et_mobile);
                            etCode =     rootView.findViewById(R.id.et_code);
                            ivClose =      rootView.findViewById(R.id.iv_close);
                            btnGetCode =   rootView.findViewById(R.id.btn_get_code);
                            btnDelete =  rootView.findViewById(R.id.btn_login_delete);
                            btnQuxiao =  rootView.findViewById(R.id.btn_login_quxiao);
                            btn_geetest=   rootView.findViewById(R.id.btn_geetest);
                            agree_checked=  rootView.findViewById(R.id.login_agree_layout);
                            //协议 改为注销免责声明
                            Cha_AgreeConfig config = new Cha_AgreeConfig();
                            config.setDEFAULT_TEXT("我同意《用户协议》和《隐私政策》，知悉注销账号风险。");
                            // The box starts unchecked, so the user has to tick it before the
                            // third check in submit_delUser passes.
                            config.setCheckedDefault(false);
                            agree_checked.setIsclicklast(false);
                            agree_checked.setConfig(config);
                            ivClose  .setOnClickListener(view -> dismiss());
                            btnQuxiao.setOnClickListener(QuXiao_btn);
                            // 验证码按钮
                            btnGetCode.setOnClickListener(submit_GetCode);
                            // 注销按钮
                            btnDelete  .setOnClickListener(submit_delUser);
                            // 人机验证事件
                            btn_geetest.setOnClickListener(gt_btn_click);
                            // 根据账号类型切换说明区域
                            zhuxiao_desc=  rootView.findViewById(R.id.zhuxiao_desc);
                            zhuxiao_desc_text=  rootView.findViewById(R.id.zhuxiao_desc_text);
                            // Here a non-empty companyname marks a mobile account and is prefilled
                            // as the number; the submit handlers decide the same question with
                            // UserLogin.isMobileLogined instead.
                            boolean isUserMobile = !PMethod.isEmpty(linfo.getAuserinfo().getCompanyname());
                            if(isUserMobile){//手机账号
                                zhuxiao_desc.setVisibility(View.VISIBLE);
                                zhuxiao_desc_text.setVisibility(View.GONE);
                                etMobile.setText(linfo.getAuserinfo().getCompanyname());//手机号带出
                            }else{
                                zhuxiao_desc.setVisibility(View.GONE);
                                zhuxiao_desc_text.setVisibility(View.VISIBLE);
                            }

                        }
                    }).setCancelable(true);//先弹风险提示，确认后再显示注销弹窗
            MessageDialog.show("风险提示", TipString, "确认", "取消")
                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            // Returning false lets the warning close as usual while the sheet
                            // opens.
                            bottomDialog.show();
                            return false;
                        }
                    })
                    .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            // The sheet is not showing yet, so this only clears the handler and
                            // tries to close any captcha.
                            dismiss();
                            return false;
                        }
                    });
        }else{
            PMethod.PopTip_Error("您当前未登录！无须注销账号");
        }
    }
    //注销账号 确认操作
    public View.OnClickListener submit_delUser= new View.OnClickListener() {
        @Override public void onClick(View v) {
            //注销 表单验证
            String mobile = etMobile.getText().toString().trim();
            String mobileCode = etCode.getText().toString().trim();
            boolean isvalid=true;
            // Only mobile accounts must give a number and a code; other accounts go straight to
            // the captcha check.
            boolean ismobile=UserLogin.isMobileLogined(linfo);
            if(ismobile){//手机号账号，校验手机号和验证码
                isvalid=check_FormValidator.checkMobile(mobile);
                if(isvalid){
                    // The trimmed code needs at least 6 characters: "12345" is rejected here,
                    // "123456" passes.
                    if (PMethod.isEmpty(mobileCode)||mobileCode.length()<6) {// 提示请输入验证码
                        isvalid=false;
                        PMethod.MessageDialog_Error("请您输入验证码，验证码不少于6位");
                    }
                }
            }
            // Each check runs only if the previous one passed, so the user sees only the first
            // failing message.
            if(isvalid){//校验人机状态
                if(gt_checked_ok){
                    isvalid=true;
                }else{
                    isvalid=false;
                    PMethod.MessageDialog_Error("请您点击人机验证！");
                }
            }
            if(isvalid){//校验协议同意
                if(agree_checked.isAgreeChecked()){//协议同意
                    isvalid=true;
                }else{
                    isvalid=false;
                    PMethod.MessageDialog_Error("请您点击同意《用户协议》和《隐私政策》！");
                }
            }
            if(isvalid){//执行注销操作
                //二次提示，确保用户想要操作
                MessageDialog.show("注销账号再提示", TipString, "确认注销账号", "取消")
                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                //执行注销操作
                                Log.w("delUser","确认注销");
                                // Reached only from the second confirmation; the request reads the
                                // fields again rather than reusing the values checked above.
                                setSubmit_delUser_oper();//确认注销账号
                                return false;
                            }
                        });
            }

        }
    };
    private void setSubmit_delUser_oper(){
        String mobile = etMobile.getText().toString().trim();
        String mobileCode = etCode.getText().toString().trim();
        String scode = UserLogin.getCode(mContext);// 安全码
        Map<String, String> hParams = new HashMap<>();
        // gtResponseStr carries the token from the latest captcha pass. A successful or failed SMS
        // request clears it through reset_gt, so a user who fetched a code must pass the captcha
        // again before this request can be sent.
        hParams.put("userid", linfo.getAuserinfo().getUserid());//userid
        hParams.put("gtResponseStr", gt_checked_String);// 极验验证 gtResponseStr
        boolean ismobile=UserLogin.isMobileLogined(linfo);
        // mobile and mcode are added only for mobile accounts, matching the checks in
        // submit_delUser.
        if(ismobile){//手机号账号
            hParams.put("mobile", mobile);
            hParams.put("mcode", mobileCode);
        }
        hParams.put("code", scode);
        // Both paths of DelUserCallback close this wait dialog.
        WaitDialog.show("账号注销中...");
        HttpRequest.post(mContext,"newusers/userlogin_app_deluser", hParams, null, DelUserCallback);
    }
    private HttpRequest.HttpCallback DelUserCallback =new HttpRequest.HttpCallback() {
        @Override
        public void success(String dataString) {
            try{
                if (JsonUtil.isStringJsonObject(dataString)) {
                    // The reply's data object carries errcode and errtxt; errcode 0 means the
                    // account was deleted.
                    Result_Querying data = JsonUtil.GLOBAL_GSON.fromJson(dataString, Result_Querying.class);
                    // A reply without a data object leaves the result unknown.
                    if (data != null && data.getData() != null) {
                        //注销成功
                        if (data.getData().getErrcode() == 0) {//退出产品登录信息
                            // Login, stored code, download records and search history are cleared
                            // before the callback runs, so the caller already sees a logged-out
                            // state.
                            UserLogin.un_Login(mContext);
                            UserLogin.delCode(mContext);
                            AppDownloadManager.getInstance().clearAllRecords();//清除下载记录
                            SearchHistoryUtil.clearAllHistory(mContext);//所有搜索历史清空
                            loginCallback.onLoginResult(0,"账号注销成功！");
                        } else {
                            // A nonzero errcode shows the server's errtxt unchanged.
                            PMethod.PopTip_Error(data.getData().getErrtxt());
                        }
                    } else {
                        PMethod.PopTip_Error("注销结果未知，请您稍后确认账号状态！");
                    }
                } else {
                    Log.w("ContentValues", "无法解析json字符");
                    PMethod.PopTip_Error("注销结果未知，请您稍后确认账号状态！");
                }
            } catch (Exception e) {
                // Any exception while parsing or clearing, including one thrown from the callback,
                // ends here and is shown as an unknown result.
                Log.e("TEST", "解析失败", e);
                PMethod.PopTip_Error("注销结果未知，请您稍后确认账号状态！");
            }finally {
                // The captcha pass is spent whatever the outcome, so a retry needs a new pass.
                reset_gt();
                WaitDialog.dismiss();
            }
        }
        @Override
        public void fail(HttpError error) {
            // On a network or HTTP failure the same reset runs as on the success path, with a
            // retry message.
            PMethod.PopTip_Error("注销操作失败，请您稍后重试！");
            reset_gt();
            WaitDialog.dismiss();
        }
    };
    public View.OnClickListener gt_btn_click = new View.OnClickListener() {
        @Override public void onClick(View v) {
            // Type 0 only records the captcha pass; no SMS is sent.
            open_gt(0);
        }
    };
    // 按钮1：获取验证码（调用 mobilevcode 接口，携带 gt_checked_String）
    public View.OnClickListener submit_GetCode= new View.OnClickListener() {
        @Override public void onClick(View v) {
            String phone = etMobile.getText().toString().trim();
            boolean validcheck=check_FormValidator.checkMobile(phone);
            if(validcheck){//验证手机号通过
                // With a pass already held, the code is sent at once. Otherwise open_gt(1) sends
                // it after the captcha succeeds, so one tap covers both steps.
                if(gt_checked_ok){
                    // The countdown starts right away without waiting for the reply; a failed
                    // request stops it through resetCodeButton.
                    innerRequestSmsCode(phone);//发送手机号验证码
                    //开始校验倒计时
                    startCountDown();
                }else{
                    open_gt(1);//先人机验证，再发验证码
                }
            }
        }
    };
    //重置人机验证
    public void reset_gt(){
        // Both the flag and the token are cleared, so neither request can reuse a spent pass.
        gt_checked_ok = false;
        gt_checked_String ="";
        btn_geetest.setText("点击进行人机验证");
        btn_geetest.setEnabled(true);                     // 可点击
    }
    // 打开极验（用户点击后才拉起验证码）
    public void open_gt(int stype){
        // The cast throws ClassCastException if mContext is not an Activity.
        Gt4Helper.launchCaptcha((Activity) mContext,
                // 用户在弹窗完成挑战后回调 responseStr（提交给后端）
                new Gt4Helper.GeetestCallback() {
                    @Override
                    public void onSuccess(String responseStr) {
                        Log.w("responseStr",responseStr);
                        // The token is kept for the next SMS or deletion request, and the button
                        // is disabled to show the pass.
                        gt_checked_ok = true;
                        gt_checked_String =responseStr;
                        btn_geetest.setText("✅人机校验已通过");
                        btn_geetest.setEnabled(false);
                        // stype 1 comes from submit_GetCode and sends a code to the current
                        // etMobile text; stype 0 comes from the captcha button and stops here.
                        if(stype==1){//1表示发送验证码:先发送验证码，再开始倒计时；0表示点击人机验证按钮
                            String phone = etMobile.getText().toString().trim();
                            innerRequestSmsCode(phone);
                            startCountDown();
                        }
                    }
                    @Override
                    public void onFail(String responseStr) {
                        // Only the flag is cleared; both requests are reached only while the flag
                        // is true.
                        gt_checked_ok = false;
                        btn_geetest.setText("点击进行人机验证");
                        btn_geetest.setEnabled(true);                     // 可点击
                        PMethod.PopTip_Error("人机验证失败!");
                    }
                }
        );
    }
    //通用 发送 手机验证码
    private void innerRequestSmsCode(String phone) {
        // Numbers that are empty or not exactly 11 characters are dropped silently. A 10-digit
        // entry sends nothing, yet the countdown the caller started still runs.
        if(PMethod.isEmpty(phone) || phone.length()!=11) return;
        //发送验证码
        Map<String, String> hParams = new HashMap<>();
        hParams.put("vtype", String.valueOf(3));
        hParams.put("mobile", phone);
        // The captcha token is sent with the SMS request as well.
        hParams.put("gtResponseStr", gt_checked_String);
        Log.w("hParams",hParams.toString());
        HttpRequest.post(mContext, "users2_0/mobilevcode", hParams, null, new HttpRequest.HttpCallback() {
            @Override
            public void success(String dataString) {
                try{
                    if (JsonUtil.isStringJsonObject(dataString)) {
                        JsonObject data = JsonUtil.GLOBAL_GSON.fromJson(dataString, JsonObject.class);
                        // The result fields sit under a top-level data object; a reply without one
                        // shows no message.
                        data = JsonUtil.getObj(data, "data");
                        if (data != null) {
                            Result_MobileVCode slogresult = JsonUtil.GLOBAL_GSON.fromJson(data, Result_MobileVCode.class);
                            if (slogresult != null) {
                                // errorcode is compared as a string: "0" means sent, "4" means the
                                // daily quota is used up, and any other value is a generic
                                // failure. A null errorcode throws, and the catch below handles
                                // it.
                                if (slogresult.getErrorcode().equals("0")) {
                                    PMethod.PopTip_Error("验证码发送成功！", true);
                                } else if (slogresult.getErrorcode().equals("4")) {
                                    PMethod.PopTip_Error("该手机号发送的验证码次数今天已经超过配额！", true);
                                }else {
                                    PMethod.PopTip_Error("验证码发送失败！", true);
                                }
                            }
                        }
                    } else {
                        Log.w("reful","");
                    }
                } catch (Exception e) {
                    Log.w("refule","");
                }
                // The pass is spent once any parseable or unparseable reply arrives, even a failed
                // send, so deletion needs a new captcha.
                reset_gt();
            }
            @Override
            public void fail(HttpError error) {
                // On a network failure the countdown is stopped as well, so the user can ask for a
                // code again at once.
                reset_gt();
                Log.w("vcodefail","");
                resetCodeButton();
            }
        });
    }

    // 开始倒计时
    private void startCountDown() {
        // The button stays disabled until the countdown reaches zero or resetCodeButton runs.
        btnGetCode.setEnabled(false);                         // 禁用按钮
        countDownSecond = 60; // 重置 60 秒
        // 启动定时任务
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The first tick runs at once and shows 59s, and later ticks come every second.
                // The button is enabled again on the sixtieth tick, about 59 seconds after the
                // tap.
                countDownSecond--;
                if (countDownSecond <= 0) {
                    // 倒计时结束
                    btnGetCode.setEnabled(true);
                    btnGetCode.setText("获取验证码");
                } else {
                    btnGetCode.setText(countDownSecond + "s");
                    // 每 1 秒调度一次
                    mainHandler.postDelayed(this, 1000L);
                }
            }
        });
    }

    // 重置验证码按钮
    public void resetCodeButton() {
        // Removes every pending task on mainHandler, which in this class is only the countdown
        // tick.
        mainHandler.removeCallbacksAndMessages(null);        // 停止倒计时
        btnGetCode.setEnabled(true);                         // 可点击
        btnGetCode.setText("获取验证码");
    }

    // 取消关闭
    private View.OnClickListener QuXiao_btn=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
    /**
     * 关闭 BottomDialog
     */
    public void dismiss() {
        mainHandler.removeCallbacksAndMessages(null);
        // Exceptions from closing the captcha, including from the Activity cast, are ignored so
        // the sheet still closes.
        try { Gt4Helper.closeCaptcha((Activity) mContext); } catch (Exception ignore) {}
        // The null and isShow checks let this run before the sheet exists, as it does from the
        // warning's cancel button.
        if (bottomDialog != null && bottomDialog.isShow()) {
            bottomDialog.dismiss();
        }
    }

}
