/*
 * Copies content that a Uri points to into the app's own cache directory and returns the absolute
 * path of the copy, or null if any step throws. copyUriToCache always gives the copy a ".jpg"
 * name. copyUriToCache_noImg first asks getOriginalFileName for the display name and keeps it at
 * the end of the cache file name. Both stamp the name with the current milliseconds so that
 * repeated copies get separate files.
 */
package com.torvolia.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 文件路径工具类：将Uri文件完整复制到应用自身cache目录（无路径匹配依赖）
 * 适配Android 10+分区存储，无任何废弃API
 */
public class FilePathUtil {
    /**
     * 核心方法：将Uri复制为cache目录下的临时文件，返回应用内部绝对路径
     * @param context 上下文
     * @param uri 选择的图片Uri
     */
    public static String copyUriToCache(Context context, Uri uri) {
        // Try-with-resources closes the input stream on every exit, including when an exception
        // jumps to the catch below.
        try (
                // 打开Uri文件输入流（系统内置适配，无任何废弃API）
                InputStream is = context.getContentResolver().openInputStream(uri);

        ) {
            // 在应用自身cache目录创建目标文件（无需存储权限，每次新建）
            File tempFile = new File(context.getCacheDir(), "upload_temp_" + System.currentTimeMillis() + ".jpg");
            // The output stream is closed before the path is returned, so the caller only sees a
            // path after the copy has been fully written.
            try(FileOutputStream fos = new FileOutputStream(tempFile)){
                // 分块复制文件内容
                byte[] buffer = new byte[4096];
                int len;
                // read returns -1 at end of stream, and a short read writes only len bytes, so the
                // last partial chunk is not padded.
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
            }
            // 返回复制后的文件绝对路径
            return tempFile.getAbsolutePath();

        } catch (Exception e) {
            // Any failure, such as a stream that cannot be opened or a write error, ends in a null
            // return, so callers must check for null.
            e.printStackTrace();
            return null;
        }
    }

    public static String getOriginalFileName(Context context, Uri uri) {
        // This value is returned when the cursor is null or empty, when there is no DISPLAY_NAME
        // column, or when the name is blank, and also after any exception.
        String fileName = "unknown_file"; // 默认兜底文件名
        try (Cursor cursor = context.getContentResolver().query(
                uri, null, null, null, null)) {
            // moveToFirst is false for an empty result, and only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                // 通过列名获取列索引，增加索引合法性校验
                int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // getColumnIndex returns -1 for a missing column, and passing that to getString
                // would throw.
                if (columnIndex >= 0) { // 索引合法（存在该列）
                    String tempFileName = cursor.getString(columnIndex);
                    // 过滤空字符串，避免无效文件名
                    if (tempFileName != null && !tempFileName.trim().isEmpty()) {
                        fileName = tempFileName;
                    }
                }
            }
        } catch (Exception e) {
            // 捕获所有异常，避免崩溃
            e.printStackTrace();
        }
        return fileName;
    }

    public static String copyUriToCache_noImg(Context context, Uri uri) {
        // Only the last path segment of the display name is kept in the cache name, so "a/b.pdf"
        // becomes upload_temp_<millis>_b.pdf.
        String originalFileName = getOriginalFileName(context, uri);
        try (
                // 打开Uri文件输入流（系统内置适配，无任何废弃API）
                InputStream inputStream = context.getContentResolver().openInputStream(uri)
        ) {
            // 在应用自身cache目录创建目标文件（无需存储权限，每次新建）加入系统时间戳
            // 防止操作太频繁覆盖原文件
            File tempFile = new File(context.getCacheDir(), "upload_temp_"
                    + System.currentTimeMillis() + "_" + new File(originalFileName).getName());
            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                // 分块复制文件内容
                byte[] buffer = new byte[8192]; // 缓冲区大小（8k）
                int readLen;
                while ((readLen = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, readLen);
                }
            }

            // 返回复制后的文件绝对路径
            return tempFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
