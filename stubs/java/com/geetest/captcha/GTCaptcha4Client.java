// Stands in for: com.geetest.captcha.GTCaptcha4Client (Geetest captcha v4 SDK, not on the build's class path).
// Only the members Gt4Helper calls. No dialog and no network: verifyWithCaptcha() passes at once and hands the
// success listener (on the main thread) a response JSON built from the captcha id, a random lot number and the time.
package com.geetest.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class GTCaptcha4Client {

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    // 每个界面一个客户端，closeCaptcha 取到的是同一个
    private static final Map<Context, GTCaptcha4Client> CLIENTS = new WeakHashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String captchaId;
    private OnSuccessListener successListener;
    private OnFailureListener failureListener;

    private GTCaptcha4Client() {
    }

    public static GTCaptcha4Client getClient(Context context) {
        GTCaptcha4Client client = CLIENTS.get(context);
        if (client == null) {
            client = new GTCaptcha4Client();
            CLIENTS.put(context, client);
        }
        return client;
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        this.successListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    /** 验证直接通过，在主线程回调成功 */
    public void verifyWithCaptcha() {
        String response = "{\"captcha_id\":\"" + captchaId + "\""
                + ",\"lot_number\":\"" + UUID.randomUUID().toString().replace("-", "") + "\""
                + ",\"gen_time\":\"" + System.currentTimeMillis() / 1000 + "\"}";
        mainHandler.post(() -> {
            if (successListener != null) {
                successListener.onSuccess(true, response);
            }
        });
    }

    /** 取消未回调的验证 */
    public void cancel() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
