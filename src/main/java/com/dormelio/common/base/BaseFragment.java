/*
 * Abstract base fragment whose final onCreateView inflates bindLayout without attaching it, binds
 * ButterKnife, registers on EventBus and runs doBusiness. onDestroyView undoes the binding and
 * registration and dismisses dialogs and toasts. onLoginSuccess runs on the first resume after the
 * user logs in while a view exists.
 */
package com.dormelio.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import bus.EventBus;

import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.viewmodel.StateViewModel;

import app.helper.ViewModels;

import contract.BaseView;

import dialog.DialogUtils;

public abstract class BaseFragment extends Fragment implements BaseView,DefaultLifecycleObserver {
    /**
     * Static and taken from BaseFragment itself, so every subclass shares this tag.
     */
    public static final String TAG = BaseFragment.class.getSimpleName();
    protected StateViewModel stateViewModel = ViewModels.getApplicationViewModel(StateViewModel.class);
    protected View rootView;
    private Unbinder unbinder;
    private boolean loginCheckPending = false;

    public BaseFragment() {}

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(bindLayout(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        doBusiness(getContext());
        // Rechecked for every new view, so each recreated view starts a fresh login check.
        loginCheckPending = !UserUtils.isLogin();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The unbinder is nulled so a repeated onDestroyView does not unbind twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        DialogUtils.dismissDialog();
        DialogUtils.dismissAll();
        ToastUtils.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginCheckPending && UserUtils.isLogin()) {
            // will be called when user login if activity already created
            onLoginSuccess();
            loginCheckPending = false;
        }
    }

    protected void onLoginSuccess() {
    }
}
