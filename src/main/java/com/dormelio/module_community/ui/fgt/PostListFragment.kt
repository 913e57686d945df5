/*
 * Shows a paged post list whose pages come from the suspend callback given in the constructor,
 * passed through the view model's getPagingData into CommunityPostPagingAdapter. Refreshing
 * reloads the pager, a footer reports the append load state, and video playback in the list is
 * attached to the RecyclerView and resumed with the fragment.
 */
package com.dormelio.module_community.ui.fgt

import model.EtfBestBean
import com.dormelio.common.ui.view.XLayout
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.databinding.FmPostListBinding
import com.dormelio.module_community.utils.ListVideoStateUtils
import com.dormelio.module_community.utils.attachListVideoState
import com.dormelio.module_community.viewmodel.PostListViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.SizeUtils

class PostListFragment(onResponse: suspend (page: Int, count: Int) -> List<EtfBestBean>)
    : RefreshFragment<FmPostListBinding, PostListViewModel>() {

    /**
     * Lazy because it needs viewLifecycleOwner, which exists only while the fragment has a view;
     * first access must come after the view is created, as it does in initView.
     */
    private val pagingAdapter by lazy {
        CommunityPostPagingAdapter(mActivity, viewLifecycleOwner, viewModel?.getPagingData(onResponse))
    }

    /**
     * Restarts paging from the first page through the adapter rather than through the view model.
     */
    override fun refreshData2() {
        pagingAdapter.refresh()
    }

    override fun getLayoutId(): Int = R.layout.fm_post_list

    override fun initView() {
        createStatusLayout()?.setStatus(4)
        binding?.recyclerView?.apply {
            adapter = pagingAdapter.withLoadStateFooter(FooterAdapter())
            addItemDecoration(CenterItemDecoration(context).apply {
                // 8 dp is converted to pixels before it is used as the divider height.
                this.setDivider(R.color.c_F5F6F9, SizeUtils.dpToPx(8))
            })
            attachListVideoState()
        }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    override fun isLoadMoreEnabled(): Boolean = false

    override fun createStatusLayout(): XLayout? = binding?.statusLayout

    override fun onResume() {
        super.onResume()
        ListVideoStateUtils.getInstance().onResume(binding?.recyclerView)
    }

    /**
     * Left empty because the paging adapter loads its own pages once attached.
     */
    override fun loadData() {

    }

    override fun initObserve() {

    }

    override fun isLazyLoad(): Boolean {
        return true
    }
}
