package chart.data;

import java.util.List;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Adds no behaviour; each constructor only forwards its sets to BarLineScatterCandleBubbleData.
 */
public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {

    /**
     * default constructor
     */
    public BarData() {
        super();
    }

    public BarData(final IBarDataSet... sets) {
        super(sets);
    }

    public BarData(final List<IBarDataSet> sets) {
        super(sets);
    }
}
