/*
 * Asks the server for Android version info and acts on the reply in one pass. checkForUpdate
 * builds the request parameters and sends them through HttpClient2. A successful reply goes to
 * handleVersionResponse, which first stores shared state from the data object: the pass_market
 * names in the application-wide StateViewModel, the inside flag in AppSettings, and five web
 * addresses in AppConfig. Only then does it decide whether to show an update dialog, so those
 * settings are rewritten on every reply with code "0" and a data object, update or not. The
 * failure path and the no-update path show the same "latest version" dialog, each only when
 * showToastIfLatest is true.
 */
package app.util;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.dialog.UpdateDialog;
import com.dormelio.common.utils.NormalSingleAlertDialog;
import com.dormelio.common.viewmodel.StateViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.helper.ViewModels;
import config.AppConfig;
import http.HttpCallbacks;
import http.HttpClient2;
import app.settings.AppSettings;

/**
 * 版本检测工具类
 * 负责检查应用更新
 */
public class AppUpdateChecker {

    /**
     * 执行版本检测
     */
    public static void checkForUpdate(FragmentManager fragmentManager, boolean showToastIfLatest) {
        // The current version name goes out as versions. The token is added only when a user is
        // logged in, so an anonymous check sends just two keys.
        HashMap<String, String> map = new HashMap<>();
        map.put("versions", AppUtils.getAppVersionName());
        map.put("product_line", "159");
        if (UserUtils.isLogin()) {
            map.put("token", UserUtils.getToken());
        }

        HttpClient2.request("v1/ft_gg_upgrade/get_android_version_info", map, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                // ignoreVersion is passed as true here, so a reply with is_update set must still
                // pass the local version comparison before any dialog appears.
                handleVersionResponse(jsonStr, showToastIfLatest, fragmentManager, true);
            }

            @Override
            public void onFailure(String message) {
                // A failed request is reported as "already latest" when the caller asked for
                // feedback, and is otherwise ignored silently.
                if (showToastIfLatest) {
                    NormalSingleAlertDialog.newInstance("当前为最新版本",
                            "哦，知道了", null).show(fragmentManager);
                }
            }
        });
    }

    /**
     * 处理版本检测响应
     */
    private static void handleVersionResponse(String jsonStr, boolean showToastIfLatest,
                                              FragmentManager fragmentManager, boolean ignoreVersion) {
        // An empty or null body does nothing at all, not even the "latest" dialog.
        if (TextUtils.isEmpty(jsonStr)) return;

        // Any parse error ends in the catch and is only logged, including a reply without a data
        // object, whose optBoolean call then throws. Settings written before the error stay
        // written.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A reply whose code is anything but the string "0" is dropped without touching
            // settings or showing a dialog.
            if ("0".equals(jsonObject.optString("code"))) {
                JSONObject dataObj = jsonObject.optJSONObject("data");
                boolean isUpdate = dataObj.optBoolean("is_update");

                // 解析 inside_status 和 pass_market
                int insideStatus = dataObj.optInt("inside_status");
                JSONArray passMarketArray = dataObj.optJSONArray("pass_market");
                // An absent or empty pass_market array leaves the previously posted names as they
                // were, rather than posting an empty list. postValue lets this run off the main
                // thread.
                if (passMarketArray != null && passMarketArray.length() > 0) {
                    List<String> passMarketList = new ArrayList<>();
                    for (int i = 0; i < passMarketArray.length(); i++) {
                        passMarketList.add(passMarketArray.optString(i));
                    }
                    // 发送 pass_market 列表
                    ViewModels.getApplicationViewModel(StateViewModel.class)
                            .getSelectedNames().postValue(passMarketList);
                }

                // 设置内部开关
                AppSettings.INSTANCE.setInside(insideStatus == 2);

                // 根据 inside_status 更新 URL
                boolean isInner = (insideStatus == 2);
                // inside_status 2 selects the first address set. Any other value selects the
                // second, including a missing field, for which optInt gives 0.
                if (isInner) {
                    // 内部版本：使用灰度环境地址
                    AppConfig.INSTANCE.putString("WEB_BIG_MESSAGE", "https://mg-canary.corp.example/#");
                    AppConfig.INSTANCE.putString("ZYTG_WEB_URL", "https://zytg-web-canary.corp.example");
                    AppConfig.INSTANCE.putString("WEB_CLIENT_URL", "https://web-client-canary.corp.example");
                    AppConfig.INSTANCE.putString("WEB_NEW_URL", "https://mg-canary.corp.example");
                    AppConfig.INSTANCE.putString("MATCH_DEFAULT_URL", "https://assmatch-canary.corp.example");
                } else {
                    // 外部版本：使用线上地址
                    AppConfig.INSTANCE.putString("WEB_BIG_MESSAGE", "https://mg.corp.example/#");
                    AppConfig.INSTANCE.putString("ZYTG_WEB_URL", "https://zytg-web.corp.example");
                    AppConfig.INSTANCE.putString("WEB_CLIENT_URL", "https://web-client.corp.example");
                    AppConfig.INSTANCE.putString("WEB_NEW_URL", "https://mg.corp.example");
                    AppConfig.INSTANCE.putString("MATCH_DEFAULT_URL", "https://assmatch.corp.example");
                }

                if (isUpdate) {
                    // Both this value and the local version name lose their first character before
                    // comparing. For example, "V2.1.0" against "V2.0.5" compares "2.1.0" with
                    // "2.0.5".
                    String versionCode = dataObj.optString("versions");
                    String content = dataObj.optString("content");
                    String url = dataObj.optString("url");
                    boolean isForce = dataObj.optBoolean("is_mandatory_update");

                    if (ignoreVersion) {
                        // The length check keeps substring(1) from throwing on an empty versions
                        // field, in which case nothing is shown. An empty local version name would
                        // still throw and only be logged.
                        if (versionCode.length() > 0) {
                            String serverVersion = versionCode.substring(1);
                            String currentVersion = AppUtils.getAppVersionName().substring(1);
                            int compareVersion = VersionUtils.compareVersion(serverVersion, currentVersion);
                            // Only a compare result of exactly 1 shows the dialog. Any other
                            // result shows nothing, and the "latest" dialog is not offered on this
                            // path either.
                            if (compareVersion == 1) {
                                UpdateDialog dialog = UpdateDialog.newInstance(content, versionCode, url, isForce);
                                // Non-cancelable, so a back press or an outside touch cannot
                                // dismiss it. isForce is handed to the dialog itself.
                                dialog.setCancelable(false);
                                dialog.show(fragmentManager);
                            }
                        }
                    } else {
                        // Without the version check, any reply with is_update set shows the
                        // dialog, even one with an empty versions field.
                        UpdateDialog dialog = UpdateDialog.newInstance(content, versionCode, url, isForce);
                        dialog.setCancelable(false);
                        dialog.show(fragmentManager);
                    }
                } else {
                    if (showToastIfLatest) {
                        NormalSingleAlertDialog.newInstance("当前为最新版本",
                                "哦，知道了", null).show(fragmentManager);
                    }
                }
            }
        } catch (Exception e) {
            // Only the exception message is logged, and that message may be null.
            LogUtils.e(e.getMessage());
        }
    }
}
