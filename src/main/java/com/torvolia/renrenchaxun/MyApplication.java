/*
 * Initializes app-wide services when the process starts: DialogX dialogs, the WeChat SDK handle
 * kept in a static field, the download manager and Baidu statistics.
 */
package com.torvolia.renrenchaxun;

import android.app.Application;

import com.torvolia.common.AppDownloadManager;
import com.baidu.mobstat.StatService;
import com.kongzue.dialogx.DialogX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApplication extends Application {
    //微信 AppId，与 Payment_Online_CC 校验的一致
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Null until onCreate runs, then shared by any code that needs the registered WeChat handle.
     */
    public static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        DialogX.init(this);
        //微信支付
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxApi.registerApp(WX_APP_ID);
        //下载管理（getInstance 不带 Context）
        AppDownloadManager.init(this);
        //统计
        StatService.start(this);
    }
}
