// Stand-in for MPAndroidChart 3.1.0 com.github.mikephil.charting.data.BarLineScatterCandleBubbleData (not served): called members only.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class BarLineScatterCandleBubbleData<T extends IBarLineScatterCandleBubbleDataSet>
        extends ChartData<T> {

    public BarLineScatterCandleBubbleData() {
        super();
    }

    @SafeVarargs
    public BarLineScatterCandleBubbleData(T... sets) {
        super(sets);
    }

    public BarLineScatterCandleBubbleData(List<T> sets) {
        super(sets);
    }
}
