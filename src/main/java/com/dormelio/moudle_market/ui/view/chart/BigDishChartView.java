/*
 * Keeps its own copies of the minute list and the theme-turn map, replacing them wholesale on each
 * set and then invalidating. The colour and line settings are only stored. Measuring ignores the
 * parent's height spec and uses bigDishChartHeight, which is 0 until set.
 */
package com.dormelio.moudle_market.ui.view.chart;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dormelio.moudle_market.model.chart.StockMinuteBean;
import com.dormelio.moudle_market.model.chart.ThemeTurnBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 板块异动行的大盘分时图，题材轮动点按时间(hq_time 前 12 位)存放。StockMinuteBean 没有可画的字段，
 * 图只按 bigDishChartHeight 占位。
 */
public class BigDishChartView extends View {

    private int lineSize;
    private int mTopLinePaintColor;
    private int mGridPaintColor;
    private int mTextPaintColor;
    private int bigDishChartHeight;
    /**
     * The list object belongs to the view, so later changes to the list passed in do not reach it.
     */
    private final List<StockMinuteBean> bigDishData = new ArrayList<>();
    private final ArrayMap<String, ThemeTurnBean> bigTransactionBeanMap = new ArrayMap<>();

    public BigDishChartView(Context context) {
        this(context, null);
    }

    public BigDishChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
    }

    public void setmTopLinePaintColor(int mTopLinePaintColor) {
        this.mTopLinePaintColor = mTopLinePaintColor;
    }

    public void setmGridPaintColor(int mGridPaintColor) {
        this.mGridPaintColor = mGridPaintColor;
    }

    public void setmTextPaintColor(int mTextPaintColor) {
        this.mTextPaintColor = mTextPaintColor;
    }

    public void setbigDishChartHeight(int bigDishChartHeight) {
        this.bigDishChartHeight = bigDishChartHeight;
        // The height is read only in onMeasure, so a new layout pass is needed rather than a
        // redraw.
        requestLayout();
    }

    public void setBigDishData(List<StockMinuteBean> data) {
        bigDishData.clear();
        // A null list makes addAll throw, after clear has already emptied the old data.
        bigDishData.addAll(data);
        invalidate();
    }

    public void setBigTransactionBeanMap(ArrayMap<String, ThemeTurnBean> map) {
        bigTransactionBeanMap.clear();
        // clear first drops entries from earlier calls. Within the new map, each key is a time.
        bigTransactionBeanMap.putAll(map);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Even an exact height from the parent is overridden.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), bigDishChartHeight);
    }
}
