package chart.data;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.List;

/**
 * The copy's name for the data of bar, line, scatter, candle and bubble charts; it is the chart
 * library's BarLineScatterCandleBubbleData.
 */
@SuppressWarnings("rawtypes")
public abstract class WnrCharFilter<T extends IBarLineScatterCandleBubbleDataSet>
        extends BarLineScatterCandleBubbleData<T> {

    public WnrCharFilter() {
        super();
    }

    @SafeVarargs
    public WnrCharFilter(T... sets) {
        super(sets);
    }

    public WnrCharFilter(List<T> sets) {
        super(sets);
    }
}
