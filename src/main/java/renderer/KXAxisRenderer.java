package renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis of the K-line charts: the label count of the axis is spread evenly over the axis in
 * view, from the first candle to the right edge (labels past the last candle are left out), and
 * each label is kept inside the chart (the first one starts at the left edge, one at the right
 * edge ends there).
 */
@SuppressWarnings("rawtypes")
public class KXAxisRenderer extends XAxisRenderer {

    private final BarLineChartBase chart;

    public KXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarLineChartBase chart) {
        super(viewPortHandler, xAxis, trans);
        this.chart = chart;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        if (chart == null || chart.getData() == null) {
            return;
        }
        float low = (float) Math.ceil(chart.getLowestVisibleX());
        // to the value at the right edge, as the chart's own axis does: a few candles (less than
        // the chart shows at once) keep their width at the left, their labels spread over the width
        float high = (float) Math.floor(mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), 0f).x);
        if (high < low) {
            return;
        }
        int count = Math.max(2, mXAxis.getLabelCount());
        float step = (high - low) / (count - 1);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float drawY = pos - fm.ascent - anchor.y * (fm.descent - fm.ascent);
        Paint.Align saved = mAxisLabelPaint.getTextAlign();
        String last = null;
        for (int i = 0; i < count; i++) {
            float value = Math.round(low + step * i);
            String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
            if (label == null || label.isEmpty() || label.equals(last)) {
                continue;
            }
            last = label;
            float[] pts = new float[]{value, 0f};
            mTrans.pointValuesToPixel(pts);
            float width = Utils.calcTextWidth(mAxisLabelPaint, label);
            float x = Math.max(mViewPortHandler.contentLeft() + width / 2f,
                    Math.min(mViewPortHandler.contentRight() - width / 2f, pts[0]));
            mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            c.drawText(label, x, drawY, mAxisLabelPaint);
        }
        mAxisLabelPaint.setTextAlign(saved);
    }
}
