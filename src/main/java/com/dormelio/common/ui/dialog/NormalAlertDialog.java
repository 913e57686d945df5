/*
 * Shows a centered confirm and cancel alert. The message and an optional ok label travel in the
 * argument bundle; the click listeners are stored in fields by the factory methods. Each factory
 * adds one item to the previous: message and confirm listener; then the ok label; then a cancel
 * listener. The view reads the bundle, sets a fixed cancel label, uses a default ok label when
 * none was given, and sizes the dialog to four fifths of the screen width.
 */
package com.dormelio.common.ui.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.dormelio.common.R;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.ui.dialog.base.BaseCentDailog;

public class NormalAlertDialog extends BaseCentDailog {

    /**
     * Set only by the factory methods. With both null, each button just dismisses.
     */
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public static NormalAlertDialog newInstance(String message, View.OnClickListener confirmListener) {
        NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        normalAlertDialog.confirmListener = confirmListener;
        normalAlertDialog.setArguments(bundle);
        return normalAlertDialog;
    }

    public static NormalAlertDialog newInstanceWithOk(String message, String okButtonStr, View.OnClickListener
            confirmListener) {
        NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putString("ok", okButtonStr);
        normalAlertDialog.confirmListener = confirmListener;
        normalAlertDialog.setArguments(bundle);
        return normalAlertDialog;
    }

    public static NormalAlertDialog newInstanceWithCancel(String message, String okButtonStr, View.OnClickListener
            confirmListener, View.OnClickListener cancelListener) {
        NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putString("ok", okButtonStr);
        normalAlertDialog.confirmListener = confirmListener;
        normalAlertDialog.cancelListener = cancelListener;
        normalAlertDialog.setArguments(bundle);
        return normalAlertDialog;
    }

    @Override
    public void onViewCreated(View view) {
        TextView tvDialogMessage = view.findViewById(R.id.tv_dialog_message);
        TextView cancelButton = view.findViewById(R.id.btn_cancle);
        TextView okButton = view.findViewById(R.id.btn_ok);

        // getArguments() is read without a null check, so the dialog must be created through one
        // of the factory methods.
        String okBtnMsg = getArguments().getString("ok");
        String message = getArguments().getString("message");
        tvDialogMessage.setText(message);
        cancelButton.setText("取消");
        // An empty or absent ok entry, as with newInstance, falls back to the default label.
        okButton.setText(StringUtils.isEmpty(okBtnMsg) ? "确定" : okBtnMsg);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel runs its listener before dismissing; the ok handler below dismisses first
                // and then runs its listener.
                if (cancelListener == null) {
                    dismiss();
                } else {
                    cancelListener.onClick(cancelButton);
                    dismiss();
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != confirmListener) {
                    confirmListener.onClick(okButton);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_norma_alert;
    }

    @Override
    public int getWidth() {
        // Uses the system display metrics; for example, a 1080 px wide screen gives 864 px.
        return (Resources.getSystem().getDisplayMetrics().widthPixels * 4) / 5;
    }
}
