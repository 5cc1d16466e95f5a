/*
 * Shows a bottom-sheet login dialog that signs a user in with a mobile number plus an SMS code, a
 * mobile number plus a password, or the Youke path, which is keyed only on a stored code and the
 * device id. show() inflates the layout and wires every listener, so all view fields stay null
 * until its onBind has run, and every method that touches views needs that order. A Gt4Helper
 * check must pass before an SMS request or a code/password login is posted. Its result lives in
 * gt_checked_ok and gt_checked_String, and reset_gt clears it when each of those requests
 * finishes, so every request needs a fresh check. A successful login is stored through
 * UserLogin.setLoginInfo and reported to the LoginCallback with type 0, and closing is left to
 * dismiss().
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

import com.torvolia.common.Gt4Helper;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.LocalDeviceHelper;
import com.torvolia.common.PMethod;
import com.torvolia.common.UserLogin;
import com.torvolia.common.check_FormValidator;
import com.torvolia.common.struct.Cha_AgreeConfig;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_MobileVCode;
import com.torvolia.renrenchaxun.R;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.HashMap;
import java.util.Map;

public class LoginBottomDialog_CC {

    /**
     * open_gt and dismiss cast this to Activity, so the dialog must be built with an Activity
     * context.
     */
    private final Context mContext;

    private BottomDialog bottomDialog;

    private EditText etMobile;
    private EditText etCode;
    private ImageView ivClose;
    private Button btnGetCode;
    private Button btnLogin;

    private Button btnLoginYouke;

    /**
     * This is read only inside onBind, so setIsYouKe must be called before show() to change
     * whether the Youke button appears.
     */
    private boolean isShouYouke = true;

    private LinearLayout login_v_code_ll;

    private View rootView;

    private Button btn_geetest;

    private EditText et_login_pwd;

    /**
     * This holds the tag of the last tapped login tab. "mcode" selects SMS-code login, and any
     * other value selects password login. The value is also sent verbatim as the logintype field.
     */
    private String LoinType = "mcode";

    private TextView login_type_yzm;
    private TextView login_type_pwd;

    private AgreeCheckLayout_CC agree_checked;

    /**
     * This is true only between a successful Gt4Helper callback and the next reset_gt.
     * submit_login and submit_GetCode gate on this flag, not on the string below.
     */
    private boolean gt_checked_ok = false;

    private String gt_checked_String = "";

    /**
     * These are the seconds left before the get-code button is re-enabled; startCountDown resets
     * it to 60 each time.
     */
    private int countDownSecond = 60;

    /**
     * This is bound to the main looper, so the countdown runnable can update the button directly,
     * and removeCallbacksAndMessages(null) on it stops every pending tick at once.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface LoginCallback {
        /**
         * The code here only ever passes type 0 with an empty message, after a login has been
         * stored.
         */
        void onLoginResult(int type, String msg);
    }

    public LoginBottomDialog_CC(Context mContext) {
        this.mContext = mContext;
    }

    private LoginCallback loginCallback;

    public void setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    /**
     * Each call builds a new BottomDialog and re-runs onBind, which reassigns all view fields to
     * the new layout's views.
     */
    public void show() {
        UserLogin.getCode(this.mContext);
        bottomDialog = BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.cc_layout_bottom_sms_login) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        LoginBottomDialog_CC.this.rootView = v;

                        etMobile = rootView.findViewById(R.id.et_mobile);
                        etCode = rootView.findViewById(R.id.et_code);
                        ivClose = rootView.findViewById(R.id.iv_close);
                        btnGetCode = rootView.findViewById(R.id.btn_get_code);
                        btnLogin = rootView.findViewById(R.id.btn_login);

                        btnLoginYouke = rootView.findViewById(R.id.btn_login_youke);

                        btn_geetest = rootView.findViewById(R.id.btn_geetest);

                        login_type_yzm = rootView.findViewById(R.id.login_type_yzm);
                        login_type_pwd = rootView.findViewById(R.id.login_type_pwd);

                        login_type_yzm.setOnClickListener(LoginTypeClick);
                        login_type_pwd.setOnClickListener(LoginTypeClick);

                        login_v_code_ll = rootView.findViewById(R.id.login_v_code_ll);

                        et_login_pwd = rootView.findViewById(R.id.et_login_pwd);

                        // The agreement box is configured unchecked by default, so the user has to
                        // tick it in every newly built dialog before submit_login will post.
                        agree_checked = rootView.findViewById(R.id.login_agree_layout);
                        Cha_AgreeConfig cha_agreeConfig = new Cha_AgreeConfig();
                        cha_agreeConfig.setDEFAULT_TEXT("我同意《用户协议》和《隐私政策》，知悉未注册手机验证后自动创建/绑定账号。");
                        cha_agreeConfig.setCheckedDefault(false);
                        agree_checked.setIsclicklast(false);
                        agree_checked.setConfig(cha_agreeConfig);


                        if (isShouYouke) {
                            btnLoginYouke.setVisibility(View.VISIBLE);
                        } else {
                            btnLoginYouke.setVisibility(View.GONE);
                        }
                        ivClose.setOnClickListener(v1 -> dismiss());

                        btnGetCode.setOnClickListener(submit_GetCode);

                        btnLogin.setOnClickListener(submit_login);

                        btn_geetest.setOnClickListener(gt_btn_click);

                        btnLoginYouke.setOnClickListener(YouKeLogin);
                    }
                }).setCancelable(true);
        bottomDialog.show();
    }

    public void setIsYouKe(boolean isyouke) {
        this.isShouYouke = isyouke;
    }

    /**
     * The tapped view's tag decides the mode. "mcode" shows the code row and hides the password
     * field, and any other tag does the reverse. A view without a tag would throw on toString.
     */
    public View.OnClickListener LoginTypeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String Tag = view.getTag().toString();
            LoginBottomDialog_CC.this.LoinType = Tag;
            if (Tag.equals("mcode")) {
                LoginBottomDialog_CC.this.login_type_pwd.setBackgroundResource(R.drawable.tab_selected_no);
                LoginBottomDialog_CC.this.login_type_yzm.setBackgroundResource(R.drawable.tab_selected);
                LoginBottomDialog_CC.this.login_v_code_ll.setVisibility(View.VISIBLE);
                LoginBottomDialog_CC.this.et_login_pwd.setVisibility(View.GONE);
            } else {
                LoginBottomDialog_CC.this.login_type_pwd.setBackgroundResource(R.drawable.tab_selected);
                LoginBottomDialog_CC.this.login_type_yzm.setBackgroundResource(R.drawable.tab_selected_no);
                LoginBottomDialog_CC.this.login_v_code_ll.setVisibility(View.GONE);
                LoginBottomDialog_CC.this.et_login_pwd.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * This clears both check fields and re-enables the check button. It runs after every SMS
     * request and every code/password login attempt, whether it succeeds or fails. This forces a
     * new check per request.
     */
    public void reset_gt() {
        gt_checked_ok = false;
        gt_checked_String = "";
        btn_geetest.setText("点击进行人机验证");
        btn_geetest.setEnabled(true);
    }

    /**
     * stype 0 only records the check result. stype 1 also sends the SMS code once the check
     * passes, so the code request never goes out without a fresh response string.
     */
    public void open_gt(int stype) {
        Gt4Helper.launchCaptcha((Activity) this.mContext, new Gt4Helper.GeetestCallback() {
            @Override
            public void onSuccess(String responseStr) {
                Log.w("responseStr", responseStr);
                gt_checked_ok = true;
                gt_checked_String = responseStr;
                btn_geetest.setText("✅人机校验已通过");
                btn_geetest.setEnabled(false);
                //request vcode
                if (stype == 1) {
                    // The mobile number is read again when the check succeeds, not when the button
                    // was tapped. innerRequestSmsCode still drops the request unless it has
                    // exactly 11 characters. The countdown starts either way.
                    String Mobile = etMobile.getText().toString().trim();
                    innerRequestSmsCode(Mobile);
                    startCountDown();
                }
            }

            @Override
            public void onFail(String error) {
                // Only the flag is cleared here; gt_checked_String keeps any older value. This is
                // harmless because submit_login tests the flag before reading the string.
                gt_checked_ok = false;
                btn_geetest.setText("点击进行人机验证");
                btn_geetest.setEnabled(true);
                PMethod.PopTip_Error("人机验证失败!");
            }
        });
    }

    public View.OnClickListener gt_btn_click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            open_gt(0);
        }
    };

    /**
     * The validations run in a fixed order: mobile number, then code or password length, then the
     * check flag, then agreement. The first failure shows one error dialog, and the later checks
     * are skipped. Only when all pass is the login posted.
     */
    public View.OnClickListener submit_login = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String Mobile = etMobile.getText().toString().trim();
            String VCode = etCode.getText().toString().trim();
            String Password = et_login_pwd.getText().toString().trim();

            boolean canLogin = check_FormValidator.checkMobile(Mobile);
            if (canLogin) {
                if (LoginBottomDialog_CC.this.LoinType.equals("mcode")) {
                    // A code of at least 6 characters is required. For example, "12345" (5
                    // characters) fails with the error dialog, while "123456" passes.
                    if (PMethod.isEmpty(VCode) || VCode.length() < 6) {
                        canLogin = false;
                        PMethod.MessageDialog_Error("请您输入验证码，验证码不少于6位");
                    } else {
                        canLogin = true;
                    }
                    // The field of the mode that was not selected is blanked, so only the chosen
                    // credential can be put into the request map.
                    Password = "";
                } else {
                    if (PMethod.isEmpty(Password) || Password.length() < 6) {
                        canLogin = false;
                        PMethod.MessageDialog_Error("请您输入密码，密码不少于6位!");
                    } else {
                        canLogin = true;
                    }
                    VCode = "";
                }
            }

            if (canLogin) {
                // This is reached only after the mobile and credential checks passed, so the
                // missing-check message appears only for otherwise valid input.
                if (gt_checked_ok) {
                    canLogin = true;
                } else {
                    PMethod.MessageDialog_Error("请您点击人机验证！");
                    canLogin = false;
                }
            }

            if (canLogin) {
                if (agree_checked.isAgreeChecked()) {
                    canLogin = true;
                } else {
                    PMethod.MessageDialog_Error("请您点击同意《用户协议》和《隐私政策》！");
                    canLogin = false;
                }
            }

            if (canLogin) {
                // The stored code is sent only when it is non-empty. The device id, the check
                // response, logintype and mobile are always sent, plus exactly one of mcode or
                // password.
                String Code = UserLogin.getCode(mContext);
                Map<String, String> map = new HashMap<>();
                map.put("gtResponseStr", gt_checked_String);
                map.put("DeviceId", LocalDeviceHelper.getLocalDeviceId(mContext));
                map.put("logintype", LoginBottomDialog_CC.this.LoinType);
                map.put("mobile", Mobile);
                if (!PMethod.isEmpty(Code)) {
                    map.put("code", Code);
                }
                if (LoginBottomDialog_CC.this.LoinType.equals("mcode")) {
                    map.put("mcode", VCode);
                } else {
                    map.put("password", Password);
                }
                WaitDialog.show("登录中...");
                HttpRequest.post(mContext, "users2_0/userlogin_app", map, null, new HttpRequest.HttpCallback() {
                    @Override
                    public void success(String response) {
                        // 处理成功
                        try {
                            if (JsonUtil.isStringJsonObject(response)) {
                                // The response must be a JSON object with a "data" object. A
                                // non-JSON body or a missing data object ends quietly, apart from
                                // the finally block.
                                JsonObject obj = JsonUtil.getObj(JsonUtil.GLOBAL_GSON.fromJson(response, JsonObject.class), "data");
                                if (obj != null) {
                                    String errocode = JsonUtil.getStr(obj, "errcode");
                                    Log.w("errcode", errocode);
                                    if (errocode.equals("0")) {
                                        JsonObject obj2 = JsonUtil.getObj(obj, "auserinfo");
                                        if (obj2 != null) {
                                            // The whole data object is deserialised into
                                            // LoginUserinfo; auserinfo is only tested for
                                            // presence. Nothing is stored unless
                                            // UserLogin.isLogined accepts the result.
                                            LoginUserinfo loginUserinfo = JsonUtil.GLOBAL_GSON.fromJson(obj, LoginUserinfo.class);
                                            boolean LOGINED = UserLogin.isLogined(loginUserinfo);
                                            if (LOGINED) {
                                                UserLogin.setLoginInfo(mContext, loginUserinfo);
                                                PMethod.PopTip_Error("登录成功！", true);
                                                if (loginCallback != null) {
                                                    loginCallback.onLoginResult(0, "");
                                                }
                                            }
                                        } else {
                                            Log.w("ja", "为空！");
                                        }
                                    } else {
                                        String errotxt = JsonUtil.getStr(obj, "errtxt");
                                        PMethod.PopTip_Error("登录失败！" + errotxt, true);
                                    }
                                }
                            } else {
                                Log.w("reful", "nojson");
                            }
                        } catch (Exception e) {
                            Log.w("refule", "e");
                        } finally {
                            // This runs on every success-path outcome, including parse exceptions,
                            // so the wait dialog always closes and the next attempt always needs a
                            // new check.
                            LoginBottomDialog_CC.this.reset_gt();
                            WaitDialog.dismiss();
                        }
                    }

                    @Override
                    public void fail(HttpError error) {
                        // 处理失败
                        LoginBottomDialog_CC.this.reset_gt();
                        // The transport-failure path also clears the check and closes the wait
                        // dialog, but it shows no message to the user.
                        WaitDialog.dismiss();
                        Log.w("refufail", "");
                    }
                });
            }
        }
    };

    /**
     * An invalid mobile number returns without doing anything. With a passed check, the code is
     * requested and the countdown starts at once. Otherwise open_gt(1) defers both until the check
     * succeeds.
     */
    public View.OnClickListener submit_GetCode = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String mobile = etMobile.getText().toString().trim();
            if (!check_FormValidator.checkMobile(mobile)) return;
            if (gt_checked_ok) {
                innerRequestSmsCode(mobile);
                startCountDown();
            } else {
                LoginBottomDialog_CC.this.open_gt(1);
            }
        }
    };

    private void innerRequestSmsCode(String mobile) {
        // Numbers that are not exactly 11 characters are dropped silently, so no request is sent
        // and reset_gt is not called.
        if (!PMethod.isEmpty(mobile) && mobile.length() == 11) {
            Map<String, String> map = new HashMap<>();
            map.put("vtype", String.valueOf(3));
            map.put("mobile", mobile);
            map.put("gtResponseStr", gt_checked_String);
            HttpRequest.post(this.mContext, "users2_0/mobilevcode", map, null, new HttpRequest.HttpCallback() {
                @Override
                public void success(String response) {
                    try {
                        if (JsonUtil.isStringJsonObject(response)) {
                            JsonObject obj = JsonUtil.getObj(JsonUtil.GLOBAL_GSON.fromJson(response, JsonObject.class), "data");
                            if (obj != null) {
                                Result_MobileVCode resultApp2 = JsonUtil.GLOBAL_GSON.fromJson(obj, Result_MobileVCode.class);
                                if (resultApp2 != null) {
                                    // Only errorcode "0" counts as sent. "4" gets its own quota
                                    // message, and any other value gets a generic failure tip. The
                                    // countdown keeps running in all three cases.
                                    if (resultApp2.getErrorcode().equals("0")) {
                                        PMethod.PopTip_Error("验证码发送成功！", true);
                                    } else if (resultApp2.getErrorcode().equals("4")) {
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
                    } finally {
                        // The check response is consumed by this request even when sending
                        // succeeds, so a following login needs another check.
                        LoginBottomDialog_CC.this.reset_gt();
                    }
                }

                @Override
                public void fail(HttpError error) {
                    // 处理失败
                    LoginBottomDialog_CC.this.reset_gt();
                    Log.w("vcodefail", "");
                    // On transport failure the running countdown is cancelled and the button is
                    // restored at once.
                    resetCodeButton();
                }
            });
        }
    }

    /**
     * The first tick runs immediately and every later one runs 1000 ms apart. For example, from 60
     * the first run shows "59s", and the run that drops the counter to 0 re-enables the button.
     * That gives 59 visible seconds with the button disabled.
     */
    private void startCountDown() {
        btnGetCode.setEnabled(false);
        countDownSecond = 60;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                countDownSecond--;
                if (countDownSecond <= 0) {
                    btnGetCode.setEnabled(true);
                    btnGetCode.setText("获取验证码");
                } else {
                    btnGetCode.setText(countDownSecond + "s");
                    mainHandler.postDelayed(this, 1000);
                }
            }
        });
    }

    public void resetCodeButton() {
        // This removes every pending countdown tick, not only the next one, so no later tick can
        // overwrite the restored text.
        mainHandler.removeCallbacksAndMessages(null);
        btnGetCode.setEnabled(true);
        btnGetCode.setText("获取验证码");
    }


    public void dismiss() {
        // Pending countdown ticks are removed first, so none touch the button after the dialog
        // closes. Exceptions from closing the Gt4Helper view are swallowed so that the dialog
        // still dismisses.
        mainHandler.removeCallbacksAndMessages(null);
        try {
            Gt4Helper.closeCaptcha((Activity) this.mContext);
        } catch (Exception e) {
        }
        if (bottomDialog != null && bottomDialog.isShow())
            bottomDialog.dismiss();
    }

    /**
     * This needs no check, mobile number or agreement. It posts only when UserLogin.getCode
     * returns a non-empty code, and otherwise the tap does nothing.
     */
    private View.OnClickListener YouKeLogin = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String Code = UserLogin.getCode(mContext);
            if (!PMethod.isEmpty(Code)) {
                WaitDialog.show("游客身份登录中...");
                Map<String, String> map = new HashMap<>();
                map.put("code", Code);
                map.put("DeviceId", LocalDeviceHelper.getLocalDeviceId(mContext));
                HttpRequest.post(mContext, "newusers/getautouser", map, null, youKe_AutoCallback);
            }
        }
    };

    /**
     * This mirrors the login response handling, but it requires "newlogininfo" instead of
     * "auserinfo" inside data before storing the login.
     */
    private HttpRequest.HttpCallback youKe_AutoCallback = new HttpRequest.HttpCallback() {
        @Override
        public void success(String response) {
            // 处理成功
            try {
                if (JsonUtil.isStringJsonObject(response)) {
                    JsonObject obj = JsonUtil.getObj(JsonUtil.GLOBAL_GSON.fromJson(response, JsonObject.class), "data");
                    if (obj != null) {
                        String errocode = JsonUtil.getStr(obj, "errcode");
                        if (errocode.equals("0")) {
                            // As in submit_login, the full data object is what gets parsed into
                            // LoginUserinfo; this key only has to be present.
                            JsonObject obj2 = JsonUtil.getObj(obj, "newlogininfo");
                            if (obj2 != null) {
                                LoginUserinfo loginUserinfo = JsonUtil.GLOBAL_GSON.fromJson(obj, LoginUserinfo.class);
                                boolean LOGINED = UserLogin.isLogined(loginUserinfo);
                                if (LOGINED) {
                                    UserLogin.setLoginInfo(mContext, loginUserinfo);
                                    PMethod.PopTip_Error("游客身份登录成功！", true);
                                    if (loginCallback != null) {
                                        loginCallback.onLoginResult(0, "");
                                    }
                                }
                            } else {
                                Log.w("ja", "为空！");
                            }
                        } else {
                            String errotxt = JsonUtil.getStr(obj, "errtxt");
                            PMethod.PopTip_Error("登录失败！" + errotxt, true);
                        }
                    }
                } else {
                    Log.w("reful", "nojson");
                }
            } catch (Exception e) {
                Log.w("refule", "e");
            } finally {
                LoginBottomDialog_CC.this.reset_gt();
                WaitDialog.dismiss();
            }
        }

        @Override
        public void fail(HttpError error) {
            // Unlike the success path, this does not call reset_gt, so any passed check stays
            // valid after a failed Youke request.
            WaitDialog.dismiss();
            PMethod.MessageDialog_Error("游客身份登录失败，请您再试一次！");
        }
    };
}
