package com.dormelio.common.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.dormelio.common.R;
import com.dormelio.common.ui.dialog.base.BaseCentDailog;

/**
 * After a WeChat login whose account has another phone number bound: change the phone, or cancel
 * the login. Neither back nor a touch outside closes it.
 */
public class BindPhoneDialog extends BaseCentDailog {

    public interface Callback {
        void onChangePhone();

        void onCancel();
    }

    private Callback callback;
    private String type;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** "2": the WeChat account is bound to another phone. */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onViewCreated(View view) {
        TextView messageView = view.findViewById(R.id.tv_dialog_message);
        TextView cancelButton = view.findViewById(R.id.btn_cancle);
        TextView okButton = view.findViewById(R.id.btn_ok);
        messageView.setText("2".equals(type) ? "该微信已绑定其他手机号，是否更换手机号？" : "请绑定手机号");
        cancelButton.setText("取消");
        okButton.setText("更换手机号");
        cancelButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancel();
            } else {
                dismiss();
            }
        });
        okButton.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onChangePhone();
        });
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_norma_alert;
    }

    @Override
    public int getWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
