/*
 * Adds pull-to-refresh and load-more handling to a toolbar fragment by joining a
 * SmartRefreshLayout and an optional status layout to a RefreshViewModel. In onViewInflated,
 * initRefreshViews sets up the header, footer, listeners and enable flags, and observeRefreshState
 * then subscribes to the view model's refresh-state LiveData, which stops the spinners, toggles
 * gestures and sets the status. A pull or load-more gesture checks the shared network state first.
 * It then asks the view model to refresh or load more, with a 3-second fallback finish set on the
 * layout. Subclasses supply the layout through findRefreshLayout and may override the create hooks
 * and enable switches.
 */
package com.dormelio.zt_new_common.mvvm.view;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.ui.view.XLayout;
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel;
import com.dormelio.zt_new_common.view.DormelioRefreshHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class RefreshFragment<DB extends ViewDataBinding, VM extends RefreshViewModel>
        extends ToolbarFragment<DB, VM> {

    /**
     * Null when findRefreshLayout returns null, so every method that uses it checks for null first
     * and does nothing without it.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Null unless createStatusLayout is overridden; updateStatus drops status emissions while it
     * is null.
     */
    private XLayout statusLayout;

    /**
     * Observers use this fragment's view lifecycle as owner, so they stop with the view. This is
     * called only when a view model exists.
     */
    private void observeRefreshState() {
        // Each LiveData goes to the same finish, enable and status helpers that subclasses can
        // call themselves, so the view model and the page drive the layout the same way.
        viewModel.getRefreshState().finishRefreshState().observe(getViewLifecycleOwner(), this::onRefreshStateDone);
        viewModel.getRefreshState().finishLoadMoreState().observe(getViewLifecycleOwner(), this::onLoadMoreStateDone);
        viewModel.getRefreshState().noMoreDataState().observe(getViewLifecycleOwner(), this::onNoMoreDataState);
        viewModel.getRefreshState().enableRefreshState().observe(getViewLifecycleOwner(), this::updateRefreshEnabled);
        viewModel.getRefreshState().enableLoadMoreState().observe(getViewLifecycleOwner(), this::updateLoadMoreEnabled);
        viewModel.getRefreshState().statusState().observe(getViewLifecycleOwner(), this::updateStatus);
    }

    /**
     * The boolean payload is not read; any emitted value ends the header animation.
     */
    private void onRefreshStateDone(Boolean hasMore) {
        finishRefresh();
    }

    private void onLoadMoreStateDone(Boolean hasMore) {
        finishLoadMore();
    }

    private void onNoMoreDataState(Boolean noMore) {
        finishLoadMoreNoData();
    }

    /**
     * Retry on the status layout restarts from the first page through the view model; it is only
     * registered when a view model exists.
     */
    private void onRetryClick(View v) {
        viewModel.refresh();
    }

    private void onRefreshListener(RefreshLayout refreshLayout) {
        // network type 0 means no connection
        if (networkState.getNetworkType().getValue() != null && networkState.getNetworkType().getValue() == 0) {
            // When offline, a toast is shown and the header is closed at once instead of sending a
            // request; a null network type still lets the refresh go ahead.
            ToastUtils.showShort("网络异常,请检查网络");
            this.refreshLayout.finishRefresh();
            return;
        }else{
            refreshData2();
        }

    }

    private void onLoadMoreListener(RefreshLayout refreshLayout) {
        // Same check as the pull handler: offline closes the footer without loading, and an
        // unknown (null) type still loads.
        if (networkState.getNetworkType().getValue() != null && networkState.getNetworkType().getValue() == 0) {
            ToastUtils.showShort("网络异常,请检查网络");
            this.refreshLayout.finishLoadMore();
            return;
        }else{
            loadMoreData();
        }
    }

    /**
     * 加载初始数据
     */
    protected void loadInitialData() {
        // Without a view model this does nothing; this class never calls it, so subclasses choose
        // when initial data loads.
        if (viewModel == null) return;
        viewModel.initData();
    }

    /**
     * Refresh initial data
     */
    protected void refreshData2() {
        // With no view model nothing would ever finish the pull, so the header is closed right
        // away.
        if (viewModel == null) {
            finishRefresh();
            return;
        }
        // finishRefresh(3000) makes the layout close the header after 3000 ms as a fallback if
        // finishRefreshState never emits; an earlier emission closes it sooner.
        if (refreshLayout != null)
            refreshLayout.finishRefresh(3000);
        viewModel.refresh();
    }

    /**
     * Loads the page's data anew; pages that load by their own calls override it.
     */
    public void refreshData() {
        refreshData2();
    }

    /**
     * Goes through refreshData, so a subclass override of refreshData also changes what reloadData
     * does.
     */
    protected void reloadData() {
        refreshData();
    }

    /**
     * The page drops the rows it shows (isRefresh: and loads them again).
     */
    protected void onResetData(boolean isRefresh) {
    }

    /**
     * Get next page of data
     */
    protected void loadMoreData() {
        // With no view model the footer goes to its no-more-data state, so further load-more
        // gestures do not start.
        if (viewModel == null) {
            finishLoadMoreNoData();
            return;
        }
        // Same 3000 ms fallback as the refresh path, here for the footer.
        if (refreshLayout != null)
            refreshLayout.finishLoadMore(3000);
        viewModel.loadMore();
    }

    /**
     * Read once in initRefreshViews and used as a gate in updateLoadMoreEnabled; returning false
     * keeps load more off whatever the view model emits.
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * A refresh asked for from outside the page (the rank and portfolio-note pages).
     */
    protected void onRefreshRequested(boolean isPullDown) {
    }

    /**
     * Refresh and load-more switched on or off from outside the page (the follow page).
     */
    protected void callbackRefreshLoadMore(boolean isRefresh) {
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    protected void updateLoadMoreEnabled(boolean enabled) {
        if (refreshLayout == null) return;
        // Example: if isLoadMoreEnabled() returns false, an emission of true is ignored and the
        // page's switch wins; if it returns true, the emitted value is applied as it is.
        if (!isLoadMoreEnabled()) return;
        refreshLayout.setEnableLoadMore(enabled);
    }

    protected void updateRefreshEnabled(boolean enabled) {
        if (refreshLayout == null) return;
        // Same gate for pull-to-refresh: the view model can only change the state while
        // isRefreshEnabled() returns true.
        if (!isRefreshEnabled()) return;
        refreshLayout.setEnableRefresh(enabled);
    }

    protected void updateStatus(int status) {
        if (statusLayout == null) return;
        // The int is passed through as it is, so its meaning is whatever XLayout.setStatus
        // accepts.
        statusLayout.setStatus(status);
    }

    /**
     * Finish refresh with no more data
     */
    protected void finishLoadMoreNoData() {
        if (refreshLayout == null) return;

        refreshLayout.finishLoadMoreWithNoMoreData();

    }

    /**
     * Finish refresh
     */
    protected void finishRefresh() {
        if (refreshLayout == null) return;
        refreshLayout.finishRefresh();
    }

    /**
     * Finish load more
     */
    protected void finishLoadMore() {
        if (refreshLayout == null) return;
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onViewInflated(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The super call runs first because ToolbarFragment builds the toolbar and the bound
        // content there, and findRefreshLayout looks inside them.
        super.onViewInflated(inflater, container);

        initRefreshViews();

        // Without a view model the layout is still set up, but only subclass calls can finish or
        // toggle it.
        if (viewModel == null) return;
        observeRefreshState();
    }

    /**
     * Create a custom status layout
     *
     * @return null for default.
     */
    @Nullable
    protected XLayout createStatusLayout() {
        return null;
    }

    /**
     * Create a custom header refresh view
     *
     * @return null for default
     */
    @Nullable
    protected RefreshHeader createHeader() {
        return null;
    }

    /**
     * Create a custom footer refresh view
     *
     * @return null for default
     */
    @Nullable
    protected RefreshFooter createFooter() {
        return null;
    }

    /**
     * Find refresh layout view
     *
     * @return SmartRefreshLayout
     */
    protected abstract SmartRefreshLayout findRefreshLayout();

    /**
     * -1 means the status layout tint falls back to the primary color; any other value is used as
     * the tint color resource.
     */
    @ColorRes
    protected int getEmptyLayoutId() {
        return -1;
    }

    /**
     * When true, the footer is set with explicit size arguments of 1 and 1 instead of the default
     * overload.
     */
    protected boolean isFooterFixed() {
        return false;
    }

    public void initRefreshViews() {
        // The status layout is set up before the refresh layout lookup, so it still works when
        // findRefreshLayout returns null.
        statusLayout = createStatusLayout();
        if (statusLayout != null) {
            statusLayout.setLifecycleOwner(this);
            statusLayout.setBackgroundColorRes(whiteColorRes);

            if (getEmptyLayoutId() == -1) {
                statusLayout.setTintColorRes(primaryColorRes);
            } else {
                statusLayout.setTintColorRes(getEmptyLayoutId());
            }
            // Retry is only wired when a view model exists, because onRetryClick calls it without
            // a check.
            if (viewModel != null) statusLayout.setOnRetryListener(this::onRetryClick);
        }

        refreshLayout = findRefreshLayout();
        if (refreshLayout == null) return;

        RefreshHeader header = createHeader();
        if (header == null) {
            // Default header: the package's own head view, with its text styled at 15 dip in the
            // primary color.
            DormelioRefreshHeadView headView = new DormelioRefreshHeadView(activity);
            header = headView;

            TextView textView = headView.getMHeaderText();
            textView.setTextColor(ColorUtils.getColor(primaryColorRes));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }

        RefreshFooter footer = createFooter();
        if (footer == null) {
            // Default footer: a ClassicsFooter with a white background color and primary accent.
            ClassicsFooter classicsFooter = new ClassicsFooter(activity);
            footer = classicsFooter;
            classicsFooter.setPrimaryColorId(whiteColorRes);
            classicsFooter.setAccentColorId(primaryColorRes);
        }

        refreshLayout.setPrimaryColorsId(android.R.color.transparent);
        refreshLayout.setRefreshHeader(header);
        if (isFooterFixed())
            refreshLayout.setRefreshFooter(footer, 1, 1);
        else
            refreshLayout.setRefreshFooter(footer);

        // Both listeners pass through the network check above. The initial enable flags come from
        // the two switches, and later emissions can change them only while those switches return
        // true.
        refreshLayout.setOnRefreshListener(this::onRefreshListener);
        refreshLayout.setOnLoadMoreListener(this::onLoadMoreListener);
        refreshLayout.setEnableRefresh(isRefreshEnabled());
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
    }

    /**
     * Refresh pages hide the toolbar by default, so ToolbarFragment never binds it and its toolbar
     * view fields stay null.
     */
    @Override
    protected boolean isToolbarEnabled() {
        return false;
    }
}
