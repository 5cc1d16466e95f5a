package com.torvolia.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * 用第三方APP打开/分享本地文件（通过 FileProvider：包名 + ".fileprovider"）
 */
public class FileOpenUtil {

    /**
     * 打开文件
     */
    public static void openFile(Context ctx, File file) {
        Uri uri = getUri(ctx, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            ctx.startActivity(Intent.createChooser(intent, "打开文件"));
        } catch (ActivityNotFoundException e) {
            PMethod.PopTip_Error("没有找到可以打开该文件的APP！");
        }
    }

    /**
     * 分享/保存文件
     */
    public static void shareFile(Context ctx, File file, String displayName) {
        Uri uri = getUri(ctx, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(getMimeType(file.getName()));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, displayName);
        intent.putExtra(Intent.EXTRA_TITLE, displayName);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            ctx.startActivity(Intent.createChooser(intent, "分享/保存文件"));
        } catch (ActivityNotFoundException e) {
            PMethod.PopTip_Error("没有找到可以分享该文件的APP！");
        }
    }

    private static Uri getUri(Context ctx, File file) {
        return FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", file);
    }

    // 按扩展名取 MIME 类型，未知的用 */*
    private static String getMimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String ext = dot >= 0 ? fileName.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        switch (ext) {
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "pdf":
                return "application/pdf";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null ? mime : "*/*";
    }
}
