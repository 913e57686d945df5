/*
 * Decides whether to show a privacy consent dialog at start-up, stores consent in a preference
 * flag, and asks the server whether the current user or device has signed the protocol.
 * showPrivacyDialog does one of two things: while the flag is still true it shows the first
 * dialog, and otherwise it goes straight to fetchProtocolStatus and the callback. Declining in the
 * first dialog opens a second dialog, which can end the process or accept. Each accept path clears
 * the flag, runs fetchProtocolStatus and then calls onComplete. When the server replies,
 * fetchProtocolStatus either dismisses both dialogs and starts the third-party SDKs, or shows the
 * first dialog again; it also rebinds both dialogs' buttons with handlers that can submit the
 * protocol version.
 */
package com.zalvarex.gogoalai.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.common.UserUtils;

import http.HttpCallbacks;
import http.HttpClient2;

import app.util.DeviceUtils;
import util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;

public class PrivacyAgreementPresenter {

    public static void showPrivacyDialog(AppCompatActivity activity, PrivacyCallback callback) {
        PrivacyDialog mPrivacyDialog = new PrivacyDialog();
        NoPrivacyDialog mNoPrivacyDialog = new NoPrivacyDialog();
        // The flag defaults to true, so a fresh install shows the dialog. Every accept button sets
        // it to false, after which later launches skip the dialog and only query the server.
        if (SPUtils.getInstance().getBoolean("GO_GOAL_PRIVACY", true)) {
            mPrivacyDialog.show(activity.getSupportFragmentManager());
        } else {
            fetchProtocolStatus(activity, mPrivacyDialog, mNoPrivacyDialog);
            // On this path onComplete runs as soon as the request is sent, without waiting for its
            // reply.
            callback.onComplete();
        }

        // These listeners receive the two buttons once the dialog builds its view.
        // fetchProtocolStatus sets new listeners after a successful reply, replacing these.
        mPrivacyDialog.setListener((decline, agree) -> bindPrivacyButtons(mPrivacyDialog, mNoPrivacyDialog, activity, callback, decline, agree));

        mNoPrivacyDialog.setListener((exit, agree) -> bindNoPrivacyButtons(mNoPrivacyDialog, activity, mPrivacyDialog, callback, exit, agree));
    }

    private static void openNoPrivacyDialog(PrivacyDialog mPrivacyDialog, NoPrivacyDialog mNoPrivacyDialog, AppCompatActivity activity, View v) {
        mPrivacyDialog.dismiss();
        mNoPrivacyDialog.show(activity.getSupportFragmentManager());
    }

    /**
     * fetchProtocolStatus runs before the dismiss, so the dialog still counts as showing when
     * isPass is read. The reply then takes the path that starts the SDKs instead of showing the
     * dialog again.
     */
    private static void agreePrivacy(PrivacyDialog mPrivacyDialog, AppCompatActivity activity, NoPrivacyDialog mNoPrivacyDialog, PrivacyCallback callback, View v) {
        SPUtils.getInstance().put("GO_GOAL_PRIVACY", false);
        fetchProtocolStatus(activity, mPrivacyDialog, mNoPrivacyDialog);
        mPrivacyDialog.dismiss();
        callback.onComplete();
    }

    private static void bindPrivacyButtons(PrivacyDialog mPrivacyDialog, NoPrivacyDialog mNoPrivacyDialog, AppCompatActivity activity, PrivacyCallback callback, TextView decline, TextView agree) {
        decline.setOnClickListener(v -> openNoPrivacyDialog(mPrivacyDialog, mNoPrivacyDialog, activity, v));
        agree.setOnClickListener(v -> agreePrivacy(mPrivacyDialog, activity, mNoPrivacyDialog, callback, v));
    }

    private static void exitApp(View v) {
        // Ends the whole process with status 0 rather than only closing the activity.
        System.exit(0);
    }

    private static void acceptFromNoPrivacy(NoPrivacyDialog mNoPrivacyDialog, AppCompatActivity activity, PrivacyDialog mPrivacyDialog, PrivacyCallback callback, View v) {
        SPUtils.getInstance().put("GO_GOAL_PRIVACY", false);
        fetchProtocolStatus(activity, mPrivacyDialog, mNoPrivacyDialog);
        mNoPrivacyDialog.dismiss();
        callback.onComplete();
    }

    private static void bindNoPrivacyButtons(NoPrivacyDialog mNoPrivacyDialog, AppCompatActivity activity, PrivacyDialog mPrivacyDialog, PrivacyCallback callback, TextView exit, TextView accept) {
        exit.setOnClickListener(v -> exitApp(v));
        accept.setOnClickListener(v -> acceptFromNoPrivacy(mNoPrivacyDialog, activity, mPrivacyDialog, callback, v));
    }

    /**
     * 获取协议状态
     */
    private static void fetchProtocolStatus(AppCompatActivity activity, PrivacyDialog mPrivacyDialog, NoPrivacyDialog mNoPrivacyDialog) {
        // Both flags are read once, before the request. The reply handler therefore acts on which
        // dialog was showing when the query was sent, not when the answer arrives.
        boolean isVisible = mNoPrivacyDialog.getDialog() != null && mNoPrivacyDialog.getDialog().isShowing();
        boolean isPass = isVisible || mPrivacyDialog.getDialog() != null && mPrivacyDialog.getDialog().isShowing();
        Map<String, String> params = new HashMap<>();
        // These fixed values go with every query, and the same map is later reused for
        // submitProtocol.
        params.put("pid", "4");
        params.put("product_line", "159");
        // A logged-in user is identified by token and a guest by device id; exactly one of the two
        // keys is sent.
        if (UserUtils.isLogin()) {
            params.put("token", UserUtils.getToken());
        } else {
            params.put("device_id", DeviceUtils.getDeviceId());
        }

        HttpClient2.request("v1/ft_gg_protocol/get", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                if (!StringUtils.isEmpty(data)) {
                    try {
                        JSONObject json_code = new JSONObject(data);
                        // An empty body or any code other than 0 leaves both dialogs and their
                        // listeners as they were.
                        if (json_code.optInt("code") == 0) {
                            JSONObject result = json_code.optJSONObject("data");
                            String sign = result.optString("sign");
                            JSONObject protocolEntity = result.optJSONObject("protocol");
                            //获取sign已签署协议，SDK放行，同时关闭弹窗; 未签署的话，开启弹窗询问
                            if ("1".equals(sign)) {
                                mNoPrivacyDialog.dismiss();
                                mPrivacyDialog.dismiss();
                                CommonApplication.getInstance().initThirdPartySdks();
                            } else {
                                // This branch covers an unsigned protocol with no dialog showing,
                                // for example a later launch after the flag was cleared; the first
                                // dialog is shown again.
                                if (!isPass) {
                                    mPrivacyDialog.show(activity.getSupportFragmentManager());
                                } else {
                                    mNoPrivacyDialog.dismiss();
                                    mPrivacyDialog.dismiss();
                                    CommonApplication.getInstance().initThirdPartySdks();
                                    //游客状态下直接提交
                                    if (!UserUtils.isLogin() && protocolEntity != null) {
                                        // The version is stored globally and added to the shared
                                        // params. The submit then carries pid, product_line and
                                        // device_id plus ver.
                                        String version = protocolEntity.optString("ver");
                                        AppConfig.version = version; //保存协议版本
                                        params.put("ver", version);
                                        submitProtocol(params);
                                    }
                                }
                            }

                            //隐私政策弹窗 回调
                            mPrivacyDialog.setListener((decline, agree) -> {
                                decline.setOnClickListener(v -> {
                                    mPrivacyDialog.dismiss();
                                    // isVisible is the value captured before the request. If the
                                    // second dialog was showing then, declining here only closes
                                    // this dialog.
                                    if (!isVisible) {
                                        mNoPrivacyDialog.show(activity.getSupportFragmentManager());
                                    }
                                });
                                agree.setOnClickListener(v -> {
                                    mPrivacyDialog.dismiss();
                                    SPUtils.getInstance().put("GO_GOAL_PRIVACY", false);
                                    CommonApplication.getInstance().initThirdPartySdks();
                                    if (protocolEntity != null) {
                                        String version = protocolEntity.optString("ver");
                                        AppConfig.version = version;
                                        params.put("ver", version);
                                        submitProtocol(params);
                                    }
                                });
                            });

                            //不同意隐私政策弹窗 回调
                            mNoPrivacyDialog.setListener((exit, otherwise) -> {
                                exit.setOnClickListener(v -> System.exit(0));
                                // Unlike the earlier handlers, this accept calls neither
                                // submitProtocol nor onComplete.
                                otherwise.setOnClickListener(v -> {
                                    mNoPrivacyDialog.dismiss();
                                    CommonApplication.getInstance().initThirdPartySdks();
                                    SPUtils.getInstance().put("GO_GOAL_PRIVACY", false);
                                });
                            });
                        }
                    } catch (JSONException e) {
                        // A malformed body leads to the same outcome as a network failure: both
                        // dialogs close and the SDKs start.
                        e.printStackTrace();
                        mNoPrivacyDialog.dismiss();
                        mPrivacyDialog.dismiss();
                        CommonApplication.getInstance().initThirdPartySdks();
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // A failed query still closes both dialogs and starts the SDKs, so a missing
                // server answer does not hold them back.
                mNoPrivacyDialog.dismiss();
                mPrivacyDialog.dismiss();
                CommonApplication.getInstance().initThirdPartySdks();
            }
        });
    }

    /**
     * Sends the given params to the add endpoint. The outcome is only logged; nothing is retried
     * or stored.
     */
    public static void submitProtocol(Map<String, String> params) {
        // 签署协议
        HttpClient2.request("v1/ft_gg_protocol/add", params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("签署成功==" + data);
            }

            @Override
            public void onFailure(String errMsg) {
                LogUtils.e("签署失败==" + errMsg);
            }
        });
    }

    /**
     * Called after the user accepts in either dialog, or at once when the flag was already
     * cleared.
     */
    public interface PrivacyCallback {
        void onComplete();
    }

}
