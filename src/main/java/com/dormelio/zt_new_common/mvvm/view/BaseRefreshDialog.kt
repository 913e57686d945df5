/*
 * Dialog base that connects a subclass-supplied SmartRefreshLayout and an optional XLayout status
 * view to a RefreshViewModel. initExtraView builds both views first and only then observes the
 * view model's refresh LiveData, because the observers act on the stored layout references.
 * Refresh and load-more gestures pass a startPage check before data is requested. Subclasses pick
 * the layout, header, footer, status view and enabled gestures through the open factory and flag
 * methods.
 */
package com.dormelio.zt_new_common.mvvm.view

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.R
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshViewModel
import com.dormelio.zt_new_common.view.DormelioRefreshHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout

abstract class BaseRefreshDialog<DB : ViewDataBinding, VM : RefreshViewModel> : BaseDialog<DB,VM>() {

    /**
     * These colors are shared by the status view, the default header text and the default footer.
     */
    private val bgColorRes = R.color.c_white
    private val textColorRes = R.color.c_5D646D

    private var statusLayout: XLayout? = null

    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * -1 is the sentinel that initViews reads as "keep textColorRes for the status text".
     */
    @ColorRes
    protected fun getStatusBgColorRes(): Int {
        return -1
    }

    /**
     * Each refresh-state LiveData drives one layout call; a new refresh first clears any earlier
     * no-more-data state so load-more can work again.
     */
    private fun initRefreshObserve() {
        viewModel?.getRefreshLiveData()?.getRefreshing()?.observe(this) { resetNoMoreData() }
        viewModel?.getRefreshLiveData()?.getRefreshFinished()?.observe(this) { finishRefresh() }
        viewModel?.getRefreshLiveData()?.getNoMoreData()?.observe(this) { refreshLayout?.finishLoadMoreWithNoMoreData() }
        viewModel?.getRefreshLiveData()?.getLoadMoreFinished()?.observe(this) { finishLoadMore() }
        viewModel?.getRefreshLiveData()?.getHasMore()?.observe(this) { setEnableLoadMore(it) }
        viewModel?.getRefreshLiveData()?.getEmptyState()?.observe(this) { setXLayoutStatus(it) }
    }

    private fun onRetryClick(view: View) {
        viewModel?.loadData()
    }

    /**
     * A startPage value of exactly 0 shows a network-error toast and closes the header at once;
     * null or any other value goes on to refreshData.
     */
    private fun onRefreshAction(layout: RefreshLayout) {
        if (stateViewModel?.startPage?.value != null && stateViewModel?.startPage?.value!! == 0) {
            ToastUtils.showShort("网络异常,请检查网络")
            refreshLayout?.finishRefresh()
        } else {
            refreshData()
        }
    }

    private fun onLoadMoreAction(layout: RefreshLayout) {
        if (stateViewModel?.startPage?.value != null && stateViewModel?.startPage?.value!! == 0) {
            ToastUtils.showShort("网络异常,请检查网络")
            refreshLayout?.finishLoadMore()
        } else {
            loadMoreData()
        }
    }

    /**
     * finishRefresh(3000) makes the layout close the header after 3000 ms whatever the load does;
     * with no view model the header closes at once instead.
     */
    protected fun refreshData() {
        viewModel?.let {
            refreshLayout?.finishRefresh(3000)
            viewModel?.loadData()
        } ?: finishRefresh()
    }

    /**
     * Inside run, isLoadMoreEnabled is the dialog's own flag and setEnableLoadMore is the
     * layout's, so a subclass that disabled load-more cannot have it turned back on by hasMore.
     */
    protected fun setEnableLoadMore(enableLoadMore: Boolean) {
        refreshLayout?.run {
            if (!isLoadMoreEnabled()) {
                return
            }
            setEnableLoadMore(enableLoadMore)
        }
    }

    protected fun setXLayoutStatus(@XLayout.Companion.Status status: Int) {
        statusLayout?.run {
            setStatus(status)
        }
    }

    protected fun setEnableRefresh(enableRefresh: Boolean) {
        refreshLayout?.run {
            if (!isRefreshEnabled()) {
                return
            }
            setEnableRefresh(enableRefresh)
        }
    }

    protected fun finishLoadMore() {
        refreshLayout?.finishLoadMore()
    }

    /**
     * The observers only reach the views through refreshLayout and statusLayout, so those must be
     * created before initRefreshObserve runs.
     */
    override fun initExtraView(inflater: LayoutInflater, container: ViewGroup?) {
        super.initExtraView(inflater, container)
        initViews()
        viewModel?.let {
            initRefreshObserve()
        }
    }

    protected fun finishRefresh() {
        refreshLayout?.finishRefresh()
    }

    protected fun resetNoMoreData() {
        refreshLayout?.resetNoMoreData()
    }

    /**
     * This mirrors refreshData for the footer: the 3000 ms cap applies, and the footer closes at
     * once when there is no view model.
     */
    protected fun loadMoreData() {
        viewModel?.let {
            refreshLayout?.finishLoadMore(3000)
            viewModel?.onRefresh()
        } ?: finishLoadMore()
    }

    fun initViews() {
        statusLayout = createStatusLayout()
        // The retry listener is installed only when a view model exists.
        statusLayout?.run {
            setLifecycleOwner(this@BaseRefreshDialog)
            setBgColorRes(bgColorRes)
            if (getStatusBgColorRes() == -1) {
                setTextColorRes(textColorRes)
            } else {
                setTextColorRes(getStatusBgColorRes())
            }
            viewModel?.run {
                setOnRetryListener {
                    onRetryClick(it)
                }
            }
        }

        refreshLayout = createRefreshLayout()
        refreshLayout?.run {
            // When the subclass supplies no header, the default one uses the shared text color at
            // 15 dip.
            var header = createHeader()
            if (header == null) {
                header = DormelioRefreshHeadView(activity)
                header.mHeaderText.setTextColor(ColorUtils.getColor(textColorRes))
                header.mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }
            var footer = createFooter()
            if (footer == null) {
                footer = ClassicsFooter(activity).apply {
                    setPrimaryColorId(bgColorRes)
                    setAccentColorId(textColorRes)
                }
            }
            setPrimaryColorsId(R.color.transparent)
            setRefreshHeader(header)
            if (isFooterFixed()) {
                setRefreshFooter(footer, 1, 1)
            } else {
                setRefreshFooter(footer)
            }
            setOnRefreshListener { onRefreshAction(it) }
            setOnLoadMoreListener { onLoadMoreAction(it) }
            // The subclass flags set the starting state that setEnableRefresh and
            // setEnableLoadMore later guard.
            setEnableRefresh(isRefreshEnabled())
            setEnableLoadMore(isLoadMoreEnabled())
        }
    }

    protected open fun isFooterFixed(): Boolean {
        return false
    }

    protected open fun isRefreshEnabled(): Boolean {
        return true
    }

    protected open fun isLoadMoreEnabled(): Boolean {
        return true
    }

    protected open fun createHeader(): RefreshHeader? {
        return null
    }

    protected open fun createFooter(): RefreshFooter? {
        return null
    }

    protected open fun createStatusLayout(): XLayout? {
        return null
    }

    /**
     * A null result means no gestures are handled, and every null-safe layout call in this class
     * does nothing.
     */
    protected abstract fun createRefreshLayout(): SmartRefreshLayout?

}
