package chart.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

/**
 * Data object for the scatter chart.
 */
public class ScatterData extends WnrCharFilter<IScatterDataSet> {
}
