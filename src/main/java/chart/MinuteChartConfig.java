package chart;

import com.github.mikephil.charting.data.Entry;

/**
 * ChartSettingsListener under the names the minute-chart page gives its members (the latest and
 * average price colours), with its touches on the chart: what the detail page's minute chart asks
 * of the fragment that shows it.
 */
public interface MinuteChartConfig extends ChartSettingsListener {

    int getNewPriceColor();

    int getAvgPriceColor();

    int getTimePriceColor();

    void onValueSelected(Entry e);

    void onNothingSelected();

    @Override
    default int getPriceLineColor() { return getNewPriceColor(); }

    @Override
    default int getAvgLineColor() { return getAvgPriceColor(); }

    @Override
    default int getShadowColor() { return getChartColor(); }

    @Override
    default boolean isShowVolume() { return true; }

    @Override
    default int getMaxVisibleCount() { return 241; }

    @Override
    default int getLabelCount() { return 3; }

    @Override
    default int getDefaultScale() { return 1; }

    @Override
    default void setLegendText(com.blankj.utilcode.util.SpanUtils top, com.blankj.utilcode.util.SpanUtils right) { }

    @Override
    default boolean isScaleEnabled() { return false; }

    @Override
    default float getSpaceRatio() { return 0f; }

    @Override
    default void onEntrySelected(Entry e) { onValueSelected(e); }
}
