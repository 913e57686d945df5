/*
 * Shows a creators' activity's posts as a paged list with a load-state footer and pull-to-refresh.
 * newInstance stores the activity id in the arguments. The lazy adapter copies that id into the
 * view model before it asks for the paging flow. A pull-to-refresh runs refreshData2, which
 * reloads the adapter from its first page. The list registers with the shared ListVideoStateUtils
 * once it is laid out and again on every resume.
 */
package com.dormelio.module_community.ui.fgt

import android.os.Bundle
import com.dormelio.common.ui.view.XLayout
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.databinding.FmPostListBinding
import com.dormelio.module_community.utils.ListVideoStateUtils
import com.dormelio.module_community.utils.attachListVideoState
import com.dormelio.module_community.viewmodel.CommunityCreateHotViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.SizeUtils

/**
 * The posts of a creators' activity, hottest first (a tab of CreatorActDetail).
 */
class CommunityCreateHotFragment : RefreshFragment<FmPostListBinding, CommunityCreateHotViewModel>() {

    private val pagingAdapter by lazy {
        // This is set first so the view model holds the id when the next line asks it for the
        // list. A missing argument gives -1.
        viewModel?.activityId = arguments?.getInt(ACTIVITY_ID, -1) ?: -1
        // This reads viewLifecycleOwner, so the first access (in initView) must come after the
        // fragment's view exists.
        CommunityPostPagingAdapter(mActivity, viewLifecycleOwner, viewModel?.getCommunityCreatorActList())
    }

    override fun refreshData2() {
        pagingAdapter.refresh()
    }

    override fun getLayoutId(): Int = R.layout.fm_post_list

    override fun initView() {
        createStatusLayout()?.setStatus(4)
        binding?.recyclerView?.apply {
            // This is the first use of pagingAdapter, so the adapter and its paging flow are built
            // here.
            adapter = pagingAdapter.withLoadStateFooter(FooterAdapter())
            addItemDecoration(CenterItemDecoration(context).apply {
                this.setDivider(R.color.c_F5F6F9, SizeUtils.dpToPx(8))
            })
            attachListVideoState()
        }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    /**
     * This is off because the paging adapter fetches further pages by itself as the list scrolls.
     */
    override fun isLoadMoreEnabled(): Boolean = false

    override fun createStatusLayout(): XLayout? = binding?.statusLayout

    override fun onResume() {
        super.onResume()
        // Another list may have taken the shared holder while this one was hidden, so this list
        // takes it back on resume.
        ListVideoStateUtils.getInstance().onResume(binding?.recyclerView)
    }

    override fun isLazyLoad(): Boolean = true

    companion object {
        private const val ACTIVITY_ID = "activity_id"

        @JvmStatic
        fun newInstance(activityId: Int): CommunityCreateHotFragment =
            CommunityCreateHotFragment().apply { arguments = Bundle().apply { putInt(ACTIVITY_ID, activityId) } }
    }
}
