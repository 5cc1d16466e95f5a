/*
 * Sends signed OkHttp form, query and multipart requests to the configured API host and delivers
 * each result to an HttpCallback on the main thread. Every public request method builds its URL
 * the same way: config("APIHOST"), then the api path, then t and v pairs, all passed through
 * PMethod.SignUrl before any parameters are attached. Each one then funnels into executeRequest,
 * which optionally checks connectivity, enqueues on one shared client, and posts success or fail
 * through a main-looper Handler. config resolves only undotted keys; anything else yields null.
 */
package com.torvolia.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {
    /**
     * One client is shared by every request, so its connection pool and the 15-second connect,
     * read and write limits apply app-wide.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            // 开启连接失败自动重试
            .retryOnConnectionFailure(true)
            .build();

    /**
     * Bound to the main looper, so callbacks run on the UI thread even though OkHttp delivers
     * responses on its own background threads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface HttpCallback {
        /** 成功回调，返回字符串响应体 */
        void success(String result);
        /** 失败回调，返回统一 HttpError */
        void fail(HttpError error);
    }

    public static Object config(String key) {
        // Keys are split on dots, but only a single-segment key reaches the inner switch; a key
        // such as "a.b", or any unknown key, returns null.
        String[] keyArray = key.split("\\.");
        Object results = null;
        switch (keyArray.length) {
            case 1:
                switch (key) {
                    case "APIHOST":
                        results = AppConfig.getAPIHOST();
                        break;
                    case "MAXPAGECOUNT":
                        // Returned as an Integer, so callers must cast this value to Integer, not
                        // String.
                        results = 25;
                        break;
                    case "APIKEYHOST":
                        results = AppConfig.getAPIKEYHOST();
                        break;
                    case "WEBSITEDOMAIN":
                        results = "querysite.example";
                        break;
                }
                break;
        }
        return results;
    }

    // 公共POST请求
    public static void post(Context context, String api, Map<String, String> params, String type, HttpCallback callback) {
        // A null or empty type falls back to form encoding, and the resulting value is sent as the
        // content-type header.
        type = (type == null || type.isEmpty()) ? "application/x-www-form-urlencoded" : type;
        // The suffix starts with &, so it is appended directly after whatever query the api path
        // already carries; t comes from PMethod.gettimevalue and v from the app's current version.
        String ctt = "&t=" + PMethod.gettimevalue() + "&v=" + PMethod.getAppCurVersion(context);
        String url = (String) config("APIHOST") + api + ctt;
        // Signing covers the URL with t and v but runs before the form fields are added, so the
        // body parameters are not part of what SignUrl receives.
        String surl = PMethod.SignUrl(url);
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String value = entry.getValue();
                formBody.add(entry.getKey(), value);
            }
        }
        Request request = new Request.Builder().url(surl)
                .header("content-type", type)
                .post(formBody.build())
                .build();
        executeRequest(request, callback, context);
    }

    /** POST请求（不带 Context，版本号由参数传入，不检查网络状态） */
    public static void post_noCtt(String api, Map<String, String> params, String type, String v, HttpCallback callback) {
        type = (type == null || type.isEmpty()) ? "application/x-www-form-urlencoded" : type;
        String ctt = "&t=" + PMethod.gettimevalue() + "&v=" + v;
        String url = (String) config("APIHOST") + api + ctt;
        String surl = PMethod.SignUrl(url);
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                formBody.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(surl)
                .header("content-type", type)
                .post(formBody.build())
                .build();
        // A null context makes executeRequest skip the connectivity check and enqueue the call
        // straight away.
        executeRequest(request, callback, null);
    }

    // 公共GET请求
    public static void get(Context context, String api, Map<String, String> params, String type, HttpCallback callback) {
        type = (type == null || type.isEmpty()) ? "application/x-www-form-urlencoded" : type;
        String ctt = "&t=" + PMethod.gettimevalue() + "&v=" + PMethod.getAppCurVersion(context);
        String url = (String) config("APIHOST") + api + ctt;
        String surl = PMethod.SignUrl(url);
        // Query parameters are added after signing, so the signed string covers only host, api, t
        // and v; HttpUrl.parse returns null for a URL it cannot parse, so surl must be a valid
        // http or https URL.
        HttpUrl.Builder httpBuilder = HttpUrl.parse(surl).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String value = entry.getValue();
                httpBuilder.addQueryParameter(entry.getKey(), value);
            }
        }
        Request request = new Request.Builder()
                .url(httpBuilder.build())
                .header("content-type", type)
                .get()
                .build();
        executeRequest(request, callback, context);
    }

    // 公共上传文件请求
    public static void upload(Context context, String api, String filePath, Map<String, String> params, String type, HttpCallback callback) {
        type = (type == null || type.isEmpty()) ? "multipart/form-data" : type;
        String ctt = "&t=" + PMethod.gettimevalue() + "&v=" + PMethod.getAppCurVersion(context);
        String url = (String) config("APIHOST") + api + ctt;
        String surl = PMethod.SignUrl(url);
        File file = new File(filePath);
        MultipartBody.Builder formBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                formBody.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(surl)
                .header("content-type", type)
                .post(formBody.build())
                .build();
        executeRequest(request, callback, context);
    }

    private static void executeRequest(Request request, HttpCallback callback, Context context) {
        // Runs before enqueueing, so with no Wi-Fi or cellular transport the call is never made
        // and fail receives a TYPE_NET error.
        if (context != null && !NetworkUtil.isNetworkAvailable(context)) {
            runUi(() -> callback.fail(new HttpError(HttpError.TYPE_NET, "网络不可用，请检查WiFi/移动数据是否可用，应用是否有网络权限！")));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every transport failure, timeouts included, is reported as TYPE_SERVER with one
                // fixed message; the IOException itself is not passed on.
                runUi(() -> callback.fail(new HttpError(HttpError.TYPE_SERVER, "无法连接服务器，或服务器超时，请稍后重试")));
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        int code = response.code();
                        // Reached for any code outside 200–299. For example, 500 gets the first
                        // wording, while a code of 200 or lower, such as a 1xx, gets the second;
                        // the code is also carried in the HttpError.
                        String msg = code > 200 ? "服务器异常，状态码：" + code : "网络或服务器异常，状态码：" + code;
                        runUi(() -> callback.fail(new HttpError(HttpError.TYPE_SERVER, msg, code)));
                        return;
                    }
                    String responseData;
                    try {
                        // Reads the whole body into memory as a string; a read failure is routed
                        // through onFailure, so the caller sees the same server error as a failed
                        // connection.
                        responseData = response.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    runUi(() -> callback.success(responseData));
                } finally {
                    // Closing in finally releases the connection whether the response succeeded,
                    // failed on status, or failed while the body was being read.
                    response.close();
                }
            }
        });
    }

    private static void runUi(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
