/*
 * Draws three dual-axis charts from a view model's purchase records: net share change as bars,
 * then fund scale and fund share as lines, each paired with closing price on the right axis.
 * loadData and onResume ask the view model for data. The fullPurchaseList observer sets the title
 * date and gives each range seek bar its bounds and a normalized background curve. Moving a seek
 * bar stores a sublist of the full list into purchaseListFirst, purchaseListSecond or
 * purchaseListThird, and each list's observer rebuilds its chart. Share clicks build parameters
 * from the grandparent fragment, add a title and date, and render a bitmap of a container view
 * through one ShareFundView.
 */
package com.dormelio.moudle_market.ui.fragment

import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.dormelio.module_chart.markerview.ETFMarkerView
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FmFundChildOtherBinding
import com.dormelio.moudle_market.viewmodel.MarketFundChildOtherViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment

import app.ext.formatDate
import app.ext.updateValue

import listener.ChartGestureListener
import gesture.ChartTouchListener

import app.market.popup.ShareFundView

import app.helper.ViewModels
import app.ext.formatDateString

/**
 * 场外资金 跟踪  Fragment
 * */
class MarketFundChildOtherFragment(private val code: String? = null) : BaseLazyFragment<FmFundChildOtherBinding, MarketFundChildOtherViewModel>() {

    /**
     * Built on the first share click and reused by both share buttons; it needs mActivity to be
     * set by then.
     */
    val shareFundMarketHelp by lazy {
        ShareFundView(mActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_fund_child_other
    }

    /**
     * The view model comes from ViewModels.getActivityViewModel with the hosting activity, not
     * with this fragment.
     */
    override fun createViewModel(): MarketFundChildOtherViewModel? {
        return ViewModels.getActivityViewModel(mActivity, MarketFundChildOtherViewModel::class.java)
    }

    /**
     * Only asks for data; every screen update happens in the observers registered in initObserve.
     */
    override fun loadData() {
        viewModel?.requestChildOtherData()
    }

    override fun initObserve() {
        // A null or empty list does nothing, so the title, seek bar ranges and background curves
        // keep their earlier values.
        viewModel?.fullPurchaseList?.observe(this) { fullList ->
            if (!fullList.isNullOrEmpty()) {
                // Stored as yyyy-MM-dd; the share clicks parse it back with that same
                // sourcePattern, so both patterns must change together.
                viewModel?.titleData?.value = fullList.last()?.tdate.formatDate("yyyy-MM-dd")
                // Only lists longer than 65 points get a raised lower bound, which is the
                // percentage of points before the last 65. With 100 points it is (100 - 65) / 100
                // * 100 = 35; with 65 or fewer points it is 0.
                val seekBarMinValue = if (fullList.size > 65) {
                    val part = (fullList.size - 65f) / fullList.size
                    part * 100
                } else {
                    0f
                }
                // All three seek bars get the same bound, since all three slice the same full
                // list.
                binding?.seekBarOther?.setRange(seekBarMinValue, 100f)
                binding?.seekBarScale?.setRange(seekBarMinValue, 100f)
                binding?.seekBarShare?.setRange(seekBarMinValue, 100f)
                // 按最大最小值归一化后作为拖动条背景曲线
                fullList.maxOfOrNull { it?.share_change?.toFloat() ?: 0f }
                    ?.let { maxValue ->
                        fullList.minOfOrNull { it?.share_change?.toFloat() ?: 0f }
                            ?.let { minValue ->
                                val differValue = maxValue - minValue
                                // Min-max normalization: share_change values 10, 20 and 30 give
                                // min 10, max 30 and difference 20, so the curve is 0, 0.5 and 1.
                                // A null item or a null field counts as 0 when finding max and
                                // min, and it also becomes 0 in the curve. The list is known to be
                                // non-empty here, so maxOfOrNull and minOfOrNull never return null
                                // and the let chain always runs.
                                val lineList = arrayListOf<Float>()
                                fullList.forEach {
                                    lineList.add(it?.share_change?.let { value -> (value.toFloat() - minValue) / differValue } ?: 0f)
                                }
                                binding?.seekBarOther?.setBackgroundLine(lineList)
                            }
                    }
                // The same normalization applied to scale, feeding the scale seek bar.
                fullList.maxOfOrNull { it?.scale?.toFloat() ?: 0f }
                    ?.let { maxValue ->
                        fullList.minOfOrNull { it?.scale?.toFloat() ?: 0f }
                            ?.let { minValue ->
                                val differValue = maxValue - minValue
                                val lineList = arrayListOf<Float>()
                                fullList.forEach {
                                    lineList.add(it?.scale?.let { value -> (value.toFloat() - minValue) / differValue } ?: 0f)
                                }
                                binding?.seekBarScale?.setBackgroundLine(lineList)
                            }
                    }
                // The same normalization applied to share, feeding the share seek bar.
                fullList.maxOfOrNull { it?.share?.toFloat() ?: 0f }
                    ?.let { maxValue ->
                        fullList.minOfOrNull { it?.share?.toFloat() ?: 0f }
                            ?.let { minValue ->
                                val differValue = maxValue - minValue
                                val lineList = arrayListOf<Float>()
                                fullList.forEach {
                                    lineList.add(it?.share?.let { value -> (value.toFloat() - minValue) / differValue } ?: 0f)
                                }
                                binding?.seekBarShare?.setBackgroundLine(lineList)
                            }
                    }
            }
        }

        // Each slice observer redraws only its own chart. An empty slice is ignored, so the chart
        // keeps showing the previous slice.
        viewModel?.purchaseListFirst?.observe(this) {
            if (!it.isNullOrEmpty()) {
                updateChartOther()
            }
        }
        viewModel?.purchaseListSecond?.observe(this) {
            if (!it.isNullOrEmpty()) {
                updateChartScale()
            }
        }
        viewModel?.purchaseListThird?.observe(this) {
            if (!it.isNullOrEmpty()) {
                updateChartShare()
            }
        }
    }


    /**
     * fundCode is copied from the constructor argument here; newInstance does not put code in any
     * other place.
     */
    override fun initView() {
        viewModel?.fundCode = code
        binding?.setViewModel(viewModel)
        // Each chart starts empty with a gray 加载中... text, which stays until its update method
        // calls setData.
        binding?.chartOther?.let { chart ->
            chart.clear()
            chart.setNoDataText("加载中...")
            chart.setNoDataTextColor(ColorUtils.getColor(R.color.gray))
            chart.invalidate()
        }
        // Setting purchaseListFirst.value notifies its observer, which calls updateChartOther. The
        // bounds are size times each handle value, cut toward zero, and subList's end is
        // exclusive. So products of 35.0 and 100.0 give indexes 35 through 99. The slice is a
        // subList view of the full list, not a separate list.
        binding?.seekBarOther?.setOnSeekBarChangeListener { _, leftValue, rightValue ->
            val fullList = viewModel?.fullPurchaseList?.value
            viewModel?.fullPurchaseList?.value?.size?.let { size ->
                viewModel?.purchaseListFirst?.value = fullList?.subList((size * leftValue).toInt(), (size * rightValue).toInt())
            }
        }
        binding?.chartScale?.let { chart ->
            chart.clear()
            chart.setNoDataText("加载中...")
            chart.setNoDataTextColor(ColorUtils.getColor(R.color.gray))
            chart.invalidate()
        }
        // The same slicing as above, but it feeds purchaseListSecond and so updateChartScale.
        binding?.seekBarScale?.setOnSeekBarChangeListener { _, leftValue, rightValue ->
            val fullList = viewModel?.fullPurchaseList?.value
            viewModel?.fullPurchaseList?.value?.size?.let { size ->
                viewModel?.purchaseListSecond?.value = fullList?.subList((size * leftValue).toInt(), (size * rightValue).toInt())
            }
        }
        binding?.chartShare?.let { chart ->
            chart.clear()
            chart.setNoDataText("加载中...")
            chart.setNoDataTextColor(ColorUtils.getColor(R.color.gray))
            chart.invalidate()
        }
        // The same slicing as above, but it feeds purchaseListThird and so updateChartShare.
        binding?.seekBarShare?.setOnSeekBarChangeListener { _, leftValue, rightValue ->
            val fullList = viewModel?.fullPurchaseList?.value
            viewModel?.fullPurchaseList?.value?.size?.let { size ->
                viewModel?.purchaseListThird?.value = fullList?.subList((size * leftValue).toInt(), (size * rightValue).toInt())
            }
        }
        // Share for the off-exchange flow section. The grandparent fragment must be a
        // StockListDetailFragment or null. The nullable cast passes null through, and then params
        // stays null, nothing is added, and render still gets the bitmap.
        binding?.outsideFundView?.setOnClickListener {
            val params = (parentFragment?.parentFragment as StockListDetailFragment?)?.buildShareParams()
            params?.put("fundTitle", "场外资金申购")
            // Converts the yyyy-MM-dd title back through formatDateString so the shared image
            // carries the date of the last full-list record.
            params?.put("tdate", viewModel?.titleData?.value.formatDateString(sourcePattern = "yyyy-MM-dd"))
            shareFundMarketHelp.render(params, ImageUtils.view2Bitmap(binding?.shareContainer), 1)
        }
        binding?.etfScaleView?.setOnClickListener {
            val params = (parentFragment?.parentFragment as StockListDetailFragment?)?.buildShareParams()
            params?.put("fundTitle", "ETF规模")
            params?.put("tdate", viewModel?.titleData?.value.formatDateString(sourcePattern = "yyyy-MM-dd"))
            // Tab 0 captures tab0Container. Any other tabIndex value, null included, captures
            // tab1Container.
            val targetView = if (viewModel?.tabIndex?.value == 0) binding?.tab0Container else binding?.tab1Container
            shareFundMarketHelp.render(params, ImageUtils.view2Bitmap(targetView), 1)
        }
        // The tab buttons only change tabIndex. That same value decides which container the
        // ETF-scale share click captures.
        binding?.tab0Button?.setOnClickListener {
            viewModel?.tabIndex?.updateValue(0)
        }
        binding?.tab1Button?.setOnClickListener {
            viewModel?.tabIndex?.updateValue(1)
        }
    }


    /**
     * Rebuilds chartOther from the current first slice. Only records with both price and
     * share_change are kept, and the chart x value is each record's index in that filtered list,
     * not its index in the full list.
     */
    private fun updateChartOther() {
        val markerView = ETFMarkerView(context)
        markerView.setChartView(binding?.chartOther)
        LeftAxisFormatter().also { leftFormatter ->
            RightAxisFormatter().also { rightFormatter ->
                viewModel?.purchaseListFirst?.value?.filter { it?.price != null && it.share_change != null }?.filterNotNull()?.let {
                    // Bar heights are share_change in units of ten thousand, so 25000 becomes 2.5,
                    // which matches the 万份 marker title.
                    val lineDataSetLeft = it.mapIndexed { index, etfPurchaseBean ->
                        BarEntry(index.toFloat(), etfPurchaseBean.share_change?.let { (it.toFloat()) / 10000 } ?: 0f)
                    }
                    // Price entries are created as BarEntry but used only by a LineDataSet. This
                    // works because BarEntry is an Entry.
                    val lineDataSetRight = it.mapIndexed { index, etfPurchaseBean ->
                        BarEntry(index.toFloat(), etfPurchaseBean.price?.toFloat() ?: 0f)
                    }
                    // The filtered size sets the x-axis range below.
                    val xAxisMaxiMum = if (it.isNullOrEmpty()) 0 else it.size

                    XAxisFormatter(it).also { chartXFormatter ->
                        //时间展示
                        val dateList = it.map { model -> TimeUtils.date2String(TimeUtils.string2Date(model.tdate ?: TimeUtils.getNowString()), "yyyy-MM-dd") ?: "" }
                        markerView.timeList = dateList

                        markerView.title1 = "场外资金净申购（万份）: "
                        // String.format never returns null, so mapNotNull keeps one string per
                        // filtered record. list1 and list2 therefore line up by index with the
                        // chart entries and with timeList. The marker value uses the same /10000
                        // scaling as the bars.
                        val list = it.mapNotNull { model -> "%.2f".format(model.share_change?.let { v -> v / 10000 }) }
                        markerView.color1 = UpdateChartOtherColor1(list)
                        markerView.list1 = list
                        markerView.title2 = "收盘价（元）: "
                        markerView.color2 = UpdateChartOtherColor2
                        val list2 = it.mapNotNull { model -> "%.3f".format(model.price) }
                        markerView.list2 = list2

                        LogUtils.d(TAG, "updateChart() called  xAxisMaxiMum = $xAxisMaxiMum")

                        // A value of exactly zero is not greater than 0f, so it gets the second
                        // color, the same as negative values. Colors are assigned per entry in
                        // order, so color i belongs to bar i.
                        val barDataSet = BarDataSet(lineDataSetLeft, "")
                        // 正值红色，负值绿色
                        barDataSet.setColors(ArrayList<Int>().also { list ->
                            lineDataSetLeft.forEach { entry ->
                                list.add(ColorUtils.getColor(if (entry.getY() > 0f) R.color.c_DF2D45 else R.color.c_0CAB38))
                            }
                        })
                        barDataSet.setDrawValues(false)
                        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT)
                        val barData = BarData(barDataSet)
                        barData.setHighlightEnabled(false)
                        // Bar width is in x-axis units, and entries are one unit apart, so 0.95
                        // leaves a small gap between neighboring bars.
                        barData.setBarWidth(0.95f)

                        val lineDataSet = LineDataSet(lineDataSetRight, "")
                        lineDataSet.setColor(ColorUtils.getColor(R.color.c_FF8843))
                        lineDataSet.setDrawValues(false)
                        lineDataSet.setDrawCircles(false)
                        // 双轴时将DataSet挂到右侧设置
                        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT)
                        // Highlighting is enabled on the price line only; the bar data set turned
                        // it off above.
                        lineDataSet.setHighlightEnabled(true)
                        lineDataSet.setHighLightColor(ColorUtils.getColor(R.color.c_676E78))
                        lineDataSet.setHighlightLineWidth(1f)
                        lineDataSet.setLineWidth(1f)
                        lineDataSet.setDrawVerticalHighlightIndicator(true)
                        lineDataSet.setDrawHorizontalHighlightIndicator(false)
                        val lineData = LineData(arrayListOf<ILineDataSet>(lineDataSet))

                        binding?.chartOther?.let {
                            it.setDrawBorders(false) // 不绘制图表边框线
                            it.setScaleEnabled(true) // 双指放缩
                            it.setDragXEnabled(true) // 左右滑动
                            it.setTouchEnabled(true)
                            // 不允许高亮点击
                            it.setHighlightPerTapEnabled(false)
                            it.setHighlightPerDragEnabled(false)
                            it.setDrawMarkers(true)
                            it.setMarker(markerView)
                            it.description?.setEnabled(false)
                            it.legend?.setEnabled(false)

                            it.xAxis?.let { xAxis ->
                                // 开启绘制 X轴
                                xAxis.setEnabled(true)
                                xAxis.setTextColor(ColorUtils.getColor(R.color.c_ABAFBA))
                                xAxis.setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                xAxis.setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                xAxis.setAxisMinimum(0f)
                                // The axis runs from the first index to the last one. With 65
                                // entries it spans 0 to 64, so the first and last bars sit at the
                                // edges.
                                xAxis.setAxisMaximum(xAxisMaxiMum.toFloat() - 1)
                                // X轴位置
                                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                                xAxis.enableGridDashedLine(10f, 10f, 0f)
                                xAxis.setGranularity(22f)
                                // X轴分段
                                xAxis.setLabelCount(3, true)
                                xAxis.setAvoidFirstLastClipping(true)
                                // X轴数据字符填充器
                                xAxis.setValueFormatter(chartXFormatter)
                            }

                            it.axisLeft?.let { axisLeft ->
                                // 开启绘制 Y轴
                                axisLeft.setEnabled(true)
                                axisLeft.setTextColor(ColorUtils.getColor(R.color.c_ABAFBA))
                                axisLeft.setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                axisLeft.setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                // Y轴自适应
                                it.setAutoScaleMinMaxEnabled(true)
                                // 定位
                                axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                                axisLeft.setXOffset(-4f)
                                // 绘制 Y轴 Label 数量
                                axisLeft.setLabelCount(5, true)
                                axisLeft.setValueFormatter(leftFormatter)
                            }

                            it.axisRight?.let { axisRight ->
                                // 开启绘制 右Y轴
                                axisRight.setEnabled(true)
                                axisRight.setTextColor(ColorUtils.getColor(R.color.c_ABAFBA))
                                axisRight.setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                axisRight.setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                // 定位
                                axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                                axisRight.setXOffset(-4f)
                                // 绘制 Y轴 Label 数量
                                axisRight.setLabelCount(5, true)
                                axisRight.setValueFormatter(rightFormatter)
                            }

                            // New touch and gesture listeners are attached on every rebuild, which
                            // means each time the slice changes.
                            it.setOnTouchListener(ChartTouchListener(it))
                            it.setOnChartGestureListener(ChartGestureListener(it))
                            // Bars are added before the line, and both share one CombinedData, so
                            // the price line is drawn over the bars.
                            CombinedData().also { combinedData ->
                                combinedData.setData(barData)
                                combinedData.setData(lineData)
                                it.setData(combinedData)
                                it.invalidate()
                            }
                        }
                    }
                }
            }
        }
        // Runs after the whole chart block, including when the filtered list is empty or the
        // binding is null.
        binding?.loadingOther?.visibility = View.VISIBLE
    }

    /**
     * Rebuilds chartScale from the second slice with the same layout as updateChartOther, but
     * scale is drawn as a line, not bars. Records missing price or scale are dropped first.
     */
    private fun updateChartScale() {
        val markerView = ETFMarkerView(context)
        markerView.setChartView(binding?.chartScale)
        ScaleLeftAxisFormatter().also { leftFormatter ->
            ScaleRightAxisFormatter().also { rightFormatter ->
                viewModel?.purchaseListSecond?.value?.filter { it?.price != null && it.scale != null }?.filterNotNull()?.let {
                    // Scale is divided by one hundred million to match the 亿元 title, so 250000000
                    // becomes 2.5.
                    val lineDataSetLeft = it.mapIndexed { index, etfPurchaseBean ->
                        BarEntry(index.toFloat(), etfPurchaseBean.scale?.let { (it.toFloat()) / 100000000 } ?: 0f)
                    }
                    val lineDataSetRight = it.mapIndexed { index, etfPurchaseBean ->
                        BarEntry(index.toFloat(), etfPurchaseBean.price?.toFloat() ?: 0f)
                    }
                    // The filtered size sets the x-axis range below.
                    val xAxisMaxiMum = if (it.isNullOrEmpty()) 0 else it.size

                    ScaleXAxisFormatter(it).also { chartXFormatter ->
                        //时间展示
                        val dateList = it.map { model -> TimeUtils.date2String(TimeUtils.string2Date(model.tdate ?: TimeUtils.getNowString()), "yyyy-MM-dd") ?: "" }
                        markerView.timeList = dateList

                        markerView.title1 = "基金规模（亿元）: "
                        markerView.color1 = UpdateChartScaleColor1
                        // Each record yields one string, so the values line up with the chart
                        // entries, and they use the same /100000000 scaling as the line.
                        val list = it.mapNotNull { model -> "%.2f".format(model.scale?.let { v -> v / 100000000 }) }
                        markerView.list1 = list
                        markerView.title2 = "收盘价（元）: "
                        markerView.color2 = UpdateChartScaleColor2
                        val list2 = it.mapNotNull { model -> "%.3f".format(model.price) }
                        markerView.list2 = list2

                        LogUtils.d(TAG, "updateChart() called  xAxisMaxiMum = $xAxisMaxiMum")

                        // The scale line has highlighting off, so only the price line can carry
                        // the vertical highlight indicator.
                        val leftLineDataSet = LineDataSet(lineDataSetLeft, "")
                        leftLineDataSet.setColor(ColorUtils.getColor(R.color.c_387DFF))
                        leftLineDataSet.setDrawValues(false)
                        leftLineDataSet.setDrawCircles(false)
                        // 双轴时将DataSet挂到左侧设置
                        leftLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT)
                        leftLineDataSet.setHighlightEnabled(false)
                        leftLineDataSet.setHighLightColor(ColorUtils.getColor(R.color.c_676E78))
                        leftLineDataSet.setHighlightLineWidth(1f)
                        leftLineDataSet.setDrawVerticalHighlightIndicator(false)
                        leftLineDataSet.setDrawHorizontalHighlightIndicator(false)

                        val rightLineDataSet = LineDataSet(lineDataSetRight, "")
                        rightLineDataSet.setColor(ColorUtils.getColor(R.color.c_FF8843))
                        rightLineDataSet.setDrawValues(false)
                        rightLineDataSet.setDrawCircles(false)
                        // 双轴时将DataSet挂到右侧设置
                        rightLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT)
                        rightLineDataSet.setHighlightEnabled(true)
                        rightLineDataSet.setHighLightColor(ColorUtils.getColor(R.color.c_676E78))
                        rightLineDataSet.setHighlightLineWidth(1f)
                        rightLineDataSet.setLineWidth(1f)
                        rightLineDataSet.setDrawVerticalHighlightIndicator(true)
                        rightLineDataSet.setDrawHorizontalHighlightIndicator(false)
                        // Both series go into one LineData, so the CombinedData below holds only
                        // line data and no bars.
                        val lineData = LineData(arrayListOf<ILineDataSet>(leftLineDataSet, rightLineDataSet))

                        binding?.chartScale?.let {
                            it.setDrawBorders(false) // 不绘制图表边框线
                            it.setScaleEnabled(true) // 双指放缩
                            it.setDragXEnabled(true) // 左右滑动
                            it.setTouchEnabled(true)
                            // 不允许高亮点击
                            it.setHighlightPerTapEnabled(false)
                            it.setHighlightPerDragEnabled(false)
                            it.setDrawMarkers(true)
                            it.setMarker(markerView)
                            it.description?.setEnabled(false)
                            it.legend?.setEnabled(false)

                            it.xAxis?.let { xAxis ->
                                // 开启绘制 X轴
                                xAxis.setEnabled(true)
                                xAxis.setTextColor(ColorUtils.getColor(R.color.c_ABAFBA))
                                xAxis.setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                xAxis.setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                xAxis.setAxisMinimum(0f)
                                // With n filtered records the axis spans 0 to n - 1.
                                xAxis.setAxisMaximum(xAxisMaxiMum.toFloat() - 1)
                                // X轴位置
                                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                                xAxis.enableGridDashedLine(10f, 10f, 0f)
                                xAxis.setGranularity(22f)
                                // X轴分段
                                xAxis.setLabelCount(3, true)
                                xAxis.setAvoidFirstLastClipping(true)
                                // X轴数据字符填充器
                                xAxis.setValueFormatter(chartXFormatter)
                            }

                            it.axisLeft?.let { axisLeft ->
                                // 开启绘制 Y轴
                                axisLeft.setEnabled(true)
                                axisLeft.setTextColor(ColorUtils.getColor(R.color.c_ABAFBA))
                                axisLeft.setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                axisLeft.setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                // Y轴自适应
                                it.setAutoScaleMinMaxEnabled(true)
                                // 定位
                                axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                                axisLeft.setXOffset(-4f)
                                // 绘制 Y轴 Label 数量
                                axisLeft.setLabelCount(5, true)
                                axisLeft.setValueFormatter(leftFormatter)
                            }

                            it.axisRight?.let { axisRight ->
                                // 开启绘制 右Y轴
                                axisRight.setEnabled(true)
                                axisRight.setTextColor(ColorUtils.getColor(R.color.c_ABAFBA))
                                axisRight.setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                axisRight.setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                // 定位
                                axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                                axisRight.setXOffset(-4f)
                                // 绘制 Y轴 Label 数量
                                axisRight.setLabelCount(5, true)
                                axisRight.setValueFormatter(rightFormatter)
                            }

                            it.setOnTouchListener(ChartTouchListener(it))
                            it.setOnChartGestureListener(ChartGestureListener(it))
                            // Only the line data is set, because this chart has no bar series.
                            CombinedData().also { combinedData ->
                                combinedData.setData(lineData)
                                it.setData(combinedData)
                                it.invalidate()
                            }
                        }
                    }
                }
            }
        }
        // Runs after the chart block no matter what the chart block did.
        binding?.loadingScale?.visibility = View.VISIBLE
    }

    /**
     * Rebuilds chartShare from the third slice with the same steps as updateChartScale, but it
     * plots share and drops records missing price or share.
     */
    private fun updateChartShare() {
        val markerView = ETFMarkerView(context)
        markerView.setChartView(binding?.chartShare)
        ShareLeftAxisFormatter().also { leftFormatter ->
            ShareRightAxisFormatter().also { rightFormatter ->
                viewModel?.purchaseListThird?.value?.filter { it?.price != null && it.share != null }?.filterNotNull()?.let {
                    // Share is divided by one hundred million to match the 亿份 title, so 350000000
                    // becomes 3.5.
                    val lineDataSetLeft = it.mapIndexed { index, etfPurchaseBean ->
                        BarEntry(index.toFloat(), etfPurchaseBean.share?.let { (it.toFloat()) / 100000000 } ?: 0f)
                    }
                    val lineDataSetRight = it.mapIndexed { index, etfPurchaseBean ->
                        BarEntry(index.toFloat(), etfPurchaseBean.price?.toFloat() ?: 0f)
                    }
                    // The filtered size sets the x-axis range below.
                    val xAxisMaxiMum = if (it.isNullOrEmpty()) 0 else it.size

                    ShareXAxisFormatter(it).also { chartXFormatter ->
                        //时间展示
                        val dateList = it.map { model -> TimeUtils.date2String(TimeUtils.string2Date(model.tdate ?: TimeUtils.getNowString()), "yyyy-MM-dd") ?: "" }
                        markerView.timeList = dateList

                        markerView.title1 = "基金份额（亿份）: "
                        markerView.color1 = UpdateChartShareColor1
                        // Each record yields one string aligned with the entries, scaled by the
                        // same divisor as the plotted line.
                        val list = it.mapNotNull { model -> "%.2f".format(model.share?.let { v -> v / 100000000 }) }
                        markerView.list1 = list
                        markerView.title2 = "收盘价（元）: "
                        markerView.color2 = UpdateChartShareColor2
                        val list2 = it.mapNotNull { model -> "%.3f".format(model.price) }
                        markerView.list2 = list2

                        LogUtils.d(TAG, "updateChart() called  xAxisMaxiMum = $xAxisMaxiMum")

                        // The left line is blue and not highlightable, so the highlight and marker
                        // follow the price line on the right axis.
                        val leftLineDataSet = LineDataSet(lineDataSetLeft, "")
                        leftLineDataSet.setColor(ColorUtils.getColor(R.color.c_387DFF))
                        leftLineDataSet.setDrawValues(false)
                        leftLineDataSet.setDrawCircles(false)
                        // 双轴时将DataSet挂到左侧设置
                        leftLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT)
                        leftLineDataSet.setHighlightEnabled(false)
                        leftLineDataSet.setHighLightColor(ColorUtils.getColor(R.color.c_676E78))
                        leftLineDataSet.setHighlightLineWidth(1f)
                        leftLineDataSet.setDrawVerticalHighlightIndicator(false)
                        leftLineDataSet.setDrawHorizontalHighlightIndicator(false)

                        val rightLineDataSet = LineDataSet(lineDataSetRight, "")
                        rightLineDataSet.setColor(ColorUtils.getColor(R.color.c_FF8843))
                        rightLineDataSet.setDrawValues(false)
                        rightLineDataSet.setDrawCircles(false)
                        // 双轴时将DataSet挂到右侧设置
                        rightLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT)
                        rightLineDataSet.setHighlightEnabled(true)
                        rightLineDataSet.setHighLightColor(ColorUtils.getColor(R.color.c_676E78))
                        rightLineDataSet.setHighlightLineWidth(1f)
                        rightLineDataSet.setLineWidth(1f)
                        rightLineDataSet.setDrawVerticalHighlightIndicator(true)
                        rightLineDataSet.setDrawHorizontalHighlightIndicator(false)
                        // Both lines go into a single LineData, so no bar series is added below.
                        val lineData = LineData(arrayListOf<ILineDataSet>(leftLineDataSet, rightLineDataSet))

                        binding?.chartShare?.let {
                            it.setDrawBorders(false) // 不绘制图表边框线
                            it.setScaleEnabled(true) // 双指放缩
                            it.setDragXEnabled(true) // 左右滑动
                            it.setTouchEnabled(true)
                            // 不允许高亮点击
                            it.setHighlightPerTapEnabled(false)
                            it.setHighlightPerDragEnabled(false)
                            it.setDrawMarkers(true)
                            it.setMarker(markerView)
                            it.description?.setEnabled(false)
                            it.legend?.setEnabled(false)

                            it.xAxis?.let { xAxis ->
                                // 开启绘制 X轴
                                xAxis.setEnabled(true)
                                xAxis.setTextColor(ColorUtils.getColor(R.color.c_ABAFBA))
                                xAxis.setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                xAxis.setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                xAxis.setAxisMinimum(0f)
                                // With n filtered records the axis spans 0 to n - 1.
                                xAxis.setAxisMaximum(xAxisMaxiMum.toFloat() - 1)
                                // X轴位置
                                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                                xAxis.enableGridDashedLine(10f, 10f, 0f)
                                xAxis.setGranularity(22f)
                                // X轴分段
                                xAxis.setLabelCount(3, true)
                                xAxis.setAvoidFirstLastClipping(true)
                                // X轴数据字符填充器
                                xAxis.setValueFormatter(chartXFormatter)
                            }

                            it.axisLeft?.let { axisLeft ->
                                // 开启绘制 Y轴
                                axisLeft.setEnabled(true)
                                axisLeft.setTextColor(ColorUtils.getColor(R.color.c_ABAFBA))
                                axisLeft.setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                axisLeft.setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                // Y轴自适应
                                it.setAutoScaleMinMaxEnabled(true)
                                // 定位
                                axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                                axisLeft.setXOffset(-4f)
                                // 绘制 Y轴 Label 数量
                                axisLeft.setLabelCount(5, true)
                                axisLeft.setValueFormatter(leftFormatter)
                            }

                            it.axisRight?.let { axisRight ->
                                // 开启绘制 右Y轴
                                axisRight.setEnabled(true)
                                axisRight.setTextColor(ColorUtils.getColor(R.color.c_ABAFBA))
                                axisRight.setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                axisRight.setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
                                // 定位
                                axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                                axisRight.setXOffset(-4f)
                                // 绘制 Y轴 Label 数量
                                axisRight.setLabelCount(5, true)
                                axisRight.setValueFormatter(rightFormatter)
                            }

                            it.setOnTouchListener(ChartTouchListener(it))
                            it.setOnChartGestureListener(ChartGestureListener(it))
                            CombinedData().also { combinedData ->
                                combinedData.setData(lineData)
                                it.setData(combinedData)
                                it.invalidate()
                            }
                        }
                    }
                }
            }
        }
        // Runs after the chart block no matter what the chart block did.
        binding?.loadingShare?.visibility = View.VISIBLE
    }

    /**
     * Asks for data again on every resume, in addition to the request made in loadData.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.requestChildOtherData()
    }

    /**
     * Returns true to BaseLazyFragment; loadData is this fragment's hook for the lazy data
     * request.
     */
    override fun isLazyLoad(): Boolean {
        return true
    }

    companion object {
        /**
         * The code reaches the view model only when initView copies it into fundCode.
         */
        fun newInstance(code: String?): MarketFundChildOtherFragment {
            return MarketFundChildOtherFragment(code)
        }
    }

}
