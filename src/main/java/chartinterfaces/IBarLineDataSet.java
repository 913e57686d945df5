package chartinterfaces;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

/**
 * A data set of a bar, line, scatter, candle or bubble chart.
 */
public interface IBarLineDataSet<T extends Entry> extends IBarLineScatterCandleBubbleDataSet<T> {
}
