package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

/**
 * 一条本地下载记录（下载的文件或截图），由 AppDownloadManager 用 Gson 保存
 */
public class DownloadRecord {

    @SerializedName("filename")
    private String fileName;
    // 本地绝对路径
    @SerializedName("filepath")
    private String filePath;
    // 下载时间，毫秒
    @SerializedName("downloadtime")
    private long downloadTime;

    public DownloadRecord(String fileName, String filePath, long downloadTime) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.downloadTime = downloadTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getDownloadTime() {
        return downloadTime;
    }
}
