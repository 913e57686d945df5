/*
 * Builds a one-button alert whose texts travel in the fragment arguments. onViewCreated fills the
 * layout's message and ok views from them, and the dialog is sized to 80% of the screen width.
 */
package com.dormelio.common.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dormelio.common.R;
import com.dormelio.common.ui.dialog.base.BaseCentDailog;

/**
 * One-button alert: a message and an ok button that closes it, then runs the listener.
 */
public class NormalSingleAlertDialog extends BaseCentDailog {

    private View.OnClickListener confirmListener;

    /**
     * @param okButtonStr the button text; null or empty shows "确定"
     */
    public static NormalSingleAlertDialog newInstance(String message, String okButtonStr,
                                                      View.OnClickListener confirmListener) {
        NormalSingleAlertDialog dialog = new NormalSingleAlertDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putString("ok", okButtonStr);
        // Only the texts go into the arguments; the listener lives in a plain field.
        dialog.confirmListener = confirmListener;
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(View view) {
        TextView messageView = view.findViewById(R.id.tv_dialog_message);
        TextView okButton = view.findViewById(R.id.btn_ok);
        Bundle args = getArguments();
        String message = args != null ? args.getString("message") : null;
        String ok = args != null ? args.getString("ok") : null;
        messageView.setText(message);
        okButton.setText(TextUtils.isEmpty(ok) ? "确定" : ok);
        okButton.setOnClickListener(v -> {
            // The dialog is dismissed first, so the listener runs after it is closed and gets the
            // ok button as its view.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(okButton);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_normal_single_alert;
    }

    @Override
    public int getWidth() {
        // E.g. a 1080 px wide screen gives 864.
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
