/*
 * Renders a two-pane price chart inside a LinearLayout: the upper combined chart draws candles
 * plus indicator lines, and the lower one draws bar and/or line indicators, both built from the
 * same list of per-row maps. setupCharts must run first. It installs the custom renderers, styles
 * both charts, links their gestures and selection, and creates the shared candle and bar data sets
 * that every later build refills. updateCharts then builds both panes, fixes the axis bounds and
 * zoom limits, moves the viewport, and hands legend spans to the ChartListener. onValueSelected
 * uses the per-label start-index maps filled during each build to turn a selected x into an entry
 * index in each set.
 */
package com.dormelio.moudle_market.ui.view.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ObjectPool;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.module_chart.R;
import com.dormelio.module_chart.charts.DormeLioCombinedChart;
import com.dormelio.moudle_market.luajava.KlineIndex;
import com.dormelio.moudle_market.model.chart.MALineBean;
import com.dormelio.moudle_market.model.chart.TDIndexBean;

import app.util.DeviceUtils;
import format.NumberFormatUtils;
import format.UnitFormatUtils;
import formatter.ValueFormatUtils;
import gesture.ChartListener;
import gesture.ChartTouchListener;
import gesture.ValueSelectListener;
import gesture.LinkedChartGestureListener;
import marker.GoGoalMarkerView;
import renderer.KChartRenderer;
import renderer.KXAxisRenderer;
import renderer.KYAxisRenderer;
import renderer.LineDashEffect;
import resource.DrawableUtils;
import sort.SortUtils;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * describe: K 线图
 */
public class DormeLioKChart extends LinearLayout implements
        ValueSelectListener.Listener, LinkedChartGestureListener.Listener {

    /**
     * Upper pane; after a build it holds the shared candle set plus any indicator LineDataSets, or
     * only a plain close-price line while zoomed out.
     */
    private DormeLioCombinedChart upCombinedChart;
    /**
     * Lower pane; holds the shared bar set (possibly empty) plus indicator line sets, with its x
     * labels hidden.
     */
    private DormeLioCombinedChart downCombinedChart;

    private Context context;
    private ChartListener chartListener;

    /**
     * Filled only when the upper type is 1405, one bean per row, and read in onValueSelected by
     * the selected x index.
     */
    private List<TDIndexBean> tdIndexBeans;

    /**
     * Current upper and lower type codes; updateCharts overwrites both, and onValueSelected reads
     * them to choose the legend branch and number formatting.
     */
    private int upChartType = 1400;
    private int downChartType = 1407;

    /**
     * X offset the viewport is moved to after each rebuild; written by onChartTranslate (truncated
     * dX) and setkDataLen, read by updateCharts.
     */
    private int dataLength;

    /**
     * Created in setupCharts against the upper chart; drawing is enabled only if the device was
     * landscape when setupCharts ran.
     */
    private GoGoalMarkerView markerView;
    /**
     * The last full upper-pane data, kept so the scale gesture can put it back after swapping in
     * the zoomed-out close line.
     */
    private CombinedData upChartData;

    private XAxis upXAxis;
    private XAxis downXAxis;

    private YAxis upLeftYAxis;
    private YAxis downLeftYAxis;

    private CandleDataSet candleDataSet;
    private BarDataSet barDataSet;

    /**
     * Legends built from each indicator's last valid value during the builds; pushed to the
     * listener after updateCharts and at gesture end, while onValueSelected builds its own spans
     * instead.
     */
    private SpanUtils upLegendSpan;
    private SpanUtils downLegendSpan;

    /**
     * Map each set label to the first x index that had a value. Entries exist only for valid
     * points, so for a selected x the entry index is x minus this start. Example: start 4 and x 10
     * give entry index 6.
     */
    private Map<String, Integer> upIndexStartMap;
    private Map<String, Integer> downIndexStartMap;

    /**
     * Half-slot margin added on both ends of the x axis and to the move target, so the first and
     * last candles are not cut in half by the axis bounds.
     */
    private float xPadding = 0.5f;
    /**
     * Ratio of x-axis range to visible count, set in updateCharts; for example a range of 200 with
     * 50 visible gives 4, so the minimum scale is 4 and the maximum is 20.
     */
    private float zoomScale = 0.0f;

    /**
     * From setupCharts; chooses unit formatting in legends and axis labels, and picks mode 3 or 4
     * for type 1416 data.
     */
    private boolean showWithUnit;
    /**
     * Kept in fields so either pane's drag-end callback can mark both listeners as drag-ended.
     */
    private LinkedChartGestureListener upGestureListener;
    private LinkedChartGestureListener downGestureListener;
    /**
     * Close-price entries, one per non-null row, rebuilt by buildUpChartData. The zoomed-out line
     * set wraps this same list.
     */
    private List<Entry> entries;
    /**
     * Row index to formatted balance text for types 1414 to 1416; replaced with a fresh map on
     * every lower build.
     */
    private Map<Integer, String> labelMap;

    /**
     * Both constructors take an AttributeSet and delegate all setup to initViews.
     */
    public DormeLioKChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DormeLioKChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 初始化
     */
    private void initViews(Context context) {
        // Collections are created before inflation so the builders can clear and refill them
        // without null checks.
        this.context = context;
        entries = new ArrayList<>();
        tdIndexBeans = new ArrayList<>();
        upLegendSpan = new SpanUtils();
        downLegendSpan = new SpanUtils();
        labelMap = new HashMap<>();
        upIndexStartMap = new HashMap<>();
        downIndexStartMap = new HashMap<>();

        // Inflates layout_k_line with this view as parent, so the two chart ids can be found as
        // children right after.
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_k_line, this);

        upCombinedChart = findViewById(R.id.dormelio_up_combined_chart);
        downCombinedChart = findViewById(R.id.dormelio_down_combined_chart);
    }

    /**
     * 图表基本设置和样式
     *
     * @param chartListener  ChartListener
     * @param chartWidth     宽度
     * @param chartHeight    高度
     * @param withUnitFormat 是否按单位格式化数值
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupCharts(final ChartListener chartListener, int chartWidth, int chartHeight,
                            boolean withUnitFormat) {

        // Size is applied only when layout params already exist; the same params object is then
        // passed back to setLayoutParams so the new size takes effect.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = chartWidth;
            lp.height = chartHeight;
        }

        this.showWithUnit = withUnitFormat;
        // The marker is tied to the upper chart; the lower chart has markers disabled below.
        this.markerView = new GoGoalMarkerView(context, R.layout.dormelio_marker_view, upCombinedChart);
        this.setLayoutParams(lp);
        this.chartListener = chartListener;

        // Both panes get their x axis, both y axes and the data renderer replaced with the
        // K-variants. KChartRenderer also receives the listener and the unit flag, and the
        // builders later cast getRenderer() back to it.
        upCombinedChart.setXAxisRenderer(new KXAxisRenderer(upCombinedChart.getViewPortHandler(), upCombinedChart.getXAxis(),
                upCombinedChart.getTransformer(YAxis.AxisDependency.LEFT), upCombinedChart));
        upCombinedChart.setRendererLeftYAxis(new KYAxisRenderer(upCombinedChart.getViewPortHandler(), upCombinedChart.getAxisLeft(),
                upCombinedChart.getTransformer(YAxis.AxisDependency.LEFT)));
        upCombinedChart.setRendererRightYAxis(new KYAxisRenderer(upCombinedChart.getViewPortHandler(), upCombinedChart.getAxisRight(),
                upCombinedChart.getTransformer(YAxis.AxisDependency.RIGHT)));
        upCombinedChart.setRenderer(new KChartRenderer(upCombinedChart, upCombinedChart.getAnimator(),
                upCombinedChart.getViewPortHandler(), chartListener, withUnitFormat));

        downCombinedChart.setXAxisRenderer(new KXAxisRenderer(downCombinedChart.getViewPortHandler(), downCombinedChart.getXAxis(),
                downCombinedChart.getTransformer(YAxis.AxisDependency.LEFT), downCombinedChart));
        downCombinedChart.setRendererLeftYAxis(new KYAxisRenderer(downCombinedChart.getViewPortHandler(), downCombinedChart.getAxisLeft(),
                downCombinedChart.getTransformer(YAxis.AxisDependency.LEFT)));
        downCombinedChart.setRendererRightYAxis(new KYAxisRenderer(downCombinedChart.getViewPortHandler(), downCombinedChart.getAxisRight(),
                downCombinedChart.getTransformer(YAxis.AxisDependency.RIGHT)));
        downCombinedChart.setRenderer(new KChartRenderer(downCombinedChart, downCombinedChart.getAnimator(),
                downCombinedChart.getViewPortHandler(), chartListener, withUnitFormat));

        // Zero minimum offset lets the plot fill the view; the upper pane keeps 3 units of extra
        // bottom space for its date labels.
        upCombinedChart.setMinOffset(0f);
        upCombinedChart.setExtraOffsets(0f, 0f, 0f, 3f);
        // Tap and drag highlighting are off at chart level. Highlight visibility is handled
        // instead by the drag callbacks, which toggle the shared candle and bar sets.
        upCombinedChart.setHighlightPerDragEnabled(false);
        upCombinedChart.setNoDataTextColor(Color.GRAY);
        upCombinedChart.setTouchEnabled(chartListener.isTouchEnabled()); //关闭/开启图表的触摸响应
        upCombinedChart.setScaleXEnabled(true);//启用/禁用x轴上的缩放
        upCombinedChart.setScaleYEnabled(false);//启用/禁用y轴上的缩放。
        upCombinedChart.setHardwareAccelerationEnabled(true);
        upCombinedChart.setDragDecelerationFrictionCoef(0.95f);
        upCombinedChart.setDoubleTapToZoomEnabled(false);//双击缩放
        // Evaluated once here, so rotating the device after setup does not change whether markers
        // draw.
        upCombinedChart.setDrawMarkers(DeviceUtils.isLandscape(context));
        upCombinedChart.setMarker(markerView); //可以用来显示图表上选定值的标记
        upCombinedChart.setHighlightPerTapEnabled(false);
        upCombinedChart.setDrawBorders(true);//绘制边框
        upCombinedChart.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));//设置绘图区域的背景色
        upCombinedChart.setBorderColor(chartListener.getBorderColor());
        upCombinedChart.setBorderWidth(chartListener.getBorderWidth());
        upCombinedChart.setNoDataText(getResources().getString(R.string.loading));
        upCombinedChart.getLegend().setEnabled(false);//关闭legend
        upCombinedChart.getDescription().setEnabled(false);//取消描述
        upXAxis = upCombinedChart.getXAxis();
        upXAxis.setDrawGridLines(false);
        upXAxis.setAxisLineColor(chartListener.getBorderColor());
        upXAxis.setGridColor(chartListener.getBorderColor());
        upXAxis.setTextColor(ContextCompat.getColor(context, R.color.gray));
        upXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        upXAxis.setAvoidFirstLastClipping(true);
        upXAxis.setAxisLineWidth(chartListener.getBorderWidth());
        // Exactly three evenly spaced x labels are forced; in the upper pane the date formatter
        // set during each build turns them into dates.
        upXAxis.setLabelCount(3, true);
        upLeftYAxis = upCombinedChart.getAxisLeft();
        // Label count comes from the listener and is forced, so ticks are evenly spaced rather
        // than rounded to nice values.
        upLeftYAxis.setLabelCount(chartListener.getUpLabelCount(), true);
        upLeftYAxis.setDrawGridLines(false);
        upLeftYAxis.setDrawAxisLine(true);
        upLeftYAxis.setGridColor(chartListener.getBorderColor());
        upLeftYAxis.setAxisLineColor(chartListener.getBorderColor());
        upLeftYAxis.setAxisLineWidth(chartListener.getBorderWidth());
        upLeftYAxis.setGridLineWidth(chartListener.getBorderWidth());
        upLeftYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        upLeftYAxis.setTextColor(ContextCompat.getColor(context, R.color.axis_text));
        // Upper y labels use the listener's digit count, which is read on every label draw rather
        // than captured once.
        upLeftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return ValueFormatUtils.formatValue(value, chartListener.getDigits());
            }
        });
        // Both panes draw only the left axis. Lower-pane ratio and inflow lines still bind to the
        // RIGHT dependency, so they scale separately from the left-axis data.
        upCombinedChart.getAxisRight().setEnabled(false);

        downCombinedChart.setHighlightPerDragEnabled(false);
        downCombinedChart.setMinOffset(0f);
        downCombinedChart.setNoDataTextColor(Color.GRAY);
        downCombinedChart.setTouchEnabled(chartListener.isTouchEnabled()); //关闭/开启图表的触摸响应
        downCombinedChart.setScaleXEnabled(true);//启用/禁用x轴上的缩放
        downCombinedChart.setScaleYEnabled(false);//启用/禁用y轴上的缩放。
        downCombinedChart.setHardwareAccelerationEnabled(true);
        downCombinedChart.setDragDecelerationFrictionCoef(0.95f);
        downCombinedChart.setDoubleTapToZoomEnabled(false);//双击缩放
        downCombinedChart.setDrawMarkers(false); //设置为true时，在点击值时将绘制一个标记视图
        downCombinedChart.setHighlightPerTapEnabled(false);
        downCombinedChart.setDrawBorders(true);//绘制边框
        downCombinedChart.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));//设置绘图区域的背景色
        downCombinedChart.setBorderColor(chartListener.getBorderColor());
        downCombinedChart.setBorderWidth(chartListener.getBorderWidth());
        downCombinedChart.setNoDataText(getResources().getString(R.string.loading));
        downCombinedChart.getLegend().setEnabled(false);//关闭legend
        downCombinedChart.getDescription().setEnabled(false);//取消描述
        downXAxis = downCombinedChart.getXAxis();
        downXAxis.setDrawGridLines(false);
        downXAxis.setAxisLineColor(chartListener.getBorderColor());
        downXAxis.setGridColor(chartListener.getBorderColor());
        downXAxis.setTextColor(ContextCompat.getColor(context, R.color.gray));
        downXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        downXAxis.setAxisLineWidth(chartListener.getBorderWidth());
        downXAxis.setLabelCount(3, true);
        // Only the upper pane shows date labels; the lower pane keeps its axis line but hides the
        // text.
        downXAxis.setDrawLabels(false);
        downLeftYAxis = downCombinedChart.getAxisLeft();
        downLeftYAxis.setLabelCount(chartListener.getDownLabelCount(), true);
        downLeftYAxis.setDrawGridLines(false);
        downLeftYAxis.setDrawAxisLine(true);
        downLeftYAxis.setGridColor(chartListener.getBorderColor());
        downLeftYAxis.setAxisLineColor(chartListener.getBorderColor());
        downLeftYAxis.setAxisLineWidth(chartListener.getBorderWidth());
        downLeftYAxis.setGridLineWidth(chartListener.getBorderWidth());
        downLeftYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        downLeftYAxis.setTextColor(ContextCompat.getColor(context, R.color.axis_text));
        downCombinedChart.getAxisRight().setEnabled(false);

        // Custom touch listeners are installed only when touch is enabled; otherwise both charts
        // keep whatever listener they already had.
        if (chartListener.isTouchEnabled()) {
            upCombinedChart.setOnTouchListener(new ChartTouchListener(upCombinedChart,
                    new ChartTouchListener.TouchCallback() {

                        @Override
                        public void onDragStart() {
                            // Both panes toggle the same shared candle and bar sets, so a drag in
                            // either pane changes both. The isHighlightEnabled() check makes the toggle run once
                            // per drag start and once per drag end, even when both charts report
                            // the gesture.
                            if (!barDataSet.isHighlightEnabled()) {
                                candleDataSet.setHighlightEnabled(true);
                                barDataSet.setHighlightEnabled(true);
                            }
                        }

                        @Override
                        public void onDragEnd() {
                            // Acts only while highlighting is on, so the second pane's report of
                            // the same drag end does nothing. Marking both gesture listeners keeps
                            // the linked pair in step.
                            if (barDataSet.isHighlightEnabled()) {
                                candleDataSet.setHighlightEnabled(false);
                                barDataSet.setHighlightEnabled(false);
                                if (upGestureListener != null) {
                                    upGestureListener.setDragEnded(true);
                                }
                                if (downGestureListener != null) {
                                    downGestureListener.setDragEnded(true);
                                }
                            }
                        }

                        @Override
                        public void onTouchReset() {
                            // Tells the listener which pane was touched: the upper pane here and
                            // the lower pane in its own callback.
                            chartListener.onUpChartTouched();
                        }
                    }));

            downCombinedChart.setOnTouchListener(new ChartTouchListener(downCombinedChart,
                    new ChartTouchListener.TouchCallback() {

                        @Override
                        public void onDragStart() {
                            if (!barDataSet.isHighlightEnabled()) {
                                candleDataSet.setHighlightEnabled(true);
                                barDataSet.setHighlightEnabled(true);
                            }
                        }

                        @Override
                        public void onDragEnd() {
                            if (barDataSet.isHighlightEnabled()) {
                                candleDataSet.setHighlightEnabled(false);
                                barDataSet.setHighlightEnabled(false);
                                if (upGestureListener != null) {
                                    upGestureListener.setDragEnded(true);
                                }
                                if (downGestureListener != null) {
                                    downGestureListener.setDragEnded(true);
                                }
                            }
                        }

                        @Override
                        public void onTouchReset() {
                            chartListener.onDownChartTouched();
                        }
                    }));
        }

        // Auto-scaling follows the listener flag, so the y range can follow the visible window
        // when it is enabled.
        upCombinedChart.setAutoScaleMinMaxEnabled(chartListener.isAutoScaleEnabled());
        downCombinedChart.setAutoScaleMinMaxEnabled(chartListener.isAutoScaleEnabled());

        // Upper gesture listener, linked with the lower chart. It overrides onChartScale to swap
        // between the full data and a single close line based on the zoom level.
        upGestureListener = new LinkedChartGestureListener(this, upCombinedChart, downCombinedChart) {
            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                // Reads the current x scale of the upper viewport, converted through a string into
                // a double.
                double scaleXSub = NumberFormatUtils.parseDouble(String.valueOf(upCombinedChart.getViewPortHandler().getScaleX()));
                // At or below 1.05 (nearly fully zoomed out) the upper pane shows only a blue
                // close line built from the entries field. Above that it restores upChartData, for
                // example 1.02 gives the line and 1.3 gives the candles. Before the first update
                // upChartData is null, so nothing is restored.
                if (scaleXSub <= 1.05) {
                    CombinedData chartData = new CombinedData();
                    LineDataSet set = new LineDataSet(entries, "");
                    set.setColor(ColorUtils.string2Int("#197DE8"));
                    set.setDrawValues(false);
                    set.setDrawCircles(false);
                    chartData.setData(new LineData(set));
                    upCombinedChart.setData(chartData);
                } else if (upChartData != null) {
                    upCombinedChart.setData(upChartData);
                }
            }
        };

        // Lower gesture listener, linked in the opposite direction, with no scale override, so the
        // close-line swap happens only from the upper pane.
        downGestureListener = new LinkedChartGestureListener(this, downCombinedChart, upCombinedChart);

        upCombinedChart.setOnChartGestureListener(upGestureListener);
        downCombinedChart.setOnChartGestureListener(downGestureListener);

        // Each pane's selection listener is linked to the other pane and reports back to this
        // view's onValueSelected.
        upCombinedChart.setOnChartValueSelectedListener(new ValueSelectListener(this,
                upCombinedChart, downCombinedChart));

        downCombinedChart.setOnChartValueSelectedListener(new ValueSelectListener(this,
                downCombinedChart, upCombinedChart));

        // The candle and bar sets are created once, with empty lists, and reused. Each build
        // refills them with setValues(...), so the touch callbacks above keep pointing at live sets. This
        // also means setupCharts must run before the first updateCharts.
        candleDataSet = new CandleDataSet(new ArrayList<>(), "");
        // The candle set is highlightable by default; candle colors come from the per-entry color
        // list set during each build, and 1122867 is used for the increasing, decreasing and
        // neutral colors.
        candleDataSet.setDrawValues(false);
        candleDataSet.setHighlightEnabled(true);
        candleDataSet.setHighLightColor(chartListener.getHighlightColor());
        candleDataSet.setIncreasingColor(1122867);
        candleDataSet.setDecreasingColor(1122867);
        candleDataSet.setNeutralColor(1122867);
        candleDataSet.setShadowColorSameAsCandle(true);
        // Only the rising-candle paint style comes from the listener; falling candles keep the
        // library default.
        candleDataSet.setIncreasingPaintStyle(chartListener.getCandleStyle());

        // Shared bar set used by every lower-pane type; its label changes during builds and is
        // used as a key in downIndexStartMap.
        barDataSet = new BarDataSet(new ArrayList<>(), "");
        barDataSet.setHighlightEnabled(true);
        barDataSet.setHighLightColor(chartListener.getHighlightColor());
        barDataSet.setDrawValues(false);
    }

    /**
     * Rereads the TD_CHECKBOX flag from the default preferences and redraws the upper pane without
     * rebuilding data; buildUpChartData reads the same key on every build.
     */
    public void refreshTdLines() {
        KChartRenderer renderer = ((KChartRenderer) upCombinedChart.getRenderer());
        renderer.setShowTd(SPUtils.getInstance().getBoolean("TD_CHECKBOX", false));
        upCombinedChart.invalidate();
    }

    /**
     * 绘制 ･ 上方线性图表数据
     */
    private CombinedData buildUpChartData(final int type,
                                 final CopyOnWriteArrayList<Map<String, Object>> dataInfo) {
        // Builds the upper pane from dataInfo, whose rows are keyed by the price and date names
        // read below. It clears all per-build state first, so a repeated call does not leave stale
        // legend text, start indices, TD beans or close entries behind.
        upLegendSpan.get().clear();
        upIndexStartMap.clear();
        tdIndexBeans.clear();
        entries.clear();

        KChartRenderer renderer;

        CombinedData chartData = new CombinedData();

        // Indicator parameters live in a preferences file named after the index name plus "参数";
        // keys are the index name plus a digit or fixed names, each read with a default.
        final SPUtils spUtils = SPUtils.getInstance(SortUtils.getIndexName(type) + "参数");

        List<Object> lineDataList = new ArrayList<>();
        List<ILineDataSet> lineSets = new ArrayList<>();

        List<CandleEntry> candleEntries = new ArrayList<>();
        List<Integer> candleColors = new ArrayList<>();

        final List<String> dateList = new ArrayList<>();//时间
        List<Map<String, Object>> arrows = new ArrayList<>();
        List<Integer> indexs = new ArrayList<>();
        int tdIndex = 0;

        // Each type either fills lineDataList with line beans or fills arrow/TD state for the
        // renderer; a type not listed yields candles only.
        switch (type) {
            case 1400:
                List<Integer> periods = new ArrayList<>();
                // Four periods, defaulting to 5, 10, 20 and 40, keyed by the index name plus 0 to
                // 3.
                periods.add(spUtils.getInt(SortUtils.getIndexName(type) + "0", 5));
                periods.add(spUtils.getInt(SortUtils.getIndexName(type) + "1", 10));
                periods.add(spUtils.getInt(SortUtils.getIndexName(type) + "2", 20));
                periods.add(spUtils.getInt(SortUtils.getIndexName(type) + "3", 40));
                lineDataList.addAll(KlineIndex.getMALineData(dataInfo, periods));
                break;
            case 1403:
                Map<String, Integer> bollMap = new HashMap<>();
                // BOLL takes two parameters, stored under SD and WIDTH, with defaults 20 and 2.
                bollMap.put("SD", spUtils.getInt("BOLL0", 20));
                bollMap.put("WIDTH", spUtils.getInt("BOLL1", 2));
                lineDataList.addAll(KlineIndex.getBollLineData(dataInfo, bollMap));
                break;
            case 1404:
                List<Integer> bbiPeriods = new ArrayList<>();
                bbiPeriods.add(spUtils.getInt("BBI0", 3));
                bbiPeriods.add(spUtils.getInt("BBI1", 6));
                bbiPeriods.add(spUtils.getInt("BBI2", 12));
                bbiPeriods.add(spUtils.getInt("BBI3", 24));
                lineDataList.addAll(KlineIndex.getBbiLineData(dataInfo, bbiPeriods));
                break;
            case 1405:
                // TD beans are computed with a fixed 9. Each row yields one arrow map, so arrows
                // is indexed by row position and the candle loop reads arrows.get(i) for type
                // 1405.
                tdIndexBeans.addAll(KlineIndex.getTdLineData(dataInfo, 9));
                for (int i = 0; i < tdIndexBeans.size(); i++) {
                    TDIndexBean bean = tdIndexBeans.get(i);

                    Map<String, Object> arrowMap = new HashMap<>();
                    arrowMap.put("dir", bean.getDir());
                    arrowMap.put("arrow", bean.getArrow());
                    arrowMap.put("downNo", bean.getDownNo());
                    arrowMap.put("upNo", bean.getUpNo());

                    // Rows whose dir has magnitude 9 or 1 are collected; the renderer receives
                    // this list together with the arrow maps.
                    if (Math.abs(bean.getDir()) == 9) {
                        indexs.add(i);
                    }
                    if (Math.abs(bean.getDir()) == 1) {
                        indexs.add(i);
                    }

                    // Later rows overwrite earlier ones, so tdIndex ends as the last row where
                    // downNo or upNo equals 1, or 0 if none do.
                    if (bean.getDownNo() == 1 || bean.getUpNo() == 1) {
                        tdIndex = i;
                    }
                    arrows.add(arrowMap);
                }
                // The TD legend is only a title, colored by one of two colors chosen through
                // GGStyleUtils.c().b().
                upLegendSpan.append("九转交易").setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white)).append("   ");
                break;
            case 1406:
                List<Integer> periods1 = new ArrayList<>();
                // Uses a single fixed period of 60 rather than a stored parameter.
                periods1.add(60);
                lineDataList.addAll(KlineIndex.getMoreEmptryiLineData(dataInfo, periods1));
                break;
            case 1421:
                // Only the arrow values are kept, one map per bean; no line sets or legend text
                // are produced for this type.
                List<TDIndexBean> bean = KlineIndex.getBkLineData(dataInfo);
                for (int i = 0; i < bean.size(); i++) {
                    TDIndexBean bkBean = bean.get(i);
                    Map<String, Object> arrowMap = new HashMap<>();
                    arrowMap.put("arrow", bkBean.getArrow());
                    arrows.add(arrowMap);
                }
                break;
        }

        // Items that are not MALineBean are skipped, so only beans become LineDataSets.
        for (int i = 0; i < lineDataList.size(); i++) {
            Object item = lineDataList.get(i);
            if (item instanceof MALineBean) {
                MALineBean bean = (MALineBean) item;
                // This local list is separate from the entries field and holds one indicator's
                // valid points.
                List<Entry> entries = new ArrayList<>();

                boolean isHasPos = true;
                int prePos = 0;
                // prePos ends as the first index with a real value, or 0 if none. Example: a value
                // list with the no-data marker at 0 and 1 and numbers at 2 and 3 gives prePos 2
                // and entries at x 2 and 3.
                for (int j = 0; j < bean.getLineData().size(); j++) {
                    // 1.1754944e-38F 表示无数据
                    if (bean.getLineData().get(j) != 1.1754944e-38F) {
                        if (isHasPos) {
                            prePos = j;
                            isHasPos = false;
                        }
                        entries.add(new Entry(j, bean.getLineData().get(j)));
                    }
                }

                LineDataSet set;
                set = new LineDataSet(entries, bean.getTitle());

                // Keyed by title, so two beans with the same title share one slot and the later
                // one wins.
                upIndexStartMap.put(bean.getTitle(), prePos);

                // The build-time legend shows each indicator's last valid value; an indicator with
                // no valid points adds no legend text.
                if (entries.size() > 0) {
                    float value = entries.get(entries.size() - 1).getY();
                    upLegendSpan.append(bean.getTitle() + ":")
                            .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                            .append(ValueFormatUtils.formatValue(value, chartListener.getDigits()))
                            .setBold()
                            .setForegroundColor(bean.getLineColor())
                            .append("   ");
                }

                set.setColor(bean.getLineColor());
                set.setDrawCircles(false);
                set.setDrawValues(false);
                // Line sets are not highlightable, so selection lands on the candle data.
                set.setHighlightEnabled(false);

                lineSets.add(set);
            }
        }

        // Renderer state is reset on every build, including the empty arrows and indexs lists for
        // types that don't use them.
        renderer = (KChartRenderer) upCombinedChart.getRenderer();
        renderer.setArrows(arrows, indexs);
        renderer.setChartType(type);
        renderer.setTdIndex(tdIndex);
        renderer.setShowTd(SPUtils.getInstance().getBoolean("TD_CHECKBOX", false));

        // preClose holds the previous row's close. At i = 0 it is 0; a null previous row leaves
        // the older value in place, and a missing close resets it to 0.
        float preClose = 0;
        for (int i = 0; i < dataInfo.size(); i++) {
            if (i > 0 && dataInfo.get(i - 1) != null) {
                if (dataInfo.get(i - 1).get("close_price") == null) {
                    preClose = 0;
                } else {
                    preClose = (float) dataInfo.get(i - 1).get("close_price");
                }
            }

            Map<String, Object> map = dataInfo.get(i);
            if (map != null) {
                // Missing prices read as 0. Present values are unboxed through a float cast, so
                // they must be Float instances or the cast throws.
                float high = map.get("high_price") == null ? 0 : (float) map.get("high_price");
                float low = map.get("low_price") == null ? 0 : (float) map.get("low_price");
                float open = map.get("open_price") == null ? 0 : (float) map.get("open_price");
                float close = map.get("close_price") == null ? 0 : (float) map.get("close_price");

                // Each non-null row adds its close at x = i to the entries field that the
                // zoomed-out line uses.
                entries.add(new Entry(i, close));

                String time = map.get("date") == null ? "--" : (String) map.get("date");
                String sign = map.get("sign_status") == null ? "--" : (String) map.get("sign_status");
                String buy = map.get("type") == null ? "--" : (String) map.get("type");

                // For type 1406, sign_status "1" or "-1" picks a red or green icon. The row's
                // "type" value sets the color: "1" is red and anything else is green. sign_status
                // also travels in the entry's data map.
                if (type == 1406) {
                    Drawable drawable = null;
                    if ("1".equals(sign)) {
                        drawable = DrawableUtils.getDrawable(com.dormelio.moudle_market.R.mipmap.red_angle);
                    } else if ("-1".equals(sign)) {
                        drawable = DrawableUtils.getDrawable(com.dormelio.moudle_market.R.mipmap.green_angle);
                    }
                    if ("1".equals(buy)) {
                        candleColors.add(ColorUtils.getColor(R.color.stockRed));
                    } else if ("-1".equals(buy)) {
                        candleColors.add(ColorUtils.getColor(R.color.stockGreen));
                    } else {
                        candleColors.add(ColorUtils.getColor(R.color.stockGreen));
                    }
                    Map<String, Object> data = new HashMap<>();
                    data.put("sign_status", sign);
                    candleEntries.add(new CandleEntry(i, high, low, open, close, drawable, data));
                } else if (type == 1405) {
                    // Color rule: down from open is green and up is red; when open equals close,
                    // the previous close decides, and an equal previous close gives gray. Example:
                    // open 10, close 10, previous close 9.8 gives red.
                    if (open > close) {
                        candleColors.add(ColorUtils.getColor(R.color.stockGreen));
                    } else if (open < close) {
                        candleColors.add(ColorUtils.getColor(R.color.stockRed));
                    } else if (preClose > close) {
                        candleColors.add(ColorUtils.getColor(R.color.stockGreen));
                    } else if (preClose < close) {
                        candleColors.add(ColorUtils.getColor(R.color.stockRed));
                    } else {
                        candleColors.add(ColorUtils.getColor(R.color.stockGray));
                    }

                    // An arrow of 1 or -1 attaches a red or green icon; other non-null values add
                    // an entry with a null icon, and a null arrow adds a plain entry.
                    Integer arrow = (Integer) arrows.get(i).get("arrow");
                    if (arrow != null) {
                        Drawable drawable = null;
                        if (1 == arrow) {
                            drawable = DrawableUtils.getDrawable(com.dormelio.moudle_market.R.mipmap.red_angle);
                        } else if (-1 == arrow) {
                            drawable = DrawableUtils.getDrawable(com.dormelio.moudle_market.R.mipmap.green_angle);
                        }
                        candleEntries.add(new CandleEntry(i, high, low, open, close, drawable));
                    } else {
                        candleEntries.add(new CandleEntry(i, high, low, open, close));
                    }

                } else {
                    if (open > close) {
                        candleColors.add(ColorUtils.getColor(R.color.stockGreen));
                    } else if (open < close) {
                        candleColors.add(ColorUtils.getColor(R.color.stockRed));
                    } else if (preClose > close) {
                        candleColors.add(ColorUtils.getColor(R.color.stockGreen));
                    } else if (preClose < close) {
                        candleColors.add(ColorUtils.getColor(R.color.stockRed));
                    } else {
                        candleColors.add(ColorUtils.getColor(R.color.stockGray));
                    }

                    // Candle entries and candleColors are appended together, so color k belongs to
                    // entry k.
                    candleEntries.add(new CandleEntry(i, high, low, open, close));
                }
                // Dates are added only for non-null rows, so the formatter's lookup by x matches
                // rows only when dataInfo holds no null rows.
                dateList.add(time);
            }
        }

        // The formatter is replaced only when there are dates; with no rows, the previous
        // formatter remains.
        if (dateList.size() > 0) {
            upXAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // The axis value is truncated to an int, so 12.7 shows date 12. Values outside
                    // the list give an empty label.
                    int index = (int) value;
                    if (index >= 0 && index <= dateList.size() - 1) {
                        return dateList.get(index);
                    } else {
                        return "";
                    }
                }
            });
        }

        // Icons are turned off here, so the angle icons attached above are not drawn by the
        // default candle path; the 16-unit offset is still recorded on the set.
        candleDataSet.setDrawIcons(false);
        candleDataSet.setIconsOffset(new MPPointF(0f, 16f));
        // Refills the shared set rather than creating a new one, so the drag callbacks keep
        // pointing at the live set.
        candleDataSet.setValues(candleEntries);
        candleDataSet.setColors(candleColors);

        chartData.setData(new CandleData(candleDataSet));

        // Type 1406 recolors its first line set point by point with the candle color at the same
        // x, skipping points outside the color list. It assumes lineSets holds at least one set.
        if (type == 1406) {
            List<Integer> cilors = new ArrayList<>();
            LineDataSet lineDataSet = (LineDataSet) lineSets.get(0);
            List<Entry> lineEntries = lineDataSet.getValues();
            for (int i = 0; i < lineEntries.size(); i++) {
                Entry entry = lineEntries.get(i);
                if (entry.getX() >= 0 && entry.getX() < candleColors.size()) {
                    cilors.add(candleColors.get((int) entry.getX()));
                }
            }
            lineDataSet.setColors(cilors);
        }

        // Candle data is set first and line data second; CombinedData keeps each kind in its own
        // slot.
        chartData.setData(new LineData(lineSets));

        return chartData;
    }

    /**
     * 绘制 ･ 底部线性图表数据
     */
    private CombinedData buildDownChartData(int type, CopyOnWriteArrayList<Map<String, Object>> dataInfo) {
        // Builds the lower pane for type code type, then writes the axis formatter, refills the
        // shared bar set and returns line and bar data together.
        int showType = type;
        KChartRenderer renderer;

        downLegendSpan.get().clear();
        downIndexStartMap.clear();
        // Replaced with a fresh map rather than cleared, so any earlier reference to the old map
        // keeps its contents.
        labelMap = new HashMap<>();

        renderer = (KChartRenderer) downCombinedChart.getRenderer();
        renderer.setChartType(type);

        CombinedData chartData = new CombinedData();

        List<BarEntry> barEntries = new ArrayList<>();
        List<Integer> barColors = new ArrayList<>();

        SPUtils spUtils = SPUtils.getInstance(SortUtils.getIndexName(type) + "参数");

        List<ILineDataSet> lineSets = new ArrayList<>();

        List<MALineBean> lineDataList = new ArrayList<>();
        List<Integer> periods = new ArrayList<>();

        // Picks the indicator and parameters; 1414 to 1416 pass an empty periods list, 1417 and
        // 1418 pass one period, and 1419 uses no parameters.
        if (showType == 1407) {
            periods.add(spUtils.getInt(SortUtils.getIndexName(showType) + "0", 5));
            periods.add(spUtils.getInt(SortUtils.getIndexName(showType) + "1", 10));
            periods.add(spUtils.getInt(SortUtils.getIndexName(showType) + "2", 20));
            periods.add(spUtils.getInt(SortUtils.getIndexName(showType) + "3", 40));
            lineDataList.addAll(KlineIndex.getMavolLineData(dataInfo, periods));
        } else if (showType == 1408) {
            Map<String, Integer> macdMap = new HashMap<>();
            macdMap.put("SHORT", spUtils.getInt("MACD0", 12));
            macdMap.put("LONG", spUtils.getInt("MACD1", 26));
            macdMap.put("M", spUtils.getInt("MACD2", 9));
            lineDataList.addAll(KlineIndex.getMacdLineData(dataInfo, macdMap));
        } else if (showType == 1409) {
            Map<String, Integer> kdjMap = new HashMap<>();
            kdjMap.put("n", spUtils.getInt("KDJ0", 9));
            kdjMap.put("m1", spUtils.getInt("KDJ1", 3));
            kdjMap.put("m2", spUtils.getInt("KDJ2", 3));
            lineDataList.addAll(KlineIndex.getKdjLineData(dataInfo, kdjMap));
        } else if (showType == 1410) {
            periods.add(spUtils.getInt("RSI0", 9));
            periods.add(spUtils.getInt("RSI1", 12));
            periods.add(spUtils.getInt("RSI2", 24));
            lineDataList.addAll(KlineIndex.getRsiLineData(dataInfo, periods));
        } else if (showType == 1411) {
            lineDataList.addAll(KlineIndex.getAtrLineData(dataInfo, spUtils.getInt("ATR0", 14)));
        } else if (showType == 1414) {
            lineDataList.addAll(KlineIndex.getMoreTypeLineData(dataInfo, 1, periods));
        } else if (showType == 1415) {
            lineDataList.addAll(KlineIndex.getMoreTypeLineData(dataInfo, 2, periods));
        } else if (showType == 1416) {
            // The unit flag chooses mode 3 or mode 4 of getMoreTypeLineData for type 1416.
            if (showWithUnit) {
                lineDataList.addAll(KlineIndex.getMoreTypeLineData(dataInfo, 3, periods));
            } else {
                lineDataList.addAll(KlineIndex.getMoreTypeLineData(dataInfo, 4, periods));
            }
        } else if (showType == 1417) {
            periods.add(spUtils.getInt(SortUtils.getIndexName(showType) + "0", 5));
            lineDataList.addAll(KlineIndex.getMoreTypeLineData(dataInfo, 5, periods));
        } else if (showType == 1418) {
            periods.add(spUtils.getInt(SortUtils.getIndexName(showType) + "0", 5));
            lineDataList.addAll(KlineIndex.getMoreTypeLineData(dataInfo, 6, periods));
        } else if (showType == 1419) {
            lineDataList.addAll(KlineIndex.getWITBLineData(dataInfo));
        }

        // isBar types format the axis, selected balance and inflow legends with units instead of
        // plain numbers.
        boolean isBar = showType == 1407
                || showType == 1416
                || showType == 1414
                || showType == 1415
                || showType == 1417;

        // Values for the six bar titles go into the shared barEntries, colored red when above 0
        // and green otherwise, so 0 counts as green. Values for every other title go into a
        // per-bean line entry list.
        for (int i = 0; i < lineDataList.size(); i++) {
            MALineBean bean = lineDataList.get(i);
            List<Entry> entries = new ArrayList<>();
            boolean isHasPos = true;
            int prePos = 0;
            for (int j = 0; j < bean.getLineData().size(); j++) {
                // 1.1754944e-38F 表示无数据
                if (bean.getLineData().get(j) != 1.1754944e-38F) {
                    if (isHasPos) {
                        prePos = j;
                        isHasPos = false;
                    }
                    if ("MACD".equals(bean.getTitle())
                            || "融资净额".equals(bean.getTitle())
                            || "融券净额".equals(bean.getTitle())
                            || "北向净额".equals(bean.getTitle())
                            || "南向净额".equals(bean.getTitle())
                            || "主力资金".equals(bean.getTitle())
                    ) {
                        // The bar set's label is set for every bar value, so after the loop it
                        // holds the last bar title seen.
                        barDataSet.setLabel(bean.getTitle());
                        barEntries.add(new BarEntry(j, bean.getLineData().get(j)));
                        if (bean.getLineData().get(j) > 0) {
                            barColors.add(ColorUtils.getColor(R.color.stockRed));
                        } else {
                            barColors.add(ColorUtils.getColor(R.color.stockGreen));
                        }
                    } else {
                        entries.add(new Entry(j, bean.getLineData().get(j)));
                    }
                }
            }
            // Start index for both bars and lines, keyed by title, and looked up by label when a
            // value is selected.
            downIndexStartMap.put(bean.getTitle(), prePos);

            if ("MACD".equals(bean.getTitle())
                    || "融资净额".equals(bean.getTitle())
                    || "融券净额".equals(bean.getTitle())
                    || "北向净额".equals(bean.getTitle())
                    || "南向净额".equals(bean.getTitle())
                    || "主力资金".equals(bean.getTitle())
            ) {
                // Legends read the last bar value. For the two balance titles with isBar, the
                // value comes from the row at size minus 2 (fin_bal or mrg_bal), and hold_mv comes
                // from the last row, so dataInfo needs at least two rows.
                if (barEntries.size() > 0) {
                    float value = barEntries.get(barEntries.size() - 1).getY();

                    if ("融资净额".equals(bean.getTitle())) {
                        downLegendSpan.append("融资余额:")
                                .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                                .append(isBar ? UnitFormatUtils.formatWithUnit(String.valueOf(dataInfo.get(dataInfo.size() - 2).get("fin_bal")), showWithUnit) : NumberFormatUtils.formatFloat(value))
                                .setForegroundColor(Color.rgb(13, 145, 192))
                                .append("   ");
                    } else if ("融券净额".equals(bean.getTitle())) {
                        downLegendSpan.append("融券余额:")
                                .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                                .append(isBar ? UnitFormatUtils.formatWithUnit(String.valueOf(dataInfo.get(dataInfo.size() - 2).get("mrg_bal")), showWithUnit) : NumberFormatUtils.formatFloat(value))
                                .setForegroundColor(Color.rgb(13, 145, 192))
                                .append("   ");
                    } else if ("北向净额".equals(bean.getTitle()) || "南向净额".equals(bean.getTitle())) {
                        downLegendSpan.append("持仓市值:")
                                .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                                .append(isBar ? UnitFormatUtils.formatWithUnit(String.valueOf(dataInfo.get(dataInfo.size() - 1).get("hold_mv")), showWithUnit) : NumberFormatUtils.formatFloat(value))
                                .setForegroundColor(Color.rgb(13, 145, 192))
                                .append("   ");
                    } else {
                        // The remaining bar titles show their last bar value in bold in the bean's
                        // color, with units only for type 1407.
                        downLegendSpan.append(bean.getTitle() + ":")
                                .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                                .append(showType == 1407 ? UnitFormatUtils.formatWithUnit(String.valueOf(value), showWithUnit) : NumberFormatUtils.formatFloat(value))
                                .setBold()
                                .setForegroundColor(bean.getLineColor())
                                .append("   ");
                    }
                }
            } else {
                // The three ratio titles bind to the right axis and show their last value through
                // formatFixed with 2 digits and a percent sign; continue skips the default line
                // setup.
                if ("余额占流通盘比".equals(bean.getTitle())
                        || "南向持仓占比".equals(bean.getTitle())
                        || "北向持仓占比".equals(bean.getTitle())) {
                    LineDataSet set;
                    set = new LineDataSet(entries, bean.getTitle());
                    set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    set.setColor(bean.getLineColor());

                    if (entries.size() > 0) {
                        float value = entries.get(entries.size() - 1).getY();
                        downLegendSpan.append(bean.getTitle() + ":")
                                .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                                .append(NumberFormatUtils.formatFixed(String.valueOf(value), 2) + "%")
                                .setForegroundColor(bean.getLineColor())
                                .append("   ");
                    }

                    set.setDrawCircles(false);
                    set.setDrawValues(false);
                    set.setHighlightEnabled(false);
                    lineSets.add(set);
                    continue;
                }
                // Titles containing "日流入" also bind to the right axis; their legend uses units
                // only for isBar types.
                if (bean.getTitle() != null && bean.getTitle().contains("日流入")) {
                    LineDataSet set;
                    set = new LineDataSet(entries, bean.getTitle());
                    set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    set.setColor(bean.getLineColor());
                    if (entries.size() > 0) {
                        float value = entries.get(entries.size() - 1).getY();
                        downLegendSpan.append(bean.getTitle() + ":")
                                .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                                .append(isBar ? UnitFormatUtils.formatWithUnit(String.valueOf(value), showWithUnit) : NumberFormatUtils.formatFloat(value))
                                .setForegroundColor(bean.getLineColor())
                                .append("   ");
                    }
                    set.setDrawCircles(false);
                    set.setDrawValues(false);
                    set.setHighlightEnabled(false);
                    lineSets.add(set);
                    continue;
                }
                // Default line: last-value legend in bold, with units only for type 1407.
                LineDataSet set;
                set = new LineDataSet(entries, bean.getTitle());
                set.setColor(bean.getLineColor());
                if (entries.size() > 0) {
                    float value = entries.get(entries.size() - 1).getY();
                    downLegendSpan.append(bean.getTitle() + ":")
                            .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                            .append(showType == 1407 ? UnitFormatUtils.formatWithUnit(String.valueOf(value), showWithUnit) : NumberFormatUtils.formatFloat(value))
                            .setBold()
                            .setForegroundColor(bean.getLineColor())
                            .append("   ");
                }
                set.setDrawCircles(false);
                set.setDrawValues(false);
                set.setHighlightEnabled(false);
                // Type 1418 overrides the bean color with -1 and gives the form line a dash
                // effect; other types clear the dash and keep the bean color.
                if (showType == 1418) {
                    set.setColor(-1);
                    set.setFormLineDashEffect(new LineDashEffect(1.0F));
                } else {
                    set.setFormLineDashEffect(null);
                    set.setColor(bean.getLineColor());
                }
                lineSets.add(set);
            }
        }

        // Type 1407 adds one volume bar per non-null row, colored by the same open, close and
        // previous-close rule as the candles; a missing volume becomes 0.
        if (showType == 1407) {
            float preClose = 0;
            for (int i = 0; i < dataInfo.size(); i++) {
                if (i > 0 && dataInfo.get(i - 1) != null) {
                    if (dataInfo.get(i - 1).get("close_price") == null) {
                        preClose = 0;
                    } else {
                        preClose = (float) dataInfo.get(i - 1).get("close_price");
                    }
                }
                Map<String, Object> map = dataInfo.get(i);
                if (map != null) {
                    float open = map.get("open_price") == null ? 0 : (float) map.get("open_price");
                    float close = map.get("close_price") == null ? 0 : (float) map.get("close_price");
                    float volume = map.get("volume") == null ? 0 : (float) map.get("volume");

                    if (open > close) {
                        barColors.add(ColorUtils.getColor(R.color.stockGreen));
                    } else if (open < close) {
                        barColors.add(ColorUtils.getColor(R.color.stockRed));
                    } else if (preClose > close) {
                        barColors.add(ColorUtils.getColor(R.color.stockGreen));
                    } else if (preClose < close) {
                        barColors.add(ColorUtils.getColor(R.color.stockRed));
                    } else {
                        barColors.add(ColorUtils.getColor(R.color.stockGray));
                    }
                    barEntries.add(new BarEntry(i, volume));
                }
            }
        } else if (showType == 1414
                || showType == 1415
                || showType == 1416) {
            // Null rows are skipped, so labelMap holds only indices of present rows.
            for (int i = 0; i < dataInfo.size(); i++) {
                Map<String, Object> map = dataInfo.get(i);
                if (map == null) {
                    continue;
                }
                float fin_bal = map.get("fin_bal") == null ? 0 : (float) map.get("fin_bal");
                float mrg_bal = map.get("mrg_bal") == null ? 0 : (float) map.get("mrg_bal");
                float hold_mv = map.get("hold_mv") == null ? 0 : (float) map.get("hold_mv");

                // labelMap maps each row index to that row's formatted balance for the selected
                // type. Like the other loops, this one skips null rows.
                if (showType == 1414) {
                    labelMap.put(i, UnitFormatUtils.formatWithUnit(String.valueOf(fin_bal), showWithUnit));
                } else if (showType == 1415) {
                    labelMap.put(i, UnitFormatUtils.formatWithUnit(String.valueOf(mrg_bal), showWithUnit));
                } else if (showType == 1416) {
                    labelMap.put(i, UnitFormatUtils.formatWithUnit(String.valueOf(hold_mv), showWithUnit));
                }
            }
        }

        // Lower y labels are blank for values at or below 0, so a MACD axis shows text only above
        // zero; for example -0.5 gives an empty label.
        downLeftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value <= 0) {
                    return "";
                }

                return isBar ? UnitFormatUtils.formatWithUnit(String.valueOf(value), showWithUnit) :
                        ValueFormatUtils.formatValue(value, chartListener.getDigits());
            }
        });

        // Refills the shared bar set in place; barColors and barEntries were appended together, so
        // they stay aligned.
        barDataSet.setValues(barEntries);
        barDataSet.setColors(barColors);

        // An empty BarData or LineData is set rather than none, so onValueSelected finds non-null
        // containers and only checks whether they hold sets.
        chartData.setData(barEntries.size() > 0 ? new BarData(barDataSet) : new BarData());

        chartData.setData(lineSets.size() > 0 ? new LineData(lineSets) : new LineData());

        // With no bars, the first line set gets the setHighlightEnabled(true) setting that the bar set would
        // otherwise carry.
        if (barDataSet.getEntryCount() == 0 && lineSets.size() > 0) {
            lineSets.get(0).setHighlightEnabled(true);
        }

        return chartData;
    }

    /**
     * Stores the translation as an int x offset (37.8 becomes 37); the next updateCharts moves to
     * 37.5.
     */
    @Override
    public void onChartTranslate(float dX, float dY) {
        dataLength = (int) dX;
    }

    /**
     * Only scrollable scale changes are reported to the listener.
     */
    @Override
    public void onChartScaleChanged(float scaleXSub, boolean isScrollable) {
        if (chartListener != null && isScrollable) {
            chartListener.onChartScrolled();
        }
    }

    /**
     * Lets the parent intercept touches again after onValueSelected blocked it, then restores the
     * build-time latest-value legends.
     */
    @Override
    public void onChartGestureEnd() {
        getParent().requestDisallowInterceptTouchEvent(false);
        if (chartListener != null) {
            chartListener.onGestureEnd();
            chartListener.updateLegend(upLegendSpan, downLegendSpan);
        }
    }

    /**
     * Builds legend text for the selected x across both panes and passes it with the entry to the
     * listener. The stored build legends are left unchanged for onChartGestureEnd.
     */
    @Override
    public void onValueSelected(Entry e) {
        SpanUtils upSpan = new SpanUtils();
        SpanUtils downSpan = new SpanUtils();

        // 选中时不让父布局拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);

        // The selected x is truncated to a row index used for both panes.
        int index = (int) e.getX();
        // For type 1405 the bean at the selected row decides the text. Positive dir counts up in
        // red and negative dir counts down in green. At +9 or -9 an arrow suffix is added, so dir
        // -9 with arrow -1 appends 风险管控. A dir of 0 shows the plain title.
        if (upChartType == 1405) {
            if (tdIndexBeans.size() == 0) {
                return;
            }

            TDIndexBean tdIndexBean = tdIndexBeans.get(index);

            String suffix = "";
            if (tdIndexBean.getArrow() == 1) {
                suffix = " 交易机会";
            } else if (tdIndexBean.getArrow() == -1) {
                suffix = " 风险管控";
            }

            if (tdIndexBean.getDir() != 0) {
                upSpan.get().clear();

                if (tdIndexBean.getDir() > 0) {
                    String tips = "九转(9) 上行计数 " + Math.abs(tdIndexBean.getDir());
                    upSpan.append(tdIndexBean.getDir() == 9 ? tips + suffix : tips)
                            .setForegroundColor(ColorUtils.getColor(R.color.stockRed))
                            .append("   ");
                } else {
                    String tips = "九转(9) 下行计数 " + Math.abs(tdIndexBean.getDir());
                    upSpan.append(tdIndexBean.getDir() == -9 ? tips + suffix : tips)
                            .setForegroundColor(ColorUtils.getColor(R.color.stockGreen))
                            .append("   ");
                }
            } else {
                upSpan.get().clear();

                upSpan.append("九转交易")
                        .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                        .append("   ");
            }
        } else {
            // For other upper types, each line set is looked up by label. Sets with no start
            // index, such as the unlabeled zoomed-out close line, are skipped. In range, the value
            // is read at x minus start, so start 19 and x 25 give entry 6; out of range it shows a
            // formatted 0.
            Iterator<ILineDataSet> upValues = upCombinedChart.getData().getLineData().getDataSets().iterator();
            while (upValues.hasNext()) {
                LineDataSet set = (LineDataSet) upValues.next();
                Integer startIndex = upIndexStartMap.get(set.getLabel());
                if (startIndex != null) {
                    if (index >= startIndex && index < (set.getEntryCount() + startIndex)) {
                        BaseEntry entry1 = set.getEntryForIndex(index - startIndex);
                        upSpan.append(set.getLabel() + ":")
                                .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                                .append(ValueFormatUtils.formatValue(entry1.getY(), chartListener.getDigits()))
                                .setForegroundColor(set.getColor())
                                .append("  ");
                    } else {
                        upSpan.append(set.getLabel() + ":")
                                .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                                .append(ValueFormatUtils.formatValue(0.0, chartListener.getDigits()))
                                .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                                .append("  ");
                    }
                }
            }
        }

        // The lower pane reads its line sets first and then the bar set, so bar text comes after
        // line text.
        CombinedData downLineData = downCombinedChart.getData();
        ChartData downLineSet = downLineData.getLineData();
        ChartData bar = downLineData.getBarData();

        BarDataSet lineBarDataSet = null;
        // A bar set is taken only when BarData holds one; the empty BarData set during the build
        // leaves it null.
        if (bar != null && bar.getDataSets().size() > 0) {
            lineBarDataSet = (BarDataSet) bar.getDataSets().get(0);
        }

        Iterator<?> downValues = downLineSet.getDataSets().iterator();
        while (downValues.hasNext()) {
            LineDataSet set = (LineDataSet) downValues.next();
            Integer startIndex = downIndexStartMap.get(set.getLabel());
            if (startIndex == null) {
                continue;
            }
            if (index >= startIndex
                    && index < (set.getEntryCount() + startIndex)) {
                BaseEntry entry1 = set.getEntryForIndex(index - startIndex);
                downSpan.append(set.getLabel() + ":")
                        .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                        .append(downChartType == 1407
                                ? UnitFormatUtils.formatWithUnit(
                                String.valueOf(entry1.getY()), showWithUnit)
                                : ValueFormatUtils.formatValue(entry1.getY(), chartListener.getDigits()))
                        .setForegroundColor(set.getColor())
                        .append("  ");
            } else {
                downSpan.append(set.getLabel() + ":")
                        .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                        .append(ValueFormatUtils.formatValue(0.0, chartListener.getDigits()))
                        .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                        .append("  ");
            }
        }

        if (lineBarDataSet != null) {
            // Bars are shown only when the bar set's current label has a start index, which
            // happens only for labels assigned from the six bar titles during the build.
            Integer startIndex = downIndexStartMap.get(lineBarDataSet.getLabel());
            if (startIndex != null) {
                if (index >= startIndex
                        && index < (lineBarDataSet.getEntryCount() + startIndex)) {
                    BaseEntry entry1 = lineBarDataSet.getEntryForIndex(index - startIndex);
                    downSpan.append(lineBarDataSet.getLabel() + ":")
                            .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                            .append(downChartType == 1407
                                    ? UnitFormatUtils.formatWithUnit(
                                    String.valueOf(entry1.getY()), showWithUnit)
                                    : ValueFormatUtils.formatValue(entry1.getY(), chartListener.getDigits()))
                            .setForegroundColor(lineBarDataSet.getColor())
                            .append("  ");
                } else {
                    downSpan.append(lineBarDataSet.getLabel() + ":")
                            .setForegroundColor(ColorUtils.getColor(GGStyleUtils.c().b() ? R.color.c_333333 : R.color.c_white))
                            .append(ValueFormatUtils.formatValue(0.0, chartListener.getDigits()))
                            .setForegroundColor(lineBarDataSet.getColor())
                            .append("  ");
                }
            }
        }

        // The entry is reported first, then the selection legends replace the displayed ones.
        if (chartListener != null) {
            chartListener.onEntrySelected(e);
            chartListener.updateLegend(upSpan, downSpan);
        }
    }

    /**
     * Stores the types, clears both charts and stops fling motion, then rebuilds both panes. It
     * fixes the y and x bounds, recalculates, moves to the saved offset and updates the legend.
     * The touch listeners are cast to BarLineChartTouchListener here.
     */
    public void updateCharts(CopyOnWriteArrayList<Map<String, Object>> dataInfo, int bigType, int subType) {
        upChartType = bigType;
        downChartType = subType;
        resetCharts();
        ((com.github.mikephil.charting.listener.BarLineChartTouchListener) upCombinedChart.getOnTouchListener()).stopDeceleration();
        ((com.github.mikephil.charting.listener.BarLineChartTouchListener) downCombinedChart.getOnTouchListener()).stopDeceleration();

        // upChartData is stored so the upper scale gesture can restore it after showing the close
        // line.
        upChartData = buildUpChartData(bigType, dataInfo);
        upCombinedChart.setData(upChartData);

        CombinedData downData = buildDownChartData(subType, dataInfo);
        downCombinedChart.setData(downData);

        // Volume starts at 0 with an automatic top. MACD gets limits mirrored around zero from the
        // larger magnitude plus 5%: max 2.0 and min -1.5 give ±2.1. When both magnitudes are
        // equal, both limits stay 0.
        if (subType == 1407) {
            downLeftYAxis.setAxisMinimum(0);
            downLeftYAxis.resetAxisMaximum();
        } else if (subType == 1408) {
            float downYMax = downData.getYMax();
            float downYMin = downData.getYMin();

            float yMax = 0;
            float yMin = 0;
            if (Math.abs(downYMax) > Math.abs(downYMin)) {
                yMax = (float) (downYMax * 1.05);
                yMin = (float) (-downYMax * 1.05);
            } else if (Math.abs(downYMax) < Math.abs(downYMin)) {
                yMax = (float) (Math.abs(downYMin) * 1.05);
                yMin = (float) (downYMin * 1.05);
            }

            downLeftYAxis.setAxisMaximum(yMax);
            downLeftYAxis.setAxisMinimum(yMin);
        } else {
            downLeftYAxis.resetAxisMaximum();
            downLeftYAxis.resetAxisMinimum();
        }

        // Recalculates both charts, so the mAxisRange read next reflects the new data.
        upCombinedChart.notifyDataSetChanged();
        downCombinedChart.notifyDataSetChanged();

        //数据范围小于可视数量时
        if (upXAxis.mAxisRange < chartListener.getVisibleCount()) {
            // When the data spans fewer slots than the visible count, the view is padded on the
            // left and fixed to show 0 up to the visible count. For example, 30 rows with 60
            // visible leave the right side empty.
            upXAxis.setSpaceMin(xPadding);
            downXAxis.setSpaceMin(xPadding);
            upCombinedChart.setVisibleXRange(0, chartListener.getVisibleCount());
            downCombinedChart.setVisibleXRange(0, chartListener.getVisibleCount());
        } else {
            // Otherwise the axis spans the data plus xPadding on each end. If there are fewer
            // candles than the visible count, the maximum becomes that count. zoomScale is the
            // range divided by the visible count, so 239 and 60 give about 3.98 as the minimum
            // scale, and the maximum is five times that.
            upXAxis.setAxisMinimum(upChartData.getXMin() - xPadding);
            downXAxis.setAxisMinimum(downData.getXMin() - xPadding);
            upXAxis.setAxisMaximum(candleDataSet.getEntryCount() < chartListener.getVisibleCount() ?
                    chartListener.getVisibleCount() : upChartData.getXMax() + xPadding);
            downXAxis.setAxisMaximum(candleDataSet.getEntryCount() < chartListener.getVisibleCount() ?
                    chartListener.getVisibleCount() : downData.getXMax() + xPadding);

            zoomScale = upXAxis.mAxisRange / chartListener.getVisibleCount();
            upCombinedChart.getViewPortHandler().setMaximumScaleX(zoomScale * 5);
            downCombinedChart.getViewPortHandler().setMaximumScaleX(zoomScale * 5);
            upCombinedChart.setScaleMinima(zoomScale, 1);
            downCombinedChart.setScaleMinima(zoomScale, 1);
        }

        upCombinedChart.invalidate();
        downCombinedChart.invalidate();

        // Both panes move to the same offset, so they stay aligned after a rebuild.
        upCombinedChart.moveViewToX(dataLength + xPadding);
        downCombinedChart.moveViewToX(dataLength + xPadding);

        //更新 Legend
        if (chartListener != null) {
            // Shows the build-time latest-value legends for the new data.
            chartListener.updateLegend(upLegendSpan, downLegendSpan);
        }
    }

    public DormeLioCombinedChart getUpCombinedChart() {
        return upCombinedChart;
    }

    public DormeLioCombinedChart getDownCombinedChart() {
        return downCombinedChart;
    }

    /**
     * Returns null until setupCharts has run, since the marker is created there.
     */
    public GoGoalMarkerView getDormeLioMarkerView() {
        return markerView;
    }

    /**
     * 释放图表资源
     */
    public void resetCharts() {
        // Clearing removes the old data from both charts before the builders refill the shared
        // sets.
        if (upCombinedChart != null) {
            upCombinedChart.clear();
        }
        if (downCombinedChart != null) {
            downCombinedChart.clear();
        }

        // The MoveViewJob pool is rebuilt with capacity 2 and a template job whose view and
        // handler are null; this runs on every updateCharts.
        try {
            // Uses reflection to replace the static field "pool" of MoveViewJob with a newly built value.
            // A missing field or denied access is only logged, so the reset still completes.
            Field pool = MoveViewJob.class.getDeclaredField("pool");
            pool.setAccessible(true);
            pool.set(null, ObjectPool.create(2, MoveViewJob.getInstance(null, 0.0F, 0.0F, null, null)));
        } catch (NoSuchFieldException ex) {
            ex.printStackTrace();
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Overrides the stored x offset, so the next updateCharts moves both panes to kDataLen plus
     * xPadding.
     */
    public void setkDataLen(int kDataLen) {
        this.dataLength = kDataLen;
    }

}
