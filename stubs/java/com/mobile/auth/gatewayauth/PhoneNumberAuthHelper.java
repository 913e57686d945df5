// Stand-in for the Aliyun one-key login SDK (com.mobile.auth.gatewayauth), not served: called members only.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * No carrier gateway here: getCurrentCarrierName() is null and a token request fails at once
 * through the listener, so callers take their fallback login path.
 */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private AuthRegisterXmlConfig xmlConfig;
    private final PnsReporter reporter = new PnsReporter();
    private String sdkInfo;
    private boolean returnBack;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        this.xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        this.xmlConfig = null;
    }

    public void closeAuthPageReturnBack(boolean returnBack) {
        this.returnBack = returnBack;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public String getCurrentCarrierName() {
        return null;
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            listener.onTokenFailed("{\"code\":\"600008\",\"msg\":\"no carrier gateway\"}");
        }
    }

    public void quitLoginPage() {
    }
}
