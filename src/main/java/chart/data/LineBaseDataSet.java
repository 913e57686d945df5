package chart.data;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import chartinterfaces.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Base dataset for line-style DataSets.
 */
public abstract class LineBaseDataSet<T extends Entry> extends DataSet<T>
        implements ILineDataSet<T> {

	/**
	 * Dashpathed line effect
	 */
	protected DashPathEffect dashPathEffect = null;

    protected boolean drawValuesEnabled = true;
    protected boolean drawCirclesEnabled = true;

    protected float lineWidth = 0.5f;

    public LineBaseDataSet(List<T> yVals, String label) {
        super(yVals, label);
        // Replaces the raw 0.5 from the field initializer with its pixel value, the same unit that
        // setLineWidth stores.
        this.lineWidth = Utils.convertDpToPixel(0.5f);
    }

	@Override
	public DashPathEffect getDashPathEffect() {
		return dashPathEffect;
	}

	@Override
	public boolean isDrawValuesEnabled() {
		return drawValuesEnabled;
	}

	@Override
	public boolean isDrawCirclesEnabled() {
		return drawCirclesEnabled;
	}

	@Override
	public float getLineWidth() {
		return lineWidth;
	}

	/**
	 * Sets a dash path effect (dashed lines instead of solid).
	 */
	public void setDashedLine(float lineLength, float spaceLength, float phase) {
		// The array alternates dash length and gap length, and phase shifts where the pattern
		// starts. Each call replaces the previous effect.
		this.dashPathEffect = new DashPathEffect(new float[]{lineLength,
				spaceLength}, phase);
	}

	/** Sets whether circles should be drawn or not */
    public void setDrawCircles(boolean enabled) {
		this.drawCirclesEnabled = enabled;
	}

	/** Sets whether values should be drawn or not */
	public void setDrawValues(boolean enabled) {
		this.drawValuesEnabled = enabled;
	}

	/**
	 * Sets the line width in dp.
	 */
	public void setLineWidth(float width) {
		// Takes dp and stores pixels; unlike setFilledLineWidth, there is no clamp.
		this.lineWidth = Utils.convertDpToPixel(width);
	}
}
