/*
 * Follow-up dialog shown after the user declines the privacy agreement, warning that the product
 * cannot be used and the app will exit. It reuses the privacy dialog layout, replaces the body
 * with one larger warning line, and cannot be closed by cancel, an outside touch or the back key.
 * Button behavior is left to a listener that must be registered before the view is built, because
 * initView hands both buttons to it.
 */
package com.dormelio.module_home_ai.presenter;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dormelio.common.ui.dialog.base.BaseCentDailog;
import com.dormelio.modele_home_ai.R;

import resource.ResourceUtils;

/**
 * 用户不同意隐私协议
 */
public class NoPrivacyDialog extends BaseCentDailog {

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

    TextView policyText, noAgreeButton, agreeButton;
    @Override
    public void initView(View rootView) {
        policyText = rootView.findViewById(R.id.pivacy_tv);
        noAgreeButton = rootView.findViewById(R.id.pivacy_no_agree);
        agreeButton = rootView.findViewById(R.id.pivacy_agree);
        if (getDialog() != null) {
            //设置点击Back键不消失
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                // Returning true consumes back key events, while any other key returns false and
                // keeps its default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
        }

        policyText.setText("不同意将无法使用我们的产品和服务，并会退出APP");
        policyText.setTextColor(ResourceUtils.getColor(R.color.textColor_333333));
        policyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

        // The listener is read only here, so one set after the view is built never receives the
        // buttons, and they stay without click handlers.
        if (listener != null) {
            listener.onButtonsBound(noAgreeButton, agreeButton);
        }
    }

    public interface NoPrivacyDialogListener {
        void onButtonsBound(TextView noAgreeButtonView, TextView agreeButtonView);
    }

    private NoPrivacyDialogListener listener;

    public void setListener(NoPrivacyDialogListener listener) {
        this.listener = listener;
    }
}
