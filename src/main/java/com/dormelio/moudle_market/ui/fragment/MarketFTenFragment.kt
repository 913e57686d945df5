/*
 * Builds an index detail page whose three sections sit in one ScrollView, with tab labels that
 * follow the scroll position, info dialogs, and two dual-axis line charts. initView wires the
 * click handlers, the dialogs and the "loading" placeholders. initObserve subscribes to the
 * ViewModel's LiveData, so a change to a selector or to chart data redraws the matching chart
 * through updateChart0 or updateChart1. Each chart method reads the current selector values,
 * reverses and filters the points, and writes derived values back into the ViewModel: band ratios,
 * colour, hint and description. It then rebuilds the marker, the axes and the data. refreshData
 * starts both loads.
 */
package com.dormelio.moudle_market.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.TextView
import app.helper.AiFragmentManager
import com.blankj.utilcode.util.ColorUtils
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dormelio.lib_common.view.dialog.TipDetailsDialog
import com.dormelio.lib_common.view.dialog.TipManyTextDialog
import com.dormelio.module_chart.markerview.ETFMarkerView
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FmMarketF10Binding
import com.dormelio.moudle_market.viewmodel.MarketFTenViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment
import com.dormelio.zt_new_common.view.dialog.OptionsDialog
import app.ext.formatDecimal
import app.ext.formatPercent
import app.ext.hasItems
import app.ext.isEmptyText
import app.ext.toDateString
import app.ext.updateValue
import gesture.ChartTouchListener

//指数详情-指数
class MarketFTenFragment(
    private val indexName: String? = null,
    private val mIndexCode: String? = null
) :
    BaseLazyFragment<FmMarketF10Binding, MarketFTenViewModel>() {

    /**
     * Marks one tab as selected with a new GradientDrawable each call. The background reuses the
     * text colour's RGB with a small alpha byte. Each tab handler calls this on exactly one tab
     * and setTabNormalStyle on the other two.
     */
    fun setTabSelectedStyle(textView: TextView?) {
        textView?.setTextColor(0xFFDF2D45.toInt())
        textView?.background = GradientDrawable().apply {
            setColor(0x1ADF2D45)
        }
    }

    /**
     * Restores the unselected look. It always replaces the background drawable, so no earlier
     * selected tint survives.
     */
    fun setTabNormalStyle(textView: TextView?) {
        textView?.setTextColor(0xFF666F83.toInt())
        textView?.background = GradientDrawable().apply {
            setColor(0xFFF5F6F9.toInt())
        }
    }

    override fun getLayoutId(): Int = R.layout.fm_market_f10

    /**
     * Fires both stat requests together. The reload observers in initObserve call each request on
     * its own.
     */
    override fun refreshData() {
        viewModel?.getF10IndexReturnStat()
        viewModel?.getF10IndexStat()
    }

    override fun isOptionEnabled(): Boolean = true

    override fun initObserve() {

        // Any change to the selected index, value type or line mode redraws chart 0 from the
        // current values. Changes that arrive before data are harmless, because updateChart0
        // returns early on an empty list.
        viewModel?.indexTab0()?.observe(this) { updateChart0() }
        viewModel?.indexTypeTab0()?.observe(this) { updateChart0() }
        viewModel?.indexLineTab0()?.observe(this) { updateChart0() }
        // A reloadTab0 emission refetches only the return stat that feeds chart 0.
        viewModel?.reloadTab0()?.observe(this) { viewModel?.getF10IndexReturnStat() }
        // A null or empty list is skipped, so the chart keeps its placeholder or its previous
        // drawing.
        viewModel?.chartData0()?.observe(this) { if (!it.isNullOrEmpty()) updateChart0() }

        viewModel?.indexTab1()?.observe(this) { updateChart1() }
        viewModel?.indexTypeTab1()?.observe(this) { updateChart1() }
        viewModel?.reloadTab1()?.observe(this) { viewModel?.getF10IndexStat() }
        viewModel?.chartData1()?.observe(this) { if (!it.isNullOrEmpty()) updateChart1() }
        // A null summary or a null index_basic sets the intro text to null.
        viewModel?.indexSummary()?.observe(this) { binding?.tvIndexIntro?.text = it?.index_basic?.indexMemoText }
    }

    override fun initView() {

        // Name and code go into the ViewModel before it is bound, so the binding expressions see
        // them from the first frame.
        viewModel?.setIndexName(indexName)
        viewModel?.setIndexCode(mIndexCode)

        binding?.setViewModel(viewModel)

        binding?.tvTab1?.setOnClickListener {
            setTabSelectedStyle(binding?.tvTab1)
            setTabNormalStyle(binding?.tvTab2)
            setTabNormalStyle(binding?.tvTab3)
            // Scrolls to the very top, which the scroll listener also treats as the first section.
            binding?.scrollView?.smoothScrollTo(0, 0)
        }
        binding?.tvTab2?.setOnClickListener {
            setTabNormalStyle(binding?.tvTab1)
            setTabSelectedStyle(binding?.tvTab2)
            setTabNormalStyle(binding?.tvTab3)
            // The +1 puts scrollY just past layoutPart2's top. The listener's strict scrollY >
            // boundaryTop check then keeps tab 2 selected instead of switching back to tab 1.
            binding?.scrollView?.smoothScrollTo(0, (binding?.layoutPart2?.top ?: 0) + 1)
        }
        binding?.tvTab3?.setOnClickListener {
            setTabNormalStyle(binding?.tvTab1)
            setTabNormalStyle(binding?.tvTab2)
            setTabSelectedStyle(binding?.tvTab3)
            // Lands one pixel below layoutPart3's top. There scrollY < boundaryBottom fails, so
            // the listener keeps tab 3 selected.
            binding?.scrollView?.smoothScrollTo(0, (binding?.layoutPart3?.top ?: 0) + 1)
        }
        // View.setOnScrollChangeListener needs API 23. On older devices the tab highlight changes
        // only on click.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 根据滚动位置切换选中的标签
            binding?.scrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val boundaryTop = binding?.layoutPart2?.top ?: 0
                // Both ends are inclusive. With layoutPart2 top 800, scrollY 800 still selects tab
                // 1 and 801 selects tab 2.
                val isOnFirstTab = (scrollY >= 0) && (scrollY <= boundaryTop)
                if (isOnFirstTab) {
                    setTabSelectedStyle(binding?.tvTab1)
                    setTabNormalStyle(binding?.tvTab2)
                    setTabNormalStyle(binding?.tvTab3)
                } else {
                    val boundaryBottom = binding?.layoutPart3?.top ?: 0
                    // Tab 2 needs three things: scrollY past part 2's top, before part 3's top,
                    // and below the ScrollView's own height. Anything else falls to tab 3.
                    // Example: part2 top 800, part3 top 2000, height 1500. Then scrollY 1600
                    // selects tab 3.
                    if ((scrollY > boundaryTop) && (scrollY < boundaryBottom) && (scrollY < (binding?.scrollView?.height
                            ?: 0))
                    ) {
                        setTabNormalStyle(binding?.tvTab1)
                        setTabSelectedStyle(binding?.tvTab2)
                        setTabNormalStyle(binding?.tvTab3)
                    } else {
                        setTabNormalStyle(binding?.tvTab1)
                        setTabNormalStyle(binding?.tvTab2)
                        setTabSelectedStyle(binding?.tvTab3)
                    }
                }
            })
        }

        binding?.btnPeInfo?.setOnClickListener {
            // Stat info and current PE are read when the user clicks. Before they load, the title
            // is null and the percentile is formatted from null.
            val b = viewModel?.statInfo()?.value
            val result = viewModel?.currentPe()?.value
            // With no current PE the prefix is dropped, so the message shows only the 3-year
            // percentile part.
            val currentLine = if (result == null) ""
            else "当前PE：${formatDecimal(result)}，"
            val percentileLine = "近3年分位：${formatPercent(b?.pe_ttm_percent_y3)}"
            val message = currentLine + percentileLine
            // Arguments come in groups of size, colour and flag for title, message and tip text.
            // Title and message use 16f and 14f in dark grey; the tip text is lighter.
            TipManyTextDialog(
                b?.estLabel,
                16f,
                0xFF333333.toInt(),
                true,
                message,
                14f,
                0xFF333333.toInt(),
                true,
                viewModel?.peTip(),
                14f,
                0xFF666666.toInt(),
                false
            ).show(this.activity)
        }
        // Follows the PE dialog pattern, but formats the current ROE as a percent and uses the
        // market rank rate as the second part.
        binding?.btnRoeInfo?.setOnClickListener {
            val b = viewModel?.statInfo()?.value
            val result = viewModel?.currentRoe()?.value
            val currentLine = if (result == null) ""
            else "当前ROE：${formatPercent(result)}，"
            val rankLine = "市场排名：${formatPercent(b?.roe_mk_rank_rate)}"
            val message = currentLine + rankLine
            TipManyTextDialog(
                b?.earLabel,
                16f,
                0xFF333333.toInt(),
                true,
                message,
                14f,
                0xFF333333.toInt(),
                true,
                viewModel?.roeTip(),
                14f,
                0xFF666666.toInt(),
                false
            ).show(this.activity)
        }
        // The congestion dialog has no "current value" prefix. Its message is built only from
        // statInfo's congestion field.
        binding?.btnCongestionInfo?.setOnClickListener {
            val b = viewModel?.statInfo()?.value
            val message = "当前拥挤度：${formatPercent(b?.period_index_congestion)}"
            TipManyTextDialog(
                b?.traLabel,
                16f,
                0xFF333333.toInt(),
                true,
                message,
                14f,
                0xFF333333.toInt(),
                true,
                viewModel?.congestionTip(),
                14f,
                0xFF666666.toInt(),
                false
            ).show(this.activity)
        }
        binding?.btnAsk?.setOnClickListener {
            // The prompt interpolates indexName as it was passed to the constructor, not the
            // ViewModel copy.
            val content = "请为我介绍一下${indexName}这只指数"
            AiFragmentManager.getInstance().showAiFragment(mActivity, content)
        }
        // Collapses the intro to 3 lines with a clickable suffix. The click rereads indexSummary,
        // so the dialog shows the latest text.
        binding?.tvIndexIntro?.setExpandText(
            "....详情>",
            3,
            0xFF387DFF.toInt(),
            false
        ) {
            val b = viewModel?.indexSummary()?.value
            TipDetailsDialog(
                "指数介绍",
                b?.index_basic?.indexMemoText
            ).show(mActivity)
        }
        // postValue delivers to the shared ViewModel's observers on the main thread at a later
        // point, not synchronously.
        binding?.btnJump1?.setOnClickListener {
            sharedViewModel.selectTab().postValue(1)
        }
        binding?.btnJump3?.setOnClickListener {
            sharedViewModel.selectTab().postValue(3)
        }

        // Clearing first makes the chart show the grey no-data text until updateChart0 draws real
        // data.
        binding?.chart0?.run {
            clear()
            setNoDataText("加载中...")
            setNoDataTextColor(ColorUtils.getColor(R.color.gray))
            invalidate()
        }
        binding?.tvChart0Desc?.setExpandText(
            "...展开",
            2,
            0xFF387DFF.toInt(),
            false
        ) {
            // Picks the tip for the currently selected index, defaulting to 0. getOrNull turns an
            // out-of-range index or a missing list into null content instead of a crash.
            val b = viewModel?.tab0Tips()?.getOrNull(viewModel?.indexTab0()?.value ?: 0)
            TipDetailsDialog(
                null, b
            ).show(mActivity)
        }

        // Each type option writes 0, 1 or 2 into indexTypeTab0, which triggers the redraw
        // observer. Value 2 switches the description and labels to percent formatting.
        binding?.type0Option0?.setOnClickListener {
            viewModel?.indexTypeTab0()?.updateValue(0)
        }
        binding?.type0Option1?.setOnClickListener {
            viewModel?.indexTypeTab0()?.updateValue(1)
        }
        binding?.type0Option2?.setOnClickListener {
            viewModel?.indexTypeTab0()?.updateValue(2)
        }
        // Line mode 0 uses the real data range and percentile bands in updateChart0. Mode 1 uses a
        // fixed 0..1 range.
        binding?.line0Option0?.setOnClickListener {
            viewModel?.indexLineTab0()?.updateValue(0)
        }
        binding?.line0Option1?.setOnClickListener {
            viewModel?.indexLineTab0()?.updateValue(1)
        }
        // The list from indexOptions feeds the dialog. The selected position is written straight
        // into indexTab0, and its observer redraws chart 0. The this@ label is needed because
        // inside apply, this is the dialog.
        binding?.tvIndexSelect0?.setOnClickListener {
            viewModel?.indexOptions()?.let {
                OptionsDialog(it).apply {
                    setOnOptionSelectedListener { _, index ->
                        this@MarketFTenFragment.viewModel?.let { viewModel -> viewModel.indexTab0().value = index }
                    }
                }
                    .show(mActivity)
            }
        }
        // Same placeholder setup as chart 0, shown until updateChart1 runs with data.
        binding?.chart1?.run {
            clear()
            setNoDataText("加载中...")
            setNoDataTextColor(ColorUtils.getColor(R.color.gray))
            invalidate()
        }
        binding?.tvChart1Desc?.setExpandText(
            "...展开",
            2,
            0xFF387DFF.toInt(),
            false
        ) {
            // Tip lookup for chart 1. It is keyed by indexTab1 with the same null-safe default of
            // 0.
            val b = viewModel?.tab1Tips()?.getOrNull(viewModel?.indexTab1()?.value ?: 0)
            TipDetailsDialog(
                null, b
            ).show(mActivity)
        }
        // Only two value types exist for chart 1. Each write triggers the chart 1 redraw observer.
        binding?.type1Option0?.setOnClickListener {
            viewModel?.indexTypeTab1()?.updateValue(0)
        }
        binding?.type1Option1?.setOnClickListener {
            viewModel?.indexTypeTab1()?.updateValue(1)
        }
        // Mirrors the chart 0 index picker, but writes the selection into indexTab1.
        binding?.tvIndexSelect1?.setOnClickListener {
            viewModel?.indexOptions()?.let {
                OptionsDialog(it).apply {
                    setOnOptionSelectedListener { _, index ->
                        this@MarketFTenFragment.viewModel?.let { viewModel -> viewModel.indexTab1().value = index }
                    }
                }
                    .show(mActivity)
            }
        }
    }

    /**
     * 分位值与指数点位折线图
     */
    private fun updateChart0() {
        // Returns silently once the binding is gone, so late LiveData updates do nothing after the
        // view is destroyed.
        val combinedChart: CombinedChart = binding?.chart0 ?: return
        val indexData1 = viewModel?.chartData0()?.value
        val listLineTab0 = viewModel?.indexTab0()?.value
        val typeLineTab0 = viewModel?.indexTypeTab0()?.value
        val lineTab0 = viewModel?.indexLineTab0()?.value
        // asReversed is a view; mapTo copies it into a new list, but the items are the same
        // objects. The three setters mutate them in place before the filter reads argument0. That
        // is why the setters must run first.
        val indexData = indexData1?.asReversed()?.mapTo(ArrayList()) {
            it.setIndexTab0(listLineTab0)
            it.setIndexTypeTab0(typeLineTab0)
            it.setIndexLineTab0(lineTab0)
            it
        }?.filter { !isEmptyText(it.con_date) && it.argument0 != null }
        // Returns before clear(), so an update with no valid points leaves the previous chart on
        // screen.
        if (indexData.isNullOrEmpty()) return
        combinedChart.clear()
        // Sorted copy of the plotted values, used only to find min, max and percentile positions.
        val list = indexData.mapNotNull { it.argument0 }.sorted()
        var minY = 0F
        var maxY = 1F
        // Only mode 0 with data gets a data-driven y range and band ratios. Otherwise the y axis
        // stays 0..1 with even bands.
        if (lineTab0 == 0 && hasItems(list)) {
            val min = list.firstOrNull() ?: 0.0
            // If every value is equal, max becomes min + 1. This keeps delta non-zero for the
            // divisions below.
            val max = (list.lastOrNull() ?: 1.0).let { if (it > min) it else min + 1.0 }
            val delta = max - min
            // The index is floor(size × 0.8), so 10 values pick list[8]. With a single value,
            // every band picks list[0].
            val value1 = list.getOrNull((list.size * 0.8).toInt()) ?: 0.0
            val value2 = list.getOrNull((list.size * 0.6).toInt()) ?: 0.0
            val value3 = list.getOrNull((list.size * 0.4).toInt()) ?: 0.0
            val value4 = list.getOrNull((list.size * 0.2).toInt()) ?: 0.0
            minY = min.toFloat()
            maxY = max.toFloat()
            // Each ratio is the distance from the top of the axis as a fraction of the range.
            // Example: min 10, max 20, value1 18 gives (20 − 18) / 10 = 0.2.
            viewModel?.lineRatio20()?.value = ((max - value1) / delta).toFloat()
            viewModel?.lineRatio40()?.value = ((max - value2) / delta).toFloat()
            viewModel?.lineRatio60()?.value = ((max - value3) / delta).toFloat()
            viewModel?.lineRatio80()?.value = ((max - value4) / delta).toFloat()
        } else {
            // In mode 1 the axis spans 0..1, so the bands sit at fixed fifths.
            viewModel?.lineRatio20()?.value = 0.2F
            viewModel?.lineRatio40()?.value = 0.4F
            viewModel?.lineRatio60()?.value = 0.6F
            viewModel?.lineRatio80()?.value = 0.8F
        }

        // A new marker is built on every redraw and bound to this chart before its lists are
        // filled.
        val mvCombinedChart = ETFMarkerView(context)
        mvCombinedChart.setChartView(combinedChart)

        // x is the position in the reversed, filtered list. Both lines and all marker lists share
        // that index, so a highlight at x = i reads element i everywhere.
        val line00Entries = indexData.mapIndexed { index, data ->
            Entry(index.toFloat(), data.argument0?.toFloat() ?: 0f)
        }
        val line01Entries = indexData.mapIndexed { index, data ->
            Entry(index.toFloat(), data.close_price?.toFloat() ?: 0f)
        }

        // The last element after reversal supplies the current value and percentile for the
        // summary.
        val absoluteValue = indexData.last().absolute0
        val percentValue = indexData.last().percent0
        // Shows the complement of the percentile. For example, percentValue 0.3 passes 0.7 to
        // formatPercent.
        val percentString = if (percentValue == null) "--" else formatPercent(1 - percentValue)
        // Branches are tested in order, so the shared edges 0.2, 0.4, 0.6 and 0.8 go to the lower
        // band. Null and out-of-range values get the first colour.
        val percenColor = when {
            percentValue == null -> 0xFF0CAB38
            percentValue in 0.0..0.2 -> 0xFF0CAB38
            percentValue in 0.2..0.4 -> 0xFF0CAB38
            percentValue in 0.4..0.6 -> 0xFF387DFF
            percentValue in 0.6..0.8 -> 0xFFDF2D45
            percentValue in 0.8..1.0 -> 0xFFDF2D45
            else -> 0xFF0CAB38
        }.toInt()
        viewModel?.percentColor()?.value = percenColor
        // The hint uses the same ordered bands as the colour, so they always agree for a given
        // percentValue.
        val percentHint = when {
            percentValue == null -> "估值低估"
            percentValue in 0.0..0.2 -> "估值低估"
            percentValue in 0.2..0.4 -> "估值偏低"
            percentValue in 0.4..0.6 -> "估值适中"
            percentValue in 0.6..0.8 -> "估值偏高"
            percentValue in 0.8..1.0 -> "估值高估"
            else -> "估值低估"
        }
        viewModel?.percentHint()?.value = percentHint
        // Type 2 formats the current value as a percent and uses different closing wording. Every
        // other type uses decimal formatting.
        val descriptionText = when (typeLineTab0) {
            2 -> """当前值：${formatPercent(absoluteValue)}，分位值：${formatPercent(percentValue)}，优于过去${percentString}时间段"""
            else -> """当前值：${formatDecimal(absoluteValue)}，分位值：${formatPercent(percentValue)}，比过去${percentString}时间低"""
        }
        viewModel?.percentDescription()?.value = descriptionText
        // One date string per plotted point, converted from the second pattern to the first, in x
        // order.
        mvCombinedChart.timeList = (indexData.map {
            it.con_date.toDateString(
                "yyyy-MM-dd",
                "yyyy-MM-dd HH:mm:ss"
            )
        })

        // title1
        val title1 = when {
            // Mode 0 uses the ViewModel's title, mode 1 a fixed label, and any other mode an empty
            // title.
            lineTab0 == 0 -> viewModel?.chart0Title() ?: ""
            lineTab0 == 1 -> "分位值"
            else -> ""
        }
        mvCombinedChart.title1 = (title1)

        // color1
        mvCombinedChart.color1 = { 0xFF387DFF.toInt() }

        // list1
        mvCombinedChart.list1 = (indexData.map {
            " : ${
                when {
                    lineTab0 != 0 -> it.argument0?.run { formatPercent(this) }
                    typeLineTab0 != 2 -> it.argument0?.run { formatDecimal(this) }
                    else -> it.argument0?.run { formatPercent(this) }
                } ?: "--"
            }"
        })

        // title2
        mvCombinedChart.title2 = ("指数点位")

        // color2
        mvCombinedChart.color2 = { 0xFFFF8843.toInt() }

        // list2
        mvCombinedChart.list2 = (indexData.map { " : ${it.close_price?.run { formatDecimal(this) } ?: "--"}" })

        // First dataset: argument0 on the left axis in blue. This matches the marker's colour1 and
        // list1.
        val line00DataSet = LineDataSet(line00Entries, "")
        line00DataSet.setLineWidth(1.2f)
        line00DataSet.setColor(0xFF387DFF.toInt())
        line00DataSet.setDrawValues(false)
        line00DataSet.setDrawCircles(false)
        line00DataSet.axisDependency = YAxis.AxisDependency.LEFT
        line00DataSet.setHighLightColor(0xFFB9BEC9.toInt())
        line00DataSet.setHighlightLineWidth(1f)
        // Dashed vertical highlight: 14 px dash, 7 px gap, phase 0. Horizontal highlight is off.
        line00DataSet.enableDashedHighlightLine(14f, 7f, 0f)
        line00DataSet.setDrawVerticalHighlightIndicator(true)
        line00DataSet.setDrawHorizontalHighlightIndicator(false)

        // Second dataset: close price on the right axis in orange. This matches colour2 and list2.
        val line01DataSet = LineDataSet(line01Entries, "")
        line01DataSet.setLineWidth(1.2f)
        line01DataSet.setColor(0xFFFF8843.toInt())
        line01DataSet.setDrawValues(false)
        line01DataSet.setDrawCircles(false)
        line01DataSet.axisDependency = YAxis.AxisDependency.RIGHT
        line01DataSet.setHighLightColor(0xFFB9BEC9.toInt())
        line01DataSet.setHighlightLineWidth(1f)
        line01DataSet.enableDashedHighlightLine(14f, 7f, 0f)
        line01DataSet.setDrawVerticalHighlightIndicator(true)
        line01DataSet.setDrawHorizontalHighlightIndicator(false)

        // Order matters. Index 0 is the left-axis value line and index 1 is the right-axis price
        // line.
        val lineDataSets =
            arrayListOf<com.github.mikephil.charting.interfaces.datasets.ILineDataSet>()
        lineDataSets.add(line00DataSet)
        lineDataSets.add(line01DataSet)
        val lineData = LineData(lineDataSets)
        combinedChart.setDrawBorders(false)


        // 缩放
        combinedChart.setScaleEnabled(false)
        // 触摸事件
        combinedChart.setTouchEnabled(true)
        // 十字线
        combinedChart.setDrawMarkers(true)
        // The marker replaces any marker from an earlier redraw.
        combinedChart.marker = mvCombinedChart
        // 注释
        combinedChart.description?.isEnabled = false
        // 图例
        combinedChart.legend?.isEnabled = false

        combinedChart.xAxis?.apply {
            // x 轴线
            isEnabled = true
            setTextSize(10f)
            setTextColor(0xFFABAFBA.toInt())
            setAxisLineColor(0)
            setGridColor(0)
            setAxisMinimum(0f)
            // Pins the x range to the point positions. With one point, min and max are both 0.
            setAxisMaximum(indexData.size.toFloat() - 1f)
            // 标签位置
            position = XAxis.XAxisPosition.BOTTOM
            // Passing true forces exactly three evenly spaced labels, not library-chosen ones.
            setLabelCount(3, true)
            setAvoidFirstLastClipping(true)

            // Gets the same filtered list the entries came from, so x positions index into it.
            valueFormatter = DateAxisFormatter(indexData)
        }

        combinedChart.axisLeft?.apply {
            // y1 轴线
            isEnabled = true
            setTextSize(10f)
            setTextColor(0xFFABAFBA.toInt())
            setAxisLineColor(0)
            setGridColor(0)
            // Fixed bounds: the data range in mode 0, otherwise 0..1.
            setAxisMinimum(minY)
            setAxisMaximum(maxY)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            // 显示数据数目
            setLabelCount(6, true)
            // 自定义 y 轴显示内容
            valueFormatter = ValueAxisFormatter(lineTab0, typeLineTab0)

        }
        combinedChart.axisRight?.apply {
            isEnabled = true
            setTextSize(10f)
            setTextColor(0xFFABAFBA.toInt())
            setAxisLineColor(0)
            setGridColor(0)
            // Resetting lets the right axis scale itself to the close prices each time, not keep
            // bounds from an earlier draw.
            resetAxisMinimum()
            resetAxisMaximum()
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setLabelCount(6, true)
            valueFormatter = DecimalAxisFormatter()
        }

        // Disables highlight following a drag on this chart.
        combinedChart.setHighlightPerDragEnabled(false)
        // Each redraw installs a new touch listener, built around the new lineData, in place of
        // the old one.
        combinedChart.setOnTouchListener(
            ChartTouchListener(
                combinedChart,
                LineVisibilityListener(lineData)
            )
        )
        // The selection listener is also replaced on every redraw.
        combinedChart.setOnChartValueSelectedListener(ValueSelectTouchListener(combinedChart))

        // CombinedData carries only the line data here, with no bar or candle data.
        val combineData = CombinedData()
        combineData.setData(lineData)
        combinedChart.data = combineData

        combinedChart.invalidate()
        // The chart container becomes visible only after a successful draw. An early return leaves
        // it as it was.
        binding?.layoutChart0?.visibility = View.VISIBLE

    }

    /**
     * 营收与增长率折线图
     */
    private fun updateChart1() {
        // Same early exit as chart 0 when the binding is gone.
        val combinedChart: CombinedChart = binding?.chart1 ?: return
        val indexData1 = viewModel?.chartData1()?.value
        val listLineTab1 = viewModel?.indexTab1()?.value
        val typeLineTab1 = viewModel?.indexTypeTab1()?.value
        // Reversed and mutated like chart 0, but with two setters. Points need a date and a
        // non-null rate to stay.
        val indexData = indexData1?.asReversed()?.mapTo(ArrayList()) {
            it.setIndexTab1(listLineTab1)
            it.setIndexTypeTab1(typeLineTab1)
            it
        }?.filter { !isEmptyText(it.con_date) && it.rate != null }
        // No valid points means the previous chart 1 content stays on screen.
        if (indexData.isNullOrEmpty()) return
        combinedChart.clear()

        val mvCombinedChart = ETFMarkerView(context)
        mvCombinedChart.setChartView(combinedChart)

        // A null revenue is plotted as 0. Its marker text still shows "--".
        val line00Entries =
            indexData.mapIndexed { index, data ->
                Entry(
                    index.toFloat(),
                    data.revenue?.toFloat() ?: 0f
                )
            }
        // Rate is already non-null after the filter, so this yields one entry per point with the
        // same x as revenue.
        val line01Entries =
            indexData.mapIndexedNotNull { index, data ->
                data.rate?.let {
                    Entry(
                        index.toFloat(),
                        it.toFloat()
                    )
                }
            }

        // One date per point in x order, using the same patterns as chart 0.
        mvCombinedChart.timeList = (indexData.mapNotNull {
            it.con_date.toDateString("yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss")
        })

        // title1
        val title1 = viewModel?.chart1Title().orEmpty()
        mvCombinedChart.title1 = (title1)

        // color1
        mvCombinedChart.color1 = { 0xFF387DFF.toInt() }

        // list1
        mvCombinedChart.list1 = (indexData.map { " : ${it.revenue?.run { formatDecimal(this / 1E8) } ?: "--"}亿" })

        // title2
        mvCombinedChart.title2 = ("增长率")

        // color2
        mvCombinedChart.color2 = { 0xFFFF8843.toInt() }

        // list2
        mvCombinedChart.list2 = (indexData.map {
            " : ${it.rate?.run { formatPercent(this) } ?: "--"}"
        })

        // Revenue goes on the left axis in blue, matching colour1 and list1.
        val line00DataSet = LineDataSet(line00Entries, "")
        line00DataSet.setLineWidth(1.2f)
        line00DataSet.setColor(0xFF387DFF.toInt())
        line00DataSet.setDrawValues(false)
        line00DataSet.setDrawCircles(false)
        line00DataSet.axisDependency = YAxis.AxisDependency.LEFT
        line00DataSet.setHighLightColor(0xFFB9BEC9.toInt())
        line00DataSet.setHighlightLineWidth(1f)
        line00DataSet.enableDashedHighlightLine(14f, 7f, 0f)
        line00DataSet.setDrawVerticalHighlightIndicator(true)
        line00DataSet.setDrawHorizontalHighlightIndicator(false)

        // Growth rate goes on the right axis in orange, matching colour2 and list2.
        val line01DataSet = LineDataSet(line01Entries, "")
        line01DataSet.setLineWidth(1.2f)
        line01DataSet.setColor(0xFFFF8843.toInt())
        line01DataSet.setDrawValues(false)
        line01DataSet.setDrawCircles(false)
        line01DataSet.axisDependency = YAxis.AxisDependency.RIGHT
        line01DataSet.setHighLightColor(0xFFB9BEC9.toInt())
        line01DataSet.setHighlightLineWidth(1f)
        line01DataSet.enableDashedHighlightLine(14f, 7f, 0f)
        line01DataSet.setDrawVerticalHighlightIndicator(true)
        line01DataSet.setDrawHorizontalHighlightIndicator(false)

        // Index 0 is revenue (left axis) and index 1 is rate (right axis), the same order as chart
        // 0.
        val lineDataSets =
            arrayListOf<com.github.mikephil.charting.interfaces.datasets.ILineDataSet>()
        lineDataSets.add(line00DataSet)
        lineDataSets.add(line01DataSet)
        val lineData = LineData(lineDataSets)
        combinedChart.setDrawBorders(false)


        // 缩放
        combinedChart.setScaleEnabled(false)
        // 触摸事件
        combinedChart.setTouchEnabled(true)
        // 十字线
        combinedChart.setDrawMarkers(true)
        combinedChart.marker = mvCombinedChart
        // 注释
        combinedChart.description?.isEnabled = false
        // 图例
        combinedChart.legend?.isEnabled = false

        // Same x setup as chart 0, except that here the axis line is drawn in a translucent grey.
        combinedChart.xAxis?.apply {
            // x 轴线
            isEnabled = true
            setTextSize(10f)
            setTextColor(0xFFABAFBA.toInt())
            setAxisLineColor(0x99ABAFBA.toInt())
            setGridColor(0)
            setAxisMinimum(0f)
            setAxisMaximum(indexData.size.toFloat() - 1f)
            // 标签位置
            position = XAxis.XAxisPosition.BOTTOM
            setLabelCount(3, true)
            setAvoidFirstLastClipping(true)

            // Gets the filtered list, so x positions map to the same points as the entries.
            valueFormatter = DateAxisLabelFormatter(indexData)
        }

        // Both y axes auto-scale and draw dashed light grid lines. The left axis shows five
        // revenue labels.
        combinedChart.axisLeft?.apply {
            // y1 轴线
            isEnabled = true
            setTextSize(10f)
            setTextColor(0xFFABAFBA.toInt())
            setAxisLineColor(0)
            setGridColor(0xFFF0F0F0.toInt())
            resetAxisMinimum()
            resetAxisMaximum()
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setAxisLineWidth(1f)
            enableGridDashedLine(14f, 7f, 0f)
            // 显示数据数目
            setLabelCount(5, true)
            // 自定义 y 轴显示内容
            valueFormatter = VolumeAxisFormatter()
        }
        // isEnabled is not set here, so the right axis keeps whatever state it already had. Its
        // five labels are percent-formatted rates.
        combinedChart.axisRight?.apply {
            setTextSize(10f)
            setTextColor(0xFFABAFBA.toInt())
            setAxisLineColor(0)
            setGridColor(0xFFF0F0F0.toInt())
            resetAxisMinimum()
            resetAxisMaximum()
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setAxisLineWidth(1f)
            enableGridDashedLine(14f, 7f, 0f)
            setLabelCount(5, true)
            valueFormatter = PercentAxisFormatter()
        }

        combinedChart.setHighlightPerDragEnabled(false)
        // Touch and selection listeners are replaced on every redraw, as in chart 0.
        combinedChart.setOnTouchListener(
            ChartTouchListener(
                combinedChart,
                LineVisibilityListener(lineData)
            )
        )
        combinedChart.setOnChartValueSelectedListener(ValueSelectTouchListener(combinedChart))

        val combineData = CombinedData()
        combineData.setData(lineData)
        combinedChart.data = combineData

        combinedChart.invalidate()
        // Revealed only after chart 1 has real data drawn.
        binding?.layoutChart1?.visibility = View.VISIBLE
    }

    companion object
}
