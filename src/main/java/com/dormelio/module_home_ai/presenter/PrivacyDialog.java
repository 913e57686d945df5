/*
 * Non-cancelable dialog that shows the privacy policy text before the app is used, with tappable
 * links to the privacy policy and user agreement pages. initView builds the body as one styled
 * span sequence that inserts the app name, then passes the disagree and agree buttons to a
 * listener registered beforehand, so the caller decides what each button does. Cancel, outside
 * touches and the back key are all blocked, leaving the buttons as the only way to close it.
 */
package com.dormelio.module_home_ai.presenter;

import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dormelio.common.ui.dialog.base.BaseCentDailog;
import com.dormelio.modele_home_ai.R;

import app.util.RouteNavigator;
import resource.ResourceUtils;
import config.AppConfig;

/**
 * 用户隐私协议
 */
public class PrivacyDialog extends BaseCentDailog {

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy_layout;
    }

    /**
     * Looked up in initView and null until the dialog view has been created.
     */
    TextView policyText, noAgreeButton, agreeButton;
    @Override
    public void initView(View rootView) {
        policyText = rootView.findViewById(R.id.pivacy_tv);
        noAgreeButton = rootView.findViewById(R.id.pivacy_no_agree);
        agreeButton = rootView.findViewById(R.id.pivacy_agree);
        if (getDialog() != null) {
            //设置点击Back键不消失
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                // Consuming the back key keeps this consent dialog on screen until a button is
                // chosen.
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
        }
        // LinkMovementMethod is needed for the ClickableSpan segments below to receive taps;
        // without it the links would be drawn but would do nothing.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        // SpanUtils applies each setter to the segment appended just before it, so every append is
        // followed by its own color and, for the two link segments, its click span.
        policyText.setText(new SpanUtils()
                .append("感谢您使用" + AppUtils.getAppName() + "APP！\n").setForegroundColor(ResourceUtils.getColor(R.color.textColor_333333))
                .append("       我们非常重视用户信息的保护，为了更好的保障您的个人权益，在使用“" + AppUtils.getAppName() + "”APP以及相关服务前，请您务必仔细阅读本隐私政策。\n").setForegroundColor(ResourceUtils.getColor(R.color.textColor_333333))
                .append("       当您注册账号和使用服务时（例如浏览资讯、行情等），根据监管要求以及设备通讯所必需的和您同意，我们会收集、储存和使用与您的个人信息、设备信息（含IMEI、IMSI、设备MAC地址、软件列表、设备序列号、android ID以及传感器位置信息），同时会实施完善的机制来保护您的个人信息和安全，努力为您信息安全提供保障，以防止信息被不当使用或被未经授权的访问、使用或泄露。点击查看完整").setForegroundColor(ResourceUtils.getColor(R.color.textColor_333333))
                .append("隐私协议").setForegroundColor(ResourceUtils.getColor(R.color.btn_register_next_bg)).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Passes the privacy policy URL from AppConfig and a page title to
                        // RouteNavigator.openWebPage, using the tapped view's context.
                        RouteNavigator.openWebPage(widget.getContext(), AppConfig.INSTANCE.getPrivacyPolicyUrl(), "产品隐私协议");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The super call applies the default link styling; the two lines after it
                        // replace the color with the button color and keep the underline on.
                        super.updateDrawState(ds);
                        ds.setColor(ResourceUtils.getColor(R.color.btn_register_next_bg));
                        ds.setUnderlineText(true);
                    }
                }).append("和").setForegroundColor(ResourceUtils.getColor(R.color.textColor_333333))
                .append("用户协议\n").setForegroundColor(ResourceUtils.getColor(R.color.btn_register_next_bg)).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Same as the policy link, but opens the user agreement URL from AppConfig
                        // with its own title.
                        RouteNavigator.openWebPage(widget.getContext(), AppConfig.INSTANCE.getUserAgreementUrl(), "产品用户协议");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ResourceUtils.getColor(R.color.btn_register_next_bg));
                        ds.setUnderlineText(true);
                    }
                })
                .append("       本产品非荐股软件，示例科技不提供任何证券投资咨询服务，不构成任何形式的投资建议或直接参考；如用户据此投资，风险自担。点击“同意并继续”表示您已阅读完毕并同意以上协议的全部内容，可开始使用我们的产品和服务！").setForegroundColor(ResourceUtils.getColor(R.color.textColor_333333))
                .create());

        // The listener is read only here, so it must be set before the view is built for the
        // buttons to get click handlers.
        if (listener != null) {
            listener.onButtonsBound(noAgreeButton, agreeButton);
        }
    }

    public interface PrivacyDialogListener {
        void onButtonsBound(TextView noAgreeButtonView, TextView agreeButtonView);
    }

    private PrivacyDialogListener listener;

    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

}
