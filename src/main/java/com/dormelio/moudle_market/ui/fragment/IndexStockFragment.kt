/*
 * Shows an index's standard view as five paged list fragments and keeps the pager and the view
 * model's tabIndex in step in both directions. An options dialog writes the chosen index into
 * stateViewModel.visibleCount and shows the chosen text in tvOption. The share button reads the
 * parent fragment's share params into a share card, screenshots the refresh layout into that card,
 * and hands the rendered card to QrShareHelper. The more button sends the same params, plus the
 * constructor's sec fields, to the IndexStockActivity route.
 */
package com.dormelio.moudle_market.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ImageUtils
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.mvvm.bind.bindRate
import com.dormelio.lib_common.mvvm.bind.bindRateFromString
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FmIndexStockBinding
import com.dormelio.moudle_market.databinding.LayoutShareIndexStockBinding
import com.dormelio.moudle_market.viewmodel.IndexStockViewModel
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.dialog.OptionsDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.drawToBitmapIfVisible
import app.ext.formatWithPrecision
import app.ext.getOrDefaultSafe
import app.ext.isValidText
import app.ext.openRouteWithBundle
import app.ext.runDelayed
import app.ext.setValueIfChanged
import app.helper.ViewInflater
import app.util.QrShareHelper

/**
 * @describe:   指数-标准指数
 */

class IndexStockFragment(
    private val secType: String? = null,
    private val secId: String? = null,
    private val secName: String? = null
) : RefreshFragment<FmIndexStockBinding, IndexStockViewModel>() {

    /**
     * Pull-to-refresh and load-more are both off, so the refresh layout from findRefreshLayout
     * mainly serves as the screenshot source for sharing.
     */
    override fun isRefreshEnabled(): Boolean = false
    override fun isLoadMoreEnabled(): Boolean = false

    override fun createStatusLayout(): XLayout? = binding?.xLayout

    override fun getLayoutId(): Int = R.layout.fm_index_stock

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // Reset to 0 on every initView, so the options dialog starts with its first entry selected
        // until the user picks another.
        stateViewModel.visibleCount.value = 0
        binding?.setViewModel(viewModel)

        binding?.viewPager?.adapter =
            object : FragmentStateAdapter(this) {
                // The page count is fixed at five; each position is passed to IndexStockRVFragment
                // together with secType, secId and false.
                override fun getItemCount(): Int = 5
                override fun createFragment(position: Int): IndexStockRVFragment =
                    IndexStockRVFragment(this@IndexStockFragment.secType, this@IndexStockFragment.secId, position, false)
            }

        // A swipe writes the new page into tabIndex; the observer in initObserve moves the pager
        // when tabIndex changes elsewhere.
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel?.tabIndex?.setValueIfChanged(position)
            }
        })

        binding?.optionLayout?.setOnClickListener {
            // Null titles are dropped before building the array, and no dialog opens when
            // tabTitles is null.
            viewModel?.tabTitles?.filterNotNull()?.toTypedArray()?.let { dialogs ->
                OptionsDialog(dialogs, stateViewModel?.visibleCount?.value ?: 0)
                    .apply {
                        setOnOptionSelectedListener { result, index ->
                            stateViewModel?.visibleCount?.value = index
                            this@IndexStockFragment.binding?.tvOption?.text = result
                        }
                    }.showDialog(activity)
            }
        }

        // 分享数据完善
        binding?.ivShare?.setOnClickListener {
            // Without a parent fragment the map is null, so every field falls back: name and code
            // to "--", the rest to getOrDefaultSafe's default.
            val shareMap = (parentFragment as StockListDetailFragment?)?.buildShareParams()
            val stockName = shareMap?.getOrDefaultSafe("stockName", "--")
            val stockCode = shareMap?.getOrDefaultSafe("stockCode", "--")
            val stockPrice = shareMap?.getOrDefaultSafe("stockPrice")
            val stockPriceValue = shareMap?.getOrDefaultSafe("stockPriceValue")
            val stockPriceRate = shareMap?.getOrDefaultSafe("stockPriceRate")
            val stockTime = shareMap?.getOrDefaultSafe("stockTime")
            val stockStage = shareMap?.getOrDefaultSafe("stockStage")
            // 填充数据
            val shareBinding = ViewInflater.inflateBinding<LayoutShareIndexStockBinding>(
                requireContext(), R.layout.layout_share_index_stock)
            // Picks the precision for the price and the change: three decimals when isValidStock
            // is true, two otherwise.
            val isIndexProduct:Boolean=StockOperationUtils.isValidStock(stockCode)
            shareBinding.tvStockName.text = stockName
            shareBinding.tvStockCode.text = stockCode
            if (stockPrice.isValidText()) {
                shareBinding.tvStockPrice.text = stockPrice?.toDoubleOrNull().formatWithPrecision(
                    if (isIndexProduct) 3 else 2)
            } else {
                shareBinding.tvStockPrice.text = "--"
            }
            if (stockPriceValue.isValidText()) {
                bindRateFromString(
                    shareBinding.tvStockPriceValue, stockPriceValue, true, if (isIndexProduct) "0.000" else "0.00"
                )
            } else {
                shareBinding.tvStockPriceValue.text = "--"
            }
            if (stockPriceRate.isValidText()) {
                // The rate arrives as a percent figure and is divided by 100 because the "0.00%"
                // pattern scales by 100, so "1.25" becomes 0.0125 and shows as 1.25%.
                bindRate(shareBinding.tvStockPriceRate, stockPriceRate?.toDoubleOrNull()?.div(100), true, "0.00%")
            } else {
                shareBinding.tvStockPriceRate.text = "--"
            }
            if (stockTime.isValidText()) {
                // Reads fixed positions of stockTime: characters 4–8 become a dash-joined pair and
                // 8–12 a colon-joined pair, followed by stockStage, so stockTime must hold at
                // least 12 characters.
                shareBinding.tvHqTime.text =
                    "${stockTime?.substring(4, 6)}-${stockTime?.substring(6, 8)}  " +
                            "${stockTime?.substring(8, 10)}:${stockTime?.substring(10, 12)} " +
                            "$stockStage"
            } else {
                shareBinding.tvHqTime.text = "--"
            }
            // 截图前隐藏按钮，分享后恢复
            binding?.ivShare?.visibility = View.INVISIBLE
            // Both controls are hidden so they stay out of the screenshot. The capture runs after
            // 50 ms, which gives the hidden controls time to leave the drawn layout. At 200 ms,
            // after the capture, the controls come back and the filled share card is turned into a
            // bitmap for sharing.
            binding?.moreView?.visibility = View.GONE
            runDelayed(50L) {
                shareBinding.ivChart.setImageBitmap(binding?.refreshLayout?.drawToBitmapIfVisible())
            }
            runDelayed(200L) {
                binding?.ivShare?.visibility = View.VISIBLE
                binding?.moreView?.visibility = View.VISIBLE
                QrShareHelper.shareBitmap(activity.supportFragmentManager, ImageUtils.view2Bitmap(shareBinding.rootLayout))
            }
        }
        // 更多数据按钮
        binding?.moreView?.setOnClickListener{
            // Keys are prefixed with the route path. The bundle carries the same share fields as
            // the share card except stockName, plus secId, secType and secName from the
            // constructor.
            val mBundle = Bundle().apply {
                val shareMap = (parentFragment as StockListDetailFragment?)?.buildShareParams()
                val stockCode = shareMap?.getOrDefaultSafe("stockCode", "--")
                val stockPrice = shareMap?.getOrDefaultSafe("stockPrice")
                val stockPriceValue = shareMap?.getOrDefaultSafe("stockPriceValue")
                val stockPriceRate = shareMap?.getOrDefaultSafe("stockPriceRate")
                val stockTime = shareMap?.getOrDefaultSafe("stockTime")
                val stockStage = shareMap?.getOrDefaultSafe("stockStage")
                putString("/module_market/IndexStockActivity_secId", secId)
                putString("/module_market/IndexStockActivity_secType", secType)
                putString("/module_market/IndexStockActivity_secName", secName)
                putString("/module_market/IndexStockActivity_stockCode",stockCode)
                putString("/module_market/IndexStockActivity_stockPrice",stockPrice)
                putString("/module_market/IndexStockActivity_stockPriceValue",stockPriceValue)
                putString("/module_market/IndexStockActivity_stockPriceRate",stockPriceRate)
                putString("/module_market/IndexStockActivity_stockTime",stockTime)
                putString("/module_market/IndexStockActivity_stockStage",stockStage)
            }
            openRouteWithBundle("/module_market/IndexStockActivity", mBundle)
        }
    }

    override fun initObserve() {
        // Scrolls with animation whenever tabIndex changes, including changes that first came from
        // a swipe.
        viewModel?.tabIndex?.observe(this) { binding?.viewPager?.setCurrentItem(it, true) }
    }

    override fun initData() {
    }

    /**
     * Also used by the share handler, which draws this layout into the share card's chart image.
     */
    override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

}
