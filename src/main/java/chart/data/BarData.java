package chart.data;

import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Adds no behaviour; each constructor only forwards its sets to WnrCharFilter.
 */
public class BarData extends WnrCharFilter<IBarDataSet> {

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
