package gesture;

import android.graphics.Paint;

import com.blankj.utilcode.util.SpanUtils;
import com.github.mikephil.charting.data.Entry;

/**
 * What the K-line chart asks of the page that shows it: the look of the charts and the events of
 * touch, scroll and selection.
 */
public interface ChartListener {

    boolean isTouchEnabled();

    int getBorderColor();

    float getBorderWidth();

    int getUpLabelCount();

    int getDownLabelCount();

    /** Decimals of the prices. */
    int getDigits();

    boolean isAutoScaleEnabled();

    default int getHighlightColor() { return getBorderColor(); }

    /** Paint style of the rising candles (hollow or solid). */
    default Paint.Style getCandleStyle() { return Paint.Style.FILL; }

    /** How many candles fill the width. */
    int getVisibleCount();

    void onUpChartTouched();

    void onDownChartTouched();

    /** The left end of the data came into view. */
    void onChartScrolled();

    void onGestureEnd();

    void updateLegend(SpanUtils upLegend, SpanUtils downLegend);

    void onEntrySelected(Entry e);
}
