/*
 * Re-validates the stored login token with the backend and applies the result. On success, the
 * token is replaced from the response and daily permission state is refreshed. On any failure, the
 * local login is reset. The optional LoginCallback gets the inner response code, or "100" for
 * network, format or outer-code failures.
 */
package app.util;

import android.app.Activity;

import app.helper.SdkInitializer;
import com.dormelio.common.common.UserUtils;

import http.HttpCallbacks;
import http.HttpClient2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TokenLogin {
    private static WeakReference<Activity> activityRef;

    /**
     * Returns without calling the callback when no user is logged in.
     */
    public static void login(LoginCallback callback) {
        if (!UserUtils.isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        params.put("application", "159");
        HttpClient2.post("v1/ft_account_login/by_token", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onFailure(String e) {
                handleFailure("100");
                //登录失败
                if (callback != null) {
                    callback.onFailure("100");
                }
            }

            @Override
            public void onSuccess(String resp) {
                try {
                    JSONObject json = new JSONObject(resp);
                    // Both the outer code and data.code must be 0; a missing code counts as
                    // failure.
                    if (json.has("code") && 0 == json.getInt("code")) {
                        JSONObject jsonObject = json.getJSONObject("data");
                        if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                            handleSuccess(jsonObject);
                            if (callback != null) {
                                callback.onSuccess(jsonObject.optString("code"));
                            }
                        } else {
                            // The server's own data.code is passed on, which is an empty string
                            // when absent.
                            handleFailure(jsonObject.optString("code"));
                            if (callback != null) {
                                callback.onFailure(jsonObject.optString("code"));
                            }
                        }
                    } else {
                        handleFailure("100");
                        if (callback != null) {
                            callback.onFailure("100");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handleFailure("100");
                    if (callback != null) {
                        callback.onFailure("100");
                    }
                }
            }
        });
    }

    static void handleFailure(String code) {
        showFailure(code);
    }


    /**
     * Clears the stored user state and, when a live Activity is recorded, reports a page log.
     */
    private static void showFailure(String code) {
        UserPrefs.resetOnLogout();
        if (activityRef != null && activityRef.get() != null) {
            LogReporter.reportPageLog(activityRef.get(), "20", "2001", false, null, null, null);
        }
    }

    /**
     * Replaces the token from the data object, then resets the score permission if the day
     * changed. The page log and SDK clear run only when a live Activity is recorded.
     */
    private static void handleSuccess(JSONObject json) {
        UserUtils.replaceToken(json);
        PermissionCache.getInstance().resetScorePermissionIfNewDay();
        if (activityRef != null && activityRef.get() != null) {
            LogReporter.reportPageLog(activityRef.get(), "20", "2005", true, "0",
                    "S", "自动登录成功");
            SdkInitializer.Companion.getInstance().clear();
        }
    }

    public interface LoginCallback {
        void onFailure(String code);

        void onSuccess(String code);

    }
}
