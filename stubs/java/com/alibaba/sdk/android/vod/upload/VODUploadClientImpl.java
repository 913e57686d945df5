// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload, not served):
// the upload client. There is no video cloud here, so each started file is reported started and
// then failed.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.common.UploadStateType;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    public void setReportEnabled(boolean enabled) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        info.setVodInfo(vodInfo);
        files.add(info);
    }

    /**
     * Ignored here, as is resumeWithAuth; in the SDK these give a file its upload credentials, at
     * start or after token expiry, so its upload can proceed.
     */
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
    }

    public void start() {
        for (UploadFileInfo info : new ArrayList<>(files)) {
            if (info.getStatus() != UploadStateType.INIT) continue;
            if (callback != null) callback.onUploadStarted(info);
            info.setStatus(UploadStateType.FAIlURE);
            if (callback != null) callback.onUploadFailed(info, "VodUnavailable", "video upload service unavailable");
        }
    }

    public void resumeWithAuth(String uploadAuth) {
    }
}
