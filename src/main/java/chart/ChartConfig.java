package chart;

import com.blankj.utilcode.util.SpanUtils;

/**
 * ChartSettingsListener under the names the snapshot activity gives its members: the same minute
 * and K-line settings, so one page object sets up both charts.
 */
public interface ChartConfig extends ChartSettingsListener {

    int getAvgPriceColor();

    int getPriceColor();

    /** Decimals of the prices (NumberFormatUtils.resolveSymbolType of the security). */
    int getSymbolType();

    @Override
    int getVisibleCount();

    int getMinVisibleCount();

    int getChartCount();

    void onLegendSpansCreated(SpanUtils upLegend, SpanUtils downLegend);

    boolean isLegendEnabled();

    float getPriceSpacing();

    boolean isZoomEnabled();

    boolean isShowTimeLabel();

    void refreshData();

    @Override
    default int getAvgLineColor() { return getAvgPriceColor(); }

    @Override
    default int getPriceLineColor() { return getPriceColor(); }

    @Override
    default int getPriceDigits() { return getSymbolType(); }

    @Override
    default int getMaxVisibleCount() { return getVisibleCount(); }

    @Override
    default int getLabelCount() { return getMinVisibleCount(); }

    @Override
    default int getDefaultScale() { return getChartCount(); }

    @Override
    default void setLegendText(SpanUtils top, SpanUtils right) { onLegendSpansCreated(top, right); }

    @Override
    default boolean isShowVolume() { return isLegendEnabled(); }

    @Override
    default float getSpaceRatio() { return getPriceSpacing(); }

    @Override
    default boolean isScaleEnabled() { return isZoomEnabled(); }

    @Override
    default boolean isDrawFilled() { return isShowTimeLabel(); }
}
