// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push, not served):
// the channel's connection control.
package com.alibaba.sdk.android.push;

public interface PushControlService {
    boolean isConnected();

    void reconnect();

    void reset();
}
