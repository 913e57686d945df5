/*
 * Draws a combined line-and-bar chart from fund flow data held by HSGConnectVM, and hosts a
 * two-page ranking pager with tabs and "more" links. Clicks and chart taps only write
 * marketTabIndex and rankTabIndex in the view model. Observers on those two values and on the
 * three data LiveData all call updateChart, which rebuilds every data set, marker, axis and
 * formatter from scratch on each call. marketTabIndex 0 shows the minute series from
 * northSouthFunds as up to three lines. marketTabIndex 1 shows the northHistory or southHistory
 * list, chosen by rankTabIndex, as signed bars plus a ten-day line.
 */
package com.dormelio.moudle_market.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FmHsgConnectBinding
import com.dormelio.moudle_market.model.HSGHistoryBean
import com.dormelio.moudle_market.model.MarketMoreListBean
import com.dormelio.moudle_market.viewmodel.HSGConnectVM
import com.dormelio.common.ui.view.XLayout
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.formatDateString
import app.ext.getWithPrecision
import app.ext.openHtml
import app.ext.setValueIfChanged
import app.ext.trackFragmentEvent
import app.chart.gesture.HighlightTouchListener
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.abs
import kotlin.math.max
import marker.ChartMarkerView
import renderer.FundsXAxisRenderer
import route.RouteConfig

class HSGConnectFragment :
    RefreshFragment<FmHsgConnectBinding, HSGConnectVM>() {

    override fun isLazyEnable(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fm_hsg_connect

    override fun isLoadMoreEnabled(): Boolean = false

    /**
     * Only asks the view model to cancel its south funds socket; the lazy hooks below hand the
     * loading work to base and view model methods.
     */
    override fun onLazyLoad() {
        viewModel?.cancelSouthFundsSocket()
    }

    override fun onFirstLoad() = loadInitialData()

    override fun onLazyLoadFinished() {
        refreshData2()
    }

    /**
     * Every observer redraws the whole chart. northSouthFunds updates are ignored unless
     * marketTabIndex is 0 and rankTabIndex is 1, so minute data arriving in other states does not
     * rebuild the chart.
     */
    override fun initObserve() {
        viewModel?.northHistory?.observe(this) { updateChart() }
        viewModel?.southHistory?.observe(this) { updateChart() }
        viewModel?.northSouthFunds?.observe(this) {
            if (viewModel?.marketTabIndex?.value == 0 &&
                viewModel?.rankTabIndex?.value == 1
            ) {
                updateChart()
            }
        }
        viewModel?.rankTabIndex?.observe(this) {
            updateChart()
        }
        viewModel?.marketTabIndex?.observe(this) {
            updateChart()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding?.setVm(viewModel)
        // Clears any old data and shows the loading text until the first updateChart call sets
        // data. A click detected by HighlightTouchListener goes to onChartTouchToggle.
        binding?.chartLayout?.combinedChart?.let {
            it.clear()
            it.setNoDataText("加载中...")
            it.setNoDataTextColor(ColorUtils.getColor(R.color.gray))
            it.invalidate()

            val listener = HighlightTouchListener(it).apply {
                setClickListener { view -> onChartTouchToggle(view) }
            }
            it.setOnTouchListener(listener)
        }

        // Both pages take a config object owned by the view model, mutated in place by apply
        // before it is passed on; onRankMoreClick later mutates the same objects with different
        // order values.
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> FundsFragment.newInstance(
                        viewModel?.stockListConfig?.apply {
                            tabs = viewModel?.marketTypes
                            orderValues = viewModel?.sortTypes
                        },
                        20
                    )
                    else -> FundsApiFragment.newInstance(
                        viewModel?.fundsListConfig?.apply {
                            tabs = viewModel?.fundsTitles
                            orderValues = viewModel?.holdingTitles
                            isAdjustMode = true
                        },
                        20
                    )
                }
            }
        }


        // One tab per pager item, titled by the view model's rank tabs.
        TabLayoutMediator(binding?.rankLayout?.tabLayout!!, binding?.viewPager!!) { tab, position ->
            tab.text = viewModel?.rankTabs?.get(position)
        }.attach()

        // Only the second tab sends a tracking event; the first tab and unselect or reselect do
        // nothing.
        binding?.rankLayout?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 1) {
                    this@HSGConnectFragment.trackFragmentEvent("C010302", "自选-市场-沪深港通-持仓市值榜")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        binding?.fundsLayout?.northFundsView?.setOnClickListener(::onNorthFundsClick)
        binding?.fundsLayout?.emptyClickView?.setOnClickListener(::onEmptyClick)
        binding?.chartLayout?.northView?.setOnClickListener(::onNorthSelectClick)
        binding?.chartLayout?.southView?.setOnClickListener(::onSouthSelectClick)
        binding?.chartLayout?.dayView?.setOnClickListener(::onNorthTabClick)
        binding?.chartLayout?.historyView?.setOnClickListener(::onSouthTabClick)
        binding?.rankLayout?.moreView?.setOnClickListener(::onRankMoreClick)

        // Defaults to shown; once dismissed, the stored false keeps the view hidden on later
        // creations of this fragment.
        val redToolShow =
            SPUtils.getInstance().getBoolean("sp_user_center_red_tool", true)

        binding?.fundsLayout?.redToolView?.visibility =
            if (redToolShow) View.VISIBLE else View.GONE
        binding?.fundsLayout?.redToolCloseView?.setOnClickListener(::onRedToolDismissClick)
    }

    override fun findRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun createStatusLayout(): XLayout? = null

    private fun onEmptyClick(@Suppress("UNUSED_PARAMETER") view: View?) {
    }

    private fun onNorthFundsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        openHtml(RouteConfig.SHENSHEN_HK_START_GUIDE.url)
        this.trackFragmentEvent("C010301", "自选-市场-沪深港通-北向资金")
    }

    private fun onNorthSelectClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Selecting this view switches to the history chart and sets rankTabIndex to 0. Each
        // LiveData write can trigger its own updateChart, so the chart may be rebuilt twice.
        viewModel?.marketTabIndex?.setValueIfChanged(1)
        viewModel?.rankTabIndex?.value = 0
    }

    private fun onSouthSelectClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel?.rankTabIndex?.value = 1
    }

    /**
     * Sets marketTabIndex to 0, which chooses the minute-series branch in updateChart.
     */
    private fun onNorthTabClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel?.marketTabIndex?.value = 0
    }

    /**
     * Sets marketTabIndex to 1, which chooses the history branch in updateChart.
     */
    private fun onSouthTabClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel?.marketTabIndex?.value = 1
    }

    private fun onRankMoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The pager page decides which list screen opens. Any other currentItem, including null,
        // navigates nowhere.
        when (binding?.viewPager?.currentItem) {
            0 -> {
                ARouter.getInstance().build("/module_market/MarketMoreListActivity").run {
                    withString("MORE_LIST_ACTIVITY_TITLE", "涨幅榜单")
                    var bean: MarketMoreListBean? = null
                    // The shared config is overwritten here; a null config is passed on as a null
                    // bean.
                    viewModel?.stockListConfig?.let {
                        it.tabs = viewModel?.marketTypes
                        it.orderValues = viewModel?.sortItems
                        bean = it
                    }
                    withSerializable("MORE_LIST_BEAN_KEY", bean)
                }.navigation()
            }
            1 -> {
                ARouter.getInstance().build("/module_market/MarketMoreApiListActivity").run {
                    withString("MORE_API_LIST_ACTIVITY_TITLE", "持仓市值榜")
                    var bean: MarketMoreListBean? = null
                    // Sets orderValuesAll rather than orderValues, unlike the pager setup, and
                    // turns on adjust mode before serialising the bean.
                    viewModel?.fundsListConfig?.let {
                        it.tabs = viewModel?.fundsTitles
                        it.orderValuesAll = viewModel?.holdingColumns
                        it.isAdjustMode = true
                        bean = it
                    }
                    withSerializable("MORE_API_LIST_BEAN_KEY", bean)
                }.navigation()
            }
        }
    }

    /**
     * Persists the dismissal before hiding the view, so the check in initView hides it on later
     * visits too.
     */
    private fun onRedToolDismissClick(@Suppress("UNUSED_PARAMETER") view: View) {
        SPUtils.getInstance().put("sp_user_center_red_tool", false)
        binding?.fundsLayout?.redToolView?.visibility = View.GONE
    }

    /**
     * Taps are ignored while rankTabIndex is 0. Otherwise 0 flips to 1 and any other value,
     * including null, becomes 0, and the observer then redraws.
     */
    private fun onChartTouchToggle(@Suppress("UNUSED_PARAMETER") thing: View?) {
        if (viewModel?.rankTabIndex?.value == 0) return

        viewModel?.marketTabIndex?.run {
            value = if (value == 0) 1 else 0
        }
    }

    /**
     * Rebuilds the chart from the current tab pair. It returns early, leaving the previous chart
     * as it was, when either index is null, when an index is out of range, when the chosen list is
     * missing or empty, or when the minute data lacks a usable timestamp.
     */
    private fun updateChart() {
        var xAxisMaxiMum = 0
        val marketTabIndex = viewModel?.marketTabIndex?.value ?: return
        val rankTabIndex = viewModel?.rankTabIndex?.value ?: return

        // A fresh marker is made on every call, so its titles and lists never carry over between
        // modes.
        val customMarker =
            ChartMarkerView(
                context
            )
        customMarker.setChartView(binding?.chartLayout?.combinedChart)

        // Left and right axis labels depend on rankTabIndex: 0 uses getWithPrecision, 1 uses two
        // decimals with the unit suffix, and any other value shows "--".
        val marketAxisFormat: ValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return when (rankTabIndex) {
                    0 -> value.toDouble().getWithPrecision()
                    1 -> String.format("%.2f亿", value)
                    else -> "--"
                }
            }
        }

        // Blank labels, used on the right axis in minute mode so it shows no numbers.
        val northAxisFormat = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return ""
            }
        }

        val xAxisFormat: ValueFormatter
        val timeLineList: List<Entry>?
        val shangHaiTimeLineList: List<Entry>?
        val shenZhenTimeLineList: List<Entry>?
        val barDataList: List<BarEntry>?
        val byAbsAxisMaxiMum: Float?
        val updateTime: String?

        if (marketTabIndex == 1) {

            // rankTabIndex 0 reads the north history and 1 reads the south history; any other
            // value stops the redraw.
            val hsgConnectList = if (rankTabIndex == 0) {
                viewModel?.northHistory?.value
            } else if (rankTabIndex == 1) {
                viewModel?.southHistory?.value
            } else return

            // The line series plots the ten-day value and the bars plot the daily value, both
            // indexed by list position; null values become 0.
            timeLineList = hsgConnectList?.let {
                it.mapIndexed { index: Int, bean: HSGHistoryBean ->
                    BarEntry(
                        index.toFloat(),
                        (bean.ten_mf_value ?: 0.0).toFloat()
                    )
                }
            }

            barDataList = hsgConnectList?.let {
                it.mapIndexed { index: Int, bean: HSGHistoryBean ->
                    BarEntry(
                        index.toFloat(),
                        (bean.mf_value ?: 0.0).toFloat()
                    )
                }
            }

            //取净额绝对值的最大值，使Y轴正负对称
            byAbsAxisMaxiMum = hsgConnectList?.map {
                (it.mf_value ?: 0.0).toFloat()
            }?.maxOrNull()?.let { maxValue ->
                hsgConnectList?.map {
                    (it.mf_value ?: 0.0).toFloat()
                }?.minOrNull()?.let { minValue ->
                    max(abs(maxValue), abs(minValue))
                }
            }


            // The first entry's date becomes the hint text, so the list's first element sets the
            // shown update time.
            updateTime = hsgConnectList?.firstOrNull()?.tdate.formatDateString("yyyy-MM-dd")

            // The x axis runs from -1 to this size, which leaves one empty slot on each side of
            // the bars.
            xAxisMaxiMum = if (timeLineList.isNullOrEmpty()) 0 else timeLineList.size

            // The padding slots map onto real dates. For 20 entries, -1 is labelled with the first
            // date and 20 with the last; any other index past the list gives getOrNull null.
            xAxisFormat = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val d = hsgConnectList?.size?.toFloat()
                    var index = value
                    if (index == -1f) {
                        index = 0f
                    } else if (d != null && index == d) {
                        index = d - 1f
                    }
                    return hsgConnectList?.getOrNull(index.toInt())?.tdate.formatDateString("MM-dd")
                }
            }

            // Entries with no date fall back to the current time, so the marker list keeps one
            // entry per bar.
            customMarker.setTimeList(hsgConnectList?.map {
                TimeUtils.millis2String(
                    TimeUtils.string2Millis(it.tdate ?: TimeUtils.millis2String(System.currentTimeMillis())),
                    "yyyy-MM-dd"
                ) ?: ""
            })

            // rankTabIndex 0 shows one value per point; rankTabIndex 1 adds the ten-day value as a
            // second marker row.
            if (rankTabIndex == 0) {
                customMarker.setDataTitle1("季度净额 : ")
                customMarker.setDataTitleColor1(ColorUtils.getColor(R.color.c_DF2D45))
                customMarker.setDataList1(hsgConnectList?.map {
                    it.mf_value?.getWithPrecision() ?: "--"
                })
            } else {
                customMarker.setDataTitle1("当日净额 : ")
                customMarker.setDataTitleColor1(ColorUtils.getColor(R.color.c_DF2D45))
                customMarker.setDataList1(hsgConnectList?.map {
                    String.format(
                        "%.2f亿",
                        it.mf_value
                    )
                })
                customMarker.setDataTitle2("10日净额 : ")
                customMarker.setDataTitleColor2(ColorUtils.getColor(R.color.c_188BF6))
                customMarker.setDataList2(hsgConnectList?.map {
                    String.format(
                        "%.2f亿",
                        it.ten_mf_value
                    )
                })
            }

            // History mode has no exchange-split lines; null drops them from the line data later.
            shangHaiTimeLineList = null
            shenZhenTimeLineList = null

        } else if (marketTabIndex == 0) {
            // Minute mode needs the funds list; a null list stops the redraw.
            val fundsDayList = viewModel?.northSouthFunds?.value ?: return
            xAxisFormat = object : ValueFormatter() {
                // Only these exact indices get labels and every other index returns blank. 339
                // matches the last index allowed by the 340-point axis set below.
                override fun getFormattedValue(value: Float): String {

                    LogUtils.d(tag, "getFormattedValue() called with: value = $value")
                    when (value.toInt()) {
                        0 -> return "9:30"
                        60 -> return "10:30"
                        120 -> return "11:30"
                        180 -> return "13:30"
                        240 -> return "14:30"
                        300 -> return "15:30"
                        339 -> return "16:09"

                    }
                    return ""
                }
            }
            //市场成交
            timeLineList = fundsDayList.mapIndexed { index, bean ->
                Entry(
                    index.toFloat(), (bean.market_deal ?: 0.0).toFloat()
                )
            }
            LogUtils.d(tag, "updateChart() called fundsDayList?.size = ${fundsDayList.size}")
            //分时数据X轴固定为340个点
            xAxisMaxiMum = 340

            // An empty list makes bean null, and null.toString() gives "null", whose length of 4
            // fails the length check below.
            val bean = fundsDayList.firstOrNull()
            val getUpdateTime = bean?.minute.toString()
            LogUtils.d(tag, "updateChart() called updateTime = $getUpdateTime")
            if (getUpdateTime.length < 12) return

            // Characters 4–5 are read as month, 6–7 as day, 8–9 as hour and 10–11 as minute.
            // Characters 0–3 are skipped, so the hint shows month, day, hour and minute.
            val recentMonth = getUpdateTime.substring(4, 6)
            val recentDay = getUpdateTime.substring(6, 8)
            val recentHour = getUpdateTime.substring(8, 10)
            val recentMinutes = getUpdateTime.substring(10, 12)
            updateTime = "$recentMonth-$recentDay $recentHour:$recentMinutes"

            //沪股通成交
            shangHaiTimeLineList = fundsDayList.mapIndexed { index, bean ->
                Entry(
                    index.toFloat(), (bean.sh_hk_deal ?: 0.0).toFloat()
                )
            }

            //深股通成交
            shenZhenTimeLineList = fundsDayList.mapIndexed { index, bean ->
                Entry(
                    index.toFloat(), (bean.sz_hk_deal ?: 0.0).toFloat()
                )
            }

            //浮层显示的时间列表
            customMarker.setTimeList(fundsDayList.map {
                // Reformats each minute value with the same fixed positions, this time including
                // the first four characters as the leading date part.
                val timeRecord = it.minute.toString()
                "${timeRecord.substring(0, 4)}-${timeRecord.substring(4, 6)}-${
                    timeRecord.substring(
                        6,
                        8
                    )
                } ${timeRecord.substring(8, 10)}:${timeRecord.substring(10, 12)}"
            })

            // rankTabIndex picks between the north and south wording for all three marker rows;
            // the data lists are the same fields in both cases.
            customMarker.setDataTitle1(if (rankTabIndex == 0) "北向资金 : " else "南向资金 : ")
            customMarker.setDataTitleColor1(ColorUtils.getColor(R.color.c_188BF6))
            customMarker.setDataList1(fundsDayList.map {
                String.format(
                    "%.2f亿",
                    it.market_deal
                )
            })
            customMarker.setDataTitle2(if (rankTabIndex == 0) "沪股通 : " else "港股通(沪) : ")
            customMarker.setDataTitleColor2(ColorUtils.getColor(R.color.c_EF542B))
            customMarker.setDataList2(fundsDayList.map {
                String.format(
                    "%.2f亿",
                    it.sh_hk_deal
                )
            })
            customMarker.setDataTitle3(if (rankTabIndex == 0) "深股通 : " else "港股通(深) : ")
            customMarker.setDataTitleColor3(ColorUtils.getColor(R.color.c_EFB02B))
            customMarker.setDataList3(fundsDayList.map {
                String.format(
                    "%.2f亿",
                    it.sz_hk_deal
                )
            })
            // Minute mode draws no bars and uses automatic left-axis bounds.
            barDataList = null
            byAbsAxisMaxiMum = null
        } else {
            return
        }

        // Nothing is drawn for an empty series, and the hint text is left unchanged.
        if (timeLineList == null || timeLineList.isEmpty()) return

        LogUtils.d(tag, "updateChart() called  xAxisMaxiMum = $xAxisMaxiMum")

        viewModel?.hintText?.value = updateTime

        val nLineDataSet = LineDataSet(timeLineList, "").apply {
            setColor(ColorUtils.getColor(R.color.c_188BF6))
            setDrawValues(false)
            setDrawCircles(false)
            // In minute mode the main line uses the left axis. In history mode it uses the right
            // axis, so the ten-day line scales apart from the symmetric bar axis.
            setAxisDependency(
                if (viewModel?.marketTabIndex?.value == 0) {
                    YAxis.AxisDependency.LEFT
                } else {
                    YAxis.AxisDependency.RIGHT
                }
            )
            setHighLightColor(ColorUtils.getColor(R.color.c_ACACAC))
            setHighlightLineWidth(1f)
            setDrawVerticalHighlightIndicator(true)
            setDrawHorizontalHighlightIndicator(true)
        }

        val shLineDataSet = shangHaiTimeLineList?.let {
            LineDataSet(it, "").apply {
                setColor(ColorUtils.getColor(R.color.c_EF542B))
                setDrawValues(false)
                setDrawCircles(false)
                setHighLightColor(ColorUtils.getColor(R.color.c_ACACAC))
                setHighlightLineWidth(1f)
            }
        }

        val szLineDataSet = shenZhenTimeLineList?.let {
            LineDataSet(it, "").apply {
                setColor(ColorUtils.getColor(R.color.c_EFB02B))
                setDrawValues(false)
                setDrawCircles(false)
                setHighLightColor(ColorUtils.getColor(R.color.c_ACACAC))
                setHighlightLineWidth(1f)
            }
        }

        // Drops the null exchange lines in history mode, leaving only the main line.
        val lineData = LineData(
            listOf<ILineDataSet?>(
                nLineDataSet, shLineDataSet, szLineDataSet
            ).filterNotNull()
        )

        // Minute mode still passes a bar object, but an empty one.
        val barDataGroup = if (barDataList == null) {
            //bar不能为空，只能传递有数据的bar集合
            BarData()
        } else {
            BarDataSet(barDataList, "").apply {
                // Colours are picked per bar: a value above zero gets the inflow colour, and zero
                // or a negative value gets the outflow colour.
                setColors(barDataList.map {
                    //净流入为红色，净流出为绿色
                    if (it.y > 0) {
                        ColorUtils.getColor(R.color.c_DF2D45)
                    } else {
                        ColorUtils.getColor(R.color.c_0CAB38)
                    }
                })


                setDrawValues(false)
                setAxisDependency(YAxis.AxisDependency.LEFT)
            }.run {
                BarData(this)
            }
        }

        //支持多种类型图表混合显示
        val combinedData = CombinedData()

        //在季度净额中隐藏折线
        if (rankTabIndex == 1) {
            // Lines are added only when rankTabIndex is 1; otherwise the combined data holds bars
            // alone, and in minute mode that bar data is empty.
            combinedData.setData(lineData)
        }

        //null不能添加进去
        combinedData.setData(barDataGroup)


        // With no chart view, the work above is dropped and the hint text is the only change kept.
        val chart = binding?.chartLayout?.combinedChart ?: return

        chart.setDrawBorders(false)
        chart.setScaleEnabled(false)
        chart.setDragEnabled(false)
        chart.setTouchEnabled(true)
        chart.setDrawMarkers(true)
        chart.setMarker(customMarker)

        //描述
        chart.description?.isEnabled = false
        //图例
        chart.legend?.isEnabled = false

        //X轴
        chart.xAxis?.apply {
            setEnabled(true)
            setTextColor(ColorUtils.getColor(R.color.c_ABAFBA))
            setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
            setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
            // Minute mode spans 0 to 339 for the fixed 340 points. History mode spans -1 to the
            // list size.
            setAxisMinimum(if (marketTabIndex == 0) 0f else -1f)    // 曲线起始点
            setAxisMaximum(if (marketTabIndex == 0) xAxisMaxiMum - 1f else xAxisMaxiMum.toFloat())
            setPosition(XAxis.XAxisPosition.BOTTOM)
            enableGridDashedLine(10f, 10f, 0f)
            // Minute mode steps labels by 60 indices to match the labelled indices in its
            // formatter and swaps in FundsXAxisRenderer. History mode uses four forced labels.
            if (marketTabIndex == 0) {
                granularity = 60f
                chart.setXAxisRenderer(
                    FundsXAxisRenderer(
                        chart
                    )
                )
                setLabelCount(7, false)
            } else {
                granularity = 20f
                setLabelCount(4, true)
            }

            setValueFormatter(xAxisFormat)
        }

        //左Y轴
        chart.axisLeft?.apply {
            setEnabled(true)
            setTextColor(ColorUtils.getColor(R.color.c_ABAFBA))
            setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
            setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
            // Bounds are reset first so the symmetric range set in history mode does not stay on
            // the reused chart after switching to minute mode.
            resetAxisMinimum()
            resetAxisMaximum()

            byAbsAxisMaxiMum?.let {
                LogUtils.d(tag, "updateChart() called yAbsAxisMaxiMum : $it")
                setAxisMinimum(-1.1f * it)
                setAxisMaximum(it * 1.1f)
            }

            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setXOffset(-6f)//Y轴位置偏移
            setLabelCount(5, true)
            setValueFormatter(marketAxisFormat)
        }


        //右y轴
        chart.axisRight?.apply {
            // The right axis appears only when rankTabIndex is 1, the same condition under which
            // line data is added.
            setEnabled(rankTabIndex == 1)
            setTextColor(ColorUtils.getColor(R.color.c_ABAFBA))
            setAxisLineColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
            setGridColor(ColorUtils.getColor(R.color.c_ABAFBA_70))
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setXOffset(-6f)//Y轴位置偏移

            setLabelCount(5, true)
            // Checks the live marketTabIndex again rather than the local copy; in minute mode the
            // right axis gets blank labels.
            setValueFormatter(if (viewModel?.marketTabIndex?.value == 0) northAxisFormat else marketAxisFormat)
        }
        // New data is set after all axis setup, then invalidate redraws with the new formatters
        // and marker.
        chart.setData(combinedData)
        chart.invalidate()

    }
}
