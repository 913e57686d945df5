package com.dormelio.module_chart.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The line chart of the fund pages (net value against the index over time).
 */
public class DormeLioTimeLineChart extends LineChart {

    public DormeLioTimeLineChart(Context context) {
        super(context);
    }

    public DormeLioTimeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DormeLioTimeLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
