package chart.data;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import chartinterfaces.IFillLineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * A baseclass for DataSets that allow their data entries to be drawn as filled.
 */
public abstract class FilledLineDataSet<T extends Entry> extends LineBaseDataSet<T>
        implements IFillLineDataSet<T> {

    /**
     * the color that is used for filling
     */
    private int      fillColor           = Color.rgb(140, 234, 255);

    /**
     * transparency used for filling
     */
    private int      fillAlpha          = 85;

    /**
     * set to true if filling is enabled, false if not
     */
    private boolean  drawFilledEnabled  = false;

    /**
     * Kept as the raw 2.5, while values given to setFilledLineWidth are stored after conversion to
     * pixels.
     */
    private float    filledLineWidth   = 2.5f;

    /**
     * Drawable used for drawing the filled area.
     */
    protected Drawable fillDrawable;

    public FilledLineDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }


    @Override
    public Drawable getFill() {
        return fillDrawable;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }

    @Override
    public float getFilledLineWidth() {
        return filledLineWidth;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilledEnabled;
    }

    /**
     * set to true if filling is enabled, false if not
     */
    public void setDrawFilled(boolean enabled) {
        this.drawFilledEnabled = enabled;
    }

    /**
     * set the transparency used for filling
     */
    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    /**
     * set the color that is used for filling
     */
    public void setFillColor(int color) {
        this.fillColor = color;
        // Clearing the drawable makes getFill return null after a color change, so a call to
        // setFill must come after this one to take effect.
        this.fillDrawable = null;
    }

    
    /**
     * TargetApi only quiets lint; nothing here stops a call on API levels below 18.
     */
    @TargetApi(18)
	public void setFill(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    /**
     * Sets the line width in dp, clamped between 0 and 10.
     */
    public void setFilledLineWidth(float width) {
        // Clamped to 0..10 dp before conversion; for example 12 becomes 10 and -3 becomes 0.
        width = width < 0 ? 0 : width;
        width = width > 10 ? 10 : width;
        this.filledLineWidth = Utils.convertDpToPixel(width);
    }

}
