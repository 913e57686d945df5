/*
 * Shows a paged list of community posts filtered by user id, sort type and search key, inside a
 * pull-to-refresh screen with load-more turned off. setupViews passes uid and search key to the
 * view model before it first reads the lazy adapter, so those values are in place when
 * getPagingData(sortType) runs. refreshData2 clears the view model's last id and then reloads the
 * adapter.
 */
package com.dormelio.module_community.ui.fgt

import app.ext.SizeUtils
import com.dormelio.common.ui.view.XLayout
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.databinding.FmPrivateListBinding
import com.dormelio.module_community.utils.ListVideoStateUtils
import com.dormelio.module_community.utils.attachListVideoState
import com.dormelio.module_community.viewmodel.PrivateListViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class PrivateListFragment(
    private val uid: String? = null,
    private val sortType: Int? = 0,
    private val searchKey: String? = null,
) :
    RefreshFragment<FmPrivateListBinding, PrivateListViewModel>() {

    /**
     * Lazy, so this runs on first access in setupViews; viewLifecycleOwner throws if read before
     * the fragment's view exists.
     */
    private val pagingAdapter by lazy {
        // getPagingData runs only once, with the constructor's sortType, which defaults to 0.
        CommunityPostPagingAdapter(mActivity, viewLifecycleOwner, viewModel?.getPagingData(sortType))
    }

    override fun refreshData2() {
        // Runs before refresh, so the stored last id is already null when the adapter reloads.
        viewModel?.setLastId(null)
        pagingAdapter.refresh()
    }

    override fun isRefreshEnabled(): Boolean = true

    /**
     * Further pages come from the paging adapter itself, and the footer shows their load state.
     */
    override fun isLoadMoreEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fm_private_list

    override fun initListeners() {

    }

    override fun initObserve() {

    }

    override fun findRefreshLayout(): SmartRefreshLayout? = mBinding?.refreshLayout

    override fun setupViews() {

        viewModel?.setUid(uid)
        mBinding?.setViewModel(viewModel)
        // A null search key is passed on as an empty string.
        viewModel?.setSearchKey(searchKey ?: "")
        createStatusLayout()?.status = 4
        mBinding?.recyclerView?.run {
            // withLoadStateFooter shows FooterAdapter below the list, bound to the adapter's
            // append load state.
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
