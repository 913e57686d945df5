/*
 * Shows a list of ETFs linked to an index, each row holding a horizontally scrollable table, and
 * keeps every table at one shared horizontal offset. The constructor stores the index id, name and
 * fund type in the fragment arguments, and initView copies the id and type into the view model
 * before binding an adapter whose rows register their tables. observeData moves the view model's
 * listData into the adapter, and each commit scrolls the list to its top and re-applies the shared
 * offset. A fund type of 0 adds a look-all footer that opens the full list screen, and turns off
 * refresh and load-more.
 */
package com.dormelio.moudle_market.ui.fragment

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import app.ext.openHtml
import app.ext.showWarningToast
import app.helper.ViewInflater
import app.util.StockNavigator
import com.dormelio.common.ui.recylerviewHelper.HeaderAndFooterWrapper
import com.dormelio.lib_common.view.TableHorizontalScrollView
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FragmentIndexLinkFundEtfBinding
import com.dormelio.moudle_market.databinding.LinkFundEtfItemLayoutBinding
import com.dormelio.moudle_market.model.LinkFundETFBean
import com.dormelio.moudle_market.ui.activity.IndexLinkFundMoreActivity
import com.dormelio.moudle_market.viewmodel.IndexLinkFundETFViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import config.AppConfig

/**
 * Desc    : 指数关联基金-关联ETF
 */
class IndexLinkFundETFFragment(secId: String? = null, secName: String? = null, fundType: Int? = 0) : RefreshFragment<FragmentIndexLinkFundEtfBinding, IndexLinkFundETFViewModel>() {

    // Kept in the arguments, which the system gives back to the fragment it makes again.
    init {
        arguments = bundleOf("sec_id" to secId, "sec_name" to secName, "fund_type" to fundType)
    }

    private val secId get() = arguments?.getString("sec_id")
    private val secName get() = arguments?.getString("sec_name")
    /**
     * Read with a cast rather than getInt, so a null fund type stays null instead of becoming 0; a
     * missing key also gives null.
     */
    private val fundType get() = arguments?.get("fund_type") as Int?

    private var adapter: SimpleAdapter<LinkFundETFBean>? = null

    /**
     * Last horizontal offset reported by any registered table; rows bound later are scrolled to
     * it.
     */
    private var scrollPosition = 0

    private val scrollViews = arrayListOf<TableHorizontalScrollView>()
    /**
     * Registers each table once, so its callback is set a single time even when a recycled row is
     * bound again; a scroll on any registered table stores the first callback argument as the
     * offset and moves all the others to it.
     */
    private fun addScrollView(scrollView: TableHorizontalScrollView?) {
        scrollView ?: return
        if (!scrollViews.contains(scrollView)) {
            scrollViews.add(scrollView)
            scrollView.setScrollCallBack { l, _, _, _ ->
                scrollPosition = l
                scrollViews.forEach {
                    restoreScroll(it, scrollPosition)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_index_link_fund_etf

    override fun initView() {
        viewModel?.fundCode = secId
        viewModel?.pageMode = fundType
        binding?.vm = viewModel
        createStatusLayout()?.setTopOffset(100)
        addScrollView(binding?.fundTableHsv)

        adapter = SimpleAdapter<LinkFundETFBean>(R.layout.link_fund_etf_item_layout).apply {
            setOnBindItemListener { binding, bean, viewHolder, position ->
                if (binding is LinkFundEtfItemLayoutBinding) {
                    // A recycled row keeps the offset from its last use, so it is moved to the
                    // shared offset before it is shown.
                    restoreScroll(binding.itemFundTableHsv, scrollPosition)
                    addScrollView(binding.itemFundTableHsv)
                    binding.itemFundName.setOnClickListener {
                        openFundUrl(bean, it)
                    }
                    binding.itemFundCompany.setOnClickListener {
                        openAdvisorUrl(bean, it)
                    }
                    binding.itemTraceIndex.setOnClickListener {
                        onTraceIndexClick(bean, it)
                    }
                }
            }
        }

        binding?.recyclerView?.apply {
            adapter = this@IndexLinkFundETFFragment.adapter
            // Re-syncs all tables on each vertical scroll so rows coming into view line up with
            // the rest.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollViews.forEach {
                        restoreScroll(it, scrollPosition)
                    }
                }
            })
        }

        //添加“查看更多”按钮
        // region 查看更多按钮处理逻辑
        if (fundType == 0) {
            // The footer goes in through a wrapper that becomes the list's adapter, while the
            // adapter field still points at the inner SimpleAdapter that observeData feeds.
            ViewInflater.inflateView(mActivity, R.layout.stock_element_look_all).apply lookAll@{
                rootView.setOnClickListener {
                    openMore(it)
                }

                HeaderAndFooterWrapper(adapter).apply {
                    addFootView(this@lookAll)
                }.also {
                    binding?.recyclerView?.adapter = it
                }
            }
        }
        // endregion
    }

    private fun restoreScroll(view: TableHorizontalScrollView, position: Int) {
        // Scrolls only when the offset differs, leaving tables already in place alone.
        if (view.scrollX != position) {
            view.scrollTo(position, 0)
        }
    }

    override fun observeData() {
        viewModel?.listData?.observe(this) {
            // This callback runs after the new list is applied, so the jump to the top and the
            // re-sync act on the new rows.
            adapter?.submitList(it) {
                binding?.recyclerView?.scrollToPosition(0)
                scrollViews.forEach {
                    restoreScroll(it, scrollPosition)
                }
            }
        }
    }

    override fun loadData() {
        viewModel?.reload()
    }

    override fun findRefreshLayout() = binding?.refreshLayout

    override fun createStatusLayout() = binding?.statusLayout

    /**
     * Refresh and load-more are on for any type other than 0, including null; type 0 is the short
     * list that shows a footer instead.
     */
    override fun isLoadMoreEnabled() = fundType == null || fundType != 0

    override fun isRefreshEnabled() = fundType == null || fundType != 0

    //打开基金详情
    private fun openFundUrl(bean: LinkFundETFBean?, view: View) {
        // The fund id is put into the detail URL template by String.format; with a null bean the
        // argument is null.
        openHtml(String.format(AppConfig.fundDetailUrl(), bean?.fund_id))
    }

    //跳转基金公司
    private fun openAdvisorUrl(bean: LinkFundETFBean?, view: View) {
        openHtml(String.format(AppConfig.fundCompanyUrl(), bean?.pufd_advisor_org_id))
    }

    //点击跳转指数行情
    private fun onTraceIndexClick(bean: LinkFundETFBean, view: View) {
        val sourceArray = listOf("sh", "sz", "csi")
        // Only sh, sz and csi sources, in any letter case, open a quote page; the code is joined
        // with the source as given, so code 000300 with source SH becomes 000300.SH. Any other or
        // null source shows a warning toast.
        if (sourceArray.contains(bean.trace_index_source?.lowercase())) {
            StockNavigator.go2StockDetailByCode("${bean.trace_index_code}.${bean.trace_index_source}")
        } else {
            showWarningToast("暂时没有该指数行情")
        }
    }

    private fun openMore(view: View) {
        // Passes the id and name, but not the fund type, to the full list screen.
        ActivityUtils.startActivity(Intent(context, IndexLinkFundMoreActivity::class.java).apply {
            putExtra("sec_id", secId)
            putExtra("sec_name", secName)
        })
    }
}
