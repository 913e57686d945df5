/*
 * Runs a one-tap phone-number login through the gateway auth SDK's PhoneNumberAuthHelper, and
 * falls back to the module's login screen whenever that path fails. initOneNumber must run first:
 * sdkInit creates the helper with a token listener, customView styles the authorization page and
 * adds a custom bottom layout, and then the click and login-result listeners are wired.
 * goToOneNumber requests a token; a success code hands the token to LoginHelper, whose result
 * either closes the page or routes to the login screen. Two pieces of state are shared.
 * sdkAvailable is cleared by token failures and checked before each request. isChecked mirrors the
 * page's agreement checkbox and gates the WeChat button.
 */
package com.dormelio.common.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dormelio.common.R;
import com.dormelio.common.base.application.CommonApplication;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import app.util.DeviceUtils;
import app.util.LoginHelper;
import util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ext.StringExtKt;

import resource.ResourceUtils;

import config.AppConfig;

import dialog.DialogUtils;

/**
 * Business：一键登录
 */


public class GGPhoneNumberUtils{
    private onOneNumberLister numberLister;
    public PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts true and is only ever set to false, by a token failure or an unparseable success
     * result. Once it is false, goToOneNumber falls back without asking the SDK.
     */
    private boolean sdkAvailable = true;
    private AppCompatActivity mActivity;
    /**
     * Compared with the host activity's class name, so the fallback does not open the login screen
     * on top of itself.
     */
    private String DORMELIO_LOGIN_ACTIVITY = "com.dormelio.login.new_dormelio_login.NewDormeLioLoginActivity";//当前登录界面类名
    /**
     * Updated only by UI event 700003. It starts false, matching setPrivacyState(false) on the
     * page.
     */
    private boolean isChecked;//是否勾选协议
    private LoginHelper loginUtils;
    private String pageIntroduction;

    /**
     * The LoginHelper is bound to this activity here; clear() detaches it.
     */
    public GGPhoneNumberUtils(AppCompatActivity activity) {
        mActivity = activity;
        loginUtils=new LoginHelper(activity);
    }


    public void initOneNumber() {
        // sdkInit must come first, because customView returns early while the helper is null and
        // the click listener below is set on the helper.
        sdkInit();
        customView();
        mPhoneNumberAuthHelper.setUIClickListener((code, context, jsonObj) -> {
            //点击协议勾选框
            if (!StringUtils.isEmpty(code) && "700003".equals(code)) {
                try {
                    JSONObject object = new JSONObject(jsonObj);
                    if (object.has("isChecked")) {
                        isChecked = object.getBoolean("isChecked");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        loginUtils.setResultListener(new LoginHelper.LoginResultListener() {
            @Override
            public void success(int type) {
                // A WeChat success needs nothing here, because the WeChat button already closed
                // the auth page before logging in. A one-key success closes the page now.
                switch (type) {
                    case UserUtils.REGISTER_LOGIN_WECHAT:
                        break;
                    case UserUtils.REGISTER_LOGIN_ONE_KEY:
                        if (mPhoneNumberAuthHelper != null) {
                            //一键登录成功，销毁一键登录相关资源
                            mPhoneNumberAuthHelper.quitLoginPage();//销毁授权页面
                        }
                        break;
                }
            }

            @Override
            public void failed(int type) {
                // Any failure opens the login screen and then closes the auth page.
                ARouter.getInstance().build("/module_login/LoginActivity").navigation();
                mPhoneNumberAuthHelper.quitLoginPage();
            }
        });

        // The carrier name is reported only if setNumberLister was called before initOneNumber. It
        // is passed on as returned, even when null.
        if (numberLister != null) {
            String s = mPhoneNumberAuthHelper.getCurrentCarrierName();
            numberLister.onSuccessCarrierName(s);
        }
    }


    //销毁所有资源
    public void clear() {
        // Listeners and the custom layout are removed, but the helper reference is kept. The
        // activity and the carrier listener are dropped.
        loginUtils.detach();
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(null);
            mPhoneNumberAuthHelper.setUIClickListener(null);
            mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        }
        this.numberLister = null;
        this.mActivity = null;
    }


    private void customView() {
        if (mPhoneNumberAuthHelper == null) {
            return;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DeviceUtils.dpToPx(100));
        int colorAccent = R.color.colorAccent;
        gradientDrawable.setColor(ResourceUtils.getColor(colorAccent));

        // True when pageIntroduction is empty. When it has text, each bottom offset below gains
        // 120, which raises the privacy line, number, login button and slogan together.
        boolean introductionVisible =StringExtKt. isEmpty(pageIntroduction);

        // 先清除之前设置的属性
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        // Bottom offsets are fractions of the screen width: number 0.42, slogan 0.37, button 0.285
        // and privacy 0.22. Reading from the top down, the page shows number, slogan, button, then
        // agreement. On a 1080 px wide screen, the button sits 307.8 px up before conversion to
        // dp. The agreement box starts unchecked.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //  设置授权页logo，logo图片路径
                .setLogoImgPath("app_logo")
                .setLogoOffsetY(DeviceUtils.dpToPx(15))
                .setNavColor(ResourceUtils.getColor(R.color.white))  //设置导航栏颜色
                .setWebNavColor(ResourceUtils.getColor(R.color.white)) //协议二次弹窗导航栏背景颜色
                .setWebNavTextColor(ResourceUtils.getColor(R.color.black)) //协议二次弹窗导航栏标题文字颜色
                .setWebNavReturnImgPath("icon_black_back") //协议二次弹窗导航栏返回按钮图标
                .setLightColor(true)
                .setStatusBarColor(ResourceUtils.getColor(R.color.white))  //设置状态栏颜色
                .setSwitchAccText("") //设置切换到其他登录方式的文本
                .setPrivacyBefore("我已同意") // 设置协议条款前的文案
                .setAppPrivacyOne("《产品使用协议》", AppConfig.INSTANCE.getProductAgreementUrl()) // 设置第一条协议的内容和url
                .setAppPrivacyTwo("《隐私协议》", AppConfig.INSTANCE.getPrivacyAgreementUrl())   // 设置第二条协议的内容和url
                .setAppPrivacyColor(Color.parseColor("#FFB8B8B8"), ColorUtils.getColor(colorAccent))  // 设置协议颜色， 前者是非协议文案的颜色，后者是协议文案的颜色
                .setPrivacyTextSizeDp(12) // 设置协议文案字号
                .setProtocolGravity(Gravity.CENTER_VERTICAL).setProtocolLayoutGravity(Gravity.CENTER_VERTICAL)
                .setPrivacyState(false)
                .setLogBtnToastHidden(false)//是否隐藏 CheckBox未选中的 Toast 提示
                .setCheckboxHidden(false) //是否隐藏协议选择框
                .setCheckBoxWidth(14)
                .setCheckBoxHeight(14)
                .setCheckedImgPath("button_red_selected_one_key")
                .setUncheckedImgPath("button_red_state_normal_one_key")
                // 设置协议块的gravity
                .setProtocolLayoutGravity(Gravity.CENTER_VERTICAL)
                //冠名描述 字号
                .setSloganTextSizeDp(13)
                //冠名描述 颜色
                .setSloganTextColor(ResourceUtils.getColor(R.color.c_999999))
                // 设置号码栏字号
                .setNumberSizeDp(21)
                .setNumberColor(ResourceUtils.getColor(R.color.c_333333))
                // 设置登录按钮Drawable
                .setLogBtnBackgroundDrawable(gradientDrawable)
                // 设置登录按钮文字内容
                .setLogBtnText("一键登录")
                .setPrivacyOffsetY_B(DeviceUtils.pxToDp(CommonApplication.screenWidth * 0.22f) + (introductionVisible?0:120))
                //设置号码栏相对于屏幕下边缘的位移 dp
                .setNumFieldOffsetY_B(DeviceUtils.pxToDp(CommonApplication.screenWidth * 0.42f)+ (introductionVisible?0:120))
                //设置登录按钮相对于屏幕下边缘的位移 dp
                .setLogBtnOffsetY_B(DeviceUtils.pxToDp(CommonApplication.screenWidth * 0.285f)+ (introductionVisible?0:120))
                // 设置slogan相对于屏幕下边缘的位移
                .setSloganOffsetY_B(DeviceUtils.pxToDp(CommonApplication.screenWidth * 0.37f)+ (introductionVisible?0:120))
                .create());

        // The custom layout holds the alternative login buttons and the last-used markers; its
        // views are bound in onViewCreated.
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(
                new AuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.bottom_new_login_style, new AbstractPnsViewDelegate() {
                            @Override
                            public void onViewCreated(final View bindingView) {
                                // 对自定义控件进行初始化
                                TextView appNameTxt = (TextView) findViewById(R.id.app_name);
                                appNameTxt.setText(AppUtils.getAppName());

                                // The code and password buttons close the auth page and open the
                                // login screen with a loginType extra naming the chosen method.
                                // Neither requires the agreement to be checked.
                                findViewById(R.id.authCode_login).setOnClickListener(v -> {
                                    mPhoneNumberAuthHelper.quitLoginPage();
                                    ARouter.getInstance().build("/module_login/LoginActivity").withInt("loginType", UserUtils.REGISTER_LOGIN_PHONE_CODE).navigation();
                                });

                                findViewById(R.id.account_login).setOnClickListener(v -> {
                                    mPhoneNumberAuthHelper.quitLoginPage();
                                    ARouter.getInstance().build("/module_login/LoginActivity").withInt("loginType", UserUtils.REGISTER_LOGIN_PASSWORD).navigation();
                                });


                                findViewById(R.id.weChart_login).setOnClickListener(v -> {
                                    // WeChat login stays blocked until the page's checkbox has
                                    // reported checked through event 700003.
                                    if (isChecked) {
                                        mPhoneNumberAuthHelper.quitLoginPage();
                                        loginUtils.loginByType(UserUtils.REGISTER_LOGIN_WECHAT);
                                    } else {
                                        ToastUtils.showShort( "请阅读并同意相关协议");
                                    }

                                });

                                TextView authCodeLastView = (TextView) findViewById(R.id.authCode_last_img);
                                TextView accountLastView = (TextView) findViewById(R.id.account_last_img);
                                TextView weChartLastView = (TextView) findViewById(R.id.weChart_last_img);
                                // The stored "login_type" decides which single marker is shown.
                                // The default of -1, or any other unknown value, hides all three.
                                int lastType = SPUtils.getInstance().getInt("login_type", -1);
                                switch (lastType) {
                                    case UserUtils.REGISTER_LOGIN_PHONE_CODE:
                                        accountLastView.setVisibility(View.INVISIBLE);
                                        weChartLastView.setVisibility(View.INVISIBLE);
                                        authCodeLastView.setVisibility(View.VISIBLE);
                                        break;

                                    case UserUtils.REGISTER_LOGIN_PASSWORD:
                                        accountLastView.setVisibility(View.VISIBLE);
                                        weChartLastView.setVisibility(View.INVISIBLE);
                                        authCodeLastView.setVisibility(View.INVISIBLE);
                                        break;

                                    case UserUtils.REGISTER_LOGIN_WECHAT:
                                        accountLastView.setVisibility(View.INVISIBLE);
                                        weChartLastView.setVisibility(View.VISIBLE);
                                        authCodeLastView.setVisibility(View.INVISIBLE);
                                        break;
                                    default:
                                        accountLastView.setVisibility(View.INVISIBLE);
                                        weChartLastView.setVisibility(View.INVISIBLE);
                                        authCodeLastView.setVisibility(View.INVISIBLE);
                                        break;
                                }

                            }
                        })
                        .build());
    }

    //SDK初始化逻辑
    private void sdkInit() {
        // Both callbacks post to the main-thread handler because they touch the page, dialogs and
        // navigation.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String result) {
                //失败时调用
                LogUtils.e("失败====》" + result);
                mHandler.post(() -> {
                    // Any failure disables the SDK path for this instance. Code 700000 closes the
                    // page quietly; every other code also shows the unsupported toast and routes
                    // to the login screen unless it is already open. Clearing the auth listener
                    // stops further callbacks.
                    sdkAvailable = false;
                    if ("700000".equals(JsonUtils.getString(result, "code"))) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                        DialogUtils.dismissLoading();
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    } else {
                        mPhoneNumberAuthHelper.quitLoginPage();
                        ToastUtils.showShort("抱歉您的手机不支持一键登录,为您自动切换别的登录方式");
                        DialogUtils.dismissLoading();
                        mPhoneNumberAuthHelper.setAuthListener(null);

                        if(mActivity!=null){
                            if (!mActivity.getComponentName().getClassName().equals(DORMELIO_LOGIN_ACTIVITY)) {
                                ARouter.getInstance().build("/module_login/LoginActivity").navigation();
                            }
                        }
                    }
                });

            }

            @Override
            public void onTokenSuccess(String result) {
                //成功时调用
                mHandler.post(() -> {
                    DialogUtils.dismissLoading();

                    try {
                        TokenRet tokenRet = TokenRet.fromJson(result);

                        // Code 600001 is only logged; the loading dialog has already been
                        // dismissed above.
                        if ("600001".equals(tokenRet.getCode())) {
                            LogUtils.i("TAG", "唤起授权页成功：" + result);

                        }

                        // Code 600000 carries the token. It goes to LoginHelper for a one-key
                        // login, and the listener is detached so the result is handled once.
                        if ("600000".equals(tokenRet.getCode())) {
                            LogUtils.i("TAG", "获取token成功：" + result);
                            loginUtils.setAccessToken(tokenRet.getToken());
                            loginUtils.loginByType(UserUtils.REGISTER_LOGIN_ONE_KEY);
                            mPhoneNumberAuthHelper.setAuthListener(null);

                        }
                    } catch (Exception e) {
                        // A result that cannot be parsed is handled like a failure: the page
                        // closes, the SDK path is disabled, and the login screen opens unless it
                        // is already shown.
                        mPhoneNumberAuthHelper.quitLoginPage();
                        ToastUtils.showShort( "抱歉您的手机不支持一键登录,为您自动切换别的登录方式");
                        sdkAvailable = false;

                        if (mActivity != null && !mActivity.getComponentName().getClassName().equals(DORMELIO_LOGIN_ACTIVITY)) {
                            ARouter.getInstance().build("/module_login/LoginActivity").navigation();
                        }

                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                });
            }
        };

        // The helper is obtained with this listener, so token results for it arrive in the
        // callbacks above.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mActivity, mTokenResultListener);
        mPhoneNumberAuthHelper.closeAuthPageReturnBack(true);

        // SDK logging follows the app's debug flag.
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(AppUtils.isAppDebug());
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
    }


    public PhoneNumberAuthHelper getmPhoneNumberAuthHelper() {
        return mPhoneNumberAuthHelper;
    }

    //跳转授权页登录
    public void goToOneNumber() {
        // With no helper (initOneNumber was never called) or after a failure, the request falls
        // back at once: a toast, plus the login screen unless that is the current activity.
        if (!sdkAvailable || mPhoneNumberAuthHelper == null) {
            if (mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper.quitLoginPage();
            }
            ToastUtils.showShort( "抱歉您的手机不支持一键登录,为您自动切换别的登录方式");
            if (!mActivity.getComponentName().getClassName().equals(DORMELIO_LOGIN_ACTIVITY)) {
                ARouter.getInstance().build("/module_login/LoginActivity").navigation();
            }
            return;
        }
        // A null carrier name is treated as unsupported. Otherwise a loading dialog is shown,
        // which the token callbacks dismiss, and a token is requested with a timeout argument of
        // 3000.
        if (mPhoneNumberAuthHelper.getCurrentCarrierName() != null) {
            DialogUtils.showLoading(mActivity);
            mPhoneNumberAuthHelper.getLoginToken(mActivity, 3000);
        } else {
            mPhoneNumberAuthHelper.quitLoginPage();
            ToastUtils.showShort("抱歉您的手机不支持一键登录,为您自动切换别的登录方式");
            if (!mActivity.getComponentName().getClassName().equals(DORMELIO_LOGIN_ACTIVITY)) {
                ARouter.getInstance().build("/module_login/LoginActivity").navigation();
            }

        }

    }


    public boolean isSdkAvailable() {
        return sdkAvailable;
    }


    public void setNumberLister(onOneNumberLister numberLister) {
        this.numberLister = numberLister;
    }

    /**
     * Receives the carrier name once initOneNumber has set up the helper.
     */
    public interface onOneNumberLister {
        void onSuccessCarrierName(String name);
    }

    /**
     * Must be set before initOneNumber, because customView reads it only when it builds the page.
     */
    public void setPageIntroduction(String pageIntroduction) {
        this.pageIntroduction = pageIntroduction;
    }
}
