/*
 * Forwards a login or sign-up page log to LogReporter.reportPageLog with every argument passed
 * through unchanged.
 */
package app.util;

import android.app.Activity;

/**
 * 登录、注册页的页面日志（见 LogReporter）
 */
public class LoginTrackReporter {

    public static void reportPageLog(Activity activity, String pageId, String accessType, boolean hasResult,
                                     String code, String result, String resultDes) {
        LogReporter.reportPageLog(activity, pageId, accessType, hasResult, code, result, resultDes);
    }
}
