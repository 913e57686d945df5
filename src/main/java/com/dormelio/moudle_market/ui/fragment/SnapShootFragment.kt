/*
 * Shows a stock snapshot by reusing an intraday line chart and a K-line chart, with the fragment
 * supplying their look and behaviour through chart-settings callbacks. initData asks the view
 * model to load data for the injected stock id, and the observers chain from there: an arriving
 * overview triggers a K-line request, period changes go back to the view model, and K data lengths
 * reach the K chart only for one K type. initView binds the view model and sets up both charts,
 * and pull-to-refresh re-requests chart data. Most other overrides return fixed values, with the
 * price line and background switching on night mode.
 */
package com.dormelio.moudle_market.ui.fragment

import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.github.mikephil.charting.data.Entry
import com.dormelio.lib_common.utils.GGStyleUtils
import com.dormelio.module_chart.enums.DormeLioChartType
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FragmentSnapshootBinding
import com.dormelio.moudle_market.viewmodel.SnapShootFMViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseFragment
import chart.ChartSettingsListener
import chart.ChartGestureListener
import app.helper.StockCodeUtils
import format.NumberFormatUtils
import android.view.View

/**
 *  定时快照（直接复用分时K线图）
 */
@StabilityInferred(parameters = 0)
@Route(path = "/module_optional/SnapShootFragment")
class SnapShootFragment : BaseFragment<FragmentSnapshootBinding, SnapShootFMViewModel>(),
    ChartSettingsListener,
    ChartGestureListener {

    @JvmField
    @Autowired(name = "target_id")
    var mStockId: String? = null

    override fun initData() {
        mViewModel?.loadData(mStockId)
    }

    override fun initObserve() {
        //关联当前周期
        mViewModel?.getCurrentPeriod()?.observe(this, {
            // The observed period is fed straight back into the view model, so its own period
            // state follows this LiveData.
            mViewModel?.updatePeriod(it)
        })

        mViewModel?.getKDataLen()?.observe(this, {
            // Both conditions must hold: null lengths are dropped, and any K type other than -200
            // leaves the chart's data length unchanged.
            if (null != it && mViewModel?.getKType() == -200) {
                binding?.kChart?.setkDataLen(it)
            }
        })

        mViewModel?.getOverview()?.observe(this, {
            // Each overview emission issues a new K-line request using its default_type_id, so
            // repeated overviews reload the K line each time.
            mViewModel?.loadKLine(mStockId, it.default_type_id, "m1")
        })
    }

    override fun initView() {

        binding?.setViewModel(mViewModel)

        // The minute chart is display-only: touch is turned off and its bar chart is hidden right
        // after initialisation.
        binding?.minuteChart?.initChart(this, -1, -1)
        binding?.minuteChart?.dormeLioLineChart?.setTouchEnabled(false)
        binding?.minuteChart?.goalBarChart?.visibility = View.GONE

        //初始化K线图
        binding?.kChart?.setupCharts(this, -1, -1, StockCodeUtils.getMarketCode(mStockId) == "hk")
        // Only the upper combined chart stays interactive; the lower one is hidden.
        binding?.kChart?.upCombinedChart?.setTouchEnabled(true)
        binding?.kChart?.downCombinedChart?.visibility = View.GONE
    }

    override fun onRefreshData() {
        mViewModel?.requestChartData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_snapshoot
    }

    /** 分时K线图 */
    override fun getChartType(): DormeLioChartType {
        // Market codes are compared ignoring case; for US stocks the view model's trade session
        // picks the variant, e.g. "2" gives US_ONE_BEFORE, while null or any unlisted value falls
        // to US_ONE_ALL. Markets other than HK and US use ONE_DAY.
        return when {
            "HK".equals(StockCodeUtils.getMarketCode(mStockId), true) -> DormeLioChartType.HK_ONE_DAY
            "US".equals(StockCodeUtils.getMarketCode(mStockId), true) -> {
                when (mViewModel?.getTradeSession()) {
                    "5" -> DormeLioChartType.US_ONE_DAY
                    "2" -> DormeLioChartType.US_ONE_BEFORE
                    "7" -> DormeLioChartType.US_ONE_LATER
                    else -> DormeLioChartType.US_ONE_ALL
                }
            }
            else -> DormeLioChartType.ONE_DAY
        }
    }

    override fun isShowVolume(): Boolean {
        return false
    }

    /**
     * Selection and gesture callbacks are left empty, so touches on the K chart produce no extra
     * UI here.
     */
    override fun onValueSelected(entry: Entry?) {

    }

    override fun getChartColor(): Int {
        return ColorUtils.getColor(R.color.stock_chart_color)
    }

    override fun getFillDrawable(): Drawable {
        return ResourceUtils.getDrawable(R.drawable.drawable_minute_fill)
    }

    override fun getShadowColor(): Int {
        return ColorUtils.getColor(R.color.time_shadow_color)
    }

    override fun isDrawFilled(): Boolean {
        return true
    }

    override fun getCenterLineColor(): Int {
        return ColorUtils.getColor(R.color.stock_chart_center_line)
    }

    //均价线
    override fun getAvgLineColor(): Int {
        return ColorUtils.getColor(R.color.new_avg_price_color)
    }

    //分时线
    override fun getPriceLineColor(): Int {
        return ColorUtils.getColor(if (GGStyleUtils.getInstance().isNightMode()) R.color.new_price_color else R.color.new_time_prive)
    }

    override fun getMaxVisibleCount(): Int {
        return 60
    }

    override fun getLabelCount(): Int {
        return 5
    }

    override fun getDefaultScale(): Int {
        return 1
    }

    override fun getLineWidth(): Float {
        // Scales with font size; blankj rounds 0.5 × scaledDensity + 0.5 to an int, so at
        // scaledDensity 3.0 the line is 2 px wide.
        return ConvertUtils.sp2px(0.5f).toFloat()
    }

    override fun setLegendText(top: SpanUtils?, right: SpanUtils?) {
    }

    override fun getGridLineColor(): Int {
        return ColorUtils.getColor(R.color.c_E4E4E4)
    }

    override fun getBackgroundColor(): Int {
        return ColorUtils.getColor(if (GGStyleUtils.getInstance().isNightMode()) R.color.c_101419 else R.color.white)
    }

    override fun onNothingSelected() {
    }

    override fun onChartTouchEnd() {
    }

    override fun onChartScrolled() {
    }

    /**
     * Zooming is disabled, so the chart keeps the view given by getDefaultScale and
     * getMaxVisibleCount.
     */
    override fun isScaleEnabled(): Boolean {
        return false
    }

    override fun getSpaceRatio(): Float {
        return 0.15f
    }

    override fun getPriceDigits(): Int {
        // Digits depend on both the symbol type and the market; when the view model or its type
        // code is null, "101" is used as the type code.
        return NumberFormatUtils.getDigits(
            StockCodeUtils.getSymbolType(mViewModel?.getTypeCode()?.value ?: "101").toInt(),
            StockCodeUtils.getMarketCode(mStockId)
        )
    }
}
