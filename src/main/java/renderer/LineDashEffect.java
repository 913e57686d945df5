package renderer;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.utils.Utils;

/**
 * Dashes for indicator lines: 4 dp of line and 3 dp of gap, both times the given scale.
 */
public class LineDashEffect extends DashPathEffect {

    public LineDashEffect(float scale) {
        super(new float[]{Utils.convertDpToPixel(4f * scale), Utils.convertDpToPixel(3f * scale)}, 0f);
    }
}
