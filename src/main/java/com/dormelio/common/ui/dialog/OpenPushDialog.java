/*
 * Shows a centered prompt. The close icon dismisses it; the open button launches the system
 * settings screen through an implicit intent and then dismisses.
 */
package com.dormelio.common.ui.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelio.common.R;
import com.dormelio.common.ui.dialog.base.BaseCentDailog;

public class OpenPushDialog extends BaseCentDailog {
    private void openSystemSettings() {
        // This is the Settings.ACTION_SETTINGS action, which opens the general settings screen
        // rather than a page for this app.
        startActivity(new Intent("android.settings.SETTINGS"));
    }

    @Override
    public void onViewCreated(View view) {
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_open_push = view.findViewById(R.id.tv_open_push);
        tv_open_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSystemSettings();
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_open_push;
    }
}
