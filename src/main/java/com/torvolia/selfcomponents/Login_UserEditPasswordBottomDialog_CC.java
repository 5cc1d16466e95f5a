/*
 * Shows a bottom dialog in which a logged-in user changes the password using a mobile number, an
 * SMS code and a new password typed twice, gated by a captcha launched through Gt4Helper and by an
 * agreement checkbox. show checks login state, inflates the layout and wires the click listeners.
 * Asking for a code either sends the SMS request at once, if the captcha has already passed, or
 * opens the captcha first and sends the request after it succeeds. The captcha result is held in
 * gt_checked_ok and gt_checked_String, and both are cleared after every SMS response and every
 * password-submit response, so each captcha pass serves one request. A main-thread Handler drives
 * the code button's countdown, and dismiss cancels it.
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

import com.torvolia.common.Gt4Helper;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.UserLogin;
import com.torvolia.common.check_FormValidator;
import com.torvolia.common.struct.Cha_AgreeConfig;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_MobileVCode;
import com.torvolia.common.struct.Result_Querying;
import com.torvolia.renrenchaxun.R;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.HashMap;
import java.util.Map;

public class Login_UserEditPasswordBottomDialog_CC {

    /**
     * Must be an Activity, because open_gt and dismiss cast it to Activity for the captcha calls.
     */
    private final Context mContext;
    /**
     * These view fields stay null until onBind runs inside show, so the listeners and reset_gt
     * only work once the dialog has been bound.
     */
    private EditText etMobile, etPassword, etPassword1, etCode;
    private ImageView ivClose;
    private Button btnGetCode, btnEditQueRen, btn_geetest, btnQuxiao;
    private BottomDialog bottomDialog;
    private View rootView;

    /**
     * Becomes true only in the captcha onSuccess callback, and it gates both the direct SMS
     * request and the final submit.
     */
    private boolean gt_checked_ok = false;
    /**
     * Holds the captcha response string, which is sent as gtResponseStr with both the SMS request
     * and the password change.
     */
    private String gt_checked_String = "";
    /**
     * Filled in by show and read later for the userid and to prefill the mobile field.
     */
    private LoginUserinfo linfo = null;

    // 倒计时剩余秒数
    private int countDownSeconds = 60;
    /**
     * Bound to the main looper so that countdown ticks can change the button text, and
     * removeCallbacksAndMessages(null) on it cancels any pending tick.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // =========== 回调：通知父页面 ============
    private LoginBottomDialog_CC.LoginCallback loginCallback;

    /**
     * Must be called before a successful server reply arrives, because EditPasswordCallback calls
     * loginCallback without a null check.
     */
    public void setLoginCallback(LoginBottomDialog_CC.LoginCallback callback) {
        this.loginCallback = callback;
    }

    /**
     * Stores only the context, and no views exist until show is called.
     */
    public Login_UserEditPasswordBottomDialog_CC(Context context) {
        mContext = context;
    }

    /**
     * Reads fresh login info on every call. If the user is not logged in, only an error tip is
     * shown and no dialog is built.
     */
    public void show() {
        linfo = UserLogin.getLoginInfo(mContext);
        if (!UserLogin.isLogined(linfo)) {
            PMethod.PopTip_Error("您当前未登录！无法修改密码！");
            return;
        }
        // Each call builds a new dialog whose onBind reassigns all the view fields, so the
        // listeners act on the most recently shown layout.
        bottomDialog = BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.cc_layout_bottom_user_editpassword) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        rootView = v;
                        etMobile = rootView.findViewById(R.id.et_mobile);
                        etPassword = rootView.findViewById(R.id.et_password);
                        etPassword1 = rootView.findViewById(R.id.et_password1);
                        etCode = rootView.findViewById(R.id.et_code);
                        ivClose = rootView.findViewById(R.id.iv_close);
                        btnGetCode = rootView.findViewById(R.id.btn_get_code);
                        btnEditQueRen = rootView.findViewById(R.id.btn_login_editqueren);
                        btnQuxiao = rootView.findViewById(R.id.btn_login_quxiao);

                        btn_geetest = rootView.findViewById(R.id.btn_geetest);

                        // agree_checked is declared further down, and submit_EditUserPassword
                        // reads its isAgreeChecked before submitting.
                        agree_checked = rootView.findViewById(R.id.login_agree_layout);
                        // 1. 创建配置对象
                        Cha_AgreeConfig config = new Cha_AgreeConfig();
                        // 2. 设置默认文本
                        config.setDEFAULT_TEXT("我同意《用户协议》和《隐私政策》。");
                        // 3. 配置各种属性
                        config.setCheckedDefault(false);
                        agree_checked.setIsclicklast(false);

                        agree_checked.setConfig(config);

                        ivClose.setOnClickListener(view -> dismiss());

                        // 取消按钮
                        btnQuxiao.setOnClickListener(QuXiao_btn);
                        // 获取验证码
                        btnGetCode.setOnClickListener(submit_GetCode);
                        //修改密码
                        btnEditQueRen.setOnClickListener(submit_EditUserPassword);
                        //人机验证
                        btn_geetest.setOnClickListener(gt_btn_click);

                        // When the stored user info has a non-empty companyname, that value is
                        // placed in the mobile field and the field is locked against editing.
                        if (!PMethod.isEmpty(linfo.getAuserinfo().getCompanyname())) {
                            etMobile.setText(linfo.getAuserinfo().getCompanyname());
                            etMobile.setEnabled(false);
                        }
                    }
                }).setCancelable(true);
        bottomDialog.show();
    }

    // 用户协议勾选控件
    private AgreeCheckLayout_CC agree_checked;

    // =======================================================
    // 【核心点击事件】：点击提交修改密码按钮
    // =======================================================
    public View.OnClickListener submit_EditUserPassword = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each later stage runs only if isSuccess is still true, so the user sees at most one
            // error message per click, from the first check that fails.
            boolean isSuccess = true;

            // 1. 获取控件数据
            String loginAccount = etMobile.getText().toString().trim();
            String loginCode = etCode.getText().toString().trim();
            String nloginPassword = etPassword.getText().toString().trim();
            String nloginPassword2 = etPassword1.getText().toString().trim();


            // 1. 校验
            if (check_FormValidator.checkMobile(loginAccount)) {
                // The code must be non-empty and at least 6 characters long. For example, "12345"
                // fails here because its length is 5.
                if ((PMethod.isEmpty(loginCode) || loginCode.length() < 6)) {
                    PMethod.MessageDialog_Error("请您输入验证码，验证码不少于6位");
                    isSuccess = false;
                } else {
                    isSuccess = true;
                }
            } else {
                isSuccess = false;
            }

            // 2. 校验新密码与确认密码
            if (isSuccess) {
                // The checks run in order: empty, shorter than 6, CheckPWDSafe, then allowed
                // characters. So "abc12" is rejected for length before the strength check ever
                // runs.
                if (PMethod.isEmpty(nloginPassword)) {
                    PMethod.MessageDialog_Error("请输入新密码！");
                    isSuccess = false;
                } else if (nloginPassword.length() < 6) {
                    PMethod.MessageDialog_Error("设置的新密码不能少于6个字符！");
                    isSuccess = false;
                } else if (!check_FormValidator.CheckPWDSafe(nloginPassword)) {
                    PMethod.MessageDialog_Error("您设置的密码过于简单，请重新设置！");
                    isSuccess = false;
                } else if (!check_FormValidator.Check_String(nloginPassword, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_")) {
                    PMethod.MessageDialog_Error("密码只能填写英文字母、数字或者下划线。");
                    isSuccess = false;
                }
                if (isSuccess) {
                    // The confirmation field is checked only after the new password itself has
                    // passed every rule.
                    if (PMethod.isEmpty(nloginPassword2)) {
                        PMethod.MessageDialog_Error("请输入确认密码！");
                        isSuccess = false;
                    } else if (!nloginPassword.equals(nloginPassword2)) {
                        PMethod.MessageDialog_Error("两次密码输入不一致！");
                        isSuccess = false;
                    }
                }
            }

            if (isSuccess) {
                //人机
                if (gt_checked_ok) {
                    isSuccess = true;
                } else {
                    isSuccess = false;
                    PMethod.MessageDialog_Error("请您点击人机验证！");
                }
            }

            if (isSuccess) {
                if (!(agree_checked.isAgreeChecked())) {
                    isSuccess = false;
                    PMethod.MessageDialog_Error("请您点击同意《用户协议》和《隐私政策》！");
                }
            }

            // Submit_EditPassword_oper is reached only when every check above has passed.
            if (isSuccess) {
                //提交修改
                Submit_EditPassword_oper();
            }
        }
    };

    /**
     * Reads the fields again instead of receiving them from the listener. The confirmation
     * password is not sent.
     */
    private void Submit_EditPassword_oper() {
        // 2.1 获取控件数据
        String loginAccount = etMobile.getText().toString().trim();
        String loginCode = etCode.getText().toString().trim();
        String nloginPassword = etPassword.getText().toString().trim();

        // 2.3 组装 Map 数据包
        Map<String, String> pMapValue = new HashMap<>();
        // Carries the token from the most recent captcha pass, which is still set because
        // submit_EditUserPassword required gt_checked_ok.
        pMapValue.put("gtResponseStr", this.gt_checked_String);
        pMapValue.put("userid", linfo.getAuserinfo().getUserid());
        pMapValue.put("mobile", loginAccount);
        pMapValue.put("mcode", loginCode);
        pMapValue.put("password", nloginPassword);

        // 2.4 UI: 开启转圈，POST 提交
        WaitDialog.show("正在处理...");
        // The wait dialog opened just before this call is closed in both the success and the fail
        // paths of EditPasswordCallback.
        HttpRequest.post(mContext, "users2_0/forgeteditpassword_app", pMapValue, null, this.EditPasswordCallback);
    }

    // =======================================================
    // 修改密码结果解析与分发
    // =======================================================
    private HttpRequest.HttpCallback EditPasswordCallback = new HttpRequest.HttpCallback() {
        @Override
        public void success(String result) {
            // The reply is parsed as Result_Querying. Only data.errcode == 0 counts as success,
            // and it reports code 0 to the parent. Any other errcode shows the server's errtxt.
            try {
                // 如果返回的是合法的 JSON 字符串
                if (JsonUtil.isStringJsonObject(result)) {
                    // 解析为 Result_Querying，结果在 data 字段里
                    Result_Querying resultObj = JsonUtil.GLOBAL_GSON.fromJson(result, Result_Querying.class);
                    // A missing body or missing data gives the same "result unknown" tip as
                    // non-JSON input or a parse exception.
                    if (resultObj != null && resultObj.getData() != null) {
                        // 读取真实返回
                        if (resultObj.getData().getErrcode() == 0) {
                            //通知父页面
                            loginCallback.onLoginResult(0, "密码设置成功！");
                        } else {
                            PMethod.PopTip_Error(resultObj.getData().getErrtxt());
                        }
                    } else {
                        PMethod.PopTip_Error("密码修改结果未知，请您稍后重试！");
                    }
                } else {
                    Log.w("ContentValues", "无法解析json字符");
                    PMethod.PopTip_Error("密码修改结果未知，请您稍后重试！");
                }
            } catch (Exception e) {
                Log.e("TEST", "解析失败", e);
                PMethod.PopTip_Error("密码修改结果未知，请您稍后重试！");
            } finally {
                // Runs whatever the outcome, so the captcha must be passed again and the spinner
                // always closes.
                reset_gt();
                WaitDialog.dismiss();
            }
        }

        @Override
        public void fail(HttpError error) {
            // 请求失败
            PMethod.PopTip_Error("修改密码失败，请您稍后重试！");
            // A transport failure also clears the captcha state, so a retry needs a new captcha
            // pass.
            reset_gt();
            WaitDialog.dismiss();
        }
    };

    // 1. 重置人机验证状态
    public void reset_gt() {
        // Clears both the flag and the token, and re-enables the captcha button so the user can
        // verify again.
        this.gt_checked_ok = false;
        this.gt_checked_String = "";
        btn_geetest.setText("点击进行人机验证");
        btn_geetest.setEnabled(true);
    }

    /**
     * Launches the captcha with stype 0, so a pass only marks the check as done and does not send
     * an SMS.
     */
    public View.OnClickListener gt_btn_click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //调用人机
            open_gt(0);
        }
    };
    // 2. 开启人机验证；stype 为 1 时验证通过后自动发送验证码
    public void open_gt(int stype) {
        // The context cast requires this dialog to have been created with an Activity.
        Gt4Helper.launchCaptcha((Activity) mContext, new Gt4Helper.GeetestCallback() {
            @Override
            public void onSuccess(String responseStr) {
                // 控制台日志
                Log.w("responseStr", responseStr);
                // 标记人机校验通过
                gt_checked_ok = true;
                gt_checked_String = responseStr;
                //更新按钮状态
                btn_geetest.setText("✅人机校验已通过");
                // Disabling the button stops a second captcha while the current pass is still
                // unused. reset_gt enables it again.
                btn_geetest.setEnabled(false);

                // stype 1 comes from submit_GetCode when no captcha had passed yet, so the SMS
                // request and the countdown follow straight after the captcha succeeds.
                if (stype == 1) {
                    // 自动触发验证码
                    String mobile = etMobile.getText().toString().trim();
                    innerRequestSmsCode(mobile);
                    startCountDown();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Only the flag and the button are reset here, while gt_checked_String keeps its
                // earlier value.
                gt_checked_ok = false;
                btn_geetest.setText("点击进行人机验证");
                btn_geetest.setEnabled(true);
                PMethod.PopTip_Error("人机验证失败!");
            }
        });
    }

    // 获取验证码
    public View.OnClickListener submit_GetCode = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //1.获取手机号是否合法
            String mobile = etMobile.getText().toString().trim();
            // An invalid mobile stops here, before any captcha or countdown starts.
            if (!check_FormValidator.checkMobile(mobile)) {
                return;
            }
            // If a captcha pass is still unused it is spent on this SMS request. Otherwise
            // open_gt(1) sends the request after a new pass.
            if (gt_checked_ok) {
                //自动去触发请求
                innerRequestSmsCode(mobile);
                // 启动倒计时
                startCountDown();
            } else {
                //触发验证
                open_gt(1);
            }
        }
    };

    // 取消按钮的点击事件
    private View.OnClickListener QuXiao_btn = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    };

    /**
     * Returns without any request when the mobile is empty or is not exactly 11 characters long.
     */
    private void innerRequestSmsCode(String mobile) {
        if (PMethod.isEmpty(mobile)) return;
        if (mobile.length() != 11) return;

        // 发送【验证码】
        Map<String, String> hParams = new HashMap<>();
        // vtype is sent as the string "3" alongside the mobile number and the captcha token.
        hParams.put("vtype", String.valueOf(3));
        hParams.put("mobile", mobile);
        hParams.put("gtResponseStr", gt_checked_String);
        Log.w("hParams", hParams.toString());
        HttpRequest.post(mContext, "users2_0/mobilevcode", hParams, null,
                new HttpRequest.HttpCallback() {
                    @Override
                    public void success(String result) {
                        Result_MobileVCode result_mobilevcode = null;
                        try {
                            //如果返回的是json字符串
                            if (JsonUtil.isStringJsonObject(result)) {
                                JsonObject root = JsonUtil.GLOBAL_GSON.fromJson(result, JsonObject.class);
                                JsonObject dataObj = JsonUtil.getObj(root, "data");
                                if (dataObj != null) {
                                    // Only the data object of the reply is mapped to
                                    // Result_MobileVCode.
                                    result_mobilevcode = JsonUtil.GLOBAL_GSON.fromJson(dataObj, Result_MobileVCode.class);
                                    if (result_mobilevcode != null) {
                                        // The code is compared as a string. "0" means sent, "4"
                                        // means the daily quota for this number is used up, and
                                        // anything else shows a generic failure.
                                        if (result_mobilevcode.getErrorcode().equals("0")) {
                                            PMethod.PopTip_Error("验证码发送成功！", true);
                                        } else if (result_mobilevcode.getErrorcode().equals("4")) {
                                            PMethod.PopTip_Error("该手机号发送的验证码次数今天已经超过配额！", true);
                                        } else {
                                            PMethod.PopTip_Error("验证码发送失败！", true);
                                        }
                                    }
                                }
                            } else {
                                Log.w("reful", "");
                            }
                        } catch (Exception e) {
                            Log.w("refule", "");
                        }
                        // Runs after any reply that reaches success, including parse failures, so
                        // the captcha token is spent whether or not the SMS went out.
                        reset_gt();
                    }

                    @Override
                    public void fail(HttpError error) {
                        reset_gt();
                        Log.w("vcodefail", "");
                        // On a transport failure the countdown is also cancelled, so the user can
                        // ask for a code again straight away.
                        resetCodeButton();
                    }
                });
    }

    private void startCountDown() {
        // The button stays disabled until the countdown reaches zero or resetCodeButton is called.
        btnGetCode.setEnabled(false);
        countDownSeconds = 60;

        // The first tick runs at once and decrements before displaying. Starting from 60 the
        // button shows "59s", then one less each second, and at zero it is re-enabled, after about
        // 59 seconds.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                countDownSeconds--;
                // Because the runnable posts itself again only in the else branch, the chain of
                // ticks ends at zero.
                if (countDownSeconds <= 0) {
                    btnGetCode.setEnabled(true);
                    btnGetCode.setText("获取验证码");
                } else {
                    //显示剩余秒数
                    btnGetCode.setText(countDownSeconds + "s");
                    mainHandler.postDelayed(this, 1000);
                }
            }
        });
    }

    public void resetCodeButton() {
        // Removes every pending message on the handler, which stops the countdown runnable
        // mid-way.
        mainHandler.removeCallbacksAndMessages(null);
        btnGetCode.setEnabled(true);
        btnGetCode.setText("获取验证码");
    }

    public void dismiss() {
        // Cancelling pending ticks first stops the runnable from touching the button after the
        // dialog is gone.
        mainHandler.removeCallbacksAndMessages(null);
        //关闭人机验证窗口
        try {
            // Any exception from closing the captcha is swallowed, so dismissing the dialog still
            // continues.
            Gt4Helper.closeCaptcha((Activity) mContext);
        } catch (Exception e) {
        }

        // The null check covers a dismiss call before show has built a dialog, or after show
        // returned early because the user was not logged in.
        if (bottomDialog != null && bottomDialog.isShow()) {
            bottomDialog.dismiss();
        }
    }
}
