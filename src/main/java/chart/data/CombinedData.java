package chart.data;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;
import chartinterfaces.IBarLineDataSet;

public class CombinedData extends ChartData<IBarLineDataSet>  {

    /**
     * Returns the Entry object found at the given index (x-axis) and DataSet
     * index (in the DataSet) of the chart.
     */
    @Override
    public Entry getEntryForHighlight(Highlight h) {
        // The data set index selects the set, and the truncated x is the entry index within that
        // set.
        return getDataSetByIndex(h.getDataSetIndex())
                .getEntryForIndex((int) h.getX());
    }
}
