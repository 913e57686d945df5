/*
 * Gives a fragment the same toolbar, content frame and four lazy overlays as the activity version,
 * but rebuilds them for each new view. inflateToolbarView creates the base layout. onViewInflated
 * then finds the stubs in it, clears old overlay references, binds the light or dark toolbar when
 * enabled and inflates the data-bound page into the content frame. With a view model, it observes
 * the toolbar state through the view lifecycle. Each show method inflates its stub on first use
 * and hides the other overlays when showing. setupWindowInsets lets the base layout take
 * system-window padding when the status bar is opaque and the toolbar is shown.
 */
package com.dormelio.zt_new_common.mvvm.view;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.R;
import com.dormelio.common_ai.view.dialog.ChatDrawerDialog;
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel;
import com.dormelio.zt_new_common.view.LoadingInitView;
import com.dormelio.zt_new_common.view.LoadingTransView;
import com.dormelio.zt_new_common.view.NetErrorView;
import com.dormelio.zt_new_common.view.NoDataView;

/**
 * <p>自定义顶部导航视图</p>
 */
public abstract class ToolbarFragment<DB extends ViewDataBinding, VM extends ToolbarViewModel>
        extends BaseTimerFragment<DB, VM> {

    private FrameLayout contentLayout;
    /**
     * Root of the whole base layout, not only the toolbar; getToolbarView returns it and
     * onViewInflated searches it for the stubs.
     */
    protected View toolbarView;
    protected TextView titleText;
    protected TextView backText;
    protected ImageView leftDrawerIcon;

    protected ConstraintLayout rightLayout;
    protected ImageView rightShareIcon;
    protected ImageView rightOptionsIcon;
    protected TextView rightText;
    protected View dividerView;

    private ViewStub initLoadingStub;
    protected LoadingInitView initLoadingView;

    private ViewStub transLoadingStub;
    protected LoadingTransView transLoadingView;

    private ViewStub noDataStub;
    protected NoDataView noDataView;

    private ViewStub netErrorStub;
    protected NetErrorView netErrorView;

    /**
     * Makes onResume copy the toolbar text into the activity title only once per fragment
     * instance.
     */
    private boolean titleNotSet = true;

    private void inflateToolbar(@NonNull View root) {
        ViewStub stub = root.findViewById(R.id.view_stub_toolbar);
        contentLayout = root.findViewById(R.id.layout_content);

        initLoadingStub = root.findViewById(R.id.view_stub_init_loading);
        transLoadingStub = root.findViewById(R.id.view_stub_trans_loading);
        noDataStub = root.findViewById(R.id.view_stub_no_data);
        netErrorStub = root.findViewById(R.id.view_stub_net_error);

        // A new base layout brings fresh stubs, so old overlay references are cleared. Otherwise
        // the show methods would keep updating views from the previous layout and never inflate
        // the new stubs.
        initLoadingView = null;
        transLoadingView = null;
        noDataView = null;
        netErrorView = null;

        if (isToolbarEnabled()) {
            stub.setLayoutResource(getToolbarLayoutId());
            bindToolbarViews(stub.inflate());
        }
    }

    private void initContent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        if (contentLayout == null) {
            return;
        }
        // The page is inflated against the fragment container for layout params, not attached,
        // then placed into the content frame.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        binding.setLifecycleOwner(this);
        contentLayout.removeAllViews();
        contentLayout.addView(binding.getRoot());
    }

    private void bindToolbarViews(@NonNull View toolbarView) {
        titleText = toolbarView.findViewById(R.id.toolbar_title);
        backText = toolbarView.findViewById(R.id.toolbar_back);
        rightLayout = toolbarView.findViewById(R.id.toolbar_right_layout);
        rightShareIcon = toolbarView.findViewById(R.id.toolbar_right_share);
        rightOptionsIcon = toolbarView.findViewById(R.id.toolbar_right_options);
        rightText = toolbarView.findViewById(R.id.toolbar_right_text);
        dividerView = toolbarView.findViewById(R.id.toolbar_divider_v);


        backText.setOnClickListener(this::onBackClick);
        titleText.setText(getDefaultTitle());

        leftDrawerIcon = toolbarView.findViewById(R.id.toolbar_left_drawer);
        leftDrawerIcon.setOnClickListener(this::onDrawerClick);
        backText.setVisibility(isBackHidden() ? View.GONE : View.VISIBLE);
        // isBackHidden() true swaps the back button for the drawer icon, and false shows back and
        // hides the drawer icon.
        leftDrawerIcon.setVisibility(isBackHidden() ? View.VISIBLE : View.GONE);
    }

    private void onBackClick(@NonNull View view) {
        // Back goes to the host activity's back handling rather than being handled by the
        // fragment.
        activity.onBackPressed();
    }

    private void onDrawerClick(@NonNull View view) {
        new ChatDrawerDialog().showDialog(getActivity());
    }

    private void onRetryNetwork(@NonNull View view) {

        // Offline, the retry only shows a toast and keeps the error overlay visible; online, it
        // hides the overlay and reloads.
        if(!NetworkUtils.isConnected()){

            ToastUtils.showShort("网络连接失败");
            return;
        }

        showNetError(false);
        loadData();
    }

    public int getToolbarLayoutId() {
        // A light status bar selects the white toolbar, and anything else selects the black one.
        return isLightStatusBar() ? R.layout.view_base_white_toolbar : R.layout.view_base_black_toolbar;

    }

    /**
     * 获取toolbar的view实例
     */
    @Override
    protected View getToolbarView() {
        return toolbarView;
    }

    @Override
    protected void inflateToolbarView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated without attaching; onViewInflated passes this view to inflateToolbar as the
        // root to search.
        toolbarView = inflater.inflate(R.layout.layout_base_toolbar, container, false);
    }

    protected void observeToolbarState() {
        // Bound to the view lifecycle, so observers for an earlier view are removed when it is
        // destroyed and observing again for a new view does not stack them.
        viewModel.getToolbarState().initLoadingState().observe(getViewLifecycleOwner(), this::showInitLoading);
        viewModel.getToolbarState().transLoadingState().observe(getViewLifecycleOwner(), this::showTransLoading);
        viewModel.getToolbarState().noDataState().observe(getViewLifecycleOwner(), this::showNoData);
        viewModel.getToolbarState().netErrorState().observe(getViewLifecycleOwner(), this::showNetError);
    }

    public void showInitLoading(boolean show) {
        // The first call inflates the stub even when show is false; the other show methods follow
        // the same pattern.
        if (initLoadingView == null) {
            View layout = initLoadingStub.inflate();

            initLoadingView = layout.findViewById(R.id.view_init_loading);
        }

        if (show) {
            if(null!=noDataView)
            noDataView.setVisibility(View.GONE);
            if(null!=transLoadingView)
            transLoadingView.setVisibility(View.GONE);
            if(null!=netErrorView)
            netErrorView.setVisibility(View.GONE);
        }

        initLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);

        initLoadingView.a(show);
    }

    @SuppressLint("MissingPermission")
    public void showNetError(boolean show) {
        if (netErrorView == null) {
            View layout = netErrorStub.inflate();

            netErrorView = layout.findViewById(R.id.view_net_error);

            // The retry listener is attached once, at first inflation of the error view.
            netErrorView.setOnClickListener(this::onRetryNetwork);
        }

        if (show) {
            if(null!=initLoadingView)
            initLoadingView.setVisibility(View.GONE);
            if(null!=noDataView)
            noDataView.setVisibility(View.GONE);
            if(null!=transLoadingView)
            transLoadingView.setVisibility(View.GONE);
        }

        netErrorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showNoData(boolean show) {
        if (noDataView == null) {
            View layout = noDataStub.inflate();

            noDataView = layout.findViewById(R.id.view_no_data);
        }

        if (show) {
            if(null!=initLoadingView)
            initLoadingView.setVisibility(View.GONE);
            if(null!=transLoadingView)
            transLoadingView.setVisibility(View.GONE);
            if(null!=netErrorView)
            netErrorView.setVisibility(View.GONE);
        }

        noDataView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showTransLoading(boolean show) {
        if (transLoadingView == null) {
            View layout = transLoadingStub.inflate();

            transLoadingView = layout.findViewById(R.id.view_trans_loading);
        }

        if (show) {
            if(null!=initLoadingView)
            initLoadingView.setVisibility(View.GONE);
            if(null!=noDataView)
            noDataView.setVisibility(View.GONE);
            if(null!=netErrorView)
            netErrorView.setVisibility(View.GONE);
        }

        transLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);

        transLoadingView.a(show);
    }

    @Override
    protected void onViewInflated(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        super.onViewInflated(inflater, container);
        // inflateToolbar must run before initContent because it sets contentLayout, which
        // initContent needs.
        inflateToolbar(toolbarView);
        initContent(inflater, container);

        if (viewModel == null) return;
        observeToolbarState();
    }

    @Override
    protected void setupWindowInsets() {
        // Example: with an opaque status bar and a visible toolbar, the base layout root fits
        // system windows and is padded below the status bar. A transparent bar or a hidden toolbar
        // falls back to the base behaviour.
        if (!isTransparentStatusBar() && isToolbarEnabled()) {
            LogUtils.d(tag, "setFitsSystemWindows() called isTransparentStatusBar: false , isShowToolbar: true");
            getToolbarView().setFitsSystemWindows(true);
        } else {
            super.setupWindowInsets();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is copied only when the toolbar exists and an activity is set, and only on the
        // first resume.
        if (titleText != null && activity != null && titleNotSet) {
            activity.setTitle(titleText.getText());
            titleNotSet = false;
        }
    }

    protected String getDefaultTitle() {
        return "";
    }

    /**
     * Returning true shows the drawer icon in place of the back button.
     */
    protected boolean isBackHidden() {
        return false;
    }

    /**
     * Returning false skips toolbar inflation, so the toolbar view fields stay null.
     */
    protected boolean isToolbarEnabled() {
        return true;
    }
}
