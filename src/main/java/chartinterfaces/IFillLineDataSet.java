package chartinterfaces;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

/**
 * A line data set whose area under the line can be filled.
 */
public interface IFillLineDataSet<T extends Entry> extends ILineDataSet<T> {

    Drawable getFill();

    int getFillColor();

    int getFillAlpha();

    float getFilledLineWidth();

    boolean isDrawFilledEnabled();
}
