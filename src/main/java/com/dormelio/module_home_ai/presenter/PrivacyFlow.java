/*
 * Drives the privacy consent flow at app start. The SPUtils flag GO_GOAL_PRIVACY, true by default,
 * decides whether the privacy dialog shows first; otherwise checkProtocol asks the server whether
 * the logged-in user or the device has signed the protocol. One pair of dialogs is created per
 * show call and passed through every handler, and each button either dismisses a dialog, saves the
 * flag as false, asks the server again, calls initAfterPrivacy, or ends the process. After a
 * successful check reply the listeners are replaced so that later dialogs get protocol-aware
 * buttons, and uploadProtocolVersion reports the accepted version.
 */
package com.dormelio.module_home_ai.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.common.UserUtils;

import http.HttpClient2;
import http.HttpCallbacks;

import app.util.DeviceUtils;
import util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;

public class PrivacyFlow {

    public static void show(AppCompatActivity activity) {
        final PrivacyDialog privacyDialog = new PrivacyDialog();
        final NoPrivacyDialog noPrivacyDialog = new NoPrivacyDialog();

        // The flag stays true until the user agrees, so the dialog shows without a server check
        // until then.
        if (SPUtils.getInstance().getBoolean("GO_GOAL_PRIVACY", true)) {
            privacyDialog.showDialog(activity.getSupportFragmentManager());
        } else {
            checkProtocol(activity, privacyDialog, noPrivacyDialog);
        }

        // These listeners are registered after showDialog; because initView reads the listener
        // only when the view is built, the buttons are bound only if that happens after this
        // point.
        privacyDialog.setListener((noAgreeButton, agreeButton) -> {
            bindPrivacyButtons(privacyDialog, noPrivacyDialog, activity, noAgreeButton, agreeButton);
        });
        noPrivacyDialog.setListener((noAgreeButton, agreeButton) -> {
            bindNoPrivacyButtons(noPrivacyDialog, activity, privacyDialog, noAgreeButton, agreeButton);
        });
    }

    private static void bindPrivacyButtons(PrivacyDialog privacyDialog, NoPrivacyDialog noPrivacyDialog,
                                           AppCompatActivity activity, TextView noAgreeButton, TextView agreeButton) {
        noAgreeButton.setOnClickListener(view -> onPrivacyDisagree(privacyDialog, noPrivacyDialog, activity, view));
        agreeButton.setOnClickListener(view -> onPrivacyAgree(privacyDialog, activity, noPrivacyDialog, view));
    }

    /**
     * Declining swaps the privacy dialog for the warning dialog instead of closing the flow.
     */
    private static void onPrivacyDisagree(PrivacyDialog privacyDialog, NoPrivacyDialog noPrivacyDialog,
                                          AppCompatActivity activity, View view) {
        privacyDialog.dismiss();
        noPrivacyDialog.showDialog(activity.getSupportFragmentManager());
    }

    /**
     * Agreeing saves the flag so later launches skip the first dialog, then asks the server
     * whether the protocol is already signed.
     */
    private static void onPrivacyAgree(PrivacyDialog privacyDialog, AppCompatActivity activity,
                                       NoPrivacyDialog noPrivacyDialog, View view) {
        privacyDialog.dismiss();
        SPUtils.getInstance().put("GO_GOAL_PRIVACY", false);
        checkProtocol(activity, privacyDialog, noPrivacyDialog);
    }

    private static void bindNoPrivacyButtons(NoPrivacyDialog noPrivacyDialog, AppCompatActivity activity,
                                             PrivacyDialog privacyDialog, TextView noAgreeButton, TextView agreeButton) {
        noAgreeButton.setOnClickListener(view -> exitApp(view));
        agreeButton.setOnClickListener(view -> onNoPrivacyAgree(noPrivacyDialog, activity, privacyDialog, view));
    }

    /**
     * Ends the whole process with exit status 0 when the user declines a second time.
     */
    private static void exitApp(View view) {
        System.exit(0);
    }

    /**
     * Same steps as onPrivacyAgree, but started from the warning dialog.
     */
    private static void onNoPrivacyAgree(NoPrivacyDialog noPrivacyDialog, AppCompatActivity activity,
                                         PrivacyDialog privacyDialog, View view) {
        noPrivacyDialog.dismiss();
        SPUtils.getInstance().put("GO_GOAL_PRIVACY", false);
        checkProtocol(activity, privacyDialog, noPrivacyDialog);
    }

    /** 检查签署的协议 */
    private static void checkProtocol(AppCompatActivity activity, PrivacyDialog privacyDialog, NoPrivacyDialog noPrivacyDialog) {
        // Visibility is captured before the request, so the callback branches on what was on
        // screen when the check began rather than when the reply arrives; a dialog whose Dialog
        // has not been created counts as not showing.
        boolean wasPrivacyShowing = privacyDialog.getDialog() != null
                ? privacyDialog.getDialog().isShowing()
                : false;
        boolean wasNoPrivacyShowing = noPrivacyDialog.getDialog() != null
                ? noPrivacyDialog.getDialog().isShowing()
                : false;

        // The caller is identified by login token when logged in and by device id otherwise, and
        // pid and product_line are fixed values. The same map is later reused for the upload with
        // ver added.
        Map<String, String> params = new HashMap<>();
        params.put("pid", "4");
        params.put("product_line", "159");
        if (UserUtils.isLogin()) {
            params.put("token", UserUtils.getToken());
        } else {
            params.put("device_id", DeviceUtils.getDeviceId());
        }
        String uri = "v1/ft_gg_protocol/get";

        HttpClient2.request(uri, params, new HttpCallbacks.HttpCallback() {

            @Override
            public void onSuccess(String response) {
                // An empty response does nothing, so the dialogs stay as they are and
                // initAfterPrivacy is not called.
                if (!StringUtils.isEmpty(response)) {
                    try {
                        JSONObject mJSONObject = new JSONObject(response);
                        int statusCode = mJSONObject.optInt("code");
                        // A non-zero code likewise leaves the dialogs and listeners untouched.
                        if (statusCode == 0) {
                            JSONObject mData = mJSONObject.optJSONObject("data");
                            String sign = mData.optString("sign");
                            JSONObject protocol = mData.optJSONObject("protocol");
                            if ("1".equals(sign)) {
                                // 如果协议已签署，就隐藏
                                noPrivacyDialog.dismiss();
                                privacyDialog.dismiss();

                                CommonApplication.getInstance().initAfterPrivacy();
                            } else {
                                // Not signed: if the privacy dialog was not showing, it is shown.
                                // If it was showing, both dialogs close, the app initializes, and
                                // a logged-out user's protocol version is signed at once.
                                if (!wasPrivacyShowing) {
                                    privacyDialog.showDialog(activity.getSupportFragmentManager());
                                } else {
                                    noPrivacyDialog.dismiss();
                                    privacyDialog.dismiss();

                                    CommonApplication.getInstance().initAfterPrivacy();
                                    if (!UserUtils.isLogin() && protocol != null) {
                                        // 签根据协议进行签署
                                        String ver = AppConfig.protocolVersion = protocol.optString("ver");
                                        params.put("ver", ver);
                                        uploadProtocolVersion(params);
                                    }
                                }
                            }

                            // Replaces the listeners set in show, so dialogs built from now on get
                            // protocol-aware buttons; dialogs already built keep the handlers they
                            // were given.
                            privacyDialog.setListener((noAgreeButton, agreeButton) -> {
                                bindProtocolButtons(privacyDialog, wasNoPrivacyShowing, noPrivacyDialog,
                                        activity, protocol, params, noAgreeButton, agreeButton);
                            });
                            noPrivacyDialog.setListener((noAgreeButton, agreeButton) -> {
                                bindNoPrivacyProtocolButtons(noPrivacyDialog, noAgreeButton, agreeButton);
                            });
                        }
                    } catch (JSONException e) {
                        // A malformed reply is treated like a failure: both dialogs close and
                        // initialization goes ahead.
                        e.printStackTrace();

                        noPrivacyDialog.dismiss();
                        privacyDialog.dismiss();

                        CommonApplication.getInstance().initAfterPrivacy();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // 隐藏
                noPrivacyDialog.dismiss();
                privacyDialog.dismiss();

                // A network failure does not block the app, and initialization runs with no
                // signature recorded.
                CommonApplication.getInstance().initAfterPrivacy();
            }
        });
    }

    private static void bindProtocolButtons(PrivacyDialog privacyDialog, boolean noPrivacyWasShowing, NoPrivacyDialog noPrivacyDialog,
                                            AppCompatActivity activity, JSONObject protocol, Map<String, String> params,
                                            TextView noAgreeButton, TextView agreeButton) {
        noAgreeButton.setOnClickListener(v -> onProtocolDisagree(privacyDialog, noPrivacyWasShowing, noPrivacyDialog, activity, v));
        agreeButton.setOnClickListener(v -> onProtocolAgree(privacyDialog, protocol, params, v));
    }

    /**
     * Declining opens the warning dialog unless it was already showing when the check began.
     */
    private static void onProtocolDisagree(PrivacyDialog privacyDialog, boolean noPrivacyWasShowing,
                                           NoPrivacyDialog noPrivacyDialog, AppCompatActivity activity,
                                           View view) {
        privacyDialog.dismiss();
        if (!noPrivacyWasShowing) {
            noPrivacyDialog.showDialog(activity.getSupportFragmentManager());
        }
    }

    /**
     * Saves the flag, initializes, and uploads the version when the reply carried a protocol
     * object. Unlike the branch in checkProtocol, this also runs for logged-in users, whose params
     * hold the token.
     */
    private static void onProtocolAgree(PrivacyDialog privacyDialog, JSONObject protocol,
                                        Map<String, String> params, View view) {
        privacyDialog.dismiss();
        SPUtils.getInstance().put("GO_GOAL_PRIVACY", false);
        CommonApplication.getInstance().initAfterPrivacy();

        if (protocol != null) {
            String ver = AppConfig.protocolVersion = protocol.optString("ver");
            params.put("ver", ver);
            uploadProtocolVersion(params);
        }
    }

    private static void bindNoPrivacyProtocolButtons(NoPrivacyDialog noPrivacyDialog, TextView noAgreeButton, TextView agreeButton) {
        noAgreeButton.setOnClickListener(v -> exitApp(v));
        agreeButton.setOnClickListener(v -> onNoPrivacyProtocolAgree(noPrivacyDialog, v));
    }

    /**
     * Unlike onNoPrivacyAgree, no new server check is made here, and the app initializes directly.
     */
    private static void onNoPrivacyProtocolAgree(NoPrivacyDialog noPrivacyDialog, View view) {
        noPrivacyDialog.dismiss();
        CommonApplication.getInstance().initAfterPrivacy();
        SPUtils.getInstance().put("GO_GOAL_PRIVACY", false);
    }

    /** 提交签署协议 */
    public static void uploadProtocolVersion(Map<String, String> params) {
        // The result is only logged, so a failed upload is not retried and does not change the
        // flow.
        String uri = "v1/ft_gg_protocol/add";
        HttpClient2.request(uri, params, new HttpCallbacks.HttpCallback() {

            @Override
            public void onSuccess(String response) {
                LogUtils.e("签署成功==" + response);
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.e("签署失败==" + errorMsg);
            }
        });
    }
}
