/*
 * Runs a screen's login flows: one-key mobile login with an access token, phone plus SMS code,
 * account plus password, and WeChat authorization, picked by the integer passed to loginByType.
 * The host must call setInputs before types 2 and 3 or sendVerificationCode, and setAccessToken
 * before type 1, because those paths read the fields directly. A successful login writes
 * login_type to SPUtils, saves the user info, clears SpHelper, and once StockGroupManager is ready
 * opens the home route, whose arrival unwinds activities back to main. WeChat logins go through
 * handlePostLoginRoute, which may send the user to registration or a bind-phone dialog instead.
 * Failures show a toast and are logged through LoginTrackReporter.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dormelio.common.R;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.ui.dialog.BindPhoneDialog;
import com.dormelio.common.ui.view.CountDownButton;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import callback.JsonResultCallback;
import dialog.DialogUtils;
import http.HttpCallbacks;
import http.HttpClient2;
import app.share.WeChatManager;
import app.share.WechatAuthListener;
import stock.StockGroupManager;
import util.StringUtils;

/**
 * Holds one host activity plus the two input fields it reads, and turns a login choice into a
 * backend call followed by routing.
 */
public class LoginHelper {
    /**
     * One-key login token, read only by the type 1 branch of loginByType.
     */
    private String accessToken;
    private EditText accountInput;
    private AppCompatActivity activity;
    private EditText passwordOrCodeInput;
    /**
     * Optional listener; when null, results are only shown as toasts.
     */
    LoginResultListener resultListener;
    /**
     * WeChat auth code from the latest attempt, kept so the registration route can pass it on.
     */
    private String wxCode;

    /**
     * The int argument uses the same numbering as loginByType: 1 one-key, 2 SMS, 3 password, 4
     * WeChat.
     */
    public interface LoginResultListener {
        void failed(int loginType);

        void success(int loginType);
    }

    public LoginHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Shown when a WeChat login returns a token but no phone. Both dialog callbacks finish the
     * host unless its simple class name is MainActivity, so a helper living on the main screen
     * keeps its screen.
     */
    private void showBindPhoneDialog() {
        if (activity == null) {
            return;
        }
        BindPhoneDialog bindPhoneDialog = new BindPhoneDialog();
        bindPhoneDialog.setType("2");
        bindPhoneDialog.show(activity.getSupportFragmentManager());
        bindPhoneDialog.setCallback(new BindPhoneDialog.Callback() {
            @Override // com.dormelio.common.ui.dialog.BindPhoneDialog.Callback
            public void onChangePhone() {
                // Changing the phone goes to the forget-password screen in revise_phone mode,
                // tagged as coming from WeChat.
                ARouter.getInstance().build("/module_login/ForgetPassWordActivity")
                        .withString("type_password", "revise_phone")
                        .withString("goto_type", "weChart").navigation(activity);
                if (!"MainActivity".equals(activity.getClass().getSimpleName())) {
                    activity.finish();
                }
            }

            @Override // com.dormelio.common.ui.dialog.BindPhoneDialog.Callback
            public void onCancel() {
                bindPhoneDialog.dismiss();
                // Cancelling drops the half-finished WeChat login through UserPrefs.resetOnLogout
                // before the host closes.
                UserPrefs.resetOnLogout();
                if (!"MainActivity".equals(activity.getClass().getSimpleName())) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * When the home route arrives, PortfolioNavigator unwinds the back stack to the main activity,
     * so login screens do not stay behind home.
     */
    class LoginHomeNavCallback extends NavCallback {
        @Override
        public void onArrival(Postcard postcard) {
            PortfolioNavigator.getInstance(0).finishActivitiesToMain();
        }
    }

    /**
     * Hides the loading dialog before leaving, because the screen that showed it is about to be
     * unwound.
     */
    private void openHomeActivity() {
        DialogUtils.dismissLoading();
        ARouter.getInstance().build("/module_ai_home/HomeActivity")
                .navigation(activity, new LoginHomeNavCallback());
    }

    private void postOpenHomeActivity() {
        // new Handler() binds to the looper of the thread running this, so that thread needs one;
        // posting defers navigation until the current callback has returned.
        new Handler().post(() -> openHomeActivity());
    }

    /**
     * Same route as openHomeActivity but without dismissing loading, since handlePostLoginRoute
     * dismisses it itself right after scheduling this.
     */
    private void openHomeActivityAfterBind() {
        ARouter.getInstance().build("/module_ai_home/HomeActivity").navigation(activity, new LoginHomeNavCallback());
    }

    private void postOpenHomeActivityAfterBind() {
        new Handler().post(() -> openHomeActivityAfterBind());
    }

    /**
     * Order matters: reset old prefs, save the new user, clear SpHelper, then wait for stock
     * groups before opening home. The login type comes back out of SPUtils, so callers must write
     * login_type first; type 3 stores 3 and then calls here, so saveUserInfo gets 3, and a missing
     * key falls back to 1.
     */
    private void handleLoginSuccess(JSONObject userInfo, String pageId) {
        UserPrefs.resetOnLogout();
        UserUtils.saveUserInfo(userInfo, SPUtils.getInstance().getInt("login_type", 1));
        SpHelper.getInstance().clear();
        StockGroupManager.getInstance().runOnReady(() -> postOpenHomeActivity());
    }

    private void showToast(String message) {
        DialogUtils.dismissLoading();
        ToastUtils.showShort(message);
    }

    /**
     * A blank code stops here with a toast only; the listener is not told.
     */
    private void loginByWechatCode(String authCode) {
        if (StringUtils.isBlank(authCode)) {
            showToast("微信鉴权失败");
            return;
        }
        // Kept for handlePostLoginRoute, which sends it to registration when no token comes back.
        this.wxCode = authCode;
        HashMap<String, String> params = new HashMap<>();
        params.put("third", "wx");
        params.put("application", "159");
        params.put("wx_code", authCode);
        params.put("app_id", "YOUR_WECHAT_APP_ID");
        params.put("is_register", "1");
        // This endpoint's result code sits inside "data", not at the top level as in the mobile
        // endpoints.
        HttpClient2.post("v1/ft_account_login/by_third", params, new HttpCallbacks.HttpCallback() {
            @Override // http.HttpCallbacks.HttpCallback
            public void onFailure(String error) {
                // A network failure only shows a toast and logs; the listener is not called in
                // this branch.
                showToast("微信登录失败");
                LoginTrackReporter.reportPageLog(activity, "20", "2004", true, "100", "F", "微信登录失败");
            }

            @Override // http.HttpCallbacks.HttpCallback
            public void onSuccess(String response) {
                try {
                    // A reply without a "data" object throws and lands in the catch below, which
                    // reports failed(4).
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    if (data.getInt("code") == 0) {
                        // Stored before routing so later reads of login_type see WeChat (4).
                        SPUtils.getInstance().put("login_type", 4);
                        handlePostLoginRoute(data);
                        // Logged after routing has started; code is 0 here, so the log carries "0"
                        // with status S.
                        LoginTrackReporter.reportPageLog(activity, "20", "2004", true, data.getString("code"), "S", "微信登录成功");
                        return;
                    } else if (data.has("message")) {
                        showToast(data.getString("message"));
                        LoginTrackReporter.reportPageLog(activity, "20", "2004", true, "100", "F", "微信登录失败");
                    } else {
                        showToast("微信登录失败");
                        LoginTrackReporter.reportPageLog(activity, "20", "2004", true, "100", "F", "微信登录失败");
                    }
                    // Reached by both non-zero branches above; the success path returned early.
                    if (resultListener != null) {
                        resultListener.failed(4);
                    }
                } catch (Exception e) {
                    showToast("微信登录失败");
                    LoginTrackReporter.reportPageLog(activity, "20", "2004", true, "100", "F", "微信登录失败");
                    if (resultListener != null) {
                        resultListener.failed(4);
                    }
                }
            }
        });
    }

    /**
     * Three outcomes, checked just after saving the reply: no token means the account needs
     * registering, so the wx code is forwarded; a token without a phone opens the bind dialog;
     * otherwise the host gets RESULT_OK and home opens once stock groups are ready.
     */
    private void handlePostLoginRoute(JSONObject userInfo) {
        UserPrefs.resetOnLogout();
        UserUtils.saveUserInfo(userInfo, 4);
        SpHelper.getInstance().clear();
        if (StringUtils.isBlank(UserUtils.getToken())) {
            DialogUtils.dismissLoading();
            if (this.activity != null) {
                // RESULT_OK for the caller that started this activity.
                this.activity.setResult(Activity.RESULT_OK);
            }
            // navigation() without a context lets ARouter pick the context, so this still routes
            // if the activity was detached.
            ARouter.getInstance().build("/module_login/RegisterActivity").withString("wx_code", this.wxCode).navigation();
        } else if (StringUtils.isBlank(UserUtils.getPhone())) {
            showBindPhoneDialog();
        } else {
            // With a detached activity nothing is routed here; only loading is dismissed.
            if (this.activity != null) {
                this.activity.setResult(Activity.RESULT_OK);
                StockGroupManager.getInstance().runOnReady(() -> postOpenHomeActivityAfterBind());
            }
            DialogUtils.dismissLoading();
        }
    }

    /**
     * After this, callbacks still arriving see a null activity; showBindPhoneDialog and
     * handlePostLoginRoute check for it, the other paths pass null on to their callees.
     */
    public void detach() {
        this.activity = null;
    }

    /**
     * The nested inequality checks amount to: 1 one-key, 2 phone plus SMS code, 3 account plus
     * password, 4 WeChat; any other value does nothing.
     */
    public void loginByType(int loginType) {
        if (loginType != 1) {
            if (loginType != 2) {
                if (loginType != 3) {
                    if (loginType == 4) {
                        IWXAPI wxApi = CommonApplication.wxApi;
                        // Checked before showing loading, so a missing WeChat app leaves no
                        // spinner to clear.
                        if (wxApi == null || !wxApi.isWXAppInstalled()) {
                            showToast(com.blankj.utilcode.util.StringUtils.getString(R.string.donot_found_wechat));
                            return;
                        }
                        // Loading stays up until loginByWechatCode or one of its callbacks hides
                        // it, mostly through showToast.
                        DialogUtils.showLoading(activity);
                        WeChatManager.getInstanceWithContext(activity).loginWeChat(new WechatAuthListener() {
                            @Override // app.share.WechatAuthListener
                            public void onResult(int code, String authCode, String msg) {
                                // Only code 100 continues. In that case authCode is the WeChat
                                // auth code; otherwise msg is shown as the error.
                                if (code == 100) {
                                    loginByWechatCode(authCode);
                                } else {
                                    showToast(msg);
                                    if (resultListener != null) {
                                        resultListener.failed(loginType);
                                    }
                                }
                            }
                        });
                    }
                } else if (TextUtils.isEmpty(accountInput.getText()) || TextUtils.isEmpty(passwordOrCodeInput.getText())) {
                    showToast("账号或密码不能为空");
                } else if (passwordOrCodeInput.getText().length() < 6) {
                    // The length check counts the raw text, including spaces; trimming is done
                    // only when the values are sent.
                    showToast("密码长度至少6位!");
                } else {
                    DialogUtils.showLoading(activity);
                    UserUtils.loginByAccount(accountInput.getText().toString().trim(), passwordOrCodeInput.getText().toString().trim(), new JsonResultCallback<JSONObject>() {
                        @Override // callback.JsonResultCallback
                        public void onError(int code, String msg) {
                            showToast(msg);
                            LoginTrackReporter.reportPageLog(activity, "20", "2003", true, String.valueOf(code), "F", msg);
                        }

                        @Override // callback.JsonResultCallback
                        public void onSuccess(int code, JSONObject userInfo) {
                            // Saved before handleLoginSuccess, which reads it back to tag the
                            // stored user info.
                            SPUtils.getInstance().put("login_type", 3);
                            handleLoginSuccess(userInfo, "2003");
                        }
                    });
                }
            } else if (TextUtils.isEmpty(accountInput.getText())) {
                // Checks run in order: phone present, phone format, then code present; the first
                // failure shows its toast and stops.
                showToast("请填写手机号");
            } else if (!StringUtils.isPhoneNumber(accountInput.getText())) {
                showToast(com.blankj.utilcode.util.StringUtils.getString(R.string.mobile_phone_number_is_not_correct));
            } else if (TextUtils.isEmpty(passwordOrCodeInput.getText())) {
                showToast("请填写验证码");
            } else {
                // is_register 1 is sent along with the phone and captcha; 159 is the same
                // application value every endpoint here uses.
                DialogUtils.showLoading(activity);
                Map<String, String> params = new HashMap<>();
                params.put("mobile", this.accountInput.getText().toString().trim());
                params.put("captcha", this.passwordOrCodeInput.getText().toString().trim());
                params.put("application", "159");
                params.put("is_register", "1");
                HttpClient2.post("v1/ft_account_login/login_by_mobile", params, new HttpCallbacks.HttpCallback() {
                    @Override // http.HttpCallbacks.HttpCallback
                    public void onFailure(String error) {
                        showToast("请求出错，请检查网络");
                        reportLoginResult("100", error, "2002");
                    }

                    @Override // http.HttpCallbacks.HttpCallback
                    public void onSuccess(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            try {
                                // Both levels must report 0: {"code":0,"data":{"code":0}} logs in,
                                // while {"code":0,"data":{"code":5,"message":"m"}} shows m and
                                // logs code 5.
                                if (json.has("code") && json.getInt("code") == 0) {
                                    JSONObject data = json.getJSONObject("data");
                                    if (data.has("code") && data.getInt("code") == 0) {
                                        SPUtils.getInstance().put("login_type", 2);
                                        handleLoginSuccess(data, "2002");
                                    } else if (data.has("message")) {
                                        showToast(data.getString("message"));
                                        reportLoginResult(data.getString("code"), data.getString("message"), "2002");
                                    } else {
                                        showToast("登录失败");
                                        reportLoginResult(data.getString("code"), "登录失败", "2002");
                                    }
                                } else {
                                    showToast("请求出错,请稍后重试");
                                    reportLoginResult(json.getString("code"), json.getString("message"), "2002");
                                }
                            } catch (Exception e) {
                                showToast("请求出错,请稍后重试");
                                reportLoginResult("100", e.getMessage(), "2002");
                            }
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                            showToast("请求出错,请稍后重试");
                            reportLoginResult("100", e2.getMessage(), "2002");
                        }
                    }
                });
            }
        } else {
            // Sends the token last given to setAccessToken; a HashMap accepts a null value if it
            // was never set.
            DialogUtils.showLoading(activity);
            Map<String, String> params = new HashMap<>();
            params.put("access_token", this.accessToken);
            params.put("application", "159");
            HttpClient2.post("v1/ft_account_login/by_mobile_onekey", params, new HttpCallbacks.HttpCallback() {
                @Override // http.HttpCallbacks.HttpCallback
                public void onFailure(String error) {
                    showToast("请求出错，请检查网络");
                    reportLoginResult("100", error, "2007");
                    if (resultListener != null) {
                        resultListener.failed(1);
                    }
                }

                @Override // http.HttpCallbacks.HttpCallback
                public void onSuccess(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        try {
                            if (json.has("code") && json.getInt("code") == 0) {
                                JSONObject data = json.getJSONObject("data");
                                if (data.has("code") && data.getInt("code") == 0) {
                                    SPUtils.getInstance().put("login_type", 1);
                                    // success(1) is fired right after handleLoginSuccess schedules
                                    // navigation, before home has actually opened; the return
                                    // skips the failed(1) call below.
                                    handleLoginSuccess(data, "2007");
                                    if (resultListener != null) {
                                        resultListener.success(1);
                                    }
                                    return;
                                } else if (data.has("message")) {
                                    showToast(data.getString("message"));
                                    reportLoginResult(data.getString("code"), data.getString("message"), "2007");
                                } else {
                                    showToast("登录失败");
                                    reportLoginResult(data.getString("code"), "登录失败", "2007");
                                }
                                // Shared by both inner non-zero branches; the other failure paths
                                // call failed(1) on their own.
                                if (resultListener != null) {
                                    resultListener.failed(1);
                                }
                            } else {
                                showToast("请求出错,请稍后重试");
                                reportLoginResult(json.getString("code"), json.getString("message"), "2007");
                                if (resultListener != null) {
                                    resultListener.failed(1);
                                }
                            }
                        } catch (Exception e) {
                            showToast("请求出错,请稍后重试");
                            reportLoginResult("100", e.getMessage(), "2007");
                            if (resultListener != null) {
                                resultListener.failed(1);
                            }
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        showToast("请求出错,请稍后重试");
                        reportLoginResult("100", e2.getMessage(), "2007");
                        if (resultListener != null) {
                            resultListener.failed(1);
                        }
                    }
                }
            });
        }
    }

    /**
     * Validates the phone like type 2 but on untrimmed text, shows a waiting label, moves focus to
     * the code field, then requests an SMS code. An error puts the get-code label back so the user
     * can retry; success starts the countdown.
     */
    public void sendVerificationCode(final CountDownButton countDownButton) {
        String phone = this.accountInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号");
        } else if (!StringUtils.isPhoneNumber(phone)) {
            showToast(com.blankj.utilcode.util.StringUtils.getString(R.string.mobile_phone_number_is_not_correct));
        } else {
            DialogUtils.showLoading(activity);
            countDownButton.setText(R.string.wait_a_moment);
            // Makes the code field focusable before requesting focus, so requestFocus works even
            // if the layout started it unfocusable.
            passwordOrCodeInput.setFocusable(true);
            passwordOrCodeInput.setFocusableInTouchMode(true);
            passwordOrCodeInput.requestFocus();
            UserUtils.newSendCode(phone, "1", true, new JsonResultCallback<String>() {
                @Override // callback.JsonResultCallback
                public void onError(int code, String msg) {
                    showToast(msg);
                    countDownButton.setText(com.blankj.utilcode.util.StringUtils.getString(R.string.new_login_reset_get_code));
                }

                @Override // callback.JsonResultCallback
                public void onSuccess(int code, String msg) {
                    // Dismissed by hand here because the server message is shown directly, not
                    // through showToast.
                    DialogUtils.dismissLoading();
                    ToastUtils.showShort(msg);
                    countDownButton.startCountDown();
                }
            });
        }
    }

    /**
     * Must be called before loginByType with types 2 or 3 and before sendVerificationCode, which
     * dereference these fields.
     */
    public void setInputs(EditText accountInput, EditText passwordOrCodeInput) {
        this.accountInput = accountInput;
        this.passwordOrCodeInput = passwordOrCodeInput;
    }

    public void setResultListener(LoginResultListener loginResultListener) {
        this.resultListener = loginResultListener;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Always logs with status F under event group 20; the pageId separates one-key (2007) from SMS
     * (2002) logins.
     */
    public void reportLoginResult(String code, String message, String pageId) {
        LoginTrackReporter.reportPageLog(activity, "20", pageId, true, code, "F", message);
    }
}
