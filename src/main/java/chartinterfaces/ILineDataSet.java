package chartinterfaces;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

/**
 * A data set drawn with lines (line, scatter, candle and radar charts).
 */
public interface ILineDataSet<T extends Entry> extends IBarLineDataSet<T> {

    DashPathEffect getDashPathEffect();

    boolean isDrawValuesEnabled();

    boolean isDrawCirclesEnabled();

    float getLineWidth();
}
