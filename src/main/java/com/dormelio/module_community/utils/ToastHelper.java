/*
 * Shows a custom text toast built from a layout, sized to the screen width less 30dp, raised 60dp
 * from the edge given by its gravity, and kept on screen for 3000 ms. getInstance lazily creates
 * one shared helper, show defaults to bottom placement, and showWithGravity inflates a fresh
 * binding and builds a new toast on every call.
 */
package com.dormelio.module_community.utils;

import android.app.Activity;
import android.view.Gravity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dormelio.module_community.R;
import com.dormelio.module_community.databinding.ToastLayoutTextBinding;

import toast.ToastBuilder;

import app.helper.ViewInflater;

public class ToastHelper {

    private static ToastHelper instance;

    /**
     * Creates the shared instance on first use, checking null again inside the class lock so two
     * threads that both pass the first check do not both construct one.
     */
    public static ToastHelper getInstance() {
        if (instance == null) {
            synchronized (ToastHelper.class) {
                if (instance == null) {
                    instance = new ToastHelper();
                }
            }
        }
        return instance;
    }

    public void show(Activity activity, String msg) {
        showWithGravity(activity, msg, Gravity.BOTTOM);
    }

    public void showWithGravity(Activity activity, String msg, int gravity) {
        ToastLayoutTextBinding mBinding = (ToastLayoutTextBinding) ViewInflater.INSTANCE.inflateBinding(activity, R.layout.toast_layout_text);

        mBinding.tvContent.setText(msg);
        // Toast width: screen width minus 30dp
        mBinding.toastContainer.getLayoutParams().width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(30.0F);
        new ToastBuilder<>(activity)
                .setContentView(mBinding.getRoot())
                .setDuration(3000)
                .setGravity(gravity)
                .setYOffset(ConvertUtils.dp2px(60.0F))
                .show();
    }
}
