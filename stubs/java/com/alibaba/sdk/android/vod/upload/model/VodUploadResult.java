// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload, not served): an upload's result.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private String videoid;

    public String getVideoid() {
        return videoid;
    }
}
