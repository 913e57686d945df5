/*
 * Sends TalkingData custom events that are all built from one shared set of attributes.
 * getInstance keeps the caller's Context in a static weak reference, and every tracking method
 * reads it back. Each method pushes its label to SdkInitializer's properties, then fills a string
 * map with the label, app version, hour-level start time, device maker and model, context class
 * name and, when logged in, an account value. It then hands TalkingDataSDK.onEvent to the main
 * thread. The variants differ in the event id, in accountId versus accountName, and in an optional
 * postId.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.ThreadUtils;
import com.dormelio.common.common.UserUtils;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.helper.SdkInitializer;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import util.DateUtils;
import util.StringUtils;

//*****************************************TalkingData数据统计上报************************************//

public class AnalyticsTracker {
    /**
     * Replaced on every getInstance call, so events always describe the most recent Context passed
     * in. Because the reference is weak, that Context can be collected, and after that the
     * tracking methods quietly drop their events.
     */
    private static WeakReference<Context> contextRef;
    private static AnalyticsTracker instance;

    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }

        // Runs on every call, not just the first. The tracking methods dereference contextRef with
        // no null check, so getInstance must have run before any event is tracked.
        contextRef = new WeakReference<>(context);
        return instance;
    }

    public void trackLabel(final String name) {
        // Runs before the context check, so the property is set even when the event itself is
        // dropped.
        SdkInitializer.Companion.getInstance().setProperties(name);
        Context context = contextRef.get();
        if (context == null) return;

        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("labelName", name);
        eventMap.put("appVersion", AppUtils.getAppVersionName());
        eventMap.put("startTime", DateUtils.formatNow("yyyy-MM-dd HH"));
        eventMap.put("phoneModel", android.os.Build.MANUFACTURER + "-" + android.os.Build.MODEL);// 设备生产商+设备型号
        // Taken from the stored Context, so it names whatever was last passed to getInstance, not
        // necessarily the screen raising the event.
        eventMap.put("activityClass", context.getClass().getSimpleName());// 业务场景，当前activity的名字
        if (UserUtils.isLogin()) {
            // Only this method sends accountId; the other three send accountName under a different
            // key.
            eventMap.put("accountId", UserUtils.getAccountId());
        }

        // The lambda holds a strong reference to context until the report runs, so the Context
        // cannot be collected in between.
        ThreadUtils.runOnUiThread(() -> reportActivityEvent(context, eventMap));
    }

    private static void reportActivityEvent(Context context, HashMap eventMap) {
        // The event id is the context's simple class name, so labelName is the only thing that
        // tells apart events from the same screen.
        TalkingDataSDK.onEvent(context, context.getClass().getSimpleName(), eventMap);
    }

    public void trackEventWithPost(String tag, final String nameInfo, String postId) {
        SdkInitializer.Companion.getInstance().setProperties(nameInfo);
        LogUtils.d("TCAgentUtils", "eventPageId() called with: eventId = [" + tag + "], labelName = [" + nameInfo + "]");
        Context context = contextRef.get();
        if (context == null) return;
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("labelName", nameInfo);
        eventMap.put("appVersion", AppUtils.getAppVersionName());
        eventMap.put("startTime", DateUtils.formatNow("yyyy-MM-dd HH"));
        eventMap.put("phoneModel", android.os.Build.MANUFACTURER + "-" + android.os.Build.MODEL);// 设备生产商+设备型号
        eventMap.put("activityClass", context.getClass().getSimpleName());// 业务场景，当前activity的名字
        if (UserUtils.isLogin()) {
            eventMap.put("accountName", UserUtils.getAccountName());
        }
        // The postId key is added only when StringUtils.isEmpty rejects the value; otherwise the
        // key is left out of the map entirely.
        if (!StringUtils.isEmpty(postId)) {
            eventMap.put("postId", postId);
        }
        // The caller's tag becomes the TalkingData event id, and nameInfo goes in as labelName.
        ThreadUtils.runOnUiThread(() -> reportNamedEvent(context, tag, eventMap));
    }

    private static void reportNamedEvent(Context context, String tag, HashMap eventMap) {
        TalkingDataSDK.onEvent(context, tag, eventMap);
    }

    public void trackEvent(String timeTag, final String activityName) {
        LogUtils.d("TCAgentUtils", "eventPageId() called with: eventId = [" + timeTag + "], labelName = [" + activityName + "]");
        SdkInitializer.Companion.getInstance().setProperties(activityName);
        Context context = contextRef.get();
        if (context == null) return;
        // Same base map as trackEventWithPost, but with no postId key.
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("labelName", activityName);
        eventMap.put("appVersion", AppUtils.getAppVersionName());
        eventMap.put("startTime", DateUtils.formatNow("yyyy-MM-dd HH"));
        eventMap.put("phoneModel", android.os.Build.MANUFACTURER + "-" + android.os.Build.MODEL);// 设备生产商+设备型号
        eventMap.put("activityClass", context.getClass().getSimpleName());// 业务场景，当前activity的名字
        if (UserUtils.isLogin()) {
            eventMap.put("accountName", UserUtils.getAccountName());
        }
        ThreadUtils.runOnUiThread(() -> reportLabelEvent(context, timeTag, eventMap));
    }

    private static void reportLabelEvent(Context context, String timeTag, HashMap eventMap) {
        TalkingDataSDK.onEvent(context, timeTag, eventMap);
    }


    /**
     * Builds and sends the same map as trackEventWithPost, postId rule included; the two differ
     * only in parameter names.
     */
    public void trackEventWithPostLabel(String timeTag, final String activityName, String postId) {
        SdkInitializer.Companion.getInstance().setProperties(activityName);
        LogUtils.d("TCAgentUtils", "eventPageId() called with: eventId = [" + timeTag + "], labelName = [" + activityName + "]");
        Context context = contextRef.get();
        if (context == null) return;
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("labelName", activityName);
        eventMap.put("appVersion", AppUtils.getAppVersionName());
        eventMap.put("startTime", DateUtils.formatNow("yyyy-MM-dd HH"));
        eventMap.put("phoneModel", android.os.Build.MANUFACTURER + "-" + android.os.Build.MODEL);// 设备生产商+设备型号
        eventMap.put("activityClass", context.getClass().getSimpleName());// 业务场景，当前activity的名字
        if (UserUtils.isLogin()) {
            eventMap.put("accountName", UserUtils.getAccountName());
        }
        if (!StringUtils.isEmpty(postId)) {
            eventMap.put("postId", postId);
        }
        ThreadUtils.runOnUiThread(() -> reportPostEvent(context, timeTag, eventMap));
    }

    private static void reportPostEvent(Context context, String timeTag, HashMap eventMap) {
        TalkingDataSDK.onEvent(context, timeTag, eventMap);
    }
}
