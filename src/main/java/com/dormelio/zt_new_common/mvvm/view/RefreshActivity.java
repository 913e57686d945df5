/*
 * Builds a list page around the view model's refresh streams. initExtra first picks the status
 * layout and sets up the SmartRefreshLayout, then, only when a view model exists, subscribes to
 * its refresh state, so each observer callback finds both fields already set. Pulls and load-mores
 * go to the view model's refresh() and loadMore() after a connectivity check. The view model
 * answers through its finish, no-more-data, enable and status streams, which this class turns into
 * calls on the two layouts. Every handler does nothing while its layout is null, so a page may
 * supply neither.
 */
package com.dormelio.zt_new_common.mvvm.view;

import android.util.TypedValue;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.R;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;
import com.dormelio.zt_new_common.view.DormelioRefreshHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * The activity counterpart of RefreshFragment: the page's list sits in the SmartRefreshLayout of
 * getRefreshLayout(); the view model's refresh streams end refreshes and load-mores, switch them
 * on and off and drive the status layout of getStateLayout(). The toolbar is on, as in
 * ToolbarActivity. The page hooks initObserve, observeData and initListeners run with
 * bindEvents(), initData with loadData().
 */
public abstract class RefreshActivity<DB extends ViewDataBinding, VM extends RefreshViewModel>
        extends ToolbarActivity<DB, VM> {

    /**
     * Set once in initRefreshViews from getRefreshLayout(). It is null for a page without
     * pull-to-refresh, which every method that uses it checks first.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * The first non-null of getStateLayout(), getEmptyLayout() and getContentLayout().
     * updateStatus sends the view model's status values to it.
     */
    private XLayout statusLayout;

    // ========== page hooks ==========

    /**
     * 返回布局资源id
     */
    @LayoutRes
    protected int getLayoutId() {
        return -1;
    }

    /**
     * Hands the base class's layout request to getLayoutId(), which returns -1 unless the page
     * overrides it.
     */
    @Override
    protected int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    protected void initView() {
    }

    /**
     * The page's own initData runs before the view model's initData.
     */
    @Override
    protected void loadData() {
        initData();
        if (viewModel != null) {
            viewModel.initData();
        }
    }

    @Override
    protected void bindEvents() {
        initObserve();
        observeData();
        initListeners();
    }

    protected void initData() {
    }

    protected void initObserve() {
    }

    protected void observeData() {
    }

    protected void initListeners() {
    }

    /**
     * Find refresh layout view; null for a page without pull-to-refresh.
     */
    @Nullable
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    /**
     * The status layout (loading / empty / error) of the list; getEmptyLayout and
     * getContentLayout are asked when this returns null.
     */
    @Nullable
    protected XLayout getStateLayout() {
        return null;
    }

    @Nullable
    protected XLayout getEmptyLayout() {
        return null;
    }

    @Nullable
    protected XLayout getContentLayout() {
        return null;
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected boolean isAutoLoadMore() {
        return false;
    }

    /**
     * The status layout's retry; reloads the page by default.
     */
    protected void onDataReload() {
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    /**
     * Lets the page drop its adapters when it is destroyed.
     */
    protected void releaseAdapter() {
    }

    // ========== refresh ==========

    @Override
    protected void initExtra() {
        // The views are resolved before the observers are added, because the observer callbacks
        // read refreshLayout and statusLayout.
        super.initExtra();
        initRefreshViews();
        if (viewModel != null) {
            observeRefreshState();
        }
    }

    private void observeRefreshState() {
        // On the three finish streams the emitted value is ignored and only the matching finish
        // call is made. The enable and status streams pass their value on.
        viewModel.getRefreshState().finishRefreshState().observe(this, v -> finishRefresh());
        viewModel.getRefreshState().finishLoadMoreState().observe(this, v -> finishLoadMore());
        viewModel.getRefreshState().noMoreDataState().observe(this, v -> finishLoadMoreNoData());
        viewModel.getRefreshState().enableRefreshState().observe(this, this::updateRefreshEnabled);
        viewModel.getRefreshState().enableLoadMoreState().observe(this, this::updateLoadMoreEnabled);
        viewModel.getRefreshState().statusState().observe(this, this::updateStatus);
    }

    private void initRefreshViews() {
        statusLayout = getStateLayout();
        // This fallback chain gives a status layout to a page that overrides only getEmptyLayout
        // or getContentLayout.
        if (statusLayout == null) statusLayout = getEmptyLayout();
        if (statusLayout == null) statusLayout = getContentLayout();
        if (statusLayout != null) {
            statusLayout.setLifecycleOwner(this);
            statusLayout.setBackgroundColorRes(R.color.c_white);
            statusLayout.setTintColorRes(R.color.c_colorPrimary);
            // The status layout is styled and wired even when the page has no refresh layout,
            // because the early return comes after this block.
            statusLayout.setOnRetryListener(v -> onDataReload());
        }

        refreshLayout = getRefreshLayout();
        if (refreshLayout == null) return;

        DormelioRefreshHeadView header = new DormelioRefreshHeadView(this);
        // The header's built-in 12sp grey text is replaced by 15dp text in the primary colour.
        header.getMHeaderText().setTextColor(ColorUtils.getColor(R.color.c_colorPrimary));
        header.getMHeaderText().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        ClassicsFooter footer = new ClassicsFooter(this);

        refreshLayout.setPrimaryColorsId(android.R.color.transparent);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(this::onRefreshListener);
        refreshLayout.setOnLoadMoreListener(this::onLoadMoreListener);
        // These hooks set the starting switches. They also cap what the view model can switch
        // later, in updateRefreshEnabled and updateLoadMoreEnabled.
        refreshLayout.setEnableRefresh(isRefreshEnabled());
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
        refreshLayout.setEnableAutoLoadMore(isAutoLoadMore());
    }

    /**
     * Without a connection the pull ends at once with a toast.
     */
    private void onRefreshListener(RefreshLayout layout) {
        // The pull is ended here because no view-model call follows, and a refresh that is never
        // finished leaves the layout in its refreshing state.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络异常,请检查网络");
            finishRefresh();
            return;
        }
        if (viewModel == null) {
            finishRefresh();
            return;
        }
        viewModel.refresh();
    }

    private void onLoadMoreListener(RefreshLayout layout) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络异常,请检查网络");
            finishLoadMore();
            return;
        }
        // Without a view model the load-more ends as no-more-data rather than plain, so the footer
        // stops triggering further load-mores.
        if (viewModel == null) {
            finishLoadMoreNoData();
            return;
        }
        viewModel.loadMore();
    }

    protected void refreshData() {
        if (viewModel != null) viewModel.refresh();
    }

    protected void setEmptyState(int state) {
        if (viewModel != null) viewModel.setEmptyState(state);
    }

    /**
     * The pull modes as flags: 1 pull-to-refresh, 2 load-more; 4 (neither flag) leaves both off,
     * the list being reloaded by the page itself.
     */
    protected void setRefreshMode(int mode) {
        // Example: mode 3 turns both on, 1 only refresh, 2 only load-more. Unlike the update
        // methods, this ignores isRefreshEnabled and isLoadMoreEnabled.
        if (refreshLayout == null) return;
        refreshLayout.setEnableRefresh((mode & 1) != 0);
        refreshLayout.setEnableLoadMore((mode & 2) != 0);
    }

    protected void updateRefreshEnabled(Boolean enabled) {
        // The hook acts as a ceiling. With isRefreshEnabled() false, a true from the view model is
        // dropped, so it cannot turn refresh back on for such a page. Null values are skipped as
        // well.
        if (refreshLayout == null || !isRefreshEnabled() || enabled == null) return;
        refreshLayout.setEnableRefresh(enabled);
    }

    protected void updateLoadMoreEnabled(Boolean enabled) {
        if (refreshLayout == null || !isLoadMoreEnabled() || enabled == null) return;
        refreshLayout.setEnableLoadMore(enabled);
    }

    protected void updateStatus(Integer status) {
        if (statusLayout == null || status == null) return;
        statusLayout.setStatus(status);
    }

    protected void finishRefresh() {
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    protected void finishLoadMore() {
        if (refreshLayout != null) refreshLayout.finishLoadMore();
    }

    protected void finishLoadMoreNoData() {
        if (refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected void onDestroy() {
        // The page releases its adapters before the base class tears the activity down.
        releaseAdapter();
        super.onDestroy();
    }
}
