package com.torvolia.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.torvolia.common.struct.ChaProductControlList;
import com.torvolia.common.struct.FormInput_Config;
import com.torvolia.renrenchaxun.R;
import com.torvolia.renrenchaxun.databinding.IncluQueryformLineEdittextBinding;
import com.torvolia.selfcomponents.CBox_Tab_Title_Text_CC;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 公共方法
 */
public class PMethod {

    // ======================== 字符串和校验 ========================

    /** null 或 "" 为空 */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** 能否转换为 int */
    public static boolean isInteger(String s) {
        if (isEmpty(s)) return false;
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** 是否全部是数字（页码按钮） */
    public static boolean isNumberText(CharSequence s) {
        if (s == null || s.length() == 0) return false;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) return false;
        }
        return true;
    }

    /** 是否中文（汉字、中文标点、全角字符），按2个字符宽度计算 */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    /** 同 JavaScript 的 encodeURIComponent，null 返回 "" */
    public static String encodeUriComponent(String s) {
        if (s == null) return "";
        try {
            return URLEncoder.encode(s, "UTF-8")
                    .replace("+", "%20")
                    .replace("%21", "!")
                    .replace("%27", "'")
                    .replace("%28", "(")
                    .replace("%29", ")")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** 年月日组成日期，日期不正确时返回 null（严格检查，如 2月30日 不正确） */
    public static Date buildDate(String yyyy, String MM, String dd) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        sdf.setLenient(false);
        try {
            return sdf.parse(yyyy + MM + dd);
        } catch (ParseException e) {
            return null;
        }
    }

    // ======================== 时间和版本 ========================

    /** 当前时间（毫秒） */
    public static String gettimevalue() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** 版本名称，取不到时 "1.0" */
    public static String getAppCurVersion(Context ctx) {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return isEmpty(pi.versionName) ? "1.0" : pi.versionName;
        } catch (Exception e) {
            return "1.0";
        }
    }

    /** 版本号，取不到时 1 */
    @SuppressWarnings("deprecation")
    public static int getAppCurVersionInt(Context ctx) {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            return 1;
        }
    }

    /** 截图文件名中的时间部分，例如 20240102153045123 */
    public static String createTsFileName() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }

    /** 时长（毫秒）最多显示两个单位，例如 1小时5分、3分20秒 */
    public static String formatMsToTwoUnit(long ms) {
        long seconds = ms / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (days > 0) return days + "天" + (hours > 0 ? hours + "小时" : "");
        if (hours > 0) return hours + "小时" + (minutes > 0 ? minutes + "分" : "");
        if (minutes > 0) return minutes + "分" + (secs > 0 ? secs + "秒" : "");
        return secs + "秒";
    }

    // ======================== 接口签名 ========================

    /** 签名：sign = md5(url 中 ? 后面的部分) */
    public static String SignUrl(String url) {
        String q = url.substring(url.indexOf('?') + 1);
        return url + "&sign=" + Md5Util.hex(q);
    }

    // ======================== 提示框 ========================

    /** 错误提示 */
    public static void PopTip_Error(String msg) {
        PopTip_Error(msg, false);
    }

    /** 提示：flag=true 普通提示，false 错误提示 */
    public static void PopTip_Error(String msg, boolean flag) {
        if (flag) {
            PopTip.show(msg);
        } else {
            PopTip.show(msg).iconError();
        }
    }

    public static void MessageDialog_Error(String msg) {
        MessageDialog_Error(msg, "提示");
    }

    public static void MessageDialog_Error(String msg, String title) {
        MessageDialog.show(title, msg, "确定");
    }

    // ======================== 输入框 ========================

    /** 车牌输入框点击回调（弹出自定义车牌键盘） */
    public interface OnEditViewClick {
        void onClick(EditText editText);
    }

    /**
     * 在 row 中加入一行输入框（inclu_queryform_line_edittext），按配置设置，返回输入框（tag = fieldKey）
     */
    public static EditText bindEditView(LinearLayout row, FormInput_Config config) {
        IncluQueryformLineEdittextBinding line =
                IncluQueryformLineEdittextBinding.inflate(LayoutInflater.from(row.getContext()), row, true);
        EditText edit = line.queryformEditInput;
        line.queryformEditLabel.setText(config.getTitle());
        edit.setHint(config.getHintStr());
        if (config.isOnlyNumber()) {
            edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (config.getMaxLength() > 0) {
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(config.getMaxLength())});
        }
        if (!isEmpty(config.getContent())) {
            edit.setText(config.getContent());
        }
        edit.setTag(config.getFieldKey());
        String tip = config.getfloat_dot_TipString();
        if (!isEmpty(tip)) {
            line.tipFloatDot.setText(tip);
            line.tipFloatDot.setVisibility(View.VISIBLE);
        } else {
            line.tipFloatDot.setVisibility(View.GONE);
        }
        return edit;
    }

    /**
     * 同上，点击输入框时回调 onClick；车牌输入框不弹出系统键盘
     */
    public static EditText bindEditView(LinearLayout row, FormInput_Config config, OnEditViewClick onClick) {
        EditText edit = bindEditView(row, config);
        if (config.isCarNumber()) {
            edit.setFocusable(false);
        }
        edit.setOnClickListener(v -> onClick.onClick(edit));
        return edit;
    }

    /** 修改 row 中输入框的提示文字和最大长度（maxLength<=0 不限制） */
    public static void updateEditTextRule(LinearLayout row, String hint, int maxLength) {
        EditText edit = row.findViewById(R.id.queryform_edit_input);
        edit.setHint(hint);
        if (maxLength > 0) {
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            edit.setFilters(new InputFilter[0]);
        }
    }

    /** tag 为 fieldKey 的输入框的内容，没有时返回 "" */
    public static String getEditView_Value(List<EditText> inputs, String fieldKey) {
        EditText edit = findEditView(inputs, fieldKey);
        return edit == null ? "" : edit.getText().toString();
    }

    /** 设置 tag 为 fieldKey 的输入框的内容 */
    public static void updateEditView_Value(List<EditText> inputs, String fieldKey, String value) {
        EditText edit = findEditView(inputs, fieldKey);
        if (edit != null) {
            edit.setText(value);
        }
    }

    private static EditText findEditView(List<EditText> inputs, String fieldKey) {
        if (inputs != null) {
            for (EditText edit : inputs) {
                if (fieldKey.equals(edit.getTag())) {
                    return edit;
                }
            }
        }
        return null;
    }

    /** 下拉框选中的文字在 texts 中的位置对应的 values 值，没有选中时返回 0 */
    public static int getSpinnerValue(Spinner sp, String[] texts, int[] values) {
        int index = getSpinnerIndex(sp, texts);
        return index >= 0 && index < values.length ? values[index] : 0;
    }

    /** 同上，String 值，没有时返回 "" */
    public static String getSpinnerValue(Spinner sp, String[] texts, String[] values) {
        int index = getSpinnerIndex(sp, texts);
        return index >= 0 && index < values.length ? values[index] : "";
    }

    /** 下拉框选中的文字（须在 texts 中），没有时返回 "" */
    public static String getSpinnerLabel(Spinner sp, String[] texts) {
        int index = getSpinnerIndex(sp, texts);
        return index >= 0 ? texts[index] : "";
    }

    private static int getSpinnerIndex(Spinner sp, String[] texts) {
        Object item = sp.getSelectedItem();
        if (item == null) return -1;
        String label = item.toString();
        for (int i = 0; i < texts.length; i++) {
            if (texts[i].equals(label)) return i;
        }
        return -1;
    }

    // ======================== 查询页面 ========================

    /** 标题栏背景 */
    public static void setCustomTitleBarBgColor(View view) {
        view.setBackgroundResource(R.drawable.title_bar_gradient_bg);
    }

    /**
     * 查询按钮状态：status 为 "1" 时可查询，否则暂不可用。
     * 产品列表还没加载（cur 为 null）时按可查询处理：列表从网络加载完成后页面不会再调用本方法
     */
    public static void set_Query_Btn_Status(Button submit, ChaProductControlList cur, Context ctx) {
        if (cur == null || "1".equals(cur.getStatus())) {
            submit.setEnabled(true);
            submit.setText("提交查询");
        } else {
            submit.setEnabled(false);
            submit.setText("暂不可用");
        }
    }

    /**
     * 右上角角标：有套餐（istc=="1"）显示套餐角标，有批量查询显示批量角标，否则隐藏。
     * tag 供点击时 click_YouShangJiao 判断（"taocan"、"piliang"、""）
     */
    public static void ShowYouHui_youshangjiao(String istc, String pldomainname, ImageView corner) {
        if ("1".equals(istc)) {
            corner.setTag("taocan");
            corner.setImageResource(R.drawable.ic_jiaobiao_taocan);
            corner.setVisibility(View.VISIBLE);
        } else if (!isEmpty(pldomainname)) {
            corner.setTag("piliang");
            corner.setImageResource(R.drawable.ic_jiaobiao_piliang);
            corner.setVisibility(View.VISIBLE);
        } else {
            corner.setTag("");
            corner.setVisibility(View.GONE);
        }
    }

    /** 点击右上角角标：套餐 -> 单次套餐购买页，批量 -> 批量查询页 */
    public static void click_YouShangJiao(Context ctx, String tag, ChaProductControlList cur) {
        if (cur == null) return;
        if ("taocan".equals(tag)) {
            Page_Go.Go_TaoCan_Page(ctx, cur.getDomainname(), 2);
        } else if ("piliang".equals(tag)) {
            Page_Go.Go_Piliang_Page(ctx, cur.getPldomainname());
        }
    }

    /** 点击协议中的“示例”/“须知”：切换到对应标签并滚动到该位置 */
    public static void xuzhi_onScrollToView(String tag, CBox_Tab_Title_Text_CC cbox, ScrollView root) {
        cbox.setTab("sample".equals(tag) ? 1 : 0);
        // cbox 在 ScrollView 内容中的位置
        int top = 0;
        View v = cbox;
        while (v != null && v != root) {
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        root.smoothScrollTo(0, top);
    }

    // ======================== 其它 ========================

    public static int dp2px(Context ctx, int dp) {
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 复制到剪贴板，空内容不复制并返回 false */
    public static boolean copyTextToClip(Context ctx, String text) {
        if (isEmpty(text)) return false;
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * 长截图：分段截取 root，保存为 JPEG 到下载目录，并加入下载记录（“下载的文件/截图”）
     */
    public static void JieTuSave(Context ctx, ScrollView root, String fileName) {
        WaitDialog.show("正在生成截图..");
        ScrollSegmentScreenshotUtil.captureBySegment(root, new ScrollSegmentScreenshotUtil.SegmentScreenshotCallback() {
            @Override
            public void onProgress(int progress) {
                WaitDialog.show("正在生成截图..", progress / 100f);
            }

            @Override
            public void onSuccess(Bitmap resultBitmap) {
                WaitDialog.show("正在保存截图..");
                Handler mainHandler = new Handler(Looper.getMainLooper());
                AppDownloadManager manager = AppDownloadManager.getInstance();
                File file = new File(manager.getDownloadDir(), fileName);
                new Thread(() -> {
                    boolean ok;
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        ok = resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    } catch (Exception e) {
                        ok = false;
                    }
                    resultBitmap.recycle();
                    boolean saved = ok;
                    mainHandler.post(() -> {
                        if (saved) {
                            manager.addRecord(fileName, file.getAbsolutePath());
                            TipDialog.show("截图已保存到“下载的文件/截图”", WaitDialog.TYPE.SUCCESS);
                        } else {
                            file.delete();
                            TipDialog.show("截图保存失败!", WaitDialog.TYPE.ERROR);
                        }
                    });
                }).start();
            }

            @Override
            public void onFailed(String errorMsg) {
                TipDialog.show(errorMsg, WaitDialog.TYPE.ERROR);
            }
        });
    }
}
