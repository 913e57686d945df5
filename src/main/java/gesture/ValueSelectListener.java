package gesture;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Keeps the highlights of two stacked charts on the same x: a value selected on one chart is
 * highlighted at its x on the other, and the owner is told about the selected entry.
 */
@SuppressWarnings("rawtypes")
public class ValueSelectListener implements OnChartValueSelectedListener {

    public interface Listener {

        void onValueSelected(Entry e);
    }

    private final Listener owner;
    private final CombinedChart self;
    private final CombinedChart other;

    public ValueSelectListener(Listener owner, CombinedChart self, CombinedChart other) {
        this.owner = owner;
        this.self = self;
        this.other = other;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (other != null) {
            other.highlightValues(highlightOn(other.getData(), h.getX()));
        }
        if (owner != null) {
            owner.onValueSelected(e);
        }
    }

    @Override
    public void onNothingSelected() {
        if (other != null) {
            other.highlightValues(null);
        }
    }

    /**
     * The first set of the other chart that has an entry at x; null when there is none.
     */
    private static Highlight[] highlightOn(CombinedData data, float x) {
        if (data == null) {
            return null;
        }
        List<BarLineScatterCandleBubbleData> all = data.getAllData();
        for (int i = 0; i < all.size(); i++) {
            BarLineScatterCandleBubbleData d = all.get(i);
            for (int j = 0; j < d.getDataSetCount(); j++) {
                IDataSet set = d.getDataSetByIndex(j);
                if (!set.getEntriesForXValue(x).isEmpty()) {
                    Highlight h = new Highlight(x, Float.NaN, j);
                    h.setDataIndex(i);
                    return new Highlight[]{h};
                }
            }
        }
        return null;
    }
}
