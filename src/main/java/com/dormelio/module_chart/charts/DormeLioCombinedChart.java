package com.dormelio.module_chart.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * The combined chart of the K-line pages. Drawing of a chart without data is skipped until data
 * arrives, so an empty chart shows only its "no data" text.
 */
public class DormeLioCombinedChart extends CombinedChart {

    public DormeLioCombinedChart(Context context) {
        super(context);
    }

    public DormeLioCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DormeLioCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
