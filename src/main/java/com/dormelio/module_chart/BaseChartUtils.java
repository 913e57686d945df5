/*
 * Collects chart settings in fields and writes them to a chart only when build runs, so the
 * setters can be called in any order and nothing changes on screen before build. Boxed flags,
 * colours and renderers left null keep the chart's own setting, and so do label counts or a
 * visible count left at 0. build first applies the MINUTE preset and then each explicit setting.
 * After those it sets the y ranges, listeners and legend, then the x range from the visible count,
 * then the data and an optional animation, and finally it redraws.
 */
package com.dormelio.module_chart;

import com.dormelio.module_chart.enums.DormeLioChartType;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;

import java.util.List;

/**
 * Sets up a chart in one chain: getInstance().setChart(chart), the settings, the data, then
 * build() applies them all. LineMode.MINUTE makes a minute sparkline: the x axis spans one A-share
 * session (241 points), with no axes, grid, legend or description. A minimum and maximum pair that
 * is not a range (both -1, say) leaves that axis to scale itself.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseChartUtils {

    // The only mode; leaving lineMode null skips the preset.
    public enum LineMode {
        MINUTE
    }

    // A raw type, so any bar or line chart is accepted; the class suppresses the raw and unchecked
    // warnings this causes.
    private BarLineChartBase chart;
    private LineMode lineMode;
    private LineData lineData;
    private CombinedData combinedData;
    // Boxed so that null can mean never set; build copies a flag to the chart only when it is
    // non-null.
    private Boolean descriptionEnabled, scaleEnabled, scaleXEnabled, scaleYEnabled, dragEnabled, touchEnabled;
    private Boolean highlightPerTapEnabled, highlightPerDragEnabled, doubleTapToZoomEnabled, drawGridBackground;
    private Boolean drawGridLines, drawBorders, drawXAxisLabels, drawLeftAxisLine, drawRightAxisLine, drawMarkers;
    private Boolean dragDecelerationEnabled, legendEnabled;
    // Primitive, so it defaults to false and the chart animates only after
    // setAnimateEnabled(true).
    private boolean animateEnabled;
    private DataRenderer renderer;
    private XAxisRenderer xAxisRenderer;
    private YAxisRenderer leftAxisRenderer, rightAxisRenderer;
    private Integer gridColor, xAxisColor, leftAxisColor, rightAxisColor;
    private Float gridLineWidth;
    // For these counts 0 means not set; build passes on only values above 0, so a negative value
    // is ignored as well.
    private int visibleCount;
    private int xLabelCount, leftLabelCount, rightLabelCount;
    private boolean xLabelForce, leftLabelForce, rightLabelForce;
    private XAxis.XAxisPosition xAxisPosition;
    private float[] xAxisOffsets;
    private ValueFormatter xAxisFormatter, leftAxisFormatter, rightAxisFormatter;
    private YAxis.YAxisLabelPosition leftLabelPosition, rightLabelPosition;
    // One end given alone is not applied: with a minimum of 5 and the maximum left at -1, the
    // check 5 < -1 fails and the axis is reset.
    private float leftAxisMinimum = -1, leftAxisMaximum = -1, rightAxisMinimum = -1, rightAxisMaximum = -1;
    private IMarker markerView;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener valueSelectedListener;
    private Legend.LegendVerticalAlignment legendVerticalAlignment;
    private List<LegendEntry> legendEntries;

    public static BaseChartUtils getInstance() {
        // A new builder on each call, so separate chains never share settings.
        return new BaseChartUtils();
    }

    // Must be called before build; the other setters only fill fields and do not need the chart.
    public BaseChartUtils setChart(BarLineChartBase chart) {
        this.chart = chart;
        return this;
    }

    public BaseChartUtils setLineMode(LineMode lineMode) {
        this.lineMode = lineMode;
        return this;
    }

    // Ignored when setCombinedData was also called, whatever the order of the two calls.
    public BaseChartUtils setLineData(LineData lineData) {
        this.lineData = lineData;
        return this;
    }

    public BaseChartUtils setCombinedData(CombinedData combinedData) {
        this.combinedData = combinedData;
        return this;
    }

    public BaseChartUtils setDescriptionEnabled(boolean enabled) {
        descriptionEnabled = enabled;
        return this;
    }

    public BaseChartUtils setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
        return this;
    }

    public BaseChartUtils setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        return this;
    }

    public BaseChartUtils setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
        return this;
    }

    public BaseChartUtils setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
        return this;
    }

    public BaseChartUtils setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
        return this;
    }

    /** Whether a touch highlights a value: both tap and drag highlighting. */
    public BaseChartUtils setHighlightEnabled(boolean enabled) {
        // Sets both fields; a later call to setHighlightPerTapEnabled or
        // setHighlightPerDragEnabled overrides the matching half.
        highlightPerTapEnabled = enabled;
        highlightPerDragEnabled = enabled;
        return this;
    }

    /** A long press followed by a drag highlights the values under the finger. */
    public BaseChartUtils setLongPressHighlightEnabled(boolean enabled) {
        // Writes the same field as setHighlightPerDragEnabled and as the drag half of
        // setHighlightEnabled, so whichever of these is called last wins.
        highlightPerDragEnabled = enabled;
        return this;
    }

    public BaseChartUtils setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
        return this;
    }

    public BaseChartUtils setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
        return this;
    }

    public BaseChartUtils setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
        return this;
    }

    public BaseChartUtils setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        return this;
    }

    public BaseChartUtils setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
        return this;
    }

    public BaseChartUtils setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
        return this;
    }

    public BaseChartUtils setLeftAxisRenderer(YAxisRenderer renderer) {
        leftAxisRenderer = renderer;
        return this;
    }

    public BaseChartUtils setRightAxisRenderer(YAxisRenderer renderer) {
        rightAxisRenderer = renderer;
        return this;
    }

    public BaseChartUtils setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
        return this;
    }

    // A colour int; the same colour is used for the grid of all three axes.
    public BaseChartUtils setGridColor(int color) {
        gridColor = color;
        return this;
    }

    public BaseChartUtils setXAxisColor(int color) {
        xAxisColor = color;
        return this;
    }

    public BaseChartUtils setLeftAxisColor(int color) {
        leftAxisColor = color;
        return this;
    }

    public BaseChartUtils setRightAxisColor(int color) {
        rightAxisColor = color;
        return this;
    }

    // Stored boxed, so a width of 0 counts as a real width here and not as unset.
    public BaseChartUtils setGridLineWidth(float width) {
        gridLineWidth = width;
        return this;
    }

    public BaseChartUtils setAnimateEnabled(boolean enabled) {
        animateEnabled = enabled;
        return this;
    }

    /** How many data points the x axis spans, starting at 0. */
    public BaseChartUtils setVisibleCount(int count) {
        // Applied in build after the MINUTE preset, so a count above 0 replaces that preset's x
        // range.
        visibleCount = count;
        return this;
    }

    public BaseChartUtils setXLabelCount(int count, boolean force) {
        // force is passed to setLabelCount as given; the count only takes effect when it is above
        // 0.
        xLabelCount = count;
        xLabelForce = force;
        return this;
    }

    public BaseChartUtils setLeftLabelCount(int count, boolean force) {
        leftLabelCount = count;
        leftLabelForce = force;
        return this;
    }

    public BaseChartUtils setRightLabelCount(int count, boolean force) {
        rightLabelCount = count;
        rightLabelForce = force;
        return this;
    }

    public BaseChartUtils setXAxisPosition(XAxis.XAxisPosition position) {
        xAxisPosition = position;
        return this;
    }

    public BaseChartUtils setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        return this;
    }

    public BaseChartUtils setDrawXAxisLabels(boolean enabled) {
        drawXAxisLabels = enabled;
        return this;
    }

    /** The x labels' horizontal and vertical offsets, and the room kept under the chart. */
    public BaseChartUtils setXAxisOffsets(float xOffset, float yOffset, float bottomOffset) {
        // Stored as one array in this order; build reads indexes 0 and 1 for the x axis and index
        // 2 for the chart's extra bottom offset.
        xAxisOffsets = new float[]{xOffset, yOffset, bottomOffset};
        return this;
    }

    public BaseChartUtils setXAxisFormatter(ValueFormatter formatter) {
        xAxisFormatter = formatter;
        return this;
    }

    public BaseChartUtils setLeftAxisFormatter(ValueFormatter formatter) {
        leftAxisFormatter = formatter;
        return this;
    }

    public BaseChartUtils setRightAxisFormatter(ValueFormatter formatter) {
        rightAxisFormatter = formatter;
        return this;
    }

    public BaseChartUtils setLeftLabelPosition(YAxis.YAxisLabelPosition position) {
        leftLabelPosition = position;
        return this;
    }

    public BaseChartUtils setRightLabelPosition(YAxis.YAxisLabelPosition position) {
        rightLabelPosition = position;
        return this;
    }

    public BaseChartUtils setDrawLeftAxisLine(boolean enabled) {
        drawLeftAxisLine = enabled;
        return this;
    }

    public BaseChartUtils setDrawRightAxisLine(boolean enabled) {
        drawRightAxisLine = enabled;
        return this;
    }

    // Takes effect only together with setLeftAxisMaximum and a larger maximum.
    public BaseChartUtils setLeftAxisMinimum(float min) {
        leftAxisMinimum = min;
        return this;
    }

    public BaseChartUtils setLeftAxisMaximum(float max) {
        leftAxisMaximum = max;
        return this;
    }

    // As on the left axis, a minimum given alone is reset in build.
    public BaseChartUtils setRightAxisMinimum(float min) {
        rightAxisMinimum = min;
        return this;
    }

    public BaseChartUtils setRightAxisMaximum(float max) {
        rightAxisMaximum = max;
        return this;
    }

    public BaseChartUtils setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
        return this;
    }

    public BaseChartUtils setMarkerView(IMarker markerView) {
        this.markerView = markerView;
        return this;
    }

    public BaseChartUtils setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
        return this;
    }

    public BaseChartUtils setGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
        return this;
    }

    public BaseChartUtils setValueSelectedListener(OnChartValueSelectedListener listener) {
        valueSelectedListener = listener;
        return this;
    }

    public BaseChartUtils setLegendEnabled(boolean enabled) {
        legendEnabled = enabled;
        return this;
    }

    public BaseChartUtils setLegendVerticalAlignment(Legend.LegendVerticalAlignment alignment) {
        legendVerticalAlignment = alignment;
        return this;
    }

    public BaseChartUtils setLegendEntries(List<LegendEntry> entries) {
        legendEntries = entries;
        return this;
    }

    public void build() {
        // chart is used at once, so setChart must come before build.
        XAxis xAxis = chart.getXAxis();
        YAxis left = chart.getAxisLeft();
        YAxis right = chart.getAxisRight();
        // The preset runs first, so later explicit settings such as setDescriptionEnabled(true) or
        // setLegendEnabled(true) can turn back on what it turned off.
        if (lineMode == LineMode.MINUTE) {
            chart.getDescription().setEnabled(false);
            chart.getLegend().setEnabled(false);
            xAxis.setEnabled(false);
            // A disabled axis draws neither its line, its labels nor its grid lines.
            left.setEnabled(false);
            right.setEnabled(false);
            xAxis.setAxisMinimum(0);
            // Fixing the maximum at the last point's index keeps the x scale at a full session, so
            // a partial series ends partway across instead of being stretched.
            xAxis.setAxisMaximum(DormeLioChartType.ONE_DAY.getPointCount() - 1);
            // No padding around the drawing area, so the sparkline uses the whole view.
            chart.setViewPortOffsets(0, 0, 0, 0);
        }
        if (descriptionEnabled != null) chart.getDescription().setEnabled(descriptionEnabled);
        if (scaleEnabled != null) chart.setScaleEnabled(scaleEnabled);
        if (scaleXEnabled != null) chart.setScaleXEnabled(scaleXEnabled);
        if (scaleYEnabled != null) chart.setScaleYEnabled(scaleYEnabled);
        if (dragEnabled != null) chart.setDragEnabled(dragEnabled);
        // With touch off the chart ignores every gesture, whatever the scale, drag and highlight
        // flags say.
        if (touchEnabled != null) chart.setTouchEnabled(touchEnabled);
        if (highlightPerTapEnabled != null) chart.setHighlightPerTapEnabled(highlightPerTapEnabled);
        if (highlightPerDragEnabled != null) chart.setHighlightPerDragEnabled(highlightPerDragEnabled);
        if (doubleTapToZoomEnabled != null) chart.setDoubleTapToZoomEnabled(doubleTapToZoomEnabled);
        if (drawGridBackground != null) chart.setDrawGridBackground(drawGridBackground);
        if (drawBorders != null) chart.setDrawBorders(drawBorders);
        if (drawMarkers != null) chart.setDrawMarkers(drawMarkers);
        if (dragDecelerationEnabled != null) chart.setDragDecelerationEnabled(dragDecelerationEnabled);
        // Each renderer is swapped in only when one is given; otherwise the chart keeps its own.
        if (renderer != null) chart.setRenderer(renderer);
        if (xAxisRenderer != null) chart.setXAxisRenderer(xAxisRenderer);
        if (leftAxisRenderer != null) chart.setRendererLeftYAxis(leftAxisRenderer);
        if (rightAxisRenderer != null) chart.setRendererRightYAxis(rightAxisRenderer);
        // One grid setting covers all three axes; grid lines, colour and width cannot be set per
        // axis here.
        if (drawGridLines != null) {
            xAxis.setDrawGridLines(drawGridLines);
            left.setDrawGridLines(drawGridLines);
            right.setDrawGridLines(drawGridLines);
        }
        if (gridColor != null) {
            xAxis.setGridColor(gridColor);
            left.setGridColor(gridColor);
            right.setGridColor(gridColor);
        }
        if (gridLineWidth != null) {
            xAxis.setGridLineWidth(gridLineWidth);
            left.setGridLineWidth(gridLineWidth);
            right.setGridLineWidth(gridLineWidth);
        }
        if (xAxisColor != null) xAxis.setAxisLineColor(xAxisColor);
        if (leftAxisColor != null) left.setAxisLineColor(leftAxisColor);
        if (rightAxisColor != null) right.setAxisLineColor(rightAxisColor);
        if (xLabelCount > 0) xAxis.setLabelCount(xLabelCount, xLabelForce);
        if (leftLabelCount > 0) left.setLabelCount(leftLabelCount, leftLabelForce);
        if (rightLabelCount > 0) right.setLabelCount(rightLabelCount, rightLabelForce);
        if (xAxisPosition != null) xAxis.setPosition(xAxisPosition);
        if (drawXAxisLabels != null) xAxis.setDrawLabels(drawXAxisLabels);
        // The three offsets are applied together, so setXAxisOffsets has to give all three at
        // once.
        if (xAxisOffsets != null) {
            xAxis.setXOffset(xAxisOffsets[0]);
            xAxis.setYOffset(xAxisOffsets[1]);
            chart.setExtraBottomOffset(xAxisOffsets[2]);
        }
        if (xAxisFormatter != null) xAxis.setValueFormatter(xAxisFormatter);
        if (leftAxisFormatter != null) left.setValueFormatter(leftAxisFormatter);
        if (rightAxisFormatter != null) right.setValueFormatter(rightAxisFormatter);
        if (leftLabelPosition != null) left.setPosition(leftLabelPosition);
        if (rightLabelPosition != null) right.setPosition(rightLabelPosition);
        if (drawLeftAxisLine != null) left.setDrawAxisLine(drawLeftAxisLine);
        if (drawRightAxisLine != null) right.setDrawAxisLine(drawRightAxisLine);
        // Always called, so a y range set on the axis before build is reset unless both ends were
        // given here as a real range.
        setRange(left, leftAxisMinimum, leftAxisMaximum);
        setRange(right, rightAxisMinimum, rightAxisMaximum);
        // The marker is what the chart draws at a highlighted value; setDrawMarkers decides
        // whether it is drawn.
        if (markerView != null) chart.setMarker(markerView);
        if (gestureListener != null) chart.setOnChartGestureListener(gestureListener);
        if (valueSelectedListener != null) chart.setOnChartValueSelectedListener(valueSelectedListener);
        if (legendEnabled != null) chart.getLegend().setEnabled(legendEnabled);
        if (legendVerticalAlignment != null) chart.getLegend().setVerticalAlignment(legendVerticalAlignment);
        // Custom entries replace the legend entries the chart would build from the data sets.
        if (legendEntries != null) chart.getLegend().setCustom(legendEntries);
        if (visibleCount > 0) {
            // Half a unit of padding on each side: with a count of 60 the axis runs from -0.5 to
            // 59.5, so entries at x 0 and 59 sit half a slot in from the edges.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(visibleCount - 0.5f);
        }
        // Combined data wins when both kinds are set; line data goes in as it is unless the chart
        // is a CombinedChart.
        if (combinedData != null) {
            chart.setData(combinedData);
        } else if (lineData != null) {
            if (chart instanceof CombinedChart) {
                // A CombinedChart draws from CombinedData, so the line data is wrapped as its line
                // part.
                CombinedData data = new CombinedData();
                data.setData(lineData);
                chart.setData(data);
            } else {
                chart.setData(lineData);
            }
        }
        if (animateEnabled) {
            // Animates along x over 300 milliseconds.
            chart.animateX(300);
        }
        // Axis and chart settings are only seen on the next draw, so the chart is invalidated
        // last.
        chart.invalidate();
    }

    // Both ends are set only for a real range, with min strictly below max; equal ends such as 10
    // and 10, or reversed ones, reset both ends to automatic scaling.
    private static void setRange(YAxis axis, float min, float max) {
        if (min < max) {
            axis.setAxisMinimum(min);
            axis.setAxisMaximum(max);
        } else {
            axis.resetAxisMinimum();
            axis.resetAxisMaximum();
        }
    }
}
