/*
 * Shows a minute chart and a K-line chart for the stock in targetId and, on confirm, saves the
 * whole screen as a JPEG and passes its path on. initView sets the title and the right-hand
 * confirm button, then sets up both charts, passing this activity as the chart config. loadData
 * asks the view model for data. bindEvents reacts to view model LiveData: tab changes go back to
 * the view model, K data lengths go to the K chart, and each fund overview starts a chart request.
 * The remaining overrides supply the colours, counts and flags that the chart widgets read through
 * ChartConfig.
 */
package com.dormelio.moudle_market.ui.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.data.Entry
import com.dormelio.lib_common.utils.GGStyleUtils
import com.dormelio.module_chart.enums.DormeLioChartType
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActivitySnapshootBinding
import com.dormelio.moudle_market.viewmodel.SnapShootViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import chart.ChartConfig
import chart.ChartValueListener
import app.helper.StockCodeUtils
import app.util.BitmapUtils
import format.NumberFormatUtils

@Route(path = "/module_optional/SnapShootActivity")
class SnapShootActivity : ToolbarActivity<ActivitySnapshootBinding, SnapShootViewModel>(), ChartConfig, ChartValueListener {
    @JvmField
    @Autowired(name = "searchType")
    var searchType: Int = 0

    /**
     * Filled from the "target_id" extra; it keys every data request and decides the market code
     * used by both charts.
     */
    @JvmField
    @Autowired(name = "target_id")
    var targetId: String = ""

    override fun getAvgPriceColor(): Int {
        return ColorUtils.getColor(R.color.new_avg_price_color)
    }

    override fun getPriceColor(): Int {
        return ColorUtils.getColor(if (GGStyleUtils.getInstance().isNight) R.color.new_price_color else R.color.new_time_prive)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_snapshoot
    }

    override fun loadData() {
        viewModel?.requestData(targetId)
    }

    override fun bindEvents() {
        viewModel?.getTabIndex()?.observe(this, Observer { integer ->
            viewModel?.onTabChanged(integer)
        })

        // The length reaches the K chart only while the current type is -200; other types ignore
        // it.
        viewModel?.getKDataLen()?.observe(this) { integer ->
            integer?.let {
                if (viewModel?.getCurrentType() == -200) {
                    binding?.kChart?.setkDataLen(integer)
                }
            }
        }
        // Every fund overview emission requests chart data using its default_type_id with the
        // fixed period "m1".
        viewModel?.getFundOverview()?.observe(this) { stockQuoteSetup ->
            viewModel?.requestChartData(targetId, stockQuoteSetup.default_type_id, "m1")
        }
    }

    override fun getSymbolType(): Int {
        // Falls back to "101" when the view model has no symbol type yet; the converted value is
        // parsed as an Int before the market code is applied.
        var symbolType = viewModel?.getSymbolTypeData()?.value ?: "101"
        symbolType = StockCodeUtils.getSymbolType(symbolType)
        return NumberFormatUtils.resolveSymbolType(symbolType.toInt(), StockCodeUtils.getMarketCode(targetId))
    }

    override fun getCenterLineColor(): Int {
        return ColorUtils.getColor(R.color.stock_chart_center_line)
    }

    override fun getFillDrawable(): Drawable {
        return ResourceUtils.getDrawable(R.drawable.drawable_minute_fill)
    }

    override fun initView() {
        // Written before binding so the layout bound to the view model already sees the search
        // type.
        viewModel?.getSearchType()?.value = searchType
        binding?.viewModel = viewModel

        when (searchType) {
            0 -> setTitleText("添加行情图")
            1 -> setTitleText("添加产品详情图")
        }
        rightText.setVisibility(View.VISIBLE)
        rightText.setText("确定")
        rightText.setTextColor(ColorUtils.getColor(R.color.c_DF2D45))
        rightText.setOnClickListener {
            // Renders the whole binding root, both charts included, into a bitmap and saves it as
            // a temporary JPEG.
            val file = BitmapUtils.saveTempJpeg(ImageUtils.view2Bitmap(binding?.root))
            LogUtils.e("文件路径", file)

            //选择自选点的图片------
            stateViewModel.getSnapshotFile().postValue(file)

            viewModel?.finishPage()

            //退出 选择自选股界面
            ActivityUtils.getActivityList().forEach {
                val localClassName = it.localClassName
                if ("com.dormelio.moudle_market.ui.activity.SimpleSearchActivity" == localClassName) {
                    it.finish()
                }
            }
        }

        //---------分时图--------------
        binding?.minuteChart?.initChart(this@SnapShootActivity, -1, -1)
        // The minute chart is static in the snapshot: touch is off and the goal bar chart is
        // hidden.
        binding?.minuteChart?.dormeLioLineChart?.setTouchEnabled(false)
        binding?.minuteChart?.goalBarChart?.visibility = View.GONE

        //---------K线-------------
        binding?.kChart?.setupCharts(this@SnapShootActivity, -1, -1, StockCodeUtils.getMarketCode(targetId) == "hk")
        binding?.kChart?.upCombinedChart?.setTouchEnabled(true)
        binding?.kChart?.downCombinedChart?.visibility = View.GONE
    }

    override fun getBackgroundColor(): Int {
        return ColorUtils.getColor(if (GGStyleUtils.getInstance().isNight) R.color.c_101419 else R.color.white)
    }

    override fun getShadowColor(): Int {
        return ColorUtils.getColor(R.color.time_shadow_color)
    }

    override fun getGridLineColor(): Int {
        return ColorUtils.getColor(R.color.c_E4E4E4)
    }

    override fun getLineWidth(): Float {
        // 0.5sp converted to whole pixels; for example, at a scale of 2 this gives 1.0.
        return ConvertUtils.sp2px(0.5f).toFloat()
    }

    override fun getChartColor(): Int {
        return ColorUtils.getColor(R.color.stock_chart_color)
    }

    override fun refreshData() {
        viewModel?.refresh()
    }

    override fun getChartType(): DormeLioChartType {
        var type: DormeLioChartType = DormeLioChartType.ONE_DAY
        // For example, market "us" with session "5" gives US_ONE_DAY, and a null or unlisted
        // session gives US_ONE_ALL. Markets other than HK and US get ONE_DAY.
        if ("HK".equals(StockCodeUtils.getMarketCode(targetId), ignoreCase = true))
            type = DormeLioChartType.HK_ONE_DAY
        else if ("US".equals(StockCodeUtils.getMarketCode(targetId), ignoreCase = true)) {
            when (viewModel?.getTradeSession()) {
                "2" -> type = DormeLioChartType.US_ONE_BEFORE
                "5" -> type = DormeLioChartType.US_ONE_DAY
                "7" -> type = DormeLioChartType.US_ONE_LATER
                else -> type = DormeLioChartType.US_ONE_ALL
            }
        }
        return type
    }

    override fun onChartReset() {}
    /**
     * The chart shows 60 points by default and at least 5; zoom is turned off below.
     */
    override fun getVisibleCount(): Int {
        return 60
    }

    override fun getMinVisibleCount(): Int {
        return 5
    }

    override fun onLegendSpansCreated(upLegend: SpanUtils?, downLegend: SpanUtils?) {}
    override fun isLegendEnabled(): Boolean {
        return false
    }

    override fun onDataUpdated() {}
    override fun onEntrySelected(e: Entry?) {}
    override fun getPriceSpacing(): Float {
        return 0.15f
    }

    override fun isZoomEnabled(): Boolean {
        return false
    }

    override fun getChartCount(): Int {
        return 1
    }

    override fun onNothingSelected() {}
    override fun isShowTimeLabel(): Boolean {
        return true
    }

}
