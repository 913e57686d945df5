// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload, not served): one queued file.
package com.alibaba.sdk.android.vod.upload.model;

import com.alibaba.sdk.android.vod.upload.common.UploadStateType;

/**
 * Holds one queued file's path, video info and upload state; the state is INIT until setStatus
 * changes it.
 */
public class UploadFileInfo {
    private String filePath;
    private VodInfo vodInfo;
    private UploadStateType status = UploadStateType.INIT;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public VodInfo getVodInfo() {
        return vodInfo;
    }

    public void setVodInfo(VodInfo vodInfo) {
        this.vodInfo = vodInfo;
    }

    public UploadStateType getStatus() {
        return status;
    }

    public void setStatus(UploadStateType status) {
        this.status = status;
    }
}
