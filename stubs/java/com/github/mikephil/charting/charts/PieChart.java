// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.charts.PieChart (with PieRadarChartBase; not served):
// called members only. It keeps its data and settings and draws nothing but the base chart's "no data" text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<ChartData<IPieDataSet>> {

    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private boolean mRotateEnabled = true;
    private float mMinOffset = 0f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        // The library also rebuilds the legend entries at this step; here both calls reach empty
        // bodies.
        calcMinMax();
        calculateOffsets();
    }

    /**
     * Empty in this stub, while the library's pie chart works out the offsets and the circle's
     * bounds.
     */
    @Override
    protected void calculateOffsets() {
    }

    @Override
    protected void calcMinMax() {
    }

    @Override
    public float getYChartMin() {
        return 0;
    }

    @Override
    public float getYChartMax() {
        return 0;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public float getMinOffset() {
        return mMinOffset;
    }
}
