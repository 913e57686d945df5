/*
 * Lists a topic's posts page by page. The sort order comes from the shared
 * stateViewModel.shareText label. The topic id lives in the arguments and is read on each page
 * load. The lazy adapter's lambda fetches a page and maps posts to rows. Whenever shareText
 * changes, refreshData2 reloads from the first page, so the new label becomes the order. The list
 * registers with ListVideoStateUtils when attached and on resume.
 */
package com.dormelio.module_community.ui.fgt

import androidx.core.os.bundleOf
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
import community.CommunityApiHolder
import model.EtfBestBean

/**
 * A topic's posts, newest first or by the latest comment as the page's sort label picks (a tab of TopicDetailsActivity).
 */
class TopicNewFragment(topicId: Int? = null) : RefreshFragment<FmPostListBinding, PostListViewModel>() {

    // Kept in the arguments, which the system gives back to the fragment it makes again.
    init {
        arguments = bundleOf("topic_id" to topicId)
    }

    private val topicId get() = arguments?.get("topic_id") as Int?

    // this.topicId, the argument: in this initializer the bare name is the constructor's parameter
    private val pagingAdapter by lazy {
        // The sort label is read on every page load, not captured once. If shareText is unset, the
        // order falls back to "show_time". Posts that fromPost can't convert are dropped.
        CommunityPostPagingAdapter(mActivity, viewLifecycleOwner, viewModel?.getPagingData { page, rows ->
            CommunityApiHolder.instance.community_api.getTopicPostListPaging(this.topicId, page, rows, stateViewModel.shareText.value ?: "show_time")
                .data?.records?.mapNotNull { EtfBestBean.fromPost(it) }.orEmpty()
        })
    }

    override fun refreshData2() {
        pagingAdapter.refresh()
    }

    override fun getLayoutId(): Int = R.layout.fm_post_list

    override fun initView() {
        createStatusLayout()?.setStatus(4)
        // LiveData also delivers its current value when the fragment becomes active. So if a label
        // is already set, this refreshes once at start as well as on every later change.
        stateViewModel.shareText.observe(this) { refreshData2() }
        binding?.recyclerView?.apply {
            // Touching pagingAdapter here builds the adapter.
            adapter = pagingAdapter.withLoadStateFooter(FooterAdapter())
            addItemDecoration(CenterItemDecoration(context).apply {
                this.setDivider(R.color.c_F5F6F9, SizeUtils.dpToPx(8))
            })
            attachListVideoState()
        }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    /**
     * Paging fetches more pages itself, so the refresh layout's load-more is off.
     */
    override fun isLoadMoreEnabled(): Boolean = false

    override fun createStatusLayout(): XLayout? = binding?.statusLayout

    override fun onResume() {
        super.onResume()
        // The list reclaims the shared video holder on resume.
        ListVideoStateUtils.getInstance().onResume(binding?.recyclerView)
    }

    override fun isLazyLoad(): Boolean = true
}
