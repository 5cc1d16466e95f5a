/*
 * Holds the two Strings Gson reads from an upload reply. fileurl and filename are separate keys,
 * and each is null if absent.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

/**
 * 上传图片的返回（uploadfile/uploadcert 的 data）
 */
public class UploadFileResult {

    @SerializedName("fileurl")
    private String fileurl;
    // 提交查询时回传给服务器的文件名
    @SerializedName("filename")
    private String filename;

    public String getFileurl() {
        return fileurl;
    }

    public String getFilename() {
        return filename;
    }
}
