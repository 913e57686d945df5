/*
 * Maps the library's selection listener onto two renamed methods. A selected value and its
 * highlight go to onEntrySelected unchanged, and a cleared selection goes to onSelectionCleared.
 */
package chart.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A chart's value selection under the names the market lists use. */
public interface ChartSelectListener extends OnChartValueSelectedListener {

    void onEntrySelected(Entry entry, Highlight h);

    void onSelectionCleared();

    @Override
    default void onValueSelected(Entry e, Highlight h) {
        onEntrySelected(e, h);
    }

    @Override
    default void onNothingSelected() {
        onSelectionCleared();
    }
}
