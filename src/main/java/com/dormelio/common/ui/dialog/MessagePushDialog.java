/*
 * Shows a centered prompt. Its message comes from the arguments under message_push_content; when
 * that is absent, the layout's own text stays. Cancel only dismisses. Confirm finds the hosting
 * AppCompatActivity from the view's context, opens notification settings through
 * NotificationHelper when one is found, and dismisses either way.
 */
package com.dormelio.common.ui.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dormelio.common.R;
import com.dormelio.common.ui.dialog.base.BaseCentDailog;

import app.util.NotificationHelper;

public class MessagePushDialog extends BaseCentDailog {
    private String content;

    private void onCancelClick(View cancel) {
        dismiss();
    }

    private void onConfirmClick(View view, View confirm) {
        if (findActivity(view.getContext()) != null) {
            NotificationHelper.openNotificationSettings(findActivity(view.getContext()));
        }
        dismiss();
    }

    /**
     * Unwraps ContextWrapper layers recursively until it reaches an AppCompatActivity. Returns
     * null for a null context or for a chain that ends without one.
     */
    private AppCompatActivity findActivity(Context context) {

        if (context == null) {
            return null;
        } else if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }


    @Override
    public void onViewCreated(View view) {
        if (null != getArguments()) {
            content = getArguments().getString("message_push_content");
        }
        TextView tv_btn_cancel = view.findViewById(R.id.tv_btn_cancle);
        TextView tv_btn_confirm = view.findViewById(R.id.tv_btn_confirm);
        TextView tv_content = view.findViewById(R.id.tv_content);
        if (content != null) {
            tv_content.setText(content);
        }
        tv_btn_cancel.setOnClickListener(v -> onCancelClick(v));
        // The confirm handler receives the dialog's root view, not the clicked button, and
        // resolves the activity from that view's context.
        tv_btn_confirm.setOnClickListener(v -> onConfirmClick(view, v));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.message_push_dialog_layout;
    }
}
