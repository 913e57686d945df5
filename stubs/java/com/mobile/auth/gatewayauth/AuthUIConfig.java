// Stand-in for the one-key (carrier gateway) login SDK com.mobile.auth.gatewayauth, which no registry here serves:
// the look of the authorisation page; the values are not kept since the page is never shown.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/**
 * Every setter drops its argument and returns the same builder, and create() returns a config with
 * no settings, whereas the SDK's builder records each value and the SDK applies them when it draws
 * its authorisation page.
 */
public class AuthUIConfig {
    private AuthUIConfig() {
    }

    public static class Builder {
        public Builder setLogoImgPath(String v) {
            return this;
        }

        public Builder setLogoOffsetY(int v) {
            return this;
        }

        public Builder setNavColor(int v) {
            return this;
        }

        public Builder setWebNavColor(int v) {
            return this;
        }

        public Builder setWebNavTextColor(int v) {
            return this;
        }

        public Builder setWebNavReturnImgPath(String v) {
            return this;
        }

        public Builder setLightColor(boolean v) {
            return this;
        }

        public Builder setStatusBarColor(int v) {
            return this;
        }

        public Builder setSwitchAccText(String v) {
            return this;
        }

        public Builder setPrivacyBefore(String v) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyColor(int base, int color) {
            return this;
        }

        public Builder setPrivacyTextSizeDp(int v) {
            return this;
        }

        public Builder setProtocolGravity(int v) {
            return this;
        }

        public Builder setProtocolLayoutGravity(int v) {
            return this;
        }

        public Builder setPrivacyState(boolean v) {
            return this;
        }

        public Builder setLogBtnToastHidden(boolean v) {
            return this;
        }

        public Builder setCheckboxHidden(boolean v) {
            return this;
        }

        public Builder setCheckBoxWidth(int v) {
            return this;
        }

        public Builder setCheckBoxHeight(int v) {
            return this;
        }

        public Builder setCheckedImgPath(String v) {
            return this;
        }

        public Builder setUncheckedImgPath(String v) {
            return this;
        }

        public Builder setSloganTextSizeDp(int v) {
            return this;
        }

        public Builder setSloganTextColor(int v) {
            return this;
        }

        public Builder setNumberSizeDp(int v) {
            return this;
        }

        public Builder setNumberColor(int v) {
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable v) {
            return this;
        }

        public Builder setLogBtnText(String v) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int v) {
            return this;
        }

        public Builder setNumFieldOffsetY_B(int v) {
            return this;
        }

        public Builder setLogBtnOffsetY_B(int v) {
            return this;
        }

        public Builder setSloganOffsetY_B(int v) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
