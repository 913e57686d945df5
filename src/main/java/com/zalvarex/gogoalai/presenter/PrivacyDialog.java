/*
 * Centered dialog, reporting itself non-cancelable, that fills the shared privacy layout with a
 * styled notice naming the app. The notice has two tappable links that open the privacy and user
 * agreement pages. The text is built in one SpanUtils chain, where each color or click span
 * applies to the segment appended just before it. The Back key is swallowed. The confirm and
 * cancel text views go to an optional listener that must be set before initView to give them
 * actions.
 */
package com.zalvarex.gogoalai.presenter;

import android.content.DialogInterface;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.RouteNavigator;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dormelio.common.ui.dialog.base.BaseCentDailog;
import com.zalvarex.gogoalai.R;

import config.AppConfig;
import resource.ResourceUtils;

public class PrivacyDialog extends BaseCentDailog {
    TextView contentText;
    TextView confirmText;
    TextView cancelText;

    @Override
    public void initView(View view) {
        contentText = view.findViewById(R.id.content_text);
        confirmText = view.findViewById(R.id.confirm_text);
        cancelText = view.findViewById(R.id.cancel_text);

        if (getDialog() != null)
            getDialog().setOnKeyListener((di, i, event) -> isBackKey(di, i, event));
        // Needed for the ClickableSpans below to receive taps; without a movement method the links
        // draw but do not respond.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // The app name comes from AppUtils.getAppName and appears twice; the gray and red colors
        // are read from resources each time initView builds the text.
        contentText.setText(new SpanUtils()
                .append("感谢您使用" + AppUtils.getAppName() + "APP！\n")
                .setForegroundColor(ResourceUtils.getColor(R.color.gray_text))
                .append("       我们非常重视用户信息的保护，为了更好的保障您的个人权益，" +
                        "在使用“" + AppUtils.getAppName() + "”APP以及相关服务前，请您务必仔细阅读本隐私政策。\n")
                .setForegroundColor(ResourceUtils.getColor(R.color.gray_text))
                .append("       当您注册账号和使用服务时（例如浏览资讯、行情等），" +
                        "根据监管要求以及设备通讯所必需的和您同意，我们会收集、" +
                        "储存和使用与您的个人信息、设备信息（含IMEI、IMSI、设" +
                        "备MAC地址、软件列表、设备序列号、android ID以及传感" +
                        "器位置信息），同时会实施完善的机制来保护您的个人信息" +
                        "和安全，努力为您信息安全提供保障，以防止信息被不当使" +
                        "用或被未经授权的访问、使用或泄露。点击查看完整")
                .setForegroundColor(ResourceUtils.getColor(R.color.gray_text))
                .append("隐私协议").setForegroundColor(ResourceUtils.getColor(R.color.bg_red))
                .setClickSpan(new ClickableSpan() {
                    // Opens the privacy policy address from AppConfig.links with a fixed page
                    // title, using the tapped view's context.
                    @Override
                    public void onClick(@NonNull View view) {
                        RouteNavigator.openWebPage(view.getContext(), AppConfig.links.privacyUrl(), "产品隐私协议");
                    }

                    // Super applies the default link style first, then these lines override its
                    // color with bg_red and keep the underline.
                    @Override
                    public void updateDrawState(TextPaint paint) {
                        super.updateDrawState(paint);
                        paint.setColor(ResourceUtils.getColor(R.color.bg_red));
                        paint.setUnderlineText(true);
                    }
                })
                .append("和")
                .setForegroundColor(ResourceUtils.getColor(R.color.gray_text))
                .append("用户协议\n")
                .setForegroundColor(ResourceUtils.getColor(R.color.bg_red))
                .setClickSpan(new ClickableSpan() {
                    // Same handling as the privacy link but for the user agreement address; the
                    // trailing newline is part of this clickable segment and ends the line.
                    @Override
                    public void onClick(@NonNull View view) {
                        RouteNavigator.openWebPage(view.getContext(), AppConfig.links.userAgreementUrl(), "产品用户协议");
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        super.updateDrawState(paint);
                        paint.setColor(ResourceUtils.getColor(R.color.bg_red));
                        paint.setUnderlineText(true);
                    }
                })
                .append("       本产品非荐股软件，示例公司不提供任何证券投资咨询服务，不构成任何形式的投资建议或直接参考；如用户据此投资，风险自担。点击“同意并继续”表示您已阅读完毕并同意以上协议的全部内容，可开始使用我们的产品和服务！")
                .setForegroundColor(ResourceUtils.getColor(R.color.gray_text))
                .create());
        // Runs after the text is set; without a listener the confirm and cancel views get no
        // actions from this dialog.
        if (listener != null)
            listener.onActionBound(confirmText, cancelText);
    }

    public interface AgreeListener {
        void onActionBound(TextView confirmText, TextView cancelText);
    }

    private AgreeListener listener;

    public void setListener(AgreeListener listener) {
        this.listener = listener;
    }

    // Consumes the back key so the dialog cannot be dismissed with it.
    private static boolean isBackKey(DialogInterface di, int i, KeyEvent event) {
        // Returns true for both press and release of Back; other keys return false and keep
        // default handling.
        return i == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
