// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload, not served): file states.
package com.alibaba.sdk.android.vod.upload.common;

public enum UploadStateType {
    INIT, UPLOADING, SUCCESS, FAIlURE, PAUSING
}
