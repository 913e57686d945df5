/*
 * Keeps the signed-in user's profile as one JSON string in UserPrefs under SP_USER_INFO_KEY, and
 * offers static getters, account HTTP calls, logout routing and cloud push binding around it.
 * saveUserInfo and replaceToken write that string and hand a block to the UserVM login hook, which
 * refreshes permissions, the default watchlist and fund groups, and push bindings. Each profile
 * getter re-reads and re-parses the stored string on every call, so mUserVM and the StockUtils
 * fields it fills are the only in-memory state. Account requests go through HttpClient2 and count
 * as successful only when both the outer code and the nested data code are 0. Logout carries the
 * visitor's daily diagnosis count across the preference reset, then opens a login screen chosen by
 * loginType.
 */
package com.dormelio.common.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.bean.BaseBean;
import com.dormelio.common.bean.FundsGroupBean;
import com.dormelio.common.bean.StockGroup;
import com.dormelio.common.ui.dialog.NormalAlertDialog;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.common.vip.VipPermissionData;
import com.dormelio.common.vip.VipUtils;
import com.dormelio.lib_common.bean.NoticeSwitchBean;
import com.dormelio.lib_common.bean.PermissionBean;
import com.dormelio.lib_common.utils.CommunityUserHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import http.HttpClient2;
import http.HttpCallbacks;

import app.helper.FundsPermissionManager;
import app.helper.ViewModels;
import util.DateUtils;
import app.util.RouteNavigator;
import app.util.StockUtils;
import util.StringUtils;
import app.util.UserPrefs;
import app.ext.StringExtKt;

import config.AppConfig;
import callback.JsonResultCallback;
import callback.ResultCallback;

import dialog.DialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：登录信息
 */

public class UserUtils {

    /**
     * Created lazily on the first saveUserInfo call from the application's ViewModelProvider, so
     * the one UserVM outlives any single screen and keeps its mState page index for observers.
     */
    public static UserVM mUserVM;
    /**
     * Preference key for the visitor token; isTemporaryUser treats any non-empty value here as a
     * visitor, whatever the profile key holds.
     */
    public static final String KEY_TOURIST_TOKEN = "tourist_token";
    /**
     * Preference key whose presence alone makes isLogin return true; its value is the whole
     * profile JSON that every getUserParams lookup parses.
     */
    public static final String SP_USER_INFO_KEY = "login_user_info";

    /**
     * 登录成功 ，保存用户信息
     */
    public static void saveUserInfo(JSONObject userInfo, int registerTag) {
        // The profile is written first, so the getters used inside the login block (getToken,
        // getAccountId) and the isLogin check below already see the new user.
        UserPrefs.putString(SP_USER_INFO_KEY, userInfo.toString());

        // The ViewModelProvider constructor takes a ViewModelStoreOwner, so this relies on
        // CommonApplication being one; later calls reuse the same instance.
        if (mUserVM == null) {
            mUserVM = new ViewModelProvider(CommonApplication.getInstance()).get(UserVM.class);
        }
        // The block runs through UserVM.onLogin, so its timing is decided by UserVM; inside it the
        // four requests are started independently and none waits for another.
        mUserVM.onLogin(() -> {
            // Funds permissions are refreshed before the VIP request, but the two results are not
            // coordinated here.
            FundsPermissionManager.INSTANCE.refreshPermissions();
            VipUtils.getVipPermission(new ResultCallback<String>() {
                @Override
                public void onFailer(String msg) {
                    // When the VIP permission request fails, the push alias and account for the
                    // stored account_id are still removed, with no listener, so no rebinding
                    // follows.
                    unBindAliPushAccount(null, /*获取老标签*/UserUtils.getAccountId());
                }

                @Override
                public void onResp(String result) {
                    // user_type is written by initAutoUserInfo; if it is still empty, the stale
                    // push binding is left untouched on this path.
                    String userType = UserPrefs.getString("user_type");
                    if (!TextUtils.isEmpty(userType)) {
                        // Unbinding must finish before onBindAliPush runs, so the rebind happens
                        // inside onTags, which fires only when unbindAccount succeeds.
                        unBindAliPushAccount(new OnTagListListener() {
                            @Override
                            public void onTags(String tags) {
                                onBindAliPush();
                            }

                            @Override
                            public void onFailed() {
                            }
                        }, /*获取老标签*/UserUtils.getAccountId());
                    }
                }
            });

            //初始化获取自选id,name
            StockUtils.fetchStockGroups(new ResultCallback<List<StockGroup>>() {
                @Override
                public void onResp(List<StockGroup> response) {
                    // The first group in the reply becomes the default watchlist group; an empty
                    // or null list leaves the previous StockUtils values in place.
                    if (response != null && response.size() > 0) {
                        StockUtils.stockGroupId = (response.get(0).getGroupId());
                        StockUtils.stockGroupName = (response.get(0).getGroupName());
                        StockUtils.stockGroupType = (response.get(0).getGroupClass());
                        // A null sum is read as "0", so stockGroupSort becomes 0 rather than
                        // failing; any other text goes straight to Integer.valueOf.
                        StockUtils.stockGroupSort = (Integer.valueOf(response.get(0).getSum() == null ? "0"
                                : response.get(0).getSum()));
                    }
                }

                @Override
                public void onFailer(String msg) {
                }
            });

            //初始化获取自选id,name
            StockUtils.fetchFundGroups(new ResultCallback<List<FundsGroupBean>>() {
                @Override
                public void onResp(List<FundsGroupBean> response) {
                    // Same rule for funds: only the first FundsGroupBean is used, and an empty
                    // reply keeps the earlier values.
                    if (response != null && response.size() > 0) {
                        StockUtils.fundGroupId = response.get(0).getIdString();
                        StockUtils.fundGroupName = response.get(0).getName();
                        StockUtils.fundGroupSort = response.get(0).getCount();
                        // defaultGroupName is copied from the fund group name, so after both
                        // callbacks it reflects the funds reply rather than the stock reply.
                        StockUtils.defaultGroupName = StockUtils.fundGroupName;
                    }
                }

                @Override
                public void onFailer(String msg) {

                }
            });
        });

        // REGISTER_AUTO_LOGIN marks a silent save such as replaceToken; only explicit logins post
        // the page index and record the two protocol signatures.
        if (registerTag != UserUtils.REGISTER_AUTO_LOGIN) {
            // postValue is used so the page index can be set from whatever thread calls
            // saveUserInfo; observers of mState receive registerTag, for example 2 after a
            // phone-code login.
            mUserVM.mState.getPageIndex().postValue(registerTag);
            if (isLogin()) {
                //保存用户签署隐私，风险说明协议
                saveProtocol("3");
                // Both protocol ids are posted one after the other without waiting; each reply is
                // only logged.
                saveProtocol("4");
            }
        }
    }

    //保存用户签署隐私，风险说明协议
    private static void saveProtocol(String pid) {
        // Posts one protocol signature with the current token; results are logged only, so a
        // failed signature is not retried or reported to the caller.
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);
        params.put("product_line", "159");
        params.put("token", getToken());
        // Only protocol id "4" carries the app version as ver; id "3" is sent without it.
        if (pid.equals("4")) {
            params.put("ver", AppConfig.version);
        }
        HttpClient2.post("v1/ft_gg_protocol/add", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String responseInfo) {
                LogUtils.e("签署成功==" + responseInfo);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.e("签署失败==" + msg);
            }
        });
    }

    /**
     * 获取 Token
     */
    public static String getToken() {
        // getUserInfo never returns null, so the only failure is a missing token key, where
        // getString throws and the token stays "".
        JSONObject userInfo = getUserInfo();
        String token = "";
        try {
            token = userInfo.getString("token");
        } catch (Exception e) {
            e.getMessage();
        }
        // The result is never null: a stored empty token and a missing token both come back as "".
        return !TextUtils.isEmpty(token) ? token : "";
    }

    /**
     * Returns a fresh JSONObject parsed from preferences each time, so changes to the returned
     * object are not saved unless written back with UserPrefs.putString, as updateLocalUserInfo
     * does.
     */
    public static JSONObject getUserInfo() {
        String str = UserPrefs.getString(SP_USER_INFO_KEY);
        // No stored profile and an unparsable profile both yield an empty object, which makes
        // every getUserParams lookup return "".
        if (TextUtils.isEmpty(str)) {
            return new JSONObject();
        }
        try {
            return new JSONObject(str);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * Passed to saveUserInfo when the profile is refreshed without a user-facing login, which
     * skips the page-index post and the protocol saves.
     */
    public final static int REGISTER_AUTO_LOGIN = 5;

    /**
     * Turns the "" that getToken gives for a missing token into null, and does the same for a
     * blank token, for callers that test with null.
     */
    public static String getTokenOrNull() {
        String token = getToken();
        return StringExtKt.isBlank(token) ? null : token;
    }

    /**
     * 获取 Token 作为网络请求参数
     */
    public static HashMap<String, String> getTokenParams() {
        // Builds a new map each call, so callers can add their own request fields without touching
        // shared state.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        return params;
    }

    /**
     * The caller gets onSuccess with the nested data object only when both codes are 0; network
     * failures and unparsable replies both report code 100.
     */
    public static void loginByAccount(String account, String password, JsonResultCallback<JSONObject> loginListener) {
        String url = "v1/ft_account_login/login_by_password";

        Map<String, String> params = new HashMap<>();
        params.put("login_name", account);
        params.put("password", password);
        params.put("application", "159");

        HttpClient2.post(url, params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String responseInfo) {
                try {
                    JSONObject responseObj = new JSONObject(responseInfo);
                    // The outer code describes the request itself, the nested data.code the login
                    // result; both levels must be 0 before the data is handed to the caller.
                    if (responseObj.has("code") && responseObj.getInt("code") == 0) {
                        JSONObject data = responseObj.getJSONObject("data");
                        if (data.has("code") && data.getInt("code") == 0) {
                            loginListener.onSuccess(data.getInt("code"), data);
                        } else if (data.has("message")) {
                            // If data carries a message but no code, data.getInt("code") throws
                            // here and the catch below reports 100 with the generic network text
                            // instead.
                            loginListener.onFailure(data.getInt("code"), data.getString("message"));
                        } else {
                            loginListener.onFailure(data.getInt("code"), "登录失败");
                        }
                    } else {
                        // A non-zero outer code is forwarded as the failure code with a generic
                        // network message, for example outer code 1 gives onFailure(1, ...).
                        loginListener.onFailure(responseObj.getInt("code"), "请求出错，请检查网络");
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    loginListener.onFailure(100, "请求出错，请检查网络");
                }
            }

            @Override
            public void onFailure(String msg) {
                loginListener.onFailure(100, "请求出错，请检查网络");
            }
        });
    }

    /**
     * 实名认证状态
     * @return is_auth 的值，未设置时为 "0"
     */
    public static String getIsTureName() {
        // Returns the raw is_auth text, with "0" only when the field is missing or empty; compare
        // getIsAuth, which turns the same field into a boolean.
        String isAuth = getUserParams("is_auth");
        if (StringUtils.isEmpty(isAuth)) {
            return "0";
        }
        return isAuth;
    }

    /**
     * 获取 UserParams
     *
     * @param key:用户信息对应的 key
     */
    public static String getUserParams(String key) {
        // Every lookup goes through org.json getString, so a missing key throws and becomes ""; a
        // number such as account_id 123 is read back as the text "123".
        JSONObject userInfo = getUserInfo();
        try {
            return userInfo.getString(key);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 修改用户信息
     * @param params:要修改的参数
     */
    public static void newUpdateUserInfo(Map<String, String> params, ResultCallback<String> updateListener) {
        // The token is added to the caller's own map, so the map passed in is changed by this
        // call.
        String url = "v1/ft_account_info/update_user_info";
        params.put("token", getToken());

        HttpClient2.post(url, params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String responseInfo) {
                // Parsing is split from the code checks so that a malformed body can return early
                // with the network message before any field is read.
                JSONObject responseObj;
                try {
                    responseObj = new JSONObject(responseInfo);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    updateListener.onFailer("请求出错，请检查网络");
                    return;
                }
                try {
                    if (responseObj.has("code") && responseObj.getInt("code") == 0) {
                        JSONObject data = responseObj.getJSONObject("data");
                        if (data.has("code") && data.getInt("code") == 0) {
                            // On success the caller receives a fixed format string with a %s
                            // placeholder, left for the caller to fill in.
                            updateListener.onResp("%s修改成功");
                        } else if (data.has("message")) {
                            updateListener.onFailer(data.getString("message"));
                        } else {
                            updateListener.onFailer("修改失败");
                        }
                    } else {
                        updateListener.onFailer("请求出错，请检查网络");
                    }
                } catch (Exception e) {
                    updateListener.onFailer("请求出错，请检查网络");
                }
            }

            @Override
            public void onFailure(String msg) {
                updateListener.onFailer("请求出错，请检查网络");
            }
        });
    }

    /**
     * 更新本地保存的用户信息
     */
    public static void updateLocalUserInfo(String key, String value) {
        // Read-modify-write of the whole profile: the stored JSON is parsed, one field set, and
        // the full string written back, so other stored fields are kept.
        JSONObject userInfo = getUserInfo();
        switch (key) {
            case "address":
                key = "address";
                break;
            case "avatar":
                key = "avatar";
                break;
            case "real_name":
                key = "real_name";
                break;
            case "nickname":
                key = "nickname";
                break;
            case "city":
                key = "city";
                break;
            case "duty":
                key = "duty";
                break;
            case "birth":
                key = "birth";
                break;
            case "company":
                key = "company";
                break;
            case "brief":
                key = "brief";
                break;
            default:
                break;
        }
        try {
            userInfo.put(key, value);
            // Changing mobile also recomputes has_mobile, so an empty value sets it to false and
            // any non-empty number sets it to true.
            if ("mobile".equals(key)) {
                userInfo.put("has_mobile", !StringUtils.isEmpty(value));
            }
            UserPrefs.putString(SP_USER_INFO_KEY, userInfo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用新的 token 替换本地保存的 token
     */
    public static void replaceToken(JSONObject userInfo) {
        // Keeps every stored profile field and swaps in only the new token; with nothing stored,
        // the incoming object is saved as it is.
        String str = UserPrefs.getString(SP_USER_INFO_KEY);
        if (TextUtils.isEmpty(str)) {
            saveUserInfo(userInfo, REGISTER_AUTO_LOGIN);
        } else {
            try {
                JSONObject old = new JSONObject(str);
                // remove before put leaves exactly one token entry, replacing the old value with
                // the string from the new object.
                old.remove("token");
                old.put("token", userInfo.getString("token"));
                // Saving with REGISTER_AUTO_LOGIN still runs the full login hook in saveUserInfo,
                // so permissions, groups and push bindings are refreshed after each token swap.
                saveUserInfo(old, REGISTER_AUTO_LOGIN);
            } catch (Exception e) {
                // Reached when the stored JSON cannot be parsed or the new object has no token;
                // the incoming object then replaces the whole stored profile.
                saveUserInfo(userInfo, REGISTER_AUTO_LOGIN);
            }
        }
    }

    /**
     * 账号是否已经被注册
     *
     * @param phoneNumber 手机号
     */
    public static void newChecPhoneExit(String phoneNumber, ResultCallback<String> callback) {
        // An empty number fails at once without a request; the reply is passed as the strings
        // "true" or "false", not as a boolean.
        if (TextUtils.isEmpty(phoneNumber)) {
            callback.onFailer("请填写手机号");
            return;
        }
        String url = "v1/ft_account_info/account_unique_verify";
        HashMap<String, String> params = new HashMap<>();
        params.put("value", phoneNumber);
        params.put("field", "mobile");
        HttpClient2.post(url, params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String responseInfo) {
                try {
                    JSONObject responseObj = new JSONObject(responseInfo);
                    if (responseObj.has("code") && responseObj.getInt("code") == 0) {
                        JSONObject data = responseObj.getJSONObject("data");
                        // Only a nested code of 146 produces "false"; any other nested code, or
                        // none at all, is reported as "true".
                        if (data.has("code") && data.getInt("code") == 146) {
                            callback.onResp("false");
                        } else {
                            callback.onResp("true");
                        }
                    } else {
                        callback.onFailer("请求出错，请稍后重试!");
                    }
                } catch (Exception e) {
                    callback.onFailer("请求出错，请稍后重试!");
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailer("请求出错，请稍后重试!");
            }
        });
    }

    /**
     * Account-bound sends, marked by use "4", carry the current token; other uses send the mobile
     * number without it.
     */
    public static void newSendCode(String phoneNumber, String use, boolean notValid, JsonResultCallback<String> callback) {
        String url = "v1/ft_account_login/send_by_mobile_captcha";
        Map<String, String> params = new HashMap<>();
        if ("4".equals(use)) {
            params.put("token", getToken());
        }
        params.put("mobile", phoneNumber);
        params.put("use", use);
        // is_valid is included only when notValid is true, and then always as "false"; otherwise
        // the field is left out.
        if (notValid) {
            params.put("is_valid", "false");
        }
        params.put("application", "159");
        // The code length requested is fixed at 6, and the application field uses the same value
        // as the other account calls in this class.
        params.put("captcha_count", "6");
        HttpClient2.post(url, params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String responseInfo) {
                try {
                    JSONObject responseObj = new JSONObject(responseInfo);
                    if (responseObj.has("code") && responseObj.getInt("code") == 0) {
                        JSONObject data = responseObj.getJSONObject("data");
                        if (data.has("code") && data.getInt("code") == 0) {
                            callback.onSuccess(data.getInt("code"), "验证码发送成功");
                        } else if (data.has("message")) {
                            callback.onFailure(data.getInt("code"), data.getString("message"));
                        } else {
                            callback.onFailure(data.getInt("code"), "验证码请求出错");
                        }
                    } else {
                        callback.onFailure(responseObj.getInt("code"), "验证码请求出错");
                    }
                } catch (Exception e) {
                    callback.onFailure(100, "验证码请求出错");
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(100, "验证码请求出错");
            }
        });
    }

    /**
     * Sends the caller's map unchanged, with no token, application or captcha_count added, and
     * then parses the reply exactly like the overload above.
     */
    public static void newSendCode(Map<String, String> map, JsonResultCallback<String> callback) {
        String url = "v1/ft_account_login/send_by_mobile_captcha";
        HttpClient2.post(url, map, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String responseInfo) {
                try {
                    JSONObject responseObj = new JSONObject(responseInfo);
                    if (responseObj.has("code") && responseObj.getInt("code") == 0) {
                        JSONObject data = responseObj.getJSONObject("data");
                        if (data.has("code") && data.getInt("code") == 0) {
                            callback.onSuccess(data.getInt("code"), "验证码发送成功");
                        } else if (data.has("message")) {
                            callback.onFailure(data.getInt("code"), data.getString("message"));
                        } else {
                            callback.onFailure(data.getInt("code"), "验证码请求出错");
                        }
                    } else {
                        callback.onFailure(responseObj.getInt("code"), "验证码请求出错");
                    }
                } catch (Exception e) {
                    callback.onFailure(100, "验证码请求出错");
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(100, "验证码请求出错");
            }
        });
    }

    /**
     * 一键登录绑定手机号 ：
     *
     * @param url：请求地址
     */
    public static void newBindMobile(String url, String token, String phoneNumber, String
            codeNum, String isForce, ResultCallback<Integer> bindListener) {
        // The token sent is read from the stored profile by getToken; the request goes to whatever
        // url the caller passes.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("mobile", phoneNumber);
        params.put("captcha", codeNum);
        params.put("force", isForce);
        params.put("application", "159");

        HttpClient2.post(url, params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String responseInfo) {
                JSONObject responseObj;
                try {
                    responseObj = new JSONObject(responseInfo);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    bindListener.onFailer("请求出错，请检查网络");
                    return;
                }
                try {
                    if (responseObj.has("code") && responseObj.getInt("code") == 0) {
                        JSONObject data = responseObj.getJSONObject("data");
                        // Nested code 0 and nested code 148 are both passed to onResp as the
                        // number, leaving it to the caller to tell the two apart; any other code
                        // goes to onFailer.
                        if (data.has("code") && data.getInt("code") == 0) {
                            bindListener.onResp(0);
                        } else if (data.has("code") && data.getInt("code") == 148) {
                            bindListener.onResp(148);
                        } else if (data.has("message")) {
                            bindListener.onFailer(data.getString("message"));
                        } else {
                            bindListener.onFailer("手机号绑定失败");
                        }
                    } else {
                        bindListener.onFailer("请求出错，请检查网络");
                    }
                } catch (Exception e) {
                    bindListener.onFailer("请求出错，请检查网络");
                }
            }

            @Override
            public void onFailure(String msg) {
                bindListener.onFailer("请求出错，请检查网络");
            }
        });
    }

    /**
     * @param phoneNumber：手机号
     * @param accessToken：验证码
     * @param newpassword：新密码
     */
    public static void newResetPassword(String phoneNumber, String accessToken, String newpassword,
                                        ResultCallback<String> callback) {
        // Replies are read with optInt and optString, so missing fields fall back to 0 or ""
        // instead of throwing.
        String url = "v1/ft_account_info/reset_password_by_mobile";
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("access_token", accessToken);
        params.put("new_password", newpassword);
        params.put("application", "159");
        HttpClient2.post(url, params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String responseInfo) {
                try {
                    JSONObject responseObj = new JSONObject(responseInfo);
                    if (responseObj.has("code") && responseObj.optInt("code") == 0) {
                        JSONObject data = responseObj.getJSONObject("data");
                        if (data.has("code") && data.optInt("code") == 0) {
                            callback.onResp("密码重置成功");
                        } else if (data.has("message")) {
                            callback.onFailer(data.optString("message"));
                        } else {
                            callback.onFailer("密码重置失败");
                        }
                    } else {
                        // A non-zero outer code passes the outer message through; if the reply has
                        // no message this is "", so the caller may get an empty failure text.
                        callback.onFailer(responseObj.optString("message"));
                    }
                } catch (Exception e) {
                    callback.onFailer("密码重置失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailer("请求出错，请稍后重试!");
            }
        });
    }

    /**
     * 获取 个人信息
     */
    public static String getFullName() {
        return UserUtils.getUserParams("full_name");
    }

    public static String getTrueName() {
        return UserUtils.getUserParams("real_name");
    }

    public static String getNickName() {
        return UserUtils.getUserParams("nickname");
    }

    public static String getSex() {
        return UserUtils.getUserParams("sex");
    }

    public static String getAvatar() {
        return UserUtils.getUserParams("avatar");
    }

    public static String getBirthDay() {
        return UserUtils.getUserParams("birth");
    }

    public static String getDuty() {
        return UserUtils.getUserParams("duty");
    }

    public static String getCity() {
        return UserUtils.getUserParams("city");
    }

    public static String getOrganizationName() {
        return UserUtils.getUserParams("company");
    }

    public static String getOrgId() {
        return UserUtils.getUserParams("org_id");
    }

    public static String getOrganizationAddress() {
        return UserUtils.getUserParams("work_address");
    }

    public static String getBrief() {
        return UserUtils.getUserParams("brief");
    }

    /**
     * Profiles without a mobile field fall back to phone; if both are missing the result is "".
     */
    public static String getPhone() {
        String mobile = UserUtils.getUserParams("mobile");
        if (TextUtils.isEmpty(mobile)) {
            mobile = UserUtils.getUserParams("phone");
        }
        return mobile;
    }

    public static String getAddress() {
        return UserUtils.getUserParams("address");
    }

    /**
     * Both a missing is_auth and "0" count as not verified; any other text, such as "1" or "2",
     * counts as verified.
     */
    public static boolean getIsAuth() {
        String is_auth = UserUtils.getUserParams("is_auth");
        if (StringUtils.isEmpty(is_auth) || "0".equals(is_auth)) {
            return false;
        }
        return true;
    }

    public static String getAccountId() {
        return UserUtils.getUserParams("account_id");
    }

    public static String getAccountName() {
        return UserUtils.getUserParams("account_name");
    }

    /**
     * 注册至今的天数
     */
    public static int getRegisterDays() {
        // With no register_time the result is 0, the same as for a user registered today.
        String registerTime = UserUtils.getUserParams("register_time");
        if (StringUtils.isEmpty(registerTime)) {
            return 0;
        }
        long registerMillis = DateUtils.parseToMillis(registerTime);
        // Whole days are found by integer division of the elapsed milliseconds by 86400000, the
        // number of milliseconds in a day; 36 hours, which is 129600000 ms, gives 1.
        return (int) ((System.currentTimeMillis() - registerMillis) / 86400000L);
    }

    /**
     * 判断是否是游客
     * 正式用户需要登录之后才能获取到 token
     * <p>
     * 只有游客才会有 tourist_token，所以判断是否含有游客 token，含有就是游客，否则不是
     * @return true游客  false：正式用户
     */
    public static boolean isTemporaryUser() {
        // The decision rests only on the visitor token, so a stored profile and a visitor token
        // can both be present and this still returns true.
        String touristToken = getTouristToken();
        return !TextUtils.isEmpty(touristToken);
    }

    /**
     * An empty account_id gives 0L; otherwise the text goes to Long.parseLong with no catch here,
     * so it must hold a plain number such as "123".
     */
    public static Long accountId() {
        if (!StringUtils.isEmpty(getUserParams("account_id"))) {
            return Long.parseLong(getUserParams("account_id"));
        } else {
            return 0L;
        }
    }

    /**
     * 将保存的用户类型映射为内部类型
     */
    public static int getUserType() {
        // Maps the stored server type to the class's own numbering: "2" and "10" both give 1, "3"
        // gives 2, "4" gives 3, "5" gives 4, "11" gives 5, "12" gives 6, and anything else,
        // including no value, gives 0.
        String userType = UserPrefs.getString("user_type");
        if (!StringUtils.isEmpty(userType)) {
            switch (userType) {
                case "2":
                case "10":
                    return 1;
                case "3":
                    return 2;
                case "4":
                    return 3;
                case "5":
                    return 4;
                case "11":
                    return 5;
                case "12":
                    return 6;
            }
        }
        return 0;
    }


    /**
     * A null activity or an empty path or title returns without doing anything; logged-in users
     * always open the page, while visitors are limited by a daily counter.
     */
    public static void doDiagnosis(FragmentActivity activity, String path, String pageTitle) {
        if (activity == null || TextUtils.isEmpty(path) || TextUtils.isEmpty(pageTitle)) {
            return;
        }

        if (!isLogin()) {
            int diagnosisCount = getDiagnosisCount();
            // The counter is checked before it is raised, so counts 0 through 4 each open the
            // page; after the fifth opening the count is 5 and the limit dialog shows instead.
            if (diagnosisCount < 5) {
                RouteNavigator.openWebPage(activity, AppConfig.INSTANCE.getH5Url() + path, "确定性评分");
                addDiagnosisCount();
            } else {
                NormalAlertDialog.newInstance("游客账号诊股次数上限5次\n请使用正式账号登录后使用", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog's button calls logout, which goes to the one-key
                                // login flow; the counter itself is left as it is.
                                logout();
                            }
                        }
                ).show(activity.getSupportFragmentManager());
            }
        } else {
            RouteNavigator.openWebPage(activity, AppConfig.INSTANCE.getH5Url() + path, "确定性评分");
        }
    }

    /**
     * Writes a fresh timestamp together with the increased count, so the day shown by time_mill
     * always matches the count stored with it.
     */
    private static void addDiagnosisCount() {
        int diagnosisCount = getDiagnosisCount();

        Map<String, Object> map = new HashMap<>();
        map.put("time_mill", System.currentTimeMillis());
        map.put("count", diagnosisCount + 1);

        String json = new Gson().toJson(map);
        UserPrefs.putString("TEMPORARY_USER_DIAGNOSI_INFO", json);
    }

    /**
     * A count saved on an earlier day reads as 0, so the limit resets each day; for example a
     * count of 5 stored yesterday gives 0 today.
     */
    private static int getDiagnosisCount() {
        String json = UserPrefs.getString("TEMPORARY_USER_DIAGNOSI_INFO");
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            long last_time = jsonObject.getLong("time_mill");
            if (DateUtils.isToday(last_time)) {
                return jsonObject.getInt("count");
            }
            return 0;
        } catch (Exception ignored) {
        }

        return 0;
    }

    /**
     * 登出统一处理
     */
    public static void logout() {
        // The no-argument form uses the one-key login route with no note or account prefill.
        logout(REGISTER_LOGIN_ONE_KEY, null, null);
    }

    /**
     * 登出统一处理
     */
    public static void logout(int loginType, String loginPasswordNote, String loginAccount) {
        // The count is read before the preference reset and written back after it, stamped with
        // the current time, so the visitor's daily diagnosis limit carries across logout.
        int tempUserDiagCount = getDiagnosisCount();

        UserPrefs.resetOnLogout();
        CommunityUserHelper.Companion.getInstance().getPrefs().clear();

        HashMap<String, Object> map = new HashMap<>();
        map.put("time_mill", System.currentTimeMillis());
        map.put("count", tempUserDiagCount);

        //登出清除权限数据
        FundsPermissionManager fundsPermissionManager = FundsPermissionManager.INSTANCE;
        // Permission state is held by FundsPermissionManager, so it is cleared here as well as in
        // preferences, which makes later checks see no permissions.
        fundsPermissionManager.setPermissionJson(null);
        fundsPermissionManager.setPermissionData(null);
        String json = new Gson().toJson(map);
        UserPrefs.putString("TEMPORARY_USER_DIAGNOSI_INFO", json);

        switch (loginType) {
            // REGISTER_LOGIN_WECHAT and any unknown loginType also land here and start the one-key
            // login flow.
            case REGISTER_LOGIN_ONE_KEY:
            default:
                //遍历所有Activity
                List<Activity> activities = ActivityUtils.getActivityList();
                // The first listed (topmost) activity that passes ActivityUtils.isActivityAlive and
                // is an AppCompatActivity gets a new GGPhoneNumberUtils, which starts the one login.
                for (int i = 0; i < activities.size(); i++) {
                    Activity activity = activities.get(i);
                    if (ActivityUtils.isActivityAlive(activity)) {
                        if (activity instanceof AppCompatActivity) {
                            GGPhoneNumberUtils ggPhoneNumberUtils = new GGPhoneNumberUtils((AppCompatActivity) activity);
                            ggPhoneNumberUtils.initOneNumber();
                            ggPhoneNumberUtils.goToOneNumber();
                            break;
                        }
                    }
                }

                break;
            case REGISTER_LOGIN_PHONE_CODE:
                // The phone-code route passes the note under loginCodeNote, while the password
                // route passes the same argument as loginPasswordNote; the login screen reads the
                // key that matches loginType.
                ARouter.getInstance().build("/module_login/LoginActivity")
                        .withInt("loginType", REGISTER_LOGIN_PHONE_CODE)
                        .withString("loginCodeNote", loginPasswordNote)
                        .withString("loginAccount", loginAccount)
                        .navigation();
                break;
            case REGISTER_LOGIN_PASSWORD:
                ARouter.getInstance().build("/module_login/LoginActivity")
                        .withInt("loginType", REGISTER_LOGIN_PASSWORD)
                        .withString("loginPasswordNote", loginPasswordNote)
                        .withString("loginAccount", loginAccount)
                        .navigation();
                break;
        }
    }

    /**
     * Only the presence of the profile key is checked; the token inside it is not inspected or
     * validated.
     */
    public static boolean isLogin() {
        return UserPrefs.contains(SP_USER_INFO_KEY);
    }

    public static String getTouristToken() {
        return UserPrefs.getString(KEY_TOURIST_TOKEN);
    }

    public static String getWXstate() {
        return UserUtils.getUserParams("has_wx");
    }

    public static void saveTouristToken(String touristInfo) {
        UserPrefs.putString(KEY_TOURIST_TOKEN, touristInfo);
    }

    /**
     * The key is the account id followed by WI_FI, so each account keeps its own setting; with no
     * account id every user shares the plain key, and the default is 0.
     */
    public static Integer getUserWifiStates() {
        return UserPrefs.getInt(getAccountId() + "WI_FI", 0);
    }

    public static void saveUserWiFiStates(int wifiStates) {
        UserPrefs.putInt(getAccountId() + "WI_FI", wifiStates);
    }

    /**
     * 游客登出，保留诊股次数并回到首页
     */
    public static void touristLogout() {
        // Keeps the daily diagnosis count the same way logout does. Navigation to the home page
        // happens only when ActivityUtils.getTopActivity() is non-null.
        int tempUserDiagCount = getDiagnosisCount();

        // The community preferences are cleared before resetOnLogout, and funds permissions are
        // left untouched here, unlike logout.
        CommunityUserHelper.Companion.getInstance().getPrefs().clear();
        UserPrefs.resetOnLogout();

        HashMap<String, Object> map = new HashMap<>();
        map.put("time_mill", System.currentTimeMillis());
        map.put("count", tempUserDiagCount);

        String json = new Gson().toJson(map);
        UserPrefs.putString("TEMPORARY_USER_DIAGNOSI_INFO", json);

        if (ActivityUtils.getTopActivity() != null) {
            ARouter.getInstance().build("/module_ai_home/HomeActivity").navigation();
        }
    }


    /**
     * Login routes accepted by logout and the dialog helpers; the numbers are also passed to
     * saveUserInfo as registerTag, apart from REGISTER_AUTO_LOGIN at 5.
     */
    public static final int REGISTER_LOGIN_ONE_KEY = 1;
    public static final int REGISTER_LOGIN_PHONE_CODE = 2;
    public static final int REGISTER_LOGIN_PASSWORD = 3;
    public static final int REGISTER_LOGIN_WECHAT = 4;

    //弹出注册弹框
    public static void showRegisterDialog(Context context, int loginType) {
        // All of the overloads below forward to the six-argument form, filling in null for the
        // missing message, listener, note or account.
        showRegisterDialog(context, null, null, loginType, null, null);
    }

    public static void showRegisterDialog(Context context, int loginType, String loginPasswordNote) {
        showRegisterDialog(context, null, null, loginType, loginPasswordNote, null);
    }

    public static void showRegisterDialog(Context context, int loginType, String loginPasswordNote, String loginAccount) {
        showRegisterDialog(context, null, null, loginType, loginPasswordNote, loginAccount);
    }

    public static void showRegisterDialog(Context context) {
        showRegisterDialog(context, null, null, REGISTER_LOGIN_ONE_KEY, null, null);
    }

    public static void showYLRegisterDialog(Context context) {
        showYLRegisterDialog(context, null, null, REGISTER_LOGIN_ONE_KEY, null, null);
    }

    public static void showRegisterDialog(Context context, String message) {
        showRegisterDialog(context, message, null, REGISTER_LOGIN_ONE_KEY, null, null);
    }

    public static void showRegisterDialog(Context context, String message, View.OnClickListener clickListener) {
        showRegisterDialog(context, message, clickListener, REGISTER_LOGIN_ONE_KEY, null, null);
    }

    /**
     * Same behaviour as showRegisterDialog, with a different default text and a different cancel
     * label; a null context returns without showing anything.
     */
    public static void showYLRegisterDialog(Context context, String message, View.OnClickListener clickListener, int loginType, String loginPasswordNote, String loginAccount) {
        if (context == null) {
            return;
        }
        String msg = TextUtils.isEmpty(message) ?
                "登录账号后分享才可参与有料贴瓜分银子，是否登录?"
                : message;
        DialogUtils.showConfirmDialog(context, msg, "立即登录", "暂不登录", view -> {
            // logout runs before the extra listener, so the caller's click handler runs after the
            // preferences have been reset and login navigation has started.
            logout(loginType, loginPasswordNote, loginAccount);
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        });
    }

    /**
     * The default text is used only when message is null or empty; confirming logs the user out
     * and routes by loginType, and the close button does nothing else here.
     */
    public static void showRegisterDialog(Context context, String message, View.OnClickListener clickListener, int loginType, String loginPasswordNote, String loginAccount) {
        if (context == null) {
            return;
        }
        String msg = TextUtils.isEmpty(message) ?
                "当前为游客，需登录后继续使用，是否立即登录？"
                : message;
        DialogUtils.showConfirmDialog(context, msg, "立即登录", "关闭", view -> {
            logout(loginType, loginPasswordNote, loginAccount);
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        });
    }

    public static void addStockShowDialog(Context context) {
    }

    /**
     * 绑定AlipushAccountId
     */
    public static void bindAiLiPushAccountId() {
        LogUtils.d("UserUtils", "bindAiLiPushAccountId() called");
        // Registers the stored account id as a push alias; both results are only logged.
        PushServiceFactory.getCloudPushService().addAlias(getAccountId(), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("UserUtils", "bindAiLiPushAccountId() onSuccess() called s " + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.d("UserUtils", "bindAiLiPushAccountId() onFailed() called s = " + s + " s1 = " + s1);
            }
        });
    }

    /**
     * 绑定AlipushAccount
     */

    public static void bindAliPushAccount(String accountId, OnTagListListener onTagListListener) {
        LogUtils.d("UserUtils", "bindAliPushAccount() called with: account = [" + accountId + "], onTagListListener = [" + onTagListListener + "]");
        // The account string is bound as given; onBindAliPush passes the account name here rather
        // than the account id.
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();

        cloudPushService.bindAccount(accountId, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                // onTags receives the SDK's response string on success, and the listener may be
                // null.
                if (onTagListListener != null) {
                    onTagListListener.onTags(s);
                }
            }

            @Override
            public void onFailed(String s, String s1) {
                if (onTagListListener != null) {
                    onTagListListener.onFailed();
                }
            }
        });
    }

    /**
     * 查询标签
     */
    public static void getAliPushTag(OnTagListListener onTagListListener) {
        LogUtils.d("UserUtils", "getAliPushTag() called with: onTagListListener = [" + onTagListListener + "]");
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Lists the tags on this device target, not the account target used by the bind and unbind
        // helpers below.
        pushService.listTags(CloudPushService.DEVICE_TARGET, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("UserUtils", "getAliPushTag() listTags onSuccess()  called with: s = [" + s + "]");
                if (onTagListListener != null) {
                    onTagListListener.onTags(s);
                }
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.d("UserUtils", "getAliPushTag() listTags onFailed()  called with: s = [" + s + "]: s1 = [" + s1 + "]");
                if (onTagListListener != null) {
                    onTagListListener.onFailed();
                }
            }
        });
    }


    /**
     * Wraps one tag in a single-element array so both overloads reach the same account-target bind
     * call.
     */
    public static void bindAliPushTag(String tag, OnTagListListener onTagListListener) {
        String[] tags = new String[1];
        tags[0] = tag;
        bindAliPushTag(tags, onTagListListener);
    }

    public static void bindAliPushTag(String[] bindTags, OnTagListListener onTagListListener) {
        LogUtils.d("UserUtils", "bindAliPushTag() called with: bindTags = [" + Arrays.toString(bindTags) + "]");
        // Tags are bound on the account target with no alias; on success the listener gets the
        // literal "success" rather than the SDK response.
        PushServiceFactory.getCloudPushService().bindTag(CloudPushService.ACCOUNT_TARGET, bindTags, null, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("UserUtils", "bindAliPushTag() onSuccess: s = [" + s + "]");
                if (onTagListListener != null) {
                    onTagListListener.onTags("success");
                }
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.d("UserUtils", "bindAliPushTag() onFailed: s = [" + s + "] s1 = [" + s1 + "]");
                if (onTagListListener != null) {
                    onTagListListener.onFailed();
                }
            }
        });
    }

    /**
     * Splits a comma list into device tags, so "a,b" becomes ["a","b"]; a null or empty string
     * returns early and the listener is never called.
     */
    public static void unBindAliPushTagDevice(String unBindTags, OnTagListListener onTagListListener) {
        LogUtils.d("UserUtils", "unBindAliPushTagDevice() called with: tags = [" + unBindTags + "], onTagListListener = [" + onTagListListener + "]");
        if (unBindTags == null || StringUtils.isEmpty(unBindTags)) {
            return;
        }
        unBindAliPushTag(CloudPushService.DEVICE_TARGET, unBindTags.split(","), onTagListListener);
    }

    /**
     * Wraps one tag in a single-element array; the unbind then uses the account target through the
     * array overload.
     */
    public static void unBindAliPushTag(String unBindTag, OnTagListListener onTagListListener) {
        String[] unBindTags = new String[1];
        unBindTags[0] = unBindTag;
        unBindAliPushTag(unBindTags, onTagListListener);
    }

    /**
     * Fixes the target to the account, in contrast with unBindAliPushTagDevice, which uses the
     * device target.
     */
    public static void unBindAliPushTag(String[] unBindTags, OnTagListListener onTagListListener) {
        unBindAliPushTag(CloudPushService.ACCOUNT_TARGET, unBindTags, onTagListListener);
    }

    public static void unBindAliPushTag(int target, String[] unBindTags, OnTagListListener onTagListListener) {
        LogUtils.d("UserUtils", "unBindAliPushTag() called with: unBindTags = [" + Arrays.toString(unBindTags) + "], target = [" + target + "]");
        // An empty array returns without a call and without notifying the listener, so callers
        // waiting on onTags or onFailed get neither.
        if (unBindTags == null || unBindTags.length == 0) {
            return;
        }
        PushServiceFactory.getCloudPushService().unbindTag(target, unBindTags, null, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("UserUtils", "unBindAliPushTag() onSuccess() called with: s = [" + s + "]");
                if (onTagListListener != null) {
                    onTagListListener.onTags("success");
                }
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.d("UserUtils", "unBindAliPushTag() onFailed() called with: s = [" + s + "], s1 = [" + s1 + "]");
                if (onTagListListener != null) {
                    onTagListListener.onFailed();
                }
            }
        });
    }

    /**
     * An empty account id returns early with no callback, which the saveUserInfo and
     * initAutoUserInfo callers rely on to skip rebinding.
     */
    public static void unBindAliPushAccount(OnTagListListener onTagListListener, String accountId) {
        LogUtils.d("UserUtils", "unBindAliPushAccount() called with: onTagListListener = [" + onTagListListener + "], account_id = [" + accountId + "]");
        if (accountId == null || StringUtils.isEmpty(accountId)) {
            return;
        }
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // removeAlias and unbindAccount are started one after the other without waiting; the alias
        // result is only logged.
        pushService.removeAlias(accountId, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("UserUtils", "unBindAliPushAccount() removeAlias onSuccess() called with: s = [" + s + "]");
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.d("UserUtils", "unBindAliPushAccount() removeAlias onFailed() called with: s = [" + s + "] s1 = [" + s1 + "]");
            }
        });

        // The listener follows only the unbindAccount result, so onBindAliPush can start even if
        // removing the alias failed.
        pushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("UserUtils", "unBindAliPushAccount() unbindAccount onSuccess() called with: s = [" + s + "]");
                if (onTagListListener != null) {
                    onTagListListener.onTags(s);
                }
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.d("UserUtils", "unBindAliPushAccount() unbindAccount onFailed() called with: s = [" + s + "] s1 = [" + s1 + "]");
                if (onTagListListener != null) {
                    onTagListListener.onFailed();
                }
            }
        });
    }


    /**
     * 登陆成功后的处理：绑定标记，初始化数据
     */
    public static void onBindAliPush() {
        // Does nothing for a user with no stored profile; otherwise binds the account, then tags,
        // then subscription tags, each step started from the previous one's success.
        if (UserUtils.isLogin()) {
            // Tag binding waits for the account bind to succeed, since tags are bound on the
            // account target.
            bindAliPushAccount(getAccountName(), new OnTagListListener() {
                @Override
                public void onTags(String tags) {
                    LogUtils.d("UserUtils", "onBindAliPush() onTags() called with: tags = [" + tags + "]");
                    String accountId = getAccountId();
                    String existPermission = VipUtils.getPermissionAliTag();
                    // The account id and the VIP permission tag from VipUtils are bound together
                    // as one two-tag request, with no listener.
                    UserUtils.bindAliPushTag(new String[]{accountId, existPermission}, null);

                    // 获取订阅列表并绑定对应标签
                    String url = "v1/ft_gg_sub/list";
                    // The subscription list request sends the same product_line value as the
                    // protocol save.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("token", UserUtils.getToken());
                    params.put("product_line", "159");
                    HttpClient2.post(url, params, new HttpCallbacks.HttpCallback() {
                        @Override
                        public void onSuccess(String responseInfo) {
                            LogUtils.d("UserUtils", "onBindAliPush() onSuccess() called with: responseInfo = [" + responseInfo + "]");
                            try {
                                Type type = new TypeToken<BaseBean<List<NoticeSwitchBean>>>() {
                                }.getType();
                                BaseBean<List<NoticeSwitchBean>> baseBean = new Gson().fromJson(responseInfo, type);
                                // Only a code of 0 is used; a null data list makes the loop below
                                // throw, and the catch below absorbs it so no tags are bound.
                                if (baseBean.getCode() == 0) {
                                    List<NoticeSwitchBean> list = baseBean.getData();
                                    List<String> listSubscribe = new ArrayList<>();
                                    // Null beans and beans without codes are skipped, and each
                                    // code becomes one tag.
                                    for (NoticeSwitchBean bean : list) {
                                        if (bean != null && bean.getCodes() != null) {
                                            for (NoticeSwitchBean.NoticeSwitchCode code : bean.getCodes()) {
                                                // An explicit subscribe of 0 binds the code with a
                                                // "-" prefix; null or any other value binds the
                                                // plain code, so codes A at 0 and B at 1 give
                                                // ["-A","B"].
                                                if (code.getSubscribe() != null && code.getSubscribe() == 0) {
                                                    listSubscribe.add("-" + code.getCode());
                                                } else {
                                                    listSubscribe.add(code.getCode());
                                                }
                                            }
                                        }
                                    }
                                    // Nothing is bound when the list produced no tags.
                                    if (!listSubscribe.isEmpty()) {
                                        UserUtils.bindAliPushTag(listSubscribe.toArray(new String[listSubscribe.size()]), null);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            LogUtils.d("UserUtils", "onBindAliPush() onFailure() called with: msg = [" + msg + "]");
                        }
                    });
                }

                @Override
                public void onFailed() {
                    LogUtils.d("UserUtils", "onBindAliPush() onFailed() ");
                }
            });
        }
    }

    //获取权限
    public static void initAutoUserInfo() {
        // Skipped for users with no stored profile, since the request needs their token.
        if (!isLogin()) return;
        Map<String, String> data = new HashMap<>();
        data.put("token", getToken());
        data.put("source", "159");
        data.put("is_activate", "1");
        data.put("function_ranks", "0");
        HttpClient2.get("v1/ft_auth_gg/get_permission_data", data, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String responseInfo) {

                // The raw response is stored before parsing, so it is saved even when the code is
                // not 0 or the parse fails.
                UserPrefs.putString("user_vip_data", responseInfo);
                //保存用戶類型
                try {
                    Type type = new TypeToken<BaseBean<VipPermissionData>>() {
                    }.getType();
                    // Gson builds BaseBean<VipPermissionData> from the TypeToken so the generic
                    // data type is kept; any parse or null-data failure is swallowed by the empty
                    // catch.
                    BaseBean<VipPermissionData> jsonOb = new Gson().fromJson(responseInfo, type);
                    if (jsonOb != null) {
                        if (jsonOb.getCode() == 0) {
                            VipPermissionData vipPermissionData = jsonOb.getData();

                            String userType = vipPermissionData.getUserType();
                            String endDate = vipPermissionData.getEndDate();
                            String user_vip = vipPermissionData.getUserVip();

                            int membership_receive_status = vipPermissionData.getMembership_receive_status();
                            // The permission bean goes to the application-scoped StateViewModel
                            // with postValue, so it can be posted from the HTTP callback thread.
                            StateViewModel stateViewModel = ViewModels.getApplicationViewModel(StateViewModel.class);
                            PermissionBean permissionBean = new PermissionBean(membership_receive_status, endDate);
                            stateViewModel.getPermission().postValue(permissionBean);

                            // These preference values are read elsewhere in this class: user_type
                            // by getUserType and by the VIP success branch in saveUserInfo.
                            UserPrefs.putString("user_type", userType);
                            UserPrefs.putString("user_per_vip", user_vip);
                            UserPrefs.putString("end_date", endDate);
                            // As in saveUserInfo, a non-empty user type first unbinds the old push
                            // account and then rebinds through onBindAliPush once unbindAccount
                            // succeeds.
                            if (!TextUtils.isEmpty(userType)) {
                                unBindAliPushAccount(new OnTagListListener() {
                                    @Override
                                    public void onTags(String tags) {
                                        onBindAliPush();
                                    }

                                    @Override
                                    public void onFailed() {
                                    }
                                }, /*获取老标签*/UserUtils.getAccountId());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Callback for the push helpers: onTags gets the SDK response from account bind, unbind and
     * tag listing, but the literal "success" from tag bind and unbind; onFailed carries no
     * details.
     */
    public interface OnTagListListener {
        void onTags(String tags);

        void onFailed();
    }
}
