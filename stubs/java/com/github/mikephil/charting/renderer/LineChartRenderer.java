// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.renderer.LineChartRenderer (not served): called members only.
// Straight segments between the visible entries of each set (one color per segment when the set has
// several), the filled area under the line, the circles and the highlight cross.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends LineScatterCandleRadarRenderer {

    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) {
            return;
        }
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        float phaseY = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        int from = mXBounds.min;
        int to = Math.min(mXBounds.min + mXBounds.range, dataSet.getEntryCount() - 1);
        if (dataSet.isDrawFilledEnabled() && to > from) {
            drawFill(c, dataSet, trans, from, to);
        }
        // Draws straight segments whatever the set's mode. The library's cubic, horizontal-bezier
        // and stepped modes are not rendered here.
        float[] pts = new float[4];
        boolean multiColor = dataSet.getColors().size() > 1;
        if (multiColor) {
            for (int j = from; j < to; j++) {
                Entry e1 = dataSet.getEntryForIndex(j);
                Entry e2 = dataSet.getEntryForIndex(j + 1);
                pts[0] = e1.getX();
                pts[1] = e1.getY() * phaseY;
                pts[2] = e2.getX();
                pts[3] = e2.getY() * phaseY;
                trans.pointValuesToPixel(pts);
                mRenderPaint.setColor(dataSet.getColor(j));
                c.drawLine(pts[0], pts[1], pts[2], pts[3], mRenderPaint);
            }
        } else if (to > from) {
            Path path = new Path();
            for (int j = from; j <= to; j++) {
                Entry e = dataSet.getEntryForIndex(j);
                if (j == from) {
                    path.moveTo(e.getX(), e.getY() * phaseY);
                } else {
                    path.lineTo(e.getX(), e.getY() * phaseY);
                }
            }
            trans.pathValueToPixel(path);
            mRenderPaint.setColor(dataSet.getColor());
            c.drawPath(path, mRenderPaint);
        }
        mRenderPaint.setPathEffect(null);
        if (dataSet.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int j = from; j <= to; j++) {
                Entry e = dataSet.getEntryForIndex(j);
                pts[0] = e.getX();
                pts[1] = e.getY() * phaseY;
                trans.pointValuesToPixel(pts);
                if (!mViewPortHandler.isInBoundsRight(pts[0])) {
                    break;
                }
                if (!mViewPortHandler.isInBoundsLeft(pts[0]) || !mViewPortHandler.isInBoundsY(pts[1])) {
                    continue;
                }
                // Draws solid circles only. Unlike the library, no inner circle hole is drawn.
                mRenderPaint.setColor(dataSet.getCircleColor(j));
                c.drawCircle(pts[0], pts[1], dataSet.getCircleRadius(), mRenderPaint);
            }
        }
    }

    protected void drawFill(Canvas c, ILineDataSet dataSet, Transformer trans, int from, int to) {
        float phaseY = mAnimator.getPhaseY();
        // Fills down to the chart's y minimum. In the library the fill line comes from the set's
        // fill formatter.
        float fillMin = mChart.getYChartMin();
        Path path = new Path();
        Entry first = dataSet.getEntryForIndex(from);
        path.moveTo(first.getX(), fillMin);
        for (int j = from; j <= to; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            path.lineTo(e.getX(), e.getY() * phaseY);
        }
        path.lineTo(dataSet.getEntryForIndex(to).getX(), fillMin);
        path.close();
        trans.pathValueToPixel(path);
        if (dataSet.getFillDrawable() != null) {
            int save = c.save();
            c.clipPath(path);
            dataSet.getFillDrawable().setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            dataSet.getFillDrawable().draw(c);
            c.restoreToCount(save);
        } else {
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setStyle(Paint.Style.FILL);
            fill.setColor(dataSet.getFillColor());
            fill.setAlpha(dataSet.getFillAlpha());
            c.drawPath(path, fill);
        }
    }

    /**
     * Draws no value labels. The library draws them when values are enabled.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    /**
     * Draws nothing here. The library draws the circles in this method, while this stub draws them
     * inside drawDataSet.
     */
    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
