/*
 * Extends the combined-chart renderer so that drawExtras, after the default extras, walks each
 * entry of the first candle data set and maps its high and low to pixels with the left-axis
 * transformer. It then draws the entry's icon under the low and, where enabled, a turn count above
 * the high or below the low. The caller sets the chart type, the switch, the turn start index and
 * the per-candle arrow maps before a redraw. The listener and unit-format flag are held for
 * callers and read back through getters.
 */
package renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import gesture.ChartListener;

/**
 * Renderer of the K-line charts. Besides lines, bars and candles it draws the candles' icons (the
 * buy and sell angles) and, for the nine-turn indicator (1405) when it is switched on, the turn
 * counts: a rising count in red above the candle, a falling count in green below it. Counts are
 * drawn from the last turn start (tdIndex) on and at every 1 and 9 of the earlier turns.
 */
public class KChartRenderer extends CombinedChartRenderer {

    private final CombinedChart kChart;
    private final ChartListener chartListener;
    private final boolean withUnitFormat;
    private final Paint textPaint;
    private boolean showTd;
    private int chartType;
    private int tdIndex;
    /**
     * One map per candle index; its "dir" value is a signed count, positive rising, negative
     * falling, 0 or absent for none.
     */
    private List<Map<String, Object>> arrows = new ArrayList<>();
    /**
     * Candle indices before tdIndex whose counts are still drawn; each contains call scans the
     * list.
     */
    private List<Integer> indexs = new ArrayList<>();

    public KChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
                          ChartListener chartListener, boolean withUnitFormat) {
        super(chart, animator, viewPortHandler);
        this.kChart = chart;
        this.chartListener = chartListener;
        this.withUnitFormat = withUnitFormat;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    public void setShowTd(boolean showTd) {
        this.showTd = showTd;
    }

    public boolean isShowTd() {
        return showTd;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public void setTdIndex(int tdIndex) {
        this.tdIndex = tdIndex;
    }

    public void setArrows(List<Map<String, Object>> arrows, List<Integer> indexs) {
        // Null lists become empty ones, so drawExtras can call size and contains without null
        // checks.
        this.arrows = arrows == null ? new ArrayList<>() : arrows;
        this.indexs = indexs == null ? new ArrayList<>() : indexs;
    }

    public boolean isWithUnitFormat() {
        return withUnitFormat;
    }

    public ChartListener getChartListener() {
        return chartListener;
    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);
        CandleData candleData = kChart.getCandleData();
        // Without candle data there is nothing extra to draw.
        if (candleData == null || candleData.getDataSetCount() == 0) {
            return;
        }
        ICandleDataSet set = candleData.getDataSetByIndex(0);
        Transformer trans = kChart.getTransformer(YAxis.AxisDependency.LEFT);
        float gap = Utils.convertDpToPixel(2f);
        // Clipping to the content rect keeps icons and counts near the plot edges from drawing
        // over the axes; the saved count restores the canvas at the end.
        int save = c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        for (int i = 0; i < set.getEntryCount(); i++) {
            CandleEntry e = set.getEntryForIndex(i);
            // pointValuesToPixel converts these arrays in place, so high and low then hold pixel x
            // and y.
            float[] high = new float[]{e.getX(), e.getHigh()};
            float[] low = new float[]{e.getX(), e.getLow()};
            trans.pointValuesToPixel(high);
            trans.pointValuesToPixel(low);
            // Candles scrolled or zoomed out horizontally are skipped; the high's x is the low's x
            // too, since both come from e.getX().
            if (!mViewPortHandler.isInBoundsX(high[0])) {
                continue;
            }
            Drawable icon = e.getIcon();
            if (icon != null) {
                MPPointF offset = set.getIconsOffset();
                // An icon without an intrinsic size is drawn 8dp square.
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) Utils.convertDpToPixel(8f);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) Utils.convertDpToPixel(8f);
                int left = (int) (low[0] - w / 2f);
                // The icon is centered on the candle's x, with its top at the low's pixel y plus
                // the set's icon offset y.
                int top = (int) (low[1] + offset.y);
                icon.setBounds(left, top, left + w, top + h);
                icon.draw(c);
            }
            // i < arrows.size() keeps a short arrow list from throwing; candles past its end get
            // no count.
            if (chartType == 1405 && showTd && i < arrows.size()) {
                Map<String, Object> arrow = arrows.get(i);
                Object dirValue = arrow.get("dir");
                // A missing or non-number dir reads as 0, which draws nothing.
                int dir = dirValue instanceof Number ? ((Number) dirValue).intValue() : 0;
                // Example: with tdIndex 50 and indexs [10, 18], candle 18 is drawn, candle 12 is
                // not, and every candle from 50 on is.
                if (dir != 0 && (i >= tdIndex || indexs.contains(i))) {
                    if (dir > 0) {
                        textPaint.setColor(Math.abs(dir) == 9 ? Color.rgb(255, 0, 0) : Color.rgb(233, 48, 48));
                        // The baseline sits gap pixels above the high, so the digits end just
                        // above the wick.
                        c.drawText(String.valueOf(dir), high[0], high[1] - gap, textPaint);
                    } else {
                        textPaint.setColor(Color.rgb(12, 171, 56));
                        // Falling counts print their absolute value; adding the text size puts the
                        // baseline one text height plus the gap below the low, so the digits hang
                        // under the wick.
                        c.drawText(String.valueOf(-dir), low[0], low[1] + gap + textPaint.getTextSize(), textPaint);
                    }
                }
            }
        }
        c.restoreToCount(save);
    }
}
