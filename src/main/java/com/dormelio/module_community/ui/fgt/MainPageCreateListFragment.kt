/*
 * Shows one tab's paged list of community posts, with a load-state footer and list video state
 * bound to the RecyclerView. initView copies the tab position and channel name passed in into
 * MainPageCreateListViewModel, and the adapter draws on that view model's paging source. Refresh
 * and reload signals from the shared stateViewModel both lead to refreshData2, which reloads the
 * pages and then scrolls back to the top. When the list is empty, the status layout shows a link
 * that opens the invitation editor dialog.
 */
package com.dormelio.module_community.ui.fgt

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.databinding.FmMainPageCreateListBinding
import com.dormelio.module_community.dialog.InvitationEditorDialog
import com.dormelio.module_community.utils.ListVideoStateUtils
import com.dormelio.module_community.utils.bindListVideoState
import com.dormelio.module_community.viewmodel.MainPageCreateListViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import app.ext.dpToPx
import app.ext.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainPageCreateListFragment(
    private val tabPosition: Int? = null,
    private val channelName:String?=null
) : RefreshFragment<FmMainPageCreateListBinding, MainPageCreateListViewModel>() {

    /**
     * Built on first access rather than at construction, so viewLifecycleOwner and the paging
     * source are read at that later point.
     */
    private val pagingAdapter by lazy { CommunityPostPagingAdapter(hostActivity,viewLifecycleOwner, viewModel?.pagingSource()) }

    /**
     * 显示邀请编辑弹窗
     */
    private fun showInvitationDialog(it: View) {
        InvitationEditorDialog(3).show(hostActivity,hostActivity.supportFragmentManager)
    }

    override fun refreshData2() {
        super.refreshData2()
        pagingAdapter.refresh()
        lifecycleScope.launch {
            // The jump to the first item waits 300 ms instead of running at once, so it comes
            // after the adapter refresh has been started.
            delay(300L)
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    override fun getLayoutId(): Int = R.layout.fm_main_page_create_list

    override fun initData() {
        binding?.recyclerView?.apply {
            adapter = pagingAdapter
                .withLoadStateFooter(FooterAdapter())
            addItemDecoration(CenterItemDecoration(context).apply { g(R.color.c_F5F6F9,8.dpToPx()) })
            bindListVideoState(this)
        }
    }

    override fun initObserve() {
        stateViewModel.refreshSignal().observe(this, Observer{
            when(it){
                // Only signal value 1 triggers a refresh; other values are ignored.
                1 ->
                    refreshData2()
            }
        })
        stateViewModel.reloadSignal().observe(this, Observer{
            // Only the first tab acts on a reload; pages at any other position ignore it.
            if (tabPosition==0)
            refreshData2()
        })
    }

    override fun initView() {
        // A missing position is treated as the first tab.
        viewModel?.setTabPosition(tabPosition?:0)
        viewModel?.setChannelName(channelName)
        binding?.viewModel = viewModel
        createStatusLayout()?.setEmptyText("暂无创作")
        createStatusLayout()?.setErrorPaddingBottom(200.dpToPx())
        createStatusLayout()?.emptyView?.visible()
        createStatusLayout()?.emptyView?.text = SpanUtils().append("去发布第一篇创作吧").setForegroundColor(ColorUtils.getColor(R.color.c_387DFF))
            .appendImage(R.mipmap.icon_blue_more,2)
            .create()
        createStatusLayout()?.emptyView?.setOnClickListener {
            showInvitationDialog(it)
        }
    }

    override fun findRefreshLayout() = binding?.refreshLayout

    override fun createStatusLayout() = binding?.statusLayout

    override fun isLoadMoreEnabled() = false

    override fun isLazyLoadEnabled() = true

    /**
     * Registers this page's list with the object from ListVideoStateUtils.get() on every resume,
     * so the page resumed most recently is the one set there.
     */
    override fun onResume() {
        super.onResume()
        // 设置RecyclerView
        ListVideoStateUtils.get().apply {
            setRecyclerView(binding?.recyclerView)
        }
    }
}
