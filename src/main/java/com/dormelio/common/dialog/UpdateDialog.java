/*
 * Centred dialog whose values newInstance packs into an arguments Bundle. onViewCreated reads them
 * back to fill in the title, the change text and the behaviour of the update button.
 */
package com.dormelio.common.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dormelio.common.R;
import com.dormelio.common.ui.dialog.base.BaseCentDailog;

/**
 * New-version prompt: the version, what changed, and a button that opens the download address.
 * A forced update has no close button.
 */
public class UpdateDialog extends BaseCentDailog {

    public static UpdateDialog newInstance(String content, String versionCode, String url, boolean isForce) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("versionCode", versionCode);
        bundle.putString("url", url);
        bundle.putBoolean("isForce", isForce);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(View view) {
        // With no arguments an empty Bundle is used, so every string reads as null and isForce
        // reads as false.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        TextView titleView = view.findViewById(R.id.tv_update_title);
        TextView contentView = view.findViewById(R.id.tv_update_content);
        TextView updateButton = view.findViewById(R.id.tv_update_confirm);
        View closeView = view.findViewById(R.id.iv_update_close);
        String version = args.getString("versionCode");
        // An empty or missing version gives the bare title with no trailing space.
        titleView.setText(TextUtils.isEmpty(version) ? "发现新版本" : "发现新版本 " + version);
        contentView.setText(args.getString("content"));
        final boolean force = args.getBoolean("isForce");
        closeView.setVisibility(force ? View.GONE : View.VISIBLE);
        closeView.setOnClickListener(v -> dismiss());
        updateButton.setOnClickListener(v -> {
            String url = args.getString("url");
            if (!TextUtils.isEmpty(url)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A forced update keeps the dialog up after the button is pressed. Otherwise the
            // dialog closes whether or not the link opened.
            if (!force) dismiss();
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_update;
    }

    @Override
    public int getWidth() {
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px screen.
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
