// Stand-in for TriangleLabelView (jp.shts.android.library.TriangleLabelView, not served): called members only.
// A corner label: a filled triangle in the top-left corner with its primary text.
package jp.shts.android.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TriangleLabelView extends View {

    private final Paint trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String primaryText = "";

    public TriangleLabelView(Context context) {
        this(context, null);
    }

    /**
     * attrs reach only View here: the library's view reads its label attributes (texts, colours,
     * corner) from them, while this stub always draws an orange top-left label.
     */
    public TriangleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trianglePaint.setColor(Color.parseColor("#FF8C00"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().density);
    }

    public void setPrimaryText(String text) {
        primaryText = text == null ? "" : text;
        invalidate();
    }

    public String getPrimaryText() {
        return primaryText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, trianglePaint);
        canvas.drawText(primaryText, 2, getHeight() / 2f, textPaint);
    }
}
