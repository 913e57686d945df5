// Stand-in for the Aliyun one-key login SDK (com.mobile.auth.gatewayauth), not served: called members only.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setAppPrivacyColor(int a, int b) {
            config.values.put("AppPrivacyColor", new Object[]{a, b});
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.values.put("AppPrivacyOne", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.values.put("AppPrivacyTwo", new Object[]{name, url});
            return this;
        }

        public Builder setCheckBoxHeight(int v) {
            config.values.put("CheckBoxHeight", v);
            return this;
        }

        public Builder setCheckBoxWidth(int v) {
            config.values.put("CheckBoxWidth", v);
            return this;
        }

        public Builder setCheckboxHidden(boolean v) {
            config.values.put("CheckboxHidden", v);
            return this;
        }

        public Builder setCheckedImgPath(String v) {
            config.values.put("CheckedImgPath", v);
            return this;
        }

        public Builder setLightColor(boolean v) {
            config.values.put("LightColor", v);
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(android.graphics.drawable.Drawable v) {
            config.values.put("LogBtnBackgroundDrawable", v);
            return this;
        }

        public Builder setLogBtnOffsetY_B(int v) {
            config.values.put("LogBtnOffsetY_B", v);
            return this;
        }

        public Builder setLogBtnText(String v) {
            config.values.put("LogBtnText", v);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean v) {
            config.values.put("LogBtnToastHidden", v);
            return this;
        }

        public Builder setLogoImgPath(String v) {
            config.values.put("LogoImgPath", v);
            return this;
        }

        public Builder setLogoOffsetY(int v) {
            config.values.put("LogoOffsetY", v);
            return this;
        }

        public Builder setNavColor(int v) {
            config.values.put("NavColor", v);
            return this;
        }

        public Builder setNumFieldOffsetY_B(int v) {
            config.values.put("NumFieldOffsetY_B", v);
            return this;
        }

        public Builder setNumberColor(int v) {
            config.values.put("NumberColor", v);
            return this;
        }

        public Builder setNumberSizeDp(int v) {
            config.values.put("NumberSizeDp", v);
            return this;
        }

        public Builder setPrivacyBefore(String v) {
            config.values.put("PrivacyBefore", v);
            return this;
        }

        public Builder setPrivacyOffsetY_B(int v) {
            config.values.put("PrivacyOffsetY_B", v);
            return this;
        }

        public Builder setPrivacyState(boolean v) {
            config.values.put("PrivacyState", v);
            return this;
        }

        public Builder setPrivacyTextSizeDp(int v) {
            config.values.put("PrivacyTextSizeDp", v);
            return this;
        }

        public Builder setProtocolGravity(int v) {
            config.values.put("ProtocolGravity", v);
            return this;
        }

        public Builder setProtocolLayoutGravity(int v) {
            config.values.put("ProtocolLayoutGravity", v);
            return this;
        }

        public Builder setSloganOffsetY_B(int v) {
            config.values.put("SloganOffsetY_B", v);
            return this;
        }

        public Builder setSloganTextColor(int v) {
            config.values.put("SloganTextColor", v);
            return this;
        }

        public Builder setSloganTextSizeDp(int v) {
            config.values.put("SloganTextSizeDp", v);
            return this;
        }

        public Builder setStatusBarColor(int v) {
            config.values.put("StatusBarColor", v);
            return this;
        }

        public Builder setSwitchAccText(String v) {
            config.values.put("SwitchAccText", v);
            return this;
        }

        public Builder setUncheckedImgPath(String v) {
            config.values.put("UncheckedImgPath", v);
            return this;
        }

        public Builder setWebNavColor(int v) {
            config.values.put("WebNavColor", v);
            return this;
        }

        public Builder setWebNavReturnImgPath(String v) {
            config.values.put("WebNavReturnImgPath", v);
            return this;
        }

        public Builder setWebNavTextColor(int v) {
            config.values.put("WebNavTextColor", v);
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
