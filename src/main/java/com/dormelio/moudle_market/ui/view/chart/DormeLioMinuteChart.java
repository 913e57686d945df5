/*
 * Stacks an MPAndroidChart line chart over a bar chart, splitting the height three to one.
 * initChart stores the settings listener and applies size, background and scaling.
 * updateMinuteCharts and updateInsideFundCharts then rebuild both charts' data in one pass: price,
 * average and an optional IOPV line above, and volume bars below. The price axes are fixed
 * symmetrically around the previous close, and the volume axes are capped at volumeMax. Styling,
 * label count and the x axis come from the listener, so an update before initChart draws unstyled
 * lines and leaves the x axes as they were.
 */
package com.dormelio.moudle_market.ui.view.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.dormelio.module_chart.enums.DormeLioChartType;

import java.util.List;
import java.util.Locale;

import chart.ChartSettingsListener;
import marker.GoGoalMarkerView;

/**
 * describe: 分时图 (price and average lines above, volume bars below)
 */
public class DormeLioMinuteChart extends LinearLayout {

    /**
     * Both charts are created in code. Callers reach them through the getters to configure them
     * further.
     */
    private final LineChart dormeLioLineChart;
    private final BarChart goalBarChart;
    /**
     * Null until initChart. The update methods check it before styling.
     */
    private ChartSettingsListener listener;
    private GoGoalMarkerView markerView;

    public DormeLioMinuteChart(Context context) {
        this(context, null);
    }

    public DormeLioMinuteChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        dormeLioLineChart = new LineChart(context);
        goalBarChart = new BarChart(context);
        // A height of 0 with weights 3 and 1 splits the vertical space 3:1, giving the price area
        // 75%.
        addView(dormeLioLineChart, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 3f));
        addView(goalBarChart, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        dormeLioLineChart.getDescription().setEnabled(false);
        goalBarChart.getDescription().setEnabled(false);
    }

    /** Sets the chart up for the page's settings; a size of -1 keeps the layout's. */
    public void initChart(ChartSettingsListener listener, int chartWidth, int chartHeight) {
        this.listener = listener;
        // Null while the view has no layout params yet, in which case the size arguments are
        // dropped.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            if (chartWidth != -1) lp.width = chartWidth;
            if (chartHeight != -1) lp.height = chartHeight;
            setLayoutParams(lp);
        }
        // The listener is required here, because its background colour and scale flag are read at
        // once.
        setBackgroundColor(listener.getBackgroundColor());
        // Only the price chart follows the scale setting. The volume chart keeps the library's
        // default.
        dormeLioLineChart.setScaleEnabled(listener.isScaleEnabled());
    }

    public LineChart getDormeLioLineChart() {
        return dormeLioLineChart;
    }

    public BarChart getGoalBarChart() {
        return goalBarChart;
    }

    /** The marker of the price chart, made on first use. */
    public GoGoalMarkerView getDormeLioMarkerView() {
        if (markerView == null) {
            // The marker is bound to the price chart and installed on it. Later calls return the
            // same instance.
            markerView = new GoGoalMarkerView(getContext(), com.dormelio.module_chart.R.layout.dormelio_marker_view, dormeLioLineChart);
            dormeLioLineChart.setMarker(markerView);
        }
        return markerView;
    }

    /** The page left the screen: nothing here animates, so nothing is stopped. */
    public void pause() {
    }

    public void updateMinuteCharts(List<Entry> values, List<Entry> avgValues, List<BarEntry> barEntries, List<String> formatDates,
                                   List<Integer> colours, boolean animate, long volumeMax, float yesterdayClose, float gap) {
        // Passing null for the IOPV line limits the plot to price and average.
        updateInsideFundCharts(values, avgValues, null, barEntries, formatDates, colours, animate, volumeMax, yesterdayClose, gap);
    }

    /** Like updateMinuteCharts, with a third (IOPV) line when given. */
    public void updateInsideFundCharts(List<Entry> values, List<Entry> avgValues, List<Entry> iopvValues, List<BarEntry> barEntries,
                                       List<String> formatDates, List<Integer> colours, boolean animate, long volumeMax,
                                       float yesterdayClose, float gap) {
        // New data sets are built on each call, so earlier data is replaced entirely, not appended
        // to.
        LineDataSet price = new LineDataSet(values, "price");
        LineDataSet avg = new LineDataSet(avgValues, "avg");
        price.setDrawCircles(false);
        avg.setDrawCircles(false);
        if (listener != null) {
            price.setColor(listener.getPriceLineColor());
            price.setLineWidth(listener.getLineWidth());
            // The fill setting is applied to the price line only.
            price.setDrawFilled(listener.isDrawFilled());
            avg.setColor(listener.getAvgLineColor());
            avg.setLineWidth(listener.getLineWidth());
        }
        LineData lineData = new LineData(price, avg);
        // The IOPV line gets no colour or width from the listener, which styles only price and
        // average.
        if (iopvValues != null) {
            LineDataSet iopv = new LineDataSet(iopvValues, "iopv");
            iopv.setDrawCircles(false);
            lineData.addDataSet(iopv);
        }
        // A fixed range of ±gap keeps yesterday's close on the vertical centre, e.g. close 10.00
        // with gap 0.50 gives 9.50 to 10.50.
        dormeLioLineChart.getAxisLeft().setAxisMinimum(yesterdayClose - gap);
        dormeLioLineChart.getAxisLeft().setAxisMaximum(yesterdayClose + gap);
        // the right axis labels the same scale as the left one (it ranged over the data by itself)
        dormeLioLineChart.getAxisRight().setAxisMinimum(yesterdayClose - gap);
        dormeLioLineChart.getAxisRight().setAxisMaximum(yesterdayClose + gap);
        dormeLioLineChart.setData(lineData);
        BarDataSet volume = new BarDataSet(barEntries, "volume");
        // Without colours, the bars use the data set's default colour.
        if (colours != null && !colours.isEmpty()) volume.setColors(colours);
        // Only the maximum is fixed. The minimum is left to the library.
        goalBarChart.getAxisLeft().setAxisMaximum(volumeMax);
        goalBarChart.getAxisRight().setAxisMaximum(volumeMax);
        goalBarChart.setData(new BarData(volume));
        // The x range and labels need the chart type from the listener. Without a listener, the
        // axes are left unchanged.
        if (listener != null) setTimeAxis(listener.getChartType(), formatDates);
        // Only the price chart is animated, drawn left to right over 300 ms.
        if (animate) dormeLioLineChart.animateX(300);
        // Both charts must redraw to show the new data.
        dormeLioLineChart.invalidate();
        goalBarChart.invalidate();
    }

    /**
     * The x axes span the chart type's points and label them with times (one day) or the days of
     * formatDates (five days, a fifth each).
     */
    private void setTimeAxis(DormeLioChartType type, List<String> formatDates) {
        // The three five-day types are labelled by day. Every other type is labelled by time of
        // day.
        boolean days = type == DormeLioChartType.FIVE_DAY || type == DormeLioChartType.HK_FIVE_DAY || type == DormeLioChartType.US_FIVE_DAY;
        ValueFormatter labels = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis can pass non-integer values, so they are rounded to the nearest point
                // index.
                int x = Math.round(value);
                // Labels also fall back to times when no dates were given.
                if (!days || formatDates == null) return timeOf(type, x);
                // The points split into five equal spans. If a type had 1200 points, index 480
                // would give 480*5/1200 = 2, the third date.
                int day = x * 5 / type.getPointCount();
                // Indexes beyond the given dates get an empty label.
                return day < formatDates.size() ? formatDates.get(day) : "";
            }
        };
        for (BarLineChartBase<?> chart : new BarLineChartBase<?>[]{dormeLioLineChart, goalBarChart}) {
            chart.getXAxis().setAxisMinimum(0);
            // The axis spans 0 to pointCount − 1, so the whole session is laid out even when the
            // data covers only part of it.
            chart.getXAxis().setAxisMaximum(type.getPointCount() - 1);
            // true forces exactly this many labels, spaced evenly from minimum to maximum.
            chart.getXAxis().setLabelCount(listener.getLabelCount(), true);
            chart.getXAxis().setValueFormatter(labels);
        }
    }

    /** The time of point x of one session day: its trading minutes in order, the breaks left out. */
    private static String timeOf(DormeLioChartType type, int x) {
        // Each session is a start and end in minutes after midnight. The default branch covers
        // every type not listed.
        int[][] sessions;
        switch (type) {
            case HK_ONE_DAY: case HK_FIVE_DAY: sessions = new int[][]{{570, 720}, {780, 960}}; break;
            case US_ONE_BEFORE: sessions = new int[][]{{240, 570}}; break;
            case US_ONE_DAY: case US_FIVE_DAY: sessions = new int[][]{{570, 960}}; break;
            case US_ONE_LATER: sessions = new int[][]{{960, 1200}}; break;
            case US_ONE_ALL: sessions = new int[][]{{240, 1200}}; break;
            default: sessions = new int[][]{{570, 690}, {780, 900}}; break;
        }
        // Counting starts at the first session's open, one minute per point.
        int m = sessions[0][0] + x;
        // Once m passes a session's end, the overflow carries over to the next session's open.
        // With the default sessions, x = 130 gives m = 700, which is 10 past 690 and so becomes
        // 780 + 10 = 790, printed as 13:10. Past the last session, the minutes simply keep
        // counting.
        for (int k = 0; k + 1 < sessions.length && m > sessions[k][1]; k++) m = sessions[k + 1][0] + m - sessions[k][1];
        // Locale.ROOT keeps ASCII digits whatever the device language.
        return String.format(Locale.ROOT, "%02d:%02d", m / 60, m % 60);
    }
}
