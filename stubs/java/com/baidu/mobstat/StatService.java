// Stands in for: com.baidu.mobstat.StatService (Baidu Mobile Statistics analytics SDK, not on the build's class path).
// Only the members the app calls; every call is a no-op (no data is collected or sent).
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    /** 启动统计（MyApplication.onCreate） */
    public static void start(Context context) {
    }

    /** 页面开始 */
    public static void onPageStart(Context context, String pageName) {
    }

    /** 页面结束 */
    public static void onPageEnd(Context context, String pageName) {
    }
}
