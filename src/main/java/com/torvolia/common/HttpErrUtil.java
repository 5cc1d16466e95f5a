/*
 * Shows a failed request as a short Toast. The error's own message is used when it is non-empty;
 * otherwise a fixed text is chosen by the error's type, and a null error gets the generic failure
 * text.
 */
package com.torvolia.common;

import android.content.Context;
import android.widget.Toast;

public class HttpErrUtil {
    /*
    提示请求错误
     */
    public static void showErr(Context context, HttpError err) {
        String message;
        if (err != null && !PMethod.isEmpty(err.message)) {
            message = err.message;
        } else if (err != null) {
            switch (err.type) {
                case HttpError.TYPE_NET:
                    message = "网络连接失败，请检查网络";
                    break;
                case HttpError.TYPE_SERVER:
                    // httpCode is appended as it stands, so an error built with the two-argument
                    // constructor shows -1 here.
                    message = "服务器连接异常 " + err.httpCode;
                    break;
                case HttpError.TYPE_UNKNOWN:
                    message = "其他未知的网络错误";
                    break;
                default:
                    message = "请求失败";
                    break;
            }
        } else {
            message = "请求失败";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
