package chart;

import com.github.mikephil.charting.data.Entry;

/** Selection and touch events of a chart, told to the page that shows it. */
public interface ChartGestureListener {

    void onValueSelected(Entry entry);

    void onNothingSelected();

    void onChartTouchEnd();

    void onChartScrolled();
}
