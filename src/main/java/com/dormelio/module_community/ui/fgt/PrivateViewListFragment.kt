/*
 * Shows a paged list of community posts for one user id and tab type, inside a pull-to-refresh
 * screen with load-more turned off. setupViews hands both values to the view model before the
 * RecyclerView first reads the lazy adapter, which takes viewModel.pagingData at that point. The
 * list's total count is copied into the activity-scoped PrivateViewpointViewModel, so the hosting
 * activity sees the count of this list.
 */
package com.dormelio.module_community.ui.fgt

import app.ext.SizeUtils
import com.dormelio.common.ui.view.XLayout
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.databinding.FmPrivateViewListBinding
import com.dormelio.module_community.utils.ListVideoStateUtils
import com.dormelio.module_community.utils.attachListVideoState
import com.dormelio.module_community.viewmodel.PrivateViewListViewModel
import com.dormelio.module_community.viewmodel.PrivateViewpointViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.helper.ViewModels

class PrivateViewListFragment(
    private val userId: String? = null,
    private val tabType: String? = null,
) :
    RefreshFragment<FmPrivateViewListBinding, PrivateViewListViewModel>() {

    private val pagingAdapter by lazy {
        // Lazy; built when setupViews first reads it, after the view exists, so viewLifecycleOwner
        // is valid.
        CommunityPostPagingAdapter(mActivity, viewLifecycleOwner, viewModel?.pagingData)
    }

    override fun refreshData2() {
        // Only reloads the adapter; the user id and tab type from setupViews stay as they were.
        pagingAdapter.refresh()
    }

    override fun isRefreshEnabled(): Boolean = true

    override fun isLoadMoreEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fm_private_view_list

    override fun initListeners() {

    }

    override fun initObserve() {
        // Uses the fragment as lifecycle owner. Every count is posted again to the activity-scoped
        // view model; postValue delivers on the main thread later, so only the latest of several
        // quick posts arrives.
        viewModel?.totalCount?.observe(this) {
            ViewModels.getActivityViewModel(mActivity, PrivateViewpointViewModel::class.java).totalCount.postValue(it)
        }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? = mBinding?.refreshLayout

    override fun setupViews() {

        // Must run before the adapter is first read below, since that is when pagingData is read.
        viewModel?.setUserId(userId)
        viewModel?.setTabType(tabType)
        mBinding?.setViewModel(viewModel)
        mBinding?.recyclerView?.run {
            adapter = pagingAdapter.withLoadStateFooter(FooterAdapter())
            addItemDecoration(
                CenterItemDecoration(context).apply {
                    setDivider(R.color.c_F5F6F9, SizeUtils.dpToPx(8))
                }
            )
            attachListVideoState(this)

        }
    }


    override fun createStatusLayout(): XLayout? = mBinding?.statusLayout

    override fun onResume() {
        super.onResume()
        // The list is passed to ListVideoStateUtils on every resume.
        ListVideoStateUtils.instance.onResume(mBinding?.recyclerView)
    }
}
