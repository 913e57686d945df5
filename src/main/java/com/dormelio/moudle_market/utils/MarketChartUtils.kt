/*
 * Fills an ETF period list item with a redeem chart and a congestion chart, plus their summary
 * texts, share buttons and range seek bars. Each chart is built with the MPAndroidChart library.
 * updateETFPeriodChart is the only public entry. It splits the bean's period list into the entries
 * with a redeem value and those with a congestion value. It sets texts and visibility, wires share
 * clicks and seek bars, fills each seek bar's background line, and draws each chart with at most
 * the latest 65 entries. Dragging a seek bar redraws that chart through updateChartOther or
 * updateChartCongestion with the selected slice.
 */
package com.dormelio.moudle_market.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.dormelio.module_chart.markerview.ETFMarkerView
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.MarketFundChlidRecyclerItemEtfPeriodBinding
import com.dormelio.moudle_market.model.ETFPeriodBean
import com.dormelio.moudle_market.model.fund.MarketFundBean
import app.ext.CollectionUtils
import app.ext.formatPercent
import app.ext.formatTimestamp
import app.ext.formatWithPrecision
import app.ext.parseTimestamp
import app.chart.gesture.ChartDragListener
import app.chart.gesture.HighlightTouchListener
import app.market.popup.ShareFundView

object MarketChartUtils {
    // 拥挤度提示框固定使用蓝色
    private object CongestionColor : (Int) -> Int{
        /**
         * The index is ignored, so every row in the congestion marker gets the same opaque ARGB
         * colour.
         */
        override fun invoke(index: Int): Int {
            return 0xFF387DFF.toInt()
        }
    }

    /**
     * Writes the title and formatted date into the shared childStockData map, then renders a
     * bitmap of the redeem container through the share view. The map is the caller's, so these
     * keys stay set after the click.
     */
    private fun onEtfInflowClick(childStockData: MutableMap<String, String>, timestamp: Long?, shareFundMarketHelp: ShareFundView, binding: MarketFundChlidRecyclerItemEtfPeriodBinding, view: View) {
        childStockData["fundTitle"] = "相关ETF资金流入"
        // If formatTimestamp gives null, the date is stored as an empty string.
        childStockData["tdate"] = timestamp.formatTimestamp() ?: ""
        shareFundMarketHelp.render(childStockData,
            ConvertUtils.view2Bitmap(binding.redeemContainer),
            1)
    }
    /**
     * Same flow as onEtfInflowClick, but captures the congestion container and overwrites the same
     * two map keys with the congestion title.
     */
    private fun onCongestionClick(childStockData: MutableMap<String, String>, timestamp: Long?, shareFundMarketHelp: ShareFundView, binding: MarketFundChlidRecyclerItemEtfPeriodBinding, view: View) {
        childStockData["fundTitle"] = "成交拥挤度"
        childStockData["tdate"] = timestamp.formatTimestamp() ?: ""
        shareFundMarketHelp.render(childStockData,
            ConvertUtils.view2Bitmap(binding.congestionContainer),
            1)
    }

    /**
     * 绘制成交拥挤度图表
     * @param periodList 数据源
     */
    private fun updateChartCongestion(
        binding: MarketFundChlidRecyclerItemEtfPeriodBinding?,
        periodList: List<ETFPeriodBean>?
    ) {
        // A new marker view is created on every redraw, so each seek bar drag replaces the chart's
        // previous marker.
        val markerView = ETFMarkerView(binding?.root?.context)
        markerView.setChartView(binding?.congestionChart)
        // 设置 Y 轴百分比
        val yValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toDouble().formatPercent(0)
            }
        }
        //点数据
        val lineEntries = periodList?.let{
           // The x value is the position in periodList, so the entries are evenly spaced whatever
           // the gaps between dates. A missing congestion is plotted as 0.
           val list =  ArrayList<Entry>()
            it.forEachIndexed { index, fileBean ->
                list.add(BarEntry(index.toFloat(),fileBean.congestion?.toFloat() ?: 0F))
            }
            list
        }
        // This count sets the x-axis maximum further down, so with 65 entries the axis runs from 0
        // to 64.
        val entryCount = if(periodList.isNullOrEmpty()) 0 else periodList.size
        val xValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The axis value is truncated to an index into periodList. An index outside the
                // list falls back to the current time. The date string goes to millis and back, so
                // it is shown in yyyy-MM-dd form.
                val date = periodList?.getOrNull(value.toInt())?.date ?: TimeUtils.getNowString()
                return TimeUtils.millis2String(TimeUtils.string2Millis(date), "yyyy-MM-dd")
            }
        }
        //时间列表
        val timeList = periodList?.run {
            // Builds one date per entry in list order, so marker rows line up with entry indices.
            val list = ArrayList<String>()
            this.forEach {
                val date = it.date ?: TimeUtils.getNowString()
                list.add(TimeUtils.millis2String(TimeUtils.string2Millis(date), "yyyy-MM-dd") ?: "")
            }
            list
        }
        markerView.timeList = timeList
        markerView.title1 = "交易拥挤度: "
        markerView.color1 = CongestionColor
        // Entries whose congestion is null, or whose formatted text is null, are skipped. When
        // that happens, this list can be shorter than timeList.
        markerView.list1 = periodList?.run {
            val list = ArrayList<String>()
            this.forEach {
                it.congestion?.let { value ->
                    val str =  value.formatPercent()
                    if(str!=null){
                        list.add(str)
                    }
                }
            }
            list
        }

        // When periodList is null, no data set is built and the chart gets an empty LineData.
        val lineData =  lineEntries?.let {
            LineDataSet(it,"").apply {
                color = ColorUtils.getColor(R.color.c_387DFF)
                setDrawCircles(false)
                setDrawValues(false)
                axisDependency = YAxis.AxisDependency.LEFT
                setDrawVerticalHighlightIndicator(true)
                highLightColor = 0xFFB9BEC9.toInt()
                //线宽和虚线样式
                lineWidth = 1f
                // Dashes are 14 units long with 7-unit gaps, starting at phase 0.
                enableDashedLine(14f, 7f, 0f)
                //悬浮点设置
                isHighlightEnabled = true
                setDrawHighlightIndicators(false)
            }
        }

         val lineCharts = ArrayList<ILineDataSet>().apply {
             lineData?.let { add(it) }
        }
        //线图表
        val lineChartData  = LineData(lineCharts)

        //配置图表参数
        binding?.run {
            congestionChart?.run {
                congestionChart.setDrawBorders(false) //是否在折线图上添加边框
                congestionChart.setScaleEnabled(true)
                congestionChart.isDragXEnabled = true
                congestionChart.setTouchEnabled(true)
                congestionChart.setDrawMarkers(true)
                congestionChart.marker = markerView
                congestionChart.description?.apply {
                    isEnabled = false
                }
                congestionChart.legend?.apply {
                    isEnabled = false
                }
                congestionChart.xAxis?.apply {
                    isEnabled = true
                    textColor = ColorUtils.getColor(R.color.c_ABAFBA)
                    gridColor = ColorUtils.getColor(R.color.c_ABAFBA_70)
                    axisLineColor = ColorUtils.getColor(R.color.c_ABAFBA_70)
                    // The x range is pinned to the first and last entry index, so the line spans
                    // the full width.
                    axisMinimum = 0F
                    axisMaximum = entryCount.toFloat()  - 1
                    setPosition(XAxis.XAxisPosition.BOTTOM) //位置
                    enableGridDashedLine(10F, 10F, 0F)
                    granularity = 22F
                    // With forced label count 3, labels sit at the first, middle and last
                    // positions of the axis.
                    setLabelCount(3, true)
                    setAvoidFirstLastClipping(true)
                    valueFormatter = xValueFormatter
                }
                congestionChart.axisLeft?.apply {
                    isEnabled = true
                    textColor = ColorUtils.getColor(R.color.c_ABAFBA)
                    gridColor = ColorUtils.getColor(R.color.c_ABAFBA_70)
                    axisLineColor = ColorUtils.getColor(R.color.c_ABAFBA_70)
                    // Auto-scaling is off so the y-axis stays fixed from 0 to 1. With six forced
                    // labels, the steps are 0, 0.2, 0.4, 0.6, 0.8 and 1.
                    congestionChart.setAutoScaleMinMaxEnabled(false)
                    setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                    xOffset = -4F
                    setLabelCount(6, true)
                    valueFormatter = yValueFormatter
                    axisMinimum = 0F
                    axisMaximum = 1F
                }
                congestionChart.axisRight?.apply {
                    isEnabled = false
                }
                // The touch listener and the gesture listener are both bound to this same chart
                // instance.
                congestionChart.setOnTouchListener(HighlightTouchListener(congestionChart))
                congestionChart.setOnChartGestureListener(ChartDragListener(congestionChart))

                // CombinedData holds only the line data here. The bar setter is never called for
                // this chart.
                val combinedData = CombinedData().apply {
                    setData(lineChartData)
                }
                congestionChart.data =combinedData
                congestionChart.invalidate()
            }
        }
        binding?.run {
            // The image is shown after the chart data is set, even when the list was empty.
            this.congestionImage?.visibility = View.VISIBLE
        }
    }

    /**
     * Draws the redeem chart. Bars show each redeem divided by 10000. An invisible line is built
     * on the same entries, and the marker shows dates and colour-coded values.
     */
    private fun updateChartOther(
        binding: MarketFundChlidRecyclerItemEtfPeriodBinding?,
        periodList: List<ETFPeriodBean>?
    ) {
        //关键指标数值图
        val markerView = ETFMarkerView(binding?.root?.context)
        markerView.setChartView(binding?.redeemChart)
        // 设置 Y 轴数值格式
        val yValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return String.format("%.2f", value)
            }
        }
        //线点数据
        val barEntries = periodList?.let {
            // Values are scaled to units of 10000 shares, so a redeem of 25000 is plotted as 2.5.
            // A null redeem is plotted as 0.
            val list =  ArrayList<BarEntry>()
            it.forEachIndexed { index, fileBean ->
                list.add(BarEntry(index.toFloat(),
                        (fileBean.redeem?.toFloat()?.div(10000F) ?: 0f)))
            }
            list
        }
        val entryCount = if(periodList.isNullOrEmpty()) 0 else periodList.size
        val xValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Same index lookup and date reformatting as the congestion chart's x formatter.
                val date = periodList?.getOrNull(value.toInt())?.date ?: TimeUtils.getNowString()
                return TimeUtils.millis2String(TimeUtils.string2Millis(date), "yyyy-MM-dd")
            }
        }
        //时间列表
        val timeList = periodList?.run {
            val list = ArrayList<String>()
           this.forEach {
               val date = it.date ?: TimeUtils.getNowString()
               list.add(TimeUtils.millis2String(TimeUtils.string2Millis(date), "yyyy-MM-dd") ?: "")
           }
            list
        }
        markerView.timeList = timeList
        markerView.title1 = "场外资金净申购（万份）: "
        // String.format uses the default locale, so each string has two decimals, and in some
        // locales a comma separator. For example, 25000 becomes 2.50.
        val redeemTextList = periodList?.run {
            val list = ArrayList<String>()
            this.forEach {
                val value = it.redeem?.div(10000f)
                val str = String.format("%.2f",value)
                if(str!=null){
                    list.add(str)
                }
            }
            list
        }
        // 按提示框中显示的数值取涨跌颜色
        markerView.color1 = { index ->
            val value = redeemTextList?.getOrNull(index)?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
            ColorUtils.getColor(if (value > 0.0) R.color.c_DF2D45 else R.color.c_0CAB38)
        }
        markerView.list1 = redeemTextList
        //柱状图表
        val barSet = barEntries?.let { entries ->
            BarDataSet(entries,"").apply {
                // There is one colour per bar, in entry order. It is c_DF2D45 when the scaled
                // value is above 0, and c_0CAB38 for zero or negative.
                colors = ArrayList<Int>().apply {
                    entries.forEach { entry ->
                        add(ColorUtils.getColor(if (entry.y > 0F) R.color.c_DF2D45 else R.color.c_0CAB38))
                    }
                }
                setDrawValues(false)
                axisDependency = YAxis.AxisDependency.LEFT
            }
        }
        //柱图表数据
        val barSetData = barSet?.let {
            BarData(it).apply {
                isHighlightEnabled = true
                // Entries sit 1 x-unit apart, so a width of 0.75 leaves a gap of 0.25 between
                // bars.
                barWidth = 0.75F
            }
        } ?: BarData()

        // The same BarEntry objects are reused as line points, so the line and the bars share x
        // and y values.
        val lineData =  barEntries?.let {
            LineDataSet(it as List<Entry>,"").apply {
                // Colour 0 is fully transparent ARGB, so the line draws nothing visible while
                // keeping highlighting enabled on this data set.
                color = 0
                setDrawCircles(false)
                setDrawValues(false)
                axisDependency = YAxis.AxisDependency.LEFT
                setDrawVerticalHighlightIndicator(true)
                highLightColor = 0xFFB9BEC9.toInt()
                //线宽和虚线样式
                lineWidth = 1f
                enableDashedLine(14f, 7f, 0f)
                //悬浮点设置
                isHighlightEnabled = true
                setDrawHighlightIndicators(false)
            }
        }

        val lineCharts = ArrayList<ILineDataSet>().apply {
            lineData?.let { add(it) }
        }
        //线图表
        val lineChartData  = LineData(lineCharts)

        //配置图表参数
        binding?.run {
            redeemChart?.run {
                redeemChart.setDrawBorders(false) //是否在折线图上添加边框
                redeemChart.setScaleEnabled(true)
                redeemChart.isDragXEnabled = true
                redeemChart.setTouchEnabled(true)
                redeemChart.setDrawMarkers(true)
                redeemChart.marker = markerView
                redeemChart.description?.apply {
                    isEnabled = false
                }
                redeemChart.legend?.apply {
                    isEnabled = false
                }
                redeemChart.xAxis?.apply {
                    isEnabled = true
                    textColor = ColorUtils.getColor(R.color.c_ABAFBA)
                    gridColor = ColorUtils.getColor(R.color.c_ABAFBA_70)
                    axisLineColor = ColorUtils.getColor(R.color.c_ABAFBA_70)
                    axisMinimum = 0F
                    axisMaximum = entryCount.toFloat()  - 1
                    setPosition(XAxis.XAxisPosition.BOTTOM) //位置
                    enableGridDashedLine(10F, 10F, 0F)
                    granularity = 22F
                    setLabelCount(3, true)
                    setAvoidFirstLastClipping(true)
                    valueFormatter = xValueFormatter
                }
                redeemChart.axisLeft?.apply {
                    isEnabled = true
                    textColor = ColorUtils.getColor(R.color.c_ABAFBA)
                    gridColor = ColorUtils.getColor(R.color.c_ABAFBA_70)
                    axisLineColor = ColorUtils.getColor(R.color.c_ABAFBA_70)
                    // Unlike the congestion chart, auto-scaling is on and no fixed minimum or
                    // maximum is set. The y range follows the visible bars as the user zooms or
                    // drags.
                    redeemChart.setAutoScaleMinMaxEnabled(true)
                    setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                    xOffset = -4F
                    setLabelCount(5, true)
                    valueFormatter = yValueFormatter
                }
                redeemChart.axisRight?.apply {
                    isEnabled = false
                }
                redeemChart.setOnTouchListener(HighlightTouchListener(redeemChart))
                redeemChart.setOnChartGestureListener(ChartDragListener(redeemChart))
                // The bar and line data are set together, so both layers are drawn on the same
                // left axis.
                val combinedData = CombinedData().apply {
                    setData(barSetData)
                    setData(lineChartData)
                }
                redeemChart.data =combinedData
                redeemChart.invalidate()
            }
        }
        binding?.run {
            this.redeemImage?.visibility = View.VISIBLE
        }
    }
    /**
     * 刷新 ETF 区间图表：昨日数据、更新日期、分享、拖动区间及两个图表
     */
    fun updateETFPeriodChart(binding: MarketFundChlidRecyclerItemEtfPeriodBinding?,bean: MarketFundBean?,childStockData : MutableMap<String, String>){
        // Keeps list order, dropping entries without a redeem. The congestion filter below does
        // the same for congestion, so the two lists can differ in length and dates.
        val noneEmptyRedeemList = bean?.etfPeriodBeans?.run {
            val lists = ArrayList<ETFPeriodBean>()
            this.forEach {
                if(it.redeem != null){
                    lists.add(it)
                }
            }
            lists
        }
        val noneEmptyCongestionList = bean?.etfPeriodBeans?.run {
            val lists = ArrayList<ETFPeriodBean>()
            this.forEach {
                if(it.congestion != null){
                    lists.add(it)
                }
            }
            lists
        }
        // The filters run before this check. An empty or null source list stops here, before any
        // text, listener or chart is touched.
        if(CollectionUtils.isNullOrEmpty(bean?.etfPeriodBeans)){
            return
        }
        //昨日净申购
        binding?.run {
            // The value is taken from the last entry that has a redeem, divided by 10000 to match
            // the 万份 unit.
            this.redeemText?.text = "昨日净申购：${
                noneEmptyRedeemList?.lastOrNull()?.redeem?.let{
                    it.div(10000.0)
                }.formatWithPrecision()
            }万份"
        }
        //昨日交易拥挤度
        binding?.run {
            this.congestionText?.text = "昨日交易拥挤度：${
                noneEmptyCongestionList?.lastOrNull()?.congestion?.let{
                    it.formatPercent()
                }
            }"
        }
        //日期
        val lastEtfPeriodBean = bean?.etfPeriodBeans?.lastOrNull()
        // The date comes from the last entry of the unfiltered list, not from either filtered
        // list. It falls back to the current time when that date is null.
        val date = lastEtfPeriodBean?.date ?: TimeUtils.getNowString()
        val timestamp = date.parseTimestamp()
        //更新时间
        binding?.run {
            this.updateTimeText?.text = timestamp.formatTimestamp("更新于MM-dd")
        }
        binding?.run {
            // Each group is hidden when its filtered list is empty. The matching chart is then
            // never drawn below.
            this.redeemGroup?.visibility = if(CollectionUtils.isNotEmpty(noneEmptyRedeemList)) View.VISIBLE else View.GONE
        }
        binding?.run {
            this.congestionGroup?.visibility = if(CollectionUtils.isNotEmpty(noneEmptyCongestionList))  View.VISIBLE else View.GONE
        }
        // If the context does not resolve to an AppCompatActivity, the method returns here. In
        // that case the share buttons, the seek bars and both charts are all left unset.
        val shareFundMarketHelp =
            binding?.root?.context?.let {
                ActivityUtils.getActivityByContext(it) as? AppCompatActivity
            }?.let { activity ->
                ShareFundView(activity)
            } ?: return

        //分享
        binding?.run {
            // The click captures timestamp and childStockData as they are now, so later clicks
            // share the same map.
            this.redeemShare?.setOnClickListener{
               onEtfInflowClick(childStockData,timestamp,shareFundMarketHelp,this,it)
            }
        }
        binding?.run {
           this.congestionShare?.setOnClickListener{
                onCongestionClick(childStockData,timestamp,shareFundMarketHelp,this,it)
           }
        }
        //拖动区间，按比例截取数据重绘图表
        binding?.redeemSeekBar?.setOnSeekBarChangeListener { _, start, end ->
            noneEmptyRedeemList?.let {
                // The callback's start and end are multiplied by the list size and truncated. For
                // 200 entries, 0.5 and 1 select subList(100, 200).
                val size = it.size.toFloat()
                updateChartOther(binding, it.subList((start * size).toInt(), (end * size).toInt()))
            }
        }
        binding?.congestionSeekBar?.setOnSeekBarChangeListener { _, start, end ->
            noneEmptyCongestionList?.let {
                // The congestion list is scaled by its own size, which can differ from the redeem
                // list's size.
                val size = it.size.toFloat()
                updateChartCongestion(binding, it.subList((start * size).toInt(), (end * size).toInt()))
            }
        }

        //场外资金净申购份额
        if(!noneEmptyRedeemList.isNullOrEmpty()) {
            // The latest 65 entries are the default window. The seek bar start is the percentage
            // those entries leave uncovered. For 200 entries, (200 − 65) / 200 × 100 = 67.5, so
            // the range is 67.5 to 100.
            val cutLength = noneEmptyRedeemList.size
            //设置当前可拖动范围
            val dnum = if(cutLength>65){
                (cutLength-65F)/cutLength*100F
            }else{
                0F
            }
            binding?.run {
               this.redeemSeekBar?.setRange(dnum, 100f)
            }

            //绘制柱状背景
            val maxChange = noneEmptyRedeemList.maxOfOrNull {
                // The list is already non-empty, so this return is not reached in practice. The 0
                // fallback only matters for entries without a redeem, and the filter removed
                // those.
                it?.redeem?.toFloat() ?: 0.0F
            } ?: return
            val minChange = noneEmptyRedeemList.minOfOrNull {
                it?.redeem?.toFloat() ?: 0.0F
            } ?: return
            // A zero span is replaced by 1 to avoid dividing by zero. Every point then maps to 0.
            val range = (maxChange - minChange).takeIf { it != 0F } ?: 1F
            val barCharData = ArrayList<Float>().apply {
                noneEmptyRedeemList.forEach {
                    // Each redeem is min-max normalised to 0..1. With min −10000 and max 50000, a
                    // redeem of 20000 gives (20000 + 10000) / 60000 = 0.5.
                    val ret = it?.redeem?.toFloat()?.let { redeem -> (redeem - minChange) / range } ?: 0.0F
                    add(ret)
                }
            }
            binding?.run {
                // The background line covers the whole filtered list, while the chart shows only
                // the selected slice.
                this.redeemSeekBar?.setBackgroundLine(barCharData)
            }

            //数据截取最近65条
            if(cutLength>65) {
                // subList returns a view of the last 65 entries. Its start index matches the seek
                // bar start set above.
                val recentList = noneEmptyRedeemList.subList(cutLength - 65, cutLength)
                updateChartOther(binding, recentList)
            }else{
                updateChartOther(binding,noneEmptyRedeemList)
            }
        }

        if(!noneEmptyCongestionList.isNullOrEmpty()) {
            // Same windowing as the redeem branch, applied to the congestion list.
            val cutLength = noneEmptyCongestionList.size
            //设置当前可拖动范围
            val dnum = if(cutLength>65){
                (cutLength-65F)/cutLength*100F
            }else{
                0F
            }
            binding?.run {
                this.congestionSeekBar?.setRange(dnum, 100f)
            }
            //绘制柱状背景
            val max = noneEmptyCongestionList.maxOfOrNull {
                // This uses nested lets instead of early returns, so a null max or min only skips
                // the rest of this branch.
                it?.congestion?.toFloat() ?: 0.0F
            }
            max?.let { maxChange ->
                val min = noneEmptyCongestionList.minOfOrNull {
                    it?.congestion?.toFloat() ?: 0.0F
                }
                min?.let { minChange ->
                    val range = (maxChange - minChange).takeIf { it != 0F } ?: 1F
                    // The congestion values are normalised with the same min-max formula and the
                    // same zero-span guard as the redeem background.
                    val barCharData = ArrayList<Float>().apply {
                        noneEmptyCongestionList.forEach {
                            val ret = it?.congestion?.toFloat()?.let { congestion -> (congestion - minChange) / range } ?: 0.0F
                            this.add(ret)
                        }
                    }
                    binding?.run {
                        this.congestionSeekBar?.setBackgroundLine(barCharData)
                    }
                    //数据截取最近65条
                    if(cutLength>65) {
                        // The initial congestion chart shows the latest 65 entries, matching its
                        // seek bar range.
                        val recentList = noneEmptyCongestionList.subList(cutLength - 65, cutLength)
                        updateChartCongestion(binding, recentList)
                    }else{
                        updateChartCongestion(binding,noneEmptyCongestionList)
                    }
                }
            }
        }
    }
}
