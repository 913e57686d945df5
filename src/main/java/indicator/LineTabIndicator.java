/*
 * TabNavigator first hands over the title bounds through onPositionDataProvide, then feeds page
 * positions to onPageScrolled, which works out lineRect and asks for a redraw. The shared lineRect
 * is the only state onDraw reads, so drawing always shows the rect from the last scroll call.
 */
package indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A line at the bottom of the strip under the selected title. Mode MODE_EXACTLY draws it
 * lineWidth wide in the middle of the title, any other mode as wide as the title. While the pager
 * moves, its left end follows startInterpolator and its right end endInterpolator.
 */
public class LineTabIndicator extends View implements TabIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<Rect> positions = new ArrayList<>();
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int[] colors;

    public LineTabIndicator(Context context) {
        super(context);
        // Default sizes are 3 dp high and 10 dp wide, converted to pixels by density. At density 2
        // they become 6 px and 20 px.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onPositionDataProvide(List<Rect> positions) {
        this.positions = positions;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        // Until the title bounds arrive, the rect keeps whatever it held before.
        if (positions.isEmpty()) {
            return;
        }
        // Both indexes are clamped to the list. On the last page, next equals current, so the line
        // stays under the last title.
        Rect current = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        Rect next = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        float currentLeft = lineLeft(current);
        float nextLeft = lineLeft(next);
        float currentRight = lineRight(current);
        float nextRight = lineRight(next);
        // Linear example: current left 0, next left 100, offset 0.5 gives left 50. Different start
        // and end interpolators move the two ends at different rates, so the line stretches and
        // shrinks during a swipe.
        lineRect.left = currentLeft + (nextLeft - currentLeft) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = currentRight + (nextRight - currentRight) * endInterpolator.getInterpolation(positionOffset);
        // The line sits at the view's bottom edge. Before layout the height is 0, but the
        // navigator calls again from onLayout.
        lineRect.bottom = getHeight();
        lineRect.top = getHeight() - lineHeight;
        if (colors != null && colors.length > 0) {
            // The colour is picked per page and is not blended between pages. With 3 colours,
            // position 4 gives colors[1].
            paint.setColor(colors[Math.abs(position) % colors.length]);
        }
        invalidate();
    }

    private float lineLeft(Rect title) {
        // MODE_EXACTLY example: a title centred at 75 with lineWidth 20 gives 65 to 85. Every
        // other mode value uses the title's own edges.
        return mode == MODE_EXACTLY ? title.exactCenterX() - lineWidth / 2 : title.left;
    }

    private float lineRight(Rect title) {
        return mode == MODE_EXACTLY ? title.exactCenterX() + lineWidth / 2 : title.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With the default radius of 0 the corners are square.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    /**
     * The setters only store their values, which take effect at the next onPageScrolled.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    /**
     * The first colour is applied at once, so the line has it before any scroll. An empty array
     * keeps the current paint colour.
     */
    public void setColors(int... colors) {
        this.colors = colors;
        if (colors.length > 0) {
            paint.setColor(colors[0]);
        }
    }
}
