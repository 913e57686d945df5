/*
 * Shows ETF combination notes in a lazily loaded fragment that is reachable by its route path. The
 * paged post list uses a post adapter with no callback. Initial data comes from loadInitialData,
 * and a refresh request from the host reloads at once through refreshData2.
 */
package com.dormelio.module_community.ui.fgt

import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.databinding.FragmentEtfCombinationNoteBinding
import com.dormelio.module_community.viewmodel.ETFCombinationNoteViewModel
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Route(path = "/module_community/ETFCombinationNoteFragment")
class ETFCombinationNoteFragment :
	RefreshFragment<FragmentEtfCombinationNoteBinding, ETFCombinationNoteViewModel>() {

	/**
	 * Created on first use; the post callback is null, so posts have no view-model callback here.
	 */
	private val pagingAdapter by lazy { CommunityPostPagingAdapter(hostActivity, viewLifecycleOwner, null) }

	override fun getLayoutId(): Int = R.layout.fragment_etf_combination_note

	override fun loadData() {
		loadInitialData()
	}

	override fun observeViewModel() {}

	override fun initView() {
		binding?.setViewModel(viewModel)

		binding?.rvCombination?.adapter = pagingAdapter
	}

	override fun isLazyLoad(): Boolean = true

	override fun findRefreshLayout(): SmartRefreshLayout? {
		return binding?.refreshLayout
	}

	override fun onRefreshRequested(isPullDown: Boolean) {
		// Refreshes immediately, whatever the value of isPullDown.
		refreshData2()
	}

	override fun isRefreshEnabled(): Boolean = false

	override fun isLoadMoreEnabled(): Boolean = false
}
