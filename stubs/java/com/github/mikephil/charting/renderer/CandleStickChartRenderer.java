// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.renderer.CandleStickChartRenderer (not served): called members only.
// Per entry: the shadow from high to low, then the body from open to close. COLOR_NONE in a color
// setting means "use the set's color for that entry", as in the library.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends LineScatterCandleRadarRenderer {

    protected CandleDataProvider mChart;
    private final float[] mShadowBuffers = new float[4];
    private final float[] mBodyBuffers = new float[4];

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) {
            return;
        }
        for (ICandleDataSet set : candleData.getDataSets()) {
            if (set.isVisible()) {
                drawDataSet(c, set);
            }
        }
    }

    private static int pick(int setting, int fallback) {
        return setting == ColorTemplate.COLOR_NONE ? fallback : setting;
    }

    protected void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float barSpace = dataSet.getBarSpace();
        mXBounds.set(mChart, dataSet);
        mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());
        int last = Math.min(mXBounds.min + mXBounds.range, dataSet.getEntryCount() - 1);
        for (int j = mXBounds.min; j <= last; j++) {
            CandleEntry e = dataSet.getEntryForIndex(j);
            if (e == null) {
                continue;
            }
            final float xPos = e.getX();
            final float open = e.getOpen();
            final float close = e.getClose();
            final float high = e.getHigh();
            final float low = e.getLow();
            // Draws one line from high to low. The library draws two segments, high to the body's
            // top and low to its bottom, so a hollow STROKE body is not crossed by the shadow.
            mShadowBuffers[0] = xPos;
            mShadowBuffers[1] = high * phaseY;
            mShadowBuffers[2] = xPos;
            mShadowBuffers[3] = low * phaseY;
            trans.pointValuesToPixel(mShadowBuffers);
            if (dataSet.getShadowColorSameAsCandle()) {
                if (open > close) {
                    mRenderPaint.setColor(pick(dataSet.getDecreasingColor(), dataSet.getColor(j)));
                } else if (open < close) {
                    mRenderPaint.setColor(pick(dataSet.getIncreasingColor(), dataSet.getColor(j)));
                } else {
                    mRenderPaint.setColor(pick(dataSet.getNeutralColor(), dataSet.getColor(j)));
                }
            } else {
                mRenderPaint.setColor(pick(dataSet.getShadowColor(), dataSet.getColor(j)));
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            c.drawLine(mShadowBuffers[0], mShadowBuffers[1], mShadowBuffers[2], mShadowBuffers[3], mRenderPaint);
            // Without a body, the library draws the high-low line plus short open and close ticks
            // to the left and right. This stub draws only the high-low line.
            if (!dataSet.getShowCandleBar()) {
                continue;
            }
            mBodyBuffers[0] = xPos - 0.5f + barSpace;
            mBodyBuffers[1] = close * phaseY;
            mBodyBuffers[2] = (xPos + 0.5f - barSpace);
            mBodyBuffers[3] = open * phaseY;
            trans.pointValuesToPixel(mBodyBuffers);
            if (open > close) {
                mRenderPaint.setColor(pick(dataSet.getDecreasingColor(), dataSet.getColor(j)));
                mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());
                c.drawRect(mBodyBuffers[0], mBodyBuffers[3], mBodyBuffers[2], mBodyBuffers[1], mRenderPaint);
            } else if (open < close) {
                mRenderPaint.setColor(pick(dataSet.getIncreasingColor(), dataSet.getColor(j)));
                mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                c.drawRect(mBodyBuffers[0], mBodyBuffers[1], mBodyBuffers[2], mBodyBuffers[3], mRenderPaint);
            } else {
                mRenderPaint.setColor(pick(dataSet.getNeutralColor(), dataSet.getColor(j)));
                c.drawLine(mBodyBuffers[0], mBodyBuffers[1], mBodyBuffers[2], mBodyBuffers[3], mRenderPaint);
            }
        }
    }

    /**
     * Draws no value labels. The library draws them when values are enabled.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) {
            return;
        }
        for (Highlight high : indices) {
            ICandleDataSet set = candleData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            CandleEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            float lowValue = e.getLow() * mAnimator.getPhaseY();
            float highValue = e.getHigh() * mAnimator.getPhaseY();
            float y = (lowValue + highValue) / 2f;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), y);
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
