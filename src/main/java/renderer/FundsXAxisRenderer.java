package renderer;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;

/**
 * X axis of the connect funds' minute chart: a label at every granularity step from the axis
 * minimum (0, 60, 120, ... minutes), and one at the axis maximum (the last minute of the session).
 */
@SuppressWarnings("rawtypes")
public class FundsXAxisRenderer extends XAxisRenderer {

    public FundsXAxisRenderer(BarLineChartBase chart) {
        super(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT));
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        float step = mXAxis.getGranularity();
        float first = mXAxis.getAxisMinimum(), last = mXAxis.getAxisMaximum();
        int count = (int) ((last - first) / step) + 1;
        boolean end = first + (count - 1) * step < last;
        mXAxis.mEntryCount = count + (end ? 1 : 0);
        mXAxis.mEntries = new float[mXAxis.mEntryCount];
        mXAxis.mCenteredEntries = new float[mXAxis.mEntryCount];
        for (int i = 0; i < count; i++) {
            mXAxis.mEntries[i] = first + i * step;
        }
        if (end) {
            mXAxis.mEntries[count] = last;
        }
        computeSize();
    }
}
