/*
 * Shows an index's detail screen: a five-page ViewPager2 of IndexStockRVFragment pages, an options
 * picker, and a share action that renders a card image. The route extras seed every page and the
 * share card. The view model's tabIndex and the pager keep each other in step: the observer moves
 * the pager, and the page callback writes the position back. The chosen option index is kept in
 * stateViewModel.maxRetry.
 */
package com.dormelio.moudle_market.ui.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.dormelio.lib_common.mvvm.bind.bindRate
import com.dormelio.lib_common.mvvm.bind.bindRateFromString
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActIndexStockBinding
import com.dormelio.moudle_market.databinding.LayoutShareIndexStockBinding
import com.dormelio.moudle_market.ui.fragment.IndexStockRVFragment
import com.dormelio.moudle_market.viewmodel.IndexStockViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.view.dialog.OptionsDialog
import app.ext.drawToBitmapIfVisible
import app.ext.format
import app.ext.isValidText
import app.ext.runDelayed
import app.ext.setValueIfChanged
import app.helper.ViewInflater
import app.util.QrShareHelper

@Route(path = "/module_market/IndexStockActivity")
class IndexStockActivity : ToolbarActivity<ActIndexStockBinding, IndexStockViewModel>() {

    @Autowired(name = "/module_market/IndexStockActivity_secId")
    @JvmField
    var secId: String? = null

    @Autowired(name = "/module_market/IndexStockActivity_secType")
    @JvmField
    var secType: String? = null

    @Autowired(name = "/module_market/IndexStockActivity_secName")
    @JvmField
    var secName: String? = null

    @Autowired(name = "/module_market/IndexStockActivity_stockCode")
    @JvmField
    var stockCode: String? = null

    @Autowired(name = "/module_market/IndexStockActivity_stockPrice")
    @JvmField
    var stockPrice: String? = null

    @Autowired(name = "/module_market/IndexStockActivity_stockPriceValue")
    @JvmField
    var stockPriceValue: String? = null

    @Autowired(name = "/module_market/IndexStockActivity_stockPriceRate")
    @JvmField
    var stockPriceRate: String? = null

    /**
     * Needs at least 12 characters, because shareIndexStock takes substrings up to index 12 and
     * substring throws on shorter text.
     */
    @Autowired(name = "/module_market/IndexStockActivity_stockTime")
    @JvmField
    var stockTime: String? = null

    @Autowired(name = "/module_market/IndexStockActivity_stockStage")
    @JvmField
    var stockStage: String? = null

    override fun getDefaultTitle(): String? {
        return secName
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_index_stock
    }

    override fun bindEvents() {
        // it!! throws if tabIndex ever holds null; the smooth scroll fires onPageSelected, which
        // writes the same position back through setValueIfChanged.
        viewModel?.tabIndex?.observe(this) {
            binding?.viewPager?.setCurrentItem(it!!, true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Starts the option index at 0; the options dialog opens with this value preselected, and
        // each pick overwrites it.
        stateViewModel.maxRetry.value = 0
        binding?.setViewModel(viewModel)
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 5

            override fun createFragment(position: Int): IndexStockRVFragment {
                return IndexStockRVFragment(secType, secId, position, true)
            }
        }

        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel?.tabIndex?.setValueIfChanged(position)
            }
        })

        binding?.optionsLayout?.setOnClickListener {
            showOptionsDialog(it)
        }

        binding?.ivShare?.setOnClickListener {
            shareIndexStock(it)
        }
    }

    override fun loadData() {

    }

    /**
     * 选项选择
     */
    private fun showOptionsDialog(view: View) {
        // No dialog appears when tabTitles is null; null titles are dropped, so a returned index
        // counts only the non-null titles.
        viewModel?.tabTitles?.filterNotNull()?.toTypedArray()?.let { options ->
            OptionsDialog(options, stateViewModel?.maxRetry?.value ?: 0).apply {
                setOnOptionSelectedListener { content, index ->
                    this@IndexStockActivity.stateViewModel?.maxRetry?.value = index
                    this@IndexStockActivity.binding?.tvOption?.text = content
                }
            }.showDialog(this)
        }
    }

    /**
     * 分享大盘指数
     */
    private fun shareIndexStock(view: View) {
        val shareBinding = ViewInflater.inflateBinding<LayoutShareIndexStockBinding>(this, R.layout.layout_share_index_stock)
        // A valid stock code switches the price and the change value to three decimals instead of
        // two.
        val valid = StockOperationUtils.isValidStock(this.stockCode)

        shareBinding.tvStockName.text = secName
        shareBinding.tvStockCode.text = stockCode

        if (stockPrice.isValidText()) {
            shareBinding.tvStockPrice.text = stockPrice?.toDoubleOrNull().format(if (valid) 3 else 2)
        } else {
            shareBinding.tvStockPrice.text = "--"
        }

        if (this.stockPriceValue.isValidText()) {
            bindRateFromString(shareBinding.tvStockPriceValue, this.stockPriceValue, true, if (valid) "0.000" else "0.00")
        } else {
            shareBinding.tvStockPriceValue.text = "--"
        }

        if (this.stockPriceRate.isValidText()) {
            // The rate text is taken as percent and divided by 100 for the "0.00%" pattern, e.g.
            // "1.25" becomes 0.0125; unparsable text becomes null.
            bindRate(shareBinding.tvStockPriceRate, this.stockPriceRate?.toDoubleOrNull()?.div(100), true, "0.00%")
        } else {
            shareBinding.tvStockPriceRate.text = "--"
        }

        if (this.stockTime.isValidText()) {
            // Characters 4–5, 6–7, 8–9 and 10–11 become "AA-BB  CC:DD", followed by stockStage,
            // which prints as "null" when absent.
            shareBinding.tvHqTime.text =
                stockTime?.substring(4, 6) + "-" + stockTime?.substring(6, 8) + "  " + stockTime?.substring(8, 10) + ":" + stockTime?.substring(10, 12) + " " + stockStage
        } else {
            shareBinding.tvHqTime.text = "--"
        }

        // Hides the share button so it is left out of the snapshot taken below.
        binding?.ivShare?.visibility = View.INVISIBLE

        // At 50 ms the content area is drawn into the card's chart image; the 200 ms step must
        // come later so the card already holds it.
        runDelayed(50) {
            shareBinding.ivChart.setImageBitmap(binding?.llContent?.drawToBitmapIfVisible())
        }

        runDelayed(200) {
            binding?.ivShare?.visibility = View.VISIBLE
            // The button is shown again, then the whole card is rendered to a bitmap and shared
            // through QrShareHelper.
            QrShareHelper.shareBitmap(supportFragmentManager, ImageUtils.view2Bitmap(shareBinding.rootLayout))
        }
    }
}
