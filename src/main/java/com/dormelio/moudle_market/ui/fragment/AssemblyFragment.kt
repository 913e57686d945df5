/*
 * Pull-to-refresh list of portfolio ranking records for one security group. readArguments copies
 * sec_id and sec_name into the view model, and loadData then asks it to reload. An observer on
 * listData moves the content to the top when records exist and centres it when the list is empty.
 * Tapping a record opens its combination detail.
 */
package com.dormelio.moudle_market.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import binding.BR
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FragmentAssemblyBinding
import com.dormelio.moudle_market.viewmodel.AssemblyViewModel
import com.dormelio.zt_new_common.bean.PortfolioRankBean
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import combination.CombinationNavigator

class AssemblyFragment : RefreshFragment<FragmentAssemblyBinding, AssemblyViewModel>() {

	private var secId: String? = null
	private var secName: String? = null

	override fun getLayoutId(): Int = R.layout.fragment_assembly

	override fun loadData() {
		viewModel?.reload()
	}

	override fun initView() {
		binding?.viewModel = viewModel

		// Rows bind each record to BR.item and use a DiffUtils callback for
		// PortfolioRankBean.Record. The click handler forwards the record's ids, classify, source
		// and group to CombinationNavigator, with account_id converted to Long.
		binding?.recyclerView?.adapter = SimpleAdapter<PortfolioRankBean.Record>(mContext, R.layout.assenbly_recycler_item_list, BR.item, DiffUtils.getInstance().getItemCallback(PortfolioRankBean.Record::class.java), { itemData, _ ->
			CombinationNavigator.openCombinationDetail(itemData?.match_status,
					itemData?.source_match_id,
					itemData?.portfolio_id,
					itemData?.source_portfolio_id,
					itemData?.account_id?.toLong(),
					itemData?.classify,
					itemData?.source,
					itemData?.group_id)
		}, null)
	}

	override fun findRefreshLayout(): SmartRefreshLayout? {
		return binding?.refreshLayout
	}

	override fun initObserve() {
		viewModel?.listData?.observe(this, Observer {
			// The existing layout params object is changed in place, so a list that goes from
			// empty to filled moves the content from the centre to the top.
			if (it!!.isNotEmpty())
				(binding?.contentView?.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.TOP
			else (binding?.contentView?.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
		})
	}

	override fun readArguments(arguments: Bundle) {
		super.readArguments(arguments)

		secId = arguments.getString("sec_id")
		secName = arguments.getString("sec_name")

		// Because this uses viewModel?., the values reach the view model only if it already exists
		// when the arguments are read; otherwise reload runs without them.
		viewModel?.groupName = secName
		viewModel?.keyword = secId
	}

	override fun createStatusLayout(): XLayout? {
		return binding?.statusLayout
	}

	companion object
}
