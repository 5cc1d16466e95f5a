/*
 * Lets an AppCompatActivity pick one document through the system ACTION_OPEN_DOCUMENT picker. The
 * picked name's extension is checked against a lowercase whitelist, and the file is copied into
 * the cache directory on a worker thread. The result is reported through FileSelectCallback on the
 * main thread. Control runs from openFileChooser to the picker, then to the launcher registered in
 * the constructor, then handleResultUri, then FilePathUtil, then the callback. The whitelist
 * shapes two things: the MIME filter offered to the picker, and the suffix check that decides
 * acceptance. The constructor registers the result launcher, so under the AndroidX rule it must
 * run before the activity is started, for example in onCreate.
 */
package com.torvolia.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 文件选择助手类：封装SAF文件选择器，支持自定义文件后缀白名单
 * 核心功能：
 * 1. 灵活配置允许的文件后缀（默认内置全量后缀）
 * 2. SAF系统原生选择器，无存储权限依赖
 * 3. 自动复制文件到应用缓存目录，返回可用路径，无需手动处理Uri
 * 适用：需要单选指定类型文件的通用场景
 */
public class FileSelectHelper {
    // 业务上下文对象
    private final AppCompatActivity mActivity;          // 调用方页面原生Activity，用于启动SAF选择器
    /**
     * Used for the content resolver and the cache directory during both the name lookup and the
     * copy.
     */
    private final Context mAppContext;                  // 应用上下文
    /**
     * Assigned once by registerLauncher in the constructor.
     */
    private ActivityResultLauncher<Intent> mLauncher;   // AndroidX规范SAF回调处理对象
    /**
     * May stay null; every success or failure path checks it before calling.
     */
    private FileSelectCallback mCallback;               // 选择结果回调接口实例

    // 后缀 → MIME类型 映射
    private final Map<String, String> suffixMimeMap = new HashMap<>();
    // 允许的文件后缀，统一小写保证匹配准确
    private Set<String> mAllowSuffixSet;

    /**
     * 文件选择成功回调
     * @param localCachePath 文件自动复制到APP缓存目录的路径，可直接读取使用
     * @param fileName 客户选文件的原始文件名，带后缀直接展示
     * @param fileUri Uri主备用，后续单独文件流处理二次读取
     */
    public interface FileSelectCallback {
        /**
         * localCachePath is the cache copy made by FilePathUtil.copyUriToCache_noImg, and fileName
         * is the provider's display name, or "unknown_file".
         */
        void onSuccess(String localCachePath, String fileName, Uri fileUri);
        void onFail(String errorMsg);
    }

    /**
     * 构造函数：初始化上下文、MIME映射、默认后缀、注册SAF回调
     * @param activity 调用方页面Activity，用于启动选择器
     */
    public FileSelectHelper(AppCompatActivity activity) {
        this.mActivity = activity;
        this.mAppContext = activity.getApplicationContext();
        initDefaultMimeMap();
        setAllowSuffixList(Arrays.asList("xls", "xlsx", "csv", "txt", "pdf", "doc", "docx"));
        // Registration happens last, after the MIME map and the default whitelist exist, which
        // getCurrentMimeTypes needs when the picker opens.
        registerLauncher();
    }

    /**
     * 初始化：后缀 ↔ MIME 映射表
     */
    private void initDefaultMimeMap() {
        suffixMimeMap.put("xls", "application/vnd.ms-excel");
        suffixMimeMap.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        suffixMimeMap.put("csv", "text/csv");
        suffixMimeMap.put("txt", "text/plain");
        suffixMimeMap.put("pdf", "application/pdf");
        suffixMimeMap.put("doc", "application/msword");
        suffixMimeMap.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
    }

    /**
     * 设置允许选择的文件后缀集合（调用方可外部传入自定义）
     * @param suffixList 任意后缀列表，自动转小写、去空、去重
     */
    public void setAllowSuffixList(List<String> suffixList) {
        // A null list gives an empty whitelist, so every picked file is rejected in
        // handleResultUri.
        if (suffixList == null) {
            mAllowSuffixSet = new HashSet<>();
            return;
        }
        mAllowSuffixSet = new HashSet<>();
        for (String suffix : suffixList) {
            // Blank entries are skipped, so a name without an extension never passes the check.
            // Entries differing only in case, such as "PDF" and "pdf", collapse into one.
            if (suffix != null && !suffix.trim().isEmpty()) {
                mAllowSuffixSet.add(suffix.toLowerCase());
            }
        }
    }

    /**
     * 根据当前允许后缀，筛选对应MIME类型
     * @return 字符串MIME类型数组
     */
    private String[] getCurrentMimeTypes() {
        // Suffixes missing from suffixMimeMap fall back to the system map; if any suffix has no
        // known MIME type, an empty array is returned so the picker applies no MIME filter.
        Set<String> set = new HashSet<>();
        // Example: with {"pdf","png"}, "pdf" comes from the local map and "png" from the system
        // table. With an extension neither table knows, the whole result becomes empty and the
        // picker shows all types.
        for (String suffix : mAllowSuffixSet) {
            String mime = suffixMimeMap.get(suffix);
            if (mime == null) mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
            if (mime == null) return new String[0];
            set.add(mime);
        }
        return set.toArray(new String[0]);
    }

    /**
     * 注册AndroidX标准SAF结果监听器
     * 选中文件→触发解析→类型校验→缓存复制→回调通知
     */
    private void registerLauncher() {
        mLauncher = mActivity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled picker returns a non-OK code, and in that case neither onSuccess
                    // nor onFail is called.
                    if (result.getResultCode() == Activity.RESULT_OK &&
                            result.getData() != null) {
                        Uri uri = result.getData().getData();
                        handleResultUri(uri);
                    }
                }
        );
    }

    /**
     * 设置文件选择回调监听器
     */
    public void setCallback(FileSelectCallback callback) {
        this.mCallback = callback;
    }

    /**
     * 对外公开方法：启动SAF系统文件选择器
     */
    public void openFileChooser() {
        // mLauncher is set by the constructor, so this branch only matters if registration
        // produced nothing.
        if (mLauncher == null) {
            if (mCallback != null) mCallback.onFail("文件选择器初始化失败");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // This MIME list follows setAllowSuffixList. The suffix check in
        // handleResultUri is what applies the current whitelist.
        intent.setType("*/*");  // SAF固定写法：设置通用类型，再用MIME INT_EXTRA过滤
        String[] mimeTypes = getCurrentMimeTypes();
        if (mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        mLauncher.launch(intent);
    }

    /**
     * 文件Uri统一处理核心：
     * 1. 获取原始文件名 2. 后缀合法性校验 3. 复制到cache目录 4. 返回路径
     */
    private void handleResultUri(Uri uri) {
        if (uri == null) { callbackFail("Uri为空"); return; }

        // The name is read on the calling (main) thread before the copy starts.
        String fileName = FilePathUtil.getOriginalFileName(mAppContext, uri);
        String suffix = getFileSuffix(fileName);

        // Example: "Report.PDF" gives suffix "PDF", lowercased to "pdf", which is accepted.
        // "unknown_file" gives "" and is rejected.
        if (!mAllowSuffixSet.contains(suffix.toLowerCase())) {
            callbackFail("不支持的文件类型");
            return;
        }

        // The copy runs on a background thread; callbacks are delivered on the main thread.
        new Thread(() -> {
            // The copy may be slow for large files, so it runs off the main thread. A null path
            // means FilePathUtil caught an exception.
            String cachePath = FilePathUtil.copyUriToCache_noImg(mAppContext, uri);
            // Both outcomes are posted back through runOnUiThread, so callbacks from the copy
            // arrive on the main thread.
            mActivity.runOnUiThread(() -> {
                if (cachePath == null) {
                    callbackFail("文件复制到缓存目录失败");
                    return;
                }

                if (mCallback != null) {
                    mCallback.onSuccess(cachePath, fileName, uri);
                }
            });
        }).start();
    }

    /** 统一失败回调 */
    private void callbackFail(String msg) {
        if (mCallback != null) mCallback.onFail(msg);
    }

    /** 从文件名提取后缀（去掉.） */
    private String getFileSuffix(String fileName) {
        // A name without a dot yields an empty suffix, which the whitelist never contains.
        if (fileName == null || !fileName.contains(".")) {
            return "";
        }
        // Only the text after the last dot is taken, so "data.tar.gz" yields "gz".
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /** 删除临时缓存文件，防止占用手机空间 静态公开工具方法，无需实例化类直接调用 */
    public static boolean deleteTempFile(String filePath) {
        // Returns true only when the file existed and File.delete succeeded; a missing file
        // returns false.
        if (filePath == null) return false;
        File file = new File(filePath);
        if (file.exists()) return file.delete();
        return false;
    }
}
