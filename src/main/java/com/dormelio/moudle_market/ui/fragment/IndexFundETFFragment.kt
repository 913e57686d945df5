/*
 * Shows a list of fund or ETF rows whose columns sit in horizontal scroll views that all move
 * together. The constructor values go into the fragment arguments, initView copies them into the
 * view model and builds the adapter, loadData asks the view model to reload, and initObserve
 * pushes each new list into the adapter. The shared scrollX value and the scrollViews list keep
 * the header table and every bound row at one horizontal offset. A list type of 0 makes a preview
 * list: it gets a footer that opens the full list, and refresh and load-more are turned off.
 */
package com.dormelio.moudle_market.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.dormelio.common.ui.recylerviewHelper.HeaderAndFooterWrapper
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.view.TableHorizontalScrollView
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FragmentIndexFundEtfBinding
import com.dormelio.moudle_market.databinding.FundEtfItemLayoutBinding
import com.dormelio.moudle_market.model.FundETFBean
import com.dormelio.moudle_market.ui.activity.IndexFundMoreActivity
import com.dormelio.moudle_market.viewmodel.IndexFundETFViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import config.AppConfig
import app.ext.openHtml
import app.ext.showToast
import app.helper.ViewInflater
import app.util.StockNavigator

class IndexFundETFFragment(
	secType: String? = null,
	secId: String? = null,
	secName: String? = null,
	listType: Int? = 0,
	fromType: Int? = 0 //来自指数 基金 ETF 模块
) : RefreshFragment<FragmentIndexFundEtfBinding, IndexFundETFViewModel>() {

	// Kept in the arguments, which the system gives back to the fragment it makes again.
	init {
		arguments = bundleOf("sec_type" to secType, "sec_id" to secId, "sec_name" to secName, "list_type" to listType, "from_type" to fromType)
	}

	/**
	 * These getters read the arguments bundle on each access instead of keeping the constructor
	 * values.
	 */
	private val secType get() = arguments?.getString("sec_type")
	private val secId get() = arguments?.getString("sec_id")
	private val secName get() = arguments?.getString("sec_name")
	private val listType get() = arguments?.get("list_type") as Int?
	private val fromType get() = arguments?.get("from_type") as Int?

	private var scrollX: Int = 0
	/**
	 * Stays null until initView runs, so a list that arrives before then is not submitted.
	 */
	private var adapter: SimpleAdapter<FundETFBean>? = null

	/**
	 * Grows by one entry for each distinct scroll view bound, covering the header table and each
	 * row view the RecyclerView creates.
	 */
	private val scrollViews = mutableListOf<TableHorizontalScrollView>()

	// Keeps every registered table row scrolled to the same horizontal offset
	private fun bindScrollView(view: TableHorizontalScrollView?) {
		if (view == null) return
		// When a recycled row is bound again, its view is already in the list, so it does not get
		// a second callback.
		if (!scrollViews.contains(view)) {
			scrollViews.add(view)
			view.setScrollCallBack { l, _, _, _ ->
				scrollX = l
				scrollViews.forEach {
					alignScroll(it, l)
				}
			}
		}
	}

	private fun alignScroll(view: TableHorizontalScrollView, l: Int) {
		// Only views that are not already at the offset are moved.
		if (view.scrollX != l) {
			view.scrollTo(l, 0)
		}
	}

	override fun getLayoutId(): Int = R.layout.fragment_index_fund_etf

	override fun loadData() {
		viewModel?.reload()
	}

	override fun initObserve() {
		viewModel?.apply {
			listData?.observe(
				this@IndexFundETFFragment,
				Observer<List<FundETFBean>?> { t ->
					adapter?.submitList(t) {
						// Runs once the new list is applied: it goes back to the top and sets any
						// rows just bound to the stored offset.
						binding?.recyclerView?.scrollToPosition(0)
						scrollViews.forEach { alignScroll(it, scrollX) }
					}
				}
			)
		}
	}

	override fun initView() {
		viewModel?.apply {
			fundCode = secId
			loadMode = listType
			category = secType
			requestType = fromType
		}
		binding?.setVm(viewModel)

		createStatusLayout()?.setContentOffset(100)

		bindScrollView(binding?.tableHsv)

		adapter = SimpleAdapter<FundETFBean>(R.layout.fund_etf_item_layout).apply {
			setOnBindItemListener { binding, bean, holder, i ->
				(binding as? FundEtfItemLayoutBinding)?.apply {
					// Aligned before it is registered, so a recycled row shows the current offset
					// at once.
					alignScroll(itemFundTableHsv, scrollX)
					bindScrollView(itemFundTableHsv)

					setVm(viewModel)
					itemFundManager.setOnClickListener {
						val url = String.format(AppConfig.getFundManagerUrl(), bean?.fund_manager_id)
						openHtml(url)
					}
					itemFundName.setOnClickListener {
						StockNavigator.go2StockDetailByCode(bean.sec_id)//指数code进入个股详情
					}

					itemFundIndex.setOnClickListener {

						val codes = listOf("sh", "sz", "csi")
						// The source is lowercased before the check, so "SH" matches "sh" and
						// opens the detail page, while any other source shows a toast.
						if (bean.source.lowercase() in codes) {
							StockNavigator.go2StockDetailByCode(bean.sec_id)
						} else {
							showToast("暂时没有该指数行情")
						}

					}
				}
			}
		}

		binding?.recyclerView?.run {
			adapter = this@IndexFundETFFragment.adapter
			addOnScrollListener(object : RecyclerView.OnScrollListener() {
				// After a vertical scroll, rows that have just appeared are moved to the stored
				// offset.
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					super.onScrolled(recyclerView, dx, dy)
					scrollViews.forEach {
						alignScroll(it, scrollX)
					}
				}
			})
		}

		// Preview list: append a "look all" footer that opens the full list
		if (listType == 0) {

			val lookAllView = ViewInflater.inflateView(mActivity, R.layout.stock_element_look_all)
			lookAllView.rootView.setOnClickListener {

				Intent(context, IndexFundMoreActivity::class.java).apply {
					putExtra("sec_id", secId)
					putExtra("sec_name", secName)
					putExtra("sec_type", secType)
					putExtra("from_type", fromType)
					ActivityUtils.startActivity(this)
				}
			}

			// This wrapper replaces the adapter set above, but the adapter field still holds the
			// inner SimpleAdapter, so submitList in initObserve still reaches it.
			val headerAndFooterWrapper = HeaderAndFooterWrapper(adapter)
			headerAndFooterWrapper.addFooterView(lookAllView)

			binding?.recyclerView?.adapter = headerAndFooterWrapper
		}

	}

	override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

	override fun isRefreshEnabled(): Boolean {
		// Refresh is on for a null or nonzero list type, for example 1 gives true, and off for the
		// preview type 0.
		return listType == null || listType != 0
	}

	/**
	 * Uses the same rule as refresh, so a preview list never loads more.
	 */
	override fun isLoadMoreEnabled(): Boolean {
		return listType == null || listType != 0
	}

	override fun createStatusLayout(): XLayout? = binding?.xLayout

}
