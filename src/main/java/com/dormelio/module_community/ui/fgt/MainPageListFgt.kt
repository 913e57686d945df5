/*
 * Shows a paged list of community posts for one category, with a load-state footer, item
 * decoration and list video state bound to the RecyclerView. initView places the category id and
 * name given at construction into MyMainChildViewModel, and the adapter uses that view model's
 * paging source. initData starts a refresh straight away. A refresh signal with value 1 only calls
 * finishRefresh after 100 ms. The empty view offers a link that opens the community plaza through
 * AdActionRouter.
 */
package com.dormelio.module_community.ui.fgt

import android.os.Handler
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.databinding.MainPageListLayoutBinding
import com.dormelio.module_community.utils.ListVideoStateUtils
import com.dormelio.module_community.utils.bindListVideoState
import com.dormelio.module_community.viewmodel.MyMainChildViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.extension.refreshPaging
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import app.util.AdActionRouter
import app.ext.dpToPx
import app.ext.runDelayed

class MainPageListFgt(
    private val categoryId: String? = null,
    private val categoryName: String? = null
) : RefreshFragment<MainPageListLayoutBinding, MyMainChildViewModel>() {

    private val pagingAdapter by lazy { CommunityPostPagingAdapter(hostActivity,viewLifecycleOwner, viewModel?.pagingSource()) }


    override fun refreshData2() {
        super.refreshData2()
        // The reload goes through the RecyclerView, whose adapter is the paging adapter wrapped
        // with the footer. The scroll to the top is delayed 300 ms so that it follows the reload.
        binding?.recyclerView?.refreshPaging()
        runDelayed(300L) {
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    override fun getLayoutId() = R.layout.main_page_list_layout

    override fun initData() {
        // Loads the first page on startup by running the same path as a user refresh.
        refreshData2()
    }

    override fun initObserve() {
        stateViewModel.refreshSignal().observe(this, {
            when(it){
                // Unlike the create list, this signal does not reload the list here; it only ends
                // the refresh after 100 ms, and other values are ignored.
                1 ->
                    Handler().postDelayed({ finishRefresh() }, 100)
            }
        })
    }

    override fun initView() {
        viewModel?.setCategoryId(categoryId)
        viewModel?.setCategoryName(categoryName)
        binding?.viewModel = viewModel
        // The empty state is set up before the adapter is attached, so the page starts out with
        // its empty view made visible.
        showEmptyState()
        binding?.recyclerView?.apply {
            adapter = pagingAdapter
                .withLoadStateFooter(FooterAdapter())
            addItemDecoration(CenterItemDecoration(context).apply { g(R.color.c_F5F6F9,8.dpToPx()) })
            bindListVideoState(this)
        }
    }

    private fun showEmptyState() {
        updateStatus(4)
        binding?.statusLayout?.emptyView?.visibility = View.VISIBLE
        binding?.statusLayout?.setEmptyText("暂无组合显示")
        binding?.statusLayout?.emptyView?.text = SpanUtils().append("去社区广场逛逛吧").setForegroundColor(ColorUtils.getColor(R.color.c_387DFF))
            .appendImage(R.mipmap.icon_blue_more,2)
            .create()
        binding?.statusLayout?.emptyView?.setOnClickListener { openCommunityPlaza(it) }
    }

    /**
     * 打开社区广场
     */
    private fun openCommunityPlaza(it: View) {
        AdActionRouter.Builder().setActionCode("300001").build().openAdAt(hostActivity, 3)
    }

    override fun findRefreshLayout() = binding?.refreshLayout

    override fun createStatusLayout() = binding?.statusLayout

    override fun isLoadMoreEnabled() = false

    /**
     * As in the create list page, the page resumed most recently becomes the list registered with
     * ListVideoStateUtils.get().
     */
    override fun onResume() {
        super.onResume()
        // 设置RecyclerView
        ListVideoStateUtils.get().apply {
            setRecyclerView(binding?.recyclerView)
        }
    }
}
