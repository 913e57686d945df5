/*
 * Keeps the socket and push connections in step with app visibility. A shared counter rises on
 * each activity start and falls on each stop. The step to one reconnects the GGWebSocketUtils
 * socket and the push channel, and the step to zero closes the socket. The counts only balance if
 * every start is later matched by a stop on this same instance.
 */
package com.dormelio.lib_ws.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.sdk.android.push.PushControlService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.lib_ws.GGWebSocketUtils;

import app.util.DeviceUtils;
import app.util.LogReporter;

public class DormeLioLifecycle implements Application.ActivityLifecycleCallbacks {
    // number of started activities; the app is in the foreground while it is above zero
    private int mFinalCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mFinalCount++;
        LogUtils.d("onActivityStarted", mFinalCount + "");

        // Runs only when the first activity starts, that is, when the app comes back to the
        // foreground, and only once the privacy policy was agreed to.
        if (mFinalCount == 1 && LogReporter.isPrivacyDeclined()) {
            // The socket is opened only while it is down and DeviceUtils reports a mobile network.
            if (!GGWebSocketUtils.newInstance().isConnect() && DeviceUtils.isMobileNetwork()) {
                GGWebSocketUtils.newInstance().onConnect();
            }


            PushControlService pushControlService =
                    PushServiceFactory.getPushControlService();
            // Any network not reported as mobile is treated as Wi-Fi.
            boolean isWIFI = !DeviceUtils.isMobileNetwork();
            if (!pushControlService.isConnected()) {
                // On Wi-Fi a dropped push channel simply reconnects; otherwise it is reset and the
                // application sets up the push service again.
                if (isWIFI) {
                    pushControlService.reconnect();
                } else {
                    pushControlService.reset();
                    CommonApplication.getInstance().initPushService();
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        mFinalCount--;
        LogUtils.i("onActivityStopped", mFinalCount + "");
        // The count reaches zero, for example going from 1 to 0, once the last started activity
        // stops; only the socket is closed and the push channel is left running.
        if (mFinalCount == 0) {
            if (GGWebSocketUtils.newInstance().isConnect()) {
                GGWebSocketUtils.newInstance().disConnect();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
