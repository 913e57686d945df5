// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push, not served):
// the device's registration, the account, alias and tag calls of the push service, and the
// notification click/dismiss reports.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    int DEVICE_TARGET = 1;
    int ACCOUNT_TARGET = 2;
    int ALIAS_TARGET = 3;

    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    void addAlias(String alias, CommonCallback callback);

    void removeAlias(String alias, CommonCallback callback);

    void bindTag(int target, String[] tags, String alias, CommonCallback callback);

    void unbindTag(int target, String[] tags, String alias, CommonCallback callback);

    void listTags(int target, CommonCallback callback);

    void clickMessage(com.alibaba.sdk.android.push.notification.CPushMessage message);

    void dismissMessage(com.alibaba.sdk.android.push.notification.CPushMessage message);
}
