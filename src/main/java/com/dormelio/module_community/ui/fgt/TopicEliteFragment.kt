/*
 * Shows the elite posts of one topic category as a paged list, inside a topic details screen that
 * holds an activity-scoped TopicDetailsViewModel. The category id lives in the arguments bundle
 * and is read back from it in setupViews, before the lazy adapter first reads
 * viewModel.pagingData. Reloads come from pull-to-refresh and from stateViewModel's refreshEvent,
 * and each scroll of the list reports its direction to the activity view model.
 */
package com.dormelio.module_community.ui.fgt

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.ext.SizeUtils
import com.dormelio.common.ui.view.XLayout
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.databinding.FmTopicEliteBinding
import com.dormelio.module_community.utils.ListVideoStateUtils
import com.dormelio.module_community.utils.attachListVideoState
import com.dormelio.module_community.viewmodel.TopicDetailsViewModel
import com.dormelio.module_community.viewmodel.TopicEliteViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class TopicEliteFragment(
    categoryId: Int? = null
) :
    RefreshFragment<FmTopicEliteBinding, TopicEliteViewModel>() {

    // Kept in the arguments, which the system gives back to the fragment it makes again.
    init {
        arguments = bundleOf("category_id" to categoryId)
    }

    /**
     * Read from the bundle on each access; it is null when the fragment was made with no category
     * id.
     */
    private val categoryId get() = arguments?.get("category_id") as Int?

    private val activityViewModel: TopicDetailsViewModel by lazy {
        // Resolved on the first scroll event and shared with the hosting activity.
        getActivityViewModel(TopicDetailsViewModel::class.java)
    }

    private val pagingAdapter by lazy {
        CommunityPostPagingAdapter(mActivity, viewLifecycleOwner, viewModel?.pagingData)
    }

    override fun refreshData2() {
        pagingAdapter.refresh()
    }

    override fun isRefreshEnabled(): Boolean = true

    override fun isLoadMoreEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fm_topic_elite

    override fun initListeners() {

    }

    override fun initObserve() {
        // Each refresh event reloads the list, just like a pull-to-refresh.
        stateViewModel.refreshEvent.observe(this) { refreshData2() }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? = mBinding?.refreshLayout

    override fun setupViews() {
        // Runs before the adapter is first read at the adapter assignment below.
        viewModel?.setCategoryId(categoryId)
        mBinding?.setViewModel(viewModel)
        // Text shown by the status layout when the list is empty.
        createStatusLayout()?.emptyText?.text = "暂无精华帖子哦"
        createStatusLayout()?.errorPaddingBottom = SizeUtils.dpToPx(222)

        mBinding?.recyclerView?.run {
            adapter = pagingAdapter.withLoadStateFooter(FooterAdapter())
            addItemDecoration(
                CenterItemDecoration(context).apply {
                    setDivider(R.color.c_F5F6F9, SizeUtils.dpToPx(8))
                }
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Posts false for dy == 0 as well, which RecyclerView sends after a layout change,
                // so a relayout counts as not scrolling up.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 当手指向上滑动时dy>0,向下滑动时dy<0
                    activityViewModel.scrollingUp.postValue(dy > 0)
                }
            })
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
