package chart.data;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

/**
 * Data object for the scatter chart.
 */
public class ScatterData extends BarLineScatterCandleBubbleData<IScatterDataSet> {
}
