/*
 * Abstract fragment that defers doBusiness until its view exists and it is visible, then runs it
 * once per created view. Visibility comes from two sources: onHiddenChanged for show and hide
 * transactions, and setUserVisibleHint for pager-style hosts. Both feed markVisible and
 * markHidden. Because shown starts false, loading waits for one of these signals or a direct
 * markVisible call.
 */
package com.dormelio.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import bus.EventBus;

import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.common.UserUtils;

import contract.BaseView;

import dialog.DialogUtils;

public abstract class BaseLazyFragment extends Fragment implements BaseView {
    public final String TAG = getClass().getSimpleName();
    /**
     * Reset to true in each onCreateView, so a recreated view loads again once visible.
     */
    private boolean firstLoadPending = true;
    private boolean viewCreated;
    private boolean shown;
    private boolean reloadRequested = false;
    private Context appContext;
    private boolean loginCheckPending = false;
    private Unbinder unbinder;

    public boolean isFirstLoadPending() {
        return firstLoadPending;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    /**
     * called when view created
     *
     * @param savedInstanceState saved state of this fragment
     * @param rootView           view of this fragment, inflated from {@link BaseLazyFragment#bindLayout()}
     */
    protected abstract void initView(Bundle savedInstanceState, View rootView);

    /**
     * called when view created or in foreground, not called if view is not prepared
     */
    protected void loadDataIfReady() {
        // Example: setUserVisibleHint(true) before the view exists sets shown but skips loading
        // because viewCreated is false. onCreateView then calls this again and doBusiness runs. A
        // later hide and show does not reload, since firstLoadPending is already false.
        if (isViewCreated() && isShown() && (reloadRequested || isFirstLoadPending())) {
            reloadRequested = false;
            firstLoadPending = false;
            doBusiness(getContext());
        }
    }

    protected abstract void restoreState(Bundle savedInstanceState);

    protected void markHidden() {
        shown = false;
    }

    protected void markVisible() {
        shown = true;
        loadDataIfReady();
    }

    protected void onLoginSuccess(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle fragArgs = getArguments();

        if (fragArgs != null && fragArgs.size() > 0) {
            readArguments(fragArgs);
        }
        
        // Checked once per fragment instance in onCreate, unlike BaseFragment, which rechecks for
        // each view.
        loginCheckPending = !UserUtils.isLogin();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        Context context = getActivity();
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        firstLoadPending = true;
        View fragView = inflater.inflate(bindLayout(), container, false);
        unbinder = ButterKnife.bind(this, fragView);
        // Set before initView and restoreState, so the loadDataIfReady call afterwards can run
        // doBusiness once the views are bound and restored.
        viewCreated = true;
        initView(savedInstanceState, fragView);
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        loadDataIfReady();
        return fragView;
    }

    /**
     * Subclass hook called from onCreate only when the arguments hold at least one entry.
     */
    public void readArguments(Bundle fragArgs) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that visibility changes while no view exists do not trigger loading.
        viewCreated = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        EventBus.getDefault().unregister(this);
        DialogUtils.dismissDialog();
        DialogUtils.dismissAll();
        ToastUtils.cancel();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            markVisible();
        } else {
            markHidden();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            markVisible();
        } else {
            markHidden();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginCheckPending && UserUtils.isLogin()) {
            // will be called when user login if fragment already created
            onLoginSuccess();
            loginCheckPending = false;
        }
    }

}
