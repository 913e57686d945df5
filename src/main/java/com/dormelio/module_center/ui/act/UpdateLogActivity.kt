/*
 * Shows the update log as a paged list with pull-to-refresh on and load-more off. initView builds
 * a PagingViewAdapter for item_update_log rows, feeds it the view model's update log list through
 * observePagingData, and wraps it with a load-state footer before attaching it to the
 * RecyclerView. Rows alternate between two icon drawables by position.
 */
package com.dormelio.module_center.ui.act

import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.module_center.R
import com.dormelio.module_center.bean.UpgradeBean
import com.dormelio.module_center.databinding.ActUpdateLogBinding
import com.dormelio.module_center.databinding.ItemUpdateLogBinding
import com.dormelio.module_center.viewmodel.UpdateLogViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.adapter.PagingViewAdapter
import com.dormelio.zt_new_common.mvvm.extension.observePagingData
import com.dormelio.zt_new_common.mvvm.view.RefreshActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Description: Title:更新日志
 */
@Route(path = "/module_center/UpdateLogActivity")
class UpdateLogActivity : RefreshActivity<ActUpdateLogBinding, UpdateLogViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.act_update_log
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isAutoLoadMore(): Boolean {
        return false
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun loadData() {
    }

    override fun bindEvents() {
    }

    override fun initView() {
        setTitleText("更新日志")
        binding?.recyclerView?.let {
            val pagingAdapter : PagingViewAdapter<UpgradeBean> = PagingViewAdapter(R.layout.item_update_log)
            pagingAdapter.setBindAction { viewBaseBinding, updateLogBean, pos, vh ->
                if (viewBaseBinding is ItemUpdateLogBinding) {
                    // Parity of the position picks the icon: position 0 or 4 gives 0 and
                    // bg_svg_update_1, and position 3 gives 1 and bg_svg_update_2.
                    val index = pos % 2
                    updateBg(viewBaseBinding, index)
                }
            }
            observePagingData(pagingAdapter, viewModel?.getUpdateLogList())
            // The adapter returned by withLoadStateFooter, not the bare paging adapter, is set on
            // the RecyclerView, so the FooterAdapter row is shown as well.
            it.adapter = pagingAdapter.withLoadStateFooter(FooterAdapter())
        }
    }


    private fun updateBg(viewBaseBinding: ItemUpdateLogBinding, index: Int) {
        // Any index other than 0 or 1 leaves the icon as it was.
        when (index) {
            0 -> {
                viewBaseBinding.icon.setImageResource(R.drawable.bg_svg_update_1)
            }
            1 -> {
                viewBaseBinding.icon.setImageResource(R.drawable.bg_svg_update_2)
            }
        }
    }
}
