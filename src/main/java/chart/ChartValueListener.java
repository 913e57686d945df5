package chart;

import com.github.mikephil.charting.data.Entry;

/** Selection and data events of the charts, told to the page that shows them. */
public interface ChartValueListener {

    void onEntrySelected(Entry e);

    void onNothingSelected();

    void onDataUpdated();

    void onChartReset();
}
