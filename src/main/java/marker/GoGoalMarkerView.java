package marker;

import android.content.Context;

import com.github.mikephil.charting.charts.Chart;

/**
 * The marker of the K-line, minute and fund-flow charts, bound to its chart when made.
 */
@SuppressWarnings("rawtypes")
public class GoGoalMarkerView extends ChartMarkerView {

    public GoGoalMarkerView(Context context, int layoutResource, Chart chart) {
        super(context, layoutResource);
        setChartView(chart);
    }
}
