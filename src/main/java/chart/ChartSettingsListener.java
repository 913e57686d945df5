/*
 * Settings a minute chart's page supplies, with default bodies that map the K-line chart's
 * ChartListener members onto them. Border, highlight and label counts come from the grid, line,
 * centre-line and label settings, digits come from the price digits, and both charts' legends go
 * to setLegendText. A page therefore implements only the abstract getters here. Touch, scroll,
 * gesture-end and selection callbacks default to doing nothing, touch is always on and candles are
 * filled.
 */
package chart;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SpanUtils;
import com.dormelio.module_chart.enums.DormeLioChartType;
import com.github.mikephil.charting.data.Entry;

import gesture.ChartListener;

/**
 * The look of a minute (time-share) chart, asked of the page that shows it. The K-line chart's
 * ChartListener members follow from these settings.
 */
public interface ChartSettingsListener extends ChartListener {

    DormeLioChartType getChartType();

    boolean isShowVolume();

    int getChartColor();

    Drawable getFillDrawable();

    int getShadowColor();

    boolean isDrawFilled();

    int getCenterLineColor();

    int getAvgLineColor();

    int getPriceLineColor();

    int getMaxVisibleCount();

    int getLabelCount();

    int getDefaultScale();

    float getLineWidth();

    void setLegendText(SpanUtils top, SpanUtils right);

    int getGridLineColor();

    int getBackgroundColor();

    boolean isScaleEnabled();

    float getSpaceRatio();

    int getPriceDigits();

    @Override
    default boolean isTouchEnabled() { return true; }

    /**
     * The border shares the grid line colour, so changing getGridLineColor recolours both.
     */
    @Override
    default int getBorderColor() { return getGridLineColor(); }

    @Override
    default float getBorderWidth() { return getLineWidth(); }

    /**
     * The upper and lower charts use the same label count.
     */
    @Override
    default int getUpLabelCount() { return getLabelCount(); }

    @Override
    default int getDownLabelCount() { return getLabelCount(); }

    @Override
    default int getDigits() { return getPriceDigits(); }

    @Override
    default boolean isAutoScaleEnabled() { return isScaleEnabled(); }

    @Override
    default int getHighlightColor() { return getCenterLineColor(); }

    @Override
    default Paint.Style getCandleStyle() { return Paint.Style.FILL; }

    @Override
    default int getVisibleCount() { return getMaxVisibleCount(); }

    @Override
    default void onUpChartTouched() { }

    @Override
    default void onDownChartTouched() { }

    @Override
    default void onChartScrolled() { }

    @Override
    default void onGestureEnd() { }

    /**
     * The upper legend is passed as top and the lower legend as right.
     */
    @Override
    default void updateLegend(SpanUtils upLegend, SpanUtils downLegend) { setLegendText(upLegend, downLegend); }

    @Override
    default void onEntrySelected(Entry e) { }
}
