/*
 * Builds a page-access log entry from device, account, channel and app-version details and posts
 * it to the v1/ft_message/set_log endpoint. Also exposes two flags read from SPUtils.
 * reportPageLog sends the entry first and then calls clear on the SdkInitializer instance. The
 * post is fire-and-forget: both result callbacks are empty, so a failed upload is dropped without
 * notice.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.common.UserUtils;

import app.helper.SdkInitializer;
import http.HttpClient2;
import http.HttpCallbacks.HttpCallback;

import java.util.HashMap;
import java.util.Map;
import util.StringUtils;

public class LogReporter {
    public static void reportPageLog(Activity context, String pageId, String accessType, boolean hasResult, String code, String result, String resultDes) {
        LogReporter.sendLog(context, pageId, accessType, hasResult, code, result, resultDes);
        SdkInitializer.Companion.getInstance().clear();
    }


    /**
     * Falls back to the fixed value zt-unknown when CommonApplication.channel is null, so the
     * browser field below is never null.
     */
    private static String getChannelId() {
        String channel = CommonApplication.channel;
        if (channel != null) {
            return channel;
        } else {
            return "zt-unknown";
        }
    }

    /**
     * Returns true only when GO_GOAL_PRIVACY is stored as false. An unset key reads as true, which
     * gives false.
     */
    public static boolean isPrivacyDeclined() {
        boolean isPrivacy = !SPUtils.getInstance().getBoolean("GO_GOAL_PRIVACY", true);
        return isPrivacy;
    }

    /**
     * 截屏分享开关，未配置时开启
     */
    public static boolean isScreenShareEnabled() {
        return SPUtils.getInstance().getBoolean("screen_share_enabled", true);
    }

    public static void sendLog(Context context, String pageId, String accessType, boolean hasResult, String code, String result, String resultDes) {
        // The device id is the device id and subscriber id joined together and passed through
        // Md5Utils.md5Short16.
        String deviceId = Md5Utils.md5Short16(DeviceUtils.getDeviceId() + DeviceUtils.getSubscriberId(context));
        Map<String, String> map = new HashMap<>();
        map.put("device_id", deviceId);
        if (!StringUtils.isEmpty(UserUtils.getAccountId())) {
            map.put("account_id", UserUtils.getAccountId());
        }
        // channel_id is the raw channel value, which may be null. It is added only when a non-null
        // context is given.
        if (context != null) {
            map.put("channel_id", CommonApplication.channel);
        }
        map.put("access_type", "APP");
        map.put("page_id", pageId);
        map.put("type", accessType);
        // When hasResult is false, code, result and resultDes are ignored and left out of the map
        // entirely.
        if (hasResult) {
            map.put("code", code);
            map.put("result", result);
            map.put("result_des", resultDes);
        }
        map.put("mobile", UserUtils.getPhone());
        map.put("operate_system", "Android");
        map.put("browser", getChannelId());

        // The IP address is added only when isPrivacyDeclined returns true.
        if (isPrivacyDeclined()) {
            map.put("ip_address", NetworkUtils.getIPAddress(true));
        }

        // additional_info travels as a JSON string inside the flat string map and holds
        // version_name.
        JSONObject additionalInfo = new JSONObject();
        additionalInfo.put("version_name", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        map.put("additional_info", additionalInfo.toString());
        HttpClient2.post("v1/ft_message/set_log", map, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}
