// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload, not served): a file's video info.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String userData;

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }
}
