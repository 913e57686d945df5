/*
 * Shows a paged list of community posts for one account in a pull-to-refresh fragment, with video
 * handling on the list. initView passes the account id to the view model, binds it, attaches the
 * paging adapter and records a tracking event. A pull-to-refresh through refreshData2 and the
 * shared refreshEvent both clear the view model's last id before reloading the adapter, so either
 * route starts the list over.
 */
package com.dormelio.module_community.ui.fgt

import androidx.lifecycle.Observer
import com.dormelio.common.ui.view.XLayout
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.databinding.FmMainPagePrivateBinding
import com.dormelio.module_community.utils.ListVideoStateUtils
import com.dormelio.module_community.utils.attachVideoState
import com.dormelio.module_community.viewmodel.MainPagePrivateViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.SizeUtils
import app.ext.trackFragmentEvent

class MainPagePrivateFragment(private var accountId: String? = null) :
        RefreshFragment<FmMainPagePrivateBinding, MainPagePrivateViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fm_main_page_private
    }

    override fun initView() {

        mViewModel?.setAccountId(accountId)
        mBinding?.setViewModel(mViewModel)
        mBinding?.recyclerView?.apply {
            adapter = pagingAdapter.withLoadStateFooter(footer = FooterAdapter())
            addItemDecoration(
                    CenterItemDecoration(context).apply {
                        setDivider(
                                R.color.c_F5F6F9, SizeUtils.dpToPx(8)
                        )
                    }
            )
            //添加视频管理器
            attachVideoState(this)
        }
        // 埋点
        this.trackFragmentEvent("D16", "个人主页-路演")
    }

    /**
     * Built on first use in initView; it relies on viewLifecycleOwner, which exists only after the
     * view is created.
     */
    private val pagingAdapter: CommunityPostPagingAdapter by lazy {
        CommunityPostPagingAdapter(mActivity, viewLifecycleOwner, mViewModel?.getPostCallback())
    }

    override fun observeEvents() {
        // Observed with the fragment itself as owner, so the observer stays registered for the
        // fragment's lifetime rather than only its view's.
        stateViewModel.refreshEvent.observe(this, Observer {
            // Cleared before refresh() so the reload does not carry over the previous last id.
            mViewModel?.setLastId(null)
            pagingAdapter.refresh()
        })
    }

    override fun findRefreshLayout(): SmartRefreshLayout? {
        return mBinding?.refreshLayout
    }

    /**
     * Paging comes from the adapter, not from the refresh layout's load-more.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun createStatusLayout(): XLayout? {
        return mBinding?.statusLayout
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the shared video-state instance to this list each time the fragment resumes.
        ListVideoStateUtils.getInstance().apply {
            bindRecyclerView(mBinding?.recyclerView)
        }
    }

    override fun loadLazyData() {
    }

    override fun refreshData2() {
        // Same order as the refreshEvent observer: clear the last id, then reload.
        mViewModel?.setLastId(null)
        pagingAdapter.refresh()
    }
}
