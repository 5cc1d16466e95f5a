/*
 * Serializable bundle of the icon and texts used by a polling background task's notifications: the
 * ongoing foreground notice, success and error results, and channel names. All fields are public,
 * mutable and start with the defaults below.
 */
package com.torvolia.common.struct;

import com.torvolia.renrenchaxun.R;

import java.io.Serializable;

public class PollNotifyConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    // 前台运行通知（常驻）
    public int smallIconResId = R.drawable.ic_notify_1;
    public String fgNotifyTitle = "后台任务正在执行";
    public String fgNotifyText = "请耐心等待任务完成";

    // 成功通知
    public String successTitle = "任务执行成功";
    public String successText = "已全部处理完成";

    // 失败通知
    public String errorTitle = "任务执行失败";
    /**
     * The template carries a literal {msg} token inside its text.
     */
    public String errorTextTpl = "执行异常：{msg}";
    public String msgTimeout = "任务超时";
    public String msgTaskNull = "轮询任务为空";

    // 渠道名（Android 8+）
    public String channelForegroundName = "轮询服务\u2011运行中";
    public String channelResultName = "轮询服务\u2011任务结果";
}
