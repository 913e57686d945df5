package chart.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis formatter written as one method: the label of value on axis. */
public abstract class AxisLabelFormatter extends ValueFormatter {

    public abstract String format(float value, AxisBase axis);

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return format(value, axis);
    }
}
