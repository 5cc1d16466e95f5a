/*
 * Shows a Geetest v4 captcha over an activity and turns its outcomes into one two-method callback.
 * launchCaptcha builds a config with the logo hidden, initialises the client for the activity,
 * attaches success and failure listeners and starts verification. closeCaptcha cancels the dialog
 * through the client obtained for the same activity.
 */
package com.torvolia.common;

import android.app.Activity;

import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;

import java.util.HashMap;
import java.util.Map;

public class Gt4Helper {

    /**
     * 启动极验验证码全局公共调用方法
     * @param activity 调用界面上下文
     * @param callback 结果回调（统一成功/失败处理）
     */
    public static void launchCaptcha(Activity activity, GeetestCallback callback) {
        // 公共配置：禁用 logo + 禁用点击logo
        Map<String, Object> paramMap = new HashMap<>();
        // Flags passed through setParams ask the captcha to hide its logo and ignore clicks on it.
        paramMap.put("hide_logo", "true");
        paramMap.put("no_click_logo", "true");

        GTCaptcha4Config config = new GTCaptcha4Config.Builder()
                .setDebug(false)
                .setLanguage("zh")
                .setTimeOut(10000)
                .setCanceledOnTouchOutside(true)
                .setParams(paramMap)
                .build();

        GTCaptcha4Client mGTCaptchaClient = GTCaptcha4Client.getClient(activity);
        mGTCaptchaClient.init("YOUR_GEETEST_CAPTCHA_ID", config);

        // 统一成功回调
        mGTCaptchaClient.addOnSuccessListener((result, validate) -> {
            // A finished but wrong answer arrives here with result false and is reported through
            // onFail with a fixed message, not onSuccess.
            if (result) {
                callback.onSuccess(validate);
            } else {
                callback.onFail("验证码作答失败");
            }
        });

        // 统一失败回调
        mGTCaptchaClient.addOnFailureListener(msg -> callback.onFail(msg));

        mGTCaptchaClient.verifyWithCaptcha();
    }

    /**
     * 关闭验证码弹窗
     * @param activity 需要和 launchCaptcha 传入的是同一个 Activity
     */
    public static void closeCaptcha(Activity activity) {
        // Cancellation only reaches the dialog when getClient is called with the same activity
        // that launchCaptcha used.
        GTCaptcha4Client client = GTCaptcha4Client.getClient(activity);
        // 关闭验证码弹窗
        client.cancel();
    }

    /**
     * 极验统一回调接口
     */
    public interface GeetestCallback {
        void onSuccess(String validate);
        void onFail(String msg);
    }
}
